/*
 * Base of the page turns: two view-sized bitmaps, the direction, the running and cancel flags, and
 * the touch points. A subclass picks a direction and starts mScroller. scrollAnim runs each frame,
 * copies the scroller position into mTouchX and mTouchY, and at the end calls finishAnim.
 * finishAnim either reports pageCancel, or swaps the bitmaps so the page drawn as the target
 * becomes current and then reports pageTurned. Because of the swap, callers must fetch
 * getCurBitmap and getNextBitmap again rather than keep them.
 */
package com.brilavan.lite.ui.read.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

/**
 * 翻页动画的基类：持有当前页与目标页两张位图，动画结束后两者互换
 */
public abstract class PageAnimation {
    public enum Direction {NONE, NEXT, PRE}

    public interface OnPageChangeListener {
        /**
         * 准备上一页并画到目标页位图，没有上一页时返回 false
         */
        boolean hasPrev();

        boolean hasNext();

        /**
         * 放弃本次翻页
         */
        void pageCancel();

        /**
         * 翻页完成
         */
        void pageTurned();
    }

    protected final View mView;
    protected final OnPageChangeListener mListener;
    protected final Scroller mScroller;
    protected final int mViewWidth;
    protected final int mViewHeight;
    protected Bitmap mCurBitmap;
    protected Bitmap mNextBitmap;
    protected Direction mDirection = Direction.NONE;
    protected boolean isRunning;
    protected boolean isCancel;
    /**
     * Start is where the gesture began; touch is the finger or, while scrolling, the scroller
     * position.
     */
    protected float mStartX, mStartY, mTouchX, mTouchY;

    public PageAnimation(int w, int h, View view, OnPageChangeListener listener) {
        mViewWidth = w;
        mViewHeight = h;
        mView = view;
        mListener = listener;
        mScroller = new Scroller(view.getContext(), new LinearInterpolator());
        // RGB_565 has no alpha and uses two bytes per pixel.
        mCurBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        mNextBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
    }

    public Bitmap getCurBitmap() {
        return mCurBitmap;
    }

    public Bitmap getNextBitmap() {
        return mNextBitmap;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public abstract boolean onTouchEvent(MotionEvent event);

    public abstract void draw(Canvas canvas);

    /**
     * 由 View.computeScroll 调用，推进动画
     */
    public void scrollAnim() {
        if (isRunning && mScroller.computeScrollOffset()) {
            mTouchX = mScroller.getCurrX();
            mTouchY = mScroller.getCurrY();
            if (mScroller.isFinished()) {
                finishAnim();
            }
            // Asks for another frame, whose computeScroll calls this again until the scroller
            // ends.
            mView.postInvalidate();
        }
    }

    /**
     * 立即结束正在进行的动画
     */
    public void abortAnim() {
        if (isRunning) {
            mScroller.abortAnimation();
            finishAnim();
        }
    }

    protected void finishAnim() {
        isRunning = false;
        // The direction is cleared first, so a second call finds NONE and does nothing; each turn
        // ends only once.
        Direction direction = mDirection;
        mDirection = Direction.NONE;
        if (direction == Direction.NONE) {
            return;
        }
        if (isCancel) {
            mListener.pageCancel();
        } else {
            Bitmap tmp = mCurBitmap;
            mCurBitmap = mNextBitmap;
            mNextBitmap = tmp;
            mListener.pageTurned();
        }
        mView.invalidate();
    }

    /**
     * The bitmaps are unusable afterwards, so call this only when the animation is discarded.
     */
    public void recycle() {
        mCurBitmap.recycle();
        mNextBitmap.recycle();
    }
}
