/*
 * Supplies a pager with one BookInfoContentFragment per book id. Every page gets the same apiData
 * and longBookHashMap instances together with the ViewPager, so data one page stores in those maps
 * is visible to the others. setPrimaryItem records the page being shown, and addShelf,
 * onThemeChanged and refreshBean forward to that page alone.
 */
package com.brilavan.lite.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.BookIdsBean;
import com.brilavan.lite.ui.fragment.BookInfoContentFragment;
import com.brilavan.lite.ui.view.viewpager.ViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class BookInfoBottomAdapter extends FragmentPagerAdapter {

    private final FragmentActivity activity;
    /**
     * getCount reads this list's size on each call, so changes to it must be followed by
     * notifyDataSetChanged as PagerAdapter requires.
     */
    public final List<BookIdsBean> mBookIds;
    private ViewPager viewPager;
    /**
     * This is the page currently set as the primary item. addShelf, onThemeChanged and refreshBean
     * forward only to it and do nothing while it is null.
     */
    public BookInfoContentFragment bookInfoContentFragment;
    /**
     * Both maps are handed by reference to every page built in getItem, which makes them shared
     * state across pages.
     */
    public Map<Long, String> apiData = new HashMap<Long, String>();
    public Map<Long, Book> longBookHashMap = new HashMap<Long, Book>();

    public BookInfoBottomAdapter(ViewPager viewPager, FragmentActivity activity, List<BookIdsBean> mBookIds) {
        // Pages are held by the activity's support FragmentManager.
        super(activity.getSupportFragmentManager());
        this.viewPager = viewPager;
        this.activity = activity;
        this.mBookIds = mBookIds;
    }


    public void addShelf(long book_id) {
        if (bookInfoContentFragment != null)
            bookInfoContentFragment.addShelf(book_id);
    }

    @Override
    public int getCount() {
        return mBookIds.size();
    }

    @NonNull
    @NotNull
    @Override
    public Fragment getItem(int position) {
        // Each call builds a new page; the shown page is tracked in setPrimaryItem.
        return new BookInfoContentFragment(activity, mBookIds.get(position), apiData, longBookHashMap, viewPager);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The superclass runs first, and the instanceof check guards the cast before the page is
        // recorded as current.
        super.setPrimaryItem(container, position, object);
        if (object instanceof BookInfoContentFragment)
            bookInfoContentFragment = (BookInfoContentFragment) object;
    }

    public void onThemeChanged(boolean themeDarkMode) {
        if (bookInfoContentFragment != null)
            bookInfoContentFragment.onThemeChanged(themeDarkMode);
    }


    public void refreshBean(long book_id) {
        if (bookInfoContentFragment != null)
            bookInfoContentFragment.refreshBean(book_id);
    }
}
