package com.brilavan.lite.model;

/**
 * Reports a profile action back to the profile screen: skip is the action code, data its value
 * (new nickname, gender) or "".
 */
public interface UserInfoSkipInterface {
    void handleOver(int skip, String data);
}
