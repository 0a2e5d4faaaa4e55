package com.brilavan.lite.ui.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.graphics.ColorUtils;

/**
 * Rounded-rectangle backgrounds. Methods taking a Context take radii and stroke widths in dp
 * (setMyShapeOneStroke: stroke in px); the others take px.
 */
public class MyShape {

    /** Filled, radius in dp. */
    public static Drawable setMyShape(Context context, int radius, int color) {
        return setMyshape(ImageUtil.dp2px(context, radius), color);
    }

    /** Filled, radius in px. */
    public static Drawable setMyshape(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /** Filled, radius in px, colour as text such as "#80000000". */
    public static Drawable setMyshape(int radius, String color) {
        return setMyshape(radius, Color.parseColor(color));
    }

    /** Filled, each corner's radius in px: top-left, top-right, bottom-right, bottom-left. */
    public static Drawable setMyshape(int topLeft, int topRight, int bottomRight, int bottomLeft, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        drawable.setColor(color);
        return drawable;
    }

    /** Corners in dp: top-left, top-right, bottom-right, bottom-left. */
    public static Drawable setMyShapeRadiusWithBg(Context context, int topLeft, int topRight, int bottomRight, int bottomLeft, int color) {
        return setMyshape(ImageUtil.dp2px(context, topLeft), ImageUtil.dp2px(context, topRight),
                ImageUtil.dp2px(context, bottomRight), ImageUtil.dp2px(context, bottomLeft), color);
    }

    /** Outline only, radius and stroke width in dp. */
    public static Drawable setMyshapeStroke(Context context, int radius, int strokeWidth, int strokeColor) {
        return setMyshapeStroke(context, radius, strokeWidth, strokeColor, Color.TRANSPARENT);
    }

    /** Outline on a fill, radius and stroke width in dp. */
    public static Drawable setMyshapeStroke(Context context, int radius, int strokeWidth, int strokeColor, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ImageUtil.dp2px(context, radius));
        drawable.setStroke(ImageUtil.dp2px(context, strokeWidth), strokeColor);
        drawable.setColor(fillColor);
        return drawable;
    }

    /** Outline only, radius in dp and stroke width in px (a hairline for 1). */
    public static Drawable setMyShapeOneStroke(Context context, int radius, int strokeWidth, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ImageUtil.dp2px(context, radius));
        drawable.setStroke(strokeWidth, color);
        drawable.setColor(Color.TRANSPARENT);
        return drawable;
    }

    /** Gradient from startColor to endColor, radius in px; orientation 0 runs left to right, else top to bottom. */
    public static Drawable setGradient(int startColor, int endColor, int radius, int orientation) {
        GradientDrawable drawable = new GradientDrawable(orientation == 0 ? GradientDrawable.Orientation.LEFT_RIGHT
                : GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, endColor});
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /** Filled with color at alpha (0 to 255), radius in px. */
    public static Drawable setMyShapeWithAlpha(int radius, int color, int alpha) {
        return setMyshape(radius, ColorUtils.setAlphaComponent(color, alpha));
    }
}
