/*
 * Reports vertical scroll changes of a WebView to one registered listener and offers a jump to the
 * bottom of the content.
 */
package com.brilavan.lite.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ScrollWebView extends WebView {

    private OnScrollChangedCallback mOnScrollChangedCallback;

    public ScrollWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return mOnScrollChangedCallback;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // Only the new and previous vertical offsets are forwarded, in that order; horizontal
        // movement is not reported.
        if (mOnScrollChangedCallback != null) mOnScrollChangedCallback.onScroll(y, oldY);
    }

    public void scrollToBottom() {
        // Sets the vertical offset to the full content range computed by the view and resets the
        // horizontal offset to 0.
        this.scrollTo(0, computeVerticalScrollRange());
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    public ScrollWebView(Context context){
        super(context);
    }
    /**
     * Despite the parameter names, onScroll receives the new y first and the old y second.
     */
    public static interface OnScrollChangedCallback {
        public void onScroll(int l, int t);
    }




}
