/*
 * Shows a short message, with an optional icon, as a dialog pinned to the top of the screen, using
 * a dark or light layout chosen by the app's dark mode when the dialog is constructed. Callers
 * chain setMsg and setIcon, then call show(Activity, ToastDialog), which applies ImmersionBar to
 * the dialog and shows it. The first show() inflates the views in onCreate, and initView then
 * copies msg and icon into them. onStart makes the window full-width, top-aligned and
 * non-focusable, and the banner closes when tapped or through dismiss(Activity, ToastDialog).
 */
package com.brilavan.lite.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.brilavan.lite.R;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.databinding.DialogToastBlackBinding;
import com.brilavan.lite.databinding.DialogToastWhiteBinding;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.SystemUtil;

/**
 * ToastDialog
 * 用于设置全屏toast
 */
public class ToastDialog extends Dialog {

    private String msg;
    /**
     * Drawable resource id; 0 means no icon, and initView then hides the image view.
     */
    private int icon;
    /**
     * Read once in the constructor, so a theme change after construction does not switch the
     * layout for this instance.
     */
    private boolean isDarkMode;

    private TextView toast_content;
    private ImageView toast_icon;

    /**
     * Root banner view of whichever binding was inflated; onCreate sets its height and makes it
     * the tap target for closing.
     */
    private RelativeLayout toast_layout;

    public ToastDialog(@NonNull Context context) {
        super(context, R.style.ToastDialog);
        isDarkMode = SystemUtil.isAppDarkMode(context);
    }

    /**
     * Writes into views bound by onCreate, so it is only called from show() after super.show() has
     * run; it runs on every show, so a setMsg or setIcon between shows is picked up.
     */
    private void initView() {
        if (icon != 0) {
            toast_icon.setVisibility(View.VISIBLE);
            toast_icon.setImageResource(icon);
        } else {
            toast_icon.setVisibility(View.GONE);
        }
        toast_content.setText(msg);

    }

    public void dismiss(Activity activity,ToastDialog toastDialog){
        try {
            if(activity==null || activity!=null && activity.isFinishing()) return;
            // Undoes the ImmersionBar.with(...).init() from show(Activity, ToastDialog) before the
            // dialog closes; any exception from either call is ignored.
            ImmersionBar.destroy(activity,toastDialog);
            this.dismiss();
        }catch (Exception e){

        }
    }


    public int getIcon() {
        return icon;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode) {
            blackBinding = DialogToastBlackBinding.inflate(getLayoutInflater());
            setContentView(blackBinding.getRoot());
            toast_layout = blackBinding.dialogToastLayout;
            toast_icon = blackBinding.ivIcon;
            toast_content = blackBinding.tvContent;
        } else {
            whiteBinding = DialogToastWhiteBinding.inflate(getLayoutInflater());
            setContentView(whiteBinding.getRoot());
            toast_layout = whiteBinding.dialogToastLayout;
            toast_icon = whiteBinding.ivIcon;
            toast_content = whiteBinding.tvContent;
        }

        // Only a tap on the banner itself, through the listener below, closes the dialog; touches
        // outside it do not.
        this.setCanceledOnTouchOutside(false);

        ViewGroup.LayoutParams layoutParams = toast_layout.getLayoutParams();
        // Height is the notch height from Constant plus 60dp; e.g. a notch height of 90 with 60dp
        // converting to 180 gives 270.
        layoutParams.height = Constant.NotchHeight+ImageUtil.dp2px(getContext(), 60);
        toast_layout.setLayoutParams(layoutParams);
        toast_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Assigning rather than OR-ing replaces every flag the window already had, including
            // any from the ToastDialog style; FLAG_NOT_FOCUSABLE leaves key input with the
            // activity underneath.
            params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.TOP;
            window.setAttributes(params);
        }
    }

    public ToastDialog setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public ToastDialog setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    // this method can open the dialog
    public ToastDialog show(Activity activity,ToastDialog toastDialog) {
        // Returns this without showing when the activity cannot host a window, so callers can
        // always chain on the result.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return this;
        ImmersionBar.with(activity,toastDialog).init();
        // Exceptions thrown while showing are logged under toastDialog_show_error and not
        // rethrown.
        try {
            show();
        }catch (Exception e){
            MyToast.Log("toastDialog_show_error",e.getMessage());
        }
        return this;
    }


    private DialogToastBlackBinding blackBinding;

    private DialogToastWhiteBinding whiteBinding;

    @Override
    public void show() {
        // super.show() runs onCreate on the first call, which binds the views initView writes to;
        // calling initView first would meet null fields.
        super.show();
        initView();
    }
}
