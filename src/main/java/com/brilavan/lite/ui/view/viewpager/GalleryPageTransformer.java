/*
 * Scales pages around a moving pivot so the centred page is full size and its neighbours shrink
 * toward scaleRatio as they slide away. Pages more than one width off centre stay at scaleRatio,
 * pivoted on the edge nearest the centre.
 */
package com.brilavan.lite.ui.view.viewpager;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;

public class GalleryPageTransformer implements ViewPager2.PageTransformer {


    public static final float DEFAULT_CENTER = 0.5f;
    /**
     * Used when the constructor gets 0; any other value, even a negative one, replaces it.
     */
    private float scaleRatio = 0.8f;


    public GalleryPageTransformer(float scaleRatio) {
        if (scaleRatio != 0) {
            this.scaleRatio = scaleRatio;
        }
    }

    @Override
    public void transformPage(@NonNull @NotNull View page, float position) {
        int pageWidth = page.getWidth();

        // Shifting right by one halves the int size, so pivotY sits at the vertical centre of
        // every page.
        page.setPivotY(page.getHeight() >> 1);
        page.setPivotX(pageWidth >> 1);
        if (position < -1) { // [-Infinity,-1)
            //page滑出屏幕左边时，屏幕中的page，pivotX==最右边。

            // This page is way off-screen to the left.
            page.setScaleX(scaleRatio);
            page.setScaleY(scaleRatio);
            page.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]
            if (position < 0) { // [-1,0)
                //position从-1向0移动，屏幕中的page缩放比例从scaleRatio->1，pivotX从右边->中心。
                float scale = scaleRatio + (1 - scaleRatio) * (1 + position);
                page.setScaleX(scale);
                page.setScaleY(scale);
                page.setPivotX(pageWidth * (DEFAULT_CENTER - position * DEFAULT_CENTER));
            } else { // [0,1]
                //position从0向1移动，屏幕中的page缩放比例从1->scaleRatio，pivotX从中心->左边。
                float scale = scaleRatio + (1 - scaleRatio) * (1 - position);
                page.setScaleX(scale);
                page.setScaleY(scale);
                page.setPivotX(pageWidth * ((1 - position) * DEFAULT_CENTER));
            }
        } else { // (1,+Infinity]
            //page滑出屏幕右边时，屏幕中的page，pivotX==最左边。
            // This page is way off-screen to the right.

            page.setPivotX(0);

            page.setScaleX(scaleRatio);
            page.setScaleY(scaleRatio);
        }
    }


}
