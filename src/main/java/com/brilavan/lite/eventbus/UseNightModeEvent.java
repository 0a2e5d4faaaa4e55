package com.brilavan.lite.eventbus;

/**
 * Night reading was turned on (isNight) or off.
 */
public class UseNightModeEvent {
    public boolean isNight;

    public UseNightModeEvent(boolean isNight) {
        this.isNight = isNight;
    }
}
