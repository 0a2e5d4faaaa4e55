/*
 * Sends one named event with a parameter map to Facebook, AppsFlyer and Firebase. EventReport adds
 * common fields to the map and passes that same map to each reporter in turn. The AppsFlyer step
 * may add af_revenue, which Firebase then also receives. getBundle turns the map into the Bundle
 * used by the Facebook and Firebase calls.
 */
package com.brilavan.lite.ui.link;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class EventReportUtils {

    /**
     * 事件上报
     *
     * @param eventName
     */
    @SuppressLint("SimpleDateFormat")
    public static void EventReport(Activity activity, String eventName, Map<String, Object> map) {
        // Any exception is swallowed, so if one reporter throws, the reporters after it are
        // skipped.
        try {
            if (map == null) {
                map = new HashMap<>();
            }

            // The caller's map is changed in place, and any existing uid, udid, time or channel
            // entries are overwritten.
            map.put("uid", UserUtils.getUID(activity));
            map.put("udid", UserUtils.getUUID(activity));
            // The time is the device's local time, formatted as year-month-day-hour:minute:second.
            map.put("time", new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(new Date()));
            // channel is the media_source saved from deep-link handling, or empty if none was
            // saved.
            map.put("channel", ShareUtils.getString(activity, "media_source", ""));

            // Facebook runs before AppsFlyer, so it does not see af_revenue; Firebase runs after
            // and does.
            EventReportToFacebook(activity, eventName, map);

            //AF入库事件上报
            EventReportToAf(activity, eventName, map);

            EventReportToGoogle(activity, eventName, map);
        } catch (Exception e) {
        }
    }

    /**
     * 事件上报
     *
     * @param activity
     * @param event
     */
    public static void EventReport(Activity activity, String event) {
        // Passing null makes the full method start from a fresh map.
        EventReport(activity, event, null);
    }

    /**
     * 事件上报到AF
     *
     * @param activity
     * @param eventName
     * @param map
     */
    public static void EventReportToAf(Activity activity, String eventName, Map<String, Object> map) {
        AppsFlyerLib mAppsFlyerLib = AppsFlyerLib.getInstance();
        //默认上报事件
        mAppsFlyerLib.logEvent(activity, eventName, map);

        //特殊上报事件...
        switch (eventName) {
            case "registration":  //注册事件上报...
                mAppsFlyerLib.logEvent(activity, "af_complete_registration", map);
                break;
            case "search":   //搜索事件上报...
                mAppsFlyerLib.logEvent(activity, "af_search", map);
                break;
            case "action_recharge":   //发起订单
                mAppsFlyerLib.logEvent(activity, "af_initiated_checkout", map);
                break;
            case "recharge_succeeded":  //支付成功
                // af_revenue copies price, and it is null if no price was given.
                map.put("af_revenue", map.get("price"));
                mAppsFlyerLib.logEvent(activity, "af_purchase", map);
                break;
            case "login":   //登录
                mAppsFlyerLib.logEvent(activity, "af_login", map);
                break;
            default:
                break;
        }
    }

    /**
     * 事件上报到facebook
     *
     * @param activity
     * @param eventName
     * @param map
     */
    public static void EventReportToFacebook(Activity activity, String eventName, Map<String, Object> map) {
        Bundle params = getBundle(map);
        AppEventsLogger logger = AppEventsLogger.newLogger(activity);

        //默认上报
        double valueToSum = 0;
        if (map.containsKey("price")) {
            // price must be a Double object; any other type, such as an Integer, fails the cast
            // and the whole report stops in EventReport's catch.
            valueToSum = (double) map.get("price");
        }
        // Every event is sent with a value to sum, which is 0 when there is no price.
        logger.logEvent(eventName, valueToSum, params);

        //特殊上报事件...
        switch (eventName) {
            case "registration":  //注册事件上报...
                params.putString("fb_currency", "USD");
                // Registration is logged with a fixed value of 1.
                logger.logEvent("fb_mobile_complete_registration", (double) 1, params);
                break;
            case "search":   //搜索事件上报...

                break;
            case "action_recharge":   //发起订单
                params.putString("fb_currency", "USD");
                params.putString("fb_content_type", "Android");
                logger.logEvent("fb_mobile_initiated_checkout", valueToSum, params);
                break;
            case "recharge_succeeded":  //支付成功
                params.putString("fb_currency", "USD");
                params.putString("fb_content_type", "Android");

                //特殊参数（商品信息）
                if (map.containsKey("CONTENT")) {
                    // CONTENT and CONTENT_ID must hold strings for these casts to succeed.
                    params.putString("fb_content", (String) map.get("CONTENT"));
                }
                if (map.containsKey("CONTENT_ID")) {
                    params.putString("fb_content_id", (String) map.get("CONTENT_ID"));
                }
                params.putString("fb_description", "");
                // fb_price is the price as text; for example, 9.99 becomes "9.99".
                params.putString("fb_price", "" + valueToSum); //价格real数值一起上报...
                logger.logEvent("fb_mobile_purchase", valueToSum, params);
                break;
            case "login":   //登录
                break;
            case "active":     //激活
                // Activation is logged as a second event, sent without a value or parameters.
                logger.logEvent("fb_mobile_activate_app");
                break;
            case "first_launch":  //首次启动
                break;
            default:
                break;
        }
    }

    /**
     * 事件上报到Google
     *
     * @param activity
     * @param eventName
     * @param map
     */
    public static void EventReportToGoogle(Activity activity, String eventName, Map<String, Object> map) {
        // Firebase receives the event name unchanged, together with the same converted parameters.
        Bundle params = getBundle(map);
        FirebaseAnalytics gafs = FirebaseAnalytics.getInstance(activity);
        gafs.logEvent(eventName, params);
    }

    /**
     * 解析map
     *
     * @param map
     * @return
     */
    @NotNull
    public static Bundle getBundle(Map<String, Object> map) {
        Bundle bundle = new Bundle();
        // Only String, Double, Integer and Long values are copied; other types and null values are
        // left out of the Bundle.
        for (String key : map.keySet()) {
            Object value = map.get(key);

            if (value instanceof String) {
                bundle.putString(key, (String) map.get(key));
            } else if (value instanceof Double) {
                bundle.putDouble(key, (double) map.get(key));
            } else if (value instanceof Integer) {
                bundle.putInt(key, (int) map.get(key));
            } else if (value instanceof Long) {
                bundle.putLong(key, (long) map.get(key));
            }
        }
        return bundle;
    }
}
