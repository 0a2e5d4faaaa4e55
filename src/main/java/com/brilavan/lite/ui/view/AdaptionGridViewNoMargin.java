/*
 * A GridView whose measured height covers all of its rows instead of the height its parent offers.
 * Every constructor chains to the three-argument one, which also turns off focus.
 */
package com.brilavan.lite.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

// Measures with a very large AT_MOST height so every row is laid out
public class AdaptionGridViewNoMargin extends GridView {

    public AdaptionGridViewNoMargin(Context context) {
        this(context, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits the 30 bits a MeasureSpec keeps for size, since its top two
        // bits hold the mode.
        super.onMeasure(widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }

    public AdaptionGridViewNoMargin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public AdaptionGridViewNoMargin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusable(false);
    }
}
