/*
 * setPages stores the creator and data and attaches the single adapter, which builds every page
 * from a new Holder filled with the data item at position modulo the data size. Looping comes from
 * repeating the data LOOP_ROUNDS times and starting in the middle, which leaves room to swipe both
 * ways. Auto-turning is a Runnable that reposts itself on this view with the interval kept in
 * turningTime.
 */
package com.brilavan.lite.ui.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brilavan.lite.R;
import com.brilavan.lite.databinding.IncludeViewpagerBinding;
import com.brilavan.lite.ui.view.banner.holder.CBViewHolderCreator;
import com.brilavan.lite.ui.view.banner.holder.Holder;
import com.brilavan.lite.ui.view.banner.view.CBLoopViewPager;

import java.util.List;

/**
 * Banner of pages (layout include_viewpager: a CBLoopViewPager and the indicator row). setPages
 * gives the data and a creator of one Holder per page; with canLoop (the default) and more than
 * one page, swiping past the last page comes to the first again. startTurning moves on one page
 * per interval. notifyDataSetChanged rebuilds every page, for new data or colours.
 */
public class ConvenientBanner<T> extends RelativeLayout {
    /**
     * With 5 items the pager has 1,500 pages and starts at 750.
     */
    private static final int LOOP_ROUNDS = 300;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final CBLoopViewPager viewPager;
    private final boolean canLoop;
    private final BannerAdapter adapter = new BannerAdapter();
    private CBViewHolderCreator<T> holderCreator;
    private List<T> datas;
    private OnItemClickListener onItemClickListener;
    private long turningTime;
    /**
     * Each run moves one page with the pager's animation and posts itself again; only stopTurning
     * ends the chain.
     */
    private final Runnable turning = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            postDelayed(this, turningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
        // Read once; looping can't be switched after inflation.
        canLoop = a.getBoolean(R.styleable.ConvenientBanner_canLoop, true);
        a.recycle();
        viewPager = IncludeViewpagerBinding.inflate(LayoutInflater.from(context), this, true).cbLoopViewPager;
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator<T> holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.datas = datas;
        viewPager.setAdapter(adapter);
        // datas must be non-null. With looping the start is a multiple of the data size, so it
        // shows item 0: 4 items give 1,200 pages and start at 600, and 600 % 4 = 0. Without
        // looping the count equals the size and the start is 0; false skips the scroll animation.
        viewPager.setCurrentItem(adapter.getCount() > datas.size() ? datas.size() * (LOOP_ROUNDS / 2) : 0, false);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Removing the earlier post first keeps repeated calls from running two chains; the first turn
     * comes one full interval later.
     */
    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        stopTurning();
        turningTime = autoTurningTime;
        postDelayed(turning, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        removeCallbacks(turning);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Before setPages the pager has no pages.
            if (datas == null) {
                return 0;
            }
            return canLoop && datas.size() > 1 ? datas.size() * LOOP_ROUNDS : datas.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Maps a looped page to its data item; with an empty list the count is 0, so this is
            // never reached.
            int realPosition = position % datas.size();
            // A new holder is made for each page instantiated; holders are not reused.
            Holder<T> holder = holderCreator.createHolder();
            View view = holder.createView(getContext(), realPosition);
            holder.UpdateUI(getContext(), realPosition, datas.get(realPosition));
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // Reports the data index, not the pager position, and reads the listener at
                    // tap time, so a listener set after the pages are built still gets taps.
                    onItemClickListener.onItemClick(realPosition);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page is built again on notifyDataSetChanged.
            return POSITION_NONE;
        }
    }
}
