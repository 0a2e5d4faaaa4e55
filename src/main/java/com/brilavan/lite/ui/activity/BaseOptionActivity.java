/*
 * Builds the pages in initView from the intent extras and hands them to a ViewPager through
 * MyFragmentPagerAdapter, together with the tab titles. The screen then shows either the
 * single-page top bar or the tabbed selection bar. onThemeChanged re-colours the screen and passes
 * the change on to each page type it knows. fragmentList is filled only by initView, so
 * onThemeChanged reaches exactly the pages created there.
 */
package com.brilavan.lite.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.databinding.ActivityBaseoptionBinding;
import com.brilavan.lite.ui.adapter.MyFragmentPagerAdapter;
import com.brilavan.lite.ui.fragment.BaseListFragment;
import com.brilavan.lite.ui.fragment.DownMangerFragment;
import com.brilavan.lite.ui.fragment.GoldRecordFragment;
import com.brilavan.lite.ui.fragment.MessageFragment;
import com.brilavan.lite.ui.fragment.MyCommentFragment;
import com.brilavan.lite.ui.fragment.ReadHistoryFragment;
import com.brilavan.lite.ui.fragment.RecordListFragment;
import com.brilavan.lite.ui.fragment.RewardHistoryFragment;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.ui.view.smart.SmartTabLayout;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Host of the list screens, picked by the "OPTION" extra (the action codes of
 * IntentClickSkipUtils): 5 tag list, 7 category list, 8 recommend/free/ranking list, 101 monthly
 * library (all BaseListFragment), 25 reward history, 26 reading history and 28 my comments (one
 * page per product type each), 27 downloads, 45 coin and 46 bonus records, 100 my messages. One
 * page shows under the top bar titled by the "title" extra; several pages show under the
 * selection bar's tabs instead.
 */
public class BaseOptionActivity extends BaseActivity<ActivityBaseoptionBinding> {

    /**
     * Title of the top bar; the tag list shows its current tag here.
     */
    public TextView public_sns_topbar_title;
    /**
     * Filled once by initView and walked again by onThemeChanged to forward theme changes.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected ActivityBaseoptionBinding createBinding() {
        return ActivityBaseoptionBinding.inflate(getLayoutInflater());
    }

    @Override
    public int initContentView() {
        hasTopBar = true;
        return 0;
    }

    @Override
    public void initView() {
        // This is the same view as the base titleView, so a page writing to this field changes the
        // visible title.
        public_sns_topbar_title = titleView;
        // A missing extra gives 0, which matches no case. The pager is then empty, the offscreen
        // limit is max(1, 0) = 1 and only the top bar shows.
        int OPTION = intent.getIntExtra("OPTION", 0);
        // The tag and category actions name no product type: they are book lists.
        int productType = intent.getIntExtra("productType", 1);
        List<String> titleList = new ArrayList<>();
        switch (OPTION) {
            case 5:
                // The tag list is keyed by the tag id string.
                fragmentList.add(new BaseListFragment(productType, OPTION, intent.getStringExtra("tag_id")));
                break;
            case 7:
            case 101:
                // Options 7 and 101 share the constructor that takes the int "cat" extra, which
                // defaults to 0.
                fragmentList.add(new BaseListFragment(productType, OPTION, intent.getIntExtra("cat", 0)));
                break;
            case 8:
                // The two flags, false when absent, and recommend_id pass straight to the
                // fragment.
                fragmentList.add(new BaseListFragment(productType, OPTION, intent.getBooleanExtra("is_free", false),
                        intent.getBooleanExtra("is_ranking", false), intent.getStringExtra("recommend_id")));
                break;
            case 25:
                fragmentList.add(new RewardHistoryFragment());
                break;
            case 26:
            case 28:
                // Adds one page per configured product type, in its order, and titles any type
                // other than 1 as comics. Two types give two pages and the tabbed bar; one type
                // gives a single page under the top bar.
                for (int type : Constant.getProductTypeList(activity)) {
                    titleList.add(LanguageUtil.getString(activity, type == 1 ? R.string.noverfragment_xiaoshuo : R.string.noverfragment_manhua));
                    fragmentList.add(OPTION == 26 ? new ReadHistoryFragment(type) : new MyCommentFragment(type));
                }
                break;
            case 27:
                fragmentList.add(new DownMangerFragment());
                break;
            case 45:
            case 46:
                // One fragment serves both records; the OPTION value passed in tells it which one.
                fragmentList.add(new GoldRecordFragment(OPTION));
                break;
            case 100:
                fragmentList.add(new MessageFragment());
                break;
        }
        // titleList stays empty except for options 26 and 28, where its titles label the tabs.
        binding.activityBaseoptionViewpage.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList));
        // The limit equals the page count, so every page stays alive while swiping; for example,
        // two pages give a limit of 2. The floor of 1 covers an empty list.
        binding.activityBaseoptionViewpage.setOffscreenPageLimit(Math.max(1, fragmentList.size()));
        // Several pages: the selection bar with one tab per page takes the top bar's place.
        View selectionLayout = findViewById(R.id.base_option_selection_layout);
        // Only options 26 and 28 can reach here, and only when more than one product type is
        // configured.
        if (fragmentList.size() > 1) {
            topBarLayout.setVisibility(View.GONE);
            selectionLayout.setVisibility(View.VISIBLE);
            // The selection bar has its own back button, because the top bar is hidden; it closes
            // the screen.
            findViewById(R.id.public_sns_topbar_selection_back).setOnClickListener(v -> finish());
            SmartTabLayout tabLayout = findViewById(R.id.public_selection_XTabLayout);
            // The tabs are bound after setAdapter so they can read the page titles from the
            // adapter.
            tabLayout.setViewPager(binding.activityBaseoptionViewpage);
        } else if (selectionLayout != null) {
            // With a single page the selection bar stays hidden, and the top bar with its title
            // shows instead.
            selectionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is requested here; the activity itself makes no request.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initInfo(String json) {
    }

    @Override
    public void onThemeChanged() {
        activity.setTheme(SystemUtil.getTheme(activity));
        // True is passed only when the app is not in dark mode.
        StatusBarUtil.setFitsSystemWindows(activity, !SystemUtil.isAppDarkMode(activity));
        binding.getRoot().setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        public_sns_topbar_title.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        // Each page gets at most one call, through the first branch that matches its type; a page
        // of none of these types is not told.
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof BaseListFragment) {
                ((BaseListFragment) fragment).onThemeChanged();
            } else if (fragment instanceof MyCommentFragment) {
                ((MyCommentFragment) fragment).onThemeChanged();
            } else if (fragment instanceof RewardHistoryFragment) {
                ((RewardHistoryFragment) fragment).onThemeChanged();
            } else if (fragment instanceof MessageFragment) {
                ((MessageFragment) fragment).onThemeChanged();
            } else if (fragment instanceof RecordListFragment) {
                ((RecordListFragment<?>) fragment).onThemeChanged();
            } else if (fragment instanceof DownMangerFragment) {
                ((DownMangerFragment) fragment).onThemeChanged();
            }
        }
    }
}
