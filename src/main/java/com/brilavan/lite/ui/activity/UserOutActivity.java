/*
 * Account-cancellation screen: it loads the cancellation info from "/cancel/index" and then shows
 * either the terms with an apply button, or a recall screen when the loaded status is nonzero. The
 * inherited defaultIndex tells initInfo whether a response is that first load (0) or the reply to
 * an apply or recall request (1), because all three requests use the same inherited
 * responseListener. The apply button works only after the user ticks the agreement. initView must
 * bind the views before initInfo uses them.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityUseroutBinding;
import com.brilavan.lite.model.OutLoginIndex;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.adapter.LogoutAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.ui.view.SizeAnmotionTextview;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.SystemUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lint suppression covers the switch on R.id values in onViewClicked.
 */
@SuppressLint("NonConstantResourceId")
public class UserOutActivity extends BaseActivity<ActivityUseroutBinding> {
    /**
     * Agreement state; it starts false, matching the apply button that initView dims and disables.
     */
    private boolean AGREE;
    private OutLoginIndex outLoginIndex;
    FrameLayout outLayout; ImageView backImage; LinearLayout contentLayout; TextView titleText;
    TextView noticeText; ListView outList; ImageView agreeImage; ImageView iconImage; SizeAnmotionTextview protocolText;
    TextView applyButton; TextView applyOutButton; View agreeLayout;

    @Override
    protected ActivityUseroutBinding createBinding() {
        return ActivityUseroutBinding.inflate(getLayoutInflater());
    }

    @Override
    public int initContentView() {
        hasTopBar = true;
        fullScreen = true;
        return 0;
    }

    @Override
    public void initData() {
        httpUtils.sendRequestRequestParams(activity, "/cancel/index",
                readerParams.generateParamsJson(), responseListener);
    }

    @Override
    public void initInfo(String string) {
        // Any exception here, such as unparsable JSON or a null field, is caught and ignored, and
        // the screen stays as it was.
        try {
            // 0: cancellation info loaded; otherwise the answer to an apply or recall request
            if (defaultIndex == 0) {
                outLoginIndex = gson.fromJson(string, OutLoginIndex.class);
                if (outLoginIndex.getStatus() == 0) {
                    // A null list becomes empty so the adapter always gets a list.
                    if (outLoginIndex.getList() == null) {
                        outLoginIndex.setList(new ArrayList<>());
                    }
                    contentLayout.setBackground(MyShape.setMyshape(ImageUtil.dp2px(activity, 10), ColorsUtil.getAppBackGroundColor(activity)));
                    LogoutAdapter adapter = new LogoutAdapter(activity, outLoginIndex.getList());
                    titleText.setText(outLoginIndex.getTitle());
                    applyButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.red));
                    noticeText.setText(outLoginIndex.getNotice());
                    outList.setAdapter(adapter);
                    String protocolString = outLoginIndex.getAccept_protocol() + "《" + outLoginIndex.getAccept_title() + "》";
                    protocolText.setMainColorSize(activity, protocolString,
                            outLoginIndex.getAccept_title(), outLoginIndex.getAccept_protocol().length(), protocolString.length());
                    // The screen title comes from the "title1" extra of the launching intent.
                    titleView.setText(intent.getStringExtra("title1"));
                    applyButton.setText(LanguageUtil.getString(activity, R.string.UserInfoActivity_outuser_apply));
                } else {
                    // Nonzero status: shows the recall button, hides the agreement row and
                    // restyles the text for the give-up view.
                    applyOutButton.setVisibility(View.VISIBLE);
                    applyOutButton.setBackground(MyShape.setMyshape(ImageUtil.dp2px(activity, 50), ContextCompat.getColor(activity, R.color.red)));
                    agreeLayout.setVisibility(View.GONE);
                    iconImage.setImageResource(R.mipmap.outlogin);
                    titleView.setText(LanguageUtil.getString(activity, R.string.UserInfoActivity_outuser_giveup));
                    titleText.setText(outLoginIndex.getGive_up_desc());
                    noticeText.setText(outLoginIndex.getGive_up_title());
                    noticeText.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    layoutParams.leftMargin = layoutParams.rightMargin = ImageUtil.dp2px(activity, 15);
                    LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                    contentLayoutParams.setMargins(0, 0, 0, 0);

                }
            } else {
                // The reply string is not parsed; the message depends on the status from the first
                // load, which also decided whether apply (status 0) or recall was offered.
                if (outLoginIndex.getStatus() == 0)
                    MyToast.setDelayedFinash(activity, R.string.UserInfoActivity_outuser_applyyet);
                else
                    MyToast.setDelayedFinash(activity, R.string.UserInfoActivity_outuser_applyno);
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void initView() {
        outLayout = binding.activityUserOutLayout;
        backImage = binding.getRoot().findViewById(R.id.public_sns_topbar_back_img);
        contentLayout = binding.activityUseroutLayout;
        titleText = binding.activityUserOutTitle;
        noticeText = binding.activityUseroutNotice;
        outList = binding.itemListTaskcenterOutList;
        agreeImage = binding.activityUseroutImg;
        iconImage = binding.activityUseroutIcon;
        protocolText = binding.activityUseroutText;
        applyButton = binding.activityUseroutApply;
        applyOutButton = binding.activityUseroutApplyOut;
        agreeLayout = binding.activityUseroutImgLayout;
        // Apply stays dimmed and unclickable until the agreement is ticked.
        applyButton.setClickable(false);
        applyButton.setAlpha((float) 0.6);
        binding.activityUseroutImgLayout.setOnClickListener(this::onViewClicked);
        binding.activityUseroutText.setOnClickListener(this::onViewClicked);
        binding.activityUseroutApply.setOnClickListener(this::onViewClicked);
        binding.activityUseroutApplyOut.setOnClickListener(this::onViewClicked);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNullRefresh() {
    }

    @Override
    public void onThemeChanged() {
        activity.setTheme(SystemUtil.getTheme(this));
        StatusBarUtil.setFitsSystemWindows(activity, !SystemUtil.isAppDarkMode(activity));
        outLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        topBarLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        titleView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        ColorsUtil.setTintColor(backImage, ColorsUtil.getFontWhiteOrBlackColor(activity));
        contentLayout.setBackground(MyShape.setMyshape(ImageUtil.dp2px(activity, 10), ColorsUtil.getAppBackGroundColor(activity)));
        titleText.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_userout_img_layout:
            case R.id.activity_userout_text:
                // The checkbox area and the protocol text both toggle the same agreement state.
                AGREE = !AGREE;
                if (AGREE) {
                    agreeImage.setImageResource(R.mipmap.book_checked);
                    applyButton.setAlpha(1);
                    applyButton.setClickable(true);
                } else {
                    agreeImage.setImageResource(R.mipmap.cancel_unselected);
                    applyButton.setAlpha((float) 0.6);
                    applyButton.setClickable(false);
                }
                break;
            case R.id.activity_userout_apply:
                // Apply needs loaded info and agreement; switching defaultIndex to 1 makes
                // initInfo treat the reply as the outcome.
                if (outLoginIndex != null && AGREE) {
                    defaultIndex = 1;
                    readerParams = new ReaderParams(activity);
                    HttpUtils.getInstance().sendRequestRequestParams(activity, "/cancel/cancel-account",
                            readerParams.generateParamsJson(), responseListener);
                }
                break;
            case R.id.activity_userout_apply_out:
                // Recall needs only loaded info, not the agreement, and its reply is handled
                // through the same defaultIndex switch.
                if (outLoginIndex != null) {
                    defaultIndex = 1;
                    readerParams = new ReaderParams(activity);
                    HttpUtils.getInstance().sendRequestRequestParams(activity, "/cancel/recall-cancel",
                            readerParams.generateParamsJson(), responseListener);
                }

                break;
        }
    }
}
