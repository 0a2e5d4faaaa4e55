/*
 * Shared touch logic for horizontal turns; subclasses only draw the frames and start the scroll.
 * DOWN ends any running turn and records the start point. A move past the touch slop picks the
 * direction once through turnTo, which asks the listener for the page; dragging right means
 * previous. Release calls startAnim, and the base class's scrollAnim and finishAnim complete the
 * turn. A release without movement is a tap: the left half turns to the previous page, the right
 * half to the next.
 */
package com.brilavan.lite.ui.read.animation;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 左右翻页动画的公共部分：拖动或点击左右两侧翻页，往回拖则取消
 */
public abstract class HorizonPageAnim extends PageAnimation {
    private final int mTouchSlop;
    private boolean isMove;
    /**
     * Set when the requested page does not exist. The rest of the gesture is then ignored until
     * the next DOWN.
     */
    private boolean noNext;
    /**
     * Holds the previous MOVE x, so cancelling follows the latest motion, not the total offset.
     * Drag left 300 pixels, then back 5, and isCancel is true though the finger is still left of
     * the start.
     */
    private float mLastX;

    public HorizonPageAnim(int w, int h, View view, OnPageChangeListener listener) {
        super(w, h, view, listener);
        mTouchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    /**
     * 画动画中的画面
     */
    protected abstract void drawMove(Canvas canvas);

    /**
     * 开始（或取消）动画，从 mTouchX 滚到终点
     */
    protected abstract void startAnim();

    @Override
    public void draw(Canvas canvas) {
        if (isRunning) {
            drawMove(canvas);
        } else {
            canvas.drawBitmap(mCurBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A turn still running is finished at once, so its bitmaps are swapped or kept
                // before the new gesture starts.
                abortAnim();
                mStartX = mTouchX = mLastX = x;
                mStartY = mTouchY = y;
                isMove = false;
                noNext = false;
                isCancel = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isMove) {
                    isMove = Math.abs(x - mStartX) > mTouchSlop || Math.abs(y - mStartY) > mTouchSlop;
                }
                if (isMove && !noNext) {
                    if (mDirection == Direction.NONE) {
                        if (!turnTo(x > mStartX ? Direction.PRE : Direction.NEXT)) {
                            noNext = true;
                            return true;
                        }
                    } else {
                        // 与翻页方向相反地移动表示要放弃
                        isCancel = mDirection == Direction.NEXT ? x > mLastX : x < mLastX;
                    }
                    mTouchX = x;
                    mTouchY = y;
                    mView.invalidate();
                }
                mLastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isMove) {
                    // A cancel without movement, or a tap with no page on that side, starts
                    // nothing.
                    if (event.getAction() == MotionEvent.ACTION_CANCEL
                            || !turnTo(x < mViewWidth / 2f ? Direction.PRE : Direction.NEXT)) {
                        return true;
                    }
                    isCancel = false;
                }
                if (!noNext && mDirection != Direction.NONE) {
                    startAnim();
                    mView.invalidate();
                }
                break;
        }
        return true;
    }

    private boolean turnTo(Direction direction) {
        boolean has = direction == Direction.NEXT ? mListener.hasNext() : mListener.hasPrev();
        if (has) {
            mDirection = direction;
            isRunning = true;
        }
        return has;
    }

    /**
     * 不经触摸直接翻到下一页（自动阅读用）
     */
    public void nextPage(boolean animate) {
        abortAnim();
        // Acts as if the touch were at the bottom-right pixel, so the animations start from that
        // corner.
        mStartX = mTouchX = mViewWidth - 1;
        mStartY = mTouchY = mViewHeight - 1;
        isCancel = false;
        if (!turnTo(Direction.NEXT)) {
            return;
        }
        if (animate) {
            startAnim();
            mView.invalidate();
        } else {
            finishAnim();
        }
    }

    protected void startScroll(int dx, int dy) {
        // Duration scales with distance, 400 for a full width: width 1080 and dx -480 give 177. It
        // is never 0.
        int duration = (int) (400f * Math.abs(dx) / mViewWidth);
        mScroller.startScroll((int) mTouchX, (int) mTouchY, dx, dy, Math.max(duration, 1));
    }
}
