package com.brilavan.lite.ui.view.shimmerlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Root of the skeleton (loading placeholder) layouts: the served Facebook ShimmerFrameLayout. It
 * reads the shimmer_* attributes of R.styleable.ShimmerFrameLayout itself (the library's
 * declare-styleable of the same attributes); shimmer_center_color, which only the app's
 * styleable declares, has no counterpart in it and is not used.
 */
public class ShimmerFrameLayout extends com.facebook.shimmer.ShimmerFrameLayout {

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
