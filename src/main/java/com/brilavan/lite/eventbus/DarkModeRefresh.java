package com.brilavan.lite.eventbus;

/**
 * The app's dark-mode setting changed to mode (0 follow system, 1 ordinary, 2 dark).
 */
public class DarkModeRefresh {
    public int mode;

    public DarkModeRefresh(int mode) {
        this.mode = mode;
    }
}
