/*
 * Sets how the status bar looks through ImmersionBar, picking dark or light status-bar text so it
 * stays readable when the app is in dark mode. Every method returns without any change when the
 * activity is null, finishing or destroyed.
 */
package com.brilavan.lite.ui.utils;

import android.app.Activity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.brilavan.lite.R;
import com.brilavan.lite.utils.SystemUtil;

public class StatusBarUtil {
    public static void setStatusWithTheme(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Dark mode gets light text (statusBarDarkFont false), and light mode gets dark text.
        if (SystemUtil.isAppDarkMode(activity)) {
            setWhiteStatus(activity);
        } else {
            setBlackStatus(activity);
        }
    }

    public static void setWhiteStatus(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ImmersionBar.with(activity).statusBarDarkFont(false).init();
    }

    public static void setBlackStatus(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ImmersionBar.with(activity).statusBarDarkFont(true).init();
    }

    public static void setStatusTextColor(boolean dark, Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The requested text darkness is flipped in dark mode; for example, dark true gives light
        // text when the app is dark.
        if (SystemUtil.isAppDarkMode(activity)) {
            dark = !dark;
        }
        ImmersionBar.with(activity).statusBarDarkFont(dark).init();
    }

    public static void setStatusTextColor(Activity activity, boolean dark) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (SystemUtil.isAppDarkMode(activity)) {
            dark = !dark;
        }
        // Also makes the bar transparent and sets its color to the app's white-or-black background
        // color.
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(dark).statusBarColorInt(ColorsUtil.getAppBgWhiteOrBlackColor(activity)).init();
    }

    public static void setStatusStoreColor(Activity activity, boolean dark) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (SystemUtil.isAppDarkMode(activity)) {
            dark = !dark;
        }
        // Applies the same flip, with the bar color set to the transparent resource.
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(dark).statusBarColor(R.color.transparent).init();
    }

    public static void setFullScreen(Activity activity, int type) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Type 0 applies the default settings; any other value hides the system bars.
        if (type == 0) {
            ImmersionBar.with(activity).init();

        } else {
            ImmersionBar.with(activity).hideBar(BarHide.FLAG_HIDE_BAR).init();

        }
    }

    /**
     * 设置状态栏状态
     *
     * @param isFixRoot 为true时白色状态栏、深色字体
     */
    public static void setFitsSystemWindows(Activity activity, boolean isFixRoot) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // True gives a white bar with dark text; false gives a black_1b bar with light text.
        // Either way the content is laid out to fit the system windows.
        int color = isFixRoot ? R.color.white : R.color.black_1b;
        ImmersionBar.with(activity).fitsSystemWindows(true).statusBarDarkFont(isFixRoot).statusBarColor(color).init();
    }


}
