/*
 * Promotional popup fragment that shows a banner image from a PublicIntent and a close button. The
 * constructor picks the window gravity from the intent's type. initView then sizes the banner from
 * the screen width, loads the image at that size and sends banner taps to
 * PublicIntent.intentBannerTo. Back presses and outside taps are disabled, so the close image is
 * the only dismissal the dialog itself offers.
 */
package com.brilavan.lite.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseDialogFragment;
import com.brilavan.lite.databinding.DialogNewActivityBinding;
import com.brilavan.lite.model.PublicIntent;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.view.RoundImageView;
import com.brilavan.lite.utils.ScreenSizeUtils;

public class NewActivityDialog extends BaseDialogFragment {
    /**
     * Set only by the two-argument constructor. The no-argument constructor leaves it null, for
     * instance when the system recreates the fragment, and initView then skips the banner.
     */
    private PublicIntent popListBean;

    public NewActivityDialog() {}

    @Override
    protected DialogNewActivityBinding createBinding(
            LayoutInflater inflater, ViewGroup container) {
        return DialogNewActivityBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initInfo(String token) {}

    RoundImageView bannerImage;
    ImageView closeImage;
    ConstraintLayout backgroundLayout;

    @Override
    public void initView() {
        bannerImage = (RoundImageView) binding.getRoot().findViewById(R.id.dialog_iv_background_new_activity);
        closeImage = (ImageView) binding.getRoot().findViewById(R.id.dialog_iv_close_new_activity);
        backgroundLayout = (ConstraintLayout) binding.getRoot().findViewById(R.id.dialog_constraint_background_new_activity);
        setCancelable(false);
        // A null intent or an empty image URL leaves the banner at its layout size, with no image
        // and no click handler.
        if (popListBean != null && !TextUtils.isEmpty(popListBean.getImage())) {
            ConstraintLayout.LayoutParams bannerLayoutParams =
                    (ConstraintLayout.LayoutParams) bannerImage.getLayoutParams();
            int screenWidth = ScreenSizeUtils.getInstance(activity).getScreenWidth();
            // Banner is two thirds of the screen wide with a 6:7 aspect ratio
            int width  = screenWidth - screenWidth / 3;
            // Worked example: a 1080px screen gives width 1080 − 360 = 720 and height (int)(720 ×
            // 7 / 6) = 840. Integer division applies first, so a 1000px screen gives 1000 − 333 =
            // 667 and (int)778.17 = 778.
            int height = (int) (width * (double) 7 / 6);
            bannerLayoutParams.bottomMargin = ImageUtil.dp2px(activity, 10);
            bannerLayoutParams.width = width;
            bannerLayoutParams.height = height;
            bannerImage.setLayoutParams(bannerLayoutParams);
            // Requests the image at the same pixel size as the view.
            MyGlide.GlideImage(activity, popListBean.getImage(), bannerImage, width, height);
            bannerImage.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popListBean.intentBannerTo(activity);
                        }
                    });
        }
        closeImage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissAllowingStateLoss();
                    }
                });
    }

    @Override
    public void initData() {}

    public NewActivityDialog(FragmentActivity activity, PublicIntent popListBean) {
        // Type 1 centres the dialog, and any other type anchors it to the bottom-right corner.
        // popListBean must be non-null here, because getType is called before the field is stored.
        super(popListBean.getType() == 1 ? Gravity.CENTER : Gravity.BOTTOM | Gravity.RIGHT, activity);
        this.popListBean = popListBean;
    }
}
