/*
 * Shows a centred box with a title and one text field, prefilled with the current value and with
 * the cursor at the end. Confirm passes the field's text to the listener set through
 * setOnVerificationSuccess. Cancel and the finish icon dismiss without calling it.
 */
package com.brilavan.lite.ui.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.base.BaseDialogFragment;
import com.brilavan.lite.databinding.DialogSetCodeBinding;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.utils.ScreenSizeUtils;

/**
 * A centred one-field edit dialog (e.g. the nickname). The confirm button hands the field's text
 * to the listener and leaves closing to it, so the caller can keep the dialog open on bad input.
 */
public class SetCodeDialog extends BaseDialogFragment<DialogSetCodeBinding> {
    private String title;
    private String current;
    /**
     * Optional; when it is null, the confirm button does nothing at all, not even close.
     */
    private onVerificationSuccess onVerificationSuccess;

    public SetCodeDialog() {
    }

    public SetCodeDialog(FragmentActivity activity, String title, String current) {
        super(Gravity.CENTER, activity);
        this.title = title;
        this.current = current;
    }

    public void setOnVerificationSuccess(onVerificationSuccess onVerificationSuccess) {
        this.onVerificationSuccess = onVerificationSuccess;
    }

    /**
     * Hands out the field itself, so a caller can read or change the text while the dialog is
     * open.
     */
    public EditText getmSetEditCode() {
        return binding.setEditCode;
    }

    @Override
    protected DialogSetCodeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogSetCodeBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initView() {
        // The box is the screen width less 50 dp, as the other centred dialogs.
        ViewGroup.LayoutParams layoutParams = binding.dialogSetCodeLayout.getLayoutParams();
        layoutParams.width = ScreenSizeUtils.getInstance(activity).getScreenWidth() - ImageUtil.dp2px(activity, 50);
        binding.dialogSetCodeLayout.setLayoutParams(layoutParams);
        // The background is built from a 10 dp value and the app background colour for the
        // activity.
        binding.dialogSetCodeLayout.setBackground(MyShape.setMyshape(ImageUtil.dp2px(activity, 10), ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        binding.dialogSetTitle.setText(title);
        binding.setEditCode.setText(current);
        // Places the cursor after the prefilled text; for a current value of "Anna" the selection
        // goes to 4.
        binding.setEditCode.setSelection(binding.setEditCode.getText().length());
        binding.dialogSetCodeSure.setOnClickListener(v -> {
            if (onVerificationSuccess != null) {
                // The text is passed as typed, empty or not; no trimming or checks happen here.
                onVerificationSuccess.success(binding.setEditCode.getText().toString());
            }
        });
        // Both close paths skip the listener, so only confirm reports a value.
        binding.dialogSetCodeCancle.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.dialogSetCodeFinish.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initInfo(String info) {
    }

    public interface onVerificationSuccess {
        void success(String code);
    }
}
