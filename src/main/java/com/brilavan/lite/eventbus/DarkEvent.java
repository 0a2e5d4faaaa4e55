package com.brilavan.lite.eventbus;

/**
 * The system dark mode: flag 1 light, 2 dark.
 */
public class DarkEvent {
    public int flag;

    public DarkEvent() {
    }
}
