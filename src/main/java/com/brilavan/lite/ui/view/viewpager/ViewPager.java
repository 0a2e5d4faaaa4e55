/*
 * Extends the classic ViewPager so its height follows the current page's measured height and so
 * swiping can be turned off. The scrollble flag gates all three touch entry points, and
 * resetHeight writes a page's measured height into the layout params of a LinearLayout parent.
 */
package com.brilavan.lite.ui.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * 按当前页内容的高度测量ViewPager，避免内容高度不一致时整体高度有多余的地方。
 * 使用方法示例：
 * int currentItemHeight = mViewPager.getChildAt(position).getHeight();
 * if (currentItemHeight > 0) {
 * LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
 * layoutParams.height = currentItemHeight;
 * mViewPager.setLayoutParams(layoutParams);
 * }
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    private boolean scrollble = true;

    public ViewPager(@NonNull @NotNull Context context) {
        super(context);
    }

    public ViewPager(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Width available to page content: measured width minus left and right padding.
     */
    public int getClientWidth() {
        return (getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When scrolling is off this returns false, so the event is not consumed here.
        if (!isScrollble()) {
            return scrollble;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isScrollble()) {
            return scrollble;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Looks up the current page by child index, measures it with unbounded height, then forces
        // the pager to exactly that height. With no child the caller's height spec is used.
        View view = getChildAt(getCurrentItem());
        if (view != null) {
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = view.getMeasuredHeight();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super keeps touches away from the pages as well as from
        // paging while scrolling is off.
        if (!isScrollble()) {
            return scrollble;
        } else {
            return super.dispatchTouchEvent(ev);

        }
    }

    //将高度设为指定页的测量高度
    public void resetHeight(int current) {
        // Any failure, such as no child at that index or a parent that is not a LinearLayout, is
        // ignored and the height stays as it was.
        try {
        int currentItemHeight = getChildAt(current).getMeasuredHeight();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            layoutParams.height = currentItemHeight;
            setLayoutParams(layoutParams);
        }catch (Exception e){

        }
    }

    public boolean isScrollble() {
        return scrollble;
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }


}
