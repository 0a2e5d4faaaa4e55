/*
 * Lists a package's pay channels with one check mark, drawn at the row equal to the base class's
 * oldPosition field. A tap only reports the row's position through the onRechargeClick callback;
 * the adapter changes no selection state itself. The owner must set the callback, update
 * oldPosition and refresh the list before the new check mark appears.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemAlipayPayBinding;
import com.brilavan.lite.model.PayBeen;
import com.brilavan.lite.ui.utils.ColorsUtil;

import java.util.List;

/**
 * The pay channels of the chosen package, the selected one (oldPosition) checked. A tap reports
 * the row; the screen then sets oldPosition and redraws.
 */
public class RechargeChannelAdapter extends BaseRecAdapter<PayBeen.ItemsBean.PalChannelBean, RechargeChannelAdapter.ViewHolder> {
    /**
     * Receives row taps; it must be set before any row can be tapped, because the click lambda
     * calls it without a null check.
     */
    private onRechargeClick onRechargeClick;

    public RechargeChannelAdapter(List<PayBeen.ItemsBean.PalChannelBean> list, Activity activity) {
        super(list, activity);
    }

    public void setOnRechargeClick(onRechargeClick onRechargeClick) {
        this.onRechargeClick = onRechargeClick;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAlipayPayBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onHolder(ViewHolder holder, PayBeen.ItemsBean.PalChannelBean bean, int position) {
        holder.binding.weixinPaytypeTextview.setText(bean.getTitle());
        holder.binding.weixinPaytypeTextview.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        // Only the row whose position equals oldPosition gets the checked icon; every other row is
        // reset to unchecked, which matters for recycled views.
        holder.binding.weixinPaytypeImg.setImageResource(position == oldPosition ? R.mipmap.book_checked : R.mipmap.book_unchecked);
        // The position captured here is the one from this bind, so the list must be redrawn after
        // any change to its items.
        holder.itemView.setOnClickListener(v -> onRechargeClick.onRechargeClick(position));
    }

    public interface onRechargeClick {
        void onRechargeClick(int position);
    }

    public class ViewHolder extends BaseRecViewHolder<ItemAlipayPayBinding> {
        public ViewHolder(ItemAlipayPayBinding binding) {
            super(binding);
        }
    }
}
