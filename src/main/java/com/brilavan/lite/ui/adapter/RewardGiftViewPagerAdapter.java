/*
 * Pages through a list of ready-made `GridView`s, adding a page's grid to the `ViewPager` when it
 * is instantiated and removing it when it is destroyed.
 */
package com.brilavan.lite.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class RewardGiftViewPagerAdapter extends PagerAdapter {

    private List<GridView> gridList;

    public RewardGiftViewPagerAdapter(List<GridView> list) {
        this.gridList = list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // `POSITION_NONE` makes `notifyDataSetChanged` drop and recreate every page.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return gridList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // `instantiateItem` returns the grid itself, so the page key and the view are the same
        // object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent. A grid can be added again only after `destroyItem` has
        // removed it.
        container.addView(gridList.get(position));
        return gridList.get(position);
    }
}
