package com.brilavan.lite.eventbus;

/**
 * The auto-purchase setting changed on the server; StartAutoBuy true when it was turned on.
 */
public class AdStatusRefresh {
    public boolean StartAutoBuy;

    public AdStatusRefresh(boolean StartAutoBuy) {
        this.StartAutoBuy = StartAutoBuy;
    }
}
