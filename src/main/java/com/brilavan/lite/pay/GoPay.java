/*
 * Reports Google Play purchases to the server and replays unsent ones. processPurchase turns a
 * Purchase and catalog item into a GoogleOrder, stores it locally through ObjectBoxUtils, then
 * submitGooglePay posts it to "/pay/google-pay". On success the stored order and the goods'
 * "is_limit" entry are removed and a RefreshMine event is posted. syncPendingPay resubmits stored
 * orders for the current uid and clears that uid's limit entries through "/pay/destroy-limit". The
 * "is_limit" shared preference holds concatenated "@uid#goodsId" segments, which
 * removeLimitRecord, syncPendingPay and both upload paths share.
 */
package com.brilavan.lite.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.model.PayBeen;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.utils.InternetUtils;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.UserUtils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementers supply handleOrderInfo and startPay; the static helpers below are called without an
 * instance.
 */
public interface GoPay {
    void handleOrderInfo(String data);

    void startPay(String payWay);

    /**
     * 删除限制记录
     *
     * @param activity
     * @param goodsId
     */
    static void removeLimitRecord(Activity activity, String goodsId) {
        // Deletes the "@uid#goodsId" text from the stored string; if it is absent the value is
        // written back unchanged. For uid 7 and goodsId g1, "@7#g1@7#g2" becomes "@7#g2".
        String isLimit = ShareUtils.getString(activity, "is_limit", "");
        ShareUtils.putString(activity, "is_limit", isLimit.replace(
                "@" + UserUtils.getUID(activity) + "#" + goodsId, ""));
    }

    /**
     * 主动上传订单
     *
     * @param payId
     * @param code
     * @param type
     */
    static void reportPayResult(final String goodsId, String payId, String code, String type, Purchase history) {
        // Nothing is sent unless the user is logged in and online, and this method does not retry
        // later.
        if (UserUtils.isLogin(BWNApplication.applicationContext.getActivity()) &&
                InternetUtils.internet(BWNApplication.applicationContext.getActivity())) {
            ReaderParams params = new ReaderParams(BWNApplication.applicationContext.getActivity());
            // Null or empty arguments are left out of the request rather than sent as blank
            // fields.
            if (!TextUtils.isEmpty(goodsId)) {
                params.putExtraParams("goods_id", goodsId);
            }
            if (!TextUtils.isEmpty(type)) {
                params.putExtraParams("reason_type", type);
            }
            if (!TextUtils.isEmpty(payId)) {
                params.putExtraParams("pay_code", payId);
            }
            if (!TextUtils.isEmpty(code)) {
                params.putExtraParams("pay_status", code);
            }
            // The Purchase is optional; without it no order id or token is reported.
            if (history != null) {
                if (!TextUtils.isEmpty(history.getOrderId())) {
                    params.putExtraParams("pay_order_id", history.getOrderId());
                }
                if (!TextUtils.isEmpty(history.getPurchaseToken())) {
                    params.putExtraParams("productToken", history.getPurchaseToken());
                }
            }

            // Failures are ignored, so the limit record stays in place for syncPendingPay to clear
            // later.
            HttpUtils.getInstance().sendRequestRequestParams(BWNApplication.applicationContext
                            .getActivity(),
                    "/pay/pay-data-return",
                    params.generateParamsJson(), new HttpUtils.ResponseListener() {
                        @Override
                        public void onErrorResponse(String message) {

                        }

                        // Only a successful report removes the goods' limit record.
                        @Override
                        public void onResponse(String response) {
                            //提交成功
                            removeLimitRecord(BWNApplication.applicationContext.getActivity(), goodsId);
                        }
                    });
        }
    }

    /**
     * Does nothing without network access or a non-empty uid.
     */
    static void syncPendingPay(Activity activity) {
        final String uid = UserUtils.getUID(activity);
        if (InternetUtils.internet(activity) && !TextUtils.isEmpty(uid)) {
            List<GoogleOrder> orderList = ObjectBoxUtils.getGoogleOrderList();
            if (!orderList.isEmpty()) {
                for (final GoogleOrder order : orderList) {
                    // Orders saved under other uids are skipped and kept for when that user is
                    // signed in.
                    if (uid.equals(order.uid)) {
                        // An order without a purchase token cannot be verified, so it is deleted
                        // without being submitted.
                        if (TextUtils.isEmpty(order.productToken)) {
                            ObjectBoxUtils.removeGoogleOrder(order.order_id);
                            continue;
                        }
                        // Marks the order as a replay so submitGooglePay adds autocommit=1.
                        order.httpHisOrder = true;
                        submitGooglePay(activity, order, new UpPay() {
                            @Override
                            public void payResult(String msg, boolean ok) {
                                if (ok) {
                                    //完成删除本地记录
                                    ObjectBoxUtils.removeGoogleOrder(order.order_id);
                                } else {
                                    // An error message of "811" also discards the order; any other
                                    // error keeps it for the next sync.
                                    if ("811".equals(msg)) {
                                        ObjectBoxUtils.removeGoogleOrder(order.order_id);
                                    }
                                }
                            }
                        });
                    }
                }
            }

            //处理限制
            String isLimit = ShareUtils.getString(activity, "is_limit", "");
            if (!TextUtils.isEmpty(isLimit)) {
                // Splitting "@7#g1@8#g3@7#g2" on "@" gives "", "7#g1", "8#g3" and "7#g2"; the
                // leading empty piece has no "#" and is skipped.
                String[] aArray = isLimit.split("@");
                StringBuilder goods_id = new StringBuilder();
                for (int i = 0; i < aArray.length; i++) {
                    String temp = aArray[i];
                    if (temp.contains("#")) {
                        String[] cArray = temp.split("#");
                        // For uid 7 this collects ",g1,g2" and reduces the local copy of isLimit
                        // to "@8#g3".
                        if (cArray.length == 2 && cArray[0].equals(uid)) {
                            goods_id.append(",").append(cArray[1]);
                            isLimit = isLimit.replace("@" + temp, "");
                        }
                    }
                }
                if (goods_id.length() > 0) {
                    ReaderParams readerParams = new ReaderParams(activity);
                    // substring(1) drops the leading comma, sending "g1,g2".
                    readerParams.putExtraParams("goods_id", goods_id.substring(1));
                    // The preference is rewritten only when the request succeeds, so after a
                    // failure every entry stays for the next sync.
                    final String finalIsLimit = isLimit;
                    HttpUtils.getInstance().sendRequestRequestParams(activity,
                            "/pay/destroy-limit",
                            readerParams.generateParamsJson(),
                            new HttpUtils.ResponseListener() {
                                @Override
                                public void onErrorResponse(String message) {

                                }

                                @Override
                                public void onResponse(String response) {
                                    ShareUtils.putString(activity, "is_limit", finalIsLimit);
                                }
                            });
                }
            }
        }
    }


    /**
     * Receives a message and a success flag; on failure the message is whatever onErrorResponse
     * supplied.
     */
    interface UpPay {
        void payResult(String msg, boolean ok);
    }

    /**
     * Posts the stored order fields; the caller decides, through the callback, whether the local
     * record is deleted.
     */
    static void submitGooglePay(final Activity activity, final GoogleOrder order, final UpPay callback) {
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("productId", order.productId);
        params.putExtraParams("productToken", order.productToken);
        params.putExtraParams("goods_id", order.goods_id);

        params.putExtraParams("pay_json", order.getOriginalJson());
        params.putExtraParams("pay_time", order.getPay_time());
        params.putExtraParams("book_id", order.novel_id);
        params.putExtraParams("content_type", order.novel_type);
        // Only replays from syncPendingPay carry autocommit.
        if (order.httpHisOrder) {
            params.putExtraParams("autocommit", "1");
        }
        String json = params.generateParamsJson();
        HttpUtils.getInstance().sendRequestRequestParams(activity,
                "/pay/google-pay", json, new HttpUtils.ResponseListener() {
                    @Override
                    public void onResponse(String response) {
                        // The success callback runs before the limit record is removed.
                        notifyPayResult(true, activity, order, callback);

                        //提交成功
                        removeLimitRecord(BWNApplication.applicationContext.getActivity(), order.goods_id);
                    }

                    @Override
                    public void onErrorResponse(String message) {
                        // A null callback is allowed; the failure is then dropped silently.
                        if (callback != null) {
                            callback.payResult(message, false);
                        }
                    }
                });
    }

    /**
     * GOOGLE支付完成
     *
     * @param purchase
     */
    static void processPurchase(final Activity activity, Purchase purchase,
                                PayBeen.ItemsBean bean, final UpPay callback) {
        // Any exception here, including a null bean or purchase, becomes a failure callback with
        // the localized payment-error text.
        try {
            double price = 0;
            String pay_time = "";
            // Parse problems leave defaults: if the price "4.99" fails to parse, price stays 0 and
            // pay_time stays "" because formatting comes after it.
            try {
                price = Double.parseDouble(bean.getPrice());
                // The purchase time in milliseconds is formatted in the device's default time zone
                // as "yyyy-MM-dd HH:mm:ss".
                Format formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date();
                date.setTime(purchase.getPurchaseTime());
                pay_time = formatter.format(date);
            } catch (Exception e) {
            }
            //存储
            final GoogleOrder order = new GoogleOrder(UserUtils.getUID(activity),
                    System.currentTimeMillis(), bean.google_id,
                    purchase.getPurchaseToken(), bean.goods_id, purchase.getOriginalJson(), price,
                    pay_time);
            order.novel_id = bean.novel_id;
            order.novel_type = bean.novel_type;

            // The order is stored before it is submitted, so a failed request or closed app still
            // leaves it for syncPendingPay to retry.
            ObjectBoxUtils.addData(order, GoogleOrder.class);

            submitGooglePay(activity, order, new UpPay() {
                @Override
                public void payResult(String msg, boolean ok) {
                    // On failure the local order is kept.
                    if (ok) {
                        //删除记录
                        ObjectBoxUtils.removeGoogleOrder(order.order_id);
                    }

                    // The caller's callback receives both outcomes with the message unchanged.
                    callback.payResult(msg, ok);
                }
            });
        } catch (Exception e) {
            if (callback != null) {
                callback.payResult(LanguageUtil.getString(activity, R.string.PayActivity_zhifucuowu),
                        false);
            }
        }
    }

    static void notifyPayResult(boolean ok, Activity activity, GoogleOrder order, UpPay callback) {
        // RefreshMine(1) is posted whether or not ok is true; the success message is sent only
        // when ok is true and a callback exists.
        EventBus.getDefault().post(new RefreshMine(1));
        if (ok && callback != null) {
            callback.payResult(LanguageUtil.getString(activity, R.string.PayActivity_zhifuok), true);
        }
    }
}
