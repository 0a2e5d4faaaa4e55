/*
 * Lists report reasons as single-text rows. Item clicks are handled by the `SCOnItemClickListener`
 * that is passed to the base adapter.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemReportBinding;
import com.brilavan.lite.model.ReportListBean;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;

import java.util.List;

/**
 * @description: 举报
 */
public class ReportAdapter extends BaseRecAdapter<ReportListBean.OptionsBean, ReportAdapter.ViewHolder> {

    /**
     * The listener is handed to the base adapter, which dispatches row clicks.
     */
    public ReportAdapter(List<ReportListBean.OptionsBean> list, Activity ctx, SCOnItemClickListener listener) {
        super(list, ctx, listener);
    }

    @Override
    public ReportAdapter.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemReportBinding binding = ItemReportBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ReportAdapter.ViewHolder(binding);
    }

    @Override
    public void onHolder(ReportAdapter.ViewHolder holder, ReportListBean.OptionsBean bean, int position) {

        // Each row shows only the option's reason text.
        holder.binding.itemReportTvContent.setText(bean.getReason());

    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter. Views are
     * reached through `binding`.
     */
    public class ViewHolder extends BaseRecViewHolder<ItemReportBinding> {

        public ViewHolder(ItemReportBinding itemView) {
            super(itemView);
        }
    }
}
