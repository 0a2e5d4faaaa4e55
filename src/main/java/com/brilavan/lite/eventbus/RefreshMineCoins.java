package com.brilavan.lite.eventbus;

/**
 * The coin balance changed; the Mine page reloads from the server.
 */
public class RefreshMineCoins {
    public RefreshMineCoins() {
    }
}
