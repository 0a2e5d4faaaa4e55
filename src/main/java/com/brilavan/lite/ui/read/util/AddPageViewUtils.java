/*
 * Builds the extra views a reading page draws over its text: ad blocks, the book's opening page
 * with cover and author note, the author's words after a chapter, the reward and comment bar, the
 * purchase panel, the retry panel and the time, title and progress strip. Each panel is inflated
 * once and then reused. Every add method detaches its panel from any earlier parent, refreshes
 * colours and text from the PageLoader's current book, chapter and text colour, and adds it to the
 * PageView with new FrameLayout params. setDimens must run before addAdPage, because it supplies
 * the ad size and slot offsets and creates the ad view cache. Ad views are cached under a key
 * built from the book, chapter and page, so returning to a page shows the same view.
 */
package com.brilavan.lite.ui.read.util;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilavan.lite.R;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.model.BookChapter;
import com.brilavan.lite.ui.bwad.AdReadCachePool;
import com.brilavan.lite.ui.bwad.BaseAd;
import com.brilavan.lite.ui.bwad.TTAdShow;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.ui.read.manager.TouchListener;
import com.brilavan.lite.ui.read.page.PageLoader;
import com.brilavan.lite.ui.read.page.PageMode;
import com.brilavan.lite.ui.read.page.PageView;
import com.brilavan.lite.ui.read.readviewholder.ViewHolderAuthorWords;
import com.brilavan.lite.ui.read.readviewholder.ViewHolderFirstPage;
import com.brilavan.lite.ui.read.readviewholder.ViewHolderPurchase;
import com.brilavan.lite.ui.read.readviewholder.ViewHolderReadBattery;
import com.brilavan.lite.ui.read.readviewholder.ViewHolderRewardMonthlyComment;
import com.brilavan.lite.ui.read.readviewholder.ViewHolderTryAgainLord;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.brilavan.lite.utils.ShareUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 添加一些阅读页面的view
 */
public class AddPageViewUtils {
    /**
     * Ad source used by addAdPage and addAdView; its ad_type chooses the layout, where 1 means a
     * fixed-size block and anything above 1 is wrapped through TTAdShow.
     */
    public BaseAd baseAd;
    /**
     * Pixel sizes of 140dp and 25dp, worked out on the first initBattery call; 0 means not yet
     * computed.
     */
    public int S140;
    public int S25;
    /**
     * Ad block height, width and the top margins of the upper and lower ad slots, all set by
     * setDimens.
     */
    private int AD_H;
    private int AD_W;
    private int AD_TOP_Top;
    private int AD_button_top;
    private int UseVideoAdY;
    /**
     * Last level passed to updateBattery, drawn by initBattery(true).
     */
    public int mBatteryLevel;
    public View batteryView;
    /**
     * Height last applied to batteryView, so initBattery only relays the view out when the wanted
     * height changes.
     */
    public int batteryViewHeight;
    /**
     * Set when the reward item and the comment item are shown; initRewardLayout clears or sets
     * them, and isEnoughToShow needs both before it reserves space.
     */
    public boolean tab1;
    public boolean tab2;
    /**
     * Ad views keyed by the sum of book id, chapter id and page position; null until setDimens
     * creates it.
     */
    private Map<Integer, View> integerViewMapAd;
    View authorFistNoteLayout;
    View authorWordsLayout;
    View rewardLayout;
    View againTryLayout;
    View purchaseLayout;
    ReadActivity activity;
    PageLoader pageLoader;
    PageView pageView;
    TouchListener touchListener;
    private ViewHolderFirstPage viewHolderFirstPage;
    private ViewHolderAuthorWords viewHolderAuthorWords;
    public ViewHolderRewardMonthlyComment viewHolderRewardMonthlyComment;
    public com.brilavan.lite.ui.read.readviewholder.ViewHolderTryAgainLord viewHolderTryAgainLord;
    public ViewHolderPurchase viewHolderPurchase;
    public ViewHolderReadBattery viewHolderReadBattery;
    final public DecimalFormat df = new DecimalFormat("#0.0");
    /**
     * Prepared ad view shared from outside; when non-null, addAdPage places it directly instead of
     * loading a new ad.
     */
    public View frameLayout_ad_cache;
    /**
     * Whether the watch-video link is drawn under ads; it is forced off when no link text is
     * stored.
     */
    private boolean USE_AD_VIDEO;
    public String lookVideoText = "点击看视频免30分钟广告";

    /**
     * Inflates the purchase, first-page, author-words, reward and retry layouts up front, so the
     * init methods can use those fields directly. pageView.mTouchListener must already be set,
     * because the purchase and reward view holders take it.
     */
    public AddPageViewUtils(ReadActivity activity, PageLoader pageLoader, PageView pageView) {
        this.activity = activity;
        this.pageLoader = pageLoader;
        this.pageView = pageView;
        getPurchaseLayout();
        getAuthorFistNoteLayout();
        getAuthorWordsLayout();
        getRewardLayout();
        getAgainTryLayout();
        getBatteryView(activity);
        this.USE_AD_VIDEO = Constant.getIsUseVideoAd(activity);
        // The stored text replaces the default label; an empty stored value turns the video link
        // off.
        this.lookVideoText = ShareUtils.getString(activity, "USE_AD_VIDEO_TEXT", "");
        if (TextUtils.isEmpty(this.lookVideoText)) {
            this.USE_AD_VIDEO = false;
        }

    }

    private void getBatteryView(ReadActivity activity) {
        if (this.batteryView == null) {
            this.batteryView = activity.getBatteryView();
        }
    }


    /**
     * 加入一个广告数据
     */
    public void addAdPage() {
        // The key is a plain sum, so for example book 100, chapter 20 and page 3 give 123.
        int adKey = (int) (activity.baseBook.book_id + pageLoader.mCurChapter_id + pageLoader.mCurPage.position);
        if (integerViewMapAd.containsKey(adKey)) {
            addAdView(integerViewMapAd.get(adKey));
            return;
        }
        // With a shared cache view, an ad_type above 1 is wrapped in a new FrameLayout through
        // TTAdShow, and type 1 is placed as it is. Both are stored under the key. baseAd must be
        // non-null here, because its ad_type is read.
        if (frameLayout_ad_cache != null) {
            if (baseAd.ad_type > 1) {
                FrameLayout frameLayout = new FrameLayout(activity);
                TTAdShow ttAdShow = new TTAdShow(activity, frameLayout);
                ttAdShow.addAdView(frameLayout_ad_cache);
                addAdView(frameLayout);
                integerViewMapAd.put(adKey, frameLayout);
            } else {
                addAdView(frameLayout_ad_cache);
                integerViewMapAd.put(adKey, frameLayout_ad_cache);
            }
        } else {
            if (baseAd != null) {
                // A new ad container is added at once, but it is only cached once the ad reports
                // it has been shown, so a failed ad is tried again on the next visit.
                FrameLayout frameLayout_ad_cache = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.list_ad_view, null);
                addAdView(frameLayout_ad_cache);
                baseAd.setAd(activity, frameLayout_ad_cache, 0, new BaseAd.GetAdShowBitmap() {
                    @Override
                    public void getAdShowBitmap(int adSource, View view) {
                        integerViewMapAd.put(adKey, frameLayout_ad_cache);
                    }
                });
                return;
            } else {
                // With no ad source yet, one is fetched from the pool and addAdPage runs again. On
                // that second run baseAd is set, so it takes the branch above when no shared cache
                // view exists.
                AdReadCachePool.getInstance().getReadCenterAd(activity, new AdReadCachePool.OnAdLoadListener() {
                    @Override
                    public void onAdLoadResult(BaseAd baseAd) {
                        AddPageViewUtils.this.baseAd = baseAd;
                        addAdPage();
                    }
                });
            }
        }
    }

    /**
     * Detaches the view first, because cached ad views move between pages and a view may have only
     * one parent. Type 1 ads get the fixed AD_W by AD_H size in the upper or lower slot, chosen by
     * the page's AdPosition. Other types are wrapped and centred vertically. The video link is
     * then added below.
     */
    public void addAdView(View view) {
        UtilsView.removeParent(view);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = pageLoader.mMarginWidth;
        if (baseAd.ad_type == 1) {
            layoutParams.width = AD_W;
            layoutParams.height = AD_H;
            layoutParams.topMargin = pageLoader.mCurPage.AdPosition ? AD_TOP_Top : AD_button_top;
        } else {
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
        }
        pageView.addView(view, layoutParams);
        addVideoLookView();
    }


    /**
     * Centres the retry panel on the page after recolouring it with the current text colour.
     */
    public void addAgainTryPage() {
        View view = getAgainTryLayout();
        UtilsView.removeParent(view);
        initTryLayout();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        pageView.addView(view, layoutParams);
    }

    public void addAuthorPage(int top) {
        View authorLayout = getAuthorWordsLayout();
        UtilsView.removeParent(authorLayout);
        initAuthorWordsLayout(pageLoader.bookChapter);
        // A top of 0 means no offset was given, so the panel sits 80dp from the top.
        int topResult = top == 0 ? ImageUtil.dp2px(activity, 80) : top;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = topResult;
        pageView.addView(authorLayout, layoutParams);
        // Reward and comment state is refreshed after the author's words are placed, so tab1
        // reflects this chapter when deciding whether to add the bottom bar.
        initRewardLayout(pageLoader.bookChapter);
        if (tab1) {
            addButtonViewPage();
        }
    }

    public void addButtonViewPage() {
        View rewardLayout = getRewardLayout();
        UtilsView.removeParent(rewardLayout);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The bar sits 30dp above the bottom, raised further by the bottom ad's height when that
        // ad is enabled.
        layoutParams.bottomMargin = ImageUtil.dp2px(activity, 30);
        if (Constant.getIsReadBottomAd(activity)) {
            layoutParams.bottomMargin += Constant.getReadBottomHeight(activity);
        }

        layoutParams.gravity = Gravity.BOTTOM;
        pageView.addView(rewardLayout, layoutParams);
    }

    /**
     * 添加首页作者简介
     */
    public void addFirstPage() {
        View first = getAuthorFistNoteLayout();
        UtilsView.removeParent(first);
        initAuthorNoteLayout();
        int top;
        // On a notched screen the top gap is the notch height plus 15dp, otherwise 30dp. The same
        // gap is kept at the bottom, so the height is the display height minus twice the gap. For
        // example, a 60px notch with 15dp equal to 45px gives a top of 105 and a height of display
        // minus 210.
        if (pageLoader.isNotchEnable > 0) {
            top = pageLoader.isNotchEnable + ImageUtil.dp2px(activity, 15);
        } else {
            top = ImageUtil.dp2px(activity, 30);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(pageLoader.mVisibleWidth, pageLoader.mDisplayHeight - 2 * top);
        layoutParams.topMargin = top;
        layoutParams.leftMargin = pageLoader.mMarginWidth;
        pageView.addView(first, layoutParams);
    }


    /**
     * 购买页面
     */
    public void addRechargePage() {
        View view = getPurchaseLayout();
        UtilsView.removeParent(view);
        initPurchaseLayout();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The purchase panel sits 50dp above the bottom, plus the bottom ad's height when that ad
        // is enabled.
        layoutParams.bottomMargin = ImageUtil.dp2px(activity, 50);
        if (Constant.getIsReadBottomAd(activity)) {
            layoutParams.bottomMargin += Constant.getReadBottomHeight(activity);
        }

        layoutParams.gravity = Gravity.BOTTOM;
        pageView.addView(view, layoutParams);
    }

    /**
     * Each call creates a new underlined link, centred at the bottom 30dp up, plus the bottom ad
     * height when enabled. Tapping it asks the page's touch listener to start the video.
     */
    public void addVideoLookView() {
        if (USE_AD_VIDEO) {
            TextView view = new TextView(activity);
            view.setAlpha(0.6f);
            view.setText(lookVideoText + ">");
            view.setTextColor(pageLoader.mTextColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            view.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            view.getPaint().setAntiAlias(true);//抗锯齿

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = ImageUtil.dp2px(activity, 30);
            if (Constant.getIsReadBottomAd(activity)) {
                layoutParams.bottomMargin += Constant.getReadBottomHeight(activity);
            }

            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageView.mTouchListener.lookVideo();
                }
            });
            pageView.addView(view, layoutParams);
        }
    }

    /**
     * Shows the comment item in the current text colour and marks tab2. A missing or empty count
     * is shown as "0".
     */
    public void closeCommentItem(ViewHolderRewardMonthlyComment viewHolderRewardMonthlyComment, BookChapter bookChapter, boolean b) {
        tab2 = true;
        viewHolderRewardMonthlyComment.comment.setVisibility(View.VISIBLE);
        viewHolderRewardMonthlyComment.commentTopTv.setTextColor(pageLoader.mTextColor);
        viewHolderRewardMonthlyComment.commentBottomTv.setTextColor(pageLoader.mTextColor);
        viewHolderRewardMonthlyComment.commentBottomTv.setText(TextUtils.isEmpty(bookChapter.comment_num) ? "0" : bookChapter.comment_num);
    }

    /**
     * Shows the reward item in the current text colour and marks tab1. A missing or empty reward
     * count is shown as "0".
     */
    public void closeRewardItem(ViewHolderRewardMonthlyComment viewHolderRewardMonthlyComment, BookChapter bookChapter, boolean b) {
        tab1 = true;
        viewHolderRewardMonthlyComment.firstLine.setVisibility(View.VISIBLE);
        viewHolderRewardMonthlyComment.rewardTopTv.setTextColor(pageLoader.mTextColor);
        viewHolderRewardMonthlyComment.rewardBottomTv.setTextColor(pageLoader.mTextColor);
        viewHolderRewardMonthlyComment.rewardBottomTv.setText(TextUtils.isEmpty(bookChapter.reward_num) ? "0" : bookChapter.reward_num);
    }

    public void closeTicketItem(ViewHolderRewardMonthlyComment viewHolderRewardMonthlyComment, BookChapter bookChapter) {
    }


    /**
     * The layout getters inflate lazily and return the same view afterwards. The retry, purchase
     * and reward getters also build their view holders when they first inflate.
     */
    public View getAgainTryLayout() {
        if (againTryLayout == null) {
            againTryLayout = LayoutInflater.from(activity).inflate(R.layout.item_read_again_try, null);
            viewHolderTryAgainLord = new com.brilavan.lite.ui.read.readviewholder.ViewHolderTryAgainLord(againTryLayout, pageLoader, activity);
        }
        return againTryLayout;
    }

    public View getAuthorFistNoteLayout() {
        if (authorFistNoteLayout == null)
            authorFistNoteLayout = LayoutInflater.from(activity).inflate(R.layout.public_book_first_author_note, null);
        return authorFistNoteLayout;
    }

    public View getAuthorWordsLayout() {
        if (authorWordsLayout == null)
            authorWordsLayout = LayoutInflater.from(activity).inflate(R.layout.public_book_author_words, null);
        return authorWordsLayout;
    }

    public View getPurchaseLayout() {
        if (purchaseLayout == null) {
            purchaseLayout = LayoutInflater.from(activity).inflate(R.layout.activity_read_buy, null);
            viewHolderPurchase = new ViewHolderPurchase(purchaseLayout, activity, pageLoader, pageView.mTouchListener);
        }
        return purchaseLayout;
    }

    public View getRewardLayout() {
        if (rewardLayout == null) {
            rewardLayout = LayoutInflater.from(activity).inflate(R.layout.public_book_bottom_reward, null);
            viewHolderRewardMonthlyComment = new ViewHolderRewardMonthlyComment(rewardLayout, pageLoader.bookChapter, pageView.mTouchListener);
        }
        return rewardLayout;
    }

    /**
     * 初始化作者简介
     */
    @SuppressLint("SetTextI18n")
    public void initAuthorNoteLayout() {
        // The view holder and cover size are set only once. The cover is two fifths of the screen
        // width with a 3:4 shape, so a 1080px-wide screen gives 432 by 576.
        if (viewHolderFirstPage == null) {
            viewHolderFirstPage = new ViewHolderFirstPage(authorFistNoteLayout);
            ViewGroup.LayoutParams layoutParams = viewHolderFirstPage.cover.getLayoutParams();
            layoutParams.width = ScreenSizeUtils.getInstance(activity).getScreenWidth() * 2 / 5;
            layoutParams.height = layoutParams.width * 4 / 3;
            viewHolderFirstPage.cover.setLayoutParams(layoutParams);
        }
        MyGlide.GlideImageRoundedCorners(5, activity, pageLoader.mCollBook.cover, viewHolderFirstPage.cover, ImageUtil.dp2px(activity, 90),
                ImageUtil.dp2px(activity, 120), false);

        viewHolderFirstPage.title.setTextColor(pageLoader.mTextColor);
        viewHolderFirstPage.title.setText(pageLoader.mCollBook.getName());
        // An author note that is not empty, not "null" and not a single space shows the note
        // block. Otherwise the author-name line is shown under the same test on the author field,
        // and both blocks are hidden when that test fails too.
        if (!TextUtils.isEmpty(pageLoader.mCollBook.author_note) && !pageLoader.mCollBook.author_note.equals("null") && !pageLoader.mCollBook.author_note.equals(" ")) {
            viewHolderFirstPage.firstLayout.setVisibility(View.GONE);
            viewHolderFirstPage.secondLayout.setVisibility(View.VISIBLE);
            viewHolderFirstPage.note.setTextColor(pageLoader.mTextColor);
            viewHolderFirstPage.author.setTextColor(pageLoader.mTextColor);
            viewHolderFirstPage.line.setBackgroundColor(pageLoader.mTextColor);
            viewHolderFirstPage.note.setText(pageLoader.mCollBook.author_note);
            viewHolderFirstPage.author.setText(pageLoader.mCollBook.author_name);
        } else {
            viewHolderFirstPage.secondLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(pageLoader.mCollBook.author)
                    && !pageLoader.mCollBook.author.equals(" ")
                    && !pageLoader.mCollBook.author.equals("null")) {
                viewHolderFirstPage.firstLayout.setVisibility(View.VISIBLE);
                viewHolderFirstPage.name.setTextColor(pageLoader.mTextColor);
                viewHolderFirstPage.name.setText(pageLoader.mCollBook.author + LanguageUtil.getString(activity, R.string.ReadActivity_works));
            } else {
                viewHolderFirstPage.firstLayout.setVisibility(View.GONE);
            }
        }
    }

    public void initAuthorWordsLayout(BookChapter bookChapter) {
        // With no chapter, book or chapter note, the panel is hidden with GONE and takes no space.
        // Otherwise it is marked INVISIBLE, which keeps its space on the page.
        if (bookChapter == null || pageLoader.mCollBook == null || bookChapter.author_note == null || TextUtils.isEmpty(bookChapter.author_note)) {
            authorWordsLayout.setVisibility(View.GONE);
            return;
        } else {
            authorWordsLayout.setVisibility(View.INVISIBLE);
        }
        if (viewHolderAuthorWords == null)
            viewHolderAuthorWords = new ViewHolderAuthorWords(authorWordsLayout);
        // The rounded background uses the text colour at alpha 30, so it follows day and night
        // themes.
        viewHolderAuthorWords.linearLayout.setBackground(MyShape.setMyShapeWithAlpha(ImageUtil.dp2px(activity, 5), pageLoader.mTextColor, 30));
        viewHolderAuthorWords.line.setBackgroundColor(pageLoader.mTextColor);
        viewHolderAuthorWords.title.setTextColor(pageLoader.mTextColor);
        viewHolderAuthorWords.name.setTextColor(pageLoader.mTextColor);
        viewHolderAuthorWords.content.setTextColor(pageLoader.mTextColor);
        MyGlide.GlideImageHeadNoSize(activity, pageLoader.mCollBook.author_avatar, viewHolderAuthorWords.imageView);
        viewHolderAuthorWords.name.setText(pageLoader.mCollBook.author_name);
        viewHolderAuthorWords.content.setText(bookChapter.author_note);
    }


    /**
     * 初始化电池电量
     */
    @SuppressLint("SetTextI18n")
    public void initBattery(boolean refreshTime) {
        // Scroll mode does not use this strip, so nothing is sized or updated.
        if (pageLoader.mPageMode == PageMode.SCROLL) {
            return;
        }
        if (S140 == 0) S140 = ImageUtil.dp2px(activity, 140);
        if (S25 == 0) S25 = ImageUtil.dp2px(activity, 25);
        // The strip grows to 140dp when the bottom ad is enabled and is 25dp otherwise. It is
        // relaid out only when that choice changes.
        if (Constant.getIsReadBottomAd(activity)) {
            if (batteryViewHeight != S140) {
                batteryViewHeight = S140;
                setBatteryViewHeight(S140);
            }
        } else {
            if (batteryViewHeight != S25) {
                batteryViewHeight = S25;
                setBatteryViewHeight(S25);
            }
        }
        if (viewHolderReadBattery == null) viewHolderReadBattery = new ViewHolderReadBattery(batteryView);
        // textViews 0, 1 and 2 hold the clock, the book name and the reading progress.
        viewHolderReadBattery.textViews.get(0).setTextColor(pageLoader.mTextColor);
        viewHolderReadBattery.textViews.get(1).setTextColor(pageLoader.mTextColor);
        viewHolderReadBattery.textViews.get(2).setTextColor(pageLoader.mTextColor);
        if (refreshTime) {
            String dateConvert = StringUtils.dateConvert(System.currentTimeMillis(), "HH:mm");
            viewHolderReadBattery.textViews.get(0).setText(dateConvert);
            viewHolderReadBattery.batteryView.setLevelAndColor(mBatteryLevel, pageLoader.mTextColor);
        }
        if (pageLoader.mCollBook == null || pageLoader.bookChapter == null) {
            return;
        }
        viewHolderReadBattery.textViews.get(1).setText(pageLoader.mCollBook.getName());
        // Progress is only computed when the status is 2, a page list exists, the book has
        // chapters and the first page belongs to a real chapter; otherwise the old progress text
        // stays.
        if (pageLoader.mStatus != 2
                || pageLoader.mCurPageList == null
                || pageLoader.mCurPageList.isEmpty()
                || pageLoader.mCollBook.total_chapter == 0
                || pageLoader.mCurPageList.get(0).chapterId == 0
                || pageLoader.bookChapter == null) {
            return;
        }
        // On the first page of a chapter with no previous chapter, the progress is hidden.
        if (pageLoader.bookChapter.last_chapter == 0 && pageLoader.mCurPage.position == 0) {
            viewHolderReadBattery.textViews.get(2).setVisibility(View.GONE);
            return;
        } else {
            viewHolderReadBattery.textViews.get(2).setVisibility(View.VISIBLE);
        }
        float ratio;
        // The last page of a chapter with no next chapter counts as 100%. Otherwise progress is
        // chapter order plus page fraction over the total. For example, order 4, 10 pages,
        // position 5 and 20 chapters give 45/200 = 0.225, shown as "22.5%".
        if (pageLoader.bookChapter.next_chapter == 0 && pageLoader.mCurPage.position == pageLoader.mCurPageList.size() - 1) {
            ratio = 1;
        } else {
            ratio = (pageLoader.bookChapter.display_order * pageLoader.mCurPageList.size() + pageLoader.mCurPage.position) / ((float) pageLoader.mCollBook.total_chapter * pageLoader.mCurPageList.size());
        }

        // The result is clamped to 0 to 1 before formatting with one decimal place.
        if (ratio < 0) {
            ratio = 0;
        }
        ratio = ratio > 1 ? 1 : ratio;
        viewHolderReadBattery.textViews.get(2).setText(df.format(ratio * 100) + "%");
    }

    public void initPurchaseLayout() {
        // Rebuilds the view holder if it was never made, then lets it refresh from the current
        // chapter.
        if (viewHolderPurchase == null) viewHolderPurchase = new ViewHolderPurchase(purchaseLayout, activity, pageLoader, pageView.mTouchListener);
        viewHolderPurchase.setBookChapter();
    }

    /**
     * 打赏布局
     */
    public void initRewardLayout(BookChapter bookChapter) {
        // A null chapter leaves tab1 and tab2 as they were. A missing reward count or a reward
        // switch other than 1 clears both. Otherwise both items are shown, which sets both flags
        // through the close methods.
        if (bookChapter == null) {
            return;
        }
        if (viewHolderRewardMonthlyComment == null)
            viewHolderRewardMonthlyComment = new ViewHolderRewardMonthlyComment(rewardLayout, pageLoader.bookChapter, pageView.mTouchListener);
        viewHolderRewardMonthlyComment.bookChapter = pageLoader.bookChapter;
        if (bookChapter.reward_num == null || Constant.getRewardSwitch(activity) != 1) {
            tab1 = tab2 = false;
            return;
        }
        tab1 = true;
        viewHolderRewardMonthlyComment.reward.setVisibility(View.VISIBLE);
        viewHolderRewardMonthlyComment.firstLine.setBackgroundColor(pageLoader.mTextColor);
        closeRewardItem(viewHolderRewardMonthlyComment, bookChapter, true);
        closeCommentItem(viewHolderRewardMonthlyComment, bookChapter, true);
    }

    /**
     * 重试加载布局
     */
    public void initTryLayout() {
        // The background is transparent so the page colour shows through, and the text and
        // 40-radius outlined button take the text colour.
        if (viewHolderTryAgainLord == null) viewHolderTryAgainLord = new ViewHolderTryAgainLord(againTryLayout, pageLoader, activity);
        againTryLayout.setBackgroundColor(Color.TRANSPARENT);
        viewHolderTryAgainLord.tips.setTextColor(pageLoader.mTextColor);
        viewHolderTryAgainLord.btn.setTextColor(pageLoader.mTextColor);
        viewHolderTryAgainLord.btn.setBackground(MyShape.setMyshapeStroke(activity, 40, 1, pageLoader.mTextColor, Color.TRANSPARENT));
    }

    /**
     * Returns two flags: whether the reward and comment bar needs room (40dp, only when both items
     * are shown), and whether toY is greater than that room. A negative toY always gives false for
     * the second flag.
     */
    public boolean[] isEnoughToShow(float toY) {
        initRewardLayout(pageLoader.bookChapter);
        int sumHeight = 0;
        if (tab1 && tab2) {
            sumHeight = ImageUtil.dp2px(activity, 40);
        }
        if (toY < 0) {
            return new boolean[]{sumHeight == 0 ? false : true, false};
        } else {
            return new boolean[]{sumHeight == 0 ? false : true, toY > sumHeight ? true : false};
        }
    }

    public void lordHttpBaseAd() {
        // Loads the ad into the activity's frameLayout_ad_cache, not this class's field, and
        // ignores the shown callback. The scroll list's ad pages use the same ad.
        AdReadCachePool.getInstance().getReadCenterAd(activity, new AdReadCachePool.OnAdLoadListener() {
            @Override
            public void onAdLoadResult(BaseAd baseAd) {
                // The loaded ad is shared with the vertical reading adapter, so both reading modes
                // use the same source.
                AddPageViewUtils.this.baseAd = baseAd;
                activity.readBookVerAdapter.baseAd = baseAd;
                baseAd.setAd(activity, activity.frameLayout_ad_cache, 0, new BaseAd.GetAdShowBitmap() {
                    @Override
                    public void getAdShowBitmap(int adSource, View view) {
                    }
                });
            }
        });
    }

    /**
     * batteryView must sit in a RelativeLayout, since its params are cast to that type.
     * UseVideoAdY stores its top from the last layout pass.
     */
    public void setBatteryViewHeight(int height) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) batteryView.getLayoutParams();
        layoutParams.height = height;
        batteryView.setLayoutParams(layoutParams);
        UseVideoAdY = batteryView.getTop();
    }

    public void setDimens(int mAdViewHeight, int mAdViewWidth, int adTopTop, int adButtonTop) {
        this.AD_H = mAdViewHeight;
        this.AD_W = mAdViewWidth;
        this.AD_TOP_Top = adTopTop;
        this.AD_button_top = adButtonTop;
        // A new map is made each time, so ads cached under the old dimensions are dropped.
        integerViewMapAd = new HashMap<>();
    }

    public void updateBattery(int level) {
        // The level is stored even in scroll mode, so a later initBattery(true) draws the current
        // value.
        mBatteryLevel = level;
        if (pageLoader.mPageMode == PageMode.SCROLL) {
            return;
        }
        initBattery(true);
    }
}
