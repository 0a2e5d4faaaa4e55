/*
 * Slide turn: both pages move side by side by the clamped drag offset. For NEXT the next page sits
 * to the right of the current one; for PRE the previous page sits to its left.
 */
package com.brilavan.lite.ui.read.animation;

import android.graphics.Canvas;
import android.view.View;

/**
 * 平移：两页并排随手指移动
 */
public class SlidePageAnim extends HorizonPageAnim {

    public SlidePageAnim(int w, int h, View view, OnPageChangeListener listener) {
        super(w, h, view, listener);
    }

    @Override
    protected void drawMove(Canvas canvas) {
        float dx = mTouchX - mStartX;
        if (mDirection == Direction.NEXT) {
            dx = Math.min(dx, 0);
            canvas.drawBitmap(mCurBitmap, dx, 0, null);
            canvas.drawBitmap(mNextBitmap, dx + mViewWidth, 0, null);
        } else {
            dx = Math.max(dx, 0);
            canvas.drawBitmap(mNextBitmap, dx - mViewWidth, 0, null);
            canvas.drawBitmap(mCurBitmap, dx, 0, null);
        }
    }

    @Override
    protected void startAnim() {
        float dx = mTouchX - mStartX;
        float end;
        if (mDirection == Direction.NEXT) {
            end = isCancel ? 0 : -mViewWidth;
            dx = Math.min(dx, 0);
        } else {
            end = isCancel ? 0 : mViewWidth;
            dx = Math.max(dx, 0);
        }
        mTouchX = mStartX + dx;
        // Same end points as the cover turn: from the clamped offset to 0 on cancel, otherwise to
        // minus or plus the width. Example: width 1080 and dx -200 scroll -880.
        startScroll((int) (end - dx), 0);
    }
}
