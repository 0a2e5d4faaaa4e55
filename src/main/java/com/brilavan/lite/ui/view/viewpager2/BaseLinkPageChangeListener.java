package com.brilavan.lite.ui.view.viewpager2;

import android.app.Activity;
import android.view.View;

import com.brilavan.lite.ui.view.ZoomOutPageTransformer;
import com.brilavan.lite.ui.view.viewpager.ViewPager;

/**
 * Links two pagers of different page widths (the book detail's cover pager and content pager):
 * while this listener's pager is dragged or settles, the linked pager scrolls by the same
 * fraction of a page, and when it comes to rest the linked pager shows the same page. When the
 * linked pager is the cover pager (isTop false), its pages are also given the zoom transform,
 * which ViewPager applies only to its own scrolling.
 */
public class BaseLinkPageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    private final ViewPager viewPager;
    private final ViewPager linkViewPager;
    private final ZoomOutPageTransformer transformer;
    private final boolean isTop;
    private int scrollState = androidx.viewpager.widget.ViewPager.SCROLL_STATE_IDLE;

    public BaseLinkPageChangeListener(ViewPager viewPager, ViewPager linkViewPager, Activity activity,
                                      ZoomOutPageTransformer transformer, boolean isTop) {
        this.viewPager = viewPager;
        this.linkViewPager = linkViewPager;
        this.transformer = transformer;
        this.isTop = isTop;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only this pager's own movement is passed on, not the scrolling the other one gave it.
        if (scrollState == androidx.viewpager.widget.ViewPager.SCROLL_STATE_IDLE) {
            return;
        }
        int linkPageWidth = linkViewPager.getClientWidth() + linkViewPager.getPageMargin();
        linkViewPager.scrollTo((int) ((position + positionOffset) * linkPageWidth), 0);
        if (!isTop && transformer != null) {
            int clientWidth = linkViewPager.getClientWidth();
            for (int i = 0; i < linkViewPager.getChildCount(); i++) {
                View page = linkViewPager.getChildAt(i);
                float pagePosition = (float) (page.getLeft() - linkViewPager.getScrollX() - linkViewPager.getPaddingLeft()) / clientWidth;
                transformer.transformPage(page, pagePosition);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == androidx.viewpager.widget.ViewPager.SCROLL_STATE_IDLE
                && linkViewPager.getCurrentItem() != viewPager.getCurrentItem()) {
            linkViewPager.setCurrentItem(viewPager.getCurrentItem(), false);
        }
    }
}
