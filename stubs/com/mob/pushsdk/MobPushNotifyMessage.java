// Stand-in for MobPush's notification message (not served by any registry): the stand-in push delivers none.
package com.mob.pushsdk;

import java.util.HashMap;

public class MobPushNotifyMessage {
    private final HashMap<String, String> extrasMap = new HashMap<>();

    /** The notification's custom key/value pairs. */
    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }
}
