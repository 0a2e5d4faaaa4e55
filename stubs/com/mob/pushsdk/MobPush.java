// Stand-in for MobPush (not served by any registry): delivers nothing by itself, so no device is ever registered.
package com.mob.pushsdk;

import android.os.Handler;
import android.os.Looper;

public class MobPush {

    /** No push service registers this device, so the callback gets an empty id on the main thread. */
    public static void getRegistrationId(final MobPushCallback<String> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCallback("");
            }
        });
    }

    /** Nothing is ever delivered, so the receiver is not kept and never called. */
    public static void addPushReceiver(MobPushReceiver receiver) {
    }
}
