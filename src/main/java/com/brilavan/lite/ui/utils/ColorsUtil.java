package com.brilavan.lite.ui.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.ImageViewCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.utils.SystemUtil;

/**
 * Colours that follow the app's light or dark look (SystemUtil.isAppDarkMode).
 */
public class ColorsUtil {

    private static int pick(Context context, int darkColor, int lightColor) {
        return ContextCompat.getColor(context, SystemUtil.isAppDarkMode(context) ? darkColor : lightColor);
    }

    /** Main text: white on dark, black on light. */
    public static int getFontWhiteOrBlackColor(Context context) {
        return pick(context, R.color.white, R.color.black);
    }

    /** Surfaces such as bars, cards and dialogs. */
    public static int getAppBgWhiteOrBlackColor(Context context) {
        return pick(context, R.color.black_bg, R.color.white);
    }

    /** Page background behind the surfaces. */
    public static int getAppBackGroundColor(Context context) {
        return pick(context, R.color.black_1b, R.color.white_f5);
    }

    public static int getAppLineBgColor(Context context) {
        return pick(context, R.color.black_line, R.color.gray_line);
    }

    public static int getSearchBgColor(Context context) {
        return pick(context, R.color.black_search_bg, R.color.gray_f1);
    }

    public static int getSearchTypeBgColor(Context context) {
        return pick(context, R.color.black_2c, R.color.white_f5);
    }

    public static int getLoginBgColor(Context context) {
        return pick(context, R.color.black_login_btn_bg, R.color.gray_login_btn_bg);
    }

    public static int getAppAdBgColor(Context context) {
        return pick(context, R.color.black_ad, R.color.white_ad);
    }

    public static int getPayBgColor(Context context) {
        return pick(context, R.color.black_pay_bg, R.color.white);
    }

    public static int getCommentBgColor(Context context) {
        return pick(context, R.color.black_26, R.color.gray_f8);
    }

    /** Background of a confirm button that cannot be pressed yet. */
    public static int getComfitBgColor(Context context) {
        return pick(context, R.color.black_2c, R.color.gray_ee);
    }

    /** Text of a confirm button that cannot be pressed yet. */
    public static int getComfitTextBgColor(Context context) {
        return pick(context, R.color.gray_6c, R.color.gray_a9);
    }

    /** Placeholder for a missing book cover. */
    public static int getDefaultCover(Context context) {
        return R.mipmap.public_placeholder_image_v;
    }

    /** color with its alpha replaced by alpha (0 to 1). */
    public static int getAlphaColor(float alpha, int color) {
        return ColorUtils.setAlphaComponent(color, Math.round(alpha * 255));
    }

    /** A colour such as "#FF7A45" from the server; text that is not a colour gives transparent. */
    public static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.TRANSPARENT;
        }
    }

    public static void setTintColor(ImageView imageView, int color) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
    }
}
