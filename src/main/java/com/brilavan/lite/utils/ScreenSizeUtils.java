package com.brilavan.lite.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.utils.MyToast;

/**
 * Full screen size in px (status and navigation bars included) and the clipboard. The shared
 * instance measures through the context of the latest getInstance call.
 */
public class ScreenSizeUtils {
    private static ScreenSizeUtils instance;
    private Context context;

    private ScreenSizeUtils() {
    }

    public static ScreenSizeUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenSizeUtils();
        }
        instance.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        return instance;
    }

    private static DisplayMetrics getMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    public int getScreenWidth() {
        return getMetrics(context).widthPixels;
    }

    public int getScreenHeight() {
        return getMetrics(context).heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return getMetrics(context).heightPixels;
    }

    /** Puts text on the clipboard; with showToast the user is told it was copied. */
    public void copy(Activity activity, String text, boolean showToast) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
        if (showToast) {
            MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.AboutActivity_copy));
        }
    }
}
