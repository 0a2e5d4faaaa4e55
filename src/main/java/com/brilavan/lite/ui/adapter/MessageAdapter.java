/*
 * Inflates one notice binding per row and binds a MessageListBean into it. Navigation is left to
 * the bean: the whole row hands the tap to the bean's own method.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemMessageNoticeBinding;
import com.brilavan.lite.model.MessageListBean;
import com.brilavan.lite.ui.utils.ColorsUtil;

import java.util.List;

/**
 * My messages: title, content and time per row; a tap opens the message's target.
 */
public class MessageAdapter extends BaseRecAdapter<MessageListBean, MessageAdapter.ViewHolder> {

    public MessageAdapter(List<MessageListBean> list, Activity activity) {
        super(list, activity);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Not attached on inflate, because the RecyclerView attaches the row itself.
        return new ViewHolder(ItemMessageNoticeBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onHolder(ViewHolder holder, MessageListBean bean, int position) {
        // Colours are applied on each bind, so recycled rows follow the current theme.
        holder.binding.itemMessageContainerLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        holder.binding.itemMessageNoticeTitle.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        holder.binding.itemMessageNoticeTitle.setText(bean.title);
        holder.binding.itemMessageNoticeContent.setText(bean.content);
        holder.binding.itemMessageNoticeTime.setText(bean.time);
        // A new listener on each bind replaces the one left from the holder's previous item, so a
        // tap always acts on the message now shown.
        holder.itemView.setOnClickListener(v -> bean.intentBannerTo(activity));
    }

    public class ViewHolder extends BaseRecViewHolder<ItemMessageNoticeBinding> {
        public ViewHolder(ItemMessageNoticeBinding binding) {
            super(binding);
        }
    }
}
