/*
 * Binds each store recommendation block: a header with a title, an optional countdown and a "more"
 * link, then one or two inner RecyclerViews whose layout managers and child adapters are chosen
 * from the block's numeric style. When ad_type is non-zero, an ad view is shown instead. onHolder
 * prepares the header and the list widths, then passes the block's works to setBookData when
 * productType is 1, or to setComicData when it is 2. Both methods cut the works into slices and
 * delegate to PublicStoreListAdapter, PublicStoreSortAdapter or setStyleItem. The style branches
 * build fresh layout managers and adapters on each bind rather than reusing those left in the
 * recycled holder. Book works get a click listener created in onHolder that opens
 * BookInfoActivity; comic works are given no click listener by this adapter.
 */
package com.brilavan.lite.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.common.collect.Lists;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemMainStoareBinding;
import com.brilavan.lite.eventbus.DiscoverExpierTimeEnd;
import com.brilavan.lite.model.BaseBookComic;
import com.brilavan.lite.model.BaseLabelBean;
import com.brilavan.lite.model.BookIdsBean;
import com.brilavan.lite.ui.activity.BaseOptionActivity;
import com.brilavan.lite.ui.activity.BookInfoActivity;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.view.CountDownView;
import com.brilavan.lite.ui.view.screcyclerview.MySnapHelper;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ScreenSizeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One item per recommendation block; the activity and list fields used throughout come from
 * BaseRecAdapter.
 */
public class PublicMainAdapter extends BaseRecAdapter<BaseLabelBean, PublicMainAdapter.ViewHolder> {

    /**
     * Chooses between setBookData and setComicData and sets the label icon size, and is forwarded
     * to every child adapter. Any value other than 1 or 2 still gets the header, but no inner
     * lists are filled.
     */
    private final int productType;//类型：1书籍、2漫画

    /**
     * When true, comic blocks are forced to style 6, and setStyleItem builds its
     * PublicStoreListAdapter with the boolean constructor instead of a click listener.
     */
    private final boolean isFromComicInfo;

    public PublicMainAdapter(List<BaseLabelBean> list, int productType, Activity activity, boolean fromComicInfo) {
        super(list, activity);
        this.productType = productType;
        this.isFromComicInfo = fromComicInfo;
    }

    /**
     * 按样式为书籍推荐位填充上下两个列表，点击作品时回调 itemClickListener
     */
    public void setBookData(Activity activity, int style, RecyclerView topRecyclerView, RecyclerView bottomRecyclerView, BaseLabelBean label, ItemClickListener itemClickListener) {
        // Styles 1 to 10 are handled; any other value leaves both inner lists untouched.
        // label.getList() must be non-null: onHolder returns early when it is null or empty, but a
        // direct caller gets no such guard.
        List<BaseBookComic> baseBookComics = label.getList();
        int size = baseBookComics.size();

        if (style == 1) {//一排最多3个
            // Only the first three works are shown; with 5 works, i is 3 and setStyleItem gets the
            // range [0,3).
            int i = Math.min(size, 3);
            bottomRecyclerView.setVisibility(View.GONE);
            setStyleItem(topRecyclerView, baseBookComics, 0, i, itemClickListener);
        } else if (style == 2) {//最多两排，每排3个
            // With 5 works, i is 5, so the top row gets works 0 to 2 and the bottom row gets works
            // 3 and 4. With 8 works, i is capped at 6, so works 6 and 7 are not shown.
            int i = Math.min(size, 6);
            if (i <= 3) {
                bottomRecyclerView.setVisibility(View.GONE);
                setStyleItem(topRecyclerView, baseBookComics, 0, i, itemClickListener);
            } else {
                bottomRecyclerView.setVisibility(View.VISIBLE);
                setStyleItem(topRecyclerView, baseBookComics, 0, 3, itemClickListener);
                setStyleItem(bottomRecyclerView, baseBookComics, 3, i, itemClickListener);
            }
        } else if (style == 3) {//一排3个 + 列表
            // Works 0 to 2 go in a row and works 3 to 5 go in a vertical list below, so from 10
            // works only 6 are shown.
            setStyleItem(topRecyclerView, baseBookComics, 0, Math.min(size, 3), itemClickListener);

            if (size > 3) {
                bottomRecyclerView.setVisibility(View.VISIBLE);
                List<BaseBookComic> subComics = baseBookComics.subList(3, Math.min(size, 6));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                PublicStoreListAdapter adapter = new PublicStoreListAdapter(activity, productType, 4, subComics, itemClickListener);
                // The divider position handed to the list adapter is the index of the last work in
                // this slice, e.g. 2 for a slice of three.
                adapter.NoLinePosition = subComics.size() - 1;
                bottomRecyclerView.setLayoutManager(linearLayoutManager);
                bottomRecyclerView.setAdapter(adapter);
            } else {
                bottomRecyclerView.setVisibility(View.GONE);
            }
        } else if (style == 4) {//大图 + 一排3个小图
            // With no works, the top list keeps whatever layout manager and adapter it already
            // had.
            if (size > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                List<BaseBookComic> subList = baseBookComics.subList(0, 1);
                topRecyclerView.setLayoutManager(linearLayoutManager);
                PublicStoreListAdapter adapter = new PublicStoreListAdapter(activity, productType, 4, subList, itemClickListener);
                adapter.NoLinePosition = 0;
                topRecyclerView.setAdapter(adapter);
            }

            if (size > 1) {
                bottomRecyclerView.setVisibility(View.VISIBLE);
                // Works after the first, capped at three: with 6 works, the bottom row gets works
                // 1 to 3; with 2 works, it gets only work 1.
                List<BaseBookComic> subList = baseBookComics.subList(1, size);
                List<BaseBookComic> baseBookComicList = subList.subList(0, Math.min(subList.size(), 3));
                setStyleItem(bottomRecyclerView, baseBookComicList, 0, baseBookComicList.size(), itemClickListener);
            } else {
                bottomRecyclerView.setVisibility(View.GONE);
            }
        } else if (style == 5) {//每页3个，横向翻页
            bottomRecyclerView.setVisibility(View.GONE);
            //可以自动吸边
            SnapHelper snapHelper = new MySnapHelper();
            // SnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
            // already has an OnFlingListener. A recycled holder may still carry one from an
            // earlier snap helper, so it is cleared first.
            topRecyclerView.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(topRecyclerView);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            // Sets how many items the nested horizontal list prefetches when its row comes into
            // view inside the outer list.
            linearLayoutManager.setInitialPrefetchItemCount(4);
            // Lists.partition cuts the works into consecutive pages of three, the last possibly
            // shorter: 7 works give pages of 3, 3 and 1. PublicStoreSortAdapter then renders one
            // page per horizontal item.
            PublicStoreSortAdapter adapter = new PublicStoreSortAdapter(activity, productType, Lists.partition(baseBookComics, 3), style, itemClickListener);
            topRecyclerView.setLayoutManager(linearLayoutManager);
            topRecyclerView.setAdapter(adapter);
        } else if (style == 6) {//横向一排
            bottomRecyclerView.setVisibility(View.GONE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            linearLayoutManager.setInitialPrefetchItemCount(3);

            // The full list is passed with no cap, so every work in the block scrolls in one
            // horizontal row.
            BaseRecAdapter adapter = new PublicStoreListAdapter(activity, productType, 6, baseBookComics, itemClickListener);
            topRecyclerView.setLayoutManager(linearLayoutManager);
            topRecyclerView.setAdapter(adapter);
        } else if (style == 7) {//列表
            bottomRecyclerView.setVisibility(View.GONE);

            LinearLayoutManager manager = new LinearLayoutManager(activity);
            // listAdapter is a single field shared by all rows, so with several list-style blocks
            // it refers to the one bound most recently.
            listAdapter = new PublicStoreListAdapter(activity, productType, 4, baseBookComics, itemClickListener);
            listAdapter.NoLinePosition = baseBookComics.size() - 1;
            topRecyclerView.setLayoutManager(manager);
            topRecyclerView.setAdapter(listAdapter);
        } else if (style == 8) {//大图 + 横向小图
            if (size > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                // The first work is shown alone on top; all remaining works, uncapped, scroll
                // horizontally in the bottom list.
                List<BaseBookComic> subList = baseBookComics.subList(0, 1);
                topRecyclerView.setLayoutManager(linearLayoutManager);
                PublicStoreListAdapter adapter = new PublicStoreListAdapter(activity, productType, 4, subList, itemClickListener);
                adapter.NoLinePosition = 0;
                topRecyclerView.setAdapter(adapter);
            }

            if (size > 1) {
                bottomRecyclerView.setVisibility(View.VISIBLE);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                linearLayoutManager.setInitialPrefetchItemCount(5);

                List<BaseBookComic> baseBookComicList = baseBookComics.subList(1, size);
                PublicStoreListAdapter adapter = new PublicStoreListAdapter(activity, productType, 3, baseBookComicList, itemClickListener);
                bottomRecyclerView.setLayoutManager(linearLayoutManager);
                bottomRecyclerView.setAdapter(adapter);
            } else {
                bottomRecyclerView.setVisibility(View.GONE);
            }
        } else if (style == 9) {//横向滑动
            bottomRecyclerView.setVisibility(View.GONE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            linearLayoutManager.setInitialPrefetchItemCount(5);

            // Same horizontal row as style 6, but with child item style 3 and a larger prefetch
            // count.
            BaseRecAdapter adapter = new PublicStoreListAdapter(activity, productType, 3, baseBookComics, itemClickListener);
            topRecyclerView.setLayoutManager(linearLayoutManager);
            topRecyclerView.setAdapter(adapter);
        } else if (style == 10) {//每页2个，横向滑动
            bottomRecyclerView.setVisibility(View.GONE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            linearLayoutManager.setInitialPrefetchItemCount(4);
            // Pages of two works. This constructor takes no listener, so the
            // PublicStoreSortAdapter's click listener stays null for this style.
            PublicStoreSortAdapter adapter = new PublicStoreSortAdapter(activity, productType, Lists.partition(baseBookComics, 2), style);
            topRecyclerView.setLayoutManager(linearLayoutManager);
            topRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Set only by the plain list styles (book style 7 and comic style 9); other styles leave it as
     * it was, and it is null until the first such bind.
     */
    public PublicStoreListAdapter listAdapter;

    /**
     * 按样式为漫画推荐位填充上下两个列表
     */
    private void setComicData(Activity activity, int styleItem, RecyclerView recyclerView, RecyclerView recyclerView2, BaseLabelBean datas) {
        // Style numbers here follow a different table from setBookData: comic 1 matches book 8,
        // comic 5 matches book 1, comic 6 matches book 2, and comic 7 matches book 5. No
        // ItemClickListener reaches any child adapter from this method.
        List<BaseBookComic> baseBookComics = datas.getList();
        int size = baseBookComics.size();

        if (styleItem == 1) {//大图 + 横向小图
            if (size > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                List<BaseBookComic> subList = baseBookComics.subList(0, 1);
                recyclerView.setLayoutManager(linearLayoutManager);
                // Only the first work goes on top, with its divider position set to 0 because it
                // is the sole item.
                PublicStoreListAdapter adapter = new PublicStoreListAdapter(activity, productType, 4, subList);
                adapter.NoLinePosition = 0;
                recyclerView.setAdapter(adapter);
            }

            if (size > 1) {
                recyclerView2.setVisibility(View.VISIBLE);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                linearLayoutManager.setInitialPrefetchItemCount(5);

                List<BaseBookComic> baseBookComicList = baseBookComics.subList(1, size);
                PublicStoreListAdapter adapter = new PublicStoreListAdapter(activity, productType, 3, baseBookComicList);
                recyclerView2.setLayoutManager(linearLayoutManager);
                recyclerView2.setAdapter(adapter);
            } else {
                recyclerView2.setVisibility(View.GONE);
            }
        } else if (styleItem == 2) {//横向小图
            recyclerView2.setVisibility(View.GONE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            linearLayoutManager.setInitialPrefetchItemCount(5);

            BaseRecAdapter adapter = new PublicStoreListAdapter(activity, productType, 3, baseBookComics);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
        } else if (styleItem == 4) {//大图 + 一排3个小图
            if (size > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                List<BaseBookComic> subList = baseBookComics.subList(0, 1);
                recyclerView.setLayoutManager(linearLayoutManager);
                PublicStoreListAdapter adapter = new PublicStoreListAdapter(activity, productType, 4, subList);
                adapter.NoLinePosition = 0;
                recyclerView.setAdapter(adapter);
            }

            if (size > 1) {
                recyclerView2.setVisibility(View.VISIBLE);
                List<BaseBookComic> subList = baseBookComics.subList(1, size);
                List<BaseBookComic> baseBookComicList = subList.subList(0, Math.min(subList.size(), 3));
                // Passes null as the listener, so these row items get no click callback from here.
                setStyleItem(recyclerView2, baseBookComicList, 0, baseBookComicList.size(), null);
            } else {
                recyclerView2.setVisibility(View.GONE);
            }
        } else if (styleItem == 3) {//一排3个 + 列表
            // Works 0 to 2 go in a row; works 3 to 5, if present, go in the vertical list below.
            setStyleItem(recyclerView, baseBookComics, 0, Math.min(size, 3), null);

            if (size > 3) {
                recyclerView2.setVisibility(View.VISIBLE);
                List<BaseBookComic> subList = baseBookComics.subList(3, Math.min(size, 6));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                PublicStoreListAdapter adapter = new PublicStoreListAdapter(activity, productType, 4, subList);
                adapter.NoLinePosition = subList.size() - 1;
                recyclerView2.setLayoutManager(linearLayoutManager);
                recyclerView2.setAdapter(adapter);
            } else {
                recyclerView2.setVisibility(View.GONE);
            }
        } else if (styleItem == 5) { //一排最多3个
            int i = Math.min(size, 3);
            recyclerView2.setVisibility(View.GONE);
            setStyleItem(recyclerView, baseBookComics, 0, i, null);
        } else if (styleItem == 6) {//最多两排，每排3个
            int i = Math.min(size, 6);
            // With up to three works, one row is used; with more, the second row gets works 3 up
            // to at most index 5.
            if (i <= 3) {
                recyclerView2.setVisibility(View.GONE);
                setStyleItem(recyclerView, baseBookComics, 0, i, null);
            } else {
                recyclerView2.setVisibility(View.VISIBLE);
                setStyleItem(recyclerView, baseBookComics, 0, 3, null);
                setStyleItem(recyclerView2, baseBookComics, 3, i, null);
            }
        } else if (styleItem == 7) {//每页3个，横向翻页
            recyclerView2.setVisibility(View.GONE);
            SnapHelper snapHelper = new MySnapHelper();
            recyclerView.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(recyclerView);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            linearLayoutManager.setInitialPrefetchItemCount(4);
            // Passes 5 rather than the comic style so that PublicStoreSortAdapter applies its
            // style-5 page widths.
            PublicStoreSortAdapter adapter = new PublicStoreSortAdapter(activity, productType, Lists.partition(baseBookComics, 3), 5);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
        } else if (styleItem == 8) {//横向一排
            recyclerView2.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            linearLayoutManager.setInitialPrefetchItemCount(3);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(new PublicStoreListAdapter(activity, productType, 7, baseBookComics));
        } else if (styleItem == 9) {//列表
            recyclerView2.setVisibility(View.GONE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            listAdapter = new PublicStoreListAdapter(activity, productType, 4, baseBookComics);
            listAdapter.NoLinePosition = baseBookComics.size() - 1;
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(listAdapter);
        } else if (styleItem == 10) {//横向滑动
            recyclerView2.setVisibility(View.GONE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

            // Unlike the other horizontal branches, no initial prefetch count is set for this
            // list.
            PublicStoreListAdapter adapter = new PublicStoreListAdapter(activity, productType, 11, baseBookComics);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
        } else if (styleItem == 11) {//弹性布局，最多6个
            // FlexboxLayoutManager wraps by default, unlike the NOWRAP row in setStyleItem, so up
            // to six works flow into rows spaced edge to edge.
            int i = Math.min(size, 6);
            recyclerView2.setVisibility(View.GONE);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity);
            flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
            PublicStoreListAdapter adapter = new PublicStoreListAdapter(activity, productType, 12, baseBookComics.subList(0, i));
            recyclerView.setLayoutManager(flexboxLayoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Lays out works [minSize, maxSize) in a single non-wrapping flex row spaced with
     * SPACE_BETWEEN. It requires 0 ≤ minSize ≤ maxSize ≤ list size, or subList throws. It uses the
     * inherited activity field, not a parameter.
     */
    private void setStyleItem(RecyclerView recyclerView, List<BaseBookComic> baseBookComics, int minSize, int maxSize, ItemClickListener itemClickListener) {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(activity);
        manager.setFlexWrap(FlexWrap.NOWRAP);
        manager.setJustifyContent(JustifyContent.SPACE_BETWEEN);

        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // The width test uses maxSize, not the count. A full row [0,3) or a second row [3,6) fills
        // the parent; other rows get count thirds of (screen width − 25 dp). Example: a 1080 px
        // screen with 25 dp = 75 px gives (1080 − 75) / 3 = 335, so [0,2) and [3,5) are both 670
        // px wide. One or two works therefore keep a third-width slot each instead of spreading
        // across the full width. maxSize 0 also takes MATCH_PARENT.
        if (maxSize % 3 != 0) {
            params.width = (ScreenSizeUtils.getInstance(activity).getScreenWidth() - ImageUtil.dp2px(activity, 25)) / 3 * (maxSize - minSize);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        recyclerView.setLayoutParams(params);

        List<BaseBookComic> subList = baseBookComics.subList(minSize, maxSize);
        // Rows in comic-info mode use the boolean constructor and never receive itemClickListener.
        PublicStoreListAdapter adapter = isFromComicInfo ? new PublicStoreListAdapter(activity, productType, 1, subList, true) : new PublicStoreListAdapter(activity, productType, 1, subList, itemClickListener);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup viewGroup, int viewType) {
        ItemMainStoareBinding binding = ItemMainStoareBinding.inflate(LayoutInflater.from(activity), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onHolder(ViewHolder holder, BaseLabelBean baseLabelBean, int position) {
        // A missing bean, or a content block (ad_type 0) without works, hides both the content and
        // ad areas, so the recycled row shows nothing. Ad blocks are still bound when their list
        // is empty.
        if (baseLabelBean == null || (baseLabelBean.ad_type == 0 && (baseLabelBean.getList() == null || baseLabelBean.getList().isEmpty()))) {
            holder.contentLayout.setVisibility(View.GONE);
            holder.adViewLayout.setVisibility(View.GONE);
            return;
        }
        holder.layout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        if (baseLabelBean.ad_type == 0) {
            holder.adViewLayout.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params2 = holder.label.getLayoutParams();
            // Comic blocks swap in their own icon at 20 dp; book blocks keep the layout's image at
            // 16 dp.
            if (productType == 2) {
                holder.label.setImageResource(R.mipmap.comic_mall_title_hold);
                params2.width = params2.height = ImageUtil.dp2px(activity, 20);
            } else {
                params2.width = params2.height = ImageUtil.dp2px(activity, 16);
            }
            holder.label.setLayoutParams(params2);

            // Both inner lists are reset to screen width minus 20 dp on each bind. This matters
            // because setStyleItem may have narrowed a recycled holder's list for a partial row,
            // and may narrow it again below.
            ViewGroup.LayoutParams params = holder.topRecyclerView.getLayoutParams();
            params.width = ScreenSizeUtils.getInstance(activity).getScreenWidth() - ImageUtil.dp2px(activity, 20);
            holder.topRecyclerView.setLayoutParams(params);

            ViewGroup.LayoutParams params3 = holder.bottomRecyclerView.getLayoutParams();
            params3.width = ScreenSizeUtils.getInstance(activity).getScreenWidth() - ImageUtil.dp2px(activity, 20);
            params3.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.bottomRecyclerView.setLayoutParams(params3);
            holder.title.setText(baseLabelBean.getLabel());
            holder.title.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));

            // A positive limit_free starts the countdown with that value and narrows the title to
            // a third of the screen to leave room for the timer. Otherwise the title may take up
            // to half the screen.
            if (baseLabelBean.getLimit_free() > 0) {
                holder.title.setMaxWidth(ScreenSizeUtils.getInstance(activity).getScreenWidth() / 3);
                holder.countTime.setVisibility(View.VISIBLE);
                holder.countTime.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
                holder.countTime.start(baseLabelBean.getLimit_free());
                // On expiry, a DiscoverExpierTimeEnd event is posted to the default EventBus and
                // the timer is hidden. Hiding the timer also stops the more link from sending
                // is_free.
                holder.countTime.setCountDownListener(() -> {//倒计时结束
                    EventBus.getDefault().post(new DiscoverExpierTimeEnd());
                    holder.countTime.cancel(); // 取消倒计时
                    holder.countTime.setVisibility(View.GONE);
                });
            } else {
                holder.title.setMaxWidth(ScreenSizeUtils.getInstance(activity).getScreenWidth() / 2);
                holder.countTime.setVisibility(View.GONE);
            }
            holder.topMoreLayout.setVisibility(baseLabelBean.isCan_more() ? View.VISIBLE : View.GONE);

            // The bean is read when clicked, not when bound, so a style rewritten by setStyle
            // (comic-info rows become 6) decides which branch is taken.
            holder.topMoreLayout.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(activity, BaseOptionActivity.class);
                // Style 10 opens option 7 with the sort title. Every other style opens option 8
                // for this recommendation, with recommend_id sent as a string.
                if (baseLabelBean.getStyle() != 10) {
                    intent.putExtra("OPTION", 8);
                    intent.putExtra("productType", productType);
                    intent.putExtra("title", baseLabelBean.getLabel());
                    intent.putExtra("recommend_id", baseLabelBean.getRecommend_id() + "");
                    // is_free is added only while the countdown is still showing; once it has
                    // expired and been hidden, the flag is omitted.
                    if (baseLabelBean.getLimit_free() > 0 && holder.countTime.getVisibility() == View.VISIBLE) {
                        intent.putExtra("is_free", true);
                    }
                    // The horizontal pages-of-three layout is numbered 7 for comics and 5 for
                    // books, and both open as a ranking.
                    if ((productType == 2 && baseLabelBean.getStyle() == 7) || (productType != 2 && baseLabelBean.getStyle() == 5)) {
                        intent.putExtra("is_ranking", true);
                    }
                } else {
                    intent.putExtra("productType", productType);
                    intent.putExtra("title", LanguageUtil.getString(activity, R.string.audio_info_sort));
                    intent.putExtra("OPTION", 7);
                }
                activity.startActivity(intent);
            });

            if (baseLabelBean.getList() == null || baseLabelBean.getList().isEmpty()) {
                return;
            }

            if (productType == 1) {
                // The book click handler opens BookInfoActivity for the chosen id, along with
                // is_list and the ids and covers of the block's works.
                setBookData(activity, baseLabelBean.getStyle(), holder.topRecyclerView, holder.bottomRecyclerView, baseLabelBean, bookId -> {
                    Intent intent = new Intent();
                    intent.setClass(activity, BookInfoActivity.class);
                    intent.putExtra("book_id", bookId);
                    intent.putExtra("is_need_load", true);
                    intent.putExtra("is_list", true);
                    // This checks the adapter's list of blocks, not the block's works; the works
                    // list is already known to be non-empty because of the earlier returns.
                    if (!this.list.isEmpty()) {
                        ArrayList<BookIdsBean> book_ids = new java.util.ArrayList<>();
                        for (BaseBookComic comic : baseLabelBean.getList()) {
                            // Works with book_id 0 are left out of book_ids, so that list can be
                            // shorter than the block.
                            if (comic.book_id != 0) {
                                book_ids.add(new BookIdsBean(comic.book_id, comic.cover));
                            }
                        }
                        intent.putParcelableArrayListExtra("book_ids", book_ids);
                    }
                    // recommend_id is put with its own type here, whereas the more link sends it
                    // as a string.
                    intent.putExtra("recommend_id", baseLabelBean.getRecommend_id());
                    activity.startActivity(intent);
                });
            } else if (productType == 2) {
                // Forcing style 6 writes back into the bean, so later binds and the more link also
                // see 6. setComicData then shows up to two rows of three.
                baseLabelBean.setStyle(isFromComicInfo ? 6 : baseLabelBean.getStyle());
                setComicData(activity, baseLabelBean.getStyle(), holder.topRecyclerView, holder.bottomRecyclerView, baseLabelBean);
            }
        } else {
            // contentLayout is hidden first so that a recycled content row does not show through;
            // ad rendering is handed to the bean's setAd.
            holder.contentLayout.setVisibility(View.GONE);
            holder.adViewLayout.setVisibility(View.VISIBLE);
            baseLabelBean.setAd(activity, holder.adViewLayout, 1, position, viewList);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseRecViewHolder<ItemMainStoareBinding> {
        RelativeLayout layout;
        LinearLayout contentLayout;

        ImageView label;
        TextView title;

        CountDownView countTime;
        LinearLayout topMoreLayout;

        RecyclerView topRecyclerView;
        RecyclerView bottomRecyclerView;

        FrameLayout adViewLayout;

        public ViewHolder(ItemMainStoareBinding binding) {
            super(binding);
            layout = binding.publicAdapterLayout;
            contentLayout = binding.publicAdapterContentLayout;

            label = binding.publicAdapterLabel;
            title = binding.publicAdapterTitle;

            countTime = binding.publicAdapterCountTime;
            topMoreLayout = binding.publicAdapterTopMoreLayout;

            topRecyclerView = binding.publicAdapterTopRecyclerView;
            bottomRecyclerView = binding.publicAdapterBottomRecyclerView;
            adViewLayout = binding.getRoot().findViewById(R.id.list_ad_view_layout);
        }

    }

    /**
     * Receives the id of a clicked work; on the book path in onHolder, it is sent as book_id to
     * BookInfoActivity.
     */
    public interface ItemClickListener {
        void onClickItem(long id);
    }

}
