/*
 * Sizes the compound drawables once, in the constructor, from the RadioButton attributes;
 * drawables set later keep their own bounds. The one-argument constructor passes null attributes,
 * so every size reads 0 and each drawable keeps its intrinsic size.
 */
package com.brilavan.lite.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.brilavan.lite.R;

/**
 * RadioButton (the main screen's tabs) whose left, top, right and bottom drawables take the sizes
 * given by the RadioButton attributes (rleftDrawableWidth and so on); a side without a size keeps
 * the drawable's size.
 */
public class RadioButton extends AppCompatRadioButton {

    public RadioButton(Context context) {
        this(context, null);
    }

    public RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadioButton);
        int[] widths = {
                a.getDimensionPixelSize(R.styleable.RadioButton_rleftDrawableWidth, 0),
                a.getDimensionPixelSize(R.styleable.RadioButton_rtopDrawableWidth, 0),
                a.getDimensionPixelSize(R.styleable.RadioButton_rrightDrawableWidth, 0),
                a.getDimensionPixelSize(R.styleable.RadioButton_rbottomDrawableWidth, 0)};
        int[] heights = {
                a.getDimensionPixelSize(R.styleable.RadioButton_rleftDrawableHeight, 0),
                a.getDimensionPixelSize(R.styleable.RadioButton_rtopDrawableHeight, 0),
                a.getDimensionPixelSize(R.styleable.RadioButton_rrightDrawableHeight, 0),
                a.getDimensionPixelSize(R.styleable.RadioButton_rbottomDrawableHeight, 0)};
        a.recycle();
        Drawable[] drawables = getCompoundDrawables();
        // getCompoundDrawables returns left, top, right, bottom, the same order as widths and
        // heights. Example: rtopDrawableWidth 24dp with no height gives the top drawable 24dp in
        // pixels by its intrinsic height.
        for (int i = 0; i < drawables.length; i++) {
            Drawable d = drawables[i];
            if (d != null) {
                d.setBounds(0, 0, widths[i] > 0 ? widths[i] : d.getIntrinsicWidth(),
                        heights[i] > 0 ? heights[i] : d.getIntrinsicHeight());
            }
        }
        // setCompoundDrawables keeps the bounds just set; the WithIntrinsicBounds variant would
        // reset them to intrinsic sizes.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
