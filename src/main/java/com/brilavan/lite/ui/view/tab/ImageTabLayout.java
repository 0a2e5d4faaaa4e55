/*
 * Lays out one cover image per page in a horizontal strip and keeps an index of the highlighted
 * cover as a ViewPager2 scrolls. init sizes everything from the screen width, with the selected
 * cover full size and the others scaled by scalingRatio. setViewPager copies the cover URLs, reads
 * the pager's current item as the selected index, registers page-change listeners, then builds the
 * item views. Scroll callbacks then feed scrollToTab, which moves defaultPosition by one step at a
 * time; it reads and writes itemList and defaultPosition, both filled by the earlier setup, so
 * setViewPager must run before the pager scrolls.
 */
package com.brilavan.lite.ui.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.brilavan.lite.R;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.ScreenSizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片的标签切换
 */

public class ImageTabLayout extends HorizontalScrollView {
    private Context context;
    /**
     * Applied in init to both width and height of the unselected covers, so they keep the same 3:4
     * shape as the selected one.
     */
    private final float scalingRatio = 0.67f;//缩放比例，默认小图的比例为大图的0.67
    private int productType;
    private float defaultSpace, defaultMaxWidth, defaultMaxHeight, defaultMinWidth, defaultMinHeight, differWidth;
    private float imgMaxWidth, imgMaxHeight, imgMinWidth, imgMinHeight;
    private LinearLayout linearLayout;
    private List<String> imgCoverList;
    private List<ItemViewHolder> itemList;//item View集合
    /**
     * Index of the cover drawn at full size; scrollToTab moves it one step at a time, so it always
     * indexes itemList.
     */
    private int defaultPosition = 0;//默认选中位置
    private ViewPager2 viewPager;
    /**
     * Written only by onPageScrollStateChanged; onPageSelected reads it but takes no action in any
     * branch.
     */
    private int scrollState = 0;//ViewPager2 的滑动状态：0 空闲；1 拖动中；2 惯性滑动中


    public ImageTabLayout(Context context) {
        this(context, null);
    }

    public ImageTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        this.context = context;
        init();
    }

    /**
     * All sizes come from the screen width in steps of one eighteenth. Example with 1080 px:
     * defaultSpace 60, selected cover 600x800, others 402x536, slot widths 720 and 522,
     * differWidth 198.
     */
    private void init() {
        imgCoverList = new ArrayList<>();
        itemList = new ArrayList<>();
        int screenWidth = ScreenSizeUtils.getInstance(context).getScreenWidth();
        // Both operands are int, so the division truncates before the float is stored: 1000 px
        // gives 55, not 55.56.
        defaultSpace = screenWidth / 18;
        imgMaxWidth = defaultSpace * 10;
        imgMaxHeight = imgMaxWidth * 4 / 3;
        imgMinWidth = imgMaxWidth * scalingRatio;

        imgMinHeight = 4 * imgMinWidth / 3;

        defaultMaxWidth = imgMaxWidth + defaultSpace * 2;
        defaultMaxHeight = imgMaxHeight;
        defaultMinWidth = imgMinWidth + defaultSpace * 2;
        defaultMinHeight = imgMinHeight;
        differWidth = imgMaxWidth - imgMinWidth;

        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The strip is fixed to a square of screen width, overriding the MATCH_PARENT and
        // WRAP_CONTENT values just given.
        lp2.width = screenWidth;
        lp2.height = screenWidth;
        linearLayout.setLayoutParams(lp2);
        addView(linearLayout);

    }

    /**
     * Inflates one item per URL in list order and appends it to both itemList and the strip, so
     * index i in either matches cover i; an empty list adds nothing.
     */
    private void populateLinearLayout() {
        if (imgCoverList == null || imgCoverList.isEmpty()) return;
        for (int i = 0; i < imgCoverList.size(); i++) {
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp2.gravity = Gravity.CENTER_VERTICAL;
            View linLayout = View.inflate(context, R.layout.item_image_tab_layout, null);
            linLayout.setLayoutParams(lp2);
            ItemViewHolder holder = new ItemViewHolder(linLayout);
            ViewGroup.LayoutParams containerFrameLayoutlp = holder.containerFrameLayout.getLayoutParams();
            holder.containerFrameLayout.setLayoutParams(containerFrameLayoutlp);

            ViewGroup.LayoutParams coverImgLp = holder.coverImg.getLayoutParams();
            // Only the item at defaultPosition, read from the pager before this runs, gets the
            // large size.
            if (i == defaultPosition) {

                coverImgLp.width = (int) imgMaxWidth;
                coverImgLp.height = (int) imgMaxHeight;

            } else {
                coverImgLp.width = (int) imgMinWidth;
                coverImgLp.height = (int) imgMinHeight;
            }
            holder.coverImg.setLayoutParams(coverImgLp);
            try {
                Glide.with(context).load(imgCoverList.get(i)).into(holder.coverImg);
            } catch (Throwable e) {
            }

            // Radius 6 dp, 20% black, with 3 dp blur and 3 dp x and y offsets, drawn behind each
            // cover.
            ShadowDrawable.setShadowDrawable(holder.shadowFrameLayout,
                    ImageUtil.dp2px(context, 6f),
                    ContextCompat.getColor(context, R.color.black_alpha_20),
                    ImageUtil.dp2px(context, 3f), ImageUtil.dp2px(context, 3f), ImageUtil.dp2px(context, 3f));

            itemList.add(holder);
            linearLayout.addView(linLayout);
        }
    }

    /**
     * Old item views are removed and the URL list is replaced with a copy of the caller's list
     * before new items are built.
     */
    public void setViewPager(int productType, List<String> imgCoverList, ViewPager2 viewPager) {
        this.productType = productType;

        if (this.linearLayout != null && this.linearLayout.getChildCount() > 0) {
            this.linearLayout.removeAllViews();
        }
        if (!this.imgCoverList.isEmpty()) {
            this.imgCoverList.clear();
        }
        this.imgCoverList.addAll(imgCoverList);
        this.viewPager = viewPager;

        // Without a pager or an adapter no callback is registered and defaultPosition keeps its
        // previous value.
        if (viewPager != null && viewPager.getAdapter() != null) {
            defaultPosition = viewPager.getCurrentItem();
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    MyToast.Log("scrollToTab-StateChanged--", state);
                    scrollState = state;
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // Scroll events that arrive before the items are built are dropped.
                    if (ImageTabLayout.this.linearLayout != null && ImageTabLayout.this.linearLayout.getChildCount() > 0) {
                        scrollToTab(position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    MyToast.Log("scrollToTab-onPageSelected--", position);

                    switch (scrollState) {
                        case 2:
                            break;
                        case 1:
                            break;
                        default:
                    }
                }
            });
        }
        populateLinearLayout();
    }


    /**
     * 滚动事件
     *
     * @param position             滚动位置
     * @param positionOffset       偏移量百分比
     * @param positionOffsetPixels 偏移量像素值
     */
    private void scrollToTab(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager2 reports the left page of the pair on screen plus the fraction toward the
        // next, which the branches below compare with defaultPosition.
        MyToast.Log("scrollToTab---", position + "---" + positionOffset + "---" + positionOffsetPixels);
        if (ImageTabLayout.this.linearLayout != null && ImageTabLayout.this.linearLayout.getChildCount() > 0) {
            if (itemList == null || itemList.isEmpty()) return;
            ItemViewHolder holder = itemList.get(defaultPosition);
            if (holder == null) return;
            // Going back from defaultPosition 3, position reads 2 during the drag; only when it
            // reads 1 does defaultPosition drop to 2. Going forward, any position above it raises
            // it by exactly one, so 3 becomes 4.
            if (position < defaultPosition) {
                ///右滑
                if (position == defaultPosition - 2) {
                    defaultPosition = defaultPosition - 1;
                    holder = itemList.get(defaultPosition);
                }
                holder = itemList.get(position);
            } else if (position >= defaultPosition) {
                //左滑
                //左滑到下一个
                if (position > defaultPosition) {
                    defaultPosition = defaultPosition + 1;
                    holder = itemList.get(defaultPosition);
                }
                holder = itemList.get(position);
            }
        }
    }

    /**
     * Holds the three views looked up by id in one inflated item.
     */
    private static class ItemViewHolder {
        public ImageView coverImg;
        public FrameLayout containerFrameLayout, shadowFrameLayout;

        public ItemViewHolder(View view) {
            containerFrameLayout = view.findViewById(R.id.item_image_tab_container_layout);
            shadowFrameLayout = view.findViewById(R.id.item_image_tab_shadow_layout);
            coverImg = view.findViewById(R.id.item_image_tab_img);
        }
    }
}
