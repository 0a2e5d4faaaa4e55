/*
 * Feeds a vertically scrolling reader list: each chapter's text file is split into page-sized
 * TxtPage items, ad and placeholder items are mixed in, and each item is bound as a body, cover,
 * ad or retry page. The list holds pages from several neighbouring chapters at once.
 * getLoadUp/getLoadDown (reader-driven) and updateLatsChapter/updateNextChapter (background
 * preload) download the neighbouring chapter through ChapterManager, paginate it with
 * loadPageList/getPage, and splice it onto the front or back while keeping the visible position.
 * Pagination measures with paints and gaps that setSize fills in, normally through firstSet, so
 * that call must come before any page list is built. currentBookChapter and currentTxtPage track
 * where the reader is, and saveBook writes that into the Book and chapter records.
 */
package com.brilavan.lite.ui.read.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.databinding.ItemReadbookVerBinding;
import com.brilavan.lite.eventbus.RefreshShelfCurrent;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.BookChapter;
import com.brilavan.lite.model.ReadHistory;
import com.brilavan.lite.ui.bwad.BaseAd;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.ui.read.dialog.AutoProgress;
import com.brilavan.lite.ui.read.manager.ChapterManager;
import com.brilavan.lite.ui.read.manager.ReadSettingManager;
import com.brilavan.lite.ui.read.page.PageStyle;
import com.brilavan.lite.ui.read.page.TxtPage;
import com.brilavan.lite.ui.read.util.ScreenUtils;
import com.brilavan.lite.ui.read.util.StringUtils;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.view.BorderTextView;
import com.brilavan.lite.ui.view.RoundImageView;
import com.brilavan.lite.utils.FileManager;
import com.brilavan.lite.utils.InternetUtils;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.brilavan.lite.utils.ShareUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 滑动翻页的阅读适配器
 */
public class ReadBookVerAdapter extends BaseRecAdapter<TxtPage, ReadBookVerAdapter.ViewHolder> {

    /**
     * Owning activity. This adapter drives its recyclerView, readLayoutManager,
     * isRefresh/isLoadMore flags and startScrollPageMode directly.
     */
    private final ReadActivity mContext;// 上下文
    private final Book book;
    /**
     * True when the app language is neither "zh" nor "tw". It selects the serif typeface and
     * word-boundary line breaks, and it skips the Chinese paragraph cleanup and indentation in
     * getPage.
     */
    private final boolean IsNoZh;
    /**
     * Height in px that one page may fill. getPage starts each page with this budget, and onHolder
     * uses it as the fixed height of cover, ad, retry and preview items.
     */
    public int mPageHeight;// 正文内容的高度

    /**
     * Ad renderer. While it is null, loadPageList inserts no ad items and onHolder hides any ad
     * item it binds.
     */
    public BaseAd baseAd;
    private TouchListener mTouchListener;// 点击事件

    /**
     * Display width minus 30dp, used as the width that breakText lets one line fill.
     */
    private final int mPageWidth;// 内容宽度

    private final int mDisplayWidth;// 屏幕宽度

    /**
     * One drawable instance shared by every paragraph-gap ImageSpan. initContent resets its bounds
     * before each use.
     */
    private final Drawable space;

    private Paint mTitlePaint;// 标题画笔
    private TextPaint mTextPaint;// 正文画笔
    /**
     * Resolved color int from ContextCompat.getColor in setSize, not a resource id. It stays 0
     * until setSize receives a non-zero fontColor.
     */
    private int text_color;
    private int text_size;
    private int title_size;
    /**
     * This gap and the three below are derived in setSize from font size × line spacing. They stay
     * 0 until setSize receives a non-zero lineSpace.
     */
    private int mTextInterval;// 正文行间距
    private int mTitleInterval;// 标题行间距
    private int mTextPara;// 正文段落间距
    private int mTitlePara;// 标题段落间距

    /**
     * Auto-scroll loop. Each message 0 scrolls the list by getAutoSpeed px and posts itself again
     * 10 ms later. The loop ends once the speed is 0 or AutoProgress reports stop, and restarting
     * it needs a fresh message 0. At most about 100 steps run per second, so a speed of 2 moves up
     * to roughly 200 px per second.
     */
    @SuppressLint("HandlerLeak")
    public Handler autoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (ReadSettingManager.getInstance().getAutoSpeed() != 0 && !AutoProgress.getInstance().isStop()) {// 自动滚动
                    // 继续滚动
                    mContext.recyclerView.scrollBy(0, ReadSettingManager.getInstance().getAutoSpeed());
                    autoHandler.sendEmptyMessageDelayed(0, 10);
                }
            }
        }
    };
    /**
     * Time of the last accepted tap on any item. It is kept on the adapter so the 400 ms debounce
     * spans all holders.
     */
    private long ClickTime;

    /**
     * Chapter the reader is in. It starts as ChapterManager's current chapter, and the
     * neighbouring chapters are found through its last_chapter/next_chapter ids.
     */
    public BookChapter currentBookChapter;
    /**
     * Page chosen by updateChapter when the chapter changes. startTxtPageBean saves progress from
     * it.
     */
    public TxtPage currentTxtPage;
    private final RelativeLayout topLayout;

    /**
     * Only sets up paint typefaces and widths. Text sizes and gaps stay 0 until setSize runs, so
     * call firstSet before loadPageList or getPage measures with zero heights. topLayout must
     * contain read_SCRecyclerView_top_title, which initTopLayout updates.
     */
    public ReadBookVerAdapter(Book book, ReadActivity mContext, int pageHeight, List<TxtPage> list, RelativeLayout topLayout) {
        super(list, mContext);
        this.mContext = mContext;
        this.book = book;
        this.IsNoZh = !LanguageUtil.getLANGUAGE(mContext).equals("zh") && !LanguageUtil.getLANGUAGE(mContext).equals("tw");
        currentBookChapter = ChapterManager.getInstance().mCurrentChapter;
        this.topLayout = topLayout;

        mDisplayWidth = ScreenSizeUtils.getInstance(mContext).getScreenWidth();
        // E.g. on a 1080 px screen where 30dp is 90 px, lines may be up to 990 px wide.
        mPageWidth = mDisplayWidth - ImageUtil.dp2px(mContext, 30);
        mPageHeight = pageHeight;
        // 标题画笔
        if (mTitlePaint == null) {
            mTitlePaint = new Paint();
            mTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
            mTitlePaint.setAntiAlias(true);
            if (IsNoZh) {
                mTitlePaint.setTypeface(Typeface.SERIF);
            } else {
                mTitlePaint.setTypeface(Typeface.DEFAULT);
            }
        }
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
            mTextPaint.setAntiAlias(true);
            if (IsNoZh) {
                mTextPaint.setTypeface(Typeface.SERIF);
            } else {
                mTextPaint.setTypeface(Typeface.DEFAULT);
            }
        }

        this.space = ContextCompat.getDrawable(mContext, R.drawable.shape_book_read_space);
    }

    private void addReadHistory(BookChapter chapter) {
        // History is recorded only for book ids below Constant.LOCAL_BOOKID.
        long book_id = book.book_id;
        if (book_id < Constant.LOCAL_BOOKID) {
            ReadHistory.addReadHistory(mContext, 1, book_id, chapter.chapter_id);
        }
    }

    /**
     * 第一次进入设置背景
     */
    public void firstSet(ReadSettingManager mSettingManager) {
        // Night mode uses the NIGHT palette; otherwise the selected page style is used. Passing
        // false means nothing is redrawn or repaginated, because the list is not built yet.
        if (mSettingManager.isNightMode()) {
            setSize(false, PageStyle.NIGHT.getBgColor(), PageStyle.NIGHT.getFontColor(),
                    mSettingManager.getTextSize(), mSettingManager.getLineSpacingMode());
        } else {
            setSize(false, mSettingManager.getPageStyle().getBgColor(),
                    mSettingManager.getPageStyle().getFontColor(),
                    mSettingManager.getTextSize(), mSettingManager.getLineSpacingMode());
        }
    }

    // 加载上一章
    public void getLoadUp(boolean skip_progress, boolean skip_autoscroll, boolean read_is_text) {
        // Loads the chapter before currentBookChapter. isRefresh is shared with updateLatsChapter:
        // it is set here and cleared on every exit, including inside the download callback, so a
        // second upward load is ignored until the first ends. skip_progress jumps to that
        // chapter's start instead of keeping the current position. skip_autoscroll chooses a
        // near-full-page scroll over a 5 px nudge. read_is_text is handed to loadPageList.
        if (mContext.isRefresh) {
            return;
        }
        mContext.isRefresh = true;

        if (currentBookChapter == null || list.isEmpty()) {
            mContext.isRefresh = false;
            return;
        }

        // Used only to tell, when no previous chapter exists, whether the top item is the one
        // showing.
        int nowpos = mContext.readLayoutManager.findLastVisibleItemPosition();
        long chapter_id = currentBookChapter.last_chapter;
        // A last_chapter of 0 means there is no previous chapter.
        if (chapter_id != 0) {
            BookChapter mTmpCurBookChapter = ChapterManager.getInstance().getChapter(chapter_id);
            // The chapter record is missing locally. The toast says either that chapters are
            // updating or that there is no network, depending on connectivity.
            if (mTmpCurBookChapter == null) {
                // 没有章节 重新获取
                mContext.isRefresh = false;
                MyToast.ToashError(activity, LanguageUtil.getString(activity, InternetUtils.internet(activity) ? R.string.chapterupdateing : R.string.splashactivity_nonet));
                return;
            }
            // A TxtPage probe built from a chapter id is matched against the list through TxtPage
            // equality. This asks whether any page of the previous chapter is already loaded.
            if (list.contains(new TxtPage(chapter_id))) {//如果在列表中拿到下标刷新更换章节名称
                mContext.isRefresh = false;
                // Redraws in place. With skip_progress it then jumps to the first page of that
                // chapter, found through indexOf.
                notifyDataSetChanged();
                if (skip_progress) {
                    // 设置上一个章节的偏移位置
                    mContext.readLayoutManager.scrollToPositionWithOffset(list.indexOf(new TxtPage(chapter_id)), 0);
                }
                updateChapter(true, skip_progress, mTmpCurBookChapter, chapter_id);
                return;
            } else {
                // 加载更多章节
                Constant.LordNext = true;
                // Downloads the chapter if needed, and finish(success) makes all the list changes,
                // so isRefresh stays set until it runs. LordNext is set to true before these
                // reader-driven loads, while the background preloads set it to false.
                ChapterManager.notfindChapter(mTmpCurBookChapter, new ChapterManager.ChapterDownload() {
                    @Override
                    public void finish(boolean success) {
                        // No counts the items inserted at the front, and scrolling to No puts the
                        // former first item back on top. E.g. with 12 pages prepended, old item 0
                        // is now item 12.
                        int No;
                        if (success) {
                            List<TxtPage> txtPages = loadPageList(mTmpCurBookChapter, read_is_text);
                            No = txtPages.size();
                            list.addAll(0, txtPages);
                        } else {
                            // 添加占位元素
                            list.add(0, getNewEmptyPage(mTmpCurBookChapter.chapter_id, 0, 4));
                            No = 1;
                        }
                        notifyDataSetChanged();
                        if (!skip_progress) {
                            // 保持原来的位置
                            mContext.readLayoutManager.scrollToPositionWithOffset(No, 0);
                            // Auto-scroll moves back almost a full page. With mPageHeight 1800 and
                            // 30dp = 90 px, that is 1710 px upward; otherwise a 5 px nudge reveals
                            // the new content.
                            if (skip_autoscroll) {
                                // 自动翻页
                                mContext.recyclerView.smoothScrollBy(0, -(mPageHeight - ImageUtil.dp2px(mContext, 30)));
                            } else {
                                // 慢慢滑动
                                mContext.recyclerView.smoothScrollBy(0, -5);
                            }
                        } else {
                            // 跳到上一章的开头
                            mContext.readLayoutManager.scrollToPositionWithOffset(0, 0);
                        }

                        // 需要刷新下章节信息
                        updateChapter(true, skip_progress, mTmpCurBookChapter, chapter_id);
                        mContext.isRefresh = false;
                    }
                });
                return;
            }
        } else {
            // 没上一章了
            mContext.isRefresh = false;
            // Warns only when position 0 is the last visible item, meaning the reader is at the
            // very top, and no jump was requested.
            if (nowpos == 0 && !skip_progress) {
                MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.ReadActivity_startpage));
            }
        }
    }

    // 加载下一章
    public void getLoadDown(boolean skip_progress, boolean skip_autoscroll, boolean read_is_text) {
        // Mirror of getLoadUp for the next chapter, guarded by isLoadMore, which updateNextChapter
        // also uses. New pages are appended, so existing positions do not shift and no
        // compensating scroll is needed. With no next chapter, the end screen opens when the last
        // item is visible.
        if (mContext.isLoadMore) {
            return;
        }
        mContext.isLoadMore = true;

        if (currentBookChapter == null || list.isEmpty()) {
            mContext.isLoadMore = false;
            return;
        }

        int nowpos = mContext.readLayoutManager.findLastVisibleItemPosition();
        long chapter_id = currentBookChapter.next_chapter;
        if (chapter_id != 0) {
            BookChapter mTmpCurBookChapter = ChapterManager.getInstance().getChapter(chapter_id);
            if (mTmpCurBookChapter == null) {
                // 没有章节 重新获取
                mContext.isLoadMore = false;
                MyToast.ToashError(activity, LanguageUtil.getString(activity, InternetUtils.internet(activity) ? R.string.chapterupdateing : R.string.splashactivity_nonet));
                return;
            }
            if (list.contains(new TxtPage(chapter_id))) {//如果在列表中拿到下标刷新更换章节名称
                mContext.isLoadMore = false;
                notifyDataSetChanged();
                if (skip_progress) {
                    // 设置下一个章节的偏移位置
                    mContext.readLayoutManager.scrollToPositionWithOffset(list.indexOf(new TxtPage(chapter_id)), 0);
                }
                updateChapter(false, skip_progress, mTmpCurBookChapter, chapter_id);
                return;
            }else {
                Constant.LordNext = true;
                ChapterManager.notfindChapter(mTmpCurBookChapter, new ChapterManager.ChapterDownload() {
                    @Override
                    public void finish(boolean success) {
                        // No is the number of appended items: the chapter's page count, or 1 for
                        // the placeholder.
                        int No;
                        if (success) {
                            List<TxtPage> txtPages = loadPageList(mTmpCurBookChapter, read_is_text);
                            No = txtPages.size();
                            list.addAll(txtPages);
                        } else {
                            // 添加占位元素
                            list.add(getNewEmptyPage(mTmpCurBookChapter.chapter_id, 0, 4));
                            No = 1;
                        }

                        // The refresh starts one item before the chapter's first new page, so the
                        // former last item is rebound too. E.g. with 10 items before and 5
                        // appended, indexOf gives 10, the range starts at 9 and the count is 5.
                        notifyItemRangeChanged(list.indexOf(new TxtPage(chapter_id)) - 1, No);
                        if (!skip_progress) {
                            // 滚动
                            if (skip_autoscroll) {
                                // Auto-scroll moves forward mPageHeight minus 30dp, one page less
                                // a small overlap.
                                mContext.recyclerView.smoothScrollBy(0, mPageHeight - ImageUtil.dp2px(mContext, 30));
                            } else {
                                // 慢慢滑动
                                mContext.recyclerView.smoothScrollBy(0, 5);
                            }
                        } else {
                            // With skip_progress, jumps to the first page of the new chapter.
                            mContext.readLayoutManager.scrollToPositionWithOffset(list.indexOf(new TxtPage(chapter_id)), 0);
                        }
                        // 需要刷新下章节信息
                        updateChapter(false, skip_progress, mTmpCurBookChapter, chapter_id);
                        mContext.isLoadMore = false;
                    }
                });
                return;
            }
        } else {
            // 没下一章了
            mContext.isLoadMore = false;
            // The end screen opens only when the final list item is visible and no jump was asked
            // for.
            if (nowpos == list.size() - 1 && !skip_progress) {
                mContext.openEndActivity(false);
            }
        }
    }

    /**
     * The list's current chapter; the page loader follows it, since buying, downloads and comments
     * take the loader's chapter.
     */
    public void setCurrentBookChapter(BookChapter chapter) {
        currentBookChapter = chapter;
        mContext.mPageLoader.setCurChapter(chapter);
    }

    /**
     * 更新当前章节信息
     */
    private void updateChapter(boolean is_top, boolean initLabel, BookChapter mCurBookChapter, long chapter_id) {
        // Acts only when the chapter really changes: it then becomes current and currentTxtPage is
        // picked from its pages. The header is refreshed in every case. No is the first index of
        // that chapter's pages, or -1 when none are loaded.
        int No = list.indexOf(new TxtPage(chapter_id));
        if (is_top) {
            /** 向上 */
            if (currentBookChapter.chapter_id != mCurBookChapter.chapter_id) {
                setCurrentBookChapter(mCurBookChapter);
                if (!initLabel) {
                    // Moving up without a jump enters the previous chapter from its end, so its
                    // last page is chosen; with initLabel the first page is chosen.
                    int nextchapter = list.lastIndexOf(new TxtPage(chapter_id));
                    if (nextchapter != -1) {
                        currentTxtPage = list.get(nextchapter);
                    }
                } else {
                    if (No != -1) {
                        currentTxtPage = list.get(No);
                    }
                }
                mContext.setSkipProgress(mCurBookChapter);
            }
        } else {
            /**向下 */
            if (currentBookChapter.chapter_id != mCurBookChapter.chapter_id) {
                setCurrentBookChapter(mCurBookChapter);
                if (No != -1) {
                    currentTxtPage = list.get(No);
                }
                mContext.setSkipProgress(mCurBookChapter);
            }
        }
        // A null page makes the header show the book name.
        initTopLayout(null);
    }

    /**
     * 保存阅读进度
     */
    public void saveBook(TxtPage mCurTxtPage) {
        // Saves reading progress for the given page. That page's chapter becomes current, and the
        // Book is marked read with that chapter's id and display order and stored. Then the page's
        // character offset inside the chapter text goes into PagePos. Returns at once when the
        // page or book is null.
        if (mCurTxtPage == null || book == null) {
            return;
        }

        BookChapter chapter = ChapterManager.getInstance().getChapter(mCurTxtPage.chapterId);
        if (chapter != null) {
            setCurrentBookChapter(chapter);
        }

        // Reading the book also clears its recommend flag.
        book.is_read = 1;
        book.isRecommend = false;
        book.current_chapter_id = currentBookChapter.chapter_id;
        book.current_chapter_displayOrder = currentBookChapter.display_order;
        ObjectBoxUtils.addData(book, Book.class);
        // 当前页内容在章节中的位置
        int progress = 0;
        // The offset stays 0 for a chapter's first page (position 0) and for style-4 placeholders,
        // which hold no text.
        if (mCurTxtPage.position != 0 && mCurTxtPage.pageStyle != 4) {
            // position is the index within this chapter's own run of pages, set in getPage and
            // renumbered in loadPageList. That is why txtPages.get(position - 1) is the page
            // before.
            List<TxtPage> txtPages = getTxtPages(mCurTxtPage);
            if (txtPages != null && !txtPages.isEmpty()) {
                String Content = ChapterManager.getInstance().getChapterContent(txtPages);
                if (!TextUtils.isEmpty(Content)) {
                    TxtPage mTxtPage = null;
                    // Ad items hold no lines, so the nearest earlier style-0 page stands in. E.g.
                    // an ad at position 3 after body pages 0–2 uses page 2.
                    if (mCurTxtPage.pageStyle != 0) {
                        // 往上找一个
                        for (int i = mCurTxtPage.position - 1; i >= 0; i--) {
                            if (txtPages.get(i).pageStyle == 0) {
                                mTxtPage = txtPages.get(i);
                                break;
                            }
                        }
                    } else {
                        mTxtPage = mCurTxtPage;
                    }

                    if (mTxtPage != null) {
                        String Text = mTxtPage.getLineTexts();
                        if (!TextUtils.isEmpty(Text)) {
                            // Gives the character index of this page's joined lines in the chapter
                            // content, or -1 when they are not found.
                            progress = Content.indexOf(Text);
                        }
                    }
                }
            }
        }
        // PagePos receives the offset found above, 0 if none was computed.
        currentBookChapter.PagePos = progress;
        ObjectBoxUtils.addData(currentBookChapter, BookChapter.class);
        // 设置章节信息
        EventBus.getDefault().post(new RefreshShelfCurrent(1, this.book));
        // Keeps ChapterManager's current chapter in step with this adapter after the change event
        // is posted.
        ChapterManager.getInstance().mCurrentChapter = currentBookChapter;
    }

    /**
     * 获取当前章节的页面集合
     */
    public List<TxtPage> getTxtPages(TxtPage page) {
        // 计算List的起始位置
        int startIndex = list.indexOf(page);
        // 计算List的结束位置
        int endIndex = list.lastIndexOf(page);
        // indexOf and lastIndexOf, through TxtPage equality, bound the run of pages belonging to
        // that page's chapter. This class adds chapters to the list only as whole runs at either
        // end. The result is a subList view backed by list, so use it before the list changes
        // structurally. Returns null when the page is not in the list.
        if (startIndex != -1 && endIndex != -1) {
            return list.subList(startIndex, endIndex + 1);
        }
        return null;
    }

    /**
     * 获取下一章内容 进行分页
     */
    public void updateNextChapter(boolean is_jumpscroll, int No, boolean read_is_text) {
        // Background preload of the next chapter, guarded by isLoadMore like getLoadDown. It does
        // nothing when there is no next chapter or it is already in the list. It also does nothing
        // when the next chapter is a preview chapter and the AUTOBUY preference is on. Toasts when
        // the chapter record is missing.
        if (mContext.isLoadMore) {
            return;
        }
        mContext.isLoadMore = true;
        BookChapter mCurrentChapter = currentBookChapter;
        if (mCurrentChapter != null && mCurrentChapter.next_chapter != 0 && !list.isEmpty()) {
            if (list.contains(new TxtPage(mCurrentChapter.next_chapter))) {
                mContext.isLoadMore = false;
                return;
            }
            Constant.LordNext = false;
            BookChapter mTmpCurBookChapter = ChapterManager.getInstance().getChapter(mCurrentChapter.next_chapter);
            if (mTmpCurBookChapter == null) {
                // 没有章节 重新获取
                mContext.isLoadMore = false;
                MyToast.ToashError(activity, LanguageUtil.getString(activity, InternetUtils.internet(activity) ? R.string.chapterupdateing : R.string.splashactivity_nonet));
                return;
            }

            // 开启自动购买时不预加载收费章节
            if (mTmpCurBookChapter.is_preview == 1) {
                if (ShareUtils.getSetBoolean(BWNApplication.applicationContext, "AUTOBUY", false)) {
                    mContext.isLoadMore = false;
                    return;
                }
            }

            ChapterManager.notfindChapter(mTmpCurBookChapter, new ChapterManager.ChapterDownload() {
                @Override
                public void finish(boolean success) {
                    // The first visible position and its top view are read before appending. The
                    // scroll below then restores the exact pixel offset the reader had.
                    int nowpos = mContext.readLayoutManager.findFirstVisibleItemPosition();
                    View topView = mContext.readLayoutManager.getChildAt(0);
                    int No;
                    if (success) {
                        List<TxtPage> txtPages = loadPageList(mTmpCurBookChapter, read_is_text);
                        No = txtPages.size();
                        list.addAll(txtPages);
                    } else {
                        list.add(getNewEmptyPage(mTmpCurBookChapter.chapter_id, 0, 4));
                        No = 1;
                    }

                    // Same range rule as getLoadDown: starts one item before the chapter's first
                    // new page.
                    notifyItemRangeChanged(list.indexOf(new TxtPage(mCurrentChapter.next_chapter)) - 1, No);
                    if (!is_jumpscroll) {
                        // 进行位置调整，使画面可以保持本来的位置
                        mContext.readLayoutManager.scrollToPositionWithOffset(nowpos, topView != null ? topView.getTop() : 0);
                    }
                    mContext.isLoadMore = false;
                }
            });
        } else {
            mContext.isLoadMore = false;
        }
    }

    /**
     * 获取上一章内容 进行分页
     */
    public void updateLatsChapter(boolean is_jumpscroll, int No, boolean read_is_text) {
        // Background preload of the previous chapter, guarded by isRefresh like getLoadUp, with
        // the same skip rules as updateNextChapter. Prepending shifts every existing position down
        // by the number of inserted items, and the final scroll makes up for it.
        if (mContext.isRefresh) {
            return;
        }
        mContext.isRefresh = true;
        BookChapter mCurrentChapter = currentBookChapter;
        if (mCurrentChapter != null && mCurrentChapter.last_chapter != 0 && !list.isEmpty()) {
            if (list.contains(new TxtPage(mCurrentChapter.last_chapter))) {
                mContext.isRefresh = false;
                return;
            }

            Constant.LordNext = false;

            BookChapter mTmpCurBookChapter = ChapterManager.getInstance().getChapter(mCurrentChapter.last_chapter);
            if (mTmpCurBookChapter == null) {
                // 没有章节 重新获取
                mContext.isRefresh = false;
                MyToast.ToashError(activity, LanguageUtil.getString(activity, InternetUtils.internet(activity) ? R.string.chapterupdateing : R.string.splashactivity_nonet));
                return;
            }

            // 开启自动购买时不预加载收费章节
            if (mTmpCurBookChapter.is_preview == 1) {
                if (ShareUtils.getSetBoolean(BWNApplication.applicationContext, "AUTOBUY", false)) {
                    mContext.isRefresh = false;
                    return;
                }
            }

            ChapterManager.notfindChapter(mTmpCurBookChapter, new ChapterManager.ChapterDownload() {
                @Override
                public void finish(boolean success) {
                    int Top;
                    if (success) {
                        List<TxtPage> txtPages = loadPageList(mTmpCurBookChapter, read_is_text);
                        Top = txtPages.size();
                        list.addAll(0, txtPages);
                    } else {
                        // 添加占位元素
                        list.add(0, getNewEmptyPage(mTmpCurBookChapter.chapter_id, 0, 4));
                        Top = 1;
                    }
                    notifyDataSetChanged();
                    // E.g. with 6 pages prepended while item 2 was first visible, the view returns
                    // to item 8 at the same top offset.
                    int nowpos = mContext.readLayoutManager.findFirstVisibleItemPosition();
                    View topView = mContext.readLayoutManager.getChildAt(0);
                    if (is_jumpscroll) {
                        // With is_jumpscroll, No is an index in the old list; adding Top moves it
                        // to the same item.
                        mContext.readLayoutManager.scrollToPositionWithOffset(Top + No, 0);
                    } else {
                        // 进行位置调整，使画面可以保持本来的位置
                        mContext.readLayoutManager.scrollToPositionWithOffset(Top + nowpos, topView != null ? topView.getTop() : 0);
                    }
                    mContext.isRefresh = false;
                }
            });
        } else {
            mContext.isRefresh = false;
        }
    }

    // 读取文本
    public List<TxtPage> loadPageList(BookChapter readBookChapter, boolean read_is_text) {
        // Paginates one chapter's stored text file. A missing file, or any exception while
        // reading, yields a list with one default TxtPage. For non-preview chapters, an ad item
        // (style 3) is inserted after every readAdCenterPage-th page. That needs a non-VIP user, a
        // renderer, ads not closed, at least one page and an active network.
        List<TxtPage> pages = new ArrayList<>();
        try {
            if (!FileManager.isExistLocalBookTxtPath(readBookChapter)) {
                pages.add(new TxtPage());
                return pages;
            }
            FileReader fileReader = new FileReader(readBookChapter.getChapter_path());
            BufferedReader br = new BufferedReader(fileReader);
            // getPage closes the reader in its finally block.
            pages.addAll(getPage(readBookChapter, br));

            // 上下滑动如果不是vip和预览模式使用广告模式
            if (readBookChapter.is_preview == 0) {// 如果是预览就不需要广告了
                if (!Constant.USER_IS_VIP && baseAd != null && !mContext.isCloseAd && !pages.isEmpty() && InternetUtils.internet(mContext)) {
                    // E.g. readAdCenterPage 3 with 7 pages: ads follow pages 2 and 5, giving 9
                    // items. Body pages sit at positions 0, 1, 2, 4, 5, 6, 8 and ads at 3 and 7.
                    // With fewer than 3 pages the integer division gives 0 and nothing is
                    // inserted.
                    int readAdCenterPage = Constant.getReadAdCenterPage(mContext);
                    List<TxtPage> mTmpTxtPage = new ArrayList<>();
                    if (pages.size() / readAdCenterPage > 0) {
                        for (int i = 0; i < pages.size(); i++) {
                            TxtPage page = pages.get(i);
                            // Renumbers each page to its index in the new run, which saveBook
                            // relies on when stepping back to earlier pages.
                            page.position = mTmpTxtPage.size();
                            mTmpTxtPage.add(page);
                            if (i == 0) {
                                page.isLordAdPage = true;
                            }
                            if ((i + 1) % readAdCenterPage == 0) {
                                mTmpTxtPage.add(getNewEmptyPage(readBookChapter.chapter_id, mTmpTxtPage.size(), 3));// 填充广告
                            }
                        }
                        pages.clear();
                        pages.addAll(mTmpTxtPage);
                    }
                }
            }
            return pages;
        } catch (Exception ex) {
            // 失败
            pages.add(new TxtPage());
            return pages;
        }
    }

    //空白页
    public TxtPage getNewEmptyPage(long id, int position, int pageStyle) {
        // Builds a non-text item: style 1 cover, 3 ad or 4 retry placeholder, as onHolder renders
        // them. An empty title and titleLines -1 mark it as having no heading. Ad items get a
        // random AdPosition, true about half the time.
        TxtPage txtPage = new TxtPage();
        txtPage.chapterId = id;
        txtPage.pageStyle = pageStyle;
        txtPage.position = position;
        txtPage.title = "";
        txtPage.titleLines = -1;
        if (pageStyle == 3)
            txtPage.AdPosition = Math.random() < 0.5;
        return txtPage;
    }

    /**
     * 将章节内容分页
     */
    private List<TxtPage> getPage(BookChapter chapter, BufferedReader readBookBuffer) {
        // Splits a chapter into pages by simulating layout. rHeight is the height left on the
        // current page, and each line's text size, line gap and paragraph gap is subtracted from
        // it. When rHeight falls to 0 or below, the lines collected so far become a page. The
        // chapter title is laid out first with the title paint, then each file line is one
        // paragraph. Preview chapters start with half a page and stop after one page, or two for
        // the first chapter.
        List<TxtPage> pages = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        // 当前页剩余高度
        int rHeight = chapter.is_preview == 0 ? mPageHeight : mPageHeight / 2;
        int titleLinesCount = 0;
        boolean isTitle = true;
        String paragraph = chapter.getChapter_title();

        try {

            // A chapter with display_order 0 and no previous chapter counts as the first one. It
            // gets a style-1 cover item in front, which also counts toward its preview limit of
            // two.
            if (chapter.display_order == 0 && chapter.last_chapter == 0) {
                // 第1章节
                if (pages.size() == 0) {
                    // 加上一条首页显示
                    pages.add(getNewEmptyPage(chapter.getChapter_id(), pages.size(), 1));
                }
            }

            // While isTitle is true, the || short-circuit skips readLine, so the first pass lays
            // out the chapter title already in paragraph.
            while (isTitle || (paragraph = readBookBuffer.readLine()) != null) {
                paragraph = StringUtils.convertCC(paragraph, mContext);

                // 重置段落
                if (!isTitle) {
                    // For Chinese text, control characters are removed and the ideographic space
                    // (char 12288) becomes a plain space before trimming.
                    if (!IsNoZh) {
                        paragraph = paragraph.replaceAll("\\f", "");
                        paragraph = paragraph.replaceAll("\\n", ""); // 换行
                        paragraph = paragraph.replaceAll("\\r", "");
                        paragraph = paragraph.replaceAll("\\v", "");
                        paragraph = paragraph.replaceAll("\\t", ""); // 横向跳格
                        paragraph = paragraph.replaceAll(String.valueOf((char) 12288), " ");
                    }

                    // Blank lines produce neither lines nor paragraph spacing.
                    if (paragraph.equals("")) continue;
                    if (!IsNoZh) {
                        paragraph = StringUtils.getNonBlankChar(paragraph);
                        // Indents with two ideographic spaces, ends the paragraph with \n and
                        // converts to full-width characters.
                        paragraph = StringUtils.halfToFull(String.valueOf((char) 12288) + "" + (char) 12288 + paragraph + "\n");
                    }
                } else {
                    // 预留标题高度
                    rHeight -= mTitlePara;
                }
                // Lays out the paragraph one line at a time. A line's height is charged before
                // checking whether it still fits.
                while (paragraph.length() > 0) {
                    if (isTitle) {
                        rHeight -= mTitlePaint.getTextSize();
                    } else {
                        rHeight -= mTextPaint.getTextSize();
                    }
                    // 一页已经填充满了，创建 TextPage
                    if (rHeight <= 0) {
                        // 创建Page
                        TxtPage page = new TxtPage();
                        // The new page takes a copy of the collected lines and the count of title
                        // lines among them. Only the page holding the title gets a non-zero
                        // titleLines.
                        page.chapterId = chapter.chapter_id;
                        page.position = pages.size();
                        page.title = StringUtils.convertCC(chapter.getChapter_title(), mContext);
                        page.lines = new ArrayList<>(lines);
                        page.titleLines = titleLinesCount;
                        pages.add(page);
                        // 重置Lines
                        lines.clear();
                        if (chapter.is_preview == 0) {
                            // Normal chapters start the next page with a full budget.
                            rHeight = mPageHeight;
                        } else {
                            // 预览章节只保留有限的页数
                            if (chapter.display_order == 0 && chapter.last_chapter == 0) {
                                // 第 1 章节
                                if (pages.size() >= 2) {
                                    // Preview cut-off: the cover plus one page of text for the
                                    // first chapter, one page for any other chapter.
                                    return pages;
                                }
                            } else {
                                if (pages.size() >= 1) {
                                    return pages;
                                }
                            }
                        }
                        // continue retries the same paragraph on the fresh page and charges its
                        // line height again. The line that did not fit therefore opens the next
                        // page.
                        titleLinesCount = 0;
                        continue;
                    }
                    // 测量一行能放下的字数
                    int count;
                    if (isTitle) {
                        // breakText returns how many leading characters fit within mPageWidth.
                        count = mTitlePaint.breakText(paragraph, true, mPageWidth, null);
                    } else {
                        count = mTextPaint.breakText(paragraph, true, mPageWidth, null);
                    }
                    // 计算内容
                    String sss = paragraph.substring(0, count);
                    // 因为如果是\n比较特殊
                    if (!sss.equals("\n")) {
                        // Line-break rules. For non-Chinese text, a cut inside a word moves back
                        // to just after the last space: "the quick br|own" becomes "the quick "
                        // with "brown" carried over. A space at index 0, or no space at all, keeps
                        // the hard cut. Otherwise, if the next line would start with punctuation,
                        // the last character moves down with it, provided the line keeps at least
                        // one character.
                        String rest = paragraph.substring(count);
                        if (IsNoZh && rest.length() != 0 && !sss.endsWith(" ")) {
                            // 需要判断是否有部分单词需要整体
                            // 找前面是否有空格
                            int index = sss.lastIndexOf(" ");
                            if (index > 0) {
                                count = index + 1;
                                sss = sss.substring(0, count);
                            }
                            lines.add(sss);
                            rest = paragraph.substring(count);
                        } else if (!StringUtils.isPunctuationStart(rest)) {
                            // 起始不是标点
                            lines.add(sss);
                        } else {
                            if (count - 1 > 0) {
                                sss = sss.substring(0, count - 1);
                                count = count - 1;
                            }
                            lines.add(sss);
                            rest = paragraph.substring(count);
                        }

                        // Title lines also raise titleLinesCount, which initContent uses to
                        // separate the title from the body.
                        if (isTitle) {
                            // 增加行数
                            titleLinesCount += 1;
                            rHeight -= mTitleInterval;
                        } else {
                            rHeight -= mTextInterval;
                        }
                        paragraph = rest;
                    } else {
                        paragraph = "";
                    }
                }
                if (!isTitle && lines.size() != 0) {
                    // After a body paragraph, the final line gap is swapped for the paragraph gap.
                    // With size 48 and spacing 1.0 (interval 24, paragraph 48), the net extra is
                    // 24 px.
                    rHeight = rHeight - mTextPara + mTextInterval;
                }

                if (isTitle) {
                    // The title gets the same swap using title gaps, then layout switches to body
                    // paragraphs.
                    rHeight = rHeight - mTitlePara + mTitleInterval;
                    isTitle = false;
                } else {
                    // Non-Chinese paragraphs get one line gap refunded to the budget.
                    if (IsNoZh) {
                        // 增加段落间距
                        rHeight += mTextInterval;
                    }
                }
            }
            // 剩余的内容
            if (lines.size() != 0) {

                //如果非预览 并且当前内容还是够的 刚好超出的部分是个标题或者是单行 或者没什么内容 就给上一页
                if (rHeight > (mPageHeight / 2) && titleLinesCount <= 0
                        && chapter.is_preview == 0
                        && !TextUtils.isEmpty(chapter.getChapter_title())) {
                    // 解决多余章末页空白问题
                    TxtPage lastPage = pages.get(pages.size() - 1);
                    // Leftover lines join the previous page under four conditions: more than half
                    // a page is left, no title line is among them, the chapter is not a preview,
                    // and it has a title. That page becomes the author page and binds with
                    // WRAP_CONTENT, so it can grow past mPageHeight.
                    lastPage.isAuthorPage = true;
                    lastPage.lines.addAll(lines);
                } else {
                    // 创建Page
                    TxtPage page = new TxtPage();
                    page.chapterId = chapter.chapter_id;
                    page.position = pages.size();
                    page.title = StringUtils.convertCC(chapter.getChapter_title(), activity);
                    page.lines = new ArrayList<>(lines);
                    page.titleLines = titleLinesCount;

                    if (chapter.is_preview == 0) {
                        // The chapter's final page is the author page, which shows the author note
                        // and reward footer.
                        page.isAuthorPage = true;
                        pages.add(page);
                    } else {
                        // 增加一页预览
                        if (chapter.display_order == 0 && chapter.last_chapter == 0) {
                            // 第 1 章节
                            if (pages.size() < 2) {
                                pages.add(page);
                            }
                        } else {
                            if (pages.size() < 1) {
                                pages.add(page);
                            }
                        }
                    }
                }
            } else {
                // 加入作者寄语界面
                if (chapter.is_preview == 0) {
                    TxtPage lastPage = pages.get(pages.size() - 1);
                    lastPage.isAuthorPage = true;
                }
            }
        } catch (Exception e) {
            // 如果加载出现异常，只能看看前面的了
            MyToast.Log("read_error_loadPages", e.getMessage());
        } finally {
            try {
                readBookBuffer.close();// 通过finally确认关闭BufferedReader
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return pages;
    }

    /**
     * One layout holds all four item kinds; onHolder shows the one matching pageStyle.
     */
    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemReadbookVerBinding binding = ItemReadbookVerBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Binds one item. Binding any page marks its chapter read and records history the first time.
     * The item's pageStyle picks which of the four sections is visible. Items whose chapter record
     * is missing are left unbound.
     */
    @Override
    public void onHolder(ViewHolder holder, TxtPage txtPage, int position) {
        // 获取位置
        holder.position = position;
        // 获取章节
        BookChapter bookChapter = ChapterManager.getInstance().getChapter(txtPage.chapterId);
        if (bookChapter == null)
            return;
        // 获取章节对象
        holder.bookChapter = bookChapter;
        // 看完修改章节信息
        setIsRead(bookChapter);

        // 0 是正文页
        if (txtPage.pageStyle == 0) {
            holder.firstPageLayout.setVisibility(View.GONE);
            holder.adLayout.setVisibility(View.GONE);
            holder.tryLayout.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.contentLayout.getLayoutParams();
            // Preview pages get a fixed height and ordinary pages fill the item. The author page
            // wraps its content, with mPageHeight as minimum, so the footer can extend it.
            if (holder.bookChapter.is_preview == 1) {
                layoutParams.height = mPageHeight;
            } else if (!txtPage.isAuthorPage) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            holder.contentLayout.setMinimumHeight(mPageHeight);
            holder.contentLayout.setLayoutParams(layoutParams);

            // 显示尾页的一些操作
            initContent(holder, txtPage);
        } else if (txtPage.pageStyle == 1) {
            // 第一页展示 封面 名字 简介之类
            holder.contentLayout.setVisibility(View.GONE);
            holder.adLayout.setVisibility(View.GONE);
            holder.tryLayout.setVisibility(View.GONE);
            holder.firstPageLayout.setVisibility(View.VISIBLE);

            // The cover item is exactly one page tall.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.firstPageLayout.getLayoutParams();
            layoutParams.height = mPageHeight;
            holder.firstPageLayout.setLayoutParams(layoutParams);

            // 设置基本信息
            initFirstPage(holder);
        } else if (txtPage.pageStyle == 3) {
            // 广告加载
            holder.firstPageLayout.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.GONE);
            holder.tryLayout.setVisibility(View.GONE);
            // Ad items are hidden when there is no renderer or the user is VIP. They still occupy
            // a list slot, so positions do not change.
            if (baseAd != null && !Constant.USER_IS_VIP) {
                holder.adLayout.setVisibility(View.VISIBLE);

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.adLayout.getLayoutParams();
                layoutParams.height = mPageHeight;
                holder.adLayout.setLayoutParams(layoutParams);

                holder.adNetLayout.setBackground(MyShape.setMyShape(activity, 5, ContextCompat.getColor(activity, R.color.white)));
                baseAd.setAd(activity, holder.adNetLayout, -1);
            } else {
                holder.adLayout.setVisibility(View.GONE);
            }
        } else if (txtPage.pageStyle == 4) {
            // 试章提示
            holder.firstPageLayout.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.GONE);
            holder.adLayout.setVisibility(View.GONE);
            holder.tryLayout.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.tryLayout.getLayoutParams();
            layoutParams.height = mPageHeight;
            holder.tryLayout.setLayoutParams(layoutParams);

            // The retry item follows the current font color. Tapping its text rebuilds the pages
            // through onViewClicked.
            holder.tryTips.setTextColor(text_color);
            holder.tryText.setTextColor(text_color);
            holder.tryText.setBackground(MyShape.setMyshapeStroke(mContext, 40, 1, text_color, Color.TRANSPARENT));
        }
    }

    @SuppressLint("SetTextI18n")
    private void initContent(ViewHolder holder, TxtPage page) {
        // Fills a body page: title lines go into the first TextView and the remaining text into
        // the second, with paragraph gaps. Then either the purchase block (preview chapters) or
        // the author/reward footer (the chapter's last page) is shown.
        StringBuilder Titles = new StringBuilder();
        // 设置内容 根据标题是否有进行设置
        if (page.titleLines != 0) {
            // The title's top margin is the title paragraph gap; its bottom margin adds the body
            // paragraph gap.
            holder.contentTexts.get(0).setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.contentTexts.get(0).getLayoutParams();
            layoutParams.topMargin = mTitlePara;
            layoutParams.bottomMargin = mTextPara + layoutParams.topMargin;
            holder.contentTexts.get(0).setLayoutParams(layoutParams);
            // 设置样式
            holder.contentTexts.get(0).setTextColor(text_color);
            holder.contentTexts.get(0).setTextSize(TypedValue.COMPLEX_UNIT_PX, title_size);
            holder.contentTexts.get(0).setLineSpacing(mTitleInterval, 0.85f);
            if (IsNoZh) {
                holder.contentTexts.get(0).setTypeface(Typeface.SERIF);
            } else {
                holder.contentTexts.get(0).setTypeface(Typeface.DEFAULT);
            }

            // The first titleLines entries of lines are the title. They are joined without
            // separators because they were cut from one string.
            for (int i = 0; i < page.titleLines; i++) {
                Titles.append(page.lines.get(i));
            }
            holder.contentTexts.get(0).setText(Titles.toString());
        } else {
            holder.contentTexts.get(0).setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.contentTexts.get(1).getLayoutParams();
            // Without a title, the body starts half a line gap from the top.
            layoutParams.topMargin = mTextInterval / 2;
            holder.contentTexts.get(1).setLayoutParams(layoutParams);
        }

        if (page.lines != null && !page.lines.isEmpty()) {
            if (!TextUtils.isEmpty(page.getLineTexts())) {
                StringBuilder textStr = new StringBuilder(page.getLineTexts());
                // 在换行后插入\r，用图片占位实现段落间距
                textStr = new StringBuilder(textStr.toString().replaceAll("\\n", "\n\r"));
                SpannableString spannable = new SpannableString(textStr.toString());

                // The 1 px wide drawable's height sets the paragraph gap for every span. E.g. text
                // size 48 with spacing 1.0 gives 48 + 24 = 72 px.
                space.setBounds(0, 0, 1, mTextPara + mTextInterval);
                int length = spannable.length();
                for (int i = 0; i < length; i++) {
                    if (spannable.charAt(i) == '\r') {
                        spannable.setSpan(new ImageSpan(space), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                holder.contentTexts.get(1).setText(spannable);
                holder.contentTexts.get(1).setTextColor(text_color);
                holder.contentTexts.get(1).setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
                holder.contentTexts.get(1).setLineSpacing(mTextInterval, 0.8f);
                if (IsNoZh) {
                    holder.contentTexts.get(1).setTypeface(Typeface.SERIF);
                } else {
                    holder.contentTexts.get(1).setTypeface(Typeface.DEFAULT);
                }
            }
        }

        // Preview chapters hide the footer and show the chapter price. Purchase buttons report
        // type 1 for this chapter alone and type 2 for buying from this chapter on.
        if (holder.bookChapter.is_preview == 1) {
            // 显示的是预览模式
            holder.bottomLayouts.get(0).setVisibility(View.GONE);
            holder.purchaseLayout.setVisibility(View.VISIBLE);

            holder.dividerLines.get(0).setBackgroundColor(text_color);
            holder.dividerLines.get(1).setBackgroundColor(text_color);

            holder.supportText.setTextColor(text_color);

            holder.purchaseOneButton.setText(LanguageUtil.getString(mContext, R.string.ReadActivity_buy) + "（" + holder.bookChapter.chapter_price + "）");
            holder.purchaseOneButton.setBorder(text_color, new int[]{2, 2, 2, 2}, new int[]{6, 6, 6, 6});
            holder.purchaseSomeButton.setBorder(text_color, new int[]{2, 2, 2, 2}, new int[]{6, 6, 6, 6});
        } else {
            // 隐藏购买章节信息
            holder.purchaseLayout.setVisibility(View.GONE);
            // 判断是不是作者寄语
            if (page.isAuthorPage) {
                // 是作者寄语界面
                holder.bottomLayouts.get(0).setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.bottomLayouts.get(0).getLayoutParams();
                // The footer sits 30dp below the text.
                layoutParams.topMargin = ImageUtil.dp2px(activity, 30);
                holder.bottomLayouts.get(0).setLayoutParams(layoutParams);

                // 初始化作者界面
                initAuthorWordsLayout(holder.bookChapter, holder);
                // 初始化打赏界面
                initRewardLayout(holder.bookChapter, holder);
            } else {
                holder.bottomLayouts.get(0).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化作者寄语布局
     */
    public void initAuthorWordsLayout(BookChapter bookChapter, ViewHolder holder) {
        // Shows the author-note block (bottomLayouts index 1) only when the chapter has a
        // non-empty author_note. It uses the book's avatar and author name, on a text_color
        // background at alpha 30, so it follows the theme.
        String myauthor_note = bookChapter.author_note;
        if (myauthor_note != null && !TextUtils.isEmpty(myauthor_note)) {
            holder.bottomLayouts.get(1).setVisibility(View.VISIBLE);

            MyGlide.GlideImageHeadNoSize(mContext, book.author_avatar, holder.authorImage);
            holder.authorLayout.setBackground(MyShape.setMyShapeWithAlpha(ImageUtil.dp2px(mContext, 5), text_color, 30));
            holder.authorLine.setBackgroundColor(text_color);
            holder.authorTexts.get(0).setTextColor(text_color);
            holder.authorTexts.get(0).setText(book.author_name);
            holder.authorTexts.get(1).setTextColor(text_color);
            holder.authorTexts.get(2).setTextColor(text_color);
            holder.authorTexts.get(2).setText(bookChapter.author_note);
        } else {
            holder.bottomLayouts.get(1).setVisibility(View.GONE);
        }
    }

    /**
     * 设置打赏布局
     */
    public void initRewardLayout(BookChapter bookChapter, ViewHolder holder) {
        // The reward/comment block (bottomLayouts index 2) is hidden when reward_num is null or
        // the reward switch is not 1. Otherwise an empty reward or comment count shows as "0".
        if (bookChapter == null) {
            return;
        }

        // 如果有数据则进行展示
        if (bookChapter.reward_num == null || Constant.getRewardSwitch(mContext) != 1) {
            holder.bottomLayouts.get(2).setVisibility(View.GONE);
            return;
        }
        // 显示打赏布局
        holder.bottomLayouts.get(2).setVisibility(View.VISIBLE);
        // 设置数据
        holder.bottomFirstLine.setBackgroundColor(text_color);
        setRewardLayoutStatus(holder, !TextUtils.isEmpty(bookChapter.reward_num) ? bookChapter.reward_num : "0", !TextUtils.isEmpty(bookChapter.comment_num) ? bookChapter.comment_num : "0", text_color);
    }

    /**
     * rewardCommentTexts holds reward label, reward count, comment label and comment count. So
     * indices 1 and 3 receive the counts, and all four take the color.
     */
    private void setRewardLayoutStatus(ViewHolder holder, String reward, String comment, int color) {
        holder.bottomFirstLine.setVisibility(View.VISIBLE);
        holder.rewardCommentLayouts.get(0).setVisibility(View.VISIBLE);
        holder.rewardCommentLayouts.get(1).setVisibility(View.VISIBLE);

        for (TextView text : holder.rewardCommentTexts) {
            text.setTextColor(color);
        }

        holder.rewardCommentTexts.get(1).setText(reward);
        holder.rewardCommentTexts.get(3).setText(comment);
    }

    /**
     * 初始化第一页 封面 标题 作者名
     */
    @SuppressLint("SetTextI18n")
    private void initFirstPage(ViewHolder holder) {
        // 修改对应的宽高
        ViewGroup.LayoutParams layoutParams = holder.firstPageCover.getLayoutParams();
        // The cover is 2/5 of the screen width at a 3:4 ratio: 432 × 576 px on a 1080 px screen.
        layoutParams.width = mDisplayWidth * 2 / 5;
        layoutParams.height = layoutParams.width * 4 / 3;
        holder.firstPageCover.setLayoutParams(layoutParams);

        // 基础信息
        MyGlide.GlideImageRoundedCorners(7, activity, book.cover, holder.firstPageCover, layoutParams.width, layoutParams.height);

        holder.firstPageTexts.get(0).setTextColor(text_color);
        holder.firstPageTexts.get(0).setText(book.getName());

        // The strings "null" and " " count as no note, like an empty one. With a note, the note
        // and author_name are shown and the plain author line is hidden. Without one, the author
        // plus the works label is shown, unless author is also blank.
        if (TextUtils.isEmpty(book.author_note) || book.author_note.equals("null") || book.author_note.equals(" ")) {// 代表没有寄语
            holder.firstPageAuthorNoteLayout.setVisibility(View.GONE);
            // 判断author字段是否有数据
            if (TextUtils.isEmpty(book.author) || book.author.equals("null") || book.author.equals(" ")) {
                holder.firstPageTexts.get(1).setVisibility(View.GONE);
            } else {
                holder.firstPageTexts.get(1).setVisibility(View.VISIBLE);
                holder.firstPageTexts.get(1).setTextColor(text_color);
                holder.firstPageTexts.get(1).setText(book.author + LanguageUtil.getString(mContext, R.string.ReadActivity_works));
            }
        } else {// 有寄语 展示寄语界面
            holder.firstPageAuthorNoteLayout.setVisibility(View.VISIBLE);
            holder.firstPageTexts.get(1).setVisibility(View.GONE);
            // 设置文字
            holder.firstPageTexts.get(2).setTextColor(text_color);
            // 设置作者名称
            holder.firstPageTexts.get(3).setTextColor(text_color);
            // 设置寄语
            holder.firstPageTexts.get(2).setText(book.author_note);
            // 设置作者名字
            holder.firstPageTexts.get(3).setText(book.author_name);
            // 设置颜色
            holder.firstPageAuthorLine.setBackgroundColor(text_color);
        }
    }

    /**
     * 设置为已观看
     */
    private void setIsRead(BookChapter bookChapter) {
        // Marks an unread chapter read, stores it and adds history once. Chapters already read are
        // skipped.
        if (bookChapter != null) {
            if (bookChapter.is_read == 0) {
                bookChapter.is_read = 1;
                ObjectBoxUtils.addData(bookChapter, BookChapter.class);
                addReadHistory(bookChapter);
            }
        }
    }

    /**
     * Zero size and spacing make setSize change colors only. Leaving night mode restores the last
     * light page style, not the current one.
     */
    public void setNightMode(boolean refresh, boolean isNight) {
        if (isNight) {
            setSize(refresh, PageStyle.NIGHT.getBgColor(), PageStyle.NIGHT.getFontColor(), 0, 0);
        } else {
            setSize(refresh, ReadSettingManager.getInstance().getLastLightPageStyle().getBgColor(), ReadSettingManager.getInstance().getLastLightPageStyle().getFontColor(), 0, 0);
        }
    }

    /**
     * 设置相关数据
     *
     * @param bgColor    背景颜色
     * @param fontColor  字体颜色
     * @param fontSize   字体大小
     * @param lineSpace  行距
     * @param needScroll 是否需要刷新
     */
    public void setSize(boolean needScroll, int bgColor, int fontColor, int fontSize, float lineSpace) {
        // Each group applies only when non-zero: colors first, then font size, then spacing.
        // bgColor and fontColor are resource ids; BG_0 uses the default background drawable
        // instead of a flat color. With needScroll, a color change redraws the list, while a size
        // or spacing change rebuilds pages through startScrollPageMode, since page breaks depend
        // on them.
        if (bgColor != 0 || fontColor != 0) {
            // 加载背景
            if (bgColor != 0) {
                // 默认背景使用图片
                if (bgColor == PageStyle.BG_0.getBgColor()) {
                    mContext.scRecyclerViewLayouts.get(0).setBackgroundColor(0);
                    mContext.scRecyclerViewLayouts.get(0).setBackground(ContextCompat.getDrawable(mContext, R.drawable.read_default_bg));
                } else {
                    mContext.scRecyclerViewLayouts.get(0).setBackground(null);
                    mContext.scRecyclerViewLayouts.get(0).setBackgroundColor(ContextCompat.getColor(mContext, bgColor));
                }
            }
            if (fontColor != 0) {
                this.text_color = ContextCompat.getColor(mContext, fontColor);
            }
            // 刷新一遍
            if (needScroll) {
                notifyDataSetChanged();
            }
        }

        if (fontSize != 0) {
            this.text_size = fontSize;

            // Titles are 4dp larger than body text.
            this.title_size = fontSize + ScreenUtils.dpToPx(4);
            if (mTitlePaint != null)
                this.mTitlePaint.setTextSize(this.title_size);

            if (mTextPaint != null)
                this.mTextPaint.setTextSize(fontSize);

            if (needScroll) {
                mContext.startScrollPageMode(currentBookChapter, false, true, false);
            }
        }

        if (lineSpace != 0) {
            // The line gap is half of size × lineSpace and the paragraph gap is all of it,
            // truncated by the cast. E.g. size 48 with lineSpace 1.2 gives interval 28 and
            // paragraph 57. The stored text_size is used, so a spacing-only change keeps the last
            // size.
            this.mTextInterval = (int) (this.text_size * lineSpace / 2);
            this.mTitleInterval = (int) (this.title_size * lineSpace / 2);
            this.mTextPara = (int) (this.text_size * lineSpace);
            this.mTitlePara = (int) (this.title_size * lineSpace);

            // 重新分页
            if (needScroll) {
                mContext.startScrollPageMode(currentBookChapter, false, true, false);
            }
        }
        // 刷新文本内容
        initTopLayout(null);
    }

    // 重设上方布局文本
    public void initTopLayout(TxtPage page) {
        // Shows the current chapter title only for a non-cover, non-retry page with no title
        // lines. Otherwise, including for a null page, it shows the book name.
        TextView textView = topLayout.findViewById(R.id.read_SCRecyclerView_top_title);
        textView.setTextColor(text_color);
        if (page != null && page.pageStyle != 1 && page.pageStyle != 4 && page.titleLines <= 0) {
            if (currentBookChapter != null) {
                textView.setText(currentBookChapter.chapter_title);
            }
            return;
        }
        textView.setText(book.name);
    }

    /**
     * 对外接口
     */
    public void startTxtPageBean() {
        // saveBook returns at once when currentTxtPage is null; the pages are then rebuilt from
        // the current chapter.
        saveBook(currentTxtPage);
        mContext.startScrollPageMode(currentBookChapter, false, true, false);
    }

    public void setTouchListener(TouchListener mTouchListener) {
        this.mTouchListener = mTouchListener;
    }

    /**
     * Tap callbacks from item buttons. position is the adapter position stored at bind time.
     */
    public interface TouchListener {
        void onComment(int position, BookChapter bookChapter);

        void onReward(int position, BookChapter bookChapter);

        /**
         * @param position 界面Holder 位置
         * @param type     类型 单独购买还是从此章购买
         */
        void purchase(int type, int position, BookChapter bookChapter);
    }

    /**
     * Views are grouped into lists whose index order the bind methods rely on: contentTexts
     * (title, body) and bottomLayouts (footer, author note, reward). authorTexts holds name, title
     * and content; firstPageTexts holds book name and the three note texts.
     */
    @SuppressLint("NonConstantResourceId")
    public class ViewHolder extends BaseRecViewHolder<ItemReadbookVerBinding> {
        FrameLayout layout;
        /**
         * Set on every bind; the click handler uses it and passes it to TouchListener.
         */
        public int position;
        public BookChapter bookChapter;
        RelativeLayout contentLayout;
        List<TextView> contentTexts;
        View purchaseLayout;
        List<View> dividerLines;
        TextView supportText;
        BorderTextView purchaseOneButton;
        BorderTextView purchaseSomeButton;
        List<LinearLayout> bottomLayouts;
        LinearLayout authorLayout;
        View authorLine;
        RoundImageView authorImage;
        List<TextView> authorTexts;
        List<LinearLayout> rewardCommentLayouts;
        View bottomFirstLine;
        List<TextView> rewardCommentTexts;
        FrameLayout firstPageLayout;
        ImageView firstPageCover;
        List<TextView> firstPageTexts;
        View firstPageAuthorLine;
        LinearLayout firstPageAuthorNoteLayout;
        RelativeLayout adLayout;
        FrameLayout adNetLayout;
        RelativeLayout tryLayout;
        TextView tryTips;
        TextView tryText;

        public ViewHolder(ItemReadbookVerBinding binding) {
            super(binding);
            this.layout = binding.itemReadbookVerLayout;
            this.contentLayout = binding.itemReadbookVerContentLayout;
            this.contentTexts = Arrays.asList(binding.itemReadbookVerContentLayoutTitle, binding.itemReadbookVerContentLayoutContent);
            this.purchaseLayout = binding.getRoot().findViewById(R.id.item_readbook_ver_content_layout_purchase);
            this.dividerLines = Arrays.asList(binding.getRoot().findViewById(R.id.activity_read_line_left), binding.getRoot().findViewById(R.id.activity_read_line_right));
            this.supportText = binding.getRoot().findViewById(R.id.activity_read_support);
            this.purchaseOneButton = binding.getRoot().findViewById(R.id.activity_read_purchase_one);
            this.purchaseSomeButton = binding.getRoot().findViewById(R.id.activity_read_purchase_some);
            this.bottomLayouts = Arrays.asList(binding.getRoot().findViewById(R.id.item_readbook_ver_content_layout_bottom),
                    binding.getRoot().findViewById(R.id.item_readbook_ver_content_layout_bottom_author_words_layout),
                    binding.getRoot().findViewById(R.id.item_readbook_ver_content_layout_bottom_reward_layout));
            this.authorLayout = binding.getRoot().findViewById(R.id.book_author_layout);
            this.authorLine = binding.getRoot().findViewById(R.id.book_author_line);
            this.authorImage = binding.getRoot().findViewById(R.id.book_author_image);
            this.authorTexts = Arrays.asList(binding.getRoot().findViewById(R.id.book_author_name),
                    binding.getRoot().findViewById(R.id.book_author_title),
                    binding.getRoot().findViewById(R.id.book_author_content));
            this.rewardCommentLayouts = Arrays.asList(binding.getRoot().findViewById(R.id.book_bottom_reward_layout),
                    binding.getRoot().findViewById(R.id.book_bottom_comment_layout));
            this.bottomFirstLine = binding.getRoot().findViewById(R.id.book_bottom_first_line);
            this.rewardCommentTexts = Arrays.asList(binding.getRoot().findViewById(R.id.book_bottom_reward_top_tv),
                    binding.getRoot().findViewById(R.id.book_bottom_reward_bottom_tv),
                    binding.getRoot().findViewById(R.id.book_bottom_comment_top_tv),
                    binding.getRoot().findViewById(R.id.book_bottom_comment_bottom_tv));
            this.firstPageLayout = binding.itemReadbookVerFirstPageLayout;
            this.firstPageCover = binding.itemReadbookVerFirstPageCover;
            this.firstPageTexts = Arrays.asList(binding.itemReadbookVerFirstPageBookName,
                    binding.itemReadbookVerFirstPageAuthorNote1,
                    binding.itemReadbookVerFirstPageAuthorNote2,
                    binding.itemReadbookVerFirstPageAuthorNote3);
            this.firstPageAuthorLine = binding.itemReadbookVerFirstPageAuthorLine;
            this.firstPageAuthorNoteLayout = binding.itemReadbookVerFirstPageAuthorNoteLayout;
            this.adLayout = binding.itemReadbookVerAdLayout;
            this.adNetLayout = binding.itemReadbookVerAdLayoutNet;
            this.tryLayout = binding.itemReadbookVerTryLayout;
            this.tryTips = binding.itemReadbookVerTryTips;
            this.tryText = binding.itemReadbookVerTryText;

            binding.getRoot().findViewById(R.id.activity_read_purchase_one).setOnClickListener(this::onViewClicked);
            binding.getRoot().findViewById(R.id.activity_read_purchase_some).setOnClickListener(this::onViewClicked);
            binding.getRoot().findViewById(R.id.book_bottom_reward_layout).setOnClickListener(this::onViewClicked);
            binding.getRoot().findViewById(R.id.book_bottom_comment_layout).setOnClickListener(this::onViewClicked);
            binding.itemReadbookVerTryText.setOnClickListener(this::onViewClicked);
        }

        /**
         * Ignores taps when there is no listener or bound chapter, and any within 400 ms of the
         * last accepted tap on any item. Reward and comment taps save progress for this item
         * first. The retry text rebuilds pages for the current chapter.
         */
        public void onViewClicked(View view) {
            if (mTouchListener != null) {
                if (bookChapter != null) {
                    // 防止重复点击
                    long time = System.currentTimeMillis();
                    if ((time - ClickTime) > 400) {
                        ClickTime = time;
                        int id = view.getId();
                        if (id == R.id.activity_read_purchase_one) {
                            // 单独购买
                            mTouchListener.purchase(1, position, bookChapter);
                        } else if (id == R.id.activity_read_purchase_some) {
                            // 从此章购买
                            mTouchListener.purchase(2, position, bookChapter);
                        } else if (id == R.id.book_bottom_reward_layout) {
                            // 打赏
                            saveBook(list.get(position));// 数据存储
                            mTouchListener.onReward(position, bookChapter);
                        } else if (id == R.id.book_bottom_comment_layout) {
                            // 评论
                            saveBook(list.get(position));// 数据存储
                            mTouchListener.onComment(position, bookChapter);
                        } else if (id == R.id.item_readbook_ver_try_text) {// 重新刷新页面
                            mContext.startScrollPageMode(currentBookChapter, false, false, true);
                        }
                    }
                }
            }
        }
    }
}
