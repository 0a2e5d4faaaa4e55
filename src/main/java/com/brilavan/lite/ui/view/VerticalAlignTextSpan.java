/*
 * Replaces a run of text with the same characters drawn centered vertically in the line rather
 * than resting on the baseline, optionally at a custom size given in sp. draw and getSize both
 * work on a fresh paint copy from getCustomTextPaint. This keeps the measured width in step with
 * the drawn text and leaves the caller's paint unchanged.
 */
package com.brilavan.lite.ui.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 行内文字，使用ReplacementSpan的子类实现
 * 重写方法，自定义对齐方式
 */

public class VerticalAlignTextSpan extends ReplacementSpan {

    private float fontSizeSp = -1; // spanText字体大小，-1表示使用默认字号

    //无参构造函数，保持字体默认大小
    public VerticalAlignTextSpan() {
        super();
    }

    //有参构造函数
    public VerticalAlignTextSpan(float fontSizeSp) {
        super();
        this.fontSizeSp = fontSizeSp;
    }

    /**
     * 返回自定义字号画笔
     *
     * @param srcPaint 原画笔
     * @return TextPaint 新画笔
     */
    private TextPaint getCustomTextPaint(Paint srcPaint) {

        TextPaint paint = new android.text.TextPaint(srcPaint);
        if (fontSizeSp != -1) {
            // setTextSize takes pixels, so the sp value is converted with the display metrics first.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSizeSp,
                    Resources.getSystem().getDisplayMetrics()));
        }

        return paint;
    }


    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint paint2 = getCustomTextPaint(paint);
        Paint.FontMetricsInt fm = paint2.getFontMetricsInt();

        // Glyph center minus line center: with y 40, ascent -30, descent 8, top 0 and bottom 50,
        // transY is 29 - 25 = 4, so drawing at baseline 36 puts the glyph center on 25.
        int transY = (y + y + fm.ascent + fm.descent) / 2 - (top + bottom) / 2;
        //是重点，因为这里的y就是你所设置的对齐方向之一 BASELINE ，我们要在画的时候把它变成CENTER
        canvas.drawText(text, start, end, x, y - transY, paint2);
    }

    /**
     * fm is left untouched, so the line height comes from the surrounding text; the measured width
     * is truncated to an int.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        //返回span的长度
        return (int) (getCustomTextPaint(paint).measureText(text, start, end));
    }

}
