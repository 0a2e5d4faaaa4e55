/*
 * Lists reward records, each row showing a title, an amount description and a time. The divider is
 * hidden for the row whose position equals the base class's `NoLinePosition` and shown for every
 * other row.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemRewardRecordingBinding;
import com.brilavan.lite.model.PayGoldDetail;
import com.brilavan.lite.ui.utils.ColorsUtil;

import java.util.List;

public class RewardHistoryAdapter extends BaseRecAdapter<PayGoldDetail, RewardHistoryAdapter.ViewHolder> {

    public RewardHistoryAdapter(List<PayGoldDetail> recommendList, Activity ctx) {
        super(recommendList, ctx);
    }


    @Override
    public RewardHistoryAdapter.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemRewardRecordingBinding binding = ItemRewardRecordingBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new RewardHistoryAdapter.ViewHolder(binding);
    }

    @Override
    public void onHolder(RewardHistoryAdapter.ViewHolder holder, PayGoldDetail bean, int position) {

        holder.binding.itemRewardTitle.setText(bean.title);
        // The title colour follows the app theme via `ColorsUtil` and is reapplied on each bind.
        holder.binding.itemRewardTitle.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        holder.binding.itemRewardMoney.setText(bean.desc);
        holder.binding.itemRewardTime.setText(bean.time);
        // The divider belongs to an included layout and is found by id. Visibility is set both
        // ways on each bind because holders are recycled.
        holder.binding.getRoot().findViewById(R.id.public_list_line_id)
                .setVisibility(position == NoLinePosition ? View.GONE : View.VISIBLE);
        // The divider colour follows the app's current line colour.
        holder.binding.getRoot().findViewById(R.id.public_list_line_id)
                .setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
    }

    /**
     * Relies on the base holder's `binding`; no views are cached here.
     */
    public static class ViewHolder extends BaseRecViewHolder<ItemRewardRecordingBinding> {

        public ViewHolder(ItemRewardRecordingBinding itemView) {
            super(itemView);
        }
    }

}
