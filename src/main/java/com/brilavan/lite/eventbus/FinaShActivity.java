package com.brilavan.lite.eventbus;

/**
 * Asks the open screens to close.
 */
public class FinaShActivity {
    public FinaShActivity() {
    }
}
