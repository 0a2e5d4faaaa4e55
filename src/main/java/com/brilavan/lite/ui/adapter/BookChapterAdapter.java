/*
 * Binds chapter entries into catalog rows of a RecyclerView built on BaseRecAdapter, colouring
 * each title by whether it is the highlighted chapter and whether it has been read. onCreateHolder
 * inflates the row binding and onHolder fills it for each position. The caller sets
 * current_chapter_id, and that value is read on every bind, so the highlight moves only when rows
 * are bound again. Books with ids at or above Constant.LOCAL_BOOKID ignore that field and
 * highlight the first row instead.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.databinding.ItemChapterCatalogBinding;
import com.brilavan.lite.model.BookChapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;

import java.util.List;

public class BookChapterAdapter extends BaseRecAdapter<BookChapter, BookChapterAdapter.ViewHolder> {
    /**
     * Chapter drawn in the main colour, used only for books whose id is below
     * Constant.LOCAL_BOOKID; it stays 0 until set.
     */
    public long current_chapter_id;

    public BookChapterAdapter(Activity activity, List<BookChapter> beans, SCOnItemClickListener itemClickListener) {
        super(beans, activity, itemClickListener);
    }


    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemChapterCatalogBinding binding = ItemChapterCatalogBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onHolder(BookChapterAdapter.ViewHolder holder, BookChapter bean, int position) {
        // A null entry returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (bean == null)
            return;
        // The divider is hidden only for the row whose position equals the inherited
        // NoLinePosition, and it is recoloured on every bind so a theme change reaches recycled
        // rows.
        holder.binding.getRoot().findViewById(R.id.public_list_line_id).setVisibility(position == NoLinePosition ? View.GONE : View.VISIBLE);
        holder.binding.getRoot().findViewById(R.id.public_list_line_id).setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));

        // Two highlight rules: for ids below LOCAL_BOOKID the row whose chapter_id equals
        // current_chapter_id gets the main colour, and otherwise row 0 does, so a local book
        // always shows its first row highlighted.
        if (bean.book_id < Constant.LOCAL_BOOKID) {
            if (bean.getChapter_id() == current_chapter_id) {
                holder.binding.itemChapterCatalogTitle.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
            } else {
                // is_read of 0 uses the theme's font colour; any other value greys the title.
                if (bean.getIs_read() == 0)
                    holder.binding.itemChapterCatalogTitle.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
                else {
                    holder.binding.itemChapterCatalogTitle.setTextColor(ContextCompat.getColor(activity, R.color.gray_a9));
                }
            }
        } else {
            if (position == 0) {
                holder.binding.itemChapterCatalogTitle.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
            } else {
                if (bean.is_read == 0)
                    holder.binding.itemChapterCatalogTitle.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
                else {
                    holder.binding.itemChapterCatalogTitle.setTextColor(ContextCompat.getColor(activity, R.color.gray_a9));
                }
            }

        }
        // The title is trimmed before display, and an empty title leaves the view's text as it
        // was.
        if (!bean.getChapter_title().isEmpty())
            holder.binding.itemChapterCatalogTitle.setText(bean.getChapter_title().trim());
        // The VIP marker is shown only when is_preview is exactly 1.
        holder.binding.itemChapterCatalogVip.setVisibility(bean.getIs_preview() == 1 ? View.VISIBLE : View.GONE);
    }

    public class ViewHolder extends BaseRecViewHolder<ItemChapterCatalogBinding> {

        public ViewHolder(ItemChapterCatalogBinding binding) {
            super(binding);
        }
    }

}
