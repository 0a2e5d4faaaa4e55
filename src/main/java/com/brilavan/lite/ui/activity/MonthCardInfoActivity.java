/*
 * Shows the month card purchase screen. initData puts a skeleton placeholder over the content and
 * requests /pay/card-center. initInfo parses the reply into monthCardBean, hands it to the parent
 * payment class, refreshes the card list, fills the instructions and user panel, then hides the
 * skeleton. The cards sit in a Banner whose internal RecyclerView is padded so neighbouring cards
 * peek in. Each page change re-pads it and selects that card through clickItem. initView must run
 * before initData, because the skeleton uses hideViews and screenWidth set up there.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.databinding.ActivityMonthcardInfoBinding;
import com.brilavan.lite.model.MonthCardBean;
import com.brilavan.lite.model.PayBeen;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.pay.GooglePayActivity;
import com.brilavan.lite.ui.adapter.MonthCardAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.DrawableTextView;
import com.brilavan.lite.ui.view.SkeletonView;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class MonthCardInfoActivity extends GooglePayActivity<ActivityMonthcardInfoBinding> {

    /**
     * Looked up by id in initView and used by initInfo and onThemeChanged.
     */
    ConstraintLayout userInfoLayout;
    TextView tvName;
    TextView tvTotalTitle;

    /**
     * Kept so initInfo can hide the skeleton once data arrives.
     */
    private SkeletonView.Builder show;

    /**
     * Views hidden while the skeleton is showing; it holds only the recharge bottom bar.
     */
    private List<View> hideViews;

    @Override
    protected ActivityMonthcardInfoBinding createBinding() {
        return ActivityMonthcardInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public int initContentView() {
        hasTopBar = true;
        return 0;
    }

    private void initSkeletonHideViews() {
        hideViews = new ArrayList<>();
        hideViews.add(rechargeBottomLayout);
    }

    /**
     * Both skeleton cards get the same size: 65% of the screen width, and four 50dp steps plus
     * 100dp (about 300dp) tall. Example: on a 1080 px wide screen each card is 702 px wide.
     */
    private void initSkeletonSize(View view) {
        View monthcardView1 = view.findViewById(R.id.skeleton_monthcard_item1);
        View monthcardView2 = view.findViewById(R.id.skeleton_monthcard_item2);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) monthcardView1.getLayoutParams();
        params.width = (int) (ScreenSizeUtils.getInstance(activity).getScreenWidth() * 0.65);
        params.height = ImageUtil.dp2px(activity, 50) * 4 + ImageUtil.dp2px(activity, 100);
        monthcardView1.setLayoutParams(params);
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) monthcardView2.getLayoutParams();
        params2.width = params.width;
        params2.height = params.height;
        monthcardView2.setLayoutParams(params2);
    }

    @Override
    public void initData() {
        // Inflated without attaching, and then handed to the skeleton builder, which shows it in
        // place of the real layout.
        View view = LayoutInflater.from(activity).inflate(R.layout.skeleton_activity_monthcard, binding.activityMonthcardLayout, false);
        initSkeletonSize(view);
        show = SkeletonView.Builder.newInstance(activity)
                .setRootView(binding.activityMonthcardLinear)
                .setRealRootView(binding.activityMonthcardLinearLayout)
                .setTemListHide(hideViews)
                .load(view)
                .show();
        readerParams = new ReaderParams(activity);
        HttpUtils.getInstance().sendRequestRequestParams(activity,
                "/pay/card-center", readerParams.generateParamsJson(), responseListener);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initInfo(String result) {
        // An empty reply skips parsing, but the skeleton is still hidden at the end.
        if (!TextUtils.isEmpty(result)) {
            monthCardBean = HttpUtils.getGson().fromJson(result, MonthCardBean.class);
            super.initInfo(result);
            // The refresh passes the adapter's current oldPosition, so the selected card stays
            // selected.
            RefreshItemsBeanList(monthCardBean.getItems(), monthCardAdapter.oldPosition);
            RechargeActivity.setRechargeInfo(activity, monthCardBean.getAbout(), binding.activityMonthcardInstructions, binding.activityMonthcardTvTitle2);
            MonthCardBean.UserBean userBean = monthCardBean.getUser();
            // With no user data, the user panel keeps whatever it showed before, and the skeleton
            // is hidden early.
            if (userBean == null) {
                show.hide(500);
                return;
            }
            DrawableTextView drawableTextView = binding.getRoot().findViewById(R.id.activity_monthcard_tv_total);
            tvTotalTitle.setText(userBean.getReceive().getDesc());
            MyGlide.GlideImageNoSize(activity, userBean.getAvatar(), binding.getRoot().findViewById(R.id.activity_monthcard_iv_head), R.mipmap.icon_def_head);
            MyGlide.GlideImageNoSize(activity, userBean.getReceive().getIcon(), binding.getRoot().findViewById(R.id.activity_monthcard_iv_icon), R.mipmap.icon_currency);
            // An empty nickname leaves the name view's existing text in place.
            if (!userBean.getNickname().isEmpty()) {
                tvName.setText(userBean.getNickname());
            }
            // Appending "" turns the count into text before it is set.
            drawableTextView.setText(userBean.getReceive().getNum() + "");
        }
        show.hide(500);
    }

    @Override
    public void initView() {
        super.initView();
        userInfoLayout = binding.getRoot().findViewById(R.id.activity_monthcard_constraint_monthcard_userinfo);
        tvName = binding.getRoot().findViewById(R.id.activity_monthcard_tv_name);
        tvTotalTitle = binding.getRoot().findViewById(R.id.activity_monthcard_tv_total_title);
        binding.activityMonthcardInstructions.setPadding(0, 0, 0, ImageUtil.dp2px(activity, 80));
        // The name and the avatar share one handler, which opens login.
        tvName.setOnClickListener(this::onclick);
        binding.getRoot().findViewById(R.id.activity_monthcard_iv_head).setOnClickListener(this::onclick);
        initSkeletonHideViews();
        // screenWidth must be assigned before setGalleryEffect below, which reads it for the right
        // padding.
        initPlay();
        tvTotalTitle.getPaint().setFakeBoldText(true);
        screenWidth = ScreenSizeUtils.getInstance(activity).getScreenWidth();
        userInfoLayout.setBackground(MyShape.setMyShape(activity,8, ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        monthCardAdapter = new MonthCardAdapter(false, this, payListBeanList, new SCOnItemClickListener<PayBeen.ItemsBean>() {
            @Override
            public void OnItemLongClickListener(int group, int position, PayBeen.ItemsBean item) {
            }

            @Override
            public void OnItemClickListener(int group, int position, PayBeen.ItemsBean item) {
                // A tap selects that card. The second argument is true only when the bean's
                // thirdOn value is 0.
                clickItem(position, monthCardBean.getThirdOn() == 0);
            }
        });
        setGalleryEffect(binding.activityMonthcardBanner);

        binding.activityMonthcardBanner.setAdapter(monthCardAdapter);

        binding.activityMonthcardBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager2's first child is its internal RecyclerView. The padding shifts each
                // selected card into view: the first card keeps a 15dp left edge, the last keeps
                // 15dp on the right, and a middle card is roughly centred. Example with a 1080 px
                // screen: last page left 292 px; first page right 289 px; middle pages left 146 px
                // plus 15dp and right 146 px.
                RecyclerView recyclerView = (RecyclerView) binding.activityMonthcardBanner.getViewPager2().getChildAt(0);
                if (position == payListBeanList.size() - 1) {
                    if (recyclerView != null) {
                        recyclerView.setPadding((int) Math.round(screenWidth * 0.27), binding.activityMonthcardBanner.getPaddingTop(), ImageUtil.dp2px(activity, 15), binding.activityMonthcardBanner.getPaddingBottom());
                    }
                } else if (position == 0) {
                    if (recyclerView != null) {
                        recyclerView.setPadding(ImageUtil.dp2px(activity, 15), binding.activityMonthcardBanner.getPaddingTop(), (int) Math.round(screenWidth * 0.268), binding.activityMonthcardBanner.getPaddingBottom());
                    }
                } else {
                    if (recyclerView != null) {
                        recyclerView.setPadding((int) Math.round(screenWidth * 0.135) + ImageUtil.dp2px(activity, 15), binding.activityMonthcardBanner.getPaddingTop(), (int) Math.round(screenWidth * 0.135), binding.activityMonthcardBanner.getPaddingBottom());
                    }
                }
                // Swiping selects the page's card too, always passing false as the second
                // argument.
                clickItem(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Screen width in pixels, set in initView and used for the banner padding.
     */
    private int screenWidth;

    private void setGalleryEffect(Banner banner) {
        RecyclerView recyclerView = (RecyclerView) banner.getViewPager2().getChildAt(0);
        if (recyclerView != null) {
            // Without clipToPadding off, the padded area would clip the neighbouring cards instead
            // of showing them.
            recyclerView.setClipToPadding(false);
            // Padding lets neighbouring cards peek in on the right of the first one
            recyclerView.setPadding(ImageUtil.dp2px(activity, 15), banner.getPaddingTop(), (int) Math.round(screenWidth * 0.268), banner.getPaddingBottom());
        }
    }

    @Override
    public void onThemeChanged() {
        // Rebuilds the user panel's rounded background (radius 8) in the new theme colour and
        // redraws every card.
        userInfoLayout.setBackground(MyShape.setMyShape(activity,8, ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        monthCardAdapter.notifyDataSetChanged();
    }

    public void onclick(View v) {
        int id = v.getId();
        // Both views carry the user info, so tapping either one goes to login.
        if (id == R.id.activity_monthcard_tv_name || id == R.id.activity_monthcard_iv_head) {
            LoginUtils.goToLogin(activity);
        }
    }

}
