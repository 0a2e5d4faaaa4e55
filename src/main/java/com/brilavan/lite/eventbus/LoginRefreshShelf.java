package com.brilavan.lite.eventbus;

/**
 * A login finished: isEmail for an email login, isFinish when the login screens should close.
 */
public class LoginRefreshShelf {
    public boolean isEmail;
    public boolean isFinish;

    public LoginRefreshShelf(boolean isEmail, boolean isFinish) {
        this.isEmail = isEmail;
        this.isFinish = isFinish;
    }
}
