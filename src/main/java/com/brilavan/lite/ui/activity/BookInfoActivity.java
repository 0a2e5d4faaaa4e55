/*
 * Shows details for one or more books in two linked ViewPagers: a top gallery of covers and a
 * bottom pager of book details, each driving the other through a pair of
 * BaseLinkPageChangeListener instances. initView reads intent extras into mBookIds and
 * defaultIndex, then builds both adapters over that same list and wires the listeners. initData
 * either shows a skeleton briefly for a single book or requests a page of book ids, which initInfo
 * merges into mBookIds before re-attaching the adapters. The current book, mBook, is always looked
 * up from the bottom adapter's longBookHashMap by the id at defaultIndex, and the toolbar, shelf
 * and read buttons act on it.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.sxu.shadowdrawable.ShadowDrawable;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityBookInfoBinding;
import com.brilavan.lite.eventbus.BookInfoAdEvent;
import com.brilavan.lite.eventbus.RefreshBookSelf;
import com.brilavan.lite.eventbus.RefreshShelf;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.BookIdsBean;
import com.brilavan.lite.model.Downoption;
import com.brilavan.lite.model.PublicPage;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.adapter.BookInfoBottomAdapter;
import com.brilavan.lite.ui.adapter.BookInfoTopAdapter;
import com.brilavan.lite.ui.dialog.BookDownDialogFragment;
import com.brilavan.lite.ui.link.EventReportUtils;
import com.brilavan.lite.ui.read.manager.ChapterManager;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.ShelfOperationUtil;
import com.brilavan.lite.ui.view.SkeletonView;
import com.brilavan.lite.ui.view.ZoomOutPageTransformer;
import com.brilavan.lite.ui.view.viewpager.ViewPager;
import com.brilavan.lite.ui.view.viewpager2.BaseLinkPageChangeListener;
import com.brilavan.lite.utils.InternetUtils;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.MyShare;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.brilavan.lite.utils.SystemUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class BookInfoActivity extends BaseActivity<ActivityBookInfoBinding> {

    /**
     * Non-zero only when the intent names a recommendation source; together with cat it gates
     * paging in getLoadBean and is sent as recommend_id.
     */
    private int recommendId = 0;
    private BookInfoBottomAdapter bookInfoBottomAdapter;
    private BookInfoTopAdapter bookInfoTopAdapter;
    private BaseLinkPageChangeListener bottomPageChangeListener;
    private ViewPager bottomViewpager;
    private int cat;
    /**
     * Cleared once the server reports current_page reaching total_page or sends an empty body;
     * paging stops for good after that.
     */
    private boolean isEnableLoadMore = true;
    private boolean isFromListPage;
    /**
     * True while a next-page request is in flight, so repeated onPageScrolled calls at the last
     * page trigger only one request.
     */
    private boolean isLoadMore;
    private boolean isNeedLoad;
    /**
     * Book on screen, taken from bookInfoBottomAdapter.longBookHashMap; it stays null until the
     * adapter has loaded that book's data.
     */
    private Book mBook;
    private long mBookId;
    /**
     * Shared by reference with both adapters, so ids appended in initInfo become new pages after
     * the adapters are set again.
     */
    private List<BookIdsBean> mBookIds;

    /**
     * Positions already counted by judgeFirstShow; only the keys are used, the values are empty
     * strings.
     */
    private HashMap<Integer, String> showMap;
    private ViewPager topViewpager;
    private ViewGroup.LayoutParams topViewpagerLayoutParams;
    private ZoomOutPageTransformer zoomOutPageTransformer;
    /**
     * Index into mBookIds of the selected page; both page listeners and setDefaultIndex keep it in
     * step with the pagers.
     */
    private int defaultIndex = 0;
    private int currentPage = 1;

    RelativeLayout toolbarLayout;
    LinearLayout scrollChildLayout;
    TextView toolbarTitle;
    NestedScrollView scrollView;
    FrameLayout startReadLayout;

    /**
     * Filled in initView in this order: back, download, share, add-to-shelf; code elsewhere relies
     * on index 3 being the shelf icon.
     */
    List<ImageView> toolbarIcons;
    /**
     * Index 0 is the shelf label and index 1 the start-reading label.
     */
    List<TextView> toolbarTexts;
    private void initListener() {
        // Every vertical scroll is passed to setScrollY, which decides whether the toolbar title
        // is shown.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> setScrollY(scrollY));

        // Top listener: scrolling the covers checks whether to page in more ids, and selecting a
        // cover makes it the current book and fires the report and ad events.
        BaseLinkPageChangeListener topPageChangeListener = new BaseLinkPageChangeListener(topViewpager,bottomViewpager,activity, zoomOutPageTransformer, true){
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                getLoadBean(position);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                defaultIndex = position;
                setBookInfo();
                // resetHeight may throw while the bottom adapter has not built that page yet; the
                // failure is dropped so selection still completes.
                try {
                    bottomViewpager.resetHeight(position);
                } catch (Exception e) {

                }
                try {
                    // The lookup can throw if defaultIndex falls outside mBookIds; mBook then
                    // keeps its earlier value and no events are sent.
                    mBook = bookInfoBottomAdapter.longBookHashMap.get(mBookIds.get(defaultIndex).getBook_id());
                    if(mBook!=null){
                        EventReport(mBook.getBook_id());
                        EventBus.getDefault().post(new BookInfoAdEvent(mBook.getBook_id()));
                    }
                } catch (Exception e) {

                }
            }
        };
        topViewpager.addOnPageChangeListener(topPageChangeListener);
        // Bottom listener mirrors the top one, but also counts the first view of each position
        // through judgeFirstShow.
        bottomPageChangeListener = new BaseLinkPageChangeListener(bottomViewpager,topViewpager,activity,zoomOutPageTransformer,false){
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                getLoadBean(position);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                defaultIndex = position;
                setBookInfo();
                bottomViewpager.resetHeight(0);
                judgeFirstShow(position);
                if(mBook!=null){
                    EventBus.getDefault().post(new BookInfoAdEvent(mBook.getBook_id()));
                }

            }
        };
        bottomViewpager.addOnPageChangeListener(bottomPageChangeListener);
    }

    /**
     * Sends the view count at most once per position. For example, selecting 2, then 3, then 2
     * again sends two requests. The request uses defaultIndex, which both callers set to position
     * beforehand.
     */
    private void judgeFirstShow(int position) {
        if (showMap.containsKey(position)) {
        } else {
            upReadNum(defaultIndex);
            showMap.put(position, "");
        }
    }

    private void setGalleryEffect(ViewPager viewPager, int spacing, int pageWidth, float minScale) {
        zoomOutPageTransformer = new ZoomOutPageTransformer();
        viewPager.setPageTransformer(true, zoomOutPageTransformer);
    }

    /**
     * Once the page scrolls past scrollHeight, the toolbar shows the book name. With scrollHeight
     * 790, a scrollY of 800 shows it and 500 hides it. Nothing changes while mBook is null.
     */
    private void setScrollY(int scrollY) {
        if (mBook != null) {
            if (scrollY >= scrollHeight) {
                toolbarTitle.setText(mBook.name);
                toolbarTitle.setVisibility(View.VISIBLE);
            } else {
                toolbarTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts the book_id at that position to /stat/book-info; both the success and error replies
     * are only logged.
     */
    private void upReadNum(int position) {
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("book_id", mBookIds.get(position).getBook_id());
        HttpUtils.getInstance().sendRequestRequestParams(activity,"/stat/book-info", params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                MyToast.Log("上传阅读测试error" + error);

            }

            @Override
            public void onResponse(String response) {
                MyToast.Log("上传阅读测试" + response);

            }
        });
    }

    /**
     * Reports an open_info analytics event with novel_type fixed at 1.
     */
    public void EventReport(long bookId) {
        Map<String, Object> value = new HashMap<>();
        value.put("novel_id", bookId);
        value.put("novel_type", 1);
        EventReportUtils.EventReport(activity, "open_info", value);
    }

    /**
     * Skeleton placeholder built in initData; it is hidden after a delay once content is expected.
     */
    private SkeletonView.Builder show;

    /**
     * Clicks are debounced to one every 400 ms. A tap 300 ms after an accepted one is ignored, and
     * startTime only moves forward on accepted taps. Back works at any time; the other buttons
     * need a loaded book.
     */
    public void getEvent(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 400) {
            startTime = currentTimeMillis;
            if (view.getId() == R.id.activity_book_info_toolbar_back_layout) {
                finish();
            } else {
                // mBook may still be null if the bottom adapter finished loading after the last
                // selection, so it is looked up again here.
                if(mBook==null&&defaultIndex>=0&&defaultIndex<mBookIds.size()){
                    mBook =   bookInfoBottomAdapter.longBookHashMap.get(mBookIds.get(defaultIndex).getBook_id());
                }
                if(mBook==null||mBook.name==null){
                    return;
                }
                switch (view.getId()) {
                    case R.id.activity_book_info_toolbar_down_layout:
                        openDownDialog();
                        break;
                    case R.id.activity_book_info_toolbar_share_layout:
                        new MyShare(activity).setFlag(1).setId(mBook.getBook_id()).Share();
                        break;
                    case R.id.activity_Book_info_add_shelf_layout:
                        addBookShelf();
                        break;
                    case R.id.activity_Book_info_start_read_layout:
                        startReading();
                        break;
                }
            }
        }
    }




    /**
     * Runs only for a book not yet collected. It updates the shelf button, marks the book
     * collected, tells the adapter, stores the book locally, posts a RefreshShelf event and sends
     * the add to the server. Calling it again has no effect.
     */
    public void addBookShelf() {
        if (mBook.is_collect == 0) {
            toolbarTexts.get(0).setText(LanguageUtil.getString(this,R.string.BookInfoActivity_jiarushujias));
            MyToast.ToashSuccess(activity, LanguageUtil.getString(this,R.string.BookInfoActivity_jiarushujias));
            toolbarIcons.get(3).setImageResource(R.mipmap.icon_book_info_added);
            toolbarTexts.get(0).setText(LanguageUtil.getString(activity,R.string.BookInfoActivity_jiarushujias));
            toolbarTexts.get(0).setTextColor(Color.parseColor("#9a9899"));
            mBook.is_collect = 1;
            if (bookInfoBottomAdapter!=null) {
                bookInfoBottomAdapter.addShelf(mBook.book_id);
            }
            ObjectBoxUtils.addData(mBook, Book.class);
            EventBus.getDefault().post(new RefreshShelf(1, new RefreshBookSelf(mBook, 1)));
            ShelfOperationUtil.addBeanIntoShelf(activity, 1, String.valueOf(mBook.book_id), true, false, null);
        }
    }

    /**
     * Scroll offset where the title appears: the cover pager height plus 70 dp, set in
     * initViewPage.
     */
    private int scrollHeight = 0;

    /**
     * Reads the launch extras. An id of 0 leaves mBookIds empty. Without is_need_load, the list
     * holds just that id. With it, coming from a list page or with no recommend_id, the list is
     * replaced by the book_ids extra. defaultIndex then becomes the id's position, found through
     * BookIdsBean equality.
     */
    public long initBookId() {
        long id = intent.getLongExtra("book_id", 0);
        isNeedLoad = intent.getBooleanExtra("is_need_load", false);
        isFromListPage = intent.getBooleanExtra("is_list", false);
        recommendId = intent.getIntExtra("recommend_id", 0);
        cat = intent.getIntExtra("cat",0);
        currentPage = intent.getIntExtra("current_page", 1);
        defaultIndex = intent.getIntExtra("default_index", 0);
        if (id != 0) {
            if (!isNeedLoad) {
                mBookIds.add(new BookIdsBean(id, ""));
            } else {
                if (isFromListPage||recommendId==0) {
                    ArrayList<BookIdsBean> bookIds = intent.getParcelableArrayListExtra("book_ids");
                    if (bookIds != null) {
                        mBookIds = bookIds;
                    }
                    if (!mBookIds.isEmpty()) {
                        defaultIndex = mBookIds.indexOf(new BookIdsBean(id));
                    }
                }
            }
        }
        return id;
    }

    /**
     * These views are hidden while the skeleton covers the content. bottomViewpager must already
     * be set, so this runs at the end of initView.
     */
    private void addVisibilityList() {

        viewList = new ArrayList<>();
        viewList.add(binding.getRoot().findViewById(R.id.activity_book_info_linear_bottom));
        viewList.add(binding.getRoot().findViewById(R.id.activity_book_info_top_viewpager));
        viewList.add(bottomViewpager);
        viewList.add(binding.getRoot().findViewById(R.id.activity_book_info_toolbar_down_layout));
        viewList.add(binding.getRoot().findViewById(R.id.activity_book_info_toolbar_share_layout));
    }
    private List<View> viewList;

    /**
     * Turns on full-screen and status-bar full-screen flags for the base class; the layout itself
     * comes from createBinding.
     */
    @Override
    public int initContentView() {
        statusBarFullScreen = true;
        fullScreen = true;
        return 0;
    }

    /**
     * Reads topViewpagerLayoutParams and viewList, so it needs initView to have run first.
     * getLoadBean calls it again for each further page.
     */
    @Override
    public void initData() {
        // The skeleton cover is sized to match the real cover pager, with a 20 dp top margin, so
        // the placeholder lines up with the content it stands in for.
        View skeleton = layoutInflater.inflate(R.layout.skeleton_fragment_book_info_content, binding.activityBookInfoLayout, false);
        View skeletonCover = skeleton.findViewById(R.id.skeleton_book_info_cover);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) skeletonCover.getLayoutParams();
        layoutParams.height = topViewpagerLayoutParams.height;
        layoutParams.width = topViewpagerLayoutParams.width;
        layoutParams.topMargin = ImageUtil.dp2px(activity, 20);
        skeletonCover.setLayoutParams(layoutParams);

        show = SkeletonView.Builder.newInstance(this).setRealRootView(scrollChildLayout).setTemListHide(viewList).load(skeleton).show();

        // A single book opened from outside a list needs no id list: the skeleton hides after 2 s,
        // the ad event for mBookId follows at the same delay, and no request is made.
        if (!isFromListPage) {
            show.hide(2000);
            MyToast.setDelayedHandle(2000, new MyToast.DelayedHandle() {
                @Override
                public void handle() {
                    EventBus.getDefault().post(new BookInfoAdEvent(getBookId(BookInfoActivity.this)));

                }
            });
            return;
        }
        loadFlag = 0;
        readerParams = new ReaderParams(activity);
        // recommend_id and cat are sent only when non-zero; page_num is always sent, starting from
        // the current_page extra.
        if (recommendId != 0) {
            readerParams.putExtraParams("recommend_id", recommendId);
        }
        readerParams.putExtraParams("page_num", currentPage);
        if (cat != 0) {
            readerParams.putExtraParams("cat", cat);
        }
        HttpUtils.getInstance().sendRequestRequestParams(activity,"/book/book-info-list", readerParams.generateParamsJson(), responseListener);

    }

    @Override
    public void initInfo(String s) {
        if (!TextUtils.isEmpty(s)) {
            BookInfoMoreId bookInfoMoreId = HttpUtils.getGson().fromJson(s, BookInfoMoreId.class);
            currentPage = bookInfoMoreId.current_page;
            for (BookIdsBean item : bookInfoMoreId.list) {
                if (!mBookIds.contains(item))
                    mBookIds.add(item);
            }
            isEnableLoadMore = bookInfoMoreId.current_page < bookInfoMoreId.total_page;
            // Setting the adapters again makes both pagers rebuild from the longer list. The
            // offscreen limit equal to the list size keeps every page in memory.
            bottomViewpager.setAdapter(bookInfoBottomAdapter);
            topViewpager.setAdapter(bookInfoTopAdapter);
            topViewpager.setOffscreenPageLimit(mBookIds.size());
            bottomViewpager.setOffscreenPageLimit(mBookIds.size());
            // only the first page of results selects the initial book
            if(loadFlag==0){
                setDefaultIndex();

                MyToast.setDelayedHandle(2000, new MyToast.DelayedHandle() {
                    @Override
                    public void handle() {
                        EventBus.getDefault().post(new BookInfoAdEvent(mBookIds.get(defaultIndex).getBook_id()));
                    }
                });
            }


            // The skeleton hides 600 ms after any non-empty page, including pages after the first.
            show.hide(600);

        } else {
            isEnableLoadMore = false;
        }
        isLoadMore = false;

    }

    @Override
    public void initView() {
        toolbarLayout = (RelativeLayout) binding.getRoot().findViewById(R.id.activity_book_info_toolbar_layout);
        scrollChildLayout = (LinearLayout) binding.getRoot().findViewById(R.id.activity_book_info_scrollview_child_layout);
        toolbarTitle = (TextView) binding.getRoot().findViewById(R.id.activity_book_info_toolbar_title);
        scrollView = (NestedScrollView) binding.getRoot().findViewById(R.id.activity_book_info_scrollview);
        startReadLayout = (FrameLayout) binding.getRoot().findViewById(R.id.activity_Book_info_start_read_layout);

        topViewpager = (ViewPager) binding.getRoot().findViewById(R.id.activity_book_info_top_viewpager);
        bottomViewpager = (ViewPager) binding.getRoot().findViewById(R.id.activity_book_info_bottom_viewpager);
        toolbarIcons = Arrays.asList(
                binding.getRoot().findViewById(R.id.activity_book_info_toolbar_back_img),
                binding.getRoot().findViewById(R.id.activity_book_info_toolbar_down_img),
                binding.getRoot().findViewById(R.id.activity_book_info_toolbar_share_img),
                binding.getRoot().findViewById(R.id.activity_Book_info_add_shelf_img)
        );
        toolbarTexts = Arrays.asList(
                binding.getRoot().findViewById(R.id.activity_Book_info_add_shelf_tv),
                binding.getRoot().findViewById(R.id.activity_Book_info_start_read)
        );
        binding.getRoot().findViewById(R.id.activity_book_info_toolbar_back_layout).setOnClickListener(this::getEvent);
        binding.getRoot().findViewById(R.id.activity_book_info_toolbar_down_layout).setOnClickListener(this::getEvent);
        binding.getRoot().findViewById(R.id.activity_book_info_toolbar_share_layout).setOnClickListener(this::getEvent);
        binding.getRoot().findViewById(R.id.activity_Book_info_add_shelf_layout).setOnClickListener(this::getEvent);
        binding.getRoot().findViewById(R.id.activity_Book_info_start_read_layout).setOnClickListener(this::getEvent);

        // The result of this network check is not used here.
        InternetUtils.internett(activity);
        mBookIds = new ArrayList<>();
        mBookId = initBookId();

        showMap = new HashMap<>();
        initViewPage();
        initListener();

        EventReport(mBookId);
        addVisibilityList();

    }

    /**
     * Sizes the cover pager to half the screen width at a 3:4 ratio. On a 1080 px wide screen that
     * gives 540 × 720. The adapters are attached now only for a single book; list mode attaches
     * them in initInfo once ids arrive.
     */
    public void initViewPage() {
        topViewpagerLayoutParams  = topViewpager.getLayoutParams();
        int screenWidth = ScreenSizeUtils.getInstance(activity).getScreenWidth();
        topViewpagerLayoutParams.width = screenWidth / 2;
        topViewpagerLayoutParams.height = topViewpagerLayoutParams.width * 4 / 3;
        topViewpager.setLayoutParams(topViewpagerLayoutParams);
        topViewpager.setPageMargin(20);


        scrollHeight = topViewpagerLayoutParams.height + ImageUtil.dp2px(activity, 70);
        // Only the ZoomOutPageTransformer is applied; the spacing, width and scale arguments are
        // not read by setGalleryEffect.
        setGalleryEffect(topViewpager, ImageUtil.dp2px(activity, 30), ImageUtil.dp2px(activity, 50), .8f);
        bookInfoTopAdapter = new BookInfoTopAdapter(activity, mBookIds);
        bookInfoBottomAdapter = new BookInfoBottomAdapter(bottomViewpager,activity, mBookIds);
        if (!isFromListPage) {
            bottomViewpager.setAdapter(bookInfoBottomAdapter);
            topViewpager.setAdapter(bookInfoTopAdapter);
        }
        ShadowDrawable.setShadowDrawable(startReadLayout, ContextCompat.getColor(activity, R.color.main_color), ImageUtil.dp2px(activity, 30), ContextCompat.getColor(activity, R.color.main_color_f0e5), ImageUtil.dp2px(activity, 5), ImageUtil.dp2px(activity, 0), ImageUtil.dp2px(activity, 0));


    }


    /**
     * Requests the next page when the user reaches the last page at or beyond the starting index,
     * and only for recommendation or category lists. With 10 ids, defaultIndex 3 and position 9,
     * currentPage goes up by one and initData runs. Lists of fewer than two ids never page.
     */
    private void getLoadBean(int position) {
        loadFlag = 1;
        if (isEnableLoadMore) {
            if (mBookIds != null && !mBookIds.isEmpty() && mBookIds.size() != 1) {
                if ((recommendId != 0 || cat != 0)&& position >= defaultIndex && position == mBookIds.size() - 1 ) {
                    if (!isLoadMore) {
                        currentPage++;
                        isLoadMore = true;
                        initData();
                    }

                }
            }
        }
    }

    public boolean onclickTwo = false;

    /**
     * Empties and drops the bottom adapter's apiData map, but only when it has entries.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(bookInfoBottomAdapter!=null){
            Map<Long, String> apiData = bookInfoBottomAdapter.apiData;
            if(apiData!=null&&!apiData.isEmpty()){
                bookInfoBottomAdapter.apiData.clear();
                bookInfoBottomAdapter.apiData = null;
            }
        }
    }

    /**
     * Any BookIdsBean posted on the main-thread bus closes this screen, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMine(BookIdsBean event) {
        finish();
    }



    /**
     * Re-reads mBook and relabels the shelf and reading buttons when the screen returns to the
     * foreground.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        setBookInfo();
    }

    /**
     * Recolours the background, title and the first three toolbar icons for the active theme. The
     * shelf icon keeps its own image, and the bottom adapter is told whether dark mode is on.
     */
    @Override
    public void onThemeChanged() {
        activity.setTheme(SystemUtil.getTheme(activity));
        binding.activityBookInfoLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        toolbarLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        toolbarTitle.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        ColorsUtil.setTintColor(toolbarIcons.get(0),ColorsUtil.getFontWhiteOrBlackColor(activity));
        ColorsUtil.setTintColor(toolbarIcons.get(1),ColorsUtil.getFontWhiteOrBlackColor(activity));
        ColorsUtil.setTintColor(toolbarIcons.get(2),ColorsUtil.getFontWhiteOrBlackColor(activity));
        bookInfoBottomAdapter.onThemeChanged(SystemUtil.isAppDarkMode(activity));
    }

    /**
     * First fetches the download options for mBook; the dialog is shown only in the callback, once
     * they arrive.
     */
    public void openDownDialog() {
        BookDownDialogFragment.getDownBookChapters(activity, mBook, null, new BookDownDialogFragment.OnGetDownOptions() {
            @Override
            public void onOptions(List<Downoption> options) {
                new BookDownDialogFragment(activity, mBook, null, options).show(getSupportFragmentManager(), "BookDownDialogFragment");
            }
        });
    }


    /**
     * Reply model for /book/book-info-list: the page fields come from PublicPage and list holds
     * the ids for that page.
     */
    public static class BookInfoMoreId extends PublicPage {
        public List<BookIdsBean> list;
    }


    /**
     * Only in single-book mode, where mBookIds has exactly one entry, does this copy the cover
     * into entry 0 and the top adapter.
     */
    public void setBookCover(BookIdsBean bookIds) {
        if (!isNeedLoad) {
            mBookIds.get(0).setCover(bookIds.getCover());
            bookInfoTopAdapter.setBookInfoCover(bookIds.getCover());
        }

    }

    /**
     * If the lookup throws, mBook keeps its previous value. If the map has no entry, mBook becomes
     * null and the labels stay as they were. Collected books get the grey added state; read books
     * get the continue-reading label.
     */
    public void setBookInfo() {
        try {
                mBook = bookInfoBottomAdapter.longBookHashMap.get(mBookIds.get(defaultIndex).getBook_id());
        } catch (Exception e) {
        }
        if (mBook != null) {
            if (mBook.is_collect == 1) {
                toolbarIcons.get(3).setImageResource(R.mipmap.icon_book_info_added);
                toolbarTexts.get(0).setText(LanguageUtil.getString(activity,R.string.BookInfoActivity_jiarushujias));
                toolbarTexts.get(0).setTextColor(Color.parseColor("#9a9899"));
            } else {
                toolbarIcons.get(3).setImageResource(R.mipmap.icon_book_info_add);
                toolbarTexts.get(0).setText(LanguageUtil.getString(activity,R.string.BookInfoActivity_jiarushujia));
                toolbarTexts.get(0).setTextColor(Color.parseColor("#ff9966"));
            }
            if (mBook.is_read == 0) {
                toolbarTexts.get(1).setText(LanguageUtil.getString(activity,R.string.BookInfoActivity_startyuedu));
            } else {
                toolbarTexts.get(1).setText(LanguageUtil.getString(activity,R.string.ReadHistoryFragment_goon_read));
            }
        }

    }

    /**
     * Moves the bottom pager to defaultIndex, counts that view once and refreshes the labels; the
     * linked listener moves the top pager with it.
     */
    public void setDefaultIndex() {
        bottomViewpager.setCurrentItem(defaultIndex);
        judgeFirstShow(defaultIndex);
        setBookInfo();
    }

    public boolean isFirstPos = true;

    /**
     * When opened from ReadActivity, finishing simply returns to the reader. Otherwise the reading
     * position saved locally is copied into mBook so the book opens at that chapter. onclickTwo is
     * set and cleared around the openBook call.
     */
    public void startReading() {
        if (intent.getStringExtra("From")!=null&&intent.getStringExtra("From").equals("ReadActivity")){
            activity.finish();
        }else{
            if (!onclickTwo) {
                onclickTwo = true;
                Book book  =(Book) ObjectBoxUtils.getBook(mBook.book_id);
                if(book!=null){
                    mBook.current_chapter_displayOrder = book.current_chapter_displayOrder;
                    mBook.current_chapter_id = book.current_chapter_id;
                }
                ChapterManager.getInstance().openBook(activity, mBook);
                onclickTwo = false;

            }
        }
    }
    
    /**
     * These static accessors give other classes in this package access to private state; the
     * setters change it directly without refreshing any view.
     */
    static long getBookId(BookInfoActivity bookInfoActivity) {
        return bookInfoActivity.mBookId;

    }  static Book getBook(BookInfoActivity bookInfoActivity) {
        return bookInfoActivity.mBook;

    }

    static List getBookIds(BookInfoActivity bookInfoActivity) {
        return bookInfoActivity.mBookIds;
    }

    static int getDefaultIndex(BookInfoActivity bookInfoActivity) {
        return bookInfoActivity.defaultIndex;

    }
    static BookInfoBottomAdapter getBottomAdapter(BookInfoActivity bookInfoActivity) {
        return bookInfoActivity.bookInfoBottomAdapter;

    }
    static ViewPager getBottomViewpager(BookInfoActivity bookInfoActivity) {
        return bookInfoActivity.bottomViewpager;

    }
    static void triggerLoadBean(BookInfoActivity bookInfoActivity,int position) {
        bookInfoActivity.getLoadBean(position);

    }
    static void setCurrentIndex(BookInfoActivity bookInfoActivity, int position) {
        bookInfoActivity.defaultIndex = position;

    }
    static void setBook(BookInfoActivity bookInfoActivity, Book book) {
        bookInfoActivity.mBook = book;

    }
    static void triggerFirstShow(BookInfoActivity bookInfoActivity, int position) {
        bookInfoActivity.judgeFirstShow(position);

    }
    /**
     * Inflates the view binding from which initView looks up every view.
     */
    @Override
    protected ActivityBookInfoBinding createBinding() {
        return ActivityBookInfoBinding.inflate(getLayoutInflater());
    }
}
