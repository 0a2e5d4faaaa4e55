/*
 * Converts between sp, dp and pixels using the application's display metrics.
 */
package com.brilavan.lite.ui.read.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.brilavan.lite.base.BWNApplication;

public class ScreenUtils {

    public static int spToPx(int sp) {
        // Fractions of a pixel are truncated, so results round down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getDisplayMetrics());
    }

    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics());
    }

    public static int  pxToSp(int px) {
        // Integer result, so 20px at a scale of 3 gives 6.
        return (int) (px / getDisplayMetrics().scaledDensity);
    }

    public static DisplayMetrics getDisplayMetrics() {
        Resources r = BWNApplication.applicationContext.getResources();
        return r.getDisplayMetrics();
    }
}
