package com.brilavan.lite.eventbus;

/**
 * The web page should reload (e.g. after login or payment).
 */
public class WebPageRefresh {
    public WebPageRefresh() {
    }
}
