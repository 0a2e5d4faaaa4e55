package com.brilavan.lite.eventbus;

/**
 * A chapter download finished.
 */
public class DownOver {
    public DownOver() {
    }
}
