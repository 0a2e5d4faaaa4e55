/*
 * Wraps one process-wide Play Billing client behind a singleton. build creates the client once,
 * with pending one-time purchases enabled, and routes purchase updates to the inner update
 * listener. purchase queries product details, then launches the billing flow; the update listener
 * reports the first purchase to the registered callback and then consumes or acknowledges it.
 * Callbacks live in static fields, so getInstance clears them on every call and callers must
 * register listeners afterwards. A failed consume or acknowledge is retried once, and if the retry
 * also fails the token is saved through ObjectBoxUtils.
 */
package com.brilavan.lite.pay;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.collect.ImmutableList;
import com.brilavan.lite.model.PayBeen;
import com.brilavan.lite.utils.ObjectBoxUtils;

import java.util.ArrayList;
import java.util.List;

public class GoogleBillingUtil {

    private static final String TAG = "GoogleBillingUtil";
    private static final boolean IS_DEBUG = false;

    public static final String BILLING_TYPE_SUBS = BillingClient.ProductType.SUBS;
    public static final String BILLING_TYPE_INAPP = BillingClient.ProductType.INAPP;
    /**
     * Set to true in purchase when the current item is not a subscription (is_sub other than 1);
     * this class never sets it back to false.
     */
    public static boolean REFRESH_PURCHASE = false;
    /**
     * Set to true in purchase when the current item is a subscription or when no item is stored;
     * this class never sets it back to false.
     */
    public static boolean REFRESH_PURCHASE_VIP = false;

    /**
     * Callbacks are static and shared by every caller; cleanListener resets all four to null, and
     * the getInstance call clears them too.
     */
    private static OnStartSetupFinishedListener mOnStartSetupFinishedListener;
    private static OnQueryFinishedListener mOnQueryFinishedListener;
    private static OnPurchaseFinishedListener mOnPurchaseFinishedListener;
    private static OnConsumeResponseListener mOnConsumeResponseListener;
    /**
     * Kept after the client is built, because build and cleanListener call setListener on it
     * again.
     */
    private static BillingClient.Builder builder;


    public static long GooglePayStartTime = 0;

    public static BillingClient getmBillingClient() {
        return mBillingClient;
    }

    /**
     * Shared client: null until build runs, and set back to null by endConnection once a connected
     * client is closed.
     */
    private static BillingClient mBillingClient;
    private String goood_id;

    /**
     * Stored by purchaseInApp; is_sub == 1 selects the subscription refresh flag and
     * acknowledgement instead of consumption, and goods_id is reported when the flow launches.
     */
    public PayBeen.ItemsBean itemsBean;

    private boolean isAutoConsumeAsync = true;

    /**
     * Reset to null at the start of each purchase and set to the first purchase in an update, so
     * failure callbacks often carry null.
     */
    private Purchase CurrentPurchase = null;

    public static OnConsumeResponseListener getmOnConsumeResponseListener() {
        return mOnConsumeResponseListener;
    }


    /**
     * Created eagerly; build also uses it as the lock object.
     */
    private static final GoogleBillingUtil mGoogleBillingUtil = new GoogleBillingUtil();

    private GoogleBillingUtil() {
        //不让外部初始化
    }

    /**
     * Returns true only for a SUCCESS status; any other status, such as services missing, outdated
     * or disabled, gives false.
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        return googleApiAvailability != null && googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Clears every registered listener and the builder's listener on each call, so a listener set
     * before a later getInstance call is lost; chain the setters after this call.
     */
    public static GoogleBillingUtil getInstance() {
        // 重置所有全局 Listener
        cleanListener();
        return mGoogleBillingUtil;
    }

    /**
     * Double-checked creation under the singleton lock ensures that only one client exists; the
     * context only matters on the first call. Later calls only replace the builder's listener, and
     * the client already built keeps its own listener.
     */
    public GoogleBillingUtil build(Context context) {
        if (mBillingClient == null) {
            synchronized (mGoogleBillingUtil) {
                if (mBillingClient == null) {
                    builder = BillingClient.newBuilder(context);
                    // Allows one-time products to be bought in a pending state; the billing
                    // library needs pending purchases enabled before it will build a client.
                    PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams
                            .newBuilder()
                            .enableOneTimeProducts()
                            .build();
                    mBillingClient = builder
                            .enablePendingPurchases(pendingPurchasesParams)
                            .setListener(mGoogleBillingUtil.new MyPurchasesUpdatedListener())
                            .build();
                } else {
                    builder.setListener(mGoogleBillingUtil.new MyPurchasesUpdatedListener());
                }
            }
        } else {
            builder.setListener(mGoogleBillingUtil.new MyPurchasesUpdatedListener());
        }
        return mGoogleBillingUtil;
    }

    private int getPositionBySku(String sku, String target) {
        return -1;
    }

    /**
     * The flag picks the operation, not whether to retry. false consumes the token and true
     * acknowledges it, and both paths retry once. For example, a subscription update passes true
     * and gets acknowledged. A null purchase is ignored.
     */
    public void ConsumeAsyncAcknowledgePurchase(Purchase purchase, boolean isNeedRetry) {
        if (null == purchase) return;
        if (!isNeedRetry) {
            consumeAsync(purchase.getPurchaseToken(), true);
        } else {
            acknowledgePurchase(purchase.getPurchaseToken(), true);
        }
    }


    /**
     * Does nothing when the client is missing or not ready: no callback and nothing saved. OK and
     * ITEM_NOT_OWNED both count as done. On any other code, a first attempt (true) calls itself
     * again with false, and a failed second attempt saves the token with the flag false.
     */
    public static void consumeAsync(final String purchaseToken, final boolean isNeedRetry) {
        if (mBillingClient != null && mBillingClient.isReady()) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchaseToken)
                            .build();
            mBillingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, @NonNull String s) {
                    if (billingResult.getResponseCode() == BillingResponseCode.OK
                            || billingResult.getResponseCode() == BillingResponseCode.ITEM_NOT_OWNED) {
                        // 在此处处理消耗结果
                    } else {
                        if (isNeedRetry) {
                            // 重新尝试消耗一次
                            consumeAsync(purchaseToken, false);
                        } else {
                            //重试后仍失败，保存在本地
                            if (ObjectBoxUtils.getPayPurchaseToken(purchaseToken) == null) {
                                ObjectBoxUtils.addData(new PayPurchaseToken(purchaseToken, false), PayPurchaseToken.class);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Works like consumeAsync but acknowledges the purchase. After the retry also fails, it saves
     * the token with the flag true, so the stored row records that an acknowledgement, not a
     * consumption, is still owed.
     */
    public static void acknowledgePurchase(final String purchaseToken, final boolean isNeedRetry) {
        if (mBillingClient != null && mBillingClient.isReady()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchaseToken)
                            .build();
            mBillingClient.acknowledgePurchase(acknowledgePurchaseParams,
                    new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                            if (billingResult.getResponseCode() == BillingResponseCode.OK
                                    || billingResult.getResponseCode() == BillingResponseCode.ITEM_NOT_OWNED) {
                            } else {
                                if (isNeedRetry) {
                                    //重新尝试确认一次
                                    acknowledgePurchase(purchaseToken, false);
                                } else {
                                    if (ObjectBoxUtils.getPayPurchaseToken(purchaseToken) == null) {
                                        //重试后仍失败，保存在本地
                                        ObjectBoxUtils.addData(new PayPurchaseToken(purchaseToken, true), PayPurchaseToken.class);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * The client must already be built and connected. If it is missing, or startConnection returns
     * false because it has only just started connecting, onPurchaseError fires and the caller must
     * retry after onSetupSuccess. The product is then looked up asynchronously, and the flow
     * launches from the lookup callback.
     */
    private void purchase(final Activity activity, final String productId, final String productType) {
        if (mBillingClient == null) {
            if (mOnPurchaseFinishedListener != null)
                mOnPurchaseFinishedListener.onPurchaseError();
            return;
        }

        if (!startConnection()) {
            if (mOnPurchaseFinishedListener != null)
                mOnPurchaseFinishedListener.onPurchaseError();
            return;
        }

        // Example: is_sub 0 sets REFRESH_PURCHASE; is_sub 1, or no stored item, sets
        // REFRESH_PURCHASE_VIP.
        if (itemsBean != null && itemsBean.is_sub != 1) {
            REFRESH_PURCHASE = true;
        } else {
            REFRESH_PURCHASE_VIP = true;
        }

        // Cleared so that a failure in this attempt does not report an earlier purchase.
        CurrentPurchase = null;
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();

        productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
        );
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();
        // Only details whose product id equals the requested one launch the flow, and the first
        // match returns at once. Every other outcome falls through to onPurchaseFail. This
        // includes an OK code with an empty list, which reports code 0 with the current purchase,
        // normally null.
        mBillingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult queryProductDetailsResult) {
                List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
                if (billingResult.getResponseCode() == BillingResponseCode.OK && productDetailsList != null
                        && !productDetailsList.isEmpty()) {
                    for (ProductDetails productDetails : productDetailsList) {
                        if (productId.equals(productDetails.getProductId())) {
                            BillingFlowParams.ProductDetailsParams.Builder detailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);

                            // 如果是订阅类型，必须设置 OfferToken
                            if (BILLING_TYPE_SUBS.equals(productType)) {
                                List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
                                if (offers != null && !offers.isEmpty()) {
                                    // 这里选择第一个优惠
                                    detailsParamsBuilder.setOfferToken(offers.get(0).getOfferToken());
                                }
                            }

                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(ImmutableList.of(detailsParamsBuilder.build()))
                                    .build();

                            // Passes the outer instance explicitly because this runs inside the
                            // anonymous listener.
                            launchFlow(GoogleBillingUtil.this, activity, billingFlowParams);
                            return;
                        }
                    }
                }
                if (getPurchaseListener() != null) {
                    getPurchaseListener().onPurchaseFail(billingResult.getResponseCode(), getCurrentPurchase(GoogleBillingUtil.this));
                }
            }
        });
    }


    /**
     * Despite the name, an item with is_sub == 1 is bought as a subscription. The item must not be
     * null because its fields are read at once, and it is stored so that the update listener can
     * choose consume or acknowledge later.
     */
    public void purchaseInApp(Activity activity, PayBeen.ItemsBean itemsBean) {
        goood_id = itemsBean.google_id;
        this.itemsBean = itemsBean;
        String productType = BILLING_TYPE_INAPP;
        if (itemsBean.is_sub != 1) {
            productType = BILLING_TYPE_INAPP;
        } else {
            productType = BILLING_TYPE_SUBS;
        }

        purchase(activity, goood_id, productType);
    }

    /**
     * Leaves itemsBean as it was. The refresh flag and the consume-or-acknowledge choice therefore
     * follow the last item passed to purchaseInApp, or the no-item branches if there was none.
     */
    public void purchaseSubs(Activity activity, String goods_id) {
        purchase(activity, goods_id, BILLING_TYPE_SUBS);
    }

    private void queryInventory(String BillingType) {
    }

    public void queryInventoryInApp() {
        queryInventory(BILLING_TYPE_INAPP);
    }

    public void queryInventorySubs() {
        queryInventory(BILLING_TYPE_SUBS);
    }


    private List<Purchase> queryPurchases(String BillingType) {
        return null;
    }

    public List<Purchase> queryPurchasesSubs() {
        return queryPurchases(BILLING_TYPE_SUBS);
    }

    public List<Purchase> queryPurchasesInApp() {
        return queryPurchases(BILLING_TYPE_INAPP);
    }


    /**
     * Returns true only when the client is already connected. If it is not connected, the method
     * starts connecting and returns false at once, and the outcome arrives later: onSetupSuccess,
     * onSetupFail with the response code, or onSetupError on disconnection. A null client returns
     * false with no callback.
     */
    public boolean startConnection() {
        if (mBillingClient == null) {
            log("初始化失败:mBillingClient==null");
            return false;
        } else if (!mBillingClient.isReady()) {
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() != BillingResponseCode.OK) {
                        if (getSetupListener() != null)
                            getSetupListener().onSetupFail(billingResult.getResponseCode());
                    } else {
                        if (getSetupListener() != null) {
                            getSetupListener().onSetupSuccess();
                        }
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    if (getSetupListener() != null) {
                        getSetupListener().onSetupError();
                    }
                    logMessage("初始化失败:onBillingServiceDisconnected");
                }
            });
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only a connected client is closed and dropped; one that is still connecting is kept. After
     * this, build must run again before any billing call will do anything.
     */
    public static void endConnection() {
        if (mBillingClient != null && mBillingClient.isReady()) {
            mBillingClient.endConnection();
            mBillingClient = null;
        }
    }

    /**
     * Runs the task only when already connected; otherwise the task is dropped while the
     * connection starts.
     */
    private void executeServiceRequest(Runnable runnable) {
        if (startConnection()) {
            runnable.run();
        }
    }

    static void launchFlow(GoogleBillingUtil googleBillingUtil, Activity activity, BillingFlowParams params) {
        googleBillingUtil.launchBillingFlow(activity, params);
    }

    /**
     * The launch report is sent before the result is checked, so it is sent even when the launch
     * fails. A non-OK launch result goes to onPurchaseFail; a successful launch's outcome arrives
     * later through the update listener.
     */
    private void launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult billingResult = mBillingClient.launchBillingFlow(activity, params);
        if (itemsBean != null) {
            GooglePayActivity.PayReport(activity, "launchBillingFlow", itemsBean.goods_id);
        }
        if (billingResult.getResponseCode() != BillingResponseCode.OK) {
            if (mOnPurchaseFinishedListener != null)
                mOnPurchaseFinishedListener.onPurchaseFail(billingResult.getResponseCode(), CurrentPurchase);
        }
    }


    public OnStartSetupFinishedListener getOnStartSetupFinishedListener() {
        return mOnStartSetupFinishedListener;
    }

    /**
     * Also removes the builder's listener, which has no effect on a client that is already built.
     */
    public static void cleanListener() {
        mOnPurchaseFinishedListener = null;
        mOnQueryFinishedListener = null;
        mOnStartSetupFinishedListener = null;
        mOnConsumeResponseListener = null;
        if (builder != null) {
            builder.setListener(null);
        }
    }

    /**
     * The setters return the singleton so calls can be chained after getInstance.
     */
    public GoogleBillingUtil setOnStartSetupFinishedListener(OnStartSetupFinishedListener
                                                                     listener) {
        mOnStartSetupFinishedListener = listener;
        return mGoogleBillingUtil;
    }

    public GoogleBillingUtil setOnQueryFinishedListener(OnQueryFinishedListener listener) {
        mOnQueryFinishedListener = listener;
        return mGoogleBillingUtil;
    }

    public GoogleBillingUtil setOnPurchaseFinishedListener(OnPurchaseFinishedListener listener) {
        mOnPurchaseFinishedListener = listener;
        return mGoogleBillingUtil;
    }

    public GoogleBillingUtil setOnConsumeResponseListener(OnConsumeResponseListener listener) {
        mOnConsumeResponseListener = listener;
        return mGoogleBillingUtil;
    }

    public int getSubsPositionBySku(String sku) {
        return getPositionBySku(sku, BILLING_TYPE_SUBS);
    }

    public int getInAppPositionBySku(String sku) {
        return getPositionBySku(sku, BILLING_TYPE_INAPP);
    }

    public String getSubsSkuByPosition(int position) {
        return null;
    }

    public String getInAppSkuByPosition(int position) {
        return null;
    }


    public String getSkuType(String sku) {
        return null;
    }

    /**
     * Returns -1, not 0, when the query gives no list, so callers can tell a missing result from
     * zero purchases.
     */
    public int getPurchasesSizeSubs() {
        List<Purchase> purchases = queryPurchasesSubs();
        return purchases != null ? purchases.size() : -1;
    }

    public boolean isReady() {
        return mBillingClient != null && mBillingClient.isReady();
    }

    public boolean isAutoConsumeAsync() {
        return isAutoConsumeAsync;
    }

    public void setIsAutoConsumeAsync(boolean isAutoConsumeAsync) {
        this.isAutoConsumeAsync = isAutoConsumeAsync;
    }

    static void logMessage(String message) {
        log(message);
    }

    private static void log(String message) {
    }

    /**
     * Created through the singleton, so it reads and writes the singleton's itemsBean and
     * CurrentPurchase.
     */
    private class MyPurchasesUpdatedListener implements PurchasesUpdatedListener {

        @Override
        public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
            // Any non-empty list counts as success, whatever the response code. Only the first
            // purchase is reported and processed, and success is reported before the consume or
            // acknowledge call starts.
            if (purchases != null && !purchases.isEmpty()) {

                CurrentPurchase = purchases.get(0);
                if (getPurchaseListener() != null) {
                    getPurchaseListener().onPurchaseSuccess(getCurrentPurchase(GoogleBillingUtil.this));
                }
                // Example: is_sub 1 gives true, which ConsumeAsyncAcknowledgePurchase turns into
                // an acknowledgement; is_sub 0 or no stored item gives false, which consumes the
                // purchase.
                boolean isNeedRetry = false;
                if (itemsBean != null && itemsBean.is_sub == 1) {
                    isNeedRetry = true;
                }
                ConsumeAsyncAcknowledgePurchase(getCurrentPurchase(GoogleBillingUtil.this), isNeedRetry);

            } else {
                // A null or empty list reports the response code, for example USER_CANCELED, with
                // no purchase; any exception thrown by the callback is swallowed.
                try {
                    if (getPurchaseListener() != null) {
                        getPurchaseListener().onPurchaseFail(billingResult.getResponseCode(), null);
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * These static accessors let the anonymous listeners read the shared callbacks and the current
     * purchase.
     */
    static OnPurchaseFinishedListener getPurchaseListener() {
        return mOnPurchaseFinishedListener;
    }

    static OnStartSetupFinishedListener getSetupListener() {
        return mOnStartSetupFinishedListener;
    }

    static Purchase getCurrentPurchase(GoogleBillingUtil googleBillingUtil) {
        return googleBillingUtil.CurrentPurchase;
    }

    /**
     * onSetupFail receives the non-OK response code of a finished setup; onSetupError fires when
     * the service disconnects.
     */
    public interface OnStartSetupFinishedListener {

        void onSetupSuccess();

        void onSetupFail(int errorCode);

        void onSetupError();
    }

    public interface OnQueryFinishedListener {

        void onQuerySuccess(String billingType, List<SkuDetails> skuDetailsList);

        void onQueryFail(int errorCode);

        void onQueryError();
    }

    /**
     * onPurchaseError means the client was missing or not connected; onPurchaseFail carries a
     * response code and possibly a null purchase; onPurchaseSuccess carries the first updated
     * purchase.
     */
    public interface OnPurchaseFinishedListener {

        void onPurchaseSuccess(Purchase purchase);

        void onPurchaseFail(int errorCode, Purchase purchase);

        void onPurchaseError();
    }

    public interface OnConsumeResponseListener {

        void onConsumeSuccess(String purchaseToken);

        void onConsumeFail(int errorCode);
    }

    public static void setSkus(@Nullable String[] goods_id, @Nullable String[] pay_vip_resid) {
    }

    /**
     * If the client is not connected, nothing is queried and the listener is never called.
     */
    public void queryPurchases(String productType, PurchasesResponseListener listener) {
        if (mBillingClient != null && mBillingClient.isReady()) {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                    .setProductType(productType)
                    .build();
            mBillingClient.queryPurchasesAsync(params, listener);
        }
    }

    /**
     * onFire is the single callback for every failure path, including a connection that is not
     * ready and an empty result.
     */
    public interface MyPurchaseHistoryResponseListener {
        void onSuccess(List<PurchaseHistoryRecord> result);

        void onFire();
    }

    /**
     * Despite the name, this lists purchases currently owned, not the full history. Each purchase
     * is rebuilt as a PurchaseHistoryRecord from its original JSON and signature. An empty result
     * calls onFire rather than onSuccess with an empty list. If not connected, onFire fires at
     * once while the connection starts.
     */
    public void queryPurchaseHistoryAsync(boolean isSubs, final MyPurchaseHistoryResponseListener listener) {

        if (startConnection()) {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                    .setProductType(isSubs ? BILLING_TYPE_SUBS : BILLING_TYPE_INAPP)
                    .build();

            mBillingClient.queryPurchasesAsync(params, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                    if (billingResult.getResponseCode() == BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
                        List<PurchaseHistoryRecord> historyRecords = new ArrayList<>();
                        // 【关键】手动将 Purchase 转为旧的 PurchaseHistoryRecord
                        for (Purchase purchase : purchases) {
                            try {
                                // The record constructor parses the JSON and can throw, so a bad
                                // entry is skipped and the rest are still returned.
                                PurchaseHistoryRecord record = new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature());
                                historyRecords.add(record);
                            } catch (Exception e) {
                                // 忽略解析错误
                                logMessage("转换 Purchase 到 PurchaseHistoryRecord 失败: " + e.getMessage());
                            }
                        }
                        if (listener != null) {
                            listener.onSuccess(historyRecords);
                        }
                    } else {
                        if (listener != null) {
                            listener.onFire();
                        }
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onFire();
            }
        }
    }
}
