/*
 * Hosts a tabbed ViewPager that shows bookshelf pages when pageType is 1 and store channel pages
 * when it is 2. pageType is set by the constructor or restored from saved state. initView finds
 * the views and sizes the top bar. In shelf mode it builds ShelfFragment pages right away from the
 * product type list. In store mode, initData fetches the "storeChannel" result and initInfo turns
 * it into one StoreFragment per channel. fragmentList, stringList and currentPagePosition share
 * one index space, used by the pager adapter, tab styling, onClick and onThemeChanged.
 */
package com.brilavan.lite.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.base.BaseFragment;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.databinding.FragmentPublicMainBinding;
import com.brilavan.lite.eventbus.ShelfDeleteRefresh;
import com.brilavan.lite.model.ProductTypeList;
import com.brilavan.lite.model.StoreChannelBean;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.MainHttpTask;
import com.brilavan.lite.ui.activity.SearchActivity;
import com.brilavan.lite.ui.activity.TaskCenterActivity;
import com.brilavan.lite.ui.dialog.ShelfEditMorePop;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.GuideView;
import com.brilavan.lite.ui.adapter.MyFragmentPagerAdapter;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.ui.view.smart.SmartTabLayout;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class MainFragment extends BaseFragment<FragmentPublicMainBinding, Object> {
    /**
     * Last parsed store channel list. onClick reads the entry at currentPagePosition from it, so
     * its order must match the pager pages built from it.
     */
    private StoreChannelBean storeChannelBean;
    LinearLayout fragmentPublicMainLayout;
    RelativeLayout storeTopBar;
    ViewPager viewPager;
    TextView noResultTryText;
    TextView noResultText;//没数据时显示
    LinearLayout noResultLayout;
    LinearLayout topSelectSearchLayout;
    RelativeLayout topSelectSearch;
    TextView shelfSettText;
    ImageView shelfSetIcon;
    ImageView shelfHisIcon;
    ImageView shelfWelfareIcon;
    SmartTabLayout topTabLayout;//tablayout

    LinearLayout topSelectLayout;

    View topSelectStoreLine;
    LinearLayout topSelectShelfLayout;//我的书架最上面那一行
    public RelativeLayout publicMainTopSelectWelfare;//小福利
    /**
     * Pager pages. Index i here, title i in stringList and tab i in topTabLayout all refer to the
     * same page.
     */
    public final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> stringList = new ArrayList<>();
    /**
     * Starts at 0 and changes only in onPageSelected. It holds the previous index until the new
     * tab has been styled.
     */
    public int currentPagePosition;//viewpager当前页面index
    private int pageSize;//viewpager长度
    /**
     * A value of 0, left by the no-argument constructor unless onCreate restores one, matches
     * neither mode, so only the top bar sizing and listener setup take effect.
     */
    public int pageType;//页面类型 1:书架,2:商店

    public MainFragment() {
    }

    /**
     * Fixes the mode before the view exists; initView, initData and initInfo all branch on it.
     */
    public MainFragment(int pageType) {
        this.pageType = pageType;
    }

    @Override
    protected FragmentPublicMainBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPublicMainBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initData() {
        // Only the store loads remotely; shelf pages are built synchronously in initView.
        if (pageType != 2) {
            return;
        }
        //获取商店栏目
        MainHttpTask.getInstance().getResultString(activity, isCache != 0, "storeChannel", new MainHttpTask.GetHttpData() {
            @Override
            public void getHttpData(String resultData) {
                isCache = 1;
                responseListener.onResponse(resultData);
            }
        });
    }

    /**
     * 获取当前Fragment的Data列表
     */
    @Override
    public void initInfo(String resultResponse) {
        if (pageType != 2) {
            return;
        }
        // An empty response shows the no-result layout. A non-empty one hides it before parsing,
        // and the layout is shown again if the channel list is empty.
        if (!TextUtils.isEmpty(resultResponse)) {
            noResultLayout.setVisibility(View.GONE);
            storeChannelBean = HttpUtils.getGson().fromJson(resultResponse, StoreChannelBean.class);
            if (storeChannelBean != null && !storeChannelBean.list.isEmpty()) {
                // Clearing both lists first keeps a repeated load, such as a retry, from appending
                // duplicate tabs.
                stringList.clear();//栏目名称
                fragmentList.clear();//栏目Fragment
                int i = 0;
                for (StoreChannelBean.ChannelBean channelBean : storeChannelBean.list) {
                    stringList.add(channelBean.channel_name);
                    // ++i makes the index 1-based: the first channel gets 1, the second 2.
                    Fragment storeFragment = new StoreFragment(channelBean, ++i);
                    fragmentList.add(storeFragment);
                }

                pageSize = fragmentList.size();
                MyFragmentPagerAdapter indexPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList, stringList);
                viewPager.setAdapter(indexPagerAdapter);
                topTabLayout.setViewPager(viewPager);
                // Keeps at most 3 offscreen pages, for example 3 for five channels and 2 for two.
                viewPager.setOffscreenPageLimit(Math.min(pageSize, 3));//缓存3张
                // The pager opens at page 0, so the first tab gets the selected style.
                setTabLayoutTv(0, false);
            } else {
                noResultLayout.setVisibility(View.VISIBLE);
            }
            // This runs for any non-empty response, even one whose channel list turned out empty.
            showGuide();
        } else {
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        initControls();
        setTopBarHeight();
        // Store mode: narrows the search box with a 10dp right margin and gives it a 20dp rounded
        // background, then shows the retry button for the no-result view.
        if (pageType == 2) {//商店
            //搜索框
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topSelectSearch.getLayoutParams();
            layoutParams.rightMargin = ImageUtil.dp2px(activity, 10);
            topSelectSearch.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) topSelectLayout.getLayoutParams();
            layoutParams1.bottomMargin = 0;
            topSelectLayout.setLayoutParams(layoutParams1);
            topSelectSearch.setBackground(MyShape.setMyshape(ImageUtil.dp2px(activity, 20), ColorsUtil.getSearchBgColor(activity)));//圆角边框

            noResultTryText.setVisibility(View.VISIBLE);
            noResultTryText.setText(LanguageUtil.getString(activity, R.string.app_try));
            noResultTryText.setBackground(MyShape.setMyshapeStroke(activity, ImageUtil.dp2px(activity, 20), 1, ContextCompat.getColor(activity, R.color.main_color)));
        } else if (pageType == 1) {//书架
            // Shelf mode: sets a 115dp right margin on the tab strip's layout params in place
            // before the pages are attached.
            RelativeLayout.LayoutParams layoutParams_tab = (RelativeLayout.LayoutParams) topTabLayout.getLayoutParams();
            layoutParams_tab.rightMargin = ImageUtil.dp2px(activity, 115);
            // Must fill fragmentList and stringList before the adapter below is created from them.
            setFragmentType();//设置Fragment类型书籍或者漫画
            topSelectStoreLine.setVisibility(View.GONE);
            topSelectStoreLine.setVisibility(View.GONE);
            pageSize = fragmentList.size();
            MyFragmentPagerAdapter indexPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList, stringList);
            viewPager.setAdapter(indexPagerAdapter);
            topTabLayout.setViewPager(viewPager);
            // The limit equals the page count, so every ShelfFragment stays created while the user
            // switches tabs.
            viewPager.setOffscreenPageLimit(fragmentList.size());//缓存所有页面
            //设置文字颜色
            for (int as = 0; as < fragmentList.size(); as++) {
                TextView textView = topTabLayout.getTabAt(as).findViewById(R.id.item_tab_layout_text);
                if (as == 0) {
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    textView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
                }
            }
        }
        // Listeners are attached after the adapter exists. The page-change listener then only sees
        // user-driven changes and calls setTabLayoutTv on tabs that exist.
        initListener();
        setupClickListeners();
    }

    /**
     * 设置导航栏高度
     */
    private void setTopBarHeight() {
        // Bar height is 50dp in shelf mode or 90dp in store mode, plus the status bar. For
        // example, store mode with a 72px status bar gives dp2px(90) + 72.
        ViewGroup.LayoutParams params = storeTopBar.getLayoutParams();
        int height;
        if (pageType != 2) {
            topSelectSearchLayout.setVisibility(View.GONE);
            height = ImageUtil.dp2px(activity, 50);
        } else {
            topSelectSearchLayout.setVisibility(View.VISIBLE);
            height = ImageUtil.dp2px(activity, 90);
        }
        int statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
        params.height = height + statusBarHeight;
        storeTopBar.setLayoutParams(params);
    }

    /**
     * Must run first: every later method dereferences these fields. Views not bound in the binding
     * class are looked up by id from the root.
     */
    private void initControls() {
        publicMainTopSelectWelfare = binding.getRoot().findViewById(R.id.public_main_top_select_welfare);
        fragmentPublicMainLayout = binding.fragmentPublicMainLayout;
        storeTopBar = binding.getRoot().findViewById(R.id.fragment_public_main_store_top);
        viewPager = binding.fragmentPubicMainViewPager;
        noResultLayout = binding.getRoot().findViewById(R.id.fragment_option_noresult);
        noResultTryText = binding.getRoot().findViewById(R.id.fragment_option_noresult_try);
        noResultText = binding.getRoot().findViewById(R.id.fragment_option_noresult_text);
        topSelectLayout = binding.getRoot().findViewById(R.id.public_main_top_select_layout);
        topSelectSearchLayout = binding.getRoot().findViewById(R.id.public_main_top_select_search_layout);
        topSelectSearch = binding.getRoot().findViewById(R.id.public_main_top_select_search);
        topTabLayout = binding.getRoot().findViewById(R.id.public_main_top_select_tab);
        topSelectShelfLayout = binding.getRoot().findViewById(R.id.public_main_top_select_shelf_layout);
        shelfWelfareIcon = binding.getRoot().findViewById(R.id.fragment_shelf_welfare);
        shelfSettText = binding.getRoot().findViewById(R.id.fragment_shelf_sett);
        shelfSetIcon = binding.getRoot().findViewById(R.id.fragment_shelf_set);
        shelfHisIcon = binding.getRoot().findViewById(R.id.fragment_shelf_his);
        topSelectStoreLine = binding.getRoot().findViewById(R.id.public_main_top_select_store_line);
    }

    /**
     * 绑定监听
     */
    private void initListener() {
        // Only onPageSelected acts. The other two callbacks are required by the interface and left
        // empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // The order matters: the old tab is reset using currentPagePosition before it is
                // overwritten with the new index.
                setTabLayoutTv(currentPagePosition, true);
                setTabLayoutTv(i, false);
                currentPagePosition = i;
                // In shelf mode it broadcasts ShelfDeleteRefresh and reloads the newly shown
                // shelf. The cast holds because setFragmentType fills the shelf pager only with
                // ShelfFragment.
                if (pageType == 1) {
                    EventBus.getDefault().post(new ShelfDeleteRefresh());
                    ((ShelfFragment) fragmentList.get(i)).initData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 点击事件
     */
    private void setupClickListeners() {
        // All seven views share onClick, which dispatches by id and pageType. A view belonging to
        // the other mode does nothing when tapped.
        binding.getRoot().findViewById(R.id.fragment_shelf_his).setOnClickListener(this::onClick);
        binding.getRoot().findViewById(R.id.fragment_shelf_set).setOnClickListener(this::onClick);
        binding.getRoot().findViewById(R.id.fragment_shelf_sett).setOnClickListener(this::onClick);
        binding.getRoot().findViewById(R.id.fragment_shelf_welfare).setOnClickListener(this::onClick);
        binding.getRoot().findViewById(R.id.public_main_top_select_search).setOnClickListener(this::onClick);
        binding.getRoot().findViewById(R.id.public_main_top_select_welfare).setOnClickListener(this::onClick);
        binding.getRoot().findViewById(R.id.fragment_option_noresult_try).setOnClickListener(this::onClick);
    }

    /**
     * book和comic刚进来,设置Fragment类型
     */
    private void setFragmentType() {
        // The "isFirstRecommend" preference is read once and then cleared. The value read is
        // passed to every ShelfFragment built in this call, and later builds receive an empty
        // string.
        topSelectShelfLayout.setVisibility(View.VISIBLE);
        int productSize = Constant.getProductTypeList(activity).size();
        String isFirstRecommend = ShareUtils.getString(activity, "isFirstRecommend", "");
        if (!TextUtils.isEmpty(isFirstRecommend)) {
            ShareUtils.putString(activity, "isFirstRecommend", "");
        }
        // With more than one product type, the callback decides which of the book and comic pages
        // are added and in what order. With a single type, there is one page titled activity_main1
        // for the type at index 0.
        if (productSize > 1) {//书和漫画都有
            Constant.getProductTypeList(activity, new ProductTypeList() {
                @Override
                public void isBook() {
                    stringList.add(LanguageUtil.getString(activity, R.string.noverfragment_xiaoshuo));
                    fragmentList.add(new ShelfFragment(1, shelfSettText, shelfSetIcon, shelfHisIcon, shelfWelfareIcon, isFirstRecommend));
                }

                @Override
                public void isComic() {
                    stringList.add(LanguageUtil.getString(activity, R.string.noverfragment_manhua));
                    fragmentList.add(new ShelfFragment(2, shelfSettText, shelfSetIcon, shelfHisIcon, shelfWelfareIcon, isFirstRecommend));
                }
            });
        } else {//只有一种
            stringList.add(LanguageUtil.getString(activity, R.string.activity_main1));
            int productType = Constant.getProductTypeList(activity).get(0);
            Fragment listShelfFragment = new ShelfFragment(productType, shelfSettText, shelfSetIcon, shelfHisIcon, shelfWelfareIcon, isFirstRecommend);
            fragmentList.add(listShelfFragment);
        }
    }

    /**
     * Tab文字变化
     */
    private void setTabLayoutTv(int position, boolean isSame) {
        TextView textView = topTabLayout.getTabAt(position).findViewById(R.id.item_tab_layout_text);
        // Skips tabs whose layout has no text view with that id.
        if (textView == null) return;
        if (isSame) {//未被选中
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        } else {//被选中
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18, getResources().getDisplayMetrics()));
            textView.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }


    public void onClick(View v) {
        int id = v.getId();
        if (pageType == 1) {//书架
            if (id == R.id.fragment_shelf_his) {//搜索
                Intent intent = new Intent();
                // With no shelf pages, search opens without a productType extra.
                if (!fragmentList.isEmpty()) {
                    ShelfFragment shelfFragment = (ShelfFragment) fragmentList.get(currentPagePosition);
                    intent.putExtra("productType", shelfFragment.productType);
                }
                intent.setClass(activity, SearchActivity.class);
                startActivity(intent);
            }
            if (id == R.id.fragment_shelf_set) {//编辑
                ShelfFragment shelfFragment = (ShelfFragment) fragmentList.get(currentPagePosition);
                // The edit popup gets dellRecommendType false only on the first tab.
                boolean dellRecommendType = currentPagePosition != 0;
                ShelfEditMorePop shelfEditMorePop = new ShelfEditMorePop(shelfFragment, dellRecommendType, activity, new SCOnItemClickListener() {
                    @Override
                    public void OnItemClickListener(int resultClick, int callId, Object obj) {
                        // The product type is read at popup-click time, by the current tab index,
                        // from the list setFragmentType used. This relies on the tabs following
                        // that list's order.
                        int productType = Constant.getProductTypeList(activity).get(currentPagePosition);
                        shelfFragment.shelfAdapter.setDelete(null, 0, productType);
                    }

                    @Override
                    public void OnItemLongClickListener(int resultClick, int callId, Object obj) {
                    }
                });
                shelfEditMorePop.showAsDropDownShelf(shelfSetIcon);
            }
            // The "done" text ends the current shelf's edit state via setCancelDelete.
            if (id == R.id.fragment_shelf_sett) {//完成
                ShelfFragment shelfFragment = (ShelfFragment) fragmentList.get(currentPagePosition);
                shelfFragment.setCancelDelete();
            }
            if (id == R.id.fragment_shelf_welfare) {//任务
                Intent intent = new Intent(activity, TaskCenterActivity.class);
                activity.startActivity(intent);
            }
        } else if (pageType == 2) {//商店
            if (id == R.id.public_main_top_select_search) {
                Intent intent = new Intent();
                //小说和漫画传type
                if (storeChannelBean != null && storeChannelBean.list != null && !storeChannelBean.list.isEmpty()) {
                    intent.putExtra("productType", storeChannelBean.list.get(currentPagePosition).content_type);
                }
                intent.setClass(activity, SearchActivity.class);
                startActivity(intent);
            }
            if (id == R.id.public_main_top_select_welfare) {
                Intent intent = new Intent(activity, TaskCenterActivity.class);
                activity.startActivity(intent);
            }
            if (id == R.id.fragment_option_noresult_try) {//重新获取数据
                // Reruns the channel request. After an earlier result, isCache is 1, so the cache
                // flag is true.
                initData();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State is restored only when a nonzero pageType was saved. A saved notch height of 0
        // leaves the current notchHeight untouched.
        if (savedInstanceState != null && savedInstanceState.getInt("pageType", 0) != 0) {
            pageType = savedInstanceState.getInt("pageType", 0);
            int notch = savedInstanceState.getInt("NotchHeight", 0);
            if (notch != 0) {
                notchHeight = notch;
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("pageType", pageType);
        outState.putInt("NotchHeight", notchHeight);
        super.onSaveInstanceState(outState);
    }

    public void onThemeChanged() {
        activity = getActivity();
        fragmentPublicMainLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        noResultLayout.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        noResultTryText.setBackground(MyShape.setMyshapeStroke(activity, ImageUtil.dp2px(activity, 20), 1, ContextCompat.getColor(activity, R.color.main_color)));
        // Only tab colors change here. The current tab keeps the main color, and sizes and
        // typefaces keep what setTabLayoutTv set.
        for (int as = 0; as < fragmentList.size(); as++) {
            TextView textView = topTabLayout.getTabAt(as).findViewById(R.id.item_tab_layout_text);
            if (textView != null) {
                if (as == currentPagePosition) {
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
                } else {
                    textView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
                }
            }
        }
        // The bar recoloring repeats once per page, so with an empty fragmentList neither the bar
        // nor any page is recolored. Only pages of the matching type receive onThemeChanged.
        for (Fragment fragment : fragmentList) {
            switch (pageType) {
                case 1:
                    shelfSettText.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
                    ColorsUtil.setTintColor(shelfSetIcon, ColorsUtil.getFontWhiteOrBlackColor(activity));
                    ColorsUtil.setTintColor(shelfHisIcon, ColorsUtil.getFontWhiteOrBlackColor(activity));
                    if (fragment instanceof ShelfFragment)
                        ((ShelfFragment) fragment).onThemeChanged();//书架
                    break;
                case 2:
                    topSelectSearch.setBackground(MyShape.setMyshape(ImageUtil.dp2px(activity, 20), ColorsUtil.getSearchBgColor(activity)));//圆角边框
                    topSelectStoreLine.setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));//分隔线颜色
                    if (fragment instanceof StoreFragment)
                        ((StoreFragment) fragment).onThemeChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the welfare-button guide at most once. The "GuideView" flag is kept through the
     * application context and set only after the guide is actually shown.
     */
    public void showGuide() {
        Context context = BWNApplication.applicationContext;
        if (ShareUtils.getBoolean(context, "GuideView", false))
            return;
        View leaderView = LayoutInflater.from(activity).inflate(R.layout.item_leader, fragmentPublicMainLayout, false);
        TextView textView = leaderView.findViewById(R.id.item_tv_leader);
        textView.setText(getString(R.string.leader_task));
        textView.setGravity(Gravity.TOP | Gravity.RIGHT);

        // Posting defers the measuring until the button has been laid out, so its window location
        // and measured width are real values.
        publicMainTopSelectWelfare.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                publicMainTopSelectWelfare.getLocationInWindow(location);
                //定位屏幕外，不显示
                if (location[0] > 1000) return;
                // The guide is shifted horizontally by the button's full measured width.
                int fixOffsetX = publicMainTopSelectWelfare.getMeasuredWidth();//偏移修正
                GuideView.Builder.newInstance(activity).setTargetView(publicMainTopSelectWelfare).setCustomGuideView(leaderView).setDirction(GuideView.Direction.BOTTOM).setShape(GuideView.MyShape.CIRCULAR).setBgColor(ContextCompat.getColor(activity, R.color.shadow)).setOnclickExit(true).setOffset(fixOffsetX, 0).build().show();
                ShareUtils.putBoolean(context, "GuideView", true);
            }
        });
    }

}
