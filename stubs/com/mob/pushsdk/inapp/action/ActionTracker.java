// Stand-in for MobPush's in-app message tracker (not served by any registry): reports to no server, only logs.
package com.mob.pushsdk.inapp.action;

import android.app.Activity;

import com.mob.pushsdk.MobPushInAppMessage;
import com.mob.pushsdk.base.log.PushLogger;

public class ActionTracker {
    private static final ActionTracker INSTANCE = new ActionTracker();

    public static ActionTracker getInstance() {
        return INSTANCE;
    }

    public void onShow(Activity activity, MobPushInAppMessage message) {
        PushLogger.getInstance().debug("ia show");
    }

    public void onClick(Activity activity, MobPushInAppMessage message) {
        PushLogger.getInstance().debug("ia click");
    }

    public void onDismiss(MobPushInAppMessage message, boolean isApp) {
        PushLogger.getInstance().debug("ia dismiss app:" + isApp);
    }
}
