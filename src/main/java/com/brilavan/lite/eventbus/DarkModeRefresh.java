package com.brilavan.lite.eventbus;

/**
 * The app's dark-mode setting changed to type (0 follow system, 1 ordinary, 2 dark).
 */
public class DarkModeRefresh {
    public int type;

    public DarkModeRefresh(int type) {
        this.type = type;
    }
}
