/*
 * Serves a caller-supplied list of fragments to a classic ViewPager, with two fixed tab titles
 * read from string resources. The adapter keeps the caller's list itself, so update appends to
 * that same list and then refreshes the pager.
 */
package com.brilavan.lite.ui.view.viewpager;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilavan.lite.R;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.ui.fragment.BookCatalogFragment;
import com.brilavan.lite.ui.fragment.BookMarkFragment;
import com.brilavan.lite.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FreedomViewpagerAdapter extends FragmentPagerAdapter {


    private List<String> tabList;

    private final List<Fragment> fragmentList;

    public FreedomViewpagerAdapter( Activity activity,@NonNull @NotNull FragmentManager fm,List<Fragment> fragmentList) {
        // With this behaviour only the shown fragment reaches RESUMED; the others stay at STARTED.
        super(fm,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList=fragmentList;
        // tabList is always null here, so the two titles are always added in this order: index 0
        // the catalog tab, index 1 the mark tab.
        if(tabList==null){
            tabList=new ArrayList<>();
        }
        tabList.add(LanguageUtil.getString(activity, R.string.BookInfoActivity_mulu));
        tabList.add(LanguageUtil.getString(activity, R.string.BookInfoActivity_mark));

    }


    @Override
    public int getCount() {
        return fragmentList.size()
                ;
    }

    @NonNull
    @NotNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter uses this id, here the position, to tag and find an already added
        // fragment.
        return super.getItemId(position);
    }

    @Override
    public int getItemPosition(@NonNull @NotNull Object object) {
        // A fragment still in the list keeps its index; one that is gone gets POSITION_NONE, so
        // notifyDataSetChanged removes its page.
        int index = fragmentList.indexOf((Fragment) object);
        if (index == -1) {
            return POSITION_NONE;
        } else {
            return index;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if(tabList==null||tabList.isEmpty()){
            return super.getPageTitle(position);
        }
        return tabList.get(position);
    }
    //用于更新Fragment
    public void update(Book book) {
        fragmentList.add(new BookCatalogFragment(book,true));
        fragmentList.add(new BookMarkFragment(book,true));
        notifyDataSetChanged();
    }
}
