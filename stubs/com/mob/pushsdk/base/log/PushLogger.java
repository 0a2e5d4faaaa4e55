// Stand-in for MobPush's logger (not served by any registry): writes to logcat.
package com.mob.pushsdk.base.log;

import android.util.Log;

public class PushLogger {
    private static final String TAG = "MobPush";
    private static final PushLogger INSTANCE = new PushLogger();

    public static PushLogger getInstance() {
        return INSTANCE;
    }

    public void info(String msg) {
        Log.i(TAG, msg);
    }

    public void debug(String msg) {
        Log.d(TAG, msg);
    }

    public void debug(Throwable t) {
        Log.d(TAG, "", t);
    }

    public void warn(Throwable t) {
        Log.w(TAG, t);
    }

    public void error(Throwable t) {
        Log.e(TAG, "", t);
    }
}
