/*
 * Runs the shared purchase flow for the recharge, VIP and month-card pages, which extend this
 * activity and fill the product list. A tap on a product sets itemsBean and its payment channel in
 * palChannelBean, and payGood then routes the payment: channel type 1 goes to Google Play through
 * GoogleBillingUtil, and types 2 and 4 open a web gateway. Play results come back through
 * MyOnPurchaseFinishedListener, which hands each purchase to GoPay.processPurchase and then
 * reports it. A restore path reads the Play purchase history, uploads it to the server and, when
 * the server says so, posts refresh events. initView must run before any selection or payment, and
 * initPlay must run before any Play call, because both set up the lists, adapters and billing
 * client used everywhere else.
 */
package com.brilavan.lite.pay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.lihang.ShadowLayout;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.eventbus.RefreshMineCoins;
import com.brilavan.lite.model.MonthCardBean;
import com.brilavan.lite.model.PayBeen;
import com.brilavan.lite.model.VipPayBeen;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.activity.RechargeActivity;
import com.brilavan.lite.ui.activity.VipRechargeActivity;
import com.brilavan.lite.ui.activity.WebViewActivity;
import com.brilavan.lite.ui.adapter.MonthCardAdapter;
import com.brilavan.lite.ui.adapter.RechargeChannelAdapter;
import com.brilavan.lite.ui.adapter.RechargeGoldAdapter;
import com.brilavan.lite.ui.adapter.RechargeVipAdapter;
import com.brilavan.lite.ui.dialog.UserCancelPayDialog;
import com.brilavan.lite.ui.dialog.WaitDialogUtils;
import com.brilavan.lite.ui.link.EventReportUtils;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.TextStyleUtils;
import com.brilavan.lite.ui.view.SizeAnmotionTextview;
import com.brilavan.lite.utils.InternetUtils;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.SystemUtil;
import com.brilavan.lite.utils.UserUtils;
import com.brilavan.lite.utils.webUtils.WebJsEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class GooglePayActivity<VB extends ViewBinding> extends BaseActivity<VB> implements
        AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Only one of the three product adapters is expected to be non-null on a given page; the
     * selection code checks them in the order VIP, coins, month card.
     */
    public RechargeGoldAdapter coinsRechargeAdapter;
    public RechargeVipAdapter vipRechargeAdapter;
    public RechargeChannelAdapter rechargeChannelAdapter;
    public MonthCardAdapter monthCardAdapter;

    public TextView activity_pay_tv;
    public TextView activityRechargeRightText;
    public TextView pay_recharge_tv;

    protected ShadowLayout rechargeBottomLayout;
    public ConstraintLayout methodLayout;
    public RecyclerView MethodRecyclerView;

    protected VipPayBeen vipPayBeen;

    public PayBeen rechargePayBeen;
    protected MonthCardBean monthCardBean;

    public View activityRechargeRightLayout;
    public View toolbarLayout;
    public ImageView backImg;

    /**
     * True when the page was opened for a downloaded book; it makes the reported source 3.
     */
    public boolean isdown;
    /**
     * When true, onRestart and RefreshPay do not reload the page data.
     */
    public boolean isMain;
    /**
     * Chooses subscription rather than in-app history for restores and for recovering an item that
     * is already owned.
     */
    public boolean isSubscription;
    /**
     * Makes getNewData read the selected item from vipRechargeAdapter.
     */
    public boolean isVipPage;
    public String dataResultString;
    public List<PayBeen.ItemsBean> payListBeanList;
    public List<PayBeen.ItemsBean.PalChannelBean> palChannelBeanList;
    /**
     * The channel currently chosen for itemsBean; it is null when the item has no channels, and
     * payGood then does nothing.
     */
    public PayBeen.ItemsBean.PalChannelBean palChannelBean;
    /**
     * The product currently selected; clickItem stamps it with novel_id and novel_type before it
     * is passed to the billing and report calls.
     */
    public PayBeen.ItemsBean itemsBean;
    public int novel_type;

    /**
     * Sends a fire-and-forget click record for goods_id to /pay/click; the null listener means the
     * result is ignored.
     */
    public static void PayClick(Activity mActivity, String goods_id) {
        ReaderParams new_params = new ReaderParams(mActivity);
        new_params.putExtraParams("goods_id", goods_id);
        HttpUtils.getInstance().sendRequestRequestParams(mActivity, "/pay/click", new_params.generateParamsJson(), null);
    }

    /**
     * Every pay-funnel report carries the same start_time until the next "clickGoods" resets it,
     * so the server can measure each step from the moment the purchase began.
     */
    public static void PayReport(Activity mActivity, String action, String goods_id) {
        ReaderParams new_params = new ReaderParams(mActivity);
        long current = System.currentTimeMillis();
        if (action.equals("clickGoods")) {
            GoogleBillingUtil.GooglePayStartTime = current;//记录起始支付时间
        }
        new_params.putExtraParams("action", action);//事件类型
        new_params.putExtraParams("trigger_time", current);//触发时间戳 毫秒。
        new_params.putExtraParams("start_time", GoogleBillingUtil.GooglePayStartTime);//起始支付时间戳 毫秒。商品发起支付的时间戳。(每次重新点击起始时间重置)
        new_params.putExtraParams("content", goods_id);//存储字符串  记录商品id
        HttpUtils.getInstance().sendRequestRequestParams(mActivity, "/report/pay", new_params.generateParamsJson(), null);
    }

    /**
     * Builds the gateway URL and opens it. For example, a gateway "g/pay" with goods_id "12" and
     * common params {k: v} becomes "g/pay?goods_id=12&k=v", and a gateway that already holds "?"
     * gets "&goods_id=12" instead. Nothing happens when the gateway is empty.
     */
    public static void webPay(FragmentActivity mActivity, String goods_id, PayBeen.ItemsBean.PalChannelBean mBean, boolean isdown, long bookId, int novel_type) {
        if (mBean.getGateway() != null && !TextUtils.isEmpty(mBean.getGateway())) {
            StringBuilder stringBuilder = new StringBuilder(mBean.getGateway());
            if (mBean.getGateway().contains("?")) {
                stringBuilder.append("&goods_id=");
                stringBuilder.append(goods_id);
            } else {
                stringBuilder.append("?goods_id=");
                stringBuilder.append(goods_id);
            }

            // Appends the common request params from ReaderParams as extra query pairs after
            // goods_id.
            Map<String, String> new_params = new ReaderParams(mActivity).generateParamsJson2();
            if (new_params != null && !new_params.isEmpty()) {
                for (String key : new_params.keySet()) {
                    stringBuilder.append("&");
                    stringBuilder.append(key);
                    stringBuilder.append("=");
                    stringBuilder.append(new_params.get(key));
                }
            }
            if (mBean.getPay_type() == 2) {//外部浏览器
                WebJsEvent.openOutWeb(mActivity, stringBuilder.toString(), false);
            } else {
                Intent intent = new Intent();
                intent.setClass(mActivity, WebViewActivity.class);
                intent.putExtra("title", mBean.getTitle());
                intent.putExtra("url", stringBuilder.toString());
                intent.putExtra("pay_gateway", mBean.getPay_type()).putExtra("isdown", isdown)
                        .putExtra("novel_id", bookId).putExtra("novel_type", novel_type);
                mActivity.startActivity(intent);
            }
        }
    }

    /**
     * Checks before buying: Play services must be present and the item must have both a goods_id
     * and a google_id. Otherwise the same login-error toast is shown and no purchase starts.
     */
    public static void payGood(GoogleBillingUtil googleBillingUtil, Activity mActivity, PayBeen.ItemsBean mBean) {
        if (GoogleBillingUtil.isGooglePlayServicesAvailable(mActivity)) {
            if (mBean != null && !TextUtils.isEmpty(mBean.goods_id) && !TextUtils.isEmpty(mBean.google_id)) {
                PayGood(googleBillingUtil, mActivity, mBean);
            } else {
                MyToast.ToashError(mActivity, LanguageUtil.getString(mActivity, R.string.app_google_login_error));
            }
        } else {
            MyToast.ToashError(mActivity, LanguageUtil.getString(mActivity, R.string.app_google_login_error));
        }
    }

    /**
     * Shows a wait dialog and marks the start of the funnel. Normal goods go straight to
     * purchaseInApp, while limited goods (is_limit) first pass /pay/limit-check. On an error
     * response only the dialog is dismissed and no purchase starts.
     */
    public static void PayGood(GoogleBillingUtil googleBillingUtil, Activity mActivity, PayBeen.ItemsBean mBean) {
        WaitDialogUtils.showDialog(mActivity, 1);
        PayReport(mActivity, "clickGoods", mBean.goods_id);
        if (!mBean.is_limit) googleBillingUtil.purchaseInApp(mActivity, mBean);
        else {
            ReaderParams new_params = new ReaderParams(mActivity);
            new_params.putExtraParams("goods_id", mBean.goods_id);
            HttpUtils.getInstance().sendRequestRequestParams(mActivity, "/pay/limit-check", new_params.generateParamsJson(), new HttpUtils.ResponseListener() {
                @Override
                public void onErrorResponse(String error) {
                    WaitDialogUtils.dismissDialog();
                }

                @Override
                public void onResponse(String response) {
                    //记录只可以购买一次的商品ID
                    String is_limit_id = ShareUtils.getString(mActivity, "is_limit", "");
                    String new_limit_id = UserUtils.getUID(mActivity) + "#" + mBean.goods_id;
                    // Appends "@uid#goods_id" to the stored string. For example, uid 7 and goods
                    // 12 turn an empty value into "@7#12", and a later goods 15 makes it
                    // "@7#12@7#15". Entries are never removed here.
                    is_limit_id = is_limit_id + "@" + new_limit_id;
                    ShareUtils.putString(mActivity, "is_limit", is_limit_id);
                    googleBillingUtil.purchaseInApp(mActivity, mBean);
                }
            });
        }
    }

    /**
     * Guards against overlapping history queries. It is set before a query starts and cleared when
     * that query succeeds, fails, or cannot start.
     */
    private boolean isRestore = false;//是否是点击了恢复列表的
    public MyOnPurchaseFinishedListener mOnPurchaseFinishedListener = new MyOnPurchaseFinishedListener();
    private UserCancelPayDialog userCancelPayDialog;

    /**
     * Applies the selection, then redraws whichever product adapter exists, so the highlighted row
     * follows the new oldPosition.
     */
    public void RefreshItemBeen(int position, boolean isRefreshHead) {
        clickItem(position, isRefreshHead);
        if (vipRechargeAdapter != null) {
            vipRechargeAdapter.notifyDataSetChanged();
        } else if (coinsRechargeAdapter != null) {
            coinsRechargeAdapter.notifyDataSetChanged();
        } else if (monthCardAdapter != null) {
            monthCardAdapter.notifyDataSetChanged();
        }
    }

    public long novel_id;

    /**
     * Clears and refills the existing payListBeanList object instead of replacing it, then
     * reselects the position. A null list leaves the page empty, and clickItem then returns at
     * once.
     */
    public void RefreshItemsBeanList(List<PayBeen.ItemsBean> itemsBeanList, int position) {
        payListBeanList.clear();
        if (itemsBeanList != null) payListBeanList.addAll(itemsBeanList);
        RefreshItemBeen(position, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Makes position the current product and refreshes the channel list that depends on it. An
     * out-of-range position falls back to the first item; for example, 7 with 5 items selects 0.
     * An empty list changes nothing.
     */
    public void clickItem(int position, boolean isRefreshHead) {
        if (payListBeanList.isEmpty()) return;
        if (position >= payListBeanList.size()) {
            position = 0;
        }
        if (vipRechargeAdapter != null) {
            vipRechargeAdapter.oldPosition = position;
        } else if (coinsRechargeAdapter != null) {
            coinsRechargeAdapter.oldPosition = position;
        } else if (monthCardAdapter != null) {
            monthCardAdapter.oldPosition = position;
        }

        itemsBean = payListBeanList.get(position);
        // Copies the book context onto the item so later purchase and report calls that only
        // receive the item still carry it.
        itemsBean.novel_id = novel_id;
        itemsBean.novel_type = novel_type;
        palChannelBeanList.clear();
        if (itemsBean.pal_channel != null && !itemsBean.pal_channel.isEmpty()) {
            palChannelBeanList.addAll(itemsBean.pal_channel);
        }
        // Re-applies the previous channel index to the new channel list; clickItemChannel resets
        // it to 0 when the new item has fewer channels.
        clickItemChannel(rechargeChannelAdapter.oldPosition);
        // With isRefreshHead true, the payment starts at once instead of only updating the price
        // label.
        if (isRefreshHead) payGood();
        else {
            String price = itemsBean.getFat_price();
            if (monthCardAdapter != null) {
                // Month-card prices are cut at the last slash, so "$4.99/month" is shown as
                // "$4.99". The month-card price must therefore contain a slash.
                price = price.substring(0, price.lastIndexOf("/"));
            }
            TextStyleUtils textStyleUtils = new TextStyleUtils(activity,
                    SizeAnmotionTextview.set$(price), pay_recharge_tv);
            // Shrinks the first character of the formatted price to 90% of the text size.
            textStyleUtils.setRelativeSizeSpan(0.9f, 0, 1).setSpanner();
        }
    }

    /**
     * Selects a payment channel and keeps it within range; an index past the end falls back to
     * channel 0. With no channels, palChannelBean becomes null, and payGood then ignores pay taps
     * until an item with channels is chosen.
     */
    public void clickItemChannel(int position) {
        if (!palChannelBeanList.isEmpty()) {
            if (position < palChannelBeanList.size()) {
                rechargeChannelAdapter.oldPosition = position;
            } else {
                rechargeChannelAdapter.oldPosition = 0;
            }
            palChannelBean = palChannelBeanList.get(rechargeChannelAdapter.oldPosition);
        } else {
            palChannelBean = null;
        }
        rechargeChannelAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Starts a purchase-history restore after a fixed chain of checks: network, a login prompt
     * only when tips are requested, a logged-in user, no restore already running, then Play
     * services and a built billing client. Any failed check ends the call quietly, except the last
     * one, which shows an error toast when tips are on.
     */
    public void queryPurchaseHistoryAsync(boolean isSubscription, boolean isSetTips) {
        if (!InternetUtils.internett(activity)) {
            return;
        }
        if (isSetTips && !LoginUtils.goToLogin(activity)) return;//如果是点击恢复列表。没登录会直接返回
        if (!UserUtils.isLogin(activity)) return;
        if (isRestore) return;
        isRestore = true;
        if (!SystemUtil.isCheckGooglePlayServices(this) || googleBillingUtil==null) {
            // Clears the flag again, because no query will run to reset it.
            isRestore = false;
            if (isSetTips)
                MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.app_google_login_error));
            return;
        }
        if (isSetTips) {
            WaitDialogUtils.showDialog(activity, 1);
            // With tips on, the dialog and a 20-second fallback are started. The fallback calls
            // setTips(true, true), which dismisses the dialog and shows the no-restore message
            // even if the query never calls back.
            MyToast.setDelayedHandle(20000, () -> {
                setTips(true, true);
            });
        }
        queryPurchaseHistory(isSubscription, isSetTips);
    }

    /**
     * The query callbacks are ignored; the listener exists only so that one can be passed to the
     * billing builder in initPlay.
     */
    private class MyOnQueryFinishedListener implements GoogleBillingUtil.OnQueryFinishedListener {
        @Override
        public void onQuerySuccess(String skuType, List<SkuDetails> result) {
        }

        @Override
        public void onQueryFail(int errorCode) {
        }

        @Override
        public void onQueryError() {
        }
    }

    public MyOnQueryFinishedListener mOnQueryFinishedListener = new MyOnQueryFinishedListener();

    /**
     * 查询已经购买过的
     *
     * @param isSubscription isSubscription
     * @param isSetTips      是否提示
     */
    private void queryPurchaseHistory(boolean isSubscription, boolean isSetTips) {
        // Turns each history record into a Purchase so it can be reported and then passed to
        // ConsumeAsyncAcknowledgePurchase. All records go to the server in one JSON array.
        googleBillingUtil.queryPurchaseHistoryAsync(isSubscription, new GoogleBillingUtil.MyPurchaseHistoryResponseListener() {
            @Override
            public void onSuccess(List<PurchaseHistoryRecord> purchasesList) {
                isRestore = false;
                if (purchasesList != null && !purchasesList.isEmpty()) {
                    JSONArray jsonArray = new JSONArray();
                    for (PurchaseHistoryRecord queryPurchase : purchasesList) {
                        try {
                            //对象支付的商品记录
                            JSONObject new_obj;
                            Purchase purchase = new Purchase(queryPurchase.getOriginalJson(), queryPurchase.getSignature());
                            // If formatting the purchase time fails, pay_time stays an empty
                            // string rather than dropping the record.
                            String timeFormat = "";
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date date = new Date();
                                date.setTime(purchase.getPurchaseTime());
                                timeFormat = sdf.format(date);
                            } catch (Exception ignored) {
                            }
                            new_obj = new JSONObject();
                            new_obj.put("pay_time", timeFormat);//支付交易时间
                            // Only the first SKU of each record is reported as productId.
                            new_obj.put("productId", queryPurchase.getSkus().get(0));//商品id
                            new_obj.put("pay_json", purchase.getOriginalJson());//支付 原始响应json
                            new_obj.put("productToken", purchase.getPurchaseToken());//productToken
                            jsonArray.put(new_obj);
                            // Each record is handed back to the billing client inside the loop,
                            // before the server upload for the batch has been sent.
                            googleBillingUtil.ConsumeAsyncAcknowledgePurchase(purchase, isSubscription);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    purchaseHistoryRecordAll(isSetTips, jsonArray.toString());
                } else {
                    //没有查询到恢复。记录一下
                    setTips(false, isSetTips);
                    GoogleBillingUtil.REFRESH_PURCHASE = false;//刷新完成。结束标识
                }
            }

            @Override
            public void onFire() {
                // A failed history query releases the guard and follows the same tip path as an
                // empty result.
                isRestore = false;
                setTips(false, isSetTips);
            }
        });
    }

    // 上报恢复的购买记录
    private void purchaseHistoryRecordAll(boolean isSetTips, String payInfo) {
        if (!TextUtils.isEmpty(payInfo)) {
            ReaderParams new_paramsH = new ReaderParams(this.activity);
            new_paramsH.putExtraParams("receipts", payInfo);
            HttpUtils.getInstance().sendRequestRequestParams(this.activity, "/pay/google-pay-renew",
                    new_paramsH.generateParamsJson(), new HttpUtils.ResponseListener() {
                        @Override
                        public void onErrorResponse(String error) {
                            setTips(false, isSetTips);
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int need_refresh = jsonObject.getInt("need_refresh");
                                int need_retry = jsonObject.getInt("need_retry");
                                //GoogleBillingUtil.REFRESH_PURCHASE 此标识为 false  结束刷新。不再更新
                                if (need_retry != 1) {
                                    GoogleBillingUtil.REFRESH_PURCHASE = false;
                                }
                                if (need_refresh == 1) {//表示有更新
                                    //刷新我的页面
                                    EventBus.getDefault().post(new RefreshMine(1));
                                    EventBus.getDefault().post(new RefreshMineCoins());
                                } else {
                                    setTips(false, isSetTips);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });
        }
    }

    /**
     * Always dismisses the wait dialog first, even when the activity is going away, so it is not
     * left showing. NoRestoreList marks the timeout path from queryPurchaseHistoryAsync; the other
     * path posts the toast to the UI thread, because it can be reached from billing or network
     * callbacks.
     */
    public void setTips(boolean NoRestoreList, boolean isSetTips) {
        WaitDialogUtils.dismissDialog();//去掉等待框
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        if (NoRestoreList && isSetTips) {//没有
            MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.Recharge_no_restore_list));
            return;
        } else if (isSetTips) {//有错误
            activity.runOnUiThread(() -> {
                MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.Recharge_no_restore_list));
            });
        }
    }

    /**
     * After the billing connection is ready, a silent in-app history restore runs. Each token
     * stored in ObjectBox is then replayed: consumeAsync for one-time items and
     * acknowledgePurchase for subscriptions.
     */
    private class MyOnStartSetupFinishedListener implements GoogleBillingUtil.OnStartSetupFinishedListener {
        @Override
        public void onSetupSuccess() {
            queryPurchaseHistoryAsync(false, false);
            List<PayPurchaseToken> mPayPurchaseTokenList = ObjectBoxUtils.getPayPurchaseTokenList();
            if (!mPayPurchaseTokenList.isEmpty()) {
                for (PayPurchaseToken mPayPurchaseToken : mPayPurchaseTokenList) {
                    if (!mPayPurchaseToken.isSubscription)
                        GoogleBillingUtil.consumeAsync(mPayPurchaseToken.purchaseToken, true);
                    else
                        GoogleBillingUtil.acknowledgePurchase(mPayPurchaseToken.purchaseToken, true);
                }
            }
        }

        @Override
        public void onSetupFail(int errorCode) {
        }

        @Override
        public void onSetupError() {
        }
    }

    public MyOnStartSetupFinishedListener mOnStartSetupFinishedListener = new MyOnStartSetupFinishedListener();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WaitDialogUtils.dismissDialog();
    }

    /**
     * Stays null until initPlay runs; queryPurchaseHistoryAsync checks for this before any history
     * query.
     */
    public GoogleBillingUtil googleBillingUtil = null;

    @Override
    public void initInfo(String payMethod) {
        //vipPayBeen.third_on==1||itemBeen.third_on==1  显示 use my payment method
        if ((monthCardBean != null && monthCardBean.getThirdOn() == 1) || (rechargePayBeen != null && rechargePayBeen.getThirdOn() == 1) || (vipPayBeen != null && vipPayBeen.getThirdOn() == 1)) {
            methodLayout.setVisibility(View.VISIBLE);
        } else {
            activityRechargeRightLayout.setVisibility(View.VISIBLE);
            methodLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initView() {
        initListAdapter();
        UserCancelPayDialog.initUserCancelPayData(this);
        // The cancel-pay data must be loaded here, because showPurchaseFailure shows its dialog
        // only when UserCancelPayDialog.userCancelPayModel is set.
        initParams();
    }

    /**
     * Reads the book context from the launch intent and reports "open_recharge". The source is 3
     * when opened from a download, 2 when a book id is present, and 1 otherwise; for example,
     * isdown false with novel_id 0 gives 1.
     */
    public void initParams() {
        novel_type = intent.getIntExtra("novel_type", 0);
        novel_id = intent.getLongExtra("novel_id", 0);
        isdown = intent.getBooleanExtra("isdown", false);
        Map<String, Object> params = new HashMap();
        params.put("novel_type", novel_type);
        params.put("novel_id", novel_id);
        params.put("source", isdown ? 3 : (novel_id != 0 ? 2 : 1));
        // Only two product types are sent here: 1 for RechargeActivity and 2 for any other page.
        // payEvent also uses 3.
        params.put("product_type", activity instanceof RechargeActivity ? 1 : 2);
        EventReportUtils.EventReport(activity, "open_recharge", params);
    }

    //支付监听
    public void initPlay() {
        // Registers all three listeners on the shared GoogleBillingUtil instance before
        // connecting, so onSetupSuccess can start the restore as soon as setup completes.
        googleBillingUtil = GoogleBillingUtil.getInstance()
                .setOnPurchaseFinishedListener(mOnPurchaseFinishedListener)
                .setOnQueryFinishedListener(mOnQueryFinishedListener)
                .setOnStartSetupFinishedListener(mOnStartSetupFinishedListener).build(activity);
        googleBillingUtil.startConnection();
    }

    @Override
    public void onBackPressed() {
        // Detaches the billing listeners before leaving, so later billing callbacks do not reach
        // this activity.
        GoogleBillingUtil.cleanListener();
        super.onBackPressed();
    }

    //取消支付弹窗显示时拦截触摸
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the cancel-pay dialog is showing, touches are not delivered to the activity
        // underneath.
        if (userCancelPayDialog != null && userCancelPayDialog.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    //取消支付弹窗显示时拦截返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (userCancelPayDialog != null && userCancelPayDialog.isShowing()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!isMain) {
            // Reloads the data when the user comes back, for example from the web payment page.
            initData();
        }
    }

    //刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshPay(RefreshMine mRefreshMine) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || isMain)
            return;
        initData();
    }

    /**
     * Finds the shared views, creates the two selection lists and wires the pay button and channel
     * list. It must run before clickItem and clickItemChannel, which use these lists and the
     * channel adapter.
     */
    public void initListAdapter() {
        MethodRecyclerView = binding.getRoot().findViewById(R.id.activity_vip_recharge_method_recyclerView);
        methodLayout = binding.getRoot().findViewById(R.id.activity_vip_recharge_method_layout);
        ShadowDrawable.setShadowDrawable(methodLayout, ColorsUtil.getAppBgWhiteOrBlackColor(activity), ImageUtil.dp2px(activity, 10),
                SystemUtil.isAppDarkMode(activity) ? ContextCompat.getColor(activity, R.color.white_alpha_50) : ContextCompat.getColor(activity, R.color.black_alpha_20), ImageUtil.dp2px(activity, 2), 0, 0);
        payListBeanList = new ArrayList<>();
        palChannelBeanList = new ArrayList<>();
        activity_pay_tv = binding.getRoot().findViewById(R.id.activity_pay_tv);
        pay_recharge_tv = binding.getRoot().findViewById(R.id.pay_recharge_tv);
        rechargeBottomLayout = binding.getRoot().findViewById(R.id.activity_recharge_botton_layout);
        activity_pay_tv.setText(LanguageUtil.getString(activity, R.string.BaoyueActivity_now_pay));
        activity_pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the selected item from the adapter before paying, because its
                // oldPosition can change without clickItem being called.
                getNewData();
                payGood();
            }
        });

        MethodRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        rechargeChannelAdapter = new RechargeChannelAdapter(palChannelBeanList, activity);
        MethodRecyclerView.setAdapter(rechargeChannelAdapter);
        // A tap on a channel row goes straight to clickItemChannel with its index.
        rechargeChannelAdapter.setOnRechargeClick(this::clickItemChannel);
        ShadowDrawable.setShadowDrawable(methodLayout, ColorsUtil.getAppBgWhiteOrBlackColor(activity), ImageUtil.dp2px(activity, 10),
                SystemUtil.isAppDarkMode(activity) ? ContextCompat.getColor(activity, R.color.white_alpha_50) : ContextCompat.getColor(activity, R.color.black_alpha_20), ImageUtil.dp2px(activity, 2), 0, 0);
        initTitleLayout();
    }


    /**
     * Sets up the toolbar: the right-hand text becomes the resume-order button, and the right-hand
     * icon is hidden.
     */
    private void initTitleLayout() {
        toolbarLayout = binding.getRoot().findViewById(R.id.public_sns_topbar_layout);
        activityRechargeRightLayout = binding.getRoot().findViewById(R.id.public_sns_topbar_right_other);
        activityRechargeRightLayout.setVisibility(View.VISIBLE);
        activityRechargeRightText = binding.getRoot().findViewById(R.id.public_sns_topbar_right_tv);
        activityRechargeRightText.setText(LanguageUtil.getString(activity, R.string.RechargeActivity_Resume_order));
        activityRechargeRightText.setVisibility(View.VISIBLE);
        backImg = binding.getRoot().findViewById(R.id.public_sns_topbar_back_img);
        View rightImg = binding.getRoot().findViewById(R.id.public_sns_topbar_right_img);
        rightImg.setVisibility(View.GONE);
        activityRechargeRightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //恢复列表
                if (isSubscription) {
                    queryPurchaseHistoryAsync(true, false);
                }
                queryPurchaseHistoryAsync(false, false);
            }
        });
    }

    /**
     * For VIP and coin pages, the item is taken from the adapter's oldPosition, with a position
     * past the end treated as 0. Other pages keep the itemsBean set by clickItem.
     */
    private void getNewData() {
        if (isVipPage) {
            if (vipRechargeAdapter.oldPosition >= payListBeanList.size())
                vipRechargeAdapter.oldPosition = 0;
            itemsBean = payListBeanList.get(vipRechargeAdapter.oldPosition);
        } else if (this instanceof RechargeActivity) {
            if (coinsRechargeAdapter.oldPosition >= payListBeanList.size())
                coinsRechargeAdapter.oldPosition = 0;
            itemsBean = payListBeanList.get(coinsRechargeAdapter.oldPosition);
        }
    }

    /**
     * Starts a payment for the selected item through its channel. Nothing happens unless the user
     * is logged in and both an item and a channel are selected.
     */
    public void payGood() {
        if (!LoginUtils.goToLogin(activity)) return;
        if (itemsBean != null && palChannelBean != null) {
            String goods_id = itemsBean.goods_id;
            switch (palChannelBean.getPay_type()) {
                case 1://googlePay
                    payGood(googleBillingUtil, activity, itemsBean);
                    break;
                case 4://WEB(Check Payment)
                case 2://WEB
                    webPay(activity, goods_id, palChannelBean, isdown, novel_id, novel_type);
                    break;
            }
            // The recharge event and click report are sent for every channel type, including types
            // that start no payment in the switch above.
            payEvent("action_recharge", null, activity, itemsBean, palChannelBean, isdown, novel_type, novel_id);
            PayClick(activity, itemsBean.goods_id);
        }
    }

    /**
     * Shows purchase-failure feedback on the UI thread. Code 7 is Play Billing's "item already
     * owned", which starts a silent history restore to recover the purchase. Every other code
     * shows the cancel-pay dialog when its data was loaded and an item is selected.
     */
    protected void showPurchaseFailure(final int responseCode, Purchase purchase) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WaitDialogUtils.dismissDialog();
                if (responseCode == 7 && itemsBean != null) {
                    queryPurchaseHistoryAsync(isSubscription, false);//只订阅和补充交易的
                }
                if (UserCancelPayDialog.userCancelPayModel != null && itemsBean != null && responseCode != 7) {//取消弹窗
                    //判断是否存在弹窗   userCancelPayModel 不为空  说明存在
                    userCancelPayDialog = new UserCancelPayDialog(false, responseCode, activity, purchase, itemsBean);
                    userCancelPayDialog.setAnimationStyle(R.style.AnimBottom);
                    userCancelPayDialog.showAtLocation(new View(activity), Gravity.BOTTOM, 0, 0);
                }
            }
        });
    }

    /**
     * Reports a payment event with the book context and the page's product type. pay_gateway is 1
     * when there is no channel and 2 for channel type 1; any other type is sent as it is, for
     * example 4 stays 4. The item's price must parse as a double.
     */
    public static void payEvent(String eventName, Purchase purchase, Activity mActivity, PayBeen.ItemsBean mBean, PayBeen.ItemsBean.PalChannelBean mPalChannelBean, boolean isdown, int novel_type, long bookId) {
        Map<String, Object> params = new HashMap();
        params.put("novel_type", novel_type);
        params.put("novel_id", bookId);
        params.put("source", isdown ? 3 : (bookId != 0 ? 2 : 1));//书籍来源:1. 首页 2. 阅读器 3.下载书籍
        if (mActivity instanceof RechargeActivity) {
            params.put("product_type", 1);//1- 虚拟币 2 - VIP 3- 月卡 用于区分充值类型的页面
        } else if (mActivity instanceof VipRechargeActivity) {
            params.put("product_type", 2);//1- 虚拟币 2 - VIP 3- 月卡 用于区分充值类型的页面
        } else {
            params.put("product_type", 3);//1- 虚拟币 2 - VIP 3- 月卡 用于区分充值类型的页面
        }
        params.put("product_id", mBean.google_id);
        int gateway = 2;//pay_type   1GooglePay
        if (mPalChannelBean == null) gateway = 1;
        else if (mPalChannelBean.getPay_type() != 1)
            gateway = mPalChannelBean.getPay_type();
        params.put("pay_gateway", gateway);//支付渠道
        params.put("price", Double.parseDouble(mBean.getPrice()));//价格
        // The order id and full purchase JSON are added only for Play events; web-channel events
        // leave them out.
        if (purchase != null) {
            params.put("CONTENT_ID", purchase.getOrderId());//订单ID用作去重  谷歌订单
            params.put("CONTENT", purchase.getOriginalJson());//此次交易完整信息  谷歌订单的信息
        }
        EventReportUtils.EventReport(mActivity, eventName, params);
    }

    /**
     * Handles the billing callbacks for the current itemsBean and palChannelBean; results with no
     * selected item are not reported.
     */
    private class MyOnPurchaseFinishedListener implements GoogleBillingUtil.OnPurchaseFinishedListener {

        @Override
        public void onPurchaseSuccess(final Purchase purchase) {
            if (purchase != null && itemsBean != null) {
                WaitDialogUtils.showDialog(activity);
                // The purchase is handed to GoPay.processPurchase with the wait dialog showing.
                // The outcome picks a "writeoff_successed" or "recharge_failed" report, and the
                // failure path also calls showPurchaseFailure with the custom code 500.
                GoPay.processPurchase(activity, purchase, itemsBean, new GoPay.UpPay() {
                    @Override
                    public void payResult(String message, boolean isSuccess) {
                        WaitDialogUtils.dismissDialog();
                        if (isSuccess) {
                            PayReport(activity, "writeoff_successed", itemsBean.goods_id);
                            payEvent("writeoff_successed", purchase, activity, itemsBean, palChannelBean, isdown, novel_type, novel_id);
                            MyToast.ToashSuccess(activity, message);
                        } else {
                            PayReport(activity, "recharge_failed", itemsBean.goods_id);
                            showPurchaseFailure(500, purchase);//失败
                            payEvent("recharge_failed", purchase, activity, itemsBean, palChannelBean, isdown, novel_type, novel_id);
                            MyToast.ToashError(activity, message);
                        }
                        // The purchase is passed on to ConsumeAsyncAcknowledgePurchase whether or
                        // not processing succeeded; is_sub == 1 marks it as a subscription.
                        googleBillingUtil.ConsumeAsyncAcknowledgePurchase(purchase, itemsBean.is_sub == 1);
                    }
                });
                // This report runs right after processPurchase is started, before its result is
                // known.
                PayReport(activity, "recharge_succeeded", itemsBean.goods_id);
                payEvent("recharge_succeeded", purchase, activity, itemsBean, palChannelBean, isdown, novel_type, novel_id);
            } else if (itemsBean != null) {
                PayReport(activity, "onPurchaseFail", itemsBean.goods_id);
                WaitDialogUtils.dismissDialog();
            }
        }

        @Override
        public void onPurchaseFail(int responseCode, Purchase purchase) {
            // The funnel report is wrapped so that a missing itemsBean does not stop the failure
            // handling that follows.
            try {
                PayReport(activity, "onPurchaseFail", itemsBean.goods_id);
            } catch (Exception ignored) {
            }
            showPurchaseFailure(responseCode, purchase);
            payEvent("recharge_failed", purchase, activity, itemsBean, palChannelBean, isdown, novel_type, novel_id);
        }

        @Override
        public void onPurchaseError() {
            // A billing error has no result to report, so only the wait dialog is closed.
            WaitDialogUtils.dismissDialog();
        }
    }

}
