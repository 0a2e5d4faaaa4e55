/*
 * Cover turn: the top page slides while the lower one stays put, with a 30-pixel shadow along its
 * moving edge. For NEXT the current page slides left off the next one. For PRE the previous page,
 * held in mNextBitmap, slides in from the left over the current one.
 */
package com.brilavan.lite.ui.read.animation;

import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 覆盖：上层的页面滑出（或滑入），下层的页面不动
 */
public class CoverPageAnim extends HorizonPageAnim {
    private final GradientDrawable mShadow;

    public CoverPageAnim(int w, int h, View view, OnPageChangeListener listener) {
        super(w, h, view, listener);
        mShadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0x66000000, 0x00000000});
    }

    @Override
    protected void drawMove(Canvas canvas) {
        float dx = mTouchX - mStartX;
        float edge;
        if (mDirection == Direction.NEXT) {
            // A drag the wrong way is clamped to zero. Example: with width 1080 and the finger
            // moving from 900 to 300, dx is -600, the page is drawn at -600 and the shadow starts
            // at 480.
            dx = Math.min(dx, 0);
            canvas.drawBitmap(mNextBitmap, 0, 0, null);
            canvas.drawBitmap(mCurBitmap, dx, 0, null);
            edge = mViewWidth + dx;
        } else {
            dx = Math.max(dx, 0);
            canvas.drawBitmap(mCurBitmap, 0, 0, null);
            canvas.drawBitmap(mNextBitmap, dx - mViewWidth, 0, null);
            edge = dx;
        }
        mShadow.setBounds((int) edge, 0, (int) edge + 30, mViewHeight);
        mShadow.draw(canvas);
    }

    @Override
    protected void startAnim() {
        float dx = mTouchX - mStartX;
        float end;
        if (mDirection == Direction.NEXT) {
            dx = Math.min(dx, 0);
            end = isCancel ? 0 : -mViewWidth;
        } else {
            dx = Math.max(dx, 0);
            end = isCancel ? 0 : mViewWidth;
        }
        // The scroll starts where the page is drawn: with dx -600 and no cancel it moves a further
        // -480.
        mTouchX = mStartX + dx;
        startScroll((int) (end - dx), 0);
    }
}
