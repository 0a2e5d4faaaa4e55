/*
 * Drives the book reading screen, which shows either a paged PageView backed by a PageLoader or a
 * vertical RecyclerView fed by ReadBookVerAdapter, chosen by initPageMode, and most actions branch
 * on that mode. initData builds the loader, the scroll list and the ads in a fixed order. The
 * listeners it installs route taps, drags and seek-bar moves to chapter loading, purchase, reward,
 * comment and catalog screens. Shared state is the loader's chapter list and current chapter, the
 * adapter's current chapter and page, and the isShow flag for the top and bottom menus. EventBus
 * subscribers on the main thread refresh counts, ads, purchases and the open chapter, and leaving
 * or pausing saves the reading position first.
 */
package com.brilavan.lite.ui.read.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.databinding.ActivityReadBinding;
import com.brilavan.lite.eventbus.AdStatusRefresh;
import com.brilavan.lite.eventbus.BookBottomTabRefresh;
import com.brilavan.lite.eventbus.BookCatalogMarkRefresh;
import com.brilavan.lite.eventbus.RefreshBookInfo;
import com.brilavan.lite.eventbus.RefreshBookInfoStatusBar;
import com.brilavan.lite.eventbus.RefreshBookSelf;
import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.eventbus.RefreshPageFactoryChapter;
import com.brilavan.lite.eventbus.RefreshShelf;
import com.brilavan.lite.eventbus.RewardRefresh;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.BookChapter;
import com.brilavan.lite.model.BookMarkBean;
import com.brilavan.lite.model.Downoption;
import com.brilavan.lite.model.ReadHistory;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.activity.BookCatalogMarkActivity;
import com.brilavan.lite.ui.activity.BookEndRecommendActivity;
import com.brilavan.lite.ui.activity.CommentActivity;
import com.brilavan.lite.ui.bwad.TTAdShow;
import com.brilavan.lite.ui.dialog.BookDownDialogFragment;
import com.brilavan.lite.ui.dialog.BookPurchaseDialog;
import com.brilavan.lite.ui.dialog.PublicDialog;
import com.brilavan.lite.ui.fragment.BookCatalogFragment;
import com.brilavan.lite.ui.fragment.BookMarkFragment;
import com.brilavan.lite.ui.fragment.RewardFragment;
import com.brilavan.lite.ui.read.adapter.ReadBookVerAdapter;
import com.brilavan.lite.ui.read.dialog.AutoProgress;
import com.brilavan.lite.ui.read.dialog.AutoSettingDialog;
import com.brilavan.lite.ui.read.dialog.ReadHeadMoreDialog;
import com.brilavan.lite.ui.read.dialog.SettingDialog;
import com.brilavan.lite.ui.read.manager.ChapterManager;
import com.brilavan.lite.ui.read.manager.ReadSettingManager;
import com.brilavan.lite.ui.read.manager.TouchListener;
import com.brilavan.lite.ui.read.page.PageLoader;
import com.brilavan.lite.ui.read.page.PageMode;
import com.brilavan.lite.ui.read.page.PageStyle;
import com.brilavan.lite.ui.read.page.PageView;
import com.brilavan.lite.ui.read.page.TxtPage;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.PublicStaticMethod;
import com.brilavan.lite.ui.utils.ShelfOperationUtil;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.ui.view.drawer.DrawerWithViewPagerLayout;
import com.brilavan.lite.ui.view.reward.RewardProgressLayout;
import com.brilavan.lite.ui.view.screcyclerview.SCContentLinearLayoutManager;
import com.brilavan.lite.ui.view.seekBar.DragSeekBar;
import com.brilavan.lite.ui.view.viewpager.FreedomViewpagerAdapter;
import com.brilavan.lite.utils.InternetUtils;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.SystemUtil;
import com.brilavan.lite.utils.UserUtils;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 阅读
 */
@SuppressLint("NonConstantResourceId")
public class ReadActivity extends BaseReadActivity<ActivityReadBinding> {

    /**
     * Log tag for every Log.i call in this class, including the numbered step markers in initData.
     */
    private static final String TAG = "DrawTextContent";
    /**
     * Catalog and bookmark fragments for the drawer pager. The list is emptied when the drawer
     * closes and rebuilt through the adapter's update when it opens again; onClick treats an empty
     * list as a drawer that is not ready.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    public List<RelativeLayout> scRecyclerViewLayouts;
    public FrameLayout adLayout;
    public FrameLayout frameLayout_ad_cache;
    public ConstraintLayout batteryLayout;
    public ImageView bookReadLoad;
    public AutoSettingDialog mAutoSettingDialog;
    ProgressBar autoReadProgressBar;
    public PageView mPvPage;
    public RecyclerView recyclerView;
    public RelativeLayout pageViewLayout;
    public RewardProgressLayout rewardProgressLayout;
    /**
     * Set by the reward progress layout's positive and negative callbacks and handed back to it on
     * every touch and in onPause; forced to false when no user is logged in.
     */
    protected boolean rewardConfirmed = false;
    ConstraintLayout bottomOptionLayout;
    View bottomSkipLayout;
    List<TextView> skipTextViews;
    List<AVLoadingIndicatorView> skipLoadingViews;
    DrawerWithViewPagerLayout drawerLayout;
    LinearLayoutCompat leftDrawerLayout;
    ImageView catalogMarkCover;
    List<TextView> catalogMarkTexts;
    SmartTabLayout smartTabLayout;
    ImageView catalogMarkImage;
    ViewPager catalogViewPager;
    SmartRefreshLayout smartRefreshLayout;
    View topMenuView;
    List<RelativeLayout> toolbarLayouts;
    List<ImageView> toolbarImages;
    List<TextView> skipTexts;
    View bottomView;
    LinearLayout skipSeekBarLayout;
    LinearLayout addCollectLayout;
    TextView addCollectTitle;
    View firstReadGuide;
    /**
     * 30 dp in pixels, set in initView. It is subtracted from the screen width for the centre ad
     * and from the list height for tap-to-scroll, so both uses share this value.
     */
    private int sideMargin;
    private FreedomViewpagerAdapter freedomViewpagerAdapter;
    /**
     * True while the top and bottom menus are visible. Only showReadSetting and hideReadSetting
     * change it, and each does nothing if the flag already has the wanted value.
     */
    private Boolean isShow = false;
    private SettingDialog mSettingDialog;
    private AnimationDrawable animationDrawable;
    /**
     * Coordinates of the last down event in the scroll list; each move is compared against them to
     * tell a drag from a tap.
     */
    private int mStartX;
    private int mStartY;
    /**
     * Becomes true once a gesture passes the touch slop and stays true until the next down event,
     * so a drag that comes back to its start still does not count as a tap.
     */
    private boolean isClickMove = false;
    /**
     * Visible height of the scroll list in pixels, computed by initRecyclerView; the tap zones and
     * the adapter's page height both come from it.
     */
    private int recyclerViewHeight;
    /**
     * Page list given to ReadBookVerAdapter at construction and filled in place by
     * startScrollPageMode, so the adapter and the scroll listener read the same list object.
     */
    private List<TxtPage> bookTxtPageList;
    /**
     * Chapter index last chosen while dragging the seek bar; onStop opens the chapter at this
     * index.
     */
    private int onProgressChanged;
    DragSeekBar dragSeekBar;
    /**
     * One-decimal formatter for the progress percentages; for example, 49 formats as "49.0".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.0");

    @Override
    protected ActivityReadBinding createBinding() {
        return ActivityReadBinding.inflate(getLayoutInflater());
    }

    /**
     * Applies a count change from another screen. Type 1 writes the reward and ticket counts, and
     * type 2 only the ticket count, to the paged reader's current chapter and to every loaded
     * chapter. Type 3 writes the comment count to the chapter with the event's id in
     * ChapterManager, and also to the loader's chapter if that is the one open. Other types change
     * no counts but still reach the redraw below.
     */
    @SuppressLint("WrongThread")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bottomTabRefresh(BookBottomTabRefresh bottomTabRefresh) {
        switch (bottomTabRefresh.getType()) {
            case 1://打赏数刷新
                if (initPageMode != PageMode.SCROLL) {
                    if (mPageLoader != null) {
                        BookChapter chapter = mPageLoader.bookChapter;
                        if (chapter != null) {
                            chapter.reward_num = bottomTabRefresh.getContent();
                            chapter.ticket_num = bottomTabRefresh.getContent_ticket();
                        }
                    }
                }
                // The same numbers go onto every loaded chapter, so the scroll list shows them on
                // whichever chapter block it draws.
                if (!mPageLoader.mChapterList.isEmpty()) {
                    for (BookChapter chapter : mPageLoader.mChapterList) {
                        chapter.reward_num = bottomTabRefresh.getContent();
                        chapter.ticket_num = bottomTabRefresh.getContent_ticket();
                    }
                }
                break;
            case 2: //月票
                if (initPageMode != PageMode.SCROLL) {
                    if (mPageLoader != null) {
                        BookChapter chapter = mPageLoader.bookChapter;
                        if (chapter != null) chapter.ticket_num = bottomTabRefresh.getContent();
                    }
                }
                if (!mPageLoader.mChapterList.isEmpty()) {
                    for (BookChapter chapter : mPageLoader.mChapterList) {
                        chapter.ticket_num = bottomTabRefresh.getContent();
                    }
                }
                break;
            case 3://评论数刷新
                // Type 3 targets a single chapter by id instead of the whole list.
                BookChapter chapter = ChapterManager.getInstance().getChapter(bottomTabRefresh.getChapterId());
                if (chapter != null) {
                    chapter.comment_num = bottomTabRefresh.getContent();
                }
                if (initPageMode != PageMode.SCROLL) {
                    if (mPageLoader != null && mPageLoader.bookChapter != null) {
                        if (bottomTabRefresh.getChapterId() == mPageLoader.bookChapter.chapter_id) {
                            mPageLoader.bookChapter.comment_num = bottomTabRefresh.getContent();
                        }
                    }
                }
                break;
        }
        // In paged mode with an open chapter, only an author page is rebuilt and redrawn, and the
        // method returns here in both cases. notifyDataSetChanged therefore runs only in scroll
        // mode or when no chapter is open.
        if (initPageMode != PageMode.SCROLL) {
            if (mPvPage != null) {
                if (mPageLoader != null) {
                    if (mPageLoader.bookChapter != null) {
                        if (mPageLoader.mCurPage.isAuthorPage) {
                            mPvPage.addPageViewUtils.initRewardLayout(mPageLoader.bookChapter);
                            mPvPage.drawCurPage(false);
                        }
                        return;
                    }
                }
            }
        }
        readBookVerAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the loader's chapter list with a downloaded one while keeping read marks: each old
     * chapter with is_read == 1 is found in the new list by indexOf, which relies on BookChapter's
     * equals. A null argument leaves the list unchanged but still refreshes the seek bar.
     */
    private void addChapterList(List<BookChapter> bookChapterList) {
        if (bookChapterList != null) {
            if (mPageLoader.mChapterList != null && !mPageLoader.mChapterList.isEmpty()) {
                for (BookChapter item : mPageLoader.mChapterList) {
                    if (item.is_read == 1) {
                        int index = bookChapterList.indexOf(item);
                        if (index != -1) {
                            bookChapterList.get(index).is_read = item.is_read;
                        }
                    }
                }
            } else {
                // With no list yet, the loader takes ChapterManager's shared list object, so the
                // clear and addAll below fill that shared list as well.
                mPageLoader.mChapterList = ChapterManager.getInstance().mChapterList;
            }
            mPageLoader.mChapterList.clear();
            mPageLoader.mChapterList.addAll(bookChapterList);
        }

        // The seek bar follows the chapter of whichever reader is active.
        if (initPageMode == PageMode.SCROLL) {
            setSkipProgress(readBookVerAdapter.currentBookChapter);
        } else {
            setSkipProgress(mPageLoader.bookChapter);
        }
    }

    /**
     * Handles back in priority order. An active auto-read whose dialog is hidden is paused and the
     * dialog shown. Otherwise open menus are hidden, then an open settings dialog is hidden, and
     * otherwise the screen is left through BankActivity. Every path returns true. The collect flag
     * is reloaded from the database first, so BankActivity sees a shelf change made on another
     * screen.
     */
    private boolean back() {
        Book book = ObjectBoxUtils.getBook(baseBook.book_id);
        baseBook.is_collect = book.is_collect;
        if (mAutoSettingDialog != null) {
            if (AutoProgress.getInstance().isStarted()) {
                if (!mAutoSettingDialog.isShowing()) {
                    AutoProgress.getInstance().pause();
                    mAutoSettingDialog.show();
                    return true;
                }
            }
        }
        if (isShow) {
            hideReadSetting();
            return true;
        } else if (mSettingDialog != null && mSettingDialog.isShowing()) {
            mSettingDialog.hide();
            return true;
        } else {
            BankActivity();
            return true;
        }
    }

    /**
     * Leaves the reader. For ids below LOCAL_BOOKID, the position is saved from the active reader
     * and RefreshBookInfo is posted. An already collected book then finishes, and any other book
     * goes through isNeedToShelf, which finishes after either answer. Other ids finish at once.
     */
    private void BankActivity() {
        if (baseBook.book_id < Constant.LOCAL_BOOKID) {
            mRecordDirty = false;
            if (initPageMode != PageMode.SCROLL) {
                if (mPageLoader != null) {
                    mPageLoader.saveRecord();
                }
            } else {
                if (readBookVerAdapter != null) {
                    readBookVerAdapter.saveBook(readBookVerAdapter.currentTxtPage);
                }
            }
            EventBus.getDefault().post(new RefreshBookInfo(baseBook, true));
            if (baseBook.is_collect == 1) {
                finish();
                return;
            }
            isNeedToShelf(this, baseBook);
            return;
        }
        finish();
    }

    /**
     * Every finish, from any path, posts RefreshBookInfoStatusBar after the activity has been
     * marked finishing.
     */
    @Override
    public void finish() {
        super.finish();
        EventBus.getDefault().post(new RefreshBookInfoStatusBar());
    }

    /**
     * Sets up the ads and then rebuilds the loader and reopens the position; with isInit true,
     * refreshChapterList does nothing, so only the ad setup runs.
     */
    public void adInit(boolean isInit) {
        initAd(isInit);
        refreshChapterList(isInit);
    }

    /**
     * With isDay false, night mode is toggled (setUseNightMode returns the new value), and the
     * toolbar icon, config, scroll adapter, loader and banner background follow it; the banner
     * takes NIGHT or the last light style. With isDay true, it only switches back to day when
     * night mode is on, and the banner background is left as it is.
     */
    public void changeDayOrNight(boolean isDay) {
        if (!isDay) {
            boolean useNightMode = BWNApplication.applicationContext.setUseNightMode();
            initDayOrNight();
            config.setNightMode(useNightMode);
            readBookVerAdapter.setNightMode(initPageMode == PageMode.SCROLL, useNightMode);
            mPageLoader.setNightMode(useNightMode);
            if (useNightMode) {
                setBannerAdLayout(PageStyle.NIGHT);
            } else {
                setBannerAdLayout(ReadSettingManager.getInstance().getLastLightPageStyle());
            }
        } else if (BWNApplication.applicationContext.isUseNightMode()) {
            BWNApplication.applicationContext.setUseNightMode();
            initDayOrNight();
            config.setNightMode(false);
            readBookVerAdapter.setNightMode(initPageMode == PageMode.SCROLL, false);
            mPageLoader.setNightMode(false);
        }
    }

    public View getBatteryView() {
        return batteryLayout;
    }

    /**
     * Downloads the complete chapter list when the book reports more chapters than are loaded, for
     * example total_chapter 120 with 20 in the list. If ChapterManager is still fetching
     * (IsGetChapter), the merge waits for that fetch's callback, which unregisters itself before
     * merging so it runs once. An empty result or a failure changes nothing.
     */
    public void getBookCompleteChapter() {
        if (baseBook.total_chapter > mPageLoader.mChapterList.size()) {
            ChapterManager.downChapter(thisActivity, baseBook.book_id, new ChapterManager.DownChapter() {
                @Override
                public void success(List<BookChapter> list) {
                    if (!list.isEmpty()) {
                        if (ChapterManager.getInstance().IsGetChapter) {
                            ChapterManager.getInstance().setGetChapterInterface(bookChapter -> {
                                ChapterManager.getInstance().setGetChapterInterface(null);
                                addChapterList(list);
                            });
                        } else {
                            addChapterList(list);
                        }
                    }
                }

                @Override
                public void fail() {

                }
            });
        }
    }

    /**
     * thisActivity is set before layout, so every later step and callback in this class can use
     * it.
     */
    @Override
    protected void initBeforeLayout() {
        thisActivity = this;
    }

    @Override
    public int initContentView() {
        return 0;
    }

    /**
     * Defers the switch through the page view's message queue. Paged mode reloads the loader's
     * chapter list and shows the page layout; scroll mode reopens the adapter's current chapter at
     * the bookmark position and shows the list layout instead.
     */
    @SuppressLint("WrongThread")
    @Override
    protected void refreshPageView() {
        Log.i(TAG, "adDataInitComplete => " + initPageMode);
        mPvPage.post(() -> {
            Log.i(TAG, "post => " + initPageMode);
            if (initPageMode != PageMode.SCROLL) {
                mPageLoader.refreshChapterList(false);
                scRecyclerViewLayouts.get(0).setVisibility(View.INVISIBLE);
                pageViewLayout.setVisibility(View.VISIBLE);
            } else {
                startScrollPageMode(readBookVerAdapter.currentBookChapter, true, false, true);
                pageViewLayout.setVisibility(View.INVISIBLE);
                scRecyclerViewLayouts.get(0).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The centre ad runs only when it is enabled and the book id is below LOCAL_BOOKID. Its width
     * is the screen width minus sideMargin, and its height is that width over 1.2. Example: a 1080
     * px screen with a 90 px margin gives AD_WIDTH 990, AD_H 825 and mScratchInt 412, and
     * contentTop is mHeight minus the bottom ad height minus 1237 (825·3/2 in integer maths). The
     * loader and the page view both receive these sizes.
     */
    public void initAd(boolean isInit) {
        if (Constant.getIsReadCenterAd(thisActivity) && mBookId < Constant.LOCAL_BOOKID) {
            AD_WIDTH = mScreenWidth - sideMargin;
            AD_H = (int) (AD_WIDTH / 1.2f);
            mScratchInt = AD_H / 2;
            int contentTop = mHeight - Constant.getReadBottomHeight(thisActivity) - (AD_H * 3) / 2;
            mPageLoader.initAD(AD_H, mScratchInt, contentTop);
            mPvPage.addPageViewUtils.setDimens(AD_H, AD_WIDTH, mScratchInt, contentTop);
            mPvPage.addPageViewUtils.lordHttpBaseAd();
            getBaseAdCenter(0);
            if (Constant.getIsUseVideoAd(thisActivity)) {
                CloseAdEnd();
            }
        } else {
            // Without a centre ad, isCloseAd is set and, on the first run, the pages are shown
            // right away instead of waiting for ad data.
            isCloseAd = true;
            if (isInit) {
                refreshPageView();
            }
        }
        // The bottom banner is sized to the full screen width and the configured bottom height, or
        // taken out of the layout when it is disabled.
        if (Constant.getIsReadBottomAd(thisActivity) && mBookId < Constant.LOCAL_BOOKID) {
            adLayout.setVisibility(View.VISIBLE);
            getBaseAdCenter(3);
            ViewGroup.LayoutParams layoutParams = adLayout.getLayoutParams();
            layoutParams.width = mScreenWidth;
            layoutParams.height = Constant.getReadBottomHeight(thisActivity);
            adLayout.setLayoutParams(layoutParams);
        } else {
            adLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters here. The loader must exist before initScrollLayout and adInit, which both use
     * mPageLoader. initListener runs both before and after initScrollLayout creates
     * readBookVerAdapter; it takes its page-view branch only while the adapter is null, so the
     * list, refresh and seek-bar listeners come from the later call.
     */
    @Override
    public void initData() {
        // Ids above LOCAL_BOOKID hide the reward, download and more buttons, which are the three
        // entries of toolbarLayouts.
        if (mBookId > Constant.LOCAL_BOOKID) {
            toolbarLayouts.get(0).setVisibility(View.GONE);
            toolbarLayouts.get(1).setVisibility(View.GONE);
            toolbarLayouts.get(2).setVisibility(View.GONE);
        }
        initListener();
        Log.i(TAG, "initData 1");
        // A mark_id extra of 0 means there is no bookmark to open at.
        mPageLoader = mPvPage.getPageLoader(this, baseBook, getIntent().getLongExtra("mark_id", 0));
        if (initPageMode != PageMode.SCROLL) {
            Log.i(TAG, "initData 2");
            mPageLoader.refreshChapterList(true);
        }
        Log.i(TAG, "initData 3");
        initScrollLayout();
        Log.i(TAG, "initData 4");
        initRecyclerView();
        Log.i(TAG, "initData 5");
        adInit(true);
        Log.i(TAG, "initData 6");
        initListener();
        Log.i(TAG, "initData 7");
        setupClickListeners();
    }

    /**
     * Index 5 of toolbarImages is the day/night button. It shows the day icon while night mode is
     * on and the night icon otherwise, tinted with the current page style's font colour.
     */
    public void initDayOrNight() {
        int res = BWNApplication.applicationContext.isUseNightMode() ? R.mipmap.icon_day_mode : R.mipmap.icon_night_mode;
        toolbarImages.get(5).setImageResource(res);
        ColorsUtil.setTintColor(toolbarImages.get(5), ContextCompat.getColor(thisActivity, config.getPageStyle().getFontColor()));
    }

    /**
     * The auto-read dialog is handed the settings dialog created here.
     */
    public void initDialog() {
        mSettingDialog = new SettingDialog(this);
        mAutoSettingDialog = new AutoSettingDialog(this);
        mAutoSettingDialog.setSettingDialog(mSettingDialog);
    }

    /**
     * Wires input for the active reader. While readBookVerAdapter is null, only the PageView touch
     * callbacks are set before returning. Otherwise it wires the adapter callbacks, the list's
     * touch and scroll listeners, the pull states and the chapter seek bar.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected void initListener() {
        if (readBookVerAdapter == null) {
            mPvPage.setTouchListener(this, new TouchListener() {
                @Override
                public void cancel(boolean isCancel) {

                }

                // During auto-read, a centre tap pauses it and opens its dialog, and does nothing
                // if that dialog is already showing. Otherwise the menus open only when the page
                // view passes isShow as true.
                @Override
                public void center(boolean isShow) {
                    if (mAutoSettingDialog != null && AutoProgress.getInstance().isStarted()) {
                        if (!mAutoSettingDialog.isShowing()) {
                            AutoProgress.getInstance().pause();
                            mAutoSettingDialog.show();
                            return;
                        }
                    } else if (isShow) {
                        showReadSetting();
                    }
                }

                // Saves the position and then starts the rewarded video in paged mode; nothing
                // happens unless goToLogin returns true.
                @Override
                public void lookVideo() {
                    if (LoginUtils.goToLogin(thisActivity)) {
                        mPageLoader.saveRecord();
                        onClickWatchVideo(false);
                    }
                }

                // Any page turn during auto-read restarts its timer; nextPage false opens the
                // end-of-book screen and saves first.
                @Override
                public void nextPage(boolean nextPage, boolean isEndPage) {
                    if (AutoProgress.getInstance().isStarted()) {
                        AutoProgress.getInstance().restart();
                    }
                    if (!nextPage) {
                        openEndActivity(true);
                    }
                }

                @Override
                public void onComment(BookChapter bookChapter) {
                    intentComment(bookChapter);
                }

                @Override
                public void onReward(BookChapter chapter) {
                    if (baseBook != null && Constant.getRewardSwitch(thisActivity) == 1) {
                        mPageLoader.saveRecord();
                        openBookReadDialog();
                    }
                }

                // Each touch pauses auto-read and notifies the reward layout. The result is false
                // when the touch only closed the menus, and true when no menu was open.
                @Override
                public boolean onTouch() {
                    if (rewardProgressLayout != null) {
                        rewardProgressLayout.onClick(rewardConfirmed);
                    }
                    if (mAutoSettingDialog != null) {
                        if (AutoProgress.getInstance().isStarted()) {
                            AutoProgress.getInstance().pause();
                        }
                    }
                    return !hideReadSetting();
                }

                @Override
                public void prePage() {
                    if (AutoProgress.getInstance().isStarted()) {
                        AutoProgress.getInstance().restart();
                    }
                }

                // Paged-mode purchase taps are ignored before the loader exists or when no chapter
                // is given.
                @Override
                public void purchase(int k, BookChapter freeChapter) {
                    if (mPageLoader == null) return;
                    if (freeChapter != null) {
                        setPurchase(false, k, freeChapter);
                    }
                }
            });
            return;
        }
        readBookVerAdapter.setTouchListener(new ReadBookVerAdapter.TouchListener() {
            @Override
            public void onComment(int type, BookChapter chapter) {
                intentComment(chapter);
            }

            @Override
            public void onReward(int type, BookChapter bookChapter) {
                if (baseBook != null && Constant.getRewardSwitch(thisActivity) == 1) {
                    openBookReadDialog();
                }
            }

            @Override
            public void purchase(int k, int status, BookChapter freeChapter) {
                if (freeChapter == null) return;
                // The tapped block's chapter becomes the loader's, which the buy and the dialog use.
                mPageLoader.setCurChapter(freeChapter);
                setPurchase(true, k, freeChapter);
            }
        });
        // Down and move events return false and leave scrolling to the RecyclerView; only an up
        // event that never passed the slop is consumed as a tap.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //按下
                        if (rewardProgressLayout != null) {
                            rewardProgressLayout.onClick(rewardConfirmed);
                        }
                        mStartX = (int) event.getX();
                        mStartY = (int) event.getY();
                        isClickMove = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        ViewConfiguration configuration = ViewConfiguration.get(thisActivity);
                        int touchSlop = configuration.getScaledTouchSlop();
                        if (!isClickMove) {
                            isClickMove = (Math.abs(mStartX - event.getX()) > touchSlop)
                                    || (Math.abs(mStartY - event.getY()) > touchSlop);
                        }
                        if (isClickMove) {
                            if (isShow) {
                                hideReadSetting();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!isClickMove) {
                            // Zones are quarters of the list height. With recyclerViewHeight 2000
                            // px, taps above 500 or below 1500 scroll by 2000 minus sideMargin
                            // (1910 px with a 90 px margin), so that much of the old view stays on
                            // screen. If the list already cannot scroll that way, the adapter
                            // loads the neighbouring chapter.
                            int listTopHeight = recyclerViewHeight / 4;
                            // Taps in the top or bottom quarter scroll by a page
                            if (event.getY() < listTopHeight || event.getY() > recyclerViewHeight - listTopHeight) {
                                if (event.getY() < listTopHeight) {
                                    recyclerView.smoothScrollBy(0, -(recyclerViewHeight - sideMargin));
                                    if (!recyclerView.canScrollVertically(-1)) {
                                        readBookVerAdapter.getLoadUp(false, true, true);
                                    }
                                } else if (event.getY() > recyclerViewHeight - listTopHeight) {
                                    recyclerView.smoothScrollBy(0, recyclerViewHeight - sideMargin);
                                    if (!recyclerView.canScrollVertically(1)) {
                                        readBookVerAdapter.getLoadDown(false, true, true);
                                    }
                                }
                                if (isShow) {
                                    hideReadSetting();
                                }
                                return true;
                            }
                            // During auto-read, a middle tap removes the adapter's pending message
                            // 0 and shows the auto-read dialog instead of the menus; the tap is
                            // consumed even when that dialog is already up.
                            if (mAutoSettingDialog != null) {
                                if (AutoProgress.getInstance().isStarted()) {
                                    if (!mAutoSettingDialog.isShowing()) {
                                        readBookVerAdapter.autoHandler.removeMessages(0);
                                        mAutoSettingDialog.show();
                                    }
                                    return true;
                                }
                            }
                            // With no auto-read running, a middle tap toggles the menus.
                            if (isShow) {
                                hideReadSetting();
                            } else {
                                showReadSetting();
                            }
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
        // Tracks the current page while scrolling: scrolling up reads the first visible item, any
        // other direction the last. When that page belongs to another chapter, the adapter
        // switches chapter and refreshes both neighbours. A page change also updates the top bar.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (bookTxtPageList != null && !bookTxtPageList.isEmpty()) {
                    int index = dy < 0 ? readLayoutManager.findFirstVisibleItemPosition() : readLayoutManager.findLastVisibleItemPosition();
                    TxtPage txtPage = bookTxtPageList.get(index);
                    if (readBookVerAdapter.currentBookChapter.chapter_id != txtPage.chapterId) {
                        BookChapter chapter = ChapterManager.getInstance().getChapter(txtPage.chapterId);
                        if (chapter != null) {
                            readBookVerAdapter.setCurrentBookChapter(chapter);
                            readBookVerAdapter.updateLatsChapter(false, 0, true);
                            readBookVerAdapter.updateNextChapter(false, 0, true);
                        }
                    }
                    if (readBookVerAdapter.currentTxtPage.chapterId != txtPage.chapterId || readBookVerAdapter.currentTxtPage.position != txtPage.position) {
                        readBookVerAdapter.currentTxtPage = txtPage;
                        readBookVerAdapter.initTopLayout(txtPage);
                    }
                    // The first scroll callback after mInitialized is set only clears the flag.
                    // Later callbacks that move toward an edge the list can no longer scroll past
                    // ask the adapter for the neighbouring chapter.
                    if (mInitialized) {
                        mInitialized = false;
                    } else {
                        if (!recyclerView.canScrollVertically(-1) && dy < 0) {
                            readBookVerAdapter.getLoadUp(false, false, true);
                        } else if (!recyclerView.canScrollVertically(1) && dy > 0) {
                            readBookVerAdapter.getLoadDown(false, false, true);
                        }
                    }
                }
            }
        });
        // Entering the pull-down state loads the previous chapter, and entering the pull-up state
        // loads the next one.
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                super.onStateChanged(refreshLayout, oldState, newState);
                if (newState == RefreshState.PullDownToRefresh) {
                    readBookVerAdapter.getLoadUp(false, false, false);
                }
                if (newState == RefreshState.PullUpToLoad) {
                    readBookVerAdapter.getLoadDown(false, false, false);
                }
            }
        });
        mSettingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        // Maps the drag to a chapter index from 0 to size − 1 and shows that chapter's title and
        // percentage. With 11 chapters, maxSize is 10: index 4 shows (4+1)·100/10 = "50.0%", index
        // 0 shows "0%" and index 10 shows "100%". Lists of fewer than three chapters leave the
        // labels and the stored index unchanged.
        dragSeekBar.setDragProgressListener(new DragSeekBar.DragProgressListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(int progress) {
                int maxSize = mPageLoader.mChapterList.size() - 1;
                if (maxSize > 1) {
                    if (progress < 0) progress = 0;
                    if (progress >= maxSize) progress = maxSize;
                    //获取每一章的百分比
                    String chapterProgress;
                    if (progress == 0 || progress == maxSize) {
                        if (progress == maxSize) {
                            chapterProgress = "100";
                        } else {
                            chapterProgress = "0";
                        }
                    } else {
                        chapterProgress = decimalFormat.format((float) ((progress + 1) * 100) / maxSize);
                    }
                    skipTextViews.get(1).setText(chapterProgress + "%");
                    if (!chapterProgress.equals("100")) {
                        onProgressChanged = progress;
                    } else {
                        // "100" arises only when progress equals maxSize, which is size − 1, so
                        // both branches store the same index.
                        onProgressChanged = mPageLoader.mChapterList.size() - 1;
                    }
                    BookChapter chapter = mPageLoader.mChapterList.get(progress);
                    skipTextViews.get(0).setText(chapter.chapter_title);
                }
            }

            @Override
            public void onStart() {
                bottomSkipLayout.setVisibility(View.VISIBLE);
            }

            // Releasing the bar opens the chosen chapter. Scroll mode rebuilds the list from the
            // chapter's first page. Paged mode asks ChapterManager to open it when online, and
            // opens it directly through the loader when offline.
            @Override
            public void onStop() {
                bottomSkipLayout.setVisibility(View.GONE);
                BookChapter chapter = mPageLoader.mChapterList.get(onProgressChanged);
                setSkipProgress(chapter);
                if (initPageMode == PageMode.SCROLL) {
                    startScrollPageMode(chapter, false, false, false);
                } else {
                    if (InternetUtils.internet(thisActivity)) {
                        ChapterManager.getInstance().openCurrentChapter(ReadActivity.this, false, chapter.chapter_id, mPageLoader);
                    } else {
                        mPageLoader.openChapter(chapter);
                    }
                }
            }
        });
    }

    /**
     * isNotchEnable is added to pixel margins and is 0 when there is no notch. Without a notch,
     * the top menu is fixed at 70 dp. With one, and when Constant.USE_WithDraw() is true, the
     * reward progress bar sits 5 dp below the notch height. The reward button is shown only when
     * the reward switch is 1.
     */
    public void initNotchEnableUi() {
        toolbarLayouts.get(0).setVisibility(Constant.getRewardSwitch(thisActivity) == 1 ? View.VISIBLE : View.GONE);
        bottomSkipLayout.setBackground(MyShape.setMyShape(thisActivity, 2, ContextCompat.getColor(thisActivity, R.color.black_alpha_62)));
        if (isNotchEnable == 0) { //无刘海
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topMenuView.getLayoutParams();
            layoutParams.height = ImageUtil.dp2px(this, 70);
            topMenuView.setLayoutParams(layoutParams);
        } else {
            if (Constant.USE_WithDraw()) {
                //刘海区域准备
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rewardProgressLayout.getLayoutParams();
                layoutParams.topMargin = isNotchEnable + ImageUtil.dp2px(thisActivity, 5);
                rewardProgressLayout.setLayoutParams(layoutParams);
            }
        }
        // One device model, matched by its exact model string, gets 12 dp side margins on the
        // battery layout.
        if (SystemUtil.getSystemModel().equals("Redmi Note 7")) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) batteryLayout.getLayoutParams();
            layoutParams.leftMargin = layoutParams.rightMargin = ImageUtil.dp2px(thisActivity, 12);
            batteryLayout.setLayoutParams(layoutParams);
        }

        // The banner background follows NIGHT while night mode is on, and the saved page style
        // otherwise.
        if (config.isNightMode()) {
            setBannerAdLayout(PageStyle.NIGHT);
        } else {
            setBannerAdLayout(config.getPageStyle());
        }
    }

    /**
     * sideMargin is computed here for later use by initAd and the list tap zones. The seek bar
     * runs from 0 to total_chapter − 1, one step per chapter. The read log records the book's
     * current chapter, or 0 when there is no book.
     */
    @SuppressLint({"SetTextI18n", "WrongConstant"})
    @Override
    public void initView() {
        mPageView = mPvPage;
        sideMargin = ImageUtil.dp2px(thisActivity, 30);
        showFirstTimeGuide();
        initNotchEnableUi();
        initDialog();
        initDayOrNight();
        initRewardProgress();

        ReadHistory.postReadLog(thisActivity, 1, mBookId, baseBook == null ? 0 : baseBook.current_chapter_id);
        if (baseBook != null) {
            dragSeekBar.setMaxProgress(baseBook.total_chapter - 1);
        }
    }

    /**
     * The drawer is locked closed, so swiping does not open it; openDrawerLayout opens it in code.
     * Closing it drops both fragments, and openDrawerLayout then asks the adapter to rebuild them.
     */
    private void initDrawerLayout() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        if (baseBook != null) {
            MyGlide.GlideImageNoSize(thisActivity, baseBook.cover, catalogMarkCover);
            catalogMarkTexts.get(0).setText(baseBook.name);
            catalogMarkTexts.get(1).setText(baseBook.author);
            catalogMarkTexts.get(2).setText(baseBook.author);
        }
        fragmentList.add(new BookCatalogFragment(baseBook, true));
        fragmentList.add(new BookMarkFragment(baseBook, true));
        freedomViewpagerAdapter = new FreedomViewpagerAdapter(thisActivity, getSupportFragmentManager(), fragmentList);
        catalogViewPager.setAdapter(freedomViewpagerAdapter);
        smartTabLayout.setViewPager(catalogViewPager);
        catalogViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // There are only two tabs, so 1 − position is always the other tab; the order icon
                // shows only on the catalog tab.
                setSmartTabLayoutTextView(position, R.color.main_color);
                setSmartTabLayoutTextView(1 - position, R.color.black_3);
                catalogMarkImage.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
            }
        });
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                fragmentList.clear();
                freedomViewpagerAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The top bar is the notch height plus 40 dp, and the list starts below it. The bottom margin
     * reserves the bottom ad height for non-VIP users when that ad is on. Example: notch 80 px, 40
     * dp = 120 px, bottom ad 150 px and mHeight 2340 give recyclerViewHeight = 2340 − 200 − 150 =
     * 1990. The adapter's page height is updated too, because initScrollLayout can create the
     * adapter before this runs.
     */
    private void initRecyclerView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scRecyclerViewLayouts.get(1).getLayoutParams();
        layoutParams.height = isNotchEnable + ImageUtil.dp2px(thisActivity, 40);
        scRecyclerViewLayouts.get(1).setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) smartRefreshLayout.getLayoutParams();
        layoutParams1.topMargin = layoutParams.height;
        if (Constant.USER_IS_VIP) {
            layoutParams1.bottomMargin = 0;
        } else {
            layoutParams1.bottomMargin = Constant.getIsReadBottomAd_COMIC(thisActivity) ? Constant.getReadBottomHeight(thisActivity) : 0;
        }
        smartRefreshLayout.setLayoutParams(layoutParams1);
        recyclerViewHeight = mHeight - layoutParams.height - layoutParams1.bottomMargin;
        if (readBookVerAdapter != null) {
            readBookVerAdapter.mPageHeight = recyclerViewHeight;
        }
    }

    /**
     * The layout's callbacks keep rewardConfirmed in step. Progress starts only for a logged-in
     * user and is posted to the view's queue.
     */
    private void initRewardProgress() {
        if (!Constant.USE_WithDraw()) {
            rewardProgressLayout.setVisibility(View.GONE);
        } else {
            rewardProgressLayout.setVisibility(View.VISIBLE);
        }
        rewardProgressLayout.setProgressInterface(new RewardProgressLayout.RewardProgressInterface() {
            @Override
            public void negative() {
                rewardConfirmed = false;
            }

            @Override
            public void positive() {
                rewardConfirmed = true;
            }
        });
        if (UserUtils.isLogin(thisActivity)) {
            rewardProgressLayout.post(() -> rewardProgressLayout.startProgress(false, thisActivity));
        } else {
            rewardConfirmed = false;
        }
    }

    /**
     * Creates the scroll adapter over bookTxtPageList with the current recyclerViewHeight, which
     * initRecyclerView later writes into the adapter. All item animation durations are set to
     * zero, so page inserts, moves and removals show instantly.
     */
    private void initScrollLayout() {
        bookTxtPageList = new ArrayList<>();
        readLayoutManager = new SCContentLinearLayoutManager(thisActivity);
        readBookVerAdapter = new ReadBookVerAdapter(baseBook, this, recyclerViewHeight, bookTxtPageList, scRecyclerViewLayouts.get(1));
        readBookVerAdapter.firstSet(config);
        recyclerView.setLayoutManager(readLayoutManager);
        recyclerView.setAdapter(readBookVerAdapter);
        recyclerView.setHasFixedSize(true);
        if (recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setChangeDuration(0);
            recyclerView.getItemAnimator().setAddDuration(0);
            recyclerView.getItemAnimator().setRemoveDuration(0);
            recyclerView.getItemAnimator().setMoveDuration(0);
        }
    }

    /**
     * Opens comments for the book, narrowed to one chapter when a chapter is given; productType 1
     * is passed through as is.
     */
    private void intentComment(BookChapter bookChapter) {
        Intent intent = new Intent(thisActivity, CommentActivity.class);
        intent.putExtra("current_id", mBookId);
        if (bookChapter != null) {
            intent.putExtra("chapter_id", bookChapter.chapter_id);
        }
        intent.putExtra("productType", 1);
        startActivity(intent);
    }

    /**
     * Asks whether to add the book to the shelf. Confirming sets is_collect to 1, saves locally,
     * posts the shelf and book-info refreshes and sends the shelf request, all skipped if the book
     * is already collected. Both answers finish the activity.
     */
    private void isNeedToShelf(ReadActivity readActivity, Book book) {
        PublicDialog.publicDialogVoid(readActivity, "", LanguageUtil.getString(readActivity, R.string.ReadActivity_isaddBookself)
                , LanguageUtil.getString(readActivity, R.string.ReadActivity_isaddBookselfno), LanguageUtil.getString(readActivity, R.string.BookInfoActivity_jiarushujia), isOk -> {
                    if (isOk) {
                        if (book.is_collect != 1) {
                            book.is_collect = 1;
                            ObjectBoxUtils.addData(book, Book.class);
                            EventBus.getDefault().post(new RefreshShelf(1, new RefreshBookSelf(book, 1)));
                            EventBus.getDefault().post(new RefreshBookInfo(book, true));
                            ShelfOperationUtil.addBeanIntoShelf(readActivity, 1, String.valueOf(book.book_id), true, false, null);
                        }
                    }
                    readActivity.finish();
                });
    }

    /**
     * Shows the loading animation while a rewarded video loads. A verified reward stores the
     * current time under CLOSE_READ_AD_TIME, queues message 2 on mAdHandler after 5000 ms, sets
     * isCloseAd and reloads the current position in the requested mode. An unverified result only
     * stops the animation.
     */
    private void onClickWatchVideo(boolean isScrollMode) {
        startBookReadLoad();
        TTAdShow.loadRewardAd(thisActivity, 13, new TTAdShow.OnRewardVerify() {
            @Override
            public void onReward(boolean isVerify, String reward) {
                stopBookReadLoad();
                if (isVerify) {
                    long currentTime = System.currentTimeMillis();
                    ShareUtils.putLong(thisActivity, "CLOSE_READ_AD_TIME", currentTime);
                    mAdHandler.sendEmptyMessageDelayed(2, 5000);
                    isCloseAd = true;
                    if (!isScrollMode) {
                        mPageLoader.saveRecord();
                        mPageLoader.skipToChapter(mPageLoader.bookChapter.chapter_id);
                    } else {
                        readBookVerAdapter.saveBook(readBookVerAdapter.currentTxtPage);
                        startScrollPageMode(readBookVerAdapter.currentBookChapter, false, true, true);
                    }
                }
            }
        });
    }

    /**
     * The dialog is keyed by BaseReadActivity's static book_id rather than by baseBook.
     */
    private void openBookReadDialog() {
        new RewardFragment(BaseReadActivity.book_id, thisActivity).show(getSupportFragmentManager(), "RewardFragment");
    }

    /**
     * Resets the order icon and colours the catalog tab. When the fragments were dropped on close,
     * the adapter's update is asked to rebuild them for baseBook.
     */
    private void openDrawerLayout() {
        catalogMarkImage.setImageResource(R.mipmap.dsc);
        if (fragmentList.isEmpty()) {
            freedomViewpagerAdapter.update(baseBook);
        }
        setSmartTabLayoutTextView(0, R.color.main_color);
        drawerLayout.openDrawer(Gravity.START, true);
    }

    /**
     * Clicks within 400 ms of the last accepted one are dropped: after one at t = 1000 ms, a click
     * at 1300 is ignored and one at 1401 is accepted. ClickTime moves only on accepted clicks,
     * including clicks on ids with no branch below.
     */
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - ClickTime) <= 400) {
            return;
        }
        ClickTime = currentTime;
        int id = v.getId();
        // Acts only while the drawer is open with its fragments loaded. Index 0 is the catalog
        // fragment, and its order callback switches the icon between the dsc and asc images.
        if (id == R.id.activity_read_left_drawer_catalog_mark_img) {
            if (fragmentList.isEmpty()) {
                return;
            }
            if (!drawerLayout.isDrawerOpen(Gravity.START)) {
                return;
            }
            ((BookCatalogFragment) fragmentList.get(0)).setOrder((isCatalog, boolOrder) -> {
                if (isCatalog) {
                    catalogMarkImage.setImageResource(!boolOrder ? R.mipmap.dsc : R.mipmap.asc);
                }
            });
        } else if (id == R.id.book_read_bottom_skip_last) {
            skipTexts.get(0).setVisibility(View.GONE);
            skipLoadingViews.get(0).setVisibility(View.VISIBLE);
            if (initPageMode != PageMode.SCROLL) {
                if (mPageLoader != null) {
                    if (mPageLoader.skipPreChapter()) {
                        setSkipProgress(mPageLoader.bookChapter);
                    }
                }
            } else {
                readBookVerAdapter.getLoadUp(true, false, false);
                setSkipProgress(readBookVerAdapter.currentBookChapter);
            }
            skipLoadingViews.get(0).setVisibility(View.GONE);
            skipTexts.get(0).setVisibility(View.VISIBLE);
        } else if (id == R.id.book_read_bottom_skip_next) {
            skipTexts.get(1).setVisibility(View.GONE);
            skipLoadingViews.get(1).setVisibility(View.VISIBLE);
            if (initPageMode != PageMode.SCROLL) {
                if (mPageLoader != null) {
                    if (mPageLoader.skipNextChapter()) {
                        setSkipProgress(mPageLoader.bookChapter);
                    }
                }
            } else {
                readBookVerAdapter.getLoadDown(true, false, false);
                setSkipProgress(readBookVerAdapter.currentBookChapter);
            }
            skipLoadingViews.get(1).setVisibility(View.GONE);
            skipTexts.get(1).setVisibility(View.VISIBLE);
        } else if (id == R.id.toolbar_into_reward) {
            hideReadSetting();
            if (Constant.getRewardSwitch(thisActivity) == 1) {
                openBookReadDialog();
            }
        } else if (id == R.id.toolbar_into_down) {
            BookDownDialogFragment.getDownBookChapters(ReadActivity.this, baseBook, mPageLoader.bookChapter, new BookDownDialogFragment.OnGetDownOptions() {
                @Override
                public void onOptions(List<Downoption> option) {
                    new BookDownDialogFragment(thisActivity, baseBook, mPageLoader.bookChapter, option).show(getSupportFragmentManager(), "BookDownDialogFragment");
                }
            });
            if (isShow) {
                hideReadSetting();
            }
        } else if (id == R.id.toolbar_into_more) {
            hideReadSetting();
            if (initPageMode != PageMode.SCROLL) {
                mPageLoader.saveRecord();
            } else {
                readBookVerAdapter.saveBook(readBookVerAdapter.currentTxtPage);
            }
            new ReadHeadMoreDialog(thisActivity, baseBook, initPageMode == PageMode.SCROLL, mPageLoader, readBookVerAdapter, () -> StatusBarUtil.setFullScreen(thisActivity, 1)).show(getSupportFragmentManager(), "ReadHeadMoreDialog");
        } else if (id == R.id.book_read_bottom_directory_image) {
            hideReadSetting();
            if (initPageMode != PageMode.SCROLL) {
                mPageLoader.saveRecord();
            } else {
                readBookVerAdapter.saveBook(readBookVerAdapter.currentTxtPage);
            }
            hideReadSetting();
            Intent intent = new Intent(this, BookCatalogMarkActivity.class);
            intent.putExtra("book", baseBook);
            intent.putExtra("isFromBookRead", true);
            startActivity(intent);
        } else if (id == R.id.book_read_bottom_comment_image) {
            hideReadSetting();
            if (mPageLoader != null) {
                intentComment(mPageLoader.bookChapter);
            } else {
                intentComment(null);
            }
        } else if (id == R.id.book_read_bottom_setting_image) {
            if (initPageMode != PageMode.SCROLL) {
                mPageLoader.saveRecord();
            } else {
                readBookVerAdapter.saveBook(readBookVerAdapter.currentTxtPage);
            }
            mSettingDialog = new SettingDialog(this);
            mSettingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    StatusBarUtil.setFullScreen(thisActivity, 1);
                }
            });
            mSettingDialog.setProgressBar(autoReadProgressBar);
            mSettingDialog.show();
            hideReadSetting();
        } else if (id == R.id.activity_read_top_back_layout) {
            BankActivity();
        } else if (id == R.id.activity_read_change_day_night) {
            changeDayOrNight(false);
            hideReadSetting();
        } else if (id == R.id.book_read_bottom_add_collect_layout) {
            if (baseBook.is_collect == 0) {
                baseBook.is_collect = 1;
                MyToast.ToashSuccess(thisActivity, LanguageUtil.getString(this, R.string.BookInfoActivity_jiarushujias));
                addCollectLayout.setVisibility(View.GONE);
                ObjectBoxUtils.addData(baseBook, Book.class);
                EventBus.getDefault().post(new RefreshShelf(1, new RefreshBookSelf(baseBook, 1)));
                EventBus.getDefault().post(new RefreshBookInfo(baseBook, true));
                ShelfOperationUtil.addBeanIntoShelf(thisActivity, 1, String.valueOf(baseBook.book_id), true, false, null);
            }
        }
    }

    /**
     * The lists built here are read by index elsewhere. toolbarLayouts: 0 reward, 1 download, 2
     * more. toolbarImages: 5 is the day/night button. skipTexts and skipLoadingViews: 0 previous,
     * 1 next. skipTextViews: 0 title, 1 percentage. scRecyclerViewLayouts: 0 list container, 1 top
     * bar. Reordering an add changes what those uses reach.
     */
    @Override
    protected void bindViews() {
        drawerLayout = mBinding.activityReadDrawerLayout;
        leftDrawerLayout = mBinding.getRoot().findViewById(R.id.activity_read_left_drawer_layout);
        catalogMarkCover = mBinding.getRoot().findViewById(R.id.activity_read_left_drawer_catalog_mark_cover);
        catalogMarkTexts = new ArrayList<>();
        catalogMarkTexts.add(mBinding.getRoot().findViewById(R.id.activity_read_left_drawer_catalog_mark_name));
        catalogMarkTexts.add(mBinding.getRoot().findViewById(R.id.activity_read_left_drawer_catalog_mark_author));
        catalogMarkTexts.add(mBinding.getRoot().findViewById(R.id.activity_read_left_drawer_catalog_mark_status));
        smartTabLayout = mBinding.getRoot().findViewById(R.id.activity_read_left_drawer_catalog_mark_smartTabLayout);
        catalogMarkImage = mBinding.getRoot().findViewById(R.id.activity_read_left_drawer_catalog_mark_img);
        catalogViewPager = mBinding.getRoot().findViewById(R.id.activity_read_left_drawer_catalog_mark_viewPager);
        mPvPage = mBinding.getRoot().findViewById(R.id.read_PageView);
        pageViewLayout = mBinding.getRoot().findViewById(R.id.read_pageView_layout);
        batteryLayout = mBinding.getRoot().findViewById(R.id.read_pageView_battery_layout);
        scRecyclerViewLayouts = new ArrayList<>();
        scRecyclerViewLayouts.add(mBinding.getRoot().findViewById(R.id.read_SCRecyclerView_layout));
        scRecyclerViewLayouts.add(mBinding.getRoot().findViewById(R.id.read_SCRecyclerView_top_Layout));
        smartRefreshLayout = mBinding.getRoot().findViewById(R.id.read_smartRefreshLayout);
        recyclerView = mBinding.getRoot().findViewById(R.id.read_recyclerView);

        topMenuView = mBinding.getRoot().findViewById(R.id.activity_read_top_menu);
        toolbarLayouts = new ArrayList<>();
        toolbarLayouts.add(mBinding.getRoot().findViewById(R.id.toolbar_into_reward));
        toolbarLayouts.add(mBinding.getRoot().findViewById(R.id.toolbar_into_down));
        toolbarLayouts.add(mBinding.getRoot().findViewById(R.id.toolbar_into_more));
        toolbarImages = new ArrayList<>();
        toolbarImages.add(mBinding.getRoot().findViewById(R.id.activity_read_top_back_image));
        toolbarImages.add(mBinding.getRoot().findViewById(R.id.toolbar_into_reward_image));
        toolbarImages.add(mBinding.getRoot().findViewById(R.id.toolbar_into_down_image));
        toolbarImages.add(mBinding.getRoot().findViewById(R.id.toolbar_into_more_image));
        toolbarImages.add(mBinding.getRoot().findViewById(R.id.book_read_bottom_directory_image));
        toolbarImages.add(mBinding.getRoot().findViewById(R.id.activity_read_change_day_night));
        toolbarImages.add(mBinding.getRoot().findViewById(R.id.book_read_bottom_setting_image));
        toolbarImages.add(mBinding.getRoot().findViewById(R.id.book_read_bottom_comment_image));
        skipTexts = new ArrayList<>();
        skipTexts.add(mBinding.getRoot().findViewById(R.id.book_read_bottom_skip_last));
        skipTexts.add(mBinding.getRoot().findViewById(R.id.book_read_bottom_skip_next));

        bottomView = mBinding.getRoot().findViewById(R.id.activity_read_bottom_view);
        skipSeekBarLayout = mBinding.getRoot().findViewById(R.id.book_read_bottom_skip_seekBar_layout);
        bottomOptionLayout = mBinding.getRoot().findViewById(R.id.book_read_bottom_option_layout);
        bottomSkipLayout = mBinding.getRoot().findViewById(R.id.book_read_bottom_skip_layout);
        skipTextViews = new ArrayList<>();
        skipTextViews.add(mBinding.getRoot().findViewById(R.id.book_read_bottom_skip_title));
        skipTextViews.add(mBinding.getRoot().findViewById(R.id.book_read_bottom_skip_progress));
        dragSeekBar = mBinding.getRoot().findViewById(R.id.book_read_bottom_skip_seekBar);
        skipLoadingViews = new ArrayList<>();
        skipLoadingViews.add(mBinding.getRoot().findViewById(R.id.book_read_bottom_skip_last_load));
        skipLoadingViews.add(mBinding.getRoot().findViewById(R.id.book_read_bottom_skip_next_load));
        addCollectLayout = mBinding.getRoot().findViewById(R.id.book_read_bottom_add_collect_layout);
        addCollectTitle = mBinding.getRoot().findViewById(R.id.book_read_bottom_add_collect_title);

        firstReadGuide = mBinding.getRoot().findViewById(R.id.activity_read_firstread);
        autoReadProgressBar = mBinding.getRoot().findViewById(R.id.auto_read_progress_bar);
        adLayout = mBinding.getRoot().findViewById(R.id.activity_read_buttom_ad_layout);
        // The bottom ad container is also stored as mAdContainer.
        mAdContainer = adLayout;
        rewardProgressLayout = mBinding.getRoot().findViewById(R.id.read_rewardProgressLayout);
        bookReadLoad = mBinding.bookReadLoadImage;
        frameLayout_ad_cache = mBinding.frameLayoutAdCache;
    }

    /**
     * Every listed view routes to onClick. Ids with no branch there, such as the menus and the
     * seek-bar row, become clickable and so take taps that would otherwise reach the page behind;
     * such clicks only update ClickTime.
     */
    private void setupClickListeners() {
        mBinding.getRoot().findViewById(R.id.activity_read_left_drawer_catalog_mark_img).setOnClickListener(this::onClick);
        mBinding.getRoot().findViewById(R.id.book_read_bottom_skip_seekBar_layout).setOnClickListener(this::onClick);
        mBinding.getRoot().findViewById(R.id.book_read_bottom_skip_last).setOnClickListener(this::onClick);
        mBinding.getRoot().findViewById(R.id.book_read_bottom_skip_next).setOnClickListener(this::onClick);
        mBinding.getRoot().findViewById(R.id.book_read_bottom_skip_last_layout).setOnClickListener(this::onClick);
        mBinding.getRoot().findViewById(R.id.book_read_bottom_skip_next_layout).setOnClickListener(this::onClick);
        mBinding.getRoot().findViewById(R.id.toolbar_into_reward).setOnClickListener(this::onClick);
        mBinding.getRoot().findViewById(R.id.toolbar_into_down).setOnClickListener(this::onClick);
        mBinding.getRoot().findViewById(R.id.toolbar_into_more).setOnClickListener(this::onClick);
        mBinding.getRoot().findViewById(R.id.activity_read_top_back_layout).setOnClickListener(this::onClick);
        mBinding.getRoot().findViewById(R.id.activity_read_change_day_night).setOnClickListener(this::onClick);
        mBinding.getRoot().findViewById(R.id.book_read_bottom_directory_image).setOnClickListener(this::onClick);
        mBinding.getRoot().findViewById(R.id.book_read_bottom_comment_image).setOnClickListener(this::onClick);
        mBinding.getRoot().findViewById(R.id.book_read_bottom_setting_image).setOnClickListener(this::onClick);
        mBinding.getRoot().findViewById(R.id.activity_read_top_menu).setOnClickListener(this::onClick);
        mBinding.getRoot().findViewById(R.id.activity_read_bottom_view).setOnClickListener(this::onClick);
        mBinding.getRoot().findViewById(R.id.book_read_bottom_add_collect_layout).setOnClickListener(this::onClick);
    }

    /**
     * Back is swallowed while the cancel-payment dialog is showing. Otherwise back() handles it,
     * and since back() always returns true, the default back action never runs from here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCancelPayDialog != null && mCancelPayDialog.isShowing())
                return true;
            if (back()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reports the loader's current chapter id to the reward layout, stops auto-read and its
     * pending list message, saves the position for ids below LOCAL_BOOKID and dismisses both
     * dialogs. Any throwable is caught and logged, and the steps after it are skipped.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (rewardProgressLayout != null) {
                rewardProgressLayout.onPause(thisActivity, 1, rewardConfirmed, book_id, mPageLoader.mCurChapter_id);
            }
            if (!AutoProgress.getInstance().isStop()) {
                AutoProgress.getInstance().stop();
                if (readBookVerAdapter != null) {
                    readBookVerAdapter.autoHandler.removeMessages(0);
                }
            }
            if (baseBook.book_id < Constant.LOCAL_BOOKID) {
                if (initPageMode != PageMode.SCROLL) {
                    if (mPageLoader != null) {
                        mPageLoader.saveRecord();
                    }
                } else {
                    if (readBookVerAdapter != null) {
                        readBookVerAdapter.saveBook(readBookVerAdapter.currentTxtPage);
                    }
                }
            }
            if (mAutoSettingDialog != null && mAutoSettingDialog.isShowing()) {
                mAutoSettingDialog.dismiss();
            }
            if (mSettingDialog != null && mSettingDialog.isShowing()) {
                mSettingDialog.dismiss();
            }
        } catch (Throwable throwable) {
            Log.i(TAG, "protected void onPause => " + Log.getStackTraceString(throwable));
        }
    }

    /**
     * Applies the theme that SystemUtil picks for this context.
     */
    @Override
    public void onThemeChanged() {
        thisActivity.setTheme(SystemUtil.getTheme(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (rewardProgressLayout != null) {
            rewardProgressLayout.onResume();
        }
    }

    /**
     * Releases the binding reference after the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            mBinding = null;
        }
    }

    /**
     * Sets the seek bar and labels for a chapter. The index is taken from the loaded list, or from
     * display_order capped at size − 1 when the chapter is missing. Between neighbours the
     * percentage is (index+1)·100/(size−1) − 1; with 11 chapters and index 4 that is 50 − 1 =
     * "49.0". A chapter with no last_chapter shows "0", one with no next_chapter shows "100", and
     * the unavailable skip button is dimmed to half alpha. A null chapter or fewer than two
     * chapters changes nothing.
     */
    @SuppressLint("SetTextI18n")
    public void setSkipProgress(BookChapter chapter) {
        int readProgress;
        int allCount = mPageLoader.mChapterList.size() - 1;
        if (allCount > 0) {
            if (chapter != null) {
                readProgress = mPageLoader.mChapterList.indexOf(chapter);
                if (readProgress == -1) {
                    readProgress = chapter.display_order;
                    if (readProgress > allCount) {
                        readProgress = allCount;
                    }
                }
                //获取每一章的百分比
                String chapterProgress;
                if (chapter.last_chapter != 0 && chapter.next_chapter != 0) {
                    chapterProgress = decimalFormat.format((float) ((readProgress + 1) * 100) / allCount - 1f);
                    skipTexts.get(0).setEnabled(true);
                    skipTexts.get(1).setEnabled(true);
                    skipTexts.get(0).setTextColor(ContextCompat.getColor(thisActivity, (BWNApplication.applicationContext.isUseNightMode() ? PageStyle.NIGHT : config.getPageStyle()).getFontColor()));
                    skipTexts.get(1).setTextColor(ContextCompat.getColor(thisActivity, (BWNApplication.applicationContext.isUseNightMode() ? PageStyle.NIGHT : config.getPageStyle()).getFontColor()));
                } else {
                    if (chapter.last_chapter == 0) {
                        skipTexts.get(0).setEnabled(false);
                        skipTexts.get(0).setTextColor(ColorsUtil.getAlphaColor(0.5f, ContextCompat.getColor(thisActivity, (BWNApplication.applicationContext.isUseNightMode() ? PageStyle.NIGHT : config.getPageStyle()).getFontColor())));
                    }
                    if (chapter.next_chapter == 0) {
                        skipTexts.get(1).setEnabled(false);
                        skipTexts.get(1).setTextColor(ColorsUtil.getAlphaColor(0.5f, ContextCompat.getColor(thisActivity, (BWNApplication.applicationContext.isUseNightMode() ? PageStyle.NIGHT : config.getPageStyle()).getFontColor())));
                        chapterProgress = "100";
                    } else {
                        chapterProgress = "0";
                    }
                }
                skipTextViews.get(1).setText(chapterProgress + "%");
                dragSeekBar.setProgress(readProgress);
                skipTextViews.get(0).setText(chapter.chapter_title);
            }
        }
    }

    /**
     * The flag switches to "no" as soon as the guide is shown, so it appears only once even if it
     * is never tapped away; a tap hides it.
     */
    public void showFirstTimeGuide() {
        if (ShareUtils.getString(this, "FirstRead", "yes").equals("yes")) {
            ShareUtils.putString(this, "FirstRead", "no");
            firstReadGuide.setVisibility(View.VISIBLE);
            firstReadGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    firstReadGuide.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * The drawable is cached on first use and must be an AnimationDrawable. Repeated calls neither
     * restart the animation nor show the view twice.
     */
    public void startBookReadLoad() {
        if (animationDrawable == null) {
            animationDrawable = (AnimationDrawable) bookReadLoad.getDrawable();
        }
        if (bookReadLoad.getVisibility() == View.GONE) {
            bookReadLoad.setVisibility(View.VISIBLE);
        }
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    @Override
    public void startHttp() {

    }

    /**
     * Loads one chapter into the scroll list; a null chapter shows an error toast instead, worded
     * for no network or chapter updating. isLoadMore and isRefresh stay true until the download
     * callback ends. isMarkPos starts at the mark_id bookmark, isChapterPos at the chapter's saved
     * page position, and neither flag at the top. isLoadNext is passed to loadPageList.
     */
    public void startScrollPageMode(BookChapter bookChapter, boolean isMarkPos, boolean isChapterPos, boolean isLoadNext) {
        if (initPageMode != PageMode.SCROLL) return;
        if (bookChapter == null) {
            MyToast.ToashError(thisActivity, LanguageUtil.getString(thisActivity, InternetUtils.internet(thisActivity) ? R.string.chapterupdateing : R.string.splashactivity_nonet));
            return;
        }
        isLoadMore = true;
        isRefresh = true;
        startBookReadLoad();
        Constant.LordNext = false;
        ChapterManager.notfindChapter(bookChapter, new ChapterManager.ChapterDownload() {
            @Override
            public void finish(boolean isSuccess) {
                // If the mode has changed during the download, the result is discarded.
                if (initPageMode != PageMode.SCROLL) return;
                bookTxtPageList.clear();
                if (isSuccess) {
                    bookTxtPageList.addAll(readBookVerAdapter.loadPageList(bookChapter, isLoadNext));
                } else {
                    //加载失败
                    bookTxtPageList.add(readBookVerAdapter.getNewEmptyPage(bookChapter.chapter_id, 0, 4));
                }
                readBookVerAdapter.notifyDataSetChanged();
                int offset = 0;
                if (isSuccess) {
                    if (isMarkPos || isChapterPos) {
                        long markId = 0;
                        if (isMarkPos) {
                            markId = getIntent().getLongExtra("mark_id", 0);
                        }
                        int pagePos = 0;
                        if (markId > 0) {
                            BookMarkBean bookMarkBean = ObjectBoxUtils.getBookMarkBean(markId);
                            if (bookMarkBean != null) {
                                pagePos = bookMarkBean.getCoordinate();
                            } else {
                                pagePos = bookChapter.getPagePos();
                            }
                        } else {
                            pagePos = bookChapter.getPagePos();
                        }
                        // A saved position is turned into a list index by getReadPosition and
                        // clamped to the last page. A style-3 page is stepped over, forward if
                        // possible and otherwise back. For example, 8 pages and index 9 give 7,
                        // and if page 7 is style 3 the offset becomes 6.
                        if (pagePos != 0) {
                            offset = ChapterManager.getInstance().getReadPosition(pagePos, bookTxtPageList);
                        }
                        if (offset >= bookTxtPageList.size()) {
                            offset = bookTxtPageList.size() - 1;
                        }
                        TxtPage txtPage = bookTxtPageList.get(offset);
                        if (txtPage.pageStyle == 3) {
                            if ((offset + 1) < bookTxtPageList.size()) {
                                ++offset;
                            } else {
                                --offset;
                            }
                        }
                    }
                }
                readBookVerAdapter.setCurrentBookChapter(bookChapter);
                readBookVerAdapter.currentTxtPage = bookTxtPageList.get(offset);
                // At offset 0 the top bar receives null instead of the page.
                readBookVerAdapter.initTopLayout(offset == 0 ? null : readBookVerAdapter.currentTxtPage);
                readLayoutManager.scrollToPositionWithOffset(offset, 0);
                isLoadMore = false;
                isRefresh = false;
                readBookVerAdapter.updateLatsChapter(true, offset, false);
                readBookVerAdapter.updateNextChapter(true, offset, false);
                // Only the bookmark path also completes the full chapter list afterwards.
                if (isMarkPos) {
                    getBookCompleteChapter();
                }
                stopBookReadLoad();
            }
        });
    }

    /**
     * Stops the loading animation if it is running and hides the image.
     */
    public void stopBookReadLoad() {
        if (animationDrawable != null) {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
        if (bookReadLoad.getVisibility() == View.VISIBLE) {
            bookReadLoad.setVisibility(View.GONE);
        }
    }

    /**
     * With StartAutoBuy false, the ads are set up again and the loader is rebuilt. With it true,
     * the current chapter is reloaded: paged mode saves, clears both neighbour page lists and
     * reloads them, and scroll mode rebuilds the list at the saved page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(AdStatusRefresh refresh) {
        if (!refresh.StartAutoBuy) {
            adInit(false);
        } else {
            if (initPageMode != PageMode.SCROLL) {
                mPageLoader.saveRecord();
                mPageLoader.mPrePageList.clear();
                mPageLoader.mNextPageList.clear();
                mPageLoader.loadLastAndNextData(true, false);
            } else {
                readBookVerAdapter.saveBook(readBookVerAdapter.currentTxtPage);
                startScrollPageMode(readBookVerAdapter.currentBookChapter, false, true, true);
            }
        }
    }

    /**
     * Runs only after startup and for ids below LOCAL_BOOKID. It saves the position, recomputes
     * the list geometry, rebuilds the page loader at full screen height without a bookmark and
     * reapplies the centre-ad sizes from the current AD_H, then reopens. An exception during the
     * rebuild is logged, and the reopen still runs with whatever loader is set.
     */
    public void refreshChapterList(boolean isInit) {
        if (!isInit && mBookId < Constant.LOCAL_BOOKID) {
            if (initPageMode != PageMode.SCROLL) {
                mPageLoader.saveRecord();
            } else {
                readBookVerAdapter.saveBook(readBookVerAdapter.currentTxtPage);
            }
            initRecyclerView();
            mPvPage.initScreenSize(0, ScreenSizeUtils.getInstance(thisActivity).getScreenHeight(), true);
            try {
                mPageLoader = mPvPage.getPageLoader(this, baseBook, 0);
                if (Constant.getIsReadCenterAd(thisActivity)) {
                    int contentTop = mHeight - Constant.getReadBottomHeight(thisActivity) - (AD_H * 3) / 2;
                    mPageLoader.initAD(AD_H, mScratchInt, contentTop);
                }
            } catch (Exception e) {
                Log.i(TAG, "refreshChapterList => " + Log.getStackTraceString(e));
            }
            if (initPageMode != PageMode.SCROLL) {
                mPageLoader.refreshChapterList(false);
            } else {
                startScrollPageMode(readBookVerAdapter.currentBookChapter, false, true, true);
            }
        }
    }

    /**
     * Opens a chapter chosen elsewhere, closing the drawer first. Scroll mode also posts a
     * catalog-mark refresh; paged mode passes isFromCatalog on to ChapterManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshPageFactoryChapter chapter) {
        if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START, true);
        if (initPageMode == PageMode.SCROLL) {
            EventBus.getDefault().post(new BookCatalogMarkRefresh(true));
            startScrollPageMode(chapter.bookChapter, false, false, true);
        } else {
            ChapterManager.getInstance().openCurrentChapter(this, chapter.isFromCatalog, chapter.bookChapter.chapter_id, mPageLoader);
        }
        StatusBarUtil.setFullScreen(thisActivity, 1);
    }

    /**
     * Types 1 and 2 both refresh the purchase view, and type 1 also restarts the reward progress.
     * With auto-subscribe on, the current chapter is bought without a toast and the view refreshed
     * with 2, otherwise with 1. For a logged-in user the VIP status is fetched. Becoming VIP runs
     * adInit again when an interstitial or banner ad exists; a response without is_vip changes
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshMine refreshMine) {
        if (refreshMine.type == 1 || refreshMine.type == 2) {
            if (refreshMine.type == 1) {
                if (rewardProgressLayout != null) {
                    rewardProgressLayout.startProgress(false, thisActivity);
                }
            }
            if (mPvPage.addPageViewUtils.viewHolderPurchase.auto_sub) { //自动订阅
                oneChapterBuy(false, mPageLoader.bookChapter, false);
                mPvPage.addPageViewUtils.viewHolderPurchase.refresh(2);
            } else { //更新订阅
                mPvPage.addPageViewUtils.viewHolderPurchase.refresh(1);
            }
            if (UserUtils.isLogin(thisActivity)) {
                //获取会员信息
                ReaderParams params = new ReaderParams(thisActivity);
                HttpUtils.getInstance().sendRequestRequestParams(thisActivity, "/user/vip-status", params.generateParamsJson(), new HttpUtils.ResponseListener() {
                    @Override
                    public void onErrorResponse(String error) {

                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.has("is_vip")) {
                                if (jsonObject.getInt("is_vip") == 1) {
                                    Constant.USER_IS_VIP = true;
                                    if ((mInterstitialAd != null) || (mBannerAd != null)) {
                                        adInit(false);
                                    }
                                } else {
                                    Constant.USER_IS_VIP = false;
                                }
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "USER_IS_VIP => " + Log.getStackTraceString(e));
                        }
                    }
                });
            }
        }
    }

    /**
     * On success, the chapter that is marked as bought, saved and reopened is
     * mPageLoader.bookChapter; in scroll mode a tapped block has made freeChapter the loader's
     * chapter first. A null or empty success array changes nothing.
     */
    public void oneChapterBuy(boolean isScrollMode, BookChapter freeChapter, boolean status) {
        ChapterManager.getInstance().purchaseSingleChapter(thisActivity, "/chapter/buy", mBookId, freeChapter.chapter_id + "", -1, new ChapterManager.OnPurchaseListener() {
            @Override
            public void purchaseSuc(long[] successChapters) {
                if (successChapters != null && successChapters.length > 0) {
                    BookChapter successChapter = mPageLoader.bookChapter;
                    if (successChapter != null) {
                        // The two cleared fields are the changes written to the stored record; the
                        // success toast shows only when status is true.
                        successChapter.is_preview = 0;
                        successChapter.chapter_path = null;
                        if (status) {
                            MyToast.ToashSuccess(thisActivity, LanguageUtil.getString(thisActivity, R.string.ReadActivity_buysuccess));
                        }
                        ObjectBoxUtils.addData(successChapter, BookChapter.class);
                        if (!isScrollMode) {
                            ChapterManager.getInstance().openCurrentChapter(ReadActivity.this, false, successChapter.chapter_id, mPageLoader);
                        } else {
                            startScrollPageMode(successChapter, false, false, true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs only while isShowBookEnd is false and for ids below LOCAL_BOOKID, then sets the flag so
     * later calls do nothing. The end screen slides in from the right while this one stays in
     * place.
     */
    public void openEndActivity(boolean isSave) {
        if (!isShowBookEnd && baseBook.book_id < Constant.LOCAL_BOOKID) {
            isShowBookEnd = true;
            if (isSave) mPageLoader.saveRecord();
            Intent intent = new Intent();
            intent.setClass(thisActivity, BookEndRecommendActivity.class);
            intent.putExtra("book", baseBook);
            thisActivity.startActivity(intent);
            thisActivity.overridePendingTransition(R.anim.activity_right_left_open, R.anim.activity_stay);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rewardEvent(RewardRefresh refresh) {
        if (rewardProgressLayout != null) {
            rewardProgressLayout.startProgress(false, thisActivity);
        }
    }

    /**
     * The bottom ad background uses the second colour of the style's banner pair.
     */
    public void setBannerAdLayout(PageStyle pageStyle) {
        int[] bgColor = PublicStaticMethod.getBannerImageBg(pageStyle);
        adLayout.setBackgroundColor(ContextCompat.getColor(thisActivity, bgColor[1]));
    }

    /**
     * k == 1 buys one chapter with a success toast. k == 2 opens the purchase dialog for the
     * loader's current chapter (in scroll mode the tapped block's chapter). Any other value is ignored.
     */
    private void setPurchase(boolean isScrollMode, int k, BookChapter freeChapter) {
        if (k == 1) {
            oneChapterBuy(isScrollMode, freeChapter, true);
        } else if (k == 2) {
            // Dismissing the purchase dialog restores full-screen mode.
            BookPurchaseDialog bookPurchaseDialog = new BookPurchaseDialog(thisActivity, 1, false, null, true);
            bookPurchaseDialog.setTitle(mPageLoader.bookChapter.chapter_title);
            bookPurchaseDialog.initData(mBookId, "" + mPageLoader.bookChapter.chapter_id, false, null, null);
            bookPurchaseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    StatusBarUtil.setFullScreen(thisActivity, 1);
                }
            });
            bookPurchaseDialog.show();
        }
    }

    /**
     * Only indexes 0 and 1 are passed in; the colour is applied only when the tab contains
     * item_tablayout_text.
     */
    private void setSmartTabLayoutTextView(int index, int colorRes) {
        if (smartTabLayout != null) {
            TextView textView = smartTabLayout.getTabAt(index).findViewById(R.id.item_tablayout_text);
            if (textView != null)
                textView.setTextColor(ContextCompat.getColor(thisActivity, colorRes));
        }
    }

    /**
     * Restores full screen, plays exit animations only on menus that are still visible, then hides
     * both menus and the skip overlay. Returns true only when the menus were open.
     */
    private boolean hideReadSetting() {
        if (isShow) {
            StatusBarUtil.setFullScreen(thisActivity, 1); //隐藏状态栏
            Animation readOutAnimTop = AnimationUtils.loadAnimation(this, R.anim.menu_outs);
            Animation readOutAnim = AnimationUtils.loadAnimation(this, R.anim.menu_out);
            if (bottomView.getVisibility() == View.VISIBLE) {
                bottomView.startAnimation(readOutAnim);
            }
            if (topMenuView.getVisibility() == View.VISIBLE) {
                topMenuView.startAnimation(readOutAnimTop);
            }
            bottomView.setVisibility(View.GONE);
            topMenuView.setVisibility(View.GONE);
            bottomSkipLayout.setVisibility(View.GONE);
            isShow = false;
            return true;
        }
        return false;
    }

    /**
     * Hides the navigation bar with dark status text and animates both menus in, coloured for the
     * mode: night uses black_1c with gray_7f accents, day uses white_fa with black_3. The
     * add-to-shelf button shows only for uncollected books, and the seek bar is moved to the
     * active reader's chapter.
     */
    private void showReadSetting() {
        if (!isShow) {
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                    .statusBarDarkFont(true)
                    .init();
            Animation readInAnimTop = AnimationUtils.loadAnimation(this, R.anim.menu_ins);
            Animation readInAnim = AnimationUtils.loadAnimation(this, R.anim.menu_in);
            bottomView.startAnimation(readInAnim);
            topMenuView.startAnimation(readInAnimTop);
            bottomView.setVisibility(View.VISIBLE);
            topMenuView.setVisibility(View.VISIBLE);
            int nightModeColor, red;
            if (BWNApplication.applicationContext.isUseNightMode()) {
                nightModeColor = R.color.black_1c;
                red = R.color.gray_7f;
            } else {
                nightModeColor = R.color.white_fa;
                red = R.color.black_3;
            }
            topMenuView.setBackgroundColor(ContextCompat.getColor(thisActivity, nightModeColor));
            skipSeekBarLayout.setBackgroundColor(ContextCompat.getColor(thisActivity, nightModeColor));
            bottomOptionLayout.setBackgroundColor(ContextCompat.getColor(thisActivity, nightModeColor));
            if (baseBook.is_collect == 1) {
                addCollectLayout.setVisibility(View.GONE);
            } else {
                addCollectLayout.setVisibility(View.VISIBLE);
                addCollectLayout.setBackground(MyShape.setMyshapeStroke(thisActivity, 20, 1,
                        ContextCompat.getColor(thisActivity, red),
                        ContextCompat.getColor(thisActivity, nightModeColor)));
                addCollectTitle.setTextColor(ContextCompat.getColor(thisActivity, red));
            }
            for (ImageView imageView : toolbarImages) {
                ColorsUtil.setTintColor(imageView, ContextCompat.getColor(thisActivity, red));
            }
            for (TextView textView : skipTexts) {
                textView.setTextColor(ContextCompat.getColor(thisActivity, red));
            }
            dragSeekBar.setProgressBarColor(ColorsUtil.getAlphaColor(0.3f, ContextCompat.getColor(thisActivity, red)));
            dragSeekBar.setCacheProgressBarColor(ContextCompat.getColor(thisActivity, red));
            if (initPageMode == PageMode.SCROLL) {
                if (readBookVerAdapter != null) {
                    setSkipProgress(readBookVerAdapter.currentBookChapter);
                }
            } else {
                if (mPageLoader != null) {
                    setSkipProgress(mPageLoader.bookChapter);
                }
            }
            isShow = true;
        }
    }
}
