// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry). The served 2.x kernel
// (io.github.scwang90:refresh-layout-kernel:2.1.0) is built on the old support library, which is not on the class
// path, so this does the little the app uses itself: it follows a drag past the top or the bottom of its content,
// moves the content with the finger, springs it back on release and reports the drag states to the listener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    /** The content follows the finger at this fraction of the drag. */
    private static final float DRAG_RATE = 0.5f;
    private final int touchSlop;
    private SimpleMultiPurposeListener listener;
    private RefreshState state = RefreshState.None;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !content.canScrollVertically(-1)) {
                    setState(RefreshState.PullDownToRefresh);
                    return true;
                }
                if (dy < -touchSlop && !content.canScrollVertically(1)) {
                    setState(RefreshState.PullUpToLoad);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null || state == RefreshState.None) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A pull down never moves the content up, nor a pull up down.
                dy = state == RefreshState.PullDownToRefresh ? Math.max(dy, 0) : Math.min(dy, 0);
                content.setTranslationY(dy * DRAG_RATE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setState(state == RefreshState.PullDownToRefresh
                        ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
                content.animate().translationY(0);
                setState(RefreshState.None);
                break;
        }
        return true;
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (listener != null) {
            listener.onStateChanged(this, oldState, newState);
        }
    }
}
