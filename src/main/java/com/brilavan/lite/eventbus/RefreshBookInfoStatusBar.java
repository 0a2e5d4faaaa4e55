package com.brilavan.lite.eventbus;

/**
 * The reader closed; the detail page restores its status bar.
 */
public class RefreshBookInfoStatusBar {
    public RefreshBookInfoStatusBar() {
    }
}
