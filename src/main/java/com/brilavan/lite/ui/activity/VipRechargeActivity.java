/*
 * Shows the VIP membership recharge screen. It requests the membership center data, fills a user
 * header card and a package list from the reply, and fades the transparent toolbar in as the page
 * scrolls. initView collects the views into index-based lists and sizes the banner from the screen
 * width. initData sends the request, and initInfo parses a response through getVipPayBeen before
 * refreshing the packages and info block. cardLayouts, imageViews, textViews and exclusiveTexts
 * are read by fixed index in later methods, so their add order in initView must stay matched to
 * those indexes.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sxu.shadowdrawable.ShadowDrawable;
import com.brilavan.lite.R;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.databinding.ActivityVipRechargeBinding;
import com.brilavan.lite.model.VipPayBeen;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.pay.GooglePayActivity;
import com.brilavan.lite.ui.adapter.RechargeVipAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.brilavan.lite.utils.SystemUtil;
import com.brilavan.lite.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class VipRechargeActivity extends GooglePayActivity<ActivityVipRechargeBinding> {
    /**
     * Lets the scroll listener skip its first callback, so the toolbar keeps its initial
     * transparent look when the page opens.
     */
    private boolean isFirstOpen = true;

    /**
     * Scroll distance in pixels, set to 20dp in initView, at which the toolbar becomes fully
     * opaque; it is also the divisor for the fade alpha, so it must be set before any scroll.
     */
    private int mScrollY = 0;
    /**
     * Whether the status bar text is currently dark; it lets the listener switch only when
     * mScrollY is crossed, and onThemeChanged reuses it to restore the light-mode status bar.
     */
    private boolean isDark = false;

    /**
     * Index 0 is the page root and index 1 the head card that overlaps the banner.
     */
    List<ConstraintLayout> cardLayouts;
    NestedScrollView scrollView;
    ConstraintLayout channelLayout;
    RecyclerView recyclerView;
    /**
     * Order set in initView: 0 top bar right image, 1 banner, 2 avatar, 3 VIP mark, 4 exclusive
     * block background.
     */
    List<ImageView> imageViews;
    /**
     * Order: 0 nickname, 1 VIP status line, 2 payment method title, 3 info title handed to
     * setRechargeInfo.
     */
    List<TextView> textViews;
    LinearLayout infoLayout;
    //独家特权书库模块
    View exclusiveLayout;
    /**
     * Index 0 is the exclusive library title and index 1 its description, filled only for
     * logged-in users.
     */
    List<TextView> exclusiveTexts;
    View dividerLine;

    @Override
    protected ActivityVipRechargeBinding createBinding() {
        return ActivityVipRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    public int initContentView() {
        // These flags configure full screen, top bar and VIP handling in the base activity; the
        // layout itself is inflated by createBinding.
        statusBarFullScreen = true;
        fullScreen = true;
        hasTopBar = true;
        isVipPage = true;
        return 0;
    }

    @Override
    public void initData() {
        readerParams = new ReaderParams(activity);
        // Posts the default reader params to the membership center endpoint; the reply is handled
        // by the inherited responseListener.
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/pay/baoyue-center", readerParams.generateParamsJson(), responseListener);
    }

    @Override
    public void initInfo(String result) {
        super.initInfo(result);
        vipPayBeen = getVipPayBeen(result);
        // Replaces the package list with the parsed one and passes the adapter's oldPosition with
        // it.
        RefreshItemsBeanList(vipPayBeen.getList(), vipRechargeAdapter.oldPosition);
        // Fills infoLayout with the about entries under textViews index 3; getVipPayBeen cleared
        // infoLayout first, so a repeated response does not stack entries.
        RechargeActivity.setRechargeInfo(activity, vipPayBeen.getAbout(), infoLayout, textViews.get(3));
    }

    /**
     * Parses the JSON and, as a side effect, fills the header card and the global
     * Constant.USER_IS_VIP flag. Logged in: nickname, avatar or default head, and either vip_desc
     * (baoyue_status 0) or the expiry date for any other status, plus the exclusive texts. Logged
     * out: default head, the not-logged-in label and vip_desc. The user object is read in both
     * branches, so the response must contain it.
     */
    @NonNull
    private VipPayBeen getVipPayBeen(String result) {
        infoLayout.removeAllViews();
        VipPayBeen vipPayBeen = gson.fromJson(result, VipPayBeen.class);
        VipPayBeen.UserBean userBean = vipPayBeen.getUser();
        if (UserUtils.isLogin(activity)) {
            textViews.get(0).setText(userBean.getNickname());
            // A null or empty avatar falls back to the bundled default head icon.
            if (userBean.avatar != null && !userBean.getAvatar().isEmpty())
                MyGlide.GlideImageHeadNoSize(activity, userBean.getAvatar(), imageViews.get(2));
            else imageViews.get(2).setImageResource(R.mipmap.icon_def_head);
            if (userBean.getBaoyue_status() == 0) {
                Constant.USER_IS_VIP = false;
                imageViews.get(3).setImageResource(R.mipmap.icon_novip);
                textViews.get(1).setText(userBean.getVip_desc());
            } else {
                Constant.USER_IS_VIP = true;
                imageViews.get(3).setImageResource(R.mipmap.icon_isvip);
                textViews.get(1).setText(userBean.getExpiry_date());
            }
            exclusiveTexts.get(0).setText(userBean.vip_library);
            exclusiveTexts.get(1).setText(userBean.vip_library_desc);
        } else {
            Constant.USER_IS_VIP = false;
            imageViews.get(2).setImageResource(R.mipmap.icon_def_head);
            textViews.get(0).setText(LanguageUtil.getString(activity, R.string.MineNewFragment_nologin));
            textViews.get(1).setText(userBean.getVip_desc());
        }
        return vipPayBeen;
    }

    @Override
    public void initView() {
        // The base setup runs first; the code below then restyles the inherited toolbar views.
        super.initView();
        List<ConstraintLayout> constraintLayoutList = new ArrayList<>();
        constraintLayoutList.add(binding.activityVipRechargeLayout);
        constraintLayoutList.add((ConstraintLayout) binding.getRoot().findViewById(R.id.activity_vip_recharge_head_layout));
        cardLayouts = constraintLayoutList;

        scrollView = binding.activityVipRechargeScrollview;
        channelLayout = binding.getRoot().findViewById(R.id.activity_vip_recharge_channel_layout);
        recyclerView = binding.activityVipRechargeRecyclerView;
        titleView = binding.getRoot().findViewById(R.id.public_sns_topbar_title);
        List<ImageView> imgList = new ArrayList<>();
        imgList.add(binding.getRoot().findViewById(R.id.public_sns_topbar_right_img));
        imgList.add(binding.getRoot().findViewById(R.id.activity_vip_recharge_head_img));
        imgList.add(binding.getRoot().findViewById(R.id.activity_vip_recharge_head_user_img));
        imgList.add(binding.getRoot().findViewById(R.id.activity_vip_recharge_head_user_vip_mark));
        imgList.add(binding.getRoot().findViewById(R.id.activity_vip_recharge_exclusive_bg));
        imageViews = imgList;

        List<TextView> textViewList = new ArrayList<>();
        textViewList.add(binding.getRoot().findViewById(R.id.activity_vip_recharge_head_user_name));
        textViewList.add(binding.getRoot().findViewById(R.id.activity_vip_recharge_head_user_desc));
        textViewList.add(binding.getRoot().findViewById(R.id.activity_vip_recharge_method_title));
        textViewList.add(binding.activityVipRechargeInfoTitle);
        textViews = textViewList;

        List<TextView> exclusiveTextList = new ArrayList<>();
        exclusiveTextList.add(binding.getRoot().findViewById(R.id.activity_vip_recharge_exclusive_title));
        exclusiveTextList.add(binding.getRoot().findViewById(R.id.activity_vip_recharge_exclusive_desc));
        exclusiveTexts = exclusiveTextList;

        dividerLine = binding.getRoot().findViewById(R.id.activity_vip_recharge_line_v03);

        infoLayout = binding.activityVipRechargeInfoLayout;

        exclusiveLayout = binding.getRoot().findViewById(R.id.activity_vip_recharge_exclusive_layout);

        // The toolbar starts fully transparent with white text over the banner; the scroll
        // listener fades it in from here.
        toolbarLayout.setBackgroundColor(0x00000000);
        titleView.setTextColor(Color.WHITE);
        activityRechargeRightText.setTextColor(Color.WHITE);
        ((FrameLayout.LayoutParams) toolbarLayout.getLayoutParams()).topMargin = Constant.NotchHeight;

        mScrollY = ImageUtil.dp2px(activity, 20);
        int width = ScreenSizeUtils.getInstance(activity).getScreenWidth();
        ViewGroup.MarginLayoutParams headImgParams = (ConstraintLayout.LayoutParams) imageViews.get(1).getLayoutParams();
        // The banner keeps a 374:173 width-to-height ratio; on a 1080px-wide screen the height is
        // 1080*173/374 = 499px after integer division.
        headImgParams.height = width * 173 / 374;
        imageViews.get(1).setLayoutParams(headImgParams);
        // The exclusive block spans the screen minus 40dp with a 673:84 ratio; with width 1080 and
        // 40dp as 120px the height is 960*84/673 = 119px.
        exclusiveLayout.getLayoutParams().height = (width - ImageUtil.dp2px(activity, 40)) * 84 /673 ;
        ViewGroup.MarginLayoutParams settingLayoutParams = (ConstraintLayout.LayoutParams) cardLayouts.get(1).getLayoutParams();
        // Puts the head card 60dp above the banner's bottom so it overlaps it; this depends on
        // headImgParams.height being set above.
        settingLayoutParams.topMargin = headImgParams.height - ImageUtil.dp2px(activity, 60);
        cardLayouts.get(1).setLayoutParams(settingLayoutParams);
        // onThemeChanged applies the same shadow background, so any change here must be mirrored
        // there.
        ShadowDrawable.setShadowDrawable(cardLayouts.get(1), ColorsUtil.getAppBgWhiteOrBlackColor(activity), ImageUtil.dp2px(activity, 10), ContextCompat.getColor(activity, R.color.black_alpha_20), ImageUtil.dp2px(activity, 2), 0, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter wraps payListBeanList, which RefreshItemsBeanList later fills; it must exist
        // before initListener registers its click callback.
        vipRechargeAdapter = new RechargeVipAdapter(payListBeanList, activity, width);
        recyclerView.setAdapter(vipRechargeAdapter);
        initListener();
        ColorsUtil.setTintColor(backImg, ContextCompat.getColor(activity, R.color.white));
        initPlay();

        // Taps on the exclusive block go through onClick and its 400 ms debounce.
        binding.getRoot().findViewById(R.id.activity_vip_recharge_exclusive_layout).setOnClickListener(this::onClick);

    }

    private void initListener() {
        vipRechargeAdapter.setOnRechargeClick(new RechargeVipAdapter.onRechargeClick() {
            @Override
            public void onRecharge(int position) {
                clickItem(position, false);
            }
        });
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (isFirstOpen) {
                isFirstOpen = false;
            } else {
                // Clamping scrollY to mScrollY caps alpha at 255; in light mode the status bar
                // text turns dark once on crossing the threshold and back once on returning below
                // it.
                if (scrollY >= mScrollY) {
                    scrollY = mScrollY;
                    if (!SystemUtil.isAppDarkMode(activity) && !isDark) {
                        StatusBarUtil.setStatusTextColor(true, activity);
                        isDark = true;
                    }
                } else {
                    if (!SystemUtil.isAppDarkMode(activity) && isDark) {
                        StatusBarUtil.setStatusTextColor(false, activity);
                        isDark = false;
                    }
                }
                // 滑动变化UI
                int alpha;
                // Alpha scales linearly with scroll; with mScrollY 60px, scrollY 30 gives
                // 30*255/60 = 127 and anything at or past 60 gives 255.
                if (scrollY != 0) {
                    alpha = scrollY * 255 / mScrollY;
                } else {
                    alpha = 0;
                }
                // Dark mode fades the toolbar to black with white text; light mode fades it to
                // white with black text. At alpha 0 both use opaque white text so the title stays
                // readable over the banner instead of vanishing.
                if (SystemUtil.isAppDarkMode(activity)) {
                    toolbarLayout.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
                    if (alpha == 0) {
                        titleView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                        activityRechargeRightText.setTextColor(ContextCompat.getColor(activity, R.color.white));
                        ColorsUtil.setTintColor(backImg, ContextCompat.getColor(activity, R.color.white));
                    } else {
                        titleView.setTextColor(Color.argb(alpha, 255, 255, 255));
                        activityRechargeRightText.setTextColor(Color.argb(alpha, 255, 255, 255));
                        ColorsUtil.setTintColor(backImg, Color.argb(alpha, 255, 255, 255));
                    }
                } else {
                    toolbarLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    if (alpha == 0) {
                        titleView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                        activityRechargeRightText.setTextColor(ContextCompat.getColor(activity, R.color.white));
                        ColorsUtil.setTintColor(backImg, ContextCompat.getColor(activity, R.color.white));
                    } else {
                        titleView.setTextColor(Color.argb(alpha, 0, 0, 0));
                        activityRechargeRightText.setTextColor(Color.argb(alpha, 0, 0, 0));
                        ColorsUtil.setTintColor(backImg, Color.argb(alpha, 0, 0, 0));
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Taps within 400 ms of the previous accepted one are ignored; startTime is held outside
        // this class.
        if (currentTime - startTime > 400) {
            startTime = currentTime;
            if (v.getId() == R.id.activity_vip_recharge_exclusive_layout) {
                // Takes the first configured product type; an empty list would throw here.
                int productType = Constant.getProductTypeList(activity).get(0);
                Intent intent = new Intent();
                intent.setClass(activity, BaseOptionActivity.class);
                intent.putExtra("productType", productType);
                intent.putExtra("OPTION", 101);
                intent.putExtra("title", LanguageUtil.getString(activity, R.string.BaoyueActivity_baoyueshuku));
                startActivity(intent);
            }
        }
    }

    @Override
    public void onThemeChanged() {
        // Dark mode forces the white status bar style; light mode restores the style from isDark
        // so it matches the current scroll position.
        this.activity.setTheme(SystemUtil.getTheme(this));
        if (SystemUtil.isAppDarkMode(activity)) {
            StatusBarUtil.setWhiteStatus(activity);
        } else {
            StatusBarUtil.setStatusStoreColor(activity, isDark);
        }
        cardLayouts.get(0).setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        channelLayout.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        ShadowDrawable.setShadowDrawable(cardLayouts.get(1), ColorsUtil.getAppBgWhiteOrBlackColor(activity), ImageUtil.dp2px(activity, 10), ContextCompat.getColor(activity, R.color.black_alpha_20), ImageUtil.dp2px(activity, 2), 0, 0);
        ShadowDrawable.setShadowDrawable(methodLayout, ColorsUtil.getAppBgWhiteOrBlackColor(activity), ImageUtil.dp2px(activity, 10), SystemUtil.isAppDarkMode(activity) ? ContextCompat.getColor(activity, R.color.white_alpha_50) : ContextCompat.getColor(activity, R.color.black_alpha_20), ImageUtil.dp2px(activity, 2), 0, 0);
        textViews.get(0).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        textViews.get(2).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        textViews.get(3).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        dividerLine.setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
        // Both adapters rebind their rows so they pick up the new theme colors.
        vipRechargeAdapter.notifyDataSetChanged();
        rechargeChannelAdapter.notifyDataSetChanged();
    }
}
