/*
 * Shows the user's profile screen: a header with avatar, name, ID, VIP mark, a wallet card and an
 * ad slot, above a list of menu entries in a recycler view. initView builds the header holder and
 * list adapter, initData fetches user data from /user/index or, when offline, from a cached "Mine"
 * result, and initInfo parses a JSON string into userInfoItem and then fills the header and list.
 * The mineModels list is shared with the adapter and refilled in place. EventBus events, becoming
 * visible and theme changes all start a new fetch, and a theme change also swaps in a fresh
 * adapter.
 */
package com.brilavan.lite.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.base.BaseFragment;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.databinding.FragmentMineBinding;
import com.brilavan.lite.databinding.FragmentMineHeadBinding;
import com.brilavan.lite.eventbus.RefreshMineCoins;
import com.brilavan.lite.eventbus.RefreshUserInfo;
import com.brilavan.lite.model.MineModel;
import com.brilavan.lite.model.PublicIntent;
import com.brilavan.lite.model.UserInfoItem;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.MainHttpTask;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.pay.GoPay;
import com.brilavan.lite.pay.GoogleBillingUtil;
import com.brilavan.lite.pay.GooglePayActivity;
import com.brilavan.lite.ui.activity.RechargeActivity;
import com.brilavan.lite.ui.activity.UserInfoActivity;
import com.brilavan.lite.ui.adapter.MineListAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.RoundImageView;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;
import com.brilavan.lite.utils.InternetUtils;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class MineFragment extends BaseFragment<FragmentMineBinding, Object> {
    /**
     * Built once in initView and passed explicitly to setNotLogin; public, so other code can reach
     * the header views through it.
     */
    public ViewHolder viewHolder;
    /**
     * Replaced on each accepted string in initInfo; the header click handlers read its asset_items
     * at click time, so they act on the latest parsed data.
     */
    private UserInfoItem userInfoItem;
    /**
     * The same list instance is handed to every MineListAdapter created here, so setListData
     * clears and refills it instead of assigning a new list.
     */
    private final List<MineModel> mineModels = new ArrayList<>();
    private MineListAdapter mineListAdapter;

    /**
     * Set by onThemeChanged and cleared by setListData, which uses it to create a new adapter
     * instead of only notifying the current one.
     */
    private boolean isOnThemeChanged;

    // Views来自ViewBinding
    private ConstraintLayout layout;
    /**
     * Hosts the inflated header as a header row, with the menu entries below it.
     */
    private SCRecyclerView recyclerView;
    /**
     * Floating promotion image, made visible only by showBottomDialog and hidden again by its
     * close button.
     */
    private RoundImageView fragmentMineActivity;
    private View dialog_iv_close_new_activity;

    /**
     * Inflated with attachToRoot false, as fragment views must be, because the fragment manager
     * adds the returned view to its container itself.
     */
    @Override

    protected FragmentMineBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentMineBinding.inflate(inflater, parent, false);
    }

    @Override
    public int initContentView() {
        // Turns on EventBus use; RefreshSelf and onRefreshMine are this class's @Subscribe
        // handlers.
        useEventBus = true;
        return 0;
    }

    /**
     * Runs on the main thread for each RefreshUserInfo event; it only resets the header when the
     * user is no longer logged in, and leaves a logged-in header unchanged until the next fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshSelf(RefreshUserInfo refreshUserInfo) {
        if (!UserUtils.isLogin(activity)) {
            setNotLogin(viewHolder);
        }
    }
    @Override
    public void initData() {
        // With no connection no request is sent and the stored "Mine" result is used instead;
        // cacheLoaded becomes 1 after the first delivery, so later calls pass true as the second
        // argument.
        if (!InternetUtils.internet(activity)) {
            MainHttpTask.getInstance().getResultString(activity, cacheLoaded != 0, "Mine", new MainHttpTask.GetHttpData() {
                @Override
                public void getHttpData(String result) {
                    cacheLoaded = 1;
                    responseListener.onResponse(result);
                }
            });
        } else {
            // Purchase sync runs only while REFRESH_PURCHASE is set, and before the profile
            // request. The cast needs the host activity to be a GooglePayActivity; any exception,
            // a failed cast included, is swallowed so the profile request below still goes out.
            if (GoogleBillingUtil.REFRESH_PURCHASE) {
                try {
                    ((GooglePayActivity) activity).queryPurchaseHistoryAsync(false, false);
                    GoPay.syncPendingPay(activity);
                } catch (Exception ignore) {
                }
            }
            // A new ReaderParams is built for every request rather than reused.
            readerParams = new ReaderParams(activity);
            HttpUtils.getInstance().sendRequestRequestParams(activity, "/user/index", readerParams.generateParamsJson(), responseListener);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initInfo(String s) {
        // An empty or null string leaves the current header and list untouched.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // The MD5 of the raw JSON is kept in lastResultMd5; a string identical to the last one
        // parsed is ignored, so repeated fetches with unchanged data skip parsing and redrawing.
        String s2 = UserUtils.MD5(s);
        if (Objects.equals(s2, lastResultMd5)) {
            return;
        } else {
            lastResultMd5 = s2;
            // Gson maps the JSON onto a fresh UserInfoItem; the currency and gold units from it
            // are stored through Constant before any view is filled.
            userInfoItem = new Gson().fromJson(s, UserInfoItem.class);
            Constant.setCurrencyUnit(userInfoItem.getUnit(), activity);
            Constant.setGoldUnit(userInfoItem.getSubUnit(), activity);
            setLoginStatus();
            setVipStatus();
            setListData();
        }
    }

    @Override
    public void initView() {
        // Must run first: every line below uses recyclerView, which stays null until this assigns
        // it.
        initViewReferences(); // 初始化所有的视图引用

        setupRecyclerView(recyclerView, 1, 0);
        recyclerView.setLoadingMoreEnabled(false);

        // The header is inflated without a parent and added as a recycler header row, so it
        // scrolls together with the list.
        FragmentMineHeadBinding headBinding = FragmentMineHeadBinding.inflate(LayoutInflater.from(activity));
        // Building the holder also binds the views, sizes the background, applies the first login
        // and VIP visibility and wires the click listeners.
        viewHolder = new ViewHolder(headBinding);
        recyclerView.addHeaderView(headBinding.getRoot());
        mineListAdapter = new MineListAdapter(activity, mineModels, false);
        // The adapter receives the header's two wallet buttons; setListData hands them to each
        // replacement adapter as well.
        mineListAdapter.setTextView(viewHolder.headWalletInfoButtonList);
        recyclerView.setAdapter(mineListAdapter);
    }

    /**
     * Each RefreshMineCoins event re-requests /user/index directly, without the offline cache path
     * or the purchase sync that initData may run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMine(RefreshMineCoins refreshMainCoins) {
        readerParams = new ReaderParams(activity);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/user/index", readerParams.generateParamsJson(), responseListener);
    }

    /**
     * Recolors the theme-dependent views, then forces a full refresh.
     */
    public void onThemeChanged() {
        isOnThemeChanged = true;
        layout.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        viewHolder.headUserName.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        ColorsUtil.setTintColor(viewHolder.headLoginIntoImg, ColorsUtil.getFontWhiteOrBlackColor(activity));
        // Same shadow call as in the ViewHolder constructor, repeated with the background color of
        // the new theme.
        ShadowDrawable.setShadowDrawable(viewHolder.headWalletInfoLayout,
                ColorsUtil.getAppBgWhiteOrBlackColor(activity),
                ImageUtil.dp2px(activity, 8), ContextCompat.getColor(activity, R.color.black_alpha_20),
                ImageUtil.dp2px(activity, 5), 0, 0);
        // Only slots 0, 2 and 4 (wallet title, currency value, coupon value) are recolored; the
        // name slots 1 and 3 keep their colors.
        viewHolder.headWalletInfoTextList.get(0).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        viewHolder.headWalletInfoTextList.get(2).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        viewHolder.headWalletInfoTextList.get(4).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));

        // Clearing the hash makes initInfo accept the next string even if it matches the last one,
        // so the list and the new adapter get built.
        lastResultMd5 = null;
        initData();
    }

    /**
     * Fills the wallet card from asset_items and rebuilds mineModels from panel_list. Example:
     * with two asset items the top-up box is hidden, the coupon box and bottom button are shown,
     * item 0 fills slots 1 and 2 and item 1 fills slots 3 and 4; with one item only the top-up box
     * appears beside item 0.
     */
    public void setListData() {
        // With no asset items the whole wallet card is hidden, but the menu list below is still
        // rebuilt.
        if (userInfoItem.asset_items == null || userInfoItem.asset_items.isEmpty()) {
            viewHolder.headWalletLayout.setVisibility(View.GONE);
        } else {
            // setAssetTime is skipped on the theme-change pass because that adapter is replaced a
            // few lines below, and the replacement receives it there.
            if (!isOnThemeChanged) {
                mineListAdapter.setAssetTime(userInfoItem.asset_items.size());
            }
            viewHolder.headWalletLayout.setVisibility(View.VISIBLE);
            viewHolder.headWalletInfoTextList.get(1).setText(userInfoItem.asset_items.get(0).title);
            viewHolder.headWalletInfoTextList.get(2).setText(userInfoItem.asset_items.get(0).value);
            if (userInfoItem.asset_items.size() == 1) {
                viewHolder.headWalletCouponLayout.setVisibility(View.GONE);
                viewHolder.headWalletInfoButtonList.get(0).setVisibility(View.GONE);
                viewHolder.headWalletTopUpLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.headWalletTopUpLayout.setVisibility(View.GONE);
                viewHolder.headWalletCouponLayout.setVisibility(View.VISIBLE);
                viewHolder.headWalletInfoButtonList.get(0).setVisibility(View.VISIBLE);
                if (userInfoItem.asset_items.size() > 1) {
                    viewHolder.headWalletInfoTextList.get(3).setText(userInfoItem.asset_items.get(1).title);
                    viewHolder.headWalletInfoTextList.get(4).setText(userInfoItem.asset_items.get(1).value);
                }
            }
        }
        // Clearing here is what drops the old entries, because the adapter holds this same list.
        mineModels.clear();
        if (userInfoItem.getPanel_list() != null && !userInfoItem.getPanel_list().isEmpty()) {
            // Panels are flattened in order into one list; in each panel the first entry gets a
            // top line and the last a bottom line. Example: a panel of three entries marks index 0
            // top, index 2 bottom and index 1 neither.
            for (List<MineModel> mineModels1 : userInfoItem.getPanel_list()) {
                int size = mineModels1.size();
                for (int i = 0; i < size; i++) {
                    MineModel model = mineModels1.get(i);
                    // While under review, comment entries are hidden
                    if (Constant.getCheck_status(activity) && (model.getAction().equals("comment_local") || model.getAction().equals("comment"))) {
                        continue;
                    }
                    model.setTopLine(i == 0);
                    model.setBottomLine((i + 1) == size);
                    mineModels.add(model);
                }
            }
        }

        // On the theme-change pass a new adapter is created and set, so every row view is created
        // again; otherwise the existing adapter just redraws from the refilled list.
        if (isOnThemeChanged) {
            mineListAdapter = new MineListAdapter(activity, mineModels, false);
            mineListAdapter.setTextView(viewHolder.headWalletInfoButtonList);
            if (userInfoItem.asset_items != null && !userInfoItem.asset_items.isEmpty()) {
                mineListAdapter.setAssetTime(userInfoItem.asset_items.size());
            }
            recyclerView.setAdapter(mineListAdapter);
            // Reset so later refreshes go back to notifyDataSetChanged.
            isOnThemeChanged = false;
        } else {
            mineListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Logged in needs all three: a non-empty token and uid in the response and UserUtils.isLogin;
     * failing any of them clears the stored token and uid through setNotLogin.
     */
    public void setLoginStatus() {
        // 检查token和uid是否非空以及用户是否已登录
        if (!TextUtils.isEmpty(userInfoItem.getUser_token()) && !TextUtils.isEmpty(userInfoItem.getUid()) && UserUtils.isLogin(activity)) {
            // A missing or empty avatar URL falls back to the default head image.
            if (userInfoItem.getAvatar() != null && !TextUtils.isEmpty(userInfoItem.getAvatar())) {
                MyGlide.GlideImageHeadNoSize(activity, userInfoItem.getAvatar(), viewHolder.headUserAvatar);
            } else {
                viewHolder.headUserAvatar.setImageResource(R.mipmap.icon_def_head);
            }

            viewHolder.headUserInfoLayout.setVisibility(View.VISIBLE);
            viewHolder.headUserName.setText(userInfoItem.getNickname());
            viewHolder.headUserInfoId.setText("ID: " + userInfoItem.getUid());
        } else {
            setNotLogin(viewHolder);
        }
    }

    /**
     * The stored token and uid are cleared, and the header is reset to the login prompt. Text
     * slots 4 and 2 are set to "0".
     */
    public void setNotLogin(ViewHolder viewHolder) {
        // Takes the holder as a parameter because the ViewHolder constructor calls it with this,
        // before the viewHolder field has been assigned.
        UserUtils.putToken(activity, "");
        UserUtils.putUID(activity, "");
        viewHolder.headUserInfoLayout.setVisibility(View.GONE);
        viewHolder.headUserAvatar.setImageResource(R.mipmap.icon_def_head);
        viewHolder.headUserName.setText(LanguageUtil.getString(activity, R.string.MineNewFragment_user_login));
        viewHolder.headWalletInfoTextList.get(4).setText("0");
        viewHolder.headWalletInfoTextList.get(2).setText("0");
    }

    /**
     * Updates the global Constant.USER_IS_VIP flag as well as the badge: it becomes true only when
     * VIP is in use and is_vip equals 1, and false in every other case.
     */
    public void setVipStatus() {
        if (Constant.USE_VIP()) {
            viewHolder.headUserInfoVipMark.setVisibility(View.VISIBLE);
            if (userInfoItem.getIs_vip() == 1) {
                Constant.USER_IS_VIP = true;
                viewHolder.headUserInfoVipMark.setImageResource(R.mipmap.icon_isvip);
            } else {
                Constant.USER_IS_VIP = false;
                viewHolder.headUserInfoVipMark.setImageResource(R.mipmap.icon_novip);
            }
        } else {
            Constant.USER_IS_VIP = false;
            viewHolder.headUserInfoVipMark.setVisibility(View.GONE);
        }

        // The ad slot is made visible and filled only when an advert with ad_type above zero is
        // present.
        if (userInfoItem.getAdvert() != null && userInfoItem.getAdvert().ad_type > 0) {
            viewHolder.list_ad_view_layout.setVisibility(View.VISIBLE);
            userInfoItem.getAdvert().setAd(activity, viewHolder.list_ad_view_layout, 11);
        }
    }

    /**
     * Holds the header views and their click handlers; as an inner class it reads the fragment's
     * activity, lastClickTime, notchHeight and userInfoItem.
     */
    public class ViewHolder {
        public ImageView headBg;
        public LinearLayout headContentLayout;
        public RoundImageView headUserAvatar;
        public TextView headUserName;
        public LinearLayout headUserInfoLayout;
        public TextView headUserInfoId;
        public ImageView headUserInfoVipMark;
        public ImageView headLoginIntoImg;
        public FrameLayout list_ad_view_layout;
        public LinearLayout headWalletInfoLayout;
        public LinearLayout headWalletLayout;
        public ConstraintLayout headWalletCouponLayout;
        public FrameLayout headWalletTopUpLayout;
        public List<TextView> headWalletInfoTextList;
        public List<TextView> headWalletInfoButtonList;

        /**
         * Views come from the binding or by id from its root; the order of the adds below fixes
         * the slot indexes used throughout the fragment.
         */
        public ViewHolder(FragmentMineHeadBinding headBinding) {
            // Initialize views from ViewBinding
            headBg = headBinding.fragmentMineHeadBg;
            headContentLayout = headBinding.fragmentMineHeadContentLayout;
            // Continue initializing other views
            headUserAvatar = headBinding.getRoot().findViewById(R.id.fragment_mine_head_user_avatar);
            headUserName = headBinding.getRoot().findViewById(R.id.fragment_mine_head_user_name);
            headUserInfoLayout = headBinding.getRoot().findViewById(R.id.fragment_mine_head_user_info_layout);
            headUserInfoId = headBinding.getRoot().findViewById(R.id.fragment_mine_head_user_info_id);
            headUserInfoVipMark = headBinding.getRoot().findViewById(R.id.fragment_mine_head_user_info_vip_mark);
            headLoginIntoImg = headBinding.getRoot().findViewById(R.id.fragment_mine_head_login_into_img);
            list_ad_view_layout = headBinding.getRoot().findViewById(R.id.list_ad_view_layout);
            headWalletInfoLayout = headBinding.getRoot().findViewById(R.id.fragment_mine_head_wallet_info_layout);
            headWalletLayout = headBinding.getRoot().findViewById(R.id.fragment_mine_head_wallet_layout);
            headWalletCouponLayout = headBinding.getRoot().findViewById(R.id.fragment_mine_head_wallet_coupon_container_layout);
            headWalletTopUpLayout = headBinding.getRoot().findViewById(R.id.fragment_mine_head_wallet_goto_vip_layout);
            headWalletInfoTextList = new ArrayList<>();
            // Slots: 0 wallet title, 1 currency name, 2 currency value, 3 coupon name, 4 coupon
            // value.
            headWalletInfoTextList.add(headBinding.getRoot().findViewById(R.id.fragment_mine_head_wallet_info_title));
            headWalletInfoTextList.add(headBinding.getRoot().findViewById(R.id.fragment_mine_head_wallet_currency_name));
            headWalletInfoTextList.add(headBinding.getRoot().findViewById(R.id.fragment_mine_head_wallet_currency_value));
            headWalletInfoTextList.add(headBinding.getRoot().findViewById(R.id.fragment_mine_head_wallet_coupon_name));
            headWalletInfoTextList.add(headBinding.getRoot().findViewById(R.id.fragment_mine_head_wallet_coupon_value));
            headWalletInfoButtonList = new ArrayList<>();
            // Buttons: 0 is the bottom top-up button, 1 the right top-up button; both get the same
            // rounded main-color background below.
            headWalletInfoButtonList.add(headBinding.fragmentMineHeadWalletGotoVipBottomBtn);
            headWalletInfoButtonList.add(headBinding.getRoot().findViewById(R.id.fragment_mine_head_wallet_goto_vip_right_btn));

            // Set shapes and sizes for views
            headWalletInfoButtonList.get(0).setBackground(MyShape.setMyShape(activity, 30, ContextCompat.getColor(activity, R.color.main_color)));
            headWalletInfoButtonList.get(1).setBackground(MyShape.setMyShape(activity, 30, ContextCompat.getColor(activity, R.color.main_color)));

            // Adjust headBg size based on screen width
            int screenWidth = ScreenSizeUtils.getInstance(activity).getScreenWidth();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) headBg.getLayoutParams();
            layoutParams.width = screenWidth;
            // Height keeps a 621:286 width-to-height ratio using integer division; a 1080 px wide
            // screen gives 1080 * 286 / 621 = 497 px.
            layoutParams.height = screenWidth * 286 / 621;
            headBg.setLayoutParams(layoutParams);
            headContentLayout.setPadding(0, notchHeight + ImageUtil.dp2px(activity, 40), 0, 0);

            // Handle login status and VIP status
            ShadowDrawable.setShadowDrawable(headWalletInfoLayout,
                    ColorsUtil.getAppBgWhiteOrBlackColor(activity),
                    ImageUtil.dp2px(activity, 8), ContextCompat.getColor(activity, R.color.black_alpha_20),
                    ImageUtil.dp2px(activity, 5), 0, 0);
            // Initial state before any data arrives: logged out resets to the login prompt, logged
            // in shows the info row until setLoginStatus fills it.
            if (!UserUtils.isLogin(activity)) {
                setNotLogin(this);
            } else {
                headUserInfoLayout.setVisibility(View.VISIBLE);
            }
            if (!Constant.USE_VIP()) {
                headUserInfoVipMark.setVisibility(View.GONE);
            }

            initClickListeners(headBinding); // Initialize click listeners for the view holder
        }

        // Click listeners initialization
        private void initClickListeners(FragmentMineHeadBinding headBinding) {
            // Every header click handler uses the same lastClickTime, so taps are accepted only
            // more than 400 ms apart across all header buttons. Example: taps at 1000 ms and 1300
            // ms, the second is ignored (300 ms); a third at 1500 ms passes (500 ms after 1000).
            headBinding.getRoot().findViewById(R.id.fragment_mine_head_login_layout).setOnClickListener(v -> {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 400) {
                    lastClickTime = currentTime;
                    // UserInfoActivity opens only when LoginUtils.goToLogin returns true.
                    if (LoginUtils.goToLogin(activity)) {
                        startActivity(new Intent(activity, UserInfoActivity.class));
                    }
                }
            });

            // The detail row and the currency row both open asset item 0.
            headBinding.getRoot().findViewById(R.id.fragment_mine_head_wallet_info_to_detail_layout).setOnClickListener(v -> handleWalletClick());
            headBinding.getRoot().findViewById(R.id.fragment_mine_head_wallet_currency_layout).setOnClickListener(v -> handleWalletClick());
            headBinding.getRoot().findViewById(R.id.fragment_mine_head_wallet_coupon_layout).setOnClickListener(v -> {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 400) {
                    lastClickTime = currentTime;
                    // A coupon tap needs a second asset item; it sets content_type to 1 and the
                    // title to the details string on that item before opening it, and these
                    // changes stay on the item until the next parsed string replaces userInfoItem.
                    if (userInfoItem.asset_items != null && userInfoItem.asset_items.size() > 1) {
                        userInfoItem.asset_items.get(1).content_type = 1;
                        userInfoItem.asset_items.get(1).title = LanguageUtil.getString(activity, R.string.MineNewFragment_details);
                        userInfoItem.asset_items.get(1).intentBannerTo(activity);
                    }
                }
            });

            // The top-up box and the bottom button both open RechargeActivity through the same 400
            // ms check.
            headBinding.getRoot().findViewById(R.id.fragment_mine_head_wallet_goto_vip_layout).setOnClickListener(v -> handleRechargeClick());
            headBinding.fragmentMineHeadWalletGotoVipBottomBtn.setOnClickListener(v -> handleRechargeClick());
        }

        // Wallet and recharge click methods
        private void handleWalletClick() {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime > 400) {
                lastClickTime = currentTime;
                // Retitles asset item 0 to the details string before opening it, a change that
                // stays until userInfoItem is replaced; with no asset items nothing happens.
                if (userInfoItem.asset_items != null && userInfoItem.asset_items.size() > 0) {
                    userInfoItem.asset_items.get(0).title = LanguageUtil.getString(activity, R.string.MineNewFragment_details);
                    userInfoItem.asset_items.get(0).intentBannerTo(activity);
                }
            }
        }

        private void handleRechargeClick() {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime > 400) {
                lastClickTime = currentTime;
                startActivity(new Intent(activity, RechargeActivity.class));
            }
        }
    }

    /**
     * Copies views out of the binding into fields; initView calls it before touching any of them.
     */
    private void initViewReferences() {
        layout = binding.fragmentMineLayout;
        recyclerView = binding.fragmentMineRecyclerView;
        fragmentMineActivity = binding.fragmentMineActivity;
        dialog_iv_close_new_activity = binding.dialogIvCloseNewActivity;
    }

    /**
     * Shows the floating promotion image at 60 × 60 dp with its close button; a null model leaves
     * both as they are. Each call replaces both click listeners, so only the latest model is
     * opened.
     */
    public void showBottomDialog(PublicIntent banners_model) {
        if (banners_model == null) return;
        fragmentMineActivity.setVisibility(View.VISIBLE);
        dialog_iv_close_new_activity.setVisibility(View.VISIBLE);
        MyGlide.GlideImage(activity, banners_model.getImage(), fragmentMineActivity, ImageUtil.dp2px(activity, 60), ImageUtil.dp2px(activity, 60));
        fragmentMineActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                banners_model.intentBannerTo(activity);
            }
        });

        // Closing only hides the two views; a later showBottomDialog call shows them again.
        dialog_iv_close_new_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentMineActivity.setVisibility(View.GONE);
                dialog_iv_close_new_activity.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Each time the fragment becomes visible the data is fetched again; the adapter is also
        // redrawn while the "GuideView2" flag is unset or false.
        if (isVisible) {
            initData();
            if (!ShareUtils.getBoolean(BWNApplication.applicationContext, "GuideView2", false)) {
                mineListAdapter.notifyDataSetChanged();
            }
        }
    }
}
