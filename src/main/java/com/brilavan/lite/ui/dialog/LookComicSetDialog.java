/*
 * Builds, shows and returns a bottom-anchored Dialog with two switches. The first switch mirrors
 * and writes the boolean preference "fanye_ToggleButton" through ShareUtils, and is on when the
 * preference is unset. The second mirrors the application object's night-mode flag and calls its
 * setter when toggled. The dialog spans the full screen width and closes on an outside tap.
 */
package com.brilavan.lite.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.suke.widget.SwitchButton;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.brilavan.lite.utils.ShareUtils;

public class LookComicSetDialog {
    public static Dialog getLookComicSetDialog(Activity activity) {
        Dialog mBottomDialog = new Dialog(activity, R.style.BottomDialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_lookcomicset, null);
        SwitchButton SwitchButton_fanye = (SwitchButton) contentView.findViewById(R.id.dialog_lookcomicset_fanye_ToggleButton);
        SwitchButton SwitchButton_yejian = (SwitchButton) contentView.findViewById(R.id.dialog_lookcomicset_yejian_ToggleButton);
        // The initial states are set before the listeners are attached, so setting them here
        // neither writes the preference nor calls the night-mode setter.
        if (ShareUtils.getBoolean(activity, "fanye_ToggleButton", true)) {
            SwitchButton_fanye.setChecked(true);
        } else {
            SwitchButton_fanye.setChecked(false);
        }
        if (BWNApplication.applicationContext.isUseNightMode()) {
            SwitchButton_yejian.setChecked(true);
        } else {
            SwitchButton_yejian.setChecked(false);
        }
        SwitchButton_fanye.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                ShareUtils.putBoolean(activity, "fanye_ToggleButton", isChecked);
            }
        });

        SwitchButton_yejian.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The new isChecked value is not passed on; each change makes only the no-argument
                // call on the application object.
                BWNApplication.applicationContext.setUseNightMode();
            }
        });

        mBottomDialog.setContentView(contentView);

        // Valid only after setContentView has attached the view, since it was inflated with a null
        // parent.
        ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        mLayoutParams.width = ScreenSizeUtils.getInstance(activity).getScreenWidth();
        contentView.setLayoutParams(mLayoutParams);

        mBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomDialog.getWindow().setWindowAnimations(R.style.TranslateDialogFragment);

        mBottomDialog.show();
        mBottomDialog.onWindowFocusChanged(false);
        mBottomDialog.setCanceledOnTouchOutside(true);

        // Returned already showing, so the caller can keep it and dismiss it later.
        return mBottomDialog;
    }
}
