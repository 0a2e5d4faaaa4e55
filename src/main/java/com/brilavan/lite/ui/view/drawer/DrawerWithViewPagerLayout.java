package com.brilavan.lite.ui.view.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The reader's root: a DrawerLayout whose start drawer holds a ViewPager (catalog and bookmarks).
 * While a drawer is open, touches inside it go to its content, so the pager can be swiped; the
 * drawer itself closes through a tap outside it or the code.
 */
public class DrawerWithViewPagerLayout extends DrawerLayout {

    public DrawerWithViewPagerLayout(Context context) {
        super(context);
    }

    public DrawerWithViewPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerWithViewPagerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && isDrawerOpen(child)
                    && ev.getX() >= child.getLeft() && ev.getX() < child.getRight()) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isDrawerView(View child) {
        return ((LayoutParams) child.getLayoutParams()).gravity != 0;
    }
}
