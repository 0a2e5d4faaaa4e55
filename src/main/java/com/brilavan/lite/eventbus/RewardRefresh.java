package com.brilavan.lite.eventbus;

/**
 * A gift reward was sent; the reader refreshes its reward counts.
 */
public class RewardRefresh {
    public RewardRefresh() {
    }
}
