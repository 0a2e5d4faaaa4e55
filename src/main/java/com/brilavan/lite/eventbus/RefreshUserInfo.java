package com.brilavan.lite.eventbus;

/**
 * The user's profile changed; isRefresh asks the screens to reload it.
 */
public class RefreshUserInfo {
    public boolean isRefresh;

    public RefreshUserInfo(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
