/*
 * Hosts the paged reader. A PageLoader renders page text into bitmaps owned by a PageAnimation,
 * which paints them in onDraw and advances them in computeScroll. Touch events are filtered here
 * (menu-closing tap, slop check, center zone) before reaching the animation. The animation then
 * calls back hasPrev or hasNext to move the loader and draw the incoming page, and later
 * pageTurned or pageCancel to settle it. Overlay child views are rebuilt from the current page's
 * type after each settle, and the animation can only exist once a nonzero size is known.
 */
package com.brilavan.lite.ui.read.page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.ui.read.animation.CoverPageAnim;
import com.brilavan.lite.ui.read.animation.NonePageAnim;
import com.brilavan.lite.ui.read.animation.PageAnimation;
import com.brilavan.lite.ui.read.animation.SimulationPageAnim;
import com.brilavan.lite.ui.read.animation.SlidePageAnim;
import com.brilavan.lite.ui.read.manager.ReadSettingManager;
import com.brilavan.lite.ui.read.manager.TouchListener;
import com.brilavan.lite.ui.read.util.AddPageViewUtils;
import com.brilavan.lite.ui.utils.ImageUtil;

/**
 * 翻页模式的阅读视图：画出 PageLoader 的当前页，页上的封面、购买、作者的话、广告等以子 View 叠加；
 * 左右点击或滑动翻页，点击中间弹出菜单
 */
public class PageView extends FrameLayout implements PageAnimation.OnPageChangeListener {
    public AddPageViewUtils addPageViewUtils;
    public TouchListener mTouchListener;
    public PageAnimation mPageAnim;
    private PageLoader mPageLoader;
    /**
     * Read from settings at construction, so setPageMode can rebuild with it once the view gets a
     * size.
     */
    private PageMode mPageMode = ReadSettingManager.getInstance().getPageMode();
    private int mViewWidth, mViewHeight;
    /**
     * Position of the down event, compared with later moves against mTouchSlop.
     */
    private int mStartX, mStartY;
    private boolean isMove;
    /**
     * False when the touch listener consumed the down event; the move and up events of that same
     * gesture are then ignored.
     */
    private boolean canTouch = true;
    private final int mTouchSlop;

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setTouchListener(ReadActivity activity, TouchListener touchListener) {
        mTouchListener = touchListener;
    }

    /**
     * 每次调用都新建 PageLoader，并把叠加视图的工具类绑定到它
     */
    public PageLoader getPageLoader(ReadActivity activity, Book book, long markId) {
        // The previous loader is closed before a new one replaces it.
        if (mPageLoader != null) {
            mPageLoader.closeBook();
        }
        mPageLoader = new PageLoader(this, activity, book, markId);
        addPageViewUtils = new AddPageViewUtils(activity, mPageLoader, this);
        // If the view is already sized, the new loader is prepared now; otherwise onSizeChanged
        // prepares it later.
        if (mViewWidth > 0 && mViewHeight > 0) {
            mPageLoader.prepareDisplay(mViewWidth, mViewHeight);
        }
        return mPageLoader;
    }

    /**
     * width 为 0 时保留原宽度
     */
    public void initScreenSize(int width, int height, boolean reset) {
        if (width > 0) mViewWidth = width;
        if (height > 0) mViewHeight = height;
        // Both dimensions must be known, one possibly kept from earlier; e.g. initScreenSize(0,
        // 1800, true) with a stored width of 1080 rebuilds the animation at 1080x1800.
        if (reset && mViewWidth > 0 && mViewHeight > 0) {
            setPageMode(mPageMode);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;
        // A new size needs an animation built at that size, so it is recreated before the loader
        // is told the new dimensions.
        setPageMode(mPageMode);
        if (mPageLoader != null) {
            mPageLoader.prepareDisplay(w, h);
        }
    }

    public void setPageMode(PageMode pageMode) {
        mPageMode = pageMode;
        // Without a size the mode is only stored; onSizeChanged later calls back here with it.
        if (mViewWidth == 0 || mViewHeight == 0) {
            return;
        }
        // The old animation is stopped and recycled before being replaced.
        if (mPageAnim != null) {
            mPageAnim.abortAnim();
            mPageAnim.recycle();
        }
        switch (pageMode) {
            case SIMULATION:
                mPageAnim = new SimulationPageAnim(mViewWidth, mViewHeight, this, this);
                break;
            case COVER:
                mPageAnim = new CoverPageAnim(mViewWidth, mViewHeight, this, this);
                break;
            case SLIDE:
                mPageAnim = new SlidePageAnim(mViewWidth, mViewHeight, this, this);
                break;
            // NONE and SCROLL both land here.
            default:
                mPageAnim = new NonePageAnim(mViewWidth, mViewHeight, this, this);
        }
        // The new animation's current bitmap is filled with the current page right away.
        drawCurPage(false);
    }

    /**
     * 重画当前页；isUpdate 为 true 时一并重新放置叠加视图与底部电量栏
     */
    public void drawCurPage(boolean isUpdate) {
        if (mPageLoader == null || mPageAnim == null) {
            return;
        }
        // Any running turn is aborted first, since its current bitmap is about to be overwritten.
        mPageAnim.abortAnim();
        mPageLoader.drawPage(mPageAnim.getCurBitmap(), mPageLoader.mCurPage);
        if (isUpdate) {
            refreshPageViews();
        }
        invalidate();
    }

    /**
     * 按当前页的类型放置叠加视图：封面、广告、重试、购买（预览章节）、章末的作者的话与打赏评论
     */
    private void refreshPageViews() {
        // Old overlays are removed even when the early return below follows, so a page that is not
        // finished loading shows none.
        removeAllViews();
        TxtPage page = mPageLoader.mCurPage;
        if (page == null || mPageLoader.bookChapter == null || mPageLoader.mStatus != PageLoader.STATUS_FINISH) {
            return;
        }
        // Order matters: a special pageStyle (1 cover, 3 ad, 4 retry) wins over the chapter's
        // preview flag, and the author block appears only on non-preview chapters.
        if (page.pageStyle == 1) {
            addPageViewUtils.addFirstPage();
        } else if (page.pageStyle == 3) {
            addPageViewUtils.addAdPage();
        } else if (page.pageStyle == 4) {
            addPageViewUtils.addAgainTryPage();
        } else if (mPageLoader.bookChapter.is_preview == 1) {
            addPageViewUtils.addRechargePage();
        } else if (page.isAuthorPage) {
            addAuthorPage(page);
        }
        // The battery bar is set up after every rebuild, even when no overlay was added.
        addPageViewUtils.initBattery(true);
    }

    private void addAuthorPage(TxtPage page) {
        // The y returned by drawContent for this page, plus 20dp, is where the overlays begin.
        int top = mPageLoader.drawContent(null, page) + ImageUtil.dp2px(getContext(), 20);
        // The space left down to the content bottom is checked; only the second flag is used, and
        // when it is false nothing is added.
        boolean[] enough = addPageViewUtils.isEnoughToShow(mPageLoader.getContentBottom() - top);
        if (!enough[1]) {
            return;
        }
        addPageViewUtils.addAuthorPage(top);
        // 作者的话在有空间时才显示（放在打赏评论栏之上）
        View author = addPageViewUtils.getAuthorWordsLayout();
        if (author.getVisibility() == View.INVISIBLE) {
            // By default the author block must end by the content bottom. With tab1 set, the
            // reward bar occupies the bottom, so the limit is view height minus reward height,
            // 30dp and any bottom ad; e.g. 1920 − 300 − 90 − 150 = 1380 px.
            int limit = mPageLoader.getContentBottom();
            if (addPageViewUtils.tab1) {
                View reward = addPageViewUtils.getRewardLayout();
                // Measured at the exact view width with unbounded height, so its natural height is
                // known before layout.
                reward.measure(MeasureSpec.makeMeasureSpec(mViewWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                limit = mViewHeight - reward.getMeasuredHeight() - ImageUtil.dp2px(getContext(), 30)
                        - (Constant.getIsReadBottomAd(getContext()) ? Constant.getReadBottomHeight(getContext()) : 0);
            }
            author.measure(MeasureSpec.makeMeasureSpec(mViewWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Shown only if it fits completely; otherwise it stays invisible.
            if (top + author.getMeasuredHeight() <= limit) {
                author.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPageAnim != null) {
            mPageAnim.draw(canvas);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Lets the animation advance its scroll position on each frame.
        if (mPageAnim != null) {
            mPageAnim.scrollAnim();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true even without an animation or loader, so the gesture is still consumed here.
        if (mPageAnim == null || mPageLoader == null) {
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = x;
                mStartY = y;
                isMove = false;
                // 这次点击只是关闭了菜单时，整个手势都不翻页
                canTouch = mTouchListener == null || mTouchListener.onTouch();
                if (canTouch) {
                    mPageAnim.onTouchEvent(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!canTouch) break;
                if (!isMove) {
                    // Once movement exceeds the slop on either axis, the gesture stays a drag;
                    // smaller jitter is withheld from the animation.
                    isMove = Math.abs(mStartX - x) > mTouchSlop || Math.abs(mStartY - y) > mTouchSlop;
                }
                if (isMove) {
                    mPageAnim.onTouchEvent(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!canTouch) break;
                // A tap, not a drag, in the middle third horizontally and middle half vertically
                // opens the menu instead of turning; e.g. on 1080x1920, x in (360, 720) and y in
                // (480, 1440). ACTION_CANCEL never counts as a tap.
                if (!isMove && event.getAction() == MotionEvent.ACTION_UP
                        && x > mViewWidth / 3 && x < mViewWidth * 2 / 3 && y > mViewHeight / 4 && y < mViewHeight * 3 / 4) {
                    if (mTouchListener != null) {
                        mTouchListener.center(true);
                    }
                    break;
                }
                // Side taps and every drag go to the animation.
                mPageAnim.onTouchEvent(event);
                break;
        }
        return true;
    }

    @Override
    public boolean hasPrev() {
        // Called by the animation when a backward turn starts; on success the new current page is
        // drawn into the next bitmap and overlays are cleared until the turn settles.
        if (!mPageLoader.prev()) {
            return false;
        }
        removeAllViews();
        mPageLoader.drawPage(mPageAnim.getNextBitmap(), mPageLoader.mCurPage);
        if (mTouchListener != null) {
            mTouchListener.prePage();
        }
        return true;
    }

    @Override
    public boolean hasNext() {
        // At book end the listener gets nextPage(false, true) and no turn starts.
        if (mPageLoader.isBookEnd()) {
            if (mTouchListener != null) {
                mTouchListener.nextPage(false, true);
            }
            return false;
        }
        if (!mPageLoader.next()) {
            return false;
        }
        removeAllViews();
        mPageLoader.drawPage(mPageAnim.getNextBitmap(), mPageLoader.mCurPage);
        if (mTouchListener != null) {
            // Tells the listener whether the page just reached ends its chapter.
            mTouchListener.nextPage(true, mPageLoader.isChapterEndPage());
        }
        return true;
    }

    @Override
    public void pageCancel() {
        // The loader is told the turn was cancelled, and overlays are rebuilt for whatever page it
        // then holds.
        mPageLoader.pageCancel();
        refreshPageViews();
        if (mTouchListener != null) {
            mTouchListener.cancel(true);
        }
    }

    @Override
    public void pageTurned() {
        // Commits the turn in the loader; overlays, cleared in hasPrev or hasNext, are rebuilt for
        // the new page.
        mPageLoader.pageTurned();
        refreshPageViews();
    }
}
