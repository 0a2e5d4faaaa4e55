/*
 * Instant turn: startAnim ends the turn on release, and while dragging the screen shows the target
 * page, or the current one when the drag points back.
 */
package com.brilavan.lite.ui.read.animation;

import android.graphics.Canvas;
import android.view.View;

/**
 * 无动画：立即翻页
 */
public class NonePageAnim extends HorizonPageAnim {

    public NonePageAnim(int w, int h, View view, OnPageChangeListener listener) {
        super(w, h, view, listener);
    }

    @Override
    protected void drawMove(Canvas canvas) {
        canvas.drawBitmap(isCancel ? mCurBitmap : mNextBitmap, 0, 0, null);
    }

    @Override
    protected void startAnim() {
        finishAnim();
    }
}
