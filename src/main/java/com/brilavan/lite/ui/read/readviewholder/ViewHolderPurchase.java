/*
 * Drives the paid-chapter panel shown in the reader: the balance, top-up options, a month card,
 * single and volume purchase buttons, and an auto-buy toggle. setBookChapter styles the panel for
 * the current chapter and calls refresh, which requests the chapter's purchase data, keeps it in
 * previewChapter, and through bindData and setUi fills the lists and picks the enough-balance or
 * low-balance panel. Clicks on top-up items go through startPay, and other clicks go to the touch
 * listener, the recharge screen or a balance refresh. startAnim keeps the loading indicator up for
 * at least 1.5 seconds while a balance refresh runs.
 */
package com.brilavan.lite.ui.read.readviewholder;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.databinding.ActivityReadBuyBinding;
import com.brilavan.lite.eventbus.AdStatusRefresh;
import com.brilavan.lite.model.PayBeen;
import com.brilavan.lite.model.PreviewChapter;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.pay.GooglePayActivity;
import com.brilavan.lite.ui.activity.RechargeActivity;
import com.brilavan.lite.ui.activity.SettingActivity;
import com.brilavan.lite.ui.adapter.MonthCardAdapter;
import com.brilavan.lite.ui.adapter.RechargeGoldAdapter;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.ui.read.manager.TouchListener;
import com.brilavan.lite.ui.read.page.PageLoader;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.view.BorderTextView;
import com.brilavan.lite.ui.view.DrawableTextView;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ShareUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ViewHolderPurchase {
    private ReadActivity activity;
    private TouchListener mTouchListener;
    public PageLoader mPageLoader;
    private ActivityReadBuyBinding binding;
    public BorderTextView singlePurchase;
    public BorderTextView volumePurchase;
    public TextView activityReadPurchaseBalance;
    public TextView activityReadPurchaseTitle;
    public TextView activityReadPurchaseBalanceNum;
    public View activityReadPurchaseOther;
    public View activity_read_purchase_nomoney;
    public View activity_read_purchase_balance_refresh;
    public View activity_read_purchase_havemoney;
    public Banner activityReadPurchaseCard;
    public RecyclerView goldRecyclerView;
    public View leftLine;
    public View rightLine;
    public TextView title;

    public DrawableTextView dialogTvAutopurchaseNewChapter;
    private View itemView;


    /**
     * Backing list shared with rechargeMovieAdapter; bindData replaces its contents in place, so
     * the adapter keeps reading this same list.
     */
    public List<PayBeen.ItemsBean> payListBeanList;
    /**
     * Backing list of monthCardAdapter; bindData fills it with exactly one entry, the response's
     * card.
     */
    public List<PayBeen.ItemsBean> monthCardList;
    private MonthCardAdapter monthCardAdapter;
    public RechargeGoldAdapter rechargeMovieAdapter;
    /**
     * Last successful buy-chapter response. It stays null until the first response arrives, and
     * refresh relies on that to decide when to bind.
     */
    public PreviewChapter previewChapter;
    /**
     * Auto-buy flag, mirrored to the AUTOBUY preference; it reads true when the preference was
     * never set, and bindData lets the server's value override it.
     */
    public boolean auto_sub;

    /**
     * Views must be resolved before the adapters and setAutoState run, since both use fields that
     * initViewReferences assigns.
     */
    public ViewHolderPurchase(View itemView, ReadActivity activity, PageLoader mPageLoader, TouchListener mTouchListener) {
        this.mPageLoader = mPageLoader;
        this.activity = activity;
        this.itemView = itemView;
        this.mTouchListener = mTouchListener;
        binding = ActivityReadBuyBinding.bind(itemView);
        initViewReferences();
        setupClickListeners();
        //充值
        payListBeanList = new ArrayList<>();
        //月卡
        monthCardList = new ArrayList<>();
        monthCardAdapter = new MonthCardAdapter(true, activity, monthCardList, new SCOnItemClickListener<PayBeen.ItemsBean>() {
            @Override
            public void OnItemLongClickListener(int type, int id, PayBeen.ItemsBean data) {

            }

            @Override
            public void OnItemClickListener(int type, int id, PayBeen.ItemsBean itemsBean) {
                // Tapping the month card starts payment for that card item.
                startPay(itemsBean, activity);
            }
        });
        activityReadPurchaseCard.setAdapter(monthCardAdapter);

        //充值区
        goldRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rechargeMovieAdapter = new RechargeGoldAdapter(true, payListBeanList, activity);
        goldRecyclerView.setAdapter(rechargeMovieAdapter);

        // 设置支付按钮的点击监听
        rechargeMovieAdapter.setOnRechargeClick(new RechargeGoldAdapter.onRechargeClick() {
            @Override
            public void onRecharge(int position) {
                // The position indexes payListBeanList, the same list the adapter shows, so the
                // paid item matches the tapped row.
                startPay(payListBeanList.get(position), activity);
            }
        });

        // Gives the recharge entry a rounded background with a 20dp radius in the light gray
        // color.
        activityReadPurchaseOther.setBackground(MyShape.setMyShape(activity, ImageUtil.dp2px(activity, 20), ContextCompat.getColor(activity, R.color.gray_f8)));

        auto_sub = ShareUtils.getSetBoolean(activity,
                "AUTOBUY", true);

        // Shows the icon for the stored preference before any server data arrives.
        setAutoState(auto_sub);
    }

    /**
     * Some views come from the binding's own fields, and the rest are looked up by id on the root
     * view.
     */
    private void initViewReferences() {
        leftLine = binding.activityReadLineLeft;
        title = binding.activityReadSupport;
        rightLine = binding.activityReadLineRight;
        singlePurchase = binding.activityReadPurchaseOne;
        volumePurchase = binding.activityReadPurchaseSome;
        activityReadPurchaseTitle = binding.getRoot().findViewById(R.id.activity_read_purchase_title);
        activityReadPurchaseBalance = binding.getRoot().findViewById(R.id.activity_read_purchase_balance);
        activityReadPurchaseBalanceNum = binding.getRoot().findViewById(R.id.activity_read_purchase_balance_num);
        goldRecyclerView = binding.getRoot().findViewById(R.id.activity_read_purchase_list);
        activityReadPurchaseOther = binding.getRoot().findViewById(R.id.activity_read_purchase_other);
        activityReadPurchaseCard = binding.getRoot().findViewById(R.id.activity_read_purchase_card);
        dialogTvAutopurchaseNewChapter = binding.getRoot().findViewById(R.id.dialog_tv_autopurchase_new_chapter);
        activity_read_purchase_nomoney = binding.getRoot().findViewById(R.id.activity_read_purchase_nomoney);
        activity_read_purchase_havemoney = binding.activityReadPurchaseHavemoney;
        activity_read_purchase_balance_refresh = binding.getRoot().findViewById(R.id.activity_read_purchase_balance_refresh);
    }

    /**
     * Time in milliseconds of the last accepted click; it starts at 0, so the first click always
     * passes.
     */
    private long ClickTime;

    private void setupClickListeners() {
        binding.activityReadPurchaseOne.setOnClickListener(this::onPurchaseClick);
        binding.activityReadPurchaseSome.setOnClickListener(this::onPurchaseClick);
        binding.getRoot().findViewById(R.id.activity_read_purchase_other).setOnClickListener(this::onPurchaseClick);
        binding.getRoot().findViewById(R.id.activity_read_purchase_balance_refresh).setOnClickListener(this::onPurchaseClick);
        binding.getRoot().findViewById(R.id.dialog_tv_autopurchase_new_chapter).setOnClickListener(this::onPurchaseClick);
    }

    /**
     * Accepts a click only if more than 400 ms passed since the last accepted one, and ignored
     * clicks do not move ClickTime. Example: accepted at 1000, ignored at 1300, accepted at 1500
     * because 500 > 400.
     */
    private void onPurchaseClick(View v) {
        long startTime = System.currentTimeMillis();
        if (startTime - ClickTime > 400) {
            ClickTime = startTime;
            int id = v.getId();
            if (id == R.id.activity_read_purchase_one) {
                // Passes 1 for the single-chapter button and 2 for the volume button, with the
                // current chapter.
                mTouchListener.purchase(1, mPageLoader.bookChapter);
            } else if (id == R.id.activity_read_purchase_some) {
                mTouchListener.purchase(2, mPageLoader.bookChapter);
            } else if (id == R.id.activity_read_purchase_other) {
                // Opens the recharge screen for this book, marked with novel_type 1.
                activity.startActivity(new Intent(activity, RechargeActivity.class).putExtra("novel_id", mPageLoader.bookChapter.book_id).putExtra("novel_type", 1));
            } else if (id == R.id.activity_read_purchase_balance_refresh) {
                // Turns the loading indicator on first; refresh(1) turns it off when the request
                // ends or fails.
                startAnim(true);
                refresh(1);
            } else if (id == R.id.dialog_tv_autopurchase_new_chapter) {
                // Flips, stores and redraws the flag before the server call; only a true result
                // posts AdStatusRefresh(true), and the local flag is kept either way.
                auto_sub = !auto_sub;
                ShareUtils.putSetBoolean(activity,
                        "AUTOBUY", auto_sub);
                setAutoState(auto_sub);
                SettingActivity.Auto_sub(activity, result -> {
                    if (result) {

                        EventBus.getDefault().post(new AdStatusRefresh(true));
                    }
                });
            }
        }
    }


    /**
     * Chooses the checked icon when auto-buy is on and the other icon when it is off.
     */
    private void setAutoState(boolean auto_sub) {
        Drawable drawable;
        if (!auto_sub) {
            drawable = ContextCompat.getDrawable(activity, R.mipmap.icon_book_info_added);
        } else {
            drawable = ContextCompat.getDrawable(activity, R.mipmap.book_checked);
        }
        int dp16 = ImageUtil.dp2px(activity, 16);
        // setCompoundDrawables draws with the drawable's own bounds, so a 16dp square is set here
        // first, or the icon would not show at the intended size.
        drawable.setBounds(0, 0, dp16, dp16);
        dialogTvAutopurchaseNewChapter.setCompoundDrawables(drawable, null, null, null);
    }


    /**
     * Stamps the item with the current book id and novel_type 1, then picks the payment path from
     * the first pay channel: type 1 uses Google billing and types 2 and 4 use web pay. A null or
     * empty channel list also uses Google billing, while any other type starts no payment. The
     * recharge event and the pay click are recorded on every path.
     */
    private void startPay(PayBeen.ItemsBean itemsBean, ReadActivity activity) {
        itemsBean.novel_id = mPageLoader.bookChapter.book_id;
        itemsBean.novel_type = 1;
        if (itemsBean.pal_channel != null && !itemsBean.pal_channel.isEmpty()) {
            switch (itemsBean.pal_channel.get(0).getPay_type()) {
                case 1:
                    GooglePayActivity.payGood(activity.googleBillingUtil, activity, itemsBean);
                    break;
                case 2:
                case 4:
                    GooglePayActivity.webPay(activity, itemsBean.goods_id, itemsBean.pal_channel.get(0), false, itemsBean.novel_id, 1);
                    break;
            }
        } else {
            GooglePayActivity.payGood(activity.googleBillingUtil, activity, itemsBean);
        }
        GooglePayActivity.payEvent("action_recharge",
                null, activity, itemsBean,
                null, false, 1,
                itemsBean.novel_id);

        GooglePayActivity.PayClick(activity, itemsBean.goods_id);
    }

    /**
     * Needs a non-null previewChapter with its user data. The server's auto_sub, where 1 means on,
     * overrides the local flag, and the preference and icon are rewritten only when the two
     * differ.
     */
    public void bindData() {
        if (auto_sub != (previewChapter.user.auto_sub == 1)) {
            auto_sub = previewChapter.user.auto_sub == 1;
            setAutoState(auto_sub);
            ShareUtils.putSetBoolean(activity,
                    "AUTOBUY", auto_sub);
        }

        // Lists are cleared and refilled in place, then each adapter is told the whole set
        // changed.
        payListBeanList.clear();
        payListBeanList.addAll(previewChapter.recharge);
        rechargeMovieAdapter.notifyDataSetChanged();
        monthCardList.clear();
        monthCardList.add(previewChapter.card);
        monthCardAdapter.notifyDataSetChanged();
        // Balance text is remain followed directly by unit with no separator, for example 120 and
        // coins give 120coins.
        activityReadPurchaseBalanceNum.setText(previewChapter.user.remain + previewChapter.user.unit);
        activityReadPurchaseTitle.setText(previewChapter.user.current_chapter);
    }

    //type=0时，已有数据则先直接刷新界面，再请求网络
    //type=1时，刷新余额，请求结束后停止动画
    public void refresh(int type) {
        // null_p records whether data existed before this request; the response callback reads it
        // later, after previewChapter has already been replaced.
        boolean null_p = previewChapter == null;
        // With cached data, type 0 redraws at once from it. A chapter_coin_price of 0 skips setUi
        // and leaves the panel as it was; price 50 with remain 30 gives setUi(false), the
        // low-balance panel.
        if (type == 0 && !null_p) {
            int chapter_coin_price = mPageLoader.bookChapter.chapter_coin_price;
            if (chapter_coin_price != 0) {
                setUi(previewChapter.user.remain >= chapter_coin_price);
            }
            bindData();
        }
        // The request is keyed by the open book's id and the current chapter's id.
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("book_id", mPageLoader.mCollBook.book_id);
        params.putExtraParams("chapter_id", mPageLoader.bookChapter.chapter_id);
        HttpUtils.getInstance().sendRequestRequestParams(activity,
                "/chapter/buy-chapter",
                params.generateParamsJson(), new HttpUtils.ResponseListener() {
                    @Override
                    public void onErrorResponse(String msg) {
                        // A failed type 1 request still ends the loading indicator, while type 0
                        // leaves the screen as it was.
                        if (type == 1)
                            startAnim(false);
                    }

                    @Override
                    public void onResponse(String response) {
                        previewChapter = HttpUtils.getGson().fromJson(response, PreviewChapter.class);
                        // The response is bound only on the first type 0 load or on any balance
                        // refresh; a type 0 call with cached data was already drawn, so its
                        // response only replaces previewChapter.
                        if ((type == 0 && null_p) || type == 1) {
                            bindData();
                            setUi(previewChapter.user.remain >= previewChapter.user.chapter_price);
                        }
                        if (type == 1) {
                            // After a balance refresh, if auto-buy is on and the balance now
                            // covers the price, the chapter is bought right away.
                            if (auto_sub && previewChapter.user.remain >= previewChapter.user.chapter_price) {
                                activity.oneChapterBuy(false, mPageLoader.bookChapter, false);
                            }
                            startAnim(false);
                        }
                    }
                });
    }

    /**
     * Must run after mPageLoader has a current chapter and text color, since both are read here
     * and refresh uses the chapter.
     */
    public void setBookChapter() {
        //单章购买按钮文字，有价格时附带价格
        String single = TextUtils.isEmpty(mPageLoader.bookChapter.chapter_price) ? LanguageUtil
                .getString(activity, R.string.ReadActivity_buy) : LanguageUtil
                .getString(activity, R.string.ReadActivity_buy) + "\uff08"
                + mPageLoader.bookChapter.chapter_price
                + "\uff09";
        singlePurchase.setText(single);

        // Divider lines, title and both button borders use the page text color, so the panel
        // matches the current reading theme.
        leftLine.setBackgroundColor(mPageLoader.mTextColor);
        title.setTextColor(mPageLoader.mTextColor);
        rightLine.setBackgroundColor(mPageLoader.mTextColor);
        singlePurchase.setBorder(mPageLoader.mTextColor,
                new int[]{2, 2, 2, 2}, new int[]{6, 6, 6, 6});
        volumePurchase.setBorder(mPageLoader.mTextColor,
                new int[]{2, 2, 2, 2}, new int[]{6, 6, 6, 6});
        // Type 0 draws from cached data first, if there is any, then reloads from the server.
        refresh(0);
    }

    /**
     * When the balance covers the price, the enough-balance panel shows over a transparent
     * background; otherwise the low-balance panel shows over white.
     */
    public void setUi(boolean can) {
        if (can) {            //有钱可以买
            activity_read_purchase_havemoney.setVisibility(View.VISIBLE);
            activity_read_purchase_nomoney.setVisibility(View.GONE);
            itemView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            itemView.setBackgroundColor(Color.WHITE);
            activity_read_purchase_havemoney.setVisibility(View.GONE);
            activity_read_purchase_nomoney.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True while a balance refresh is in progress.
     */
    private boolean turnOff;
    /**
     * True once 1.5 seconds have passed since the indicator was last started.
     */
    private boolean timeOff;

    /**
     * The indicator stops only when both the request has ended and 1.5 seconds have passed, and
     * whichever happens second stops it. Example: a response at 400 ms does nothing, then the
     * timer at 1500 ms stops it; with a response at 2000 ms the timer does nothing and the
     * response stops it.
     */
    public void startAnim(boolean on) {
        turnOff = on;
        if (turnOff) {
            timeOff = false;
            activity.startBookReadLoad();
            MyToast.setDelayedHandle(1500, new MyToast.DelayedHandle() {
                @Override
                public void handle() {
                    timeOff = true;
                    if (!turnOff) {
                        activity.stopBookReadLoad();
                    }
                }
            });
        } else if (timeOff) {
            activity.stopBookReadLoad();
        }
    }

}
