package com.brilavan.lite.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brilavan.lite.R;

/**
 * TextView whose left, top, right and bottom drawables (android:drawableLeft and so on) take the
 * sizes given by the DrawableTextView attributes instead of their own; a side without a size
 * keeps the drawable's size. StrokeWidth (a float, in pixels) draws the text with an outline of
 * that width, which makes it look bolder.
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        int[] widths = {
                a.getDimensionPixelSize(R.styleable.DrawableTextView_leftDrawableWidth, 0),
                a.getDimensionPixelSize(R.styleable.DrawableTextView_topDrawableWidth, 0),
                a.getDimensionPixelSize(R.styleable.DrawableTextView_rightDrawableWidth, 0),
                a.getDimensionPixelSize(R.styleable.DrawableTextView_bottomDrawableWidth, 0)};
        int[] heights = {
                a.getDimensionPixelSize(R.styleable.DrawableTextView_leftDrawableHeight, 0),
                a.getDimensionPixelSize(R.styleable.DrawableTextView_topDrawableHeight, 0),
                a.getDimensionPixelSize(R.styleable.DrawableTextView_rightDrawableHeight, 0),
                a.getDimensionPixelSize(R.styleable.DrawableTextView_bottomDrawableHeight, 0)};
        float strokeWidth = a.getFloat(R.styleable.DrawableTextView_StrokeWidth, 0);
        a.recycle();
        Drawable[] drawables = getCompoundDrawables();
        for (int i = 0; i < drawables.length; i++) {
            Drawable d = drawables[i];
            if (d != null) {
                d.setBounds(0, 0, widths[i] > 0 ? widths[i] : d.getIntrinsicWidth(),
                        heights[i] > 0 ? heights[i] : d.getIntrinsicHeight());
            }
        }
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        if (strokeWidth > 0) {
            getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            getPaint().setStrokeWidth(strokeWidth);
        }
    }
}
