/*
 * A shelf grid of Book or Comic objects, followed by an extra "add" cell that exists only outside
 * delete mode. getItemCount and onBindViewHolder together decide where that extra cell sits, and
 * real positions are passed to the base binding, which ends in onHolder. Delete mode is shared
 * state made of isDelete and checkedList. A long press enters it through setDelete, taps then
 * toggle items, and cancelDelete leaves it. OnShelfListener is told when an item is opened, when
 * the add cell is tapped, and how many items are checked after each change.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemShelfBinding;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.Comic;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 书架格子：书籍（Book）或漫画（Comic），最后一格为"去书城添加"。删除模式下每格带勾选框。
 */
public class ShelfAdapter extends BaseRecAdapter<Object, ShelfAdapter.ViewHolder> {
    public boolean isDelete;
    /**
     * Holds references to objects from the list; contains and remove match entries with equals.
     */
    public final List<Object> checkedList = new ArrayList<>();
    private final OnShelfListener onShelfListener;
    /**
     * Passed to onAdd when the add cell is tapped, and replaced by whatever value setDelete
     * receives.
     */
    private int productType;

    public ShelfAdapter(Activity activity, List<Object> list, int productType, OnShelfListener onShelfListener) {
        super(list, activity);
        this.productType = productType;
        this.onShelfListener = onShelfListener;
    }

    /**
     * 进入删除模式，item 不为空时先选中它
     */
    public void setDelete(Object item, int position, int productType) {
        this.productType = productType;
        isDelete = true;
        // Any earlier selection is dropped, so the mode always starts with zero items, or with
        // just the long-pressed one.
        checkedList.clear();
        if (item != null) {
            checkedList.add(item);
        }
        // A full redraw is needed here because every cell shows its checkbox and the add cell
        // disappears.
        notifyDataSetChanged();
        // The count is 1 when an item was given and 0 otherwise.
        onShelfListener.onDeleteMode(true, checkedList.size());
    }

    public void cancelDelete() {
        // Turning isDelete off also brings the add cell back, since getItemCount depends on it.
        isDelete = false;
        checkedList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // 删除模式不显示添加格
        return list.size() + (isDelete ? 0 : 1);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemShelfBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only position == list.size() can reach this branch, and only when not in delete mode.
        // Every view is reset because the holder may have been recycled from a book cell.
        if (position >= list.size()) {
            holder.binding.itemShelfAddLayout.setVisibility(View.VISIBLE);
            holder.binding.itemShelfShadowLayout.setVisibility(View.GONE);
            holder.binding.itemShelfCheckContainer.setVisibility(View.GONE);
            holder.binding.itemShelfName.setText("");
            holder.binding.itemShelfReadProgress.setText("");
            holder.binding.itemShelfStatusMark.setVisibility(View.GONE);
            holder.binding.itemShelfIsReadMark.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> onShelfListener.onAdd(productType));
            // The long-press listener is cleared so that a recycled holder does not keep a book's
            // long-press behaviour.
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onHolder(ViewHolder holder, Object item, int position) {
        ItemShelfBinding b = holder.binding;
        b.itemShelfAddLayout.setVisibility(View.GONE);
        b.itemShelfShadowLayout.setVisibility(View.VISIBLE);
        // An empty progress string means the progress text and its background stay hidden.
        String cover, name, progress = "";
        boolean isUpdate, isUnread;
        // Anything that is not a Book is cast to Comic, so the list may hold only these two types.
        if (item instanceof Book) {
            Book book = (Book) item;
            cover = book.cover;
            name = book.name;
            isUpdate = book.is_update == 1;
            isUnread = book.is_read == 0;
            if (book.total_chapter > 0 && book.is_read == 1) {
                // Display order is zero-based: order 4 with 20 chapters shows "5/20". Progress
                // appears only after reading has started.
                progress = (book.current_chapter_displayOrder + 1) + "/" + book.total_chapter;
            }
        } else {
            Comic comic = (Comic) item;
            cover = comic.vertical_cover;
            name = comic.name;
            isUpdate = comic.is_update == 1;
            // A comic counts as unread while current_chapter_id is 0, which is also the condition
            // that hides its progress.
            isUnread = comic.current_chapter_id == 0;
            if (comic.total_chapter > 0 && comic.current_chapter_id != 0) {
                progress = (comic.current_display_order + 1) + "/" + comic.total_chapter;
            }
        }
        MyGlide.GlideImageNoSize(activity, cover, b.itemShelfImg);
        b.itemShelfName.setText(name);
        b.itemShelfName.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        b.itemShelfReadProgress.setText(progress);
        b.itemShelfReadProgress.setVisibility(progress.isEmpty() ? View.GONE : View.VISIBLE);
        b.itemShelfReadProgressBg.setVisibility(progress.isEmpty() ? View.GONE : View.VISIBLE);
        b.itemShelfStatusMark.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        b.itemShelfStatusMark.setText(LanguageUtil.getString(activity, R.string.noverfragment_update));
        b.itemShelfIsReadMark.setVisibility(isUnread ? View.VISIBLE : View.GONE);
        b.itemShelfCheckContainer.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        b.itemShelfCheck.setChecked(checkedList.contains(item));
        // The checkbox itself does not take taps, so they reach itemView, and its state always
        // mirrors checkedList.
        b.itemShelfCheck.setClickable(false);
        holder.itemView.setOnClickListener(v -> {
            if (isDelete) {
                // Toggles the item: remove returns false when the item was absent, and then it is
                // added.
                if (!checkedList.remove(item)) {
                    checkedList.add(item);
                }
                // Only this cell is redrawn, and the listener then receives the new count.
                notifyItemChanged(position);
                onShelfListener.onDeleteMode(true, checkedList.size());
            } else {
                onShelfListener.onOpen(item);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (!isDelete) {
                setDelete(item, position, productType);
            }
            // Returning true consumes the long press, so the click listener does not also fire and
            // toggle the item just checked.
            return true;
        });
    }

    public interface OnShelfListener {
        void onOpen(Object item);

        void onAdd(int productType);

        void onDeleteMode(boolean isDelete, int checkedCount);
    }

    public static class ViewHolder extends BaseRecViewHolder<ItemShelfBinding> {
        public ViewHolder(ItemShelfBinding binding) {
            super(binding);
        }
    }
}
