package com.brilavan.lite.ui.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.dialog.ZToast;
import com.brilavan.lite.utils.LanguageUtil;

/**
 * Toasts shown as a bar at the top of the screen (ZToast / ToastDialog), delayed actions on the
 * main thread, and logging.
 */
public class MyToast {
    private static final String TAG = "bwlog";
    /** How long a toast stays up, in ms. */
    private static final long TOAST_TIME = 2000;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public interface DelayedHandle {
        void handle();
    }

    public interface ToastDismissListener {
        void onDismiss();
    }

    public static void Log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void Log(String tag, int msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void Log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void ToashSuccess(Activity activity, String msg) {
        show(activity, msg, R.mipmap.icon_toast_success, null);
    }

    public static void ToashSuccess(Activity activity, int resId) {
        show(activity, LanguageUtil.getString(activity, resId), R.mipmap.icon_toast_success, null);
    }

    public static void ToashError(Activity activity, String msg) {
        show(activity, msg, R.mipmap.icon_toast_error, null);
    }

    /** Calls from other threads are moved to the main thread; a null or finishing activity gets no toast. */
    private static void show(Activity activity, String msg, int icon, ToastDismissListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> show(activity, msg, icon, listener));
            return;
        }
        ZToast.getInstance().MakeText(activity, msg, TOAST_TIME, icon, listener).show();
    }

    /** Runs handle on the main thread after ms milliseconds. */
    public static void setDelayedHandle(int ms, DelayedHandle delayedHandle) {
        handler.postDelayed(delayedHandle::handle, ms);
    }

    /** Shows the message as a success toast and closes the activity when the toast goes away. */
    public static void setDelayedFinash(Activity activity, int resId) {
        show(activity, LanguageUtil.getString(activity, resId), R.mipmap.icon_toast_success, activity::finish);
    }

    /** Closes the activity once a toast shown just before has had its time. */
    public static void setDelayedFinash(Activity activity) {
        setDelayedHandle((int) TOAST_TIME, activity::finish);
    }
}
