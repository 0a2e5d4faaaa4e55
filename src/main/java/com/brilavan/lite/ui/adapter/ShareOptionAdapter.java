/*
 * Shows share targets, giving every item the same pixel width that the owner passed to setWidth.
 * Binding sets the width, icon resource and title, and it wires a tap to OnShareOptionListener
 * with the item's name field. setWidth and the listener must both be set before the list is shown
 * or tapped.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemDialogShareBinding;
import com.brilavan.lite.model.BannerBottomItem;
import com.brilavan.lite.ui.utils.ColorsUtil;

import java.util.List;

/**
 * The share sheet's targets in one row: icon and name, each item as wide as setWidth says. A tap
 * reports the target's platform name.
 */
public class ShareOptionAdapter extends BaseRecAdapter<BannerBottomItem, ShareOptionAdapter.ViewHolder> {
    /**
     * A pixel width applied as is to every item; until setWidth is called it is 0, and a 0 width
     * would be applied too.
     */
    private int width;
    private OnShareOptionListener onShareOptionListener;

    public ShareOptionAdapter(List<BannerBottomItem> list, Activity activity) {
        super(list, activity);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setOnShareOptionListener(OnShareOptionListener onShareOptionListener) {
        this.onShareOptionListener = onShareOptionListener;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDialogShareBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onHolder(ViewHolder holder, BannerBottomItem bean, int position) {
        ViewGroup.LayoutParams layoutParams = holder.binding.itemShareLayout.getLayoutParams();
        // Set to 216, for example, every item becomes 216 px wide whatever its content.
        layoutParams.width = width;
        // The params are set back on the view so that the changed width triggers a new layout
        // pass.
        holder.binding.itemShareLayout.setLayoutParams(layoutParams);
        holder.binding.itemShareImage.setImageResource(bean.icon);
        holder.binding.itemShareText.setText(bean.title);
        holder.binding.itemShareText.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        // The listener gets name, which identifies the target, and not title, which is only the
        // displayed label.
        holder.itemView.setOnClickListener(v -> onShareOptionListener.onClick(bean.name));
    }

    public interface OnShareOptionListener {
        void onClick(String name);
    }

    public class ViewHolder extends BaseRecViewHolder<ItemDialogShareBinding> {
        public ViewHolder(ItemDialogShareBinding binding) {
            super(binding);
        }
    }
}
