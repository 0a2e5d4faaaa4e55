/*
 * Measures each child against the parent's specs and takes the largest width and height, resolved
 * against those specs. Each visible child is laid out at the top-left corner at its measured size.
 * setView removes any current children first, so after it exactly one child is held.
 */
package com.brilavan.lite.ui.view.screcyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds one view at a time (the refresh header's progress indicator) and takes its size.
 */
public class SCSimpleViewSwitcher extends ViewGroup {

    public SCSimpleViewSwitcher(Context context) {
        super(context);
    }

    public SCSimpleViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCSimpleViewSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the shown view.
     */
    public void setView(View view) {
        // Removing first keeps exactly one child, so the measured size is that view's size.
        removeAllViews();
        addView(view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        // resolveSize lets an exact size from the parent win and caps the size at an at-most
        // limit; e.g. a 48 px child under at-most 40 gives 40.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Children are not centered; each sits at the top-left at its measured size, and
                // gone children are not laid out.
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }
}
