package com.brilavan.lite.constant;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.model.ProductTypeList;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.utils.ShareUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide switches and the values read from the cached app configuration. The configuration is
 * the JSON that UpdateApp stores under the pref "Update"; its "system_setting" object holds the
 * review status, the product types, the login options and the ad and reading-reward switches.
 * Without a cached configuration every switch reads as off and only books are offered.
 */
public class Constant {

    /** Books with ids at or above this are local imports: no ads, rewards or server progress. */
    public static final long LOCAL_BOOKID = 1000000000L;

    /** Height of the display cutout in px, filled by GETNotchHeight; 0 without a notch. */
    public static int NotchHeight;
    /** Set to skip the splash page once; SplashActivity clears it. */
    public static boolean is_open_splash_page;
    public static boolean USER_IS_VIP;
    /** True while the scroll reader is loading the next chapter. */
    public static boolean LordNext;
    /** Share rewards are claimed from the server when set. */
    public static boolean USE_PAY = true;

    private static final int DEFAULT_READ_BOTTOM_HEIGHT_DP = 50;
    private static final int DEFAULT_READ_AD_CENTER_PAGE = 5;
    private static final int DEFAULT_READ_REWARD_CYCLES_TIME = 60;

    public static boolean USE_VIP() {
        return true;
    }

    public static boolean USE_Recharge() {
        return true;
    }

    /** The currencies carry the names the server sends (see setCurrencyUnit/setGoldUnit). */
    public static boolean USE_Unit() {
        return true;
    }

    /** The timed reading reward (RewardProgressLayout) is offered. */
    public static boolean USE_WithDraw() {
        return true;
    }

    /**
     * The API host picked by the string resource apiEnvironment: "dev" takes apiUrl_dev, "test"
     * takes apiUrl_test and any other value apiUrl. Paths are appended without a separator.
     */
    public static String getBaseUrl() {
        Context context = BWNApplication.applicationContext;
        String environment = context.getString(R.string.apiEnvironment);
        if ("dev".equals(environment)) {
            return context.getString(R.string.apiUrl_dev);
        }
        if ("test".equals(environment)) {
            return context.getString(R.string.apiUrl_test);
        }
        return context.getString(R.string.apiUrl);
    }

    /**
     * Returns the top inset of the display cutout in px (0 when there is none) and keeps it in
     * NotchHeight. Before the window is attached the last known value is returned.
     */
    public static int GETNotchHeight(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && activity != null) {
            View decorView = activity.getWindow().getDecorView();
            WindowInsets insets = decorView.getRootWindowInsets();
            if (insets != null) {
                DisplayCutout cutout = insets.getDisplayCutout();
                NotchHeight = cutout == null ? 0 : cutout.getSafeInsetTop();
            }
        }
        return NotchHeight;
    }

    private static JSONObject getSystemSetting(Context context) {
        String update = ShareUtils.getString(context, "Update", "");
        if (!TextUtils.isEmpty(update)) {
            try {
                JSONObject systemSetting = new JSONObject(update).optJSONObject("system_setting");
                if (systemSetting != null) {
                    return systemSetting;
                }
            } catch (Exception ignored) {
            }
        }
        return new JSONObject();
    }

    private static boolean isOn(Context context, String key) {
        return getSystemSetting(context).optInt(key, 0) == 1;
    }

    /** True while the app is under store review (check_status == 1). */
    public static boolean getCheck_status(Context context) {
        return isOn(context, "check_status");
    }

    public static boolean UseLoginEmail(Context context) {
        return isOn(context, "email_login");
    }

    /** The product types offered, 1 = books and 2 = comics, in tab order; never empty. */
    public static List<Integer> getProductTypeList(Context context) {
        List<Integer> list = new ArrayList<>();
        JSONArray types = getSystemSetting(context).optJSONArray("product_type");
        if (types != null) {
            for (int i = 0; i < types.length(); i++) {
                int type = types.optInt(i);
                if ((type == 1 || type == 2) && !list.contains(type)) {
                    list.add(type);
                }
            }
        }
        if (list.isEmpty()) {
            list.add(1);
        }
        return list;
    }

    /** Calls isBook or isComic once per product type, in the order of getProductTypeList. */
    public static void getProductTypeList(Context context, ProductTypeList productTypeList) {
        for (int type : getProductTypeList(context)) {
            if (type == 1) {
                productTypeList.isBook();
            } else {
                productTypeList.isComic();
            }
        }
    }

    /** Stores the name of the paid currency. */
    public static void setCurrencyUnit(String unit, Activity activity) {
        ShareUtils.putString(activity, "currencyUnit", unit);
    }

    /** Stores the name of the free (gift) currency. */
    public static void setGoldUnit(String unit, Activity activity) {
        ShareUtils.putString(activity, "goldUnit", unit);
    }

    /** SDK ads are served only when ads are switched on. */
    public static boolean isHasAd(Context context) {
        return isOn(context, "ad_status");
    }

    public static boolean getIsReadBottomAd(Context context) {
        return isOn(context, "read_bottom_ad");
    }

    public static boolean getIsReadBottomAd_COMIC(Context context) {
        return isOn(context, "comic_bottom_ad");
    }

    public static boolean getIsReadCenterAd(Context context) {
        return isOn(context, "read_center_ad");
    }

    public static boolean getIsUseVideoAd(Context context) {
        return isOn(context, "video_ad");
    }

    /** Height of the reader's bottom ad in px; the configuration gives it in dp. */
    public static int getReadBottomHeight(Context context) {
        return ImageUtil.dp2px(context, getSystemSetting(context).optInt("read_bottom_height", DEFAULT_READ_BOTTOM_HEIGHT_DP));
    }

    /** Number of text pages between two ad pages; used as a divisor, so never below 1. */
    public static int getReadAdCenterPage(Context context) {
        int page = getSystemSetting(context).optInt("read_center_ad_page", DEFAULT_READ_AD_CENTER_PAGE);
        return page > 0 ? page : DEFAULT_READ_AD_CENTER_PAGE;
    }

    /** 1 when the chapter reward (tip) entries are shown. */
    public static int getRewardSwitch(Context context) {
        return getSystemSetting(context).optInt("reward_switch", 0);
    }

    /** Length of one reading-reward cycle in seconds. */
    public static int getReadRewardCyclesTime(Context context) {
        return getSystemSetting(context).optInt("read_reward_cycles", DEFAULT_READ_REWARD_CYCLES_TIME);
    }
}
