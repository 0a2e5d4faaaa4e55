/*
 * Lays out and turns pages for the paged reading mode. openChapter records the target chapter,
 * waits for prepareDisplay to supply the view size, ensures the text exists through
 * ChapterManager.notfindChapter, then getPage splits the file into TxtPage objects and
 * loadPageList may insert ad pages. Pages of the current, previous and next chapters are held
 * together, and next and prev rotate these lists at chapter boundaries. keepCancelState snapshots
 * state before each turn so pageCancel can undo it and pageTurned commits it. Progress is stored
 * as a character offset, made by getCurCharPos and mapped back by ChapterManager.getReadPosition.
 */
package com.brilavan.lite.ui.read.page;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.eventbus.RefreshShelfCurrent;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.BookChapter;
import com.brilavan.lite.model.BookMarkBean;
import com.brilavan.lite.model.ReadHistory;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.ui.read.manager.ChapterManager;
import com.brilavan.lite.ui.read.manager.ReadSettingManager;
import com.brilavan.lite.ui.read.util.ScreenUtils;
import com.brilavan.lite.ui.read.util.StringUtils;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.FileManager;
import com.brilavan.lite.utils.InternetUtils;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.ShareUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 翻页模式的排版与翻页：把章节文本按视图宽高、字号与行距分成 TxtPage（与 ReadBookVerAdapter.getPage 同样的分法，
 * 两种模式下的阅读位置因此一致），画出当前页，并在章节之间前后翻动
 */
public class PageLoader {
    /**
     * mStatus starts at 0, which is neither constant, so next, prev and saveRecord do nothing
     * until a chapter loads; openChapter sets LOADING and showChapter sets FINISH.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FINISH = 2;

    public BookChapter bookChapter;
    public List<BookChapter> mChapterList;
    /**
     * While mStatus is FINISH this is an element of mCurPageList, and its position field is its
     * index there.
     */
    public TxtPage mCurPage;
    public List<TxtPage> mCurPageList = new ArrayList<>();
    /**
     * Pages of the chapters linked by last_chapter and next_chapter; an empty list means not
     * loaded, which makes next and prev open that chapter instead.
     */
    public List<TxtPage> mPrePageList = new ArrayList<>();
    public List<TxtPage> mNextPageList = new ArrayList<>();
    public long mCurChapter_id;
    public Book mCollBook;
    public int mTextColor;
    public PageMode mPageMode;
    public int mStatus;
    public int mMarginWidth;
    public int mVisibleWidth;
    public int mDisplayHeight;
    /**
     * Extra top inset in pixels from ReadActivity; it pushes down both the header tip and the
     * content.
     */
    public int isNotchEnable;

    private final ReadActivity mActivity;
    private final PageView mPageView;
    /**
     * True for any interface language other than zh and tw; it selects a serif typeface and
     * word-preserving line breaks, and skips the Chinese paragraph cleanup and indent.
     */
    private final boolean isNoZh;
    private final Paint mTitlePaint;
    private final TextPaint mTextPaint;
    private final TextPaint mTipPaint;
    private PageStyle mPageStyle;
    private int mTextSize, mTitleSize, mTextInterval, mTitleInterval, mTextPara, mTitlePara;
    /**
     * Set by prepareDisplay; mDisplayWidth stays 0 until then, which makes openChapter defer by
     * setting isPendingOpen, while isClose makes late callbacks and new opens return early after
     * closeBook.
     */
    private int mDisplayWidth, mVisibleHeight, mContentTop;
    private boolean isAdEnabled, isClose, isPendingOpen;
    // 打开章节时要定位到的字符位置，-1 为没有
    private int mStartPos = -1;
    // 翻页开始前的状态，放弃翻页时恢复
    private BookChapter mCancelChapter;
    private TxtPage mCancelPage;
    private List<TxtPage> mCancelPre, mCancelCur, mCancelNext;

    public PageLoader(PageView pageView, ReadActivity activity, Book book, long markId) {
        mPageView = pageView;
        mActivity = activity;
        mCollBook = book;
        ReadSettingManager settingManager = ReadSettingManager.getInstance();
        mPageMode = settingManager.getPageMode();
        isNotchEnable = activity.isNotchEnable;
        mMarginWidth = ImageUtil.dp2px(activity, 15);
        // A copy taken at construction; chapter lookups below still go through
        // ChapterManager.getChapter.
        mChapterList = new ArrayList<>(ChapterManager.getInstance().mChapterList);
        bookChapter = getStartChapter();
        mCurChapter_id = bookChapter == null ? 0 : bookChapter.chapter_id;
        // When opened from a bookmark its stored coordinate becomes the start offset, which
        // refreshChapterList prefers over the chapter's saved PagePos.
        if (markId > 0) {
            BookMarkBean bookMarkBean = ObjectBoxUtils.getBookMarkBean(markId);
            if (bookMarkBean != null) {
                mStartPos = bookMarkBean.getCoordinate();
            }
        }
        isNoZh = !LanguageUtil.getLANGUAGE(activity).equals("zh") && !LanguageUtil.getLANGUAGE(activity).equals("tw");
        Typeface typeface = isNoZh ? Typeface.SERIF : Typeface.DEFAULT;
        mTitlePaint = new Paint();
        mTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTitlePaint.setAntiAlias(true);
        mTitlePaint.setTypeface(typeface);
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTypeface(typeface);
        mTipPaint = new TextPaint();
        mTipPaint.setAntiAlias(true);
        mTipPaint.setTextSize(ScreenUtils.dpToPx(12));
        // Night mode takes precedence over the saved background style.
        setStyle(settingManager.isNightMode() ? PageStyle.NIGHT : settingManager.getPageStyle());
        setSize(settingManager.getTextSize(), settingManager.getLineSpacingMode());
    }

    /**
     * Prefers the manager's current chapter only if it belongs to this book, then the book's last
     * read chapter, then the first catalog entry; returns null for an empty catalog.
     */
    private BookChapter getStartChapter() {
        ChapterManager manager = ChapterManager.getInstance();
        BookChapter chapter = manager.mCurrentChapter;
        if (chapter == null || chapter.book_id != mCollBook.book_id) {
            chapter = manager.getChapter(mCollBook.current_chapter_id);
        }
        if (chapter == null && !mChapterList.isEmpty()) {
            chapter = mChapterList.get(0);
        }
        return chapter;
    }

    /**
     * 视图尺寸已知（或改变）时调用
     */
    public void prepareDisplay(int width, int height) {
        mDisplayWidth = width;
        mDisplayHeight = height;
        mVisibleWidth = width - 2 * mMarginWidth;
        // Content starts 40dp below the notch inset; e.g. with no notch at 3 px per dp it starts
        // at 120 px and, in a 2000 px view without bottom ad, ends at 1925 px, leaving 1805 px.
        mContentTop = isNotchEnable + ImageUtil.dp2px(mActivity, 40);
        mVisibleHeight = getContentBottom() - mContentTop;
        // A deferred open now runs with download enabled; otherwise a loaded chapter is
        // repaginated for the new size at the same character position.
        if (isPendingOpen) {
            isPendingOpen = false;
            loadCurrentChapter(true);
        } else if (mStatus == STATUS_FINISH) {
            reopen();
        }
    }

    /**
     * 正文区域的下沿，下面是电量时间栏（开启底部广告时更高）
     */
    public int getContentBottom() {
        // Reserves 140dp below the text when the reading bottom ad is on, otherwise 25dp.
        return mDisplayHeight - ImageUtil.dp2px(mActivity, Constant.getIsReadBottomAd(mActivity) ? 140 : 25);
    }

    /**
     * 准备章节列表与当前章节，再打开当前章节：首次打开定位到书签或保存的位置，其后保持当前页
     */
    public void refreshChapterList(boolean isInit) {
        // While a chapter is loading only the initial call goes on, so repeated refreshes do not
        // restart the load.
        if (!isInit && mStatus == STATUS_LOADING) {
            return;
        }
        if (bookChapter == null) {
            bookChapter = getStartChapter();
        }
        if (bookChapter == null) {
            return;
        }
        int pos;
        // A loaded chapter keeps the current page; before that, a bookmark offset wins over the
        // saved PagePos.
        if (mStatus == STATUS_FINISH && mCurPage != null) {
            pos = getCurCharPos();
        } else {
            pos = mStartPos >= 0 ? mStartPos : bookChapter.PagePos;
        }
        openChapter(bookChapter, pos, true);
    }

    /**
     * 从本地文件打开章节的第一页（文件不存在时显示重试页）
     */
    public void openChapter(BookChapter chapter) {
        // Passes download false, so the local file is used as it is without another request.
        openChapter(chapter, 0, false);
    }

    public void skipToChapter(long chapterId) {
        BookChapter chapter = ChapterManager.getInstance().getChapter(chapterId);
        if (chapter != null) {
            openChapter(chapter, chapter.PagePos, true);
        }
    }

    public boolean skipPreChapter() {
        return bookChapter != null && skipTo(bookChapter.last_chapter, 0);
    }

    public boolean skipNextChapter() {
        return bookChapter != null && skipTo(bookChapter.next_chapter, 0);
    }

    /**
     * Chapter id 0 means no neighbour in that direction and returns false silently; LordNext is
     * set so the user sees errors while waiting for this chapter.
     */
    private boolean skipTo(long chapterId, int pos) {
        if (chapterId == 0) {
            return false;
        }
        BookChapter chapter = ChapterManager.getInstance().getChapter(chapterId);
        if (chapter == null) {
            MyToast.ToashError(mActivity, LanguageUtil.getString(mActivity, InternetUtils.internet(mActivity) ? R.string.chapterupdateing : R.string.splashactivity_nonet));
            return false;
        }
        Constant.LordNext = true;
        openChapter(chapter, pos, true);
        return true;
    }

    /**
     * Preloaded neighbours are dropped since they belong to the old chapter; before prepareDisplay
     * supplies a width the open is only recorded, and the latest call wins.
     */
    private void openChapter(BookChapter chapter, int pos, boolean download) {
        if (chapter == null || isClose) {
            return;
        }
        bookChapter = chapter;
        mCurChapter_id = chapter.chapter_id;
        mStartPos = pos;
        mStatus = STATUS_LOADING;
        mPrePageList = new ArrayList<>();
        mNextPageList = new ArrayList<>();
        if (mDisplayWidth == 0) {
            isPendingOpen = true;
            return;
        }
        loadCurrentChapter(download);
    }

    private void loadCurrentChapter(boolean download) {
        BookChapter chapter = bookChapter;
        // No request when download is off or the text is already usable locally.
        if (!download || ChapterManager.isLocal(chapter)) {
            mActivity.stopBookReadLoad();
            showChapter();
            return;
        }
        mActivity.startBookReadLoad();
        ChapterManager.notfindChapter(chapter, success -> {
            // Ignores the result if the loader was closed or another chapter was opened meanwhile,
            // comparing objects, not ids; a failed download still shows the chapter, which yields
            // the retry page.
            if (isClose || bookChapter != chapter) {
                return;
            }
            mActivity.stopBookReadLoad();
            showChapter();
        });
    }

    private void showChapter() {
        mCurPageList = loadPageList(bookChapter);
        // An offset of Integer.MAX_VALUE, as sent by prev, maps to the last non-empty page; the
        // index is then clamped to the list's end.
        int index = mStartPos > 0 ? ChapterManager.getInstance().getReadPosition(mStartPos, mCurPageList) : 0;
        if (index >= mCurPageList.size()) {
            index = mCurPageList.size() - 1;
        }
        // 不从广告页开始
        if (mCurPageList.get(index).pageStyle == 3) {
            // E.g. landing on an ad at index 3 of 8 pages moves to 4, while an ad that is the last
            // page moves back one.
            index += index + 1 < mCurPageList.size() ? 1 : -1;
        }
        mCurPage = mCurPageList.get(index);
        // The offset is consumed so later repaginations use the page in view instead.
        mStartPos = -1;
        mStatus = STATUS_FINISH;
        setChapterRead(bookChapter);
        mPageView.drawCurPage(true);
        loadLastAndNextData(true, true);
    }

    /**
     * 字号、行距或尺寸改变后，在当前位置重新分页
     */
    private void reopen() {
        // Only a loaded chapter is repaginated, without download, at the offset of the page in
        // view.
        if (mStatus == STATUS_FINISH && bookChapter != null) {
            openChapter(bookChapter, getCurCharPos(), false);
        }
    }

    /**
     * 预先分好上一章、下一章的页面；开启自动购买时不预加载收费章节
     */
    public void loadLastAndNextData(boolean loadNext, boolean loadPre) {
        if (mStatus != STATUS_FINISH || bookChapter == null) {
            return;
        }
        if (loadNext) {
            preload(bookChapter.next_chapter, true);
        }
        if (loadPre) {
            preload(bookChapter.last_chapter, false);
        }
    }

    private void preload(long chapterId, boolean isNext) {
        BookChapter chapter = chapterId == 0 ? null : ChapterManager.getInstance().getChapter(chapterId);
        if (chapter == null) {
            return;
        }
        // A preview chapter is not fetched in the background while AUTOBUY is on, because
        // ChapterManager.isLocal treats its file as incomplete and would request it again.
        if (chapter.is_preview == 1 && ShareUtils.getSetBoolean(BWNApplication.applicationContext, "AUTOBUY", false)) {
            return;
        }
        BookChapter current = bookChapter;
        // Clearing LordNext keeps a failed background fetch from showing a toast.
        Constant.LordNext = false;
        ChapterManager.notfindChapter(chapter, success -> {
            // Discarded on failure, after closeBook, when the reader moved to another chapter, or
            // while a new chapter is loading, so pages are not stored beside a different chapter.
            if (!success || isClose || bookChapter != current || mStatus != STATUS_FINISH) {
                return;
            }
            if (isNext) {
                mNextPageList = loadPageList(chapter);
            } else {
                mPrePageList = loadPageList(chapter);
            }
        });
    }

    /**
     * 全书最后一页
     */
    public boolean isBookEnd() {
        // Meant for use after loading finishes, since it reads bookChapter and mCurPage.
        return mStatus == STATUS_FINISH && bookChapter.next_chapter == 0 && mCurPage.position >= mCurPageList.size() - 1;
    }

    public boolean isChapterEndPage() {
        return mCurPage != null && mCurPage.position >= mCurPageList.size() - 1;
    }

    /**
     * 翻到下一页；到了章末则进入下一章，下一章还没准备好时去加载它并返回 false
     */
    public boolean next() {
        if (mStatus != STATUS_FINISH) {
            return false;
        }
        // Within a chapter only the page changes; the snapshot comes first so pageCancel can
        // return to it.
        if (mCurPage.position + 1 < mCurPageList.size()) {
            keepCancelState();
            mCurPage = mCurPageList.get(mCurPage.position + 1);
            return true;
        }
        BookChapter next = ChapterManager.getInstance().getChapter(bookChapter.next_chapter);
        // Crossing into the next chapter rotates the lists: current pages become the previous
        // chapter's, the preloaded pages become current, and the next slot is emptied for
        // pageTurned to refill.
        if (next != null && !mNextPageList.isEmpty()) {
            keepCancelState();
            mPrePageList = mCurPageList;
            mCurPageList = mNextPageList;
            mNextPageList = new ArrayList<>();
            setCurChapter(next);
            mCurPage = mCurPageList.get(0);
            return true;
        }
        // Without preloaded pages the next chapter is opened through skipTo, which may download
        // it; false means no new page is ready yet.
        skipTo(bookChapter.next_chapter, 0);
        return false;
    }

    /**
     * 翻到上一页；到了章首则进入上一章的最后一页
     */
    public boolean prev() {
        if (mStatus != STATUS_FINISH) {
            return false;
        }
        if (mCurPage.position > 0) {
            keepCancelState();
            mCurPage = mCurPageList.get(mCurPage.position - 1);
            return true;
        }
        // On the first page of the first chapter the turn is refused with a toast.
        if (bookChapter.last_chapter == 0) {
            MyToast.ToashError(mActivity, LanguageUtil.getString(mActivity, R.string.ReadActivity_startpage));
            return false;
        }
        BookChapter pre = ChapterManager.getInstance().getChapter(bookChapter.last_chapter);
        if (pre != null && !mPrePageList.isEmpty()) {
            keepCancelState();
            mNextPageList = mCurPageList;
            mCurPageList = mPrePageList;
            mPrePageList = new ArrayList<>();
            setCurChapter(pre);
            // Entering the previous chapter starts on its last page.
            mCurPage = mCurPageList.get(mCurPageList.size() - 1);
            return true;
        }
        // Integer.MAX_VALUE as start offset makes showChapter land on that chapter's last page
        // once it loads.
        skipTo(bookChapter.last_chapter, Integer.MAX_VALUE);
        return false;
    }

    /**
     * 当前章节；上下滚动模式下由阅读页设为屏幕上的章节（购买、下载、评论都取 bookChapter）
     */
    public void setCurChapter(BookChapter chapter) {
        bookChapter = chapter;
        mCurChapter_id = chapter.chapter_id;
    }

    /**
     * Keeps references only; during a turn the lists are replaced, not modified, so the snapshot
     * stays intact.
     */
    private void keepCancelState() {
        mCancelChapter = bookChapter;
        mCancelPage = mCurPage;
        mCancelPre = mPrePageList;
        mCancelCur = mCurPageList;
        mCancelNext = mNextPageList;
    }

    /**
     * 放弃翻页：回到翻页前的页面
     */
    public void pageCancel() {
        // Only one snapshot exists and it is cleared after use, so a second cancel does nothing.
        if (mCancelPage == null) {
            return;
        }
        setCurChapter(mCancelChapter);
        mCurPage = mCancelPage;
        mPrePageList = mCancelPre;
        mCurPageList = mCancelCur;
        mNextPageList = mCancelNext;
        mCancelPage = null;
    }

    /**
     * 翻页完成：换了章节时记为已读，并预加载新的相邻章节
     */
    public void pageTurned() {
        // A turn within one chapter only clears the snapshot. After a chapter change only empty
        // neighbour slots load; e.g. after moving forward the previous list is filled, so just the
        // next chapter is fetched.
        if (mCancelChapter != null && mCancelChapter != bookChapter) {
            setChapterRead(bookChapter);
            loadLastAndNextData(mNextPageList.isEmpty(), mPrePageList.isEmpty());
        }
        mCancelPage = null;
        mCancelChapter = null;
    }

    private void setChapterRead(BookChapter chapter) {
        // A chapter is saved and added to reading history only the first time; history is skipped
        // for book ids not below Constant.LOCAL_BOOKID.
        if (chapter.is_read == 0) {
            chapter.is_read = 1;
            ObjectBoxUtils.addData(chapter, BookChapter.class);
            if (mCollBook.book_id < Constant.LOCAL_BOOKID) {
                ReadHistory.addReadHistory(mActivity, 1, mCollBook.book_id, chapter.chapter_id);
            }
        }
    }

    /**
     * 当前页正文在章节文本中的字符位置（与 ReadBookVerAdapter.saveBook 相同）
     */
    private int getCurCharPos() {
        // No page, the first page or a retry page all map to offset 0.
        if (mCurPage == null || mCurPage.position == 0 || mCurPage.pageStyle == 4) {
            return 0;
        }
        String content = ChapterManager.getInstance().getChapterContent(mCurPageList);
        // Walks back to the nearest text page (pageStyle 0), skipping ad pages, and finds where
        // its text occurs in the content built from all pages.
        for (int i = mCurPage.position; i >= 0; i--) {
            TxtPage page = mCurPageList.get(i);
            if (page.pageStyle == 0) {
                String text = page.getLineTexts();
                return TextUtils.isEmpty(text) ? 0 : content.indexOf(text);
            }
        }
        return 0;
    }

    /**
     * 保存阅读进度
     */
    public void saveRecord() {
        if (mStatus != STATUS_FINISH || mCollBook == null || bookChapter == null) {
            return;
        }
        mCollBook.is_read = 1;
        mCollBook.isRecommend = false;
        mCollBook.current_chapter_id = bookChapter.chapter_id;
        mCollBook.current_chapter_displayOrder = bookChapter.display_order;
        ObjectBoxUtils.addData(mCollBook, Book.class);
        // PagePos holds the offset that refreshChapterList and skipToChapter later restore.
        bookChapter.PagePos = getCurCharPos();
        ObjectBoxUtils.addData(bookChapter, BookChapter.class);
        EventBus.getDefault().post(new RefreshShelfCurrent(1, mCollBook));
        // Makes getStartChapter reopen this chapter next time.
        ChapterManager.getInstance().mCurrentChapter = bookChapter;
    }

    public void closeBook() {
        // Set first so pending download callbacks and later opens return early.
        isClose = true;
        mCurPageList = new ArrayList<>();
        mPrePageList = new ArrayList<>();
        mNextPageList = new ArrayList<>();
    }

    public void initAD(int adHeight, int adTopSlot, int contentTop) {
        // Only pages built after this call contain ad pages; the chapter on screen keeps its
        // layout until reloaded.
        isAdEnabled = true;
        mPageView.addPageViewUtils.setDimens(adHeight, mActivity.AD_WIDTH, adTopSlot, contentTop);
    }

    public void setNightMode(boolean isNight) {
        // Leaving night mode restores the last light style.
        setStyle(isNight ? PageStyle.NIGHT : ReadSettingManager.getInstance().getLastLightPageStyle());
        mPageView.drawCurPage(true);
    }

    public void setPageStyle(PageStyle pageStyle) {
        setStyle(pageStyle);
        mPageView.drawCurPage(true);
    }

    private void setStyle(PageStyle pageStyle) {
        mPageStyle = pageStyle;
        // The tip is drawn at alpha 160 of 255, dimmer than the body text.
        mTextColor = ContextCompat.getColor(mActivity, pageStyle.getFontColor());
        mTitlePaint.setColor(mTextColor);
        mTextPaint.setColor(mTextColor);
        mTipPaint.setColor(mTextColor);
        mTipPaint.setAlpha(160);
    }

    public void setTextSize(int textSize) {
        // 0 means keep the current line spacing; reopen repaginates at the current position.
        setSize(textSize, 0);
        reopen();
    }

    public void setLineSpacingMode(float mode) {
        setSize(0, mode);
        reopen();
    }

    /**
     * 标题比正文大 4dp；行距为字号乘倍数的一半，段距为字号乘倍数
     */
    private void setSize(int textSize, float lineSpacing) {
        // A zero argument leaves that value unchanged, and a new text size recomputes spacing from
        // the saved mode, ignoring lineSpacing. E.g. 54 px text at mode 1.0 gives a 27 px line
        // interval and a 54 px paragraph gap.
        if (textSize != 0) {
            mTextSize = textSize;
            mTitleSize = textSize + ScreenUtils.dpToPx(4);
            mTitlePaint.setTextSize(mTitleSize);
            mTextPaint.setTextSize(mTextSize);
            lineSpacing = ReadSettingManager.getInstance().getLineSpacingMode();
        }
        if (lineSpacing != 0) {
            mTextInterval = (int) (mTextSize * lineSpacing / 2);
            mTitleInterval = (int) (mTitleSize * lineSpacing / 2);
            mTextPara = (int) (mTextSize * lineSpacing);
            mTitlePara = (int) (mTitleSize * lineSpacing);
        }
    }

    public void setPageMode(PageMode newMode, PageMode oldMode, BookChapter fromScroll) {
        mPageMode = newMode;
        mPageView.setPageMode(newMode);
        // Coming from scroll mode, the chapter shown there opens at its saved PagePos, so both
        // modes show the same place.
        if (oldMode == PageMode.SCROLL && fromScroll != null) {
            openChapter(fromScroll, fromScroll.PagePos, true);
        } else {
            mPageView.drawCurPage(true);
        }
    }

    /**
     * 画一页：背景、页眉（章节名或书名）、标题与正文
     */
    public void drawPage(Bitmap bitmap, TxtPage page) {
        Canvas canvas = new Canvas(bitmap);
        if (mPageStyle == PageStyle.BG_0) {
            Drawable drawable = ContextCompat.getDrawable(mActivity, R.drawable.read_default_bg);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(canvas);
        } else {
            canvas.drawColor(ContextCompat.getColor(mActivity, mPageStyle.getBgColor()));
        }
        if (page == null) {
            return;
        }
        // The header shows the book name on cover (pageStyle 1) and retry (pageStyle 4) pages, on
        // pages starting with the chapter title, and when there is no title; otherwise the chapter
        // title.
        String tip = page.pageStyle == 1 || page.pageStyle == 4 || page.titleLines > 0 || TextUtils.isEmpty(page.title)
                ? mCollBook.getName() : page.title;
        if (tip != null) {
            // Cut to the characters that fit the visible width.
            int count = mTipPaint.breakText(tip, true, mVisibleWidth, null);
            canvas.drawText(tip, 0, count, mMarginWidth, isNotchEnable + ImageUtil.dp2px(mActivity, 25), mTipPaint);
        }
        drawContent(canvas, page);
    }

    /**
     * 按分页时的高度计算逐行画出，返回正文下沿；canvas 为空时只计算
     */
    public int drawContent(Canvas canvas, TxtPage page) {
        float y = mContentTop;
        // Only text pages (pageStyle 0) with lines are drawn; others return the content top.
        if (page.pageStyle != 0 || page.lines == null) {
            return (int) y;
        }
        int i = 0;
        // Heights mirror getPage: a title block adds a paragraph gap before it and, after its last
        // line, a paragraph gap in place of a line interval; a body line ending in a newline
        // closes a paragraph and adds the paragraph gap.
        if (page.titleLines > 0) {
            y += mTitlePara;
            for (; i < page.titleLines && i < page.lines.size(); i++) {
                y += mTitleSize;
                if (canvas != null) canvas.drawText(page.lines.get(i), mMarginWidth, y, mTitlePaint);
                y += mTitleInterval;
            }
            y += mTitlePara - mTitleInterval;
        }
        for (; i < page.lines.size(); i++) {
            String line = page.lines.get(i);
            y += mTextSize;
            // The trailing newline only marks a paragraph end for spacing and is not drawn.
            if (canvas != null) canvas.drawText(line.replace("\n", ""), mMarginWidth, y, mTextPaint);
            y += line.endsWith("\n") ? mTextPara : mTextInterval;
        }
        return (int) y;
    }

    /**
     * 读取章节文件并分页；文件不存在或分不出页时给一页重试页
     */
    private List<TxtPage> loadPageList(BookChapter chapter) {
        List<TxtPage> pages = new ArrayList<>();
        // Without a file, or when reading throws an IOException, the list stays empty and falls
        // through to the retry page.
        if (FileManager.isExistLocalBookTxtPath(chapter)) {
            try {
                pages.addAll(getPage(chapter, new BufferedReader(new FileReader(chapter.getChapter_path()))));
            } catch (IOException e) {
                MyToast.Log("read_error_loadPages", e.getMessage());
            }
        }
        if (pages.isEmpty()) {
            // The retry page (pageStyle 4) keeps the list non-empty, which showChapter relies on.
            pages.add(getNewEmptyPage(chapter.chapter_id, 0, 4));
            return pages;
        }
        // 隔若干页插入一页广告（预览章节、会员、关闭广告或无网络时不插）
        int readAdCenterPage = Constant.getReadAdCenterPage(mActivity);
        // Needs at least readAdCenterPage text pages. E.g. with 3 and seven pages the result is p0
        // p1 p2 ad p3 p4 p5 ad p6, renumbered 0 to 8 so position still equals the list index.
        if (isAdEnabled && chapter.is_preview == 0 && !Constant.USER_IS_VIP && !mActivity.isCloseAd
                && InternetUtils.internet(mActivity) && readAdCenterPage > 0 && pages.size() / readAdCenterPage > 0) {
            List<TxtPage> withAd = new ArrayList<>();
            for (int i = 0; i < pages.size(); i++) {
                TxtPage page = pages.get(i);
                page.position = withAd.size();
                withAd.add(page);
                if (i == 0) {
                    page.isLordAdPage = true;
                }
                if ((i + 1) % readAdCenterPage == 0) {
                    withAd.add(getNewEmptyPage(chapter.chapter_id, withAd.size(), 3));
                }
            }
            pages = withAd;
        }
        return pages;
    }

    private TxtPage getNewEmptyPage(long id, int position, int pageStyle) {
        TxtPage txtPage = new TxtPage(id);
        txtPage.pageStyle = pageStyle;
        txtPage.position = position;
        txtPage.title = "";
        // Placeholder pages have no title and titleLines -1; an ad page picks AdPosition at random
        // with even odds.
        txtPage.titleLines = -1;
        if (pageStyle == 3)
            txtPage.AdPosition = Math.random() < 0.5;
        return txtPage;
    }

    /**
     * 将章节内容分页，规则同 ReadBookVerAdapter.getPage
     */
    private List<TxtPage> getPage(BookChapter chapter, BufferedReader reader) {
        List<TxtPage> pages = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        // Only the very first chapter gets a leading cover page (pageStyle 1).
        boolean isFirstChapter = chapter.display_order == 0 && chapter.last_chapter == 0;
        // Preview chapters are laid out in half the visible height, and the loop stops after their
        // first text page.
        int rHeight = chapter.is_preview == 0 ? mVisibleHeight : mVisibleHeight / 2;
        int titleLinesCount = 0;
        boolean isTitle = true;
        String paragraph = chapter.getChapter_title();
        try {
            if (isFirstChapter) {
                pages.add(getNewEmptyPage(chapter.chapter_id, 0, 1));
            }
            // The first pass handles the chapter title already in paragraph; afterwards each line
            // read from the file is one paragraph.
            while (isTitle || (paragraph = reader.readLine()) != null) {
                paragraph = StringUtils.convertCC(paragraph, mActivity);
                if (!isTitle) {
                    // For Chinese text, control characters are stripped, one whitespace character
                    // becomes a plain space, blank paragraphs are skipped, and each kept paragraph
                    // is prefixed with two copies of that character, passed through halfToFull and
                    // ended with a newline marking its end.
                    if (!isNoZh) {
                        paragraph = paragraph.replaceAll("[\\f\\n\\r\\v\\t]", "")
                                .replaceAll(String.valueOf((char) 12288), " ");
                    }
                    if (paragraph.equals("")) continue;
                    if (!isNoZh) {
                        paragraph = StringUtils.getNonBlankChar(paragraph);
                        paragraph = StringUtils.halfToFull(String.valueOf((char) 12288) + (char) 12288 + paragraph + "\n");
                    }
                } else {
                    rHeight -= mTitlePara;
                }
                while (paragraph.length() > 0) {
                    // Each line costs its font size from the remaining budget rHeight; when it
                    // runs out the gathered lines become a page and the same text is retried on a
                    // fresh budget.
                    rHeight -= isTitle ? mTitlePaint.getTextSize() : mTextPaint.getTextSize();
                    if (rHeight <= 0) {
                        TxtPage page = new TxtPage(chapter.chapter_id);
                        page.position = pages.size();
                        page.title = StringUtils.convertCC(chapter.getChapter_title(), mActivity);
                        page.lines = new ArrayList<>(lines);
                        page.titleLines = titleLinesCount;
                        pages.add(page);
                        lines.clear();
                        if (chapter.is_preview == 0) {
                            rHeight = mVisibleHeight;
                        } else if (pages.size() >= (isFirstChapter ? 2 : 1)) {
                            // 预览章节只保留一页（第 1 章连封面两页）
                            return pages;
                        }
                        titleLinesCount = 0;
                        continue;
                    }
                    // breakText returns how many characters fit in the visible width.
                    int count = (isTitle ? mTitlePaint : mTextPaint).breakText(paragraph, true, mVisibleWidth, null);
                    String sss = paragraph.substring(0, count);
                    // A piece that is only a newline ends the paragraph and adds no line.
                    if (!sss.equals("\n")) {
                        String rest = paragraph.substring(count);
                        if (isNoZh && rest.length() != 0 && !sss.endsWith(" ")) {
                            // 不拆开单词
                            int index = sss.lastIndexOf(" ");
                            // E.g. "the quick bro" with "wn" remaining is cut back to "the quick
                            // ", and "brown" starts the next line; a line with no earlier space
                            // stays as it is.
                            if (index > 0) {
                                count = index + 1;
                                sss = sss.substring(0, count);
                            }
                            rest = paragraph.substring(count);
                        } else if (StringUtils.isPunctuationStart(rest) && count - 1 > 0) {
                            // 标点不放在行首
                            count = count - 1;
                            sss = sss.substring(0, count);
                            rest = paragraph.substring(count);
                        }
                        lines.add(sss);
                        if (isTitle) {
                            titleLinesCount += 1;
                            // Each line also consumes the interval below it, matching drawContent.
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
                    // At a paragraph end the last line interval is swapped for the paragraph gap.
                    rHeight = rHeight - mTextPara + mTextInterval;
                }
                if (isTitle) {
                    rHeight = rHeight - mTitlePara + mTitleInterval;
                    isTitle = false;
                } else if (isNoZh) {
                    // Non-Chinese paragraphs get one line interval of budget back.
                    rHeight += mTextInterval;
                }
            }
            if (lines.size() != 0) {
                // Leftover lines join the previous page when more than half the budget is unused,
                // they hold no title, the chapter is not a preview, it has a title, and the
                // previous page's drawn bottom plus their height still fits above
                // getContentBottom.
                if (rHeight > (mVisibleHeight / 2) && titleLinesCount <= 0 && chapter.is_preview == 0
                        && !TextUtils.isEmpty(chapter.getChapter_title())
                        && drawContent(null, pages.get(pages.size() - 1)) + mVisibleHeight - rHeight <= getContentBottom()) {
                    // 剩下的不多，并到上一页
                    TxtPage lastPage = pages.get(pages.size() - 1);
                    // isAuthorPage flags the chapter's final text page.
                    lastPage.isAuthorPage = true;
                    lastPage.lines.addAll(lines);
                } else {
                    TxtPage page = new TxtPage(chapter.chapter_id);
                    page.position = pages.size();
                    page.title = StringUtils.convertCC(chapter.getChapter_title(), mActivity);
                    page.lines = new ArrayList<>(lines);
                    page.titleLines = titleLinesCount;
                    if (chapter.is_preview == 0) {
                        page.isAuthorPage = true;
                        pages.add(page);
                    } else if (pages.size() < (isFirstChapter ? 2 : 1)) {
                        pages.add(page);
                    }
                }
            } else if (chapter.is_preview == 0) {
                // With no leftover lines the last page already built is flagged instead.
                pages.get(pages.size() - 1).isAuthorPage = true;
            }
        } catch (Exception e) {
            // Any error while reading or laying out is logged and the pages built so far are
            // returned; the reader is closed in every case.
            MyToast.Log("read_error_loadPages", e.getMessage());
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return pages;
    }
}
