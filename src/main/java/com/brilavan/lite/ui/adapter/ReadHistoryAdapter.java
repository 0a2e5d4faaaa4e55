/*
 * Inflates one row layout per holder and fills it from a ReadHistory record each time the base
 * adapter binds a position. The theme colours are read again on every bind, so recycled rows
 * follow the current light or dark setting. Tap handling is left entirely to the base class, which
 * receives the listener at construction.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemRecyclerviewItemReadhistoryBinding;
import com.brilavan.lite.model.ReadHistory;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.LanguageUtil;

import java.util.List;

/**
 * Reading history rows: cover, name, the chapter reached, the chapter count and when it was read;
 * a tap goes to the listener through the base class.
 */
public class ReadHistoryAdapter extends BaseRecAdapter<ReadHistory, ReadHistoryAdapter.ViewHolder> {

    /**
     * The list, activity and click listener all go to the base class; the activity is reused below
     * for inflation, colours and localized strings.
     */
    public ReadHistoryAdapter(List<ReadHistory> list, Activity activity, SCOnItemClickListener<ReadHistory> listener) {
        super(list, activity, listener);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRecyclerviewItemReadhistoryBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onHolder(ViewHolder holder, ReadHistory bean, int position) {
        // The background is set on each bind, not once at creation, so a recycled row takes on the
        // colour of the current theme.
        holder.binding.getRoot().setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        MyGlide.GlideImageNoSize(activity, bean.cover, holder.binding.recyclerviewItemReadhistoryImg);
        holder.binding.recyclerviewItemReadhistoryName.setText(bean.name);
        holder.binding.recyclerviewItemReadhistoryName.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        holder.binding.recyclerviewItemReadhistoryDes.setText(bean.chapter_title);
        // The label is the localized string, a colon and a space, then the count: a label "X" with
        // total_chapter 120 shows "X: 120".
        holder.binding.recyclerviewItemReadhistoryUpdate.setText(LanguageUtil.getString(activity, R.string.ReadHistoryFragment_total_chapter) + ": " + bean.total_chapter);
        // time is shown exactly as stored; no date formatting happens here.
        holder.binding.recyclerviewItemReadhistoryTime.setText(bean.time);
    }

    public static class ViewHolder extends BaseRecViewHolder<ItemRecyclerviewItemReadhistoryBinding> {
        public ViewHolder(ItemRecyclerviewItemReadhistoryBinding binding) {
            super(binding);
        }
    }
}
