/*
 * Builds a centred prompt and does all its work in initView: it sizes the box to the screen,
 * themes it with ColorsUtil colours and fills it with LanguageUtil strings. initData and initInfo
 * stay empty because nothing is loaded. The OK button hands the activity to
 * ReaderMessageReceiver.gotoNotificationSetting and then dismisses; the close icon only dismisses.
 */
package com.brilavan.lite.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseDialogFragment;
import com.brilavan.lite.databinding.DialogNoticationBinding;
import com.brilavan.lite.ui.push.ReaderMessageReceiver;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ScreenSizeUtils;

/**
 * Asks the user to allow notifications. The button opens the system notification settings; both
 * it and the close icon close the dialog.
 */
public class NotificationDialog extends BaseDialogFragment<DialogNoticationBinding> {

    public NotificationDialog() {
    }

    public NotificationDialog(Activity activity) {
        super(Gravity.CENTER, activity);
    }

    @Override
    protected DialogNoticationBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogNoticationBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initView() {
        ViewGroup.LayoutParams layoutParams = binding.dialogLayoutNotication.getLayoutParams();
        // The box is the screen width less 50 dp converted to pixels; on a 1080 px screen where
        // dp2px gives 150, it is 930 px wide.
        layoutParams.width = ScreenSizeUtils.getInstance(activity).getScreenWidth() - ImageUtil.dp2px(activity, 50);
        binding.dialogLayoutNotication.setLayoutParams(layoutParams);
        // The background is built from a 10 dp value and the colour
        // ColorsUtil.getAppBgWhiteOrBlackColor returns for the activity.
        binding.dialogLayoutNotication.setBackground(MyShape.setMyshape(ImageUtil.dp2px(activity, 10), ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        binding.dialogTvTitleNotication.setText(LanguageUtil.getString(activity, R.string.dialog_push_title));
        binding.dialogTvTitleNotication.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        binding.dialogTvContentNotication.setText(LanguageUtil.getString(activity, R.string.dialog_push_content));
        binding.dialogTvOkNotication.setText(LanguageUtil.getString(activity, R.string.dialog_push_ok));
        binding.dialogTvOkNotication.setBackground(MyShape.setMyShape(activity, 25, ContextCompat.getColor(activity, R.color.main_color)));
        // Settings are opened before the dismiss; dismissAllowingStateLoss lets the dialog close
        // even if the activity's state was already saved when the settings screen took over.
        binding.dialogTvOkNotication.setOnClickListener(v -> {
            ReaderMessageReceiver.gotoNotificationSetting(activity);
            dismissAllowingStateLoss();
        });
        binding.dialogIvCloseNotication.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initInfo(String info) {
    }
}
