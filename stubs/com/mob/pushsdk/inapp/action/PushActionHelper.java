// Stand-in for MobPush's in-app action helper (not served by any registry): errors are only logged;
// a deeplink is opened with a VIEW intent.
package com.mob.pushsdk.inapp.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mob.MobSDK;
import com.mob.pushsdk.MobPushInAppMessage;
import com.mob.pushsdk.base.log.PushLogger;

public class PushActionHelper {

    public static void reportError(String error) {
        PushLogger.getInstance().info(error);
    }

    public static void openDeeplink(String link, MobPushInAppMessage message) {
        Context context = MobSDK.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
