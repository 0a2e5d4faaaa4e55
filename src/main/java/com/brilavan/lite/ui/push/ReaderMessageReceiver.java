package com.brilavan.lite.ui.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.model.PublicIntent;
import com.brilavan.lite.net.HttpUtils;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;

/**
 * Push listener and notification-permission helpers. A tapped notification while the app runs
 * never reaches SplashActivity's push parsing (the splash closes at once when MainActivity is up),
 * so its extras are routed through PushBeanManager here.
 */
public class ReaderMessageReceiver implements MobPushReceiver {
    private static ReaderMessageReceiver receiver;

    /**
     * Adds the listener once per process; MainActivity calls this on every start.
     */
    public static void initMobPush(Activity activity) {
        if (receiver == null) {
            receiver = new ReaderMessageReceiver();
            MobPush.addPushReceiver(receiver);
        }
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens this app's notification settings (API 26+), or its app details page before that.
     */
    public static void gotoNotificationSetting(Activity activity) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCustomMessageReceive(Context context, MobPushCustomMessage message) {
    }

    @Override
    public void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {
    }

    /**
     * The extras carry the same fields as a PublicIntent. With MainActivity up the target opens at
     * once; otherwise it waits in PushBeanManager for MainActivity's start.
     */
    @Override
    public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {
        PublicIntent publicIntent = HttpUtils.getGson().fromJson(HttpUtils.getGson().toJson(message.getExtrasMap()), PublicIntent.class);
        PushBeanManager.getInstance().setPushManager(publicIntent);
        if (BWNApplication.applicationContext.isMainActivityStartUp()) {
            PushBeanManager.getInstance().jumpActivity(BWNApplication.applicationContext.getActivity());
        }
    }

    @Override
    public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {
    }

    @Override
    public void onAliasCallback(Context context, String alias, int operation, int errorCode) {
    }
}
