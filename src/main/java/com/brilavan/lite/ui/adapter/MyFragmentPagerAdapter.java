/*
 * Serves a fixed list of fragments to a ViewPager by index, with optional tab titles taken from a
 * parallel list of strings. The page count comes from the fragment list only. When a title list is
 * given and not empty, it must have an entry for every page index.
 */
package com.brilavan.lite.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 多个fragment的切换适配
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> listfragment;
    private List<String> stringList;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> listfragment) {
        super(fm);
        this.listfragment = listfragment;
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> listfragment, List<String> stringList) {
        super(fm);
        this.listfragment = listfragment;
        this.stringList = stringList;
    }

    @Override
    public int getCount() {
        return listfragment.size();
    }

    @Override
    public Fragment getItem(int arg0) {
        return listfragment.get(arg0);
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With a null or empty title list the superclass's title is returned; otherwise the string
        // at the same index is used.
        if (stringList == null || stringList.isEmpty()) {
            return super.getPageTitle(position);
        } else {
            return stringList.get(position);
        }
    }
}
