package com.brilavan.lite.eventbus;

/**
 * A limited-free store row's countdown ended; the store page reloads.
 */
public class DiscoverExpierTimeEnd {
    public DiscoverExpierTimeEnd() {
    }
}
