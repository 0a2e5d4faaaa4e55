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
 * 分享面板的分享目标：图标加名称，每项宽度由 setWidth 给出，点击报告平台名
 */
public class ShareOptionAdapter extends BaseRecAdapter<BannerBottomItem, ShareOptionAdapter.ViewHolder> {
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
        if (width > 0) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.width = width;
            holder.itemView.setLayoutParams(params);
        }
        holder.binding.itemShareImage.setImageResource(bean.icon);
        holder.binding.itemShareText.setText(bean.title);
        holder.binding.itemShareText.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        holder.binding.itemShareLayout.setOnClickListener(v -> {
            if (onShareOptionListener != null) {
                onShareOptionListener.onClick(bean.name);
            }
        });
    }

    public interface OnShareOptionListener {
        void onClick(String name);
    }

    public static class ViewHolder extends BaseRecViewHolder<ItemDialogShareBinding> {
        public ViewHolder(ItemDialogShareBinding binding) {
            super(binding);
        }
    }
}
