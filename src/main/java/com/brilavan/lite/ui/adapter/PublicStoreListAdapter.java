package com.brilavan.lite.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemStoreComicHorizontalBinding;
import com.brilavan.lite.databinding.ItemStoreHorizontalBinding;
import com.brilavan.lite.databinding.ItemStoreSortComicGirdBinding;
import com.brilavan.lite.databinding.ItemStoreSortGridBinding;
import com.brilavan.lite.databinding.ItemStoreSortRankBinding;
import com.brilavan.lite.databinding.ItemStoreVerticalBinding;
import com.brilavan.lite.model.BaseBookComic;
import com.brilavan.lite.model.BaseTag;
import com.brilavan.lite.model.BookIdsBean;
import com.brilavan.lite.ui.activity.BookInfoActivity;
import com.brilavan.lite.ui.activity.ComicInfoActivity;
import com.brilavan.lite.ui.fragment.SearchListFragment;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.utils.TextStyleUtils;
import com.brilavan.lite.utils.ScreenSizeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One book or comic cell of a store row, list page or search result. style picks the cell:
 * 1 and 6 three to a screen width, 3 a small cover in a sliding row, 4 a list row (cover, name,
 * description, author and tags), 5 a ranking row with its number, 10 a page row with
 * description, 7 a wide comic cover, 11 and 12 comic covers. A tap on a book goes to the click
 * listener when one is given; otherwise, and for comics, the cell opens the detail page itself.
 */
public class PublicStoreListAdapter extends BaseRecAdapter<BaseBookComic, PublicStoreListAdapter.ViewHolder> {

    private int productType;//类型：1书籍、2漫画
    private final int style;
    private boolean isRanking;
    private int firstRank = 1;
    private PublicMainAdapter.ItemClickListener itemClickListener;
    private SearchListFragment.onClickListener searchClickListener;
    /**
     * Keyword of a search result list; its matches in the names are drawn in the main colour.
     */
    public String searchWord;
    private long ClickTime;

    public PublicStoreListAdapter(Activity activity, int productType, int style, List<BaseBookComic> list) {
        super(list, activity);
        this.productType = productType;
        this.style = style;
    }

    public PublicStoreListAdapter(Activity activity, int productType, int style, List<BaseBookComic> list, PublicMainAdapter.ItemClickListener itemClickListener) {
        this(activity, productType, style, list);
        this.itemClickListener = itemClickListener;
    }

    /**
     * Cells of a book or comic detail page's recommendations: they open the detail themselves.
     */
    public PublicStoreListAdapter(Activity activity, int productType, int style, List<BaseBookComic> list, boolean isFromComicInfo) {
        this(activity, productType, style, list);
    }

    /**
     * Rows of a list page; with isRanking each row shows its place in the list.
     */
    public PublicStoreListAdapter(Activity activity, int productType, int style, List<BaseBookComic> list, boolean isList, boolean isRanking, PublicMainAdapter.ItemClickListener itemClickListener) {
        this(activity, productType, style, list, itemClickListener);
        this.isRanking = isRanking;
    }

    /**
     * Rows of one page of a paged store row; firstRank is the place of the page's first row.
     */
    public PublicStoreListAdapter(Activity activity, int productType, List<BaseBookComic> list, int style, int firstRank, PublicMainAdapter.ItemClickListener itemClickListener) {
        this(activity, productType, style, list, itemClickListener);
        this.firstRank = firstRank;
    }

    /**
     * Search results: a tap is reported (content type, id) and opens the detail page.
     */
    public PublicStoreListAdapter(Activity activity, int productType, List<BaseBookComic> list, SearchListFragment.onClickListener searchClickListener) {
        this(activity, productType, 4, list);
        this.searchClickListener = searchClickListener;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (style) {
            case 4:
                return new ViewHolder(ItemStoreHorizontalBinding.inflate(inflater, parent, false));
            case 5:
                return new ViewHolder(ItemStoreSortRankBinding.inflate(inflater, parent, false));
            case 10:
                return new ViewHolder(ItemStoreSortGridBinding.inflate(inflater, parent, false));
            case 7:
                return new ViewHolder(ItemStoreComicHorizontalBinding.inflate(inflater, parent, false));
            case 11:
            case 12:
                return new ViewHolder(ItemStoreSortComicGirdBinding.inflate(inflater, parent, false));
            default:
                return new ViewHolder(ItemStoreVerticalBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onHolder(ViewHolder holder, BaseBookComic item, int position) {
        int screenWidth = ScreenSizeUtils.getInstance(activity).getScreenWidth();
        // Cover sizes: three covers (3:4) share the screen less 25dp for styles 1, 6 and 12, four
        // for the sliding row 3, and the wide comic cover of style 7 is 16:9 over 60% of it.
        ViewGroup.LayoutParams params = holder.coverImage.getLayoutParams();
        if (style == 1 || style == 6 || style == 12 || style == 11) {
            params.width = (screenWidth - ImageUtil.dp2px(activity, 25)) / 3;
            params.height = params.width * 4 / 3;
        } else if (style == 3) {
            params.width = (screenWidth - ImageUtil.dp2px(activity, 25)) / 4;
            params.height = params.width * 4 / 3;
        } else if (style == 7) {
            params.width = screenWidth * 3 / 5;
            params.height = params.width * 9 / 16;
        } else {
            params.width = ImageUtil.dp2px(activity, 75);
            params.height = ImageUtil.dp2px(activity, 100);
        }
        holder.coverImage.setLayoutParams(params);
        ViewGroup.LayoutParams layoutParams = holder.storeLayout.getLayoutParams();
        if (style == 4 || style == 5 || style == 10) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = params.width;
        }
        holder.storeLayout.setLayoutParams(layoutParams);
        MyGlide.GlideImageNoSize(activity, item.getCover(), holder.coverImage);

        holder.nameText.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        String name = item.getName() == null ? "" : item.getName();
        int start = TextUtils.isEmpty(searchWord) ? -1 : name.toLowerCase(Locale.ROOT).indexOf(searchWord.toLowerCase(Locale.ROOT));
        if (start >= 0) {
            new TextStyleUtils(activity, name, holder.nameText)
                    .setColorSpan(ContextCompat.getColor(activity, R.color.main_color), start, start + searchWord.length())
                    .setSpanner();
        } else {
            holder.nameText.setText(name);
        }

        // Only the list and page rows have room for the description, author and tags.
        boolean isRow = style == 4 || style == 5 || style == 10;
        holder.descriptionText.setVisibility(style == 4 || style == 10 ? View.VISIBLE : View.GONE);
        holder.descriptionText.setText(item.description);
        holder.authorText.setVisibility(isRow ? View.VISIBLE : View.GONE);
        holder.authorText.setText(item.author);
        StringBuilder tags = new StringBuilder();
        if (item.tag != null) {
            for (BaseTag tag : item.tag) {
                if (!TextUtils.isEmpty(tag.getTab())) {
                    tags.append(tags.length() == 0 ? "" : "  ").append(tag.getTab());
                }
            }
        }
        holder.tagText.setVisibility(isRow && tags.length() > 0 ? View.VISIBLE : View.GONE);
        holder.tagText.setText(tags);
        holder.text2.setVisibility(!isRow && !TextUtils.isEmpty(item.heat_number) && style != 3 ? View.VISIBLE : View.GONE);
        holder.text2.setText(item.heat_number);

        // Places: ranking list pages count from 1, ranking store pages from the page's first row.
        int rank = style == 5 ? firstRank + position : isRanking ? position + 1 : 0;
        holder.rankLayout.setVisibility(rank > 0 ? View.VISIBLE : View.GONE);
        if (rank > 0) {
            holder.rankTitle.setText(String.valueOf(rank));
            holder.rankTitle.setTextColor(ContextCompat.getColor(activity, rank < 4 ? R.color.red : R.color.gray_be));
        }
        if (holder.lineView != null) {
            holder.lineView.setVisibility(isRow && position != NoLinePosition ? View.VISIBLE : View.GONE);
            holder.lineView.setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
        }

        holder.storeLayout.setOnClickListener(v -> {
            long nowTime = System.currentTimeMillis();
            // A second tap within 400 ms opens nothing.
            if (nowTime - ClickTime <= 400) {
                return;
            }
            ClickTime = nowTime;
            boolean isBook = item.book_id != 0;
            if (searchClickListener != null) {
                searchClickListener.onClick(isBook ? 1 : 2, isBook ? item.book_id : item.comic_id);
            }
            if (isBook && itemClickListener != null) {
                itemClickListener.onClickItem(item.book_id);
                return;
            }
            Intent intent = new Intent();
            if (isBook) {
                intent.setClass(activity, BookInfoActivity.class);
                intent.putExtra("book_id", item.book_id);
                intent.putExtra("is_need_load", true);
                intent.putExtra("is_list", true);
                // The detail pages through the books of these cells, in their order.
                ArrayList<BookIdsBean> book_ids = new ArrayList<>();
                for (BaseBookComic bookComic : list) {
                    if (bookComic.book_id != 0) {
                        book_ids.add(new BookIdsBean(bookComic.book_id, bookComic.cover));
                    }
                }
                intent.putParcelableArrayListExtra("book_ids", book_ids);
            } else {
                intent.setClass(activity, ComicInfoActivity.class);
                intent.putExtra("comic_id", item.comic_id);
            }
            activity.startActivity(intent);
        });
    }

    /**
     * The cell layouts share their view ids, so one holder serves them all.
     */
    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseRecViewHolder<ViewBinding> {
        View storeLayout;
        ImageView coverImage;
        TextView nameText;
        TextView descriptionText;
        TextView authorText;
        TextView tagText;
        TextView text2;
        View rankLayout;
        TextView rankTitle;
        View lineView;

        public ViewHolder(ViewBinding binding) {
            super(binding);
            View root = binding.getRoot();
            storeLayout = root.findViewById(R.id.item_store_layout);
            coverImage = root.findViewById(R.id.item_store_img);
            nameText = root.findViewById(R.id.item_store_name);
            descriptionText = root.findViewById(R.id.item_store_label_male_horizontal_description);
            authorText = root.findViewById(R.id.item_store_label_male_horizontal_author);
            tagText = root.findViewById(R.id.item_store_label_male_horizontal_tag);
            text2 = root.findViewById(R.id.item_store_text2);
            rankLayout = root.findViewById(R.id.item_store_rank_layout);
            rankTitle = root.findViewById(R.id.item_store_rank_title);
            lineView = root.findViewById(R.id.public_list_line_id);
        }
    }
}
