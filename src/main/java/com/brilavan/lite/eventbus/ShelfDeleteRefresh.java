package com.brilavan.lite.eventbus;

/**
 * The shelf tab changed; a shelf in delete mode leaves it.
 */
public class ShelfDeleteRefresh {
    public ShelfDeleteRefresh() {
    }
}
