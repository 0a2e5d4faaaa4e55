/*
 * Shows an app-update prompt as a centered, non-cancelable dialog fragment built from an
 * AppUpdate.VersionUpdateBean. The two-argument constructor stores the bean and works out a panel
 * width (screen width minus 80dp) and a height cap (half the screen height). initView then looks
 * up the views, sizes the banner and the whole panel from the message length, and wires the
 * buttons. With status 1 both buttons close the dialog; with any other status the 'no' button is
 * hidden and the update button, which calls SettingActivity.openGooglePlay, leaves the dialog
 * shown.
 */
package com.brilavan.lite.ui.dialog;

import android.annotation.SuppressLint;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseDialogFragment;
import com.brilavan.lite.databinding.DialogUpdateAppBinding;
import com.brilavan.lite.model.AppUpdate;
import com.brilavan.lite.ui.activity.SettingActivity;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.TextStyleUtils;
import com.brilavan.lite.ui.view.ProgressBarView;
import com.brilavan.lite.utils.ScreenSizeUtils;

@SuppressLint("NonConstantResourceId")
public class UpAppDialogFragment extends BaseDialogFragment {


    LinearLayout upAppLayout;

    LinearLayout descLayout;

    TextView msgText;

    View bannerImage;

    TextView noButton;

    TextView yesButton;

    View buttonsLayout;

    View buttonDivider;

    ProgressBarView progressBar;
    /**
     * Panel width in pixels; also the smallest height the panel gets in initView.
     */
    private int mWidth;
    /**
     * Height cap for the panel: half the screen height.
     */
    private int mHeight;
    /**
     * Null when created through the no-argument constructor, which initView handles by dismissing.
     */
    private AppUpdate.VersionUpdateBean updateBean;

    public UpAppDialogFragment() {
    }

    /**
     * Must run once the binding exists and before any of these fields is read, which initView
     * ensures by calling it first.
     */
    private void initControls() {
        upAppLayout = binding.getRoot().findViewById(R.id.dialog_upApp_layout);
        descLayout = binding.getRoot().findViewById(R.id.dialog_update_desc_layout);
        msgText = binding.getRoot().findViewById(R.id.dialog_updateapp_sec);
        bannerImage = binding.getRoot().findViewById(R.id.imageView);
        noButton = binding.getRoot().findViewById(R.id.dialog_updateapp_no);
        yesButton = binding.getRoot().findViewById(R.id.dialog_updateapp_yes);
        buttonsLayout = binding.getRoot().findViewById(R.id.dialog_updateapp_layout);
        buttonDivider = binding.getRoot().findViewById(R.id.dialog_updateapp_view);
        progressBar = binding.getRoot().findViewById(R.id.materialSeekBar);
    }

    private void initListener() {
        yesButton.setOnClickListener((v) -> {
            // Status 1 closes the dialog before calling openGooglePlay; for any other status the
            // dialog stays shown, since it is not cancelable and its 'no' button is hidden.
            if (updateBean.getStatus() == 1) {
                dismissAllowingStateLoss();
            }
            SettingActivity.openGooglePlay(activity);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initInfo(String tag) {

    }

    @Override
    public void initView() {

        if (updateBean == null) {
            // Re-created without its data (e.g. after rotation or process restore), so it cannot be shown.
            dismissAllowingStateLoss();
            return;
        }
        initControls();
        // Only the width is set here; the height is filled in after the text is measured, and both
        // are applied together by setLayoutParams further down.
        ViewGroup.LayoutParams upAppLayoutParams = upAppLayout.getLayoutParams();
        upAppLayoutParams.width = mWidth;
        descLayout.setBackground(MyShape.setMyShapeRadiusWithBg(activity, 0, 0, 8, 8, ContextCompat.getColor(activity, R.color.white)));
        yesButton.setBackground(MyShape.setMyShape(activity, 25, ContextCompat.getColor(activity, R.color.updateblue)));

        ViewGroup.LayoutParams bannerImageParams = bannerImage.getLayoutParams();
        bannerImageParams.width = mWidth;
        // Integer arithmetic, so e.g. an 840px width gives 840*249/520 = 402px.
        bannerImageParams.height = bannerImageParams.width * 249 / 520;     // 定义banner图片的比例
        bannerImage.setLayoutParams(bannerImageParams);

        msgText.setText(updateBean.getMsg());

        // Lines are counted at the full panel width, so the height estimate assumes the text spans
        // the whole panel.
        int lines = TextStyleUtils.getTextViewLines(msgText, mWidth);
        // Estimate: 19dp per text line plus the banner plus 55dp for the rest; e.g. 3 lines with
        // 19dp = 57px, 55dp = 165px and a 402px banner give 171 + 402 + 165 = 738px.
        int tempHeight = lines * ImageUtil.dp2px(activity, 19) + bannerImageParams.height + ImageUtil.dp2px(activity, 55);

        MyToast.Log("tempHeight", tempHeight + "  " + mHeight + "  " + mWidth);
        // An estimate at or above the cap is cut to mHeight and the text scrolls instead; a
        // smaller one is raised to at least mWidth, e.g. 738px with mWidth 840 and mHeight 1170
        // becomes 840, a square panel.
        if (tempHeight >= mHeight) {
            tempHeight = mHeight;
            msgText.setMovementMethod(ScrollingMovementMethod.getInstance());   // msgText支持上下滑动（文本过多）
        } else {
            if (tempHeight <= mWidth) {
                tempHeight = mWidth;
            }
        }
        upAppLayoutParams.height = tempHeight;

        upAppLayout.setLayoutParams(upAppLayoutParams);

        // With status 1 the 'no' button just closes the dialog; any other status hides it along
        // with its divider.
        if (updateBean.getStatus() == 1) {
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                }
            });
        } else {
            buttonDivider.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
        }

        initListener();
    }

    @Override
    protected DialogUpdateAppBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogUpdateAppBinding.inflate(inflater,container,false);
    }

    @Override

    public int initContentView() {
        return 0;
    }

    public UpAppDialogFragment(FragmentActivity mActivity, AppUpdate.VersionUpdateBean updateBean) {
        super(Gravity.CENTER, mActivity);
        // Back presses and outside taps cannot close it; only the button handlers set in initView
        // can.
        this.setCancelable(false);
        this.updateBean = updateBean;
        // E.g. a 1080px screen with 80dp = 240px gives 840px, leaving 40dp each side once
        // centered.
        mWidth = ScreenSizeUtils.getInstance(mActivity).getScreenWidth() - ImageUtil.dp2px(mActivity, 80);
        mHeight = ScreenSizeUtils.getScreenHeight(mActivity) / 2;
    }


}
