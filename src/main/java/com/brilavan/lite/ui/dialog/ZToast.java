/*
 * Provides a shared toast-like popup built on ToastDialog. MakeText replaces any current popup
 * with a new one holding the message, icon, duration and dismiss listener. show then displays it
 * and schedules message 100 on the handler to close it after that many milliseconds. clear cancels
 * the pending close, dismisses the popup and drops the activity and the shared instance, so the
 * next getInstance builds a fresh one with a new handler.
 */
package com.brilavan.lite.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.brilavan.lite.ui.utils.MyToast;

public class ZToast {
    private static ZToast mToastInstance;
    private Activity mActivity;
    private long times;
    private ToastDialog toastDialog;
    private MyToast.ToastDismissListener listener;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                if (toastDialog != null) {
                    if (toastDialog.isShowing()) {
                        toastDialog.dismiss(mActivity, toastDialog);
                    }
                }
                toastDialog = null;

            }
        }
    };

    /**
     * 获取Toast实例
     *
     * @return
     */
    public static ZToast getInstance() {
        // Creates the instance on first use, or again after clear has dropped it.
        if (mToastInstance == null) {
            mToastInstance = new ZToast();
        }
        return mToastInstance;
    }

    /**
     * 创建toast，类似 Toast.makeText
     *
     * @return
     */
    public ZToast MakeText(Activity context, String msg, long times, int icon, MyToast.ToastDismissListener listener) {
        this.mActivity = context;
        this.times = times;
        this.listener = listener;
        // Any earlier popup is dismissed first, so only the newest one is tracked.
        if (toastDialog != null) {
            toastDialog.dismiss(context, toastDialog);
            toastDialog = null;
        }
        toastDialog = new ToastDialog(context).setIcon(icon)
                .setMsg(msg);
        toastDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Inside the callback, listener is the parameter of this call, which shadows the
                // field.
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        // Returns the shared instance so that show can be chained.
        return mToastInstance;
    }

    /**
     * 清除瞬时toast任务
     */
    public void clear() {
        if (handler != null) {
            handler.removeMessages(100);
            handler = null;
        }
        if (toastDialog != null) {
            toastDialog.dismiss();
            toastDialog = null;
        }
        if (mActivity != null) {
            mActivity = null;
        }
        if (mToastInstance != null) {
            mToastInstance = null;
        }
    }

    /**
     * 显示toast，times 毫秒后由handler关闭
     *
     * @return
     */
    public ZToast show() {
        // Nothing happens until MakeText has set an activity and a popup.
        if (mActivity != null) {
            if (toastDialog != null) {
                if (!toastDialog.isShowing()) {
                    toastDialog.show(mActivity, toastDialog);
                }
                // Removing before re-sending keeps a single pending close. For example, two show
                // calls with times 2000 close the popup 2000 ms after the second call.
                handler.removeMessages(100);
                handler.sendEmptyMessageDelayed(100, times);
            }
        }
        return mToastInstance;
    }

}
