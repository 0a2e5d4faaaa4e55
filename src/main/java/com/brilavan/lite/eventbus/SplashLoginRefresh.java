package com.brilavan.lite.eventbus;

/**
 * The login started from the first screens finished.
 */
public class SplashLoginRefresh {
    public SplashLoginRefresh() {
    }
}
