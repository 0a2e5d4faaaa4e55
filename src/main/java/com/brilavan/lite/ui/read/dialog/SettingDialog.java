/*
 * A bottom-anchored reading-settings sheet in which the reader changes screen brightness, font
 * size, line spacing, page-flip mode and background, or starts auto-reading. Each choice is
 * written to the shared ReadSettingManager and pushed at once to both the paged PageLoader and the
 * scrolling ReadBookVerAdapter, both taken from the owning ReadActivity. onCreate reads those
 * objects once and inflates the binding. show rebuilds the binding if dismiss dropped it, then
 * calls initView to repaint every control from config and the application night-mode flag. Click
 * handlers call small setters that update config, the reader views and then the highlighted
 * control, using index-matched view lists built in initViewLists.
 */
package com.brilavan.lite.ui.read.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.databinding.DialogSettingBinding;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.ui.read.adapter.ReadBookVerAdapter;
import com.brilavan.lite.ui.read.animation.HorizonPageAnim;
import com.brilavan.lite.ui.read.manager.ReadSettingManager;
import com.brilavan.lite.ui.read.page.PageLoader;
import com.brilavan.lite.ui.read.page.PageMode;
import com.brilavan.lite.ui.read.page.PageStyle;
import com.brilavan.lite.ui.read.util.BrightnessUtil;
import com.brilavan.lite.ui.read.util.ScreenUtils;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.seekBar.DragSeekBar;
import com.brilavan.lite.utils.ScreenSizeUtils;

import java.util.Arrays;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class SettingDialog extends Dialog {
    /**
     * The constructor casts the context, so building the dialog with any Context other than a
     * ReadActivity throws ClassCastException.
     */
    private final ReadActivity mContext;

    /**
     * Null between dismiss and the next show; every view access goes through it.
     */
    private DialogSettingBinding binding;
    private ReadSettingManager config;


    /**
     * Handed to AutoProgress when auto-read starts in a paged mode; it stays null unless
     * setProgressBar was called first.
     */
    private ProgressBar auto_read_progress_bar;
    /**
     * Tinted as a group in initView; the order of the views in this list carries no meaning.
     */
    private List<ImageView> dialogReadSettingImages;
    private List<ConstraintLayout> dialogReadSettingConstraintLayoutList;
    private List<ConstraintLayout> dialogReadSettingFontLineSpacingList;
    private List<ImageView> dialogReadSettingMarginImage;
    private List<FrameLayout> dialogReadSettingMarginLayout;
    private List<FrameLayout> dialogReadSettingBgLayoutList;
    /**
     * Index 0 is the subtract button and index 1 the add button; judgeFontSize relies on this
     * order.
     */
    private List<TextView> dialogReadSettingFontTextList;
    private List<TextView> dialogReadSettingStyleTextList;
    /**
     * Index 0 is simulation, 1 slide and 2 cover, matching dialogReadSettingStyleTextList and the
     * indices chosen in selectPageMode.
     */
    private List<View> dialogReadSettingStyleLineList;

    /**
     * Set to 12 and 32 in onCreate; the add and subtract handlers keep currentFontSize inside
     * these bounds.
     */
    private int FONT_SIZE_MIN;
    private int FONT_SIZE_MAX;
    private int currentFontSize;
    /**
     * The click handlers step it only between 0.5, 1.0 and 2.0, compared with exact float
     * equality.
     */
    private float MarginMode;
    /**
     * setPageMode compares the requested mode against this value and passes it as the previous
     * mode before overwriting it.
     */
    private PageMode pageMode;
    /**
     * Loaded from config once in onCreate and changed only by sePageStyle, not re-read on each
     * show.
     */
    private PageStyle pageStyle;
    private PageLoader mPageLoader;
    private ReadBookVerAdapter readBookVerAdapter;

    public SettingDialog(Context context) {
        super(context, R.style.setting_dialog);
        mContext = (ReadActivity) context;
    }

    public void setProgressBar(ProgressBar auto_read_progress_bar) {
        this.auto_read_progress_bar = auto_read_progress_bar;
    }

    /**
     * Runs on every drag step of the brightness bar: it stores the level, clears the stored
     * night-mode setting and applies the level to the activity window.
     */
    public void changeBright(int progress) {
        config.setBrightness(progress);
        config.setNightMode(false);
        BrightnessUtil.setBrightness(mContext, progress);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Stretches the sheet content to the full screen width, to match the MATCH_PARENT window
        // set in onCreate.
        ViewGroup.LayoutParams layoutParams = binding.dialogReadSettingLayout.getLayoutParams();
        layoutParams.width = ScreenSizeUtils.getInstance(mContext).getScreenWidth();
        binding.dialogReadSettingLayout.setLayoutParams(layoutParams);

        // Every colour in this method follows the application night-mode flag: dark greys at
        // night, whites and near-blacks by day.
        binding.dialogReadSettingLayout.setBackground(MyShape.setMyShapeRadiusWithBg(mContext, 8, 8, 0, 0, ContextCompat.getColor(mContext, BWNApplication.applicationContext.isUseNightMode() ? R.color.black_1c : R.color.white_fa)));
        for (ConstraintLayout constraintLayout : dialogReadSettingConstraintLayoutList) {
            constraintLayout.setBackground(MyShape.setMyShape(mContext, 20, ContextCompat.getColor(mContext, BWNApplication.applicationContext.isUseNightMode() ? R.color.black_2c : R.color.white_f5)));
        }
        for (ConstraintLayout constraintLayout : dialogReadSettingFontLineSpacingList) {
            constraintLayout.setBackground(MyShape.setMyShape(mContext, 20, ContextCompat.getColor(mContext, BWNApplication.applicationContext.isUseNightMode() ? R.color.gray_46 : R.color.white)));
        }
        for (ImageView dialogReadSettingImage : dialogReadSettingImages) {
            ColorsUtil.setTintColor(dialogReadSettingImage, ContextCompat.getColor(mContext, BWNApplication.applicationContext.isUseNightMode() ? R.color.gray_46 : R.color.black_3));
        }
        setSeekBarColor();
        binding.dialogReadSettingAutoReadText.setTextColor(ContextCompat.getColor(mContext, BWNApplication.applicationContext.isUseNightMode() ? R.color.gray_7f : R.color.black_3));

        // Moves the bar to the stored level without going through changeBright, so nothing is
        // written back.
        setBrightness(config.getBrightness());

        currentFontSize = config.getRealTextSize();
        // Dims a font button when the stored size already sits at a limit.
        judgeFontSize(currentFontSize);

        MarginMode = config.getLineSpacingMode();
        // Passing true only repaints the spacing buttons; nothing is written back to config or the
        // reader.
        selectLineSpacing(MarginMode, true);
        pageMode = config.getPageMode();
        selectPageMode(pageMode);

        // At night the background swatches are dimmed to 70% opacity, and NIGHT is passed to
        // setPageStyleUi, whose switch has no NIGHT case, so no swatch gets the selection frame.
        if (BWNApplication.applicationContext.isUseNightMode()) {
            for (FrameLayout dialogReadSettingBgLayout : dialogReadSettingBgLayoutList) {
                dialogReadSettingBgLayout.setAlpha(0.7f);
            }
            setPageStyleUi(PageStyle.NIGHT, true);
        } else {
            // By day the swatch for the stored background style gets the selection frame.
            setPageStyleUi(pageStyle, true);
        }
    }

    /**
     * Dims the subtract button to half opacity at or below the minimum and the add button at or
     * above the maximum. For example, at 12 subtract is dimmed and add is normal; at 20 both are
     * normal.
     */
    private void judgeFontSize(int fontSize) {
        int colorId = BWNApplication.applicationContext.isUseNightMode() ? R.color.gray_7f : R.color.black_3;
        if (fontSize <= FONT_SIZE_MIN) {
            dialogReadSettingFontTextList.get(0).setTextColor(ColorsUtil.getAlphaColor(0.5f, ContextCompat.getColor(mContext, colorId)));
        } else {
            dialogReadSettingFontTextList.get(0).setTextColor(ContextCompat.getColor(mContext, colorId));
        }
        if (fontSize >= FONT_SIZE_MAX) {
            dialogReadSettingFontTextList.get(1).setTextColor(ColorsUtil.getAlphaColor(0.5f, ContextCompat.getColor(mContext, colorId)));
        } else {
            dialogReadSettingFontTextList.get(1).setTextColor(ContextCompat.getColor(mContext, colorId));
        }
    }

    /**
     * The cast truncates, so 55.9 moves the bar to 55.
     */
    public void setBrightness(float brightness) {
        binding.dialogReadSettingBrightSeekBar.setProgress((int) brightness);
    }

    @Override
    public void show() {
        // On first show, Dialog.show runs onCreate, so the binding already exists below.
        super.show();
        // A dismiss drops the binding, and onCreate does not run again for this instance.
        if (binding == null) {
            bindContent();
        }
        // initView runs on every show so the controls reflect settings changed while the sheet was
        // hidden.
        initView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Dropping the binding makes the next show inflate fresh views and rebuild the lists and
        // listeners.
        if (binding != null)
            binding = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window span the screen width and sit at the bottom edge.
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
        FONT_SIZE_MIN = 12;
        FONT_SIZE_MAX = 32;
        config = ReadSettingManager.getInstance();
        pageStyle = config.getPageStyle();
        // The loader and adapter are read from the activity only here, not again on later shows.
        mPageLoader = mContext.mPageLoader;
        readBookVerAdapter = mContext.readBookVerAdapter;
        bindContent();
    }

    /** Inflates the sheet and wires its views and listeners. */
    private void bindContent() {
        // Order matters: the content view must be set and the lists built before initView indexes
        // into them, which it does on each show.
        binding = DialogSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViewLists();
        initListener();
        setupClickListeners();
    }

    private void setupClickListeners() {
        binding.dialogReadSettingAutoReadLayout.setOnClickListener(v -> handleAutoReadClick());
        binding.dialogReadSettingFontSubtract.setOnClickListener(v -> handleFontSubtractClick());
        binding.dialogReadSettingFontAdd.setOnClickListener(v -> handleFontAddClick());
        binding.dialogReadSettingMarginBig.setOnClickListener(v -> handleMarginBigClick());
        binding.dialogReadSettingMarginSmall.setOnClickListener(v -> handleMarginSmallClick());
        binding.dialogReadSettingStyleSimulation.setOnClickListener(v -> handleStyleSimulationClick());
        binding.dialogReadSettingStyleSlide.setOnClickListener(v -> handleStyleSlideClick());
        binding.dialogReadSettingStyleCover.setOnClickListener(v -> handleStyleCoverClick());
        binding.dialogReadSettingWhiteBg.setOnClickListener(v -> handleWhiteBgClick());
        binding.dialogReadSettingGreenBg.setOnClickListener(v -> handleGreenBgClick());
        binding.dialogReadSettingYellowBg.setOnClickListener(v -> handleYellowBgClick());
        binding.dialogReadSettingBlackBg.setOnClickListener(v -> handleBlackBgClick());
    }

    private void setSeekBarColor() {
        int colorBtn = BWNApplication.applicationContext.isUseNightMode() ? R.color.gray_6f : R.color.white;
        int colorBg = BWNApplication.applicationContext.isUseNightMode() ? R.color.gray_46 : R.color.gray_b5;
        binding.dialogReadSettingBrightSeekBar.setBtnColor(ContextCompat.getColor(mContext, colorBtn));
        binding.dialogReadSettingBrightSeekBar.setProgressBarColor(ColorsUtil.getAlphaColor(0.3f, ContextCompat.getColor(mContext, colorBg)));
        binding.dialogReadSettingBrightSeekBar.setCacheProgressBarColor(ContextCompat.getColor(mContext, colorBg));
    }

    /**
     * Does nothing if auto-read is already running. In paged modes AutoProgress runs the progress
     * bar at the stored speed and, on each finish, turns to the next page on the UI thread. In
     * scroll mode it starts with no callback, and the adapter's handler drives scrolling instead.
     * The sheet closes in both cases.
     */
    private void handleAutoReadClick() {
        if (AutoProgress.getInstance().isStarted()) {
            return;
        }
        if (config.getPageMode() != PageMode.SCROLL) {
            AutoProgress.getInstance().setProgressBar(auto_read_progress_bar);
            AutoProgress.getInstance().setTime(config.getAutoSpeed());
            AutoProgress.getInstance().start(new AutoProgress.ProgressCallback() {
                @Override
                public void finish() {
                    getReadActivity(SettingDialog.this).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ((HorizonPageAnim) getReadActivity(SettingDialog.this).mPvPage.mPageAnim).nextPage(true);
                            } catch (Exception e) {
                                return;
                            }
                        }
                    });
                }
            });
        } else {
            AutoProgress.getInstance().start(null);
            // Clearing pending message 0 first keeps two scroll loops from running at once; the
            // new one starts after 10 ms.
            mContext.readBookVerAdapter.autoHandler.removeMessages(0);
            mContext.readBookVerAdapter.autoHandler.sendEmptyMessageDelayed(0, 10);
        }
        dismiss();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        // Only progress changes matter here; start and stop of a drag do nothing.
        binding.dialogReadSettingBrightSeekBar.setDragProgressListener(new DragSeekBar.DragProgressListener() {
            @Override
            public void onProgressChanged(int progress) {
                changeBright(progress);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
            }
        });
    }

    /**
     * Lets the anonymous callbacks in handleAutoReadClick reach the activity field.
     */
    static ReadActivity getReadActivity(SettingDialog view) {
        return view.mContext;
    }

    /**
     * The list orders here define the indices that the selection helpers use, so reordering an
     * entry changes which view each index highlights.
     */
    private void initViewLists() {
        dialogReadSettingConstraintLayoutList = Arrays.asList(
                binding.dialogReadSettingBrightLayout,
                binding.dialogReadSettingFontLineSpacingLayout,
                binding.dialogReadSettingBgStyleLayout,
                binding.dialogReadSettingAutoReadLayout
        );
        dialogReadSettingFontLineSpacingList = Arrays.asList(
                binding.dialogReadSettingFontLayout,
                binding.dialogReadSettingLineSpacingLayout
        );
        dialogReadSettingImages = Arrays.asList(
                binding.dialogReadSettingBrightLow,
                binding.dialogReadSettingBrightHigh,
                binding.dialogReadSettingAutoReadImage
        );
        dialogReadSettingFontTextList = Arrays.asList(
                binding.dialogReadSettingFontSubtract,
                binding.dialogReadSettingFontAdd
        );
        dialogReadSettingMarginLayout = Arrays.asList(
                binding.dialogReadSettingMarginBig,
                binding.dialogReadSettingMarginSmall
        );
        dialogReadSettingMarginImage = Arrays.asList(
                binding.dialogReadSettingMarginBigImage,
                binding.dialogReadSettingMarginSmallImage
        );

        dialogReadSettingBgLayoutList = Arrays.asList(
                binding.dialogReadSettingWhiteBg,
                binding.dialogReadSettingGreenBg,
                binding.dialogReadSettingYellowBg,
                binding.dialogReadSettingBlackBg
        );
        dialogReadSettingStyleTextList = Arrays.asList(
                binding.dialogReadSettingStyleSimulationTitle,
                binding.dialogReadSettingStyleSlideTitle,
                binding.dialogReadSettingStyleCoverTitle
        );
        dialogReadSettingStyleLineList = Arrays.asList(
                binding.dialogReadSettingStyleSimulationLine,
                binding.dialogReadSettingStyleSlideLine,
                binding.dialogReadSettingStyleCoverLine
        );
    }

    /**
     * Decrements by one and applies the size. For example, 13 becomes 12, and a further click does
     * nothing because 12 is not above the minimum.
     */
    private void handleFontSubtractClick() {
        if (currentFontSize > FONT_SIZE_MIN) {
            currentFontSize--;
            setFontSize(currentFontSize);
        }
    }

    private void handleFontAddClick() {
        if (currentFontSize < FONT_SIZE_MAX) {
            currentFontSize++;
            setFontSize(currentFontSize);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setFontSize(int fontSize) {
        // Config keeps the size in dp, while the loader and adapter receive pixels. The adapter
        // call passes zeros for the colour and spacing arguments and only the size in pixels.
        config.setTextSize(fontSize);
        mPageLoader.setTextSize(ScreenUtils.dpToPx(fontSize));
        readBookVerAdapter.setSize(pageMode == PageMode.SCROLL, 0, 0, ScreenUtils.dpToPx(fontSize), 0f);
        judgeFontSize(fontSize);
    }

    private void handleMarginBigClick() {
        // Steps 2.0 to 1.0 to 0.5 and stops at 0.5; any other stored value is left unchanged.
        if (MarginMode == 0.5f) return;
        if (MarginMode == 2.0f) {
            MarginMode = 1.0f;
            selectLineSpacing(MarginMode, false);
        } else if (MarginMode == 1.0f) {
            MarginMode = 0.5f;
            selectLineSpacing(MarginMode, false);
        }
    }

    private void handleMarginSmallClick() {
        // Steps 0.5 to 1.0 to 2.0 and stops at 2.0; any other stored value is left unchanged.
        if (MarginMode == 2.0f) return;
        if (MarginMode == 0.5f) {
            MarginMode = 1.0f;
            selectLineSpacing(MarginMode, false);
        } else if (MarginMode == 1.0f) {
            MarginMode = 2.0f;
            selectLineSpacing(MarginMode, false);
        }
    }

    private void selectLineSpacing(float margin, boolean isInit) {
        MarginMode = margin;
        int colorId = BWNApplication.applicationContext.isUseNightMode() ? R.color.gray_7f : R.color.black_3;
        // Dims the button that can move no further: the first (big) button at 0.5, the second at
        // 2.0, neither at 1.0. Any other value is painted like 2.0.
        if (margin == 0.5f) {
            setSpacingColor(ColorsUtil.getAlphaColor(0.5f, ContextCompat.getColor(mContext, colorId)), ContextCompat.getColor(mContext, colorId));
        } else if (margin == 1.0f) {
            setSpacingColor(ContextCompat.getColor(mContext, colorId), ContextCompat.getColor(mContext, colorId));
        } else {
            setSpacingColor(ContextCompat.getColor(mContext, colorId), ColorsUtil.getAlphaColor(0.5f, ContextCompat.getColor(mContext, colorId)));
        }
        // Only a user change is saved and pushed to the paged loader and the scroll adapter.
        if (!isInit) {
            config.setLineSpacingMode(margin);
            mPageLoader.setLineSpacingMode(margin);
            readBookVerAdapter.setSize(pageMode == PageMode.SCROLL, 0, 0, 0, margin);
        }
    }

    /**
     * color1 paints the stroke and icon of index 0 (the big button) and color2 those of index 1.
     */
    private void setSpacingColor(int color1, int color2) {
        dialogReadSettingMarginLayout.get(0).setBackground(MyShape.setMyShapeOneStroke(mContext, 20, 1, color1));
        dialogReadSettingMarginLayout.get(1).setBackground(MyShape.setMyShapeOneStroke(mContext, 20, 1, color2));
        ColorsUtil.setTintColor(dialogReadSettingMarginImage.get(0), color1);
        ColorsUtil.setTintColor(dialogReadSettingMarginImage.get(1), color2);
    }

    public void setPageMode(PageMode pageMode) {
        // Choosing the mode that is already active does nothing.
        if (pageMode != this.pageMode) {
            selectPageMode(pageMode);
            config.setPageMode(pageMode);
            mContext.initPageMode = pageMode;
            // Entering scroll mode hides the paged view, shows the first recycler layout and hands
            // the adapter the loader's current chapter before scroll reading starts.
            if (pageMode == PageMode.SCROLL) {
                mContext.pageViewLayout.setVisibility(View.INVISIBLE);
                mContext.scRecyclerViewLayouts.get(0).setVisibility(View.VISIBLE);
                readBookVerAdapter.currentBookChapter = mPageLoader.bookChapter;
                mContext.startScrollPageMode(mPageLoader.bookChapter, false, true, true);
            } else {
                // Leaving scroll mode swaps the views back. The loader then gets the new mode, the
                // old mode and the adapter's current chapter, so reading resumes where scrolling
                // left off.
                if (this.pageMode == PageMode.SCROLL) {
                    mContext.scRecyclerViewLayouts.get(0).setVisibility(View.INVISIBLE);
                    mContext.pageViewLayout.setVisibility(View.VISIBLE);
                }
                mPageLoader.setPageMode(pageMode, this.pageMode, readBookVerAdapter.currentBookChapter);
            }
            // Updated last because the branches above need the previous mode.
            this.pageMode = pageMode;
        }
    }

    private void selectPageMode(PageMode pageMode) {
        int select;
        int notSelect_1;
        int notSelect_2;
        // Maps simulation to index 0, slide to 1 and cover to 2, matching the order in
        // initViewLists.
        switch (pageMode) {
            case SIMULATION:
                select = 0;
                notSelect_1 = 1;
                notSelect_2 = 2;
                setTextViewSelect(select, notSelect_1, notSelect_2);
                break;
            case COVER:
                select = 2;
                notSelect_1 = 0;
                notSelect_2 = 1;
                setTextViewSelect(select, notSelect_1, notSelect_2);
                break;
            case SLIDE:
                select = 1;
                notSelect_1 = 0;
                notSelect_2 = 2;
                setTextViewSelect(select, notSelect_1, notSelect_2);
                break;
            default:
                // no flip style is highlighted for other modes
                setTextViewSelect(0, 0, 0);
        }
    }

    private void handleStyleSimulationClick() {
        setPageMode(PageMode.SIMULATION);
    }

    private void handleStyleSlideClick() {
        setPageMode(PageMode.SLIDE);
    }

    private void handleStyleCoverClick() {
        setPageMode(PageMode.COVER);
    }

    /**
     * Shows the underline of the selected style in the main colour and hides the other two
     * underlines.
     */
    private void setTextViewSelect(int select, int notSelect_1, int notSelect_2) {
        int colorId = BWNApplication.applicationContext.isUseNightMode() ? R.color.gray_7f : R.color.black_3;
        dialogReadSettingStyleLineList.get(select).setVisibility(View.VISIBLE);
        dialogReadSettingStyleLineList.get(notSelect_1).setVisibility(View.GONE);
        dialogReadSettingStyleLineList.get(notSelect_2).setVisibility(View.GONE);
        dialogReadSettingStyleTextList.get(select).setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        dialogReadSettingStyleTextList.get(notSelect_1).setTextColor(ContextCompat.getColor(mContext, colorId));
        dialogReadSettingStyleTextList.get(notSelect_2).setTextColor(ContextCompat.getColor(mContext, colorId));
    }

    /**
     * True gives the swatch the selection frame; false clears its background entirely.
     */
    private void setDialogReadSettingBgImages(int index, boolean ifc) {
        if (ifc) {
            dialogReadSettingBgLayoutList.get(index).setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_read_book_selected_bg));
        } else {
            dialogReadSettingBgLayoutList.get(index).setBackground(null);
        }
    }

    private void setPageStyleUi(PageStyle pageStyle, boolean ifc) {
        // BG_4 maps to swatch 0, BG_1 to 1, BG_0 to 2 and BG_7 to 3; any other style changes no
        // swatch.
        switch (pageStyle) {
            case BG_4:
                setDialogReadSettingBgImages(0, ifc);
                break;
            case BG_1:
                setDialogReadSettingBgImages(1, ifc);
                break;
            case BG_0:
                setDialogReadSettingBgImages(2, ifc);
                break;
            case BG_7:
                setDialogReadSettingBgImages(3, ifc);
                break;
        }
    }

    private void handleWhiteBgClick() {
        sePageStyle(PageStyle.BG_4);
    }

    private void handleGreenBgClick() {
        sePageStyle(PageStyle.BG_1);
    }

    private void handleYellowBgClick() {
        sePageStyle(PageStyle.BG_0);
    }

    private void handleBlackBgClick() {
        sePageStyle(PageStyle.BG_7);
    }

    private void sePageStyle(PageStyle pageStyle) {
        // For a new style, the old swatch's frame is cleared and the new one framed. The style is
        // saved as both the current and the last light style, and then the activity, banner
        // layout, loader and adapter are updated.
        if (this.pageStyle != pageStyle) {
            setPageStyleUi(this.pageStyle, false);
            setPageStyleUi(pageStyle, true);
            this.pageStyle = pageStyle;
            config.setPageStyle(pageStyle);
            config.setLastLightPageStyle(pageStyle);
            mContext.changeDayOrNight(true);
            mContext.setBannerAdLayout(pageStyle);
            mPageLoader.setPageStyle(pageStyle);
            readBookVerAdapter.setSize(pageMode == PageMode.SCROLL, pageStyle.getBgColor(), pageStyle.getFontColor(), 0, 0f);
        } else if (BWNApplication.applicationContext.isUseNightMode()) {
            setPageStyleUi(pageStyle, true);
            config.setPageStyle(pageStyle);
            config.setLastLightPageStyle(pageStyle);
            mContext.changeDayOrNight(true);
            mContext.setBannerAdLayout(pageStyle);
            mPageLoader.setPageStyle(pageStyle);
            readBookVerAdapter.setSize(pageMode == PageMode.SCROLL, pageStyle.getBgColor(), pageStyle.getFontColor(), 0, 0f);
        }
        // Repaints every control from config and the current night-mode flag after the update
        // above.
        initView();
    }
}
