/*
 * Builds a loading indicator inside a separate inner Dialog from the dialog_httping layout, styled
 * for dark or light mode and for one of two modes picked by status. The outer object is never
 * shown itself; showDialog and dismissDialog act only on the inner dialog. After dismissDialog the
 * inner reference is null, so a later showDialog on the same instance does nothing and a new
 * instance is needed.
 */
package com.brilavan.lite.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.SystemUtil;
import com.wang.avi.AVLoadingIndicatorView;

public class WaitDialog extends Dialog {
    /**
     * The dialog that is actually displayed; it becomes null after dismissDialog.
     */
    private Dialog waitDialog = null;

    public WaitDialog(Context context, int status, boolean mustRead) {
        super(context);
        waitDialog = new Dialog(context, R.style.NormalDialogStyle);
        // The back key can still cancel it.
        waitDialog.setCancelable(true);
        waitDialog.setCanceledOnTouchOutside(false); // 设置在点击Dialog外是否取消Dialog进度条
        waitDialog.setContentView(R.layout.dialog_httping);
        RelativeLayout layout = (RelativeLayout) waitDialog.findViewById(R.id.dialog_httping_layout);
        AVLoadingIndicatorView avi = (AVLoadingIndicatorView) waitDialog.findViewById(R.id.dialog_httping_AVLoadingIndicatorView);
        TextView msg = (TextView) waitDialog.findViewById(R.id.id_tv_loadingmsg);
        RelativeLayout cancel = (RelativeLayout) waitDialog.findViewById(R.id.dialog_httping_finish);
        // The background is a rectangle with corner radius 4, coloured according to the app's
        // dark-mode setting.
        if (SystemUtil.isAppDarkMode(context)) {
            layout.setBackground(MyShape.setMyShape(context, 4, ContextCompat.getColor(context, R.color.black_bg)));
        } else {
            layout.setBackground(MyShape.setMyShape(context, 4, ContextCompat.getColor(context, R.color.gray_bg)));
        }
        // Status 1 hides the cancel area and shows the general waiting text with a main-colour
        // indicator. Any other value shows the cancel area, a grey indicator and the payment
        // waiting text.
        if (status == 1) {
            cancel.setVisibility(View.GONE);
            avi.setIndicatorColor(ContextCompat.getColor(context, R.color.main_color));
            msg.setText(LanguageUtil.getString(context, R.string.app_waiting));
        } else {
            cancel.setVisibility(View.VISIBLE);
            avi.setIndicatorColor(ContextCompat.getColor(context, R.color.gray_a9));
            msg.setText(LanguageUtil.getString(context, R.string.app_pay_waiting));
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any failure while dismissing from the cancel button is swallowed.
                    dismissDialog();
                } catch (Throwable throwable) {
                }
            }
        });
    }


    public void dismissDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            try {
                waitDialog.dismiss();
            } catch (Exception e) {
            }
        }
        // The reference is cleared even if dismissal threw or the dialog was not showing, so this
        // instance cannot be shown again.
        waitDialog = null;
    }

    public WaitDialog showDialog() {
        if (waitDialog != null) {
            try {
                waitDialog.show();
            } catch (Exception e) {

            }
        }
        // Returns this so construction and display can be chained.
        return this;
    }

}
