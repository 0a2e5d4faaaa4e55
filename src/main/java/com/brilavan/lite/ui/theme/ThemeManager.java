package com.brilavan.lite.ui.theme;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens register here while they exist; setThemeMode tells each of them to recolour itself
 * after the app's dark-mode choice changed.
 */
public class ThemeManager {
    private static final List<OnThemeChangeListener> listeners = new ArrayList<>();

    public interface OnThemeChangeListener {
        void onThemeChanged();
    }

    public static void registerThemeChangeListener(OnThemeChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregisterThemeChangeListener(OnThemeChangeListener listener) {
        listeners.remove(listener);
    }

    /** Calls onThemeChanged on every registered screen, in the order they registered. */
    public static void setThemeMode() {
        for (OnThemeChangeListener listener : new ArrayList<>(listeners)) {
            listener.onThemeChanged();
        }
    }
}
