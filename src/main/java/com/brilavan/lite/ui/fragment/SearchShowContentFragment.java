/*
 * Hosts search results in a ViewPager driven by a SmartTabLayout. initView builds one
 * SearchListFragment for productType, with a title chosen by type, and hides the tab bar. A page
 * listener swaps tab text styling as pages change. setSearKey, clear and onThemeChanged pass their
 * work on to every child, casting each entry to SearchListFragment. These three methods rely on
 * initView having filled fragmentList.
 */
package com.brilavan.lite.ui.fragment;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseFragment;
import com.brilavan.lite.databinding.FragmentSearchShowContentBinding;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.adapter.MyFragmentPagerAdapter;
import com.brilavan.lite.ui.view.smart.SmartTabLayout;
import com.brilavan.lite.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class SearchShowContentFragment extends BaseFragment<FragmentSearchShowContentBinding, Object> {

    /**
     * currentPosition tracks the selected page for restyling its tab; defaultPosition is the page
     * setSearKey returns to and stays 0.
     */
    private int currentPosition = 0;
    private int defaultPosition = 0;

    private int productType;
    private String keyword;

    RelativeLayout smartTabLayoutContainer;
    SmartTabLayout smartTab;
    View tabLine;
    ViewPager viewPager;
    private List<Fragment> fragmentList;

    public SearchShowContentFragment() {
    }

    public SearchShowContentFragment(int productType, String keyword) {
        this.productType = productType;
        this.keyword = keyword;
    }

    private void initListener() {
        //viewpager监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int position) {
                // The old tab is restyled before currentPosition is overwritten, because it still
                // holds the previous index at this point.
                setTabLayoutTv(currentPosition, true);
                setTabLayoutTv(position, false);
                currentPosition = position;
            }
        });
    }

    /**
     * description: 对TabLayout中的TextView的样式加以修改<br/>
     * param position 坐标
     * param isSmall bool值 是否为缩小状态
     */
    private void setTabLayoutTv(int position, boolean isSmall) {
        // Styling only happens with two or more pages; with the single page that initView builds,
        // the method returns at once.
        if (fragmentList.size() > 1) {
            View relativeLayout = smartTab.getTabAt(position);
            TextView textView = relativeLayout.findViewById(R.id.item_tab_layout_text);
            if (textView != null) {
                if (isSmall) {
                    int fontSize = 16;//tab字号
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, fontSize, getResources().getDisplayMetrics());
                    // Unselected tabs take the theme's white or black font color, and the selected
                    // tab takes main_color.
                    textView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
                } else {
                    int fontSize = 18;//tab字号
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, fontSize, getResources().getDisplayMetrics());
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
                }
            }
        }
    }

    public void clear() {
        // Each child gets an empty keyword and an empty list; the cast holds because initView only
        // adds SearchListFragment instances.
        keyword = "";
        if (fragmentList != null && !fragmentList.isEmpty()) {
            for (int i = 0; i < fragmentList.size(); i++) {
                ((SearchListFragment) fragmentList.get(i)).clear();
            }
        }
    }


    @Override
    protected FragmentSearchShowContentBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentSearchShowContentBinding.inflate(inflater, parent, false);
    }

    @Override
    public int initContentView() {
        // No layout id is used here; the view comes from createBinding.
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initInfo(String result) {

    }

    @Override
    public void initView() {
        smartTabLayoutContainer = binding.fragmentSearchShowContentSmartTabLayout;
        smartTab = binding.fragmentSearchShowContentSmartTab;
        tabLine = binding.fragmentSearchShowContentSmartTabLine;
        viewPager = binding.fragmentSearchShowContentViewPager;

        List<String> titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();

        // The tab bar stays hidden because only one page is added.
        smartTabLayoutContainer.setVisibility(View.GONE);

        // A productType of 1 gets the first title string, and any other value gets the second.
        if (productType == 1) {
            titleList.add(LanguageUtil.getString(activity, R.string.noverfragment_xiaoshuo));
        } else {
            titleList.add(LanguageUtil.getString(activity, R.string.noverfragment_manhua));
        }
        fragmentList.add(new SearchListFragment(productType, keyword));

        MyFragmentPagerAdapter indexPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(indexPagerAdapter);
        smartTab.setViewPager(viewPager);
        // The offscreen limit equals the page count, so every child page stays loaded; with one
        // page it is 1.
        viewPager.setOffscreenPageLimit(fragmentList.size());

        // The listener is attached after the adapter and tab strip are bound to the pager.
        initListener();
    }

    public void onThemeChanged() {
        // The selected tab is styled large and the others small, then each child list redraws for
        // the new theme. fragmentList is null until initView has run.
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.size() > 1) {
                if (currentPosition == i) {
                    setTabLayoutTv(currentPosition, false);
                } else {
                    setTabLayoutTv(i, true);
                }
            }
            ((SearchListFragment) fragmentList.get(i)).onThemeChanged();
        }
    }

    public void setSearKey(String mSearchKey) {
        // Before initView has built the pages, a new search key is dropped.
        if (fragmentList == null || fragmentList.isEmpty()) {
            return;
        }

        // The pager goes back to the first page, tab styles are reset, and the key goes to every
        // child; each child then sends its own search request.
        viewPager.setCurrentItem(defaultPosition);

        for (int i = 0; i < fragmentList.size(); i++) {
            if (defaultPosition == i) {
                setTabLayoutTv(defaultPosition, false);
            } else {
                setTabLayoutTv(i, true);
            }
            ((SearchListFragment) fragmentList.get(i)).setSearKey(mSearchKey);
        }
    }

}
