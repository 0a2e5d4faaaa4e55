/*
 * Connects the main screen's bottom radio group to a pager holding three fragments: two
 * MainFragment pages at positions 0 and 1 and the mine page at 2. The constructor fills the
 * caller's list, installs the pager adapter, opens position 1 and checks the store button. Each
 * radio change moves the pager, applies the status bar theme and runs that tab's action. The
 * current position is kept in a static field so onRestart can reload the mine page.
 */
package com.brilavan.lite.ui.utils;

import android.annotation.SuppressLint;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brilavan.lite.R;
import com.brilavan.lite.model.PublicIntent;
import com.brilavan.lite.model.SearchDialogBean;
import com.brilavan.lite.ui.activity.MainActivity;
import com.brilavan.lite.ui.adapter.MyFragmentPagerAdapter;
import com.brilavan.lite.ui.fragment.MainFragment;
import com.brilavan.lite.ui.fragment.MineFragment;
import com.brilavan.lite.ui.fragment.ShelfFragment;
import com.brilavan.lite.ui.view.CustomScrollViewPager;
import com.brilavan.lite.ui.view.RadioButton;
import com.brilavan.lite.utils.InternetUtils;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.UserUtils;

import java.util.List;

public class MainFragmentTabUtils implements RadioGroup.OnCheckedChangeListener
{
    private final List<Fragment> fragments;
    private final CustomScrollViewPager customScrollViewPager;
    private final MainActivity mainActivity;
    /**
     * Per instance, so a newly built MainFragmentTabUtils can show the type-2 popup again.
     */
    private boolean is_load = false;
    
    /**
     * Static, so it is shared by all instances; only IntentFragment writes it.
     */
    public static int currentPosition;
    public static boolean UserCenterRefarsh;
    /**
     * The position-0 fragment, kept so refreshShelf can reach its inner shelf pages.
     */
    private MainFragment shelfMainFragment;
    
    public MainFragmentTabUtils(final MainActivity mainActivity, final List<Fragment> list, final CustomScrollViewPager customScrollViewPager, final RadioGroup radioGroup) {
        this.mainActivity = mainActivity;
        // initFragment appends to the caller's list before the adapter is set, so the list must
        // start empty for positions 0 to 2 to be these three fragments.
        this.initFragment(list);
        final FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
        this.fragments = list;
        this.customScrollViewPager = customScrollViewPager;
        radioGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener)this);
        customScrollViewPager.setAdapter(new MyFragmentPagerAdapter(supportFragmentManager, list));
        this.IntentFragment(1);
        ((RadioButton)radioGroup.findViewById(R.id.activity_main_Bookstore)).setChecked(true);
        // Deferred through post; a limit equal to the list size (3) keeps every page alive while
        // switching tabs.
        customScrollViewPager.post(() -> customScrollViewPager.setOffscreenPageLimit(list.size()));
    }
    
    /**
     * Only positions 0 and 1 are saved under MainCurrentPosition. For example, choosing store and
     * then mine leaves 1 stored.
     */
    private void IntentFragment(final int currentPosition) {
        MainFragmentTabUtils.currentPosition = currentPosition;
        this.customScrollViewPager.setCurrentItem(currentPosition, false);
        switch (currentPosition) {
            case 0:
            case 1: {
                ShareUtils.putInt(this.mainActivity, "MainCurrentPosition", currentPosition);
                break;
            }
        }
    }
    
    @SuppressLint({ "NonConstantResourceId" })
    @Override
    public void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        if (n == R.id.activity_main_Bookshelf) {
            StatusBarUtil.setStatusWithTheme(this.mainActivity);
            this.IntentFragment(0);
            this.refreshShelf();
        }
        if (n == R.id.activity_main_Bookstore) {
            this.IntentFragment(1);
            StatusBarUtil.setStatusWithTheme(this.mainActivity);
            final MainFragment mainFragment = (MainFragment) this.fragments.get(1);
            // The guide is shown only when the store fragment already has inner pages.
            if (mainFragment.fragmentList.size() > 0) {
                mainFragment.showGuide();
            }
        }
        if (n == R.id.activity_main_mine) {
            StatusBarUtil.setStatusWithTheme(this.mainActivity);
            this.IntentFragment(2);
            final SearchDialogBean searchDialogBean = this.mainActivity.searchDialogBean;
            // Show the first popup of type 2 once
            if (!this.is_load && searchDialogBean != null) {
                for (final PublicIntent publicIntent : searchDialogBean.getPop_list()) {
                    if (publicIntent.getType() == 2) {
                        ((MineFragment) this.fragments.get(2)).showBottomDialog(publicIntent);

                        this.is_load = true;
                        break;
                    }
                }
            }
        }
    }
    
    private void initFragment(final List<Fragment> list) {
        list.add(this.shelfMainFragment = new MainFragment(1));
        list.add(new MainFragment(2));
        list.add(new MineFragment());
    }
    
    private void refreshShelf() {
        // Skips reloading when the user is logged out or there is no connection.
        if (!UserUtils.isLogin(this.mainActivity) || !InternetUtils.internet(this.mainActivity)) {
            return;
        }
        if (this.shelfMainFragment != null) {
            // Reloads the inner page currently selected in the position-0 fragment, which must be
            // a ShelfFragment for this cast to hold.
            final ShelfFragment shelfFragment = (ShelfFragment)this.shelfMainFragment.fragmentList.get(this.shelfMainFragment.currentPagePosition);
            shelfFragment.initData();
        }
    }
    
    /**
     * Reloads the mine page only when it was the last tab chosen, read from the static position.
     */
    public void onRestart() {
        final int currentPosition = MainFragmentTabUtils.currentPosition;
        if (currentPosition == 2) {
            ((MineFragment) this.fragments.get(currentPosition)).initData();
        }
    }
}
