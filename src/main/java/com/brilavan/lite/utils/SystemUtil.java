package com.brilavan.lite.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;

import com.brilavan.lite.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.List;

/**
 * Dark mode and device helpers. The pref "dark_mode" holds the user's choice: 0 follows the
 * system, 1 is the ordinary (light) look and 2 is dark.
 */
public class SystemUtil {

    /** The stored dark-mode choice: 0 system, 1 light, 2 dark. */
    public static int getDarkModeType(Context context) {
        return ShareUtils.getInt(context, "dark_mode", 0);
    }

    /** Whether the system itself is in night mode. */
    public static boolean isDarkMode(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Whether the app shows its dark look: the user's choice, or the system's when following it. */
    public static boolean isAppDarkMode(Context context) {
        switch (getDarkModeType(context)) {
            case 1:
                return false;
            case 2:
                return true;
            default:
                return isDarkMode(context);
        }
    }

    public static int getTheme(Context context) {
        return isAppDarkMode(context) ? R.style.Activity_dark_theme : R.style.Activity_light_theme;
    }

    public static boolean checkAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens a mail app addressed to email with the subject filled in. Without a mail app the
     * address is copied instead.
     */
    public static void sendEmail(Activity activity, String email, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ScreenSizeUtils.getInstance(activity).copy(activity, email, true);
        }
    }

    /** Whether the activity named className is the top activity of this app's task. */
    public static boolean isForeground(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && !list.isEmpty()) {
            ComponentName cpn = list.get(0).topActivity;
            return cpn != null && className.equals(cpn.getClassName());
        }
        return false;
    }

    public static boolean isCheckGooglePlayServices(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
