/*
 * Coin recharge screen built on GooglePayActivity. initView gathers view references, lists the
 * views hidden behind a skeleton, sets up a flexbox grid of coin packages whose taps go to
 * clickItem, and calls initPlay. initData shows a skeleton only while no response has been
 * handled, then requests "/pay/center". initInfo hashes each body and skips one identical to the
 * last. Otherwise it parses PayBeen, fills in the balance, passes the body to the parent,
 * refreshes the items, rebuilds the instruction text with tappable links and hides the skeleton.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lihang.ShadowLayout;
import com.brilavan.lite.R;
import com.brilavan.lite.databinding.ActivityNewRechargeBinding;
import com.brilavan.lite.model.PayBeen;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.pay.GooglePayActivity;
import com.brilavan.lite.ui.adapter.RechargeGoldAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.PublicCallBackSpan;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.ui.view.SkeletonView;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.SystemUtil;
import com.brilavan.lite.utils.UserUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class RechargeActivity extends GooglePayActivity<ActivityNewRechargeBinding> {

    TextView rechargeText;
    LinearLayout instructionsLayout;
    ShadowLayout bottomLayout;
    LinearLayout contentLayout;
    TextView instructionsTips;
    TextView methodTitle;
    FrameLayout rootLayout;
    List<View> dividerViews;
    List<TextView> goldTexts;
    RecyclerView goldRecyclerView;
    /**
     * MD5 of the last body handled. It is null until the first response, which is what makes
     * initData show the skeleton.
     */
    private String response;
    LinearLayout rechargeRootLayout;
    TextView payText;
    /**
     * Skeleton builder from the latest initData call. It is null when no skeleton was shown, so
     * initInfo knows whether to hide one.
     */
    private SkeletonView.Builder show;
    /**
     * Views kept hidden while the skeleton covers the content.
     */
    private List<View> hideViews;

    /**
     * Stores the parsed PayBeen in the inherited rechargePayBeen, which initInfo later reads.
     * goldTexts[0] is the balance and goldTexts[1] the currency label, e.g. unit "X" is shown as
     * "X:". Logged-out users see "- -" instead of a balance.
     */
    private void bindUi(String bodyString) {
        rechargePayBeen = gson.fromJson(bodyString, PayBeen.class);
        if (rechargePayBeen.getUnit_tag() != null) {
            goldTexts.get(1).setText(rechargePayBeen.getUnit_tag().getCurrencyUnit() + ":");
        }
        if (UserUtils.isLogin(activity)) {
            goldTexts.get(0).setText(rechargePayBeen.goldRemain);
        } else {
            goldTexts.get(0).setText("- -");
        }
    }

    /**
     * Must run before initSkeletonHideViews and initAdapter, which read the fields set here.
     */
    private void initControls() {
        rootLayout = binding.activityRechargeLayout;
        dividerViews = Arrays.asList(binding.getRoot().findViewById(R.id.view_10), binding.getRoot().findViewById(R.id.view_10_1));

        goldRecyclerView = binding.activityRechargeGoldRecyclerView;
        instructionsLayout = binding.activityRechargeInstructions;

        goldTexts = Arrays.asList(binding.fragmentRechargeGold, binding.fragmentRechargeGoldName);

        methodTitle = binding.getRoot().findViewById(R.id.activity_vip_recharge_method_title);
        instructionsTips = binding.activityRechargeInstructionsTips;

        payText = binding.getRoot().findViewById(R.id.activity_pay_tv);
        rechargeText = binding.getRoot().findViewById(R.id.pay_recharge_tv);
        bottomLayout = binding.getRoot().findViewById(R.id.activity_recharge_botton_layout);
        contentLayout = binding.activityRechargeLinear;
        rechargeRootLayout = binding.activityRechargeRoot;

    }

    private void initSkeletonHideViews() {
        hideViews = new ArrayList<>();
        hideViews.add(bottomLayout);
        hideViews.add(instructionsTips);
        hideViews.add(instructionsLayout);
        // The two divider views are hidden as well, so dividerViews must already be filled by
        // initControls.
        hideViews.addAll(dividerViews);
    }

    /**
     * Each info string becomes one TextView. The string is split on "###", and segments whose
     * first character marks a link type are replaced by localized link text. An empty list hides
     * both the container and its tip instead.
     */
    public static void setRechargeInfo(Activity activity, List<String> info, LinearLayout linearLayout, TextView tip) {
        if (!info.isEmpty()) {
            // Clears earlier lines so that a new response replaces the text instead of appending
            // to it.
            if (linearLayout.getChildCount() > 0) {
                linearLayout.removeAllViews();
            }
            // 5dp is used as line spacing, and twice that (10dp) as each line's top margin.
            int lineSpace = ImageUtil.dp2px(activity, 5);
            for (String infoItem : info) {
                String[] str = infoItem.split("###");
                TextView text = new TextView(activity);
                text.setLineSpacing(lineSpace, 1);
                // A transparent highlight hides the default flash when a link span is tapped.
                text.setHighlightColor(ContextCompat.getColor(activity, R.color.transparent));
                text.setTextColor(ContextCompat.getColor(activity, R.color.gray_9));
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                StringBuilder stringBuilder = new StringBuilder();
                //单句,2:隐私 3:意见反馈 4:会员中心 5:用户中心
                Map<Integer, int[]> map = new HashMap<>();
                for (String itemStr : str) {
                    String st = "";
                    int type = 0;
                    // Both the simplified and the traditional form of the first character are
                    // matched.
                    if (itemStr.startsWith("隐") || itemStr.startsWith("隱")) {
                        st = LanguageUtil.getString(activity, R.string.pay_tips_yinsi);
                        type = 2;
                    } else if (itemStr.startsWith("意")) {
                        st = LanguageUtil.getString(activity, R.string.pay_tips_yijian);
                        type = 3;
                    } else if (itemStr.startsWith("会") || itemStr.startsWith("會")) {
                        st = LanguageUtil.getString(activity, R.string.pay_tips_vip);
                        type = 4;
                    } else if (itemStr.startsWith("用")) {
                        st = LanguageUtil.getString(activity, R.string.pay_tips_user);
                        type = 5;
                    }
                    // Records, per type, a range computed from the builder length before this
                    // segment is appended. Plain segments all map to key 0, and a later segment of
                    // the same type overwrites the earlier range.
                    map.put(type, new int[]{stringBuilder.length() - 1, stringBuilder.length() + st.length() + 1});
                    if (!TextUtils.isEmpty(st)) {
                        stringBuilder.append(st);
                    } else {
                        stringBuilder.append(itemStr);
                    }
                }
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(stringBuilder.toString());
                // Spans are added only when more than one type was recorded. Key 0 is skipped, so
                // plain segments never become links.
                if (map.size() > 1) {
                    for (Map.Entry<Integer, int[]> entry : map.entrySet()) {
                        if (entry.getKey() != 0) {
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.main_color));
                            // The span receives the type number, which selects the destination for
                            // that link.
                            PublicCallBackSpan span = new PublicCallBackSpan(activity, entry.getKey());
                            builder.setSpan(span, entry.getValue()[0], entry.getValue()[1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            builder.setSpan(colorSpan, entry.getValue()[0], entry.getValue()[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                // LinkMovementMethod is required for the clickable spans to receive taps.
                text.setMovementMethod(LinkMovementMethod.getInstance());
                text.setText(builder);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = 2 * lineSpace;
                linearLayout.addView(text, layoutParams);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
            tip.setVisibility(View.GONE);
        }
    }

    @Override
    protected ActivityNewRechargeBinding createBinding() {
        return ActivityNewRechargeBinding.inflate(getLayoutInflater());
    }

    public void initAdapter() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(activity);
        // SPACE_BETWEEN spreads the coin packages evenly across each flex row.
        manager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        goldRecyclerView.setLayoutManager(manager);
        // payListBeanList and coinsRechargeAdapter are inherited, so the parent's initInfo fills
        // the same list this adapter shows.
        coinsRechargeAdapter = new RechargeGoldAdapter(false, payListBeanList, activity);
        goldRecyclerView.setAdapter(coinsRechargeAdapter);
        coinsRechargeAdapter.setOnRechargeClick(new RechargeGoldAdapter.onRechargeClick() {
            @Override
            public void onRecharge(int position) {
                // Forwards the tapped package to the parent's clickItem with false as the second
                // argument.
                clickItem(position, false);
            }
        });
    }

    @Override
    public int initContentView() {
        fullScreen = true;
        hasTopBar = true;
        titleResId = R.string.BaoyueActivity_pay;
        return 0;
    }

    @Override
    public void initData() {
        // Reset so that a builder from an earlier call is not hidden again by the next initInfo.
        show = null;
        // The skeleton is shown only before the first response has been handled. Later reloads
        // keep the current content on screen.
        if (response == null) {
            View ske = LayoutInflater.from(activity).inflate(R.layout.skeleton_activity_recharge, rootLayout, false);
            show = SkeletonView.Builder.newInstance(activity)
                    .setRootView(contentLayout)
                    .setRealRootView(rechargeRootLayout)
                    .load(ske)
                    .setTemListHide(hideViews)
                    .show();
        }
        // readerParams is rebuilt on every call before the request is sent.
        readerParams = new ReaderParams(activity);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/pay/center", readerParams.generateParamsJson(), responseListener);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initInfo(String bodyString) {
        // Identical bodies give identical hashes. A repeated response therefore returns here
        // without rebinding or refreshing anything.
        String md5bodyString = UserUtils.MD5(bodyString);
        if (!Objects.equals(md5bodyString, response)) {
            response = md5bodyString;
            // bindUi must come first, since it sets the rechargePayBeen that the following lines
            // read.
            bindUi(bodyString);
            super.initInfo(bodyString);
            // Passes the adapter's oldPosition so the current selection carries over into the
            // refreshed items.
            RefreshItemsBeanList(rechargePayBeen.items, coinsRechargeAdapter.oldPosition);
            setRechargeInfo(activity, rechargePayBeen.about, instructionsLayout, instructionsTips);
            if (show != null) {
                // Removes the skeleton only if initData showed one.
                show.hide(0);
            }
        }
    }

    @Override
    public void initView() {
        // The parent's setup runs first. Then initControls must precede initSkeletonHideViews and
        // initAdapter, which use the references it sets.
        super.initView();
        initControls();
        payText.setText(LanguageUtil.getString(activity, R.string.BaoyueActivity_now_pay));
        initSkeletonHideViews();
        initAdapter();
        initPlay();
    }

    @Override
    public void onThemeChanged() {
        activity.setTheme(SystemUtil.getTheme(this));
        StatusBarUtil.setFitsSystemWindows(activity, !SystemUtil.isAppDarkMode(activity));
        rootLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        // The two dividers take the app background color, while the root uses the white-or-black
        // panel color.
        dividerViews.get(0).setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        dividerViews.get(1).setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        goldTexts.get(0).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        goldTexts.get(1).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        titleView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        instructionsTips.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        methodTitle.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        // Both adapters are rebound so their rows pick up the new theme colors.
        coinsRechargeAdapter.notifyDataSetChanged();
        rechargeChannelAdapter.notifyDataSetChanged();
    }

}
