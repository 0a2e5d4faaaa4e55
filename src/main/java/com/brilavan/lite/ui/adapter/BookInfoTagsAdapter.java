/*
 * Shows a book's tags as rounded chips in a RecyclerView. Each chip's colours depend on whether
 * the app is in dark mode and, when the adapter was built with isOnclick true, on whether its row
 * equals the position passed to setcurrentpos. The three-argument constructor leaves isOnclick
 * false, so every chip then uses the unselected colours. setcurrentpos only stores the index, so
 * the caller must rebind rows before the new selection is shown.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemBookInfoTagsBinding;
import com.brilavan.lite.model.BaseTag;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.SystemUtil;

import java.util.List;

public class BookInfoTagsAdapter extends BaseRecAdapter<BaseTag, BookInfoTagsAdapter.ViewHolder> {
    /**
     * Selected row index, 0 by default; it has effect only while isOnclick is true.
     */
    private int pos;
    /**
     * Set only by the four-argument constructor; false disables the selected styling entirely.
     */
    private boolean isOnclick;

    public BookInfoTagsAdapter(FragmentActivity activity, List<BaseTag> mlist, SCOnItemClickListener itemClickListener) {
        super(mlist, activity, itemClickListener);
    }

    /**
     * Stores the index without notifying the adapter, so the chips keep their old colours until
     * they are bound again.
     */
    public void setcurrentpos(int pos) {
        this.pos = pos;
    }


    public BookInfoTagsAdapter(FragmentActivity activity, List<BaseTag> mlist, SCOnItemClickListener itemClickListener, boolean isOnclick) {
        super(mlist, activity, itemClickListener);
        this.isOnclick = isOnclick;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemBookInfoTagsBinding binding = ItemBookInfoTagsBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onHolder(ViewHolder holder, BaseTag mBeans, int position) {
        holder.binding.itemTvTagBookInfo.setText(mBeans.getTab());
        // Dark mode always uses white text, with the selected chip on the main colour and the
        // others on black_49. Light mode puts the selected chip on the main colour with white text
        // and the others on gray_ce with gray_8c text. For example, with isOnclick true and pos 2
        // in light mode, row 2 is the main colour and rows 0 and 1 are grey.
        if (SystemUtil.isAppDarkMode(activity)) {
            if (position == pos && isOnclick) {
                // Every chip shape uses corner radius 15, so only the colour differs between
                // states.
                holder.binding.itemTvTagBookInfo.setBackground(MyShape.setMyShape(activity, 15, ContextCompat.getColor(activity, R.color.main_color)));
            } else {
                holder.binding.itemTvTagBookInfo.setBackground(MyShape.setMyShape(activity, 15, ContextCompat.getColor(activity, R.color.black_49)));
            }
            holder.binding.itemTvTagBookInfo.setTextColor(ContextCompat.getColor(activity, R.color.white));
        } else {
            if (position == pos && isOnclick) {
                holder.binding.itemTvTagBookInfo.setBackground(MyShape.setMyShape(activity, 15, ContextCompat.getColor(activity, R.color.main_color)));
                holder.binding.itemTvTagBookInfo.setTextColor(ContextCompat.getColor(activity, R.color.white));
            } else {
                holder.binding.itemTvTagBookInfo.setBackground(MyShape.setMyShape(activity, 15, ContextCompat.getColor(activity, R.color.gray_ce)));
                holder.binding.itemTvTagBookInfo.setTextColor(ContextCompat.getColor(activity, R.color.gray_8c));
            }
        }
    }

    public class ViewHolder extends BaseRecViewHolder<ItemBookInfoTagsBinding> {

        public ViewHolder(ItemBookInfoTagsBinding binding) {
            super(binding);
        }
    }
}
