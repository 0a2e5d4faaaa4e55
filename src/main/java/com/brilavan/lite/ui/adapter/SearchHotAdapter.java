/*
 * Binds BaseBookComic items to vertical search cards in a RecyclerView. Each bind sizes the cover
 * from the screen width captured in the constructor, loads the image and name, and attaches a
 * click handler. The handler opens BookInfoActivity or ComicInfoActivity depending on which id is
 * set. Taps are debounced through one timestamp that all rows share.
 */
package com.brilavan.lite.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.sxu.shadowdrawable.ShadowDrawable;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemSearchVerticalBinding;
import com.brilavan.lite.model.BaseBookComic;
import com.brilavan.lite.model.BookIdsBean;
import com.brilavan.lite.ui.activity.BookInfoActivity;
import com.brilavan.lite.ui.activity.ComicInfoActivity;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.view.RoundImageView;
import com.brilavan.lite.utils.ScreenSizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：搜索热词垂直适配器
 */
public class SearchHotAdapter extends BaseRecAdapter<BaseBookComic, SearchHotAdapter.ViewHolder> {
    /**
     * Last accepted tap time in milliseconds, shared by every row, so a tap on any card within 400
     * ms of the last accepted tap on any card is ignored.
     */
    private long ClickTime;
    /**
     * Read once in the constructor and reused by every bind to size the covers.
     */
    private final int screenWidth;

    public SearchHotAdapter(FragmentActivity activity, List<BaseBookComic> list) {
        super(list, activity);
        screenWidth = ScreenSizeUtils.getInstance(activity).getScreenWidth();
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attachment to the RecyclerView, which adds the item view itself.
        ItemSearchVerticalBinding itemBinding = ItemSearchVerticalBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onHolder(ViewHolder holder, BaseBookComic item, int position) {
        // Re-applied on every bind because recycled holders are reused: a 6 dp value and a
        // 20%-alpha black colour are passed to the shadow.
        ShadowDrawable.setShadowDrawable(holder.storeShadowLayout, ImageUtil.dp2px(activity, 6.0F), ContextCompat.getColor(activity, R.color.black_alpha_20), 1, 3, 3);
        ViewGroup.LayoutParams mRecoParams = holder.storeImage.getLayoutParams();
        //宽为屏幕宽度减去50dp后的三分之一
        mRecoParams.width = (screenWidth - ImageUtil.dp2px(activity, 50.0F)) / 3;
        //图片比例为3:4
        mRecoParams.height = mRecoParams.width * 4 / 3;
        // Example: a 1080 px screen at density 3 makes 50 dp = 150 px, so width = (1080 - 150) / 3
        // = 310 and height = 310 * 4 / 3 = 413 after integer division.
        holder.storeImage.setLayoutParams(mRecoParams);
        MyGlide.GlideImageNoSize(activity, item.cover, holder.storeImage);
        holder.storeName.setText(item.name);
        // The text colour comes from ColorsUtil per bind, so the name follows the current light or
        // dark theme.
        holder.storeName.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        holder.storeLayout.setOnClickListener(v -> {
            long nowTime = System.currentTimeMillis();
            if (nowTime - ClickTime > 400) {
                ClickTime = nowTime;
                Intent intent = new Intent();
                // book_id is checked first, so an item with both ids nonzero opens the book page.
                if (item.book_id != 0) {
                    intent.setClass(activity, BookInfoActivity.class);
                    intent.putExtra("book_id", item.book_id);
                    intent.putExtra("is_need_load", true);
                    intent.putExtra("is_list", true);
                    // The extra lists every item in the adapter with a nonzero book_id, in list
                    // order, skipping comics. For example, [book 5, comic 9, book 7] gives ids [5,
                    // 7].
                    if (!this.list.isEmpty()) {
                        ArrayList<BookIdsBean> book_ids = new ArrayList<>();
                        for (BaseBookComic bookComic : this.list) {
                            if (bookComic.book_id != 0) book_ids.add(new BookIdsBean(bookComic.book_id, bookComic.cover));
                        }
                        intent.putParcelableArrayListExtra("book_ids", book_ids);
                    }
                } else if (item.comic_id != 0) {
                    intent.setClass(activity, ComicInfoActivity.class);
                    intent.putExtra("comic_id", item.comic_id);
                }
                activity.startActivity(intent);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseRecViewHolder<ItemSearchVerticalBinding> {
        LinearLayout itemLayout;
        LinearLayout storeLayout;
        FrameLayout storeShadowLayout;
        RoundImageView storeImage;
        TextView storeName;

        public ViewHolder(ItemSearchVerticalBinding itemBinding) {
            super(itemBinding);
            // Copies the binding's views into fields so onHolder can reach them directly.
            itemLayout = itemBinding.itemLayout;
            storeLayout = itemBinding.itemStoreLayout;
            storeShadowLayout = itemBinding.itemStoreShadowLayout;
            storeImage = itemBinding.itemStoreImg;
            storeName = itemBinding.itemStoreName;
        }
    }
}
