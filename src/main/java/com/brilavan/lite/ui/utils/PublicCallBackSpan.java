package com.brilavan.lite.ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.brilavan.lite.R;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.ui.activity.WebViewActivity;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.webUtils.WebJsEvent;

/**
 * A tappable phrase that opens one of the app's policy pages in WebViewActivity. Types: 1 and 3
 * the user agreement, 2 the privacy policy, 4 the VIP service agreement, 5 the user agreement,
 * 7 the account cancellation agreement. A type 3 span (in the payment tips) opens feedback instead.
 */
public class PublicCallBackSpan extends ClickableSpan {
    private static final String MOB_PRIVACY_URL = "https://www.mob.com/about/policy";

    private final Activity activity;
    private final int type;
    private final boolean isCanUseDarkMode;
    /** Page title; when null the title of the type is used. */
    String title;

    public PublicCallBackSpan(Activity activity, int type) {
        this(activity, type, true);
    }

    public PublicCallBackSpan(Activity activity, int type, boolean isCanUseDarkMode) {
        this.activity = activity;
        this.type = type;
        this.isCanUseDarkMode = isCanUseDarkMode;
    }

    /** Address of the policy page of the type, in the app language, on the API host. */
    public static String getWebUrl(Activity activity, int type) {
        return Constant.getBaseUrl() + "/site/protocol?type=" + type + "&lang=" + LanguageUtil.getLANGUAGE(activity);
    }

    /** Opens the push SDK (MobTech) privacy policy in the browser. */
    public static void IntentMob(Activity activity) {
        WebJsEvent.openOutWeb(activity, MOB_PRIVACY_URL, false);
    }

    private static int getTitleRes(int type) {
        switch (type) {
            case 2:
                return R.string.AboutActivity_PRIVACY;
            case 4:
                return R.string.AboutActivity_VIPFUWUXIEYI;
            default:
                return R.string.AboutActivity_xieyi;
        }
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (type == 3) {
            Intent intent = IntentClickSkipUtils.BannerPushSkip(activity, IntentClickSkipUtils.ACTION_FEEDBACK, "", 0, "");
            if (intent != null) {
                activity.startActivity(intent);
            }
            return;
        }
        activity.startActivity(new Intent(activity, WebViewActivity.class)
                .putExtra("url", getWebUrl(activity, type))
                .putExtra("isCanUseDarkMode", isCanUseDarkMode)
                .putExtra("title", title != null ? title : LanguageUtil.getString(activity, getTitleRes(type))));
    }

    /** The colour comes from the caller's own span; no underline. */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
