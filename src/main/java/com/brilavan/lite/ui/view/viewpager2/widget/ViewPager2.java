package com.brilavan.lite.ui.view.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * The app's own ViewPager2 type. The tree only names it (a BookInfoContentFragment constructor
 * that nothing calls) and implements its PageTransformer (GalleryPageTransformer); no layout
 * places it, so it has no paging of its own.
 */
public final class ViewPager2 extends FrameLayout {

    /**
     * Called for each page while pages scroll: position is the page's offset from the centre
     * page in pages (0 centred, -1 one page to the left, 1 one page to the right).
     */
    public interface PageTransformer {
        void transformPage(@NonNull View page, float position);
    }

    public ViewPager2(@NonNull Context context) {
        super(context);
    }

    public ViewPager2(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
