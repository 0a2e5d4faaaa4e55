/*
 * Shrinks ViewPager pages as they move away from the center and nudges them slightly toward it.
 */
package com.brilavan.lite.ui.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 实现缩小位移效果
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.8f;
    private static final float MAX_SCALE = 1f;

    @Override
    public void transformPage(View view, float position) {
        if (position <= 1) { // [-Infinity, 1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            if (position > 0) {
                // Pages right of center shift left, and pages left of center shift right, by twice
                // the scale in pixels, at most 2.
                view.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                view.setTranslationX(scaleFactor * 2);
            }
            view.setScaleY(scaleFactor);

        } else { // (1,+Infinity]
            // Pages beyond the right neighbor keep the scale a page has at exactly 1.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
    }
}
