package com.brilavan.lite.eventbus;

/**
 * A welfare (invite) code was accepted; tips is the message shown.
 */
public class WelfareCodeRefresh {
    public String tips;

    public WelfareCodeRefresh(String tips) {
        this.tips = tips;
    }
}
