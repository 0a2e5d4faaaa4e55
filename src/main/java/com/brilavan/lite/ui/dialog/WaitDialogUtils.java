/*
 * Keeps at most one wait dialog in a static field: each show method first dismisses and drops the
 * previous one, then builds and shows a new WaitDialog. dismissDialog closes and clears it.
 */
package com.brilavan.lite.ui.dialog;

import android.app.Activity;

public class WaitDialogUtils {
    public static WaitDialog waitDialog;

    /**
     * @param type    0：等待支付结果 1：等待数据加载
     */
    public static void showDialog(Activity context, int type) {
        dismissDialog();
        // Type 1 gives the loading look; any other value gives the payment look with a cancel
        // area.
        waitDialog = new WaitDialog(context, type, false).showDialog();
    }

    public static WaitDialog showNewDialog(Activity context) {
        dismissDialog();
        // Always uses the loading look.
        waitDialog = new WaitDialog(context, 1, true).showDialog();
        return waitDialog;
    }

    public static WaitDialog showDialog(Activity context) {
        dismissDialog();
        waitDialog = new WaitDialog(context, 1, false).showDialog();
        return waitDialog;
    }

    public static void dismissDialog() {
        if (waitDialog != null) {
            waitDialog.dismissDialog();
            waitDialog = null;
        }
    }

}
