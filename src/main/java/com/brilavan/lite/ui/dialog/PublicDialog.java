/*
 * Builds a plain Dialog by hand instead of a fragment: it inflates the layout, sizes the window to
 * 80% of the screen width, fills in the texts, wires the three buttons and shows it. No reference
 * to the dialog is kept, so the caller learns the outcome only through OnPublicListener.
 */
package com.brilavan.lite.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brilavan.lite.R;
import com.brilavan.lite.databinding.DialogPublicchooseBinding;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.utils.ScreenSizeUtils;

/**
 * A centred two-button question dialog; each call builds and shows a new one.
 */
public class PublicDialog {

    /**
     * An empty title hides the title row. Cancel reports false and confirm true, and both close
     * the dialog; the close icon and an outside touch only close it.
     */
    public static void publicDialogVoid(Activity activity, String title, String tips, String cancel, String confirm, OnPublicListener listener) {
        Dialog dialog = new Dialog(activity, R.style.NormalDialogStyle);
        DialogPublicchooseBinding binding = DialogPublicchooseBinding.inflate(activity.getLayoutInflater());
        binding.getRoot().setBackground(MyShape.setMyshape(ImageUtil.dp2px(activity, 5), ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        // Window attributes are changed after setContentView. For the width, 0.8 × 1080 gives 864
        // px, and the int cast drops fractions, so 1081 px gives 864.8, stored as 864.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(activity).getScreenWidth() * 0.8f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // An outside touch cancels without calling the listener, so callers cannot tell it apart
        // from the close icon.
        dialog.setCanceledOnTouchOutside(true);
        if (TextUtils.isEmpty(title)) {
            binding.title.setVisibility(View.GONE);
        } else {
            binding.title.setText(title);
        }
        binding.publicDialogTips.setText(tips);
        binding.cancel.setText(cancel);
        binding.confirm.setText(confirm);
        // Both buttons dismiss first and then call the listener, so the listener runs with this
        // dialog already closed.
        binding.cancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(false);
        });
        binding.confirm.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(true);
        });
        binding.dialogAddShelfFinish.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public interface OnPublicListener {
        void onClick(boolean isOk);
    }
}
