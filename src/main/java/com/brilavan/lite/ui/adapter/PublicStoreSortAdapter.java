/*
 * Renders each element of a list of pages, each page a sub-list of works, as its own vertical
 * RecyclerView inside a horizontally scrolling parent. onHolder gives every page except the last a
 * 5 dp right margin and, for style 5, sets page widths. It then hands the page to a
 * PublicStoreListAdapter together with the style, a starting number and the optional click
 * listener.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemStoreSortBinding;
import com.brilavan.lite.model.BaseBookComic;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.view.BaseRecycleView;
import com.brilavan.lite.utils.ScreenSizeUtils;

import java.util.List;

/**
 * 商城作品分类item
 */
public class PublicStoreSortAdapter extends BaseRecAdapter<List<BaseBookComic>, PublicStoreSortAdapter.ViewHolder> {

    /**
     * Forwarded to the inner list adapter; the value 5 also turns on the fixed page widths in
     * onHolder.
     */
    private final int style;
    private final int productType;//类型：1书籍、2漫画

    public PublicStoreSortAdapter(Activity activity, int productType, List<List<BaseBookComic>> list, int style, PublicMainAdapter.ItemClickListener listener) {
        this(activity, productType, list, style);
        this.listener = listener;
    }

    public PublicStoreSortAdapter(Activity activity, int productType, List<List<BaseBookComic>> list, int style) {
        super(list, activity);
        this.productType = productType;
        this.style = style;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup viewGroup, int viewType) {
        ItemStoreSortBinding binding = ItemStoreSortBinding.inflate(LayoutInflater.from(activity), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onHolder(ViewHolder holder, List<BaseBookComic> list, int position) {
        if (list != null) {
            // Adds a 5 dp gap after each page except the last.
            if (position != this.list.size() - 1) {
                LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) holder.recyclerView.getLayoutParams());
                layoutParams.rightMargin = ImageUtil.dp2px(activity, 5);
                holder.recyclerView.setLayoutParams(layoutParams);
            }

            if (style == 5) {
                ViewGroup.LayoutParams params = holder.recyclerView.getLayoutParams();
                // Style 5 pages take 60% of the screen width, leaving part of the next page
                // visible, and the last page takes 70%. On a 1080 px screen that is 648 px, or 756
                // px for the last page.
                if (position == this.list.size() - 1) {
                    params.width = (int) (ScreenSizeUtils.getInstance(activity).getScreenWidth() * 0.7f);
                } else {
                    params.width = (int) (ScreenSizeUtils.getInstance(activity).getScreenWidth() * 0.6f);
                }
                holder.recyclerView.setLayoutParams(params);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            holder.recyclerView.setLayoutManager(linearLayoutManager);
            // When pages hold three works, position * 3 + 1 is the 1-based overall index of the
            // page's first work: page 0 gives 1 and page 2 gives 7.
            PublicStoreListAdapter adapter = new PublicStoreListAdapter(activity, productType, list, style, position * 3 + 1, listener);
            holder.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Null when the four-argument constructor is used, as for book style 10 and comic style 7 in
     * PublicMainAdapter.
     */
    private PublicMainAdapter.ItemClickListener listener;

    public static class ViewHolder extends BaseRecViewHolder<ItemStoreSortBinding> {
        BaseRecycleView recyclerView;

        public ViewHolder(ItemStoreSortBinding binding) {
            super(binding);
            recyclerView = binding.itemStoreSortRecyclerview;
        }

    }

}
