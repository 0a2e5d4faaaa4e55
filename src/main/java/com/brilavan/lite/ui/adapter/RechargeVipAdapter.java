/*
 * Shows VIP plan options as fixed-size cards, outlining the card whose position matches the base
 * class's `oldPosition`. `onHolder` sets each card's content size from the width passed to the
 * constructor, picks a background by dark mode and selection, and fills the title, subtitle, price
 * and optional tag header. A click calls the `onRechargeClick` callback, then records the new
 * selection and rebinds every row.
 */
package com.brilavan.lite.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.sxu.shadowdrawable.ShadowDrawable;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemRechargeVipBinding;
import com.brilavan.lite.model.BaseTag;
import com.brilavan.lite.model.PayBeen;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.SizeAnmotionTextview;
import com.brilavan.lite.utils.SystemUtil;

import java.util.List;

/**
 * @description: vip 开通
 */
public class RechargeVipAdapter extends BaseRecAdapter<PayBeen.ItemsBean, RechargeVipAdapter.ViewHolder> {

    /**
     * Click callback; while it is null, clicks change neither the selection nor the list.
     */
    private onRechargeClick onRechargeClick;
    /**
     * Available width in pixels given by the caller; the content area is 30 dp narrower than this.
     */
    private final int mWidth;

    public void setOnRechargeClick(RechargeVipAdapter.onRechargeClick onRechargeClick) {
        this.onRechargeClick = onRechargeClick;
    }

    public RechargeVipAdapter(List<PayBeen.ItemsBean> recommendList, Activity ctx,int width) {
        super(recommendList, ctx);
        mWidth = width;
    }

    @Override
    public RechargeVipAdapter.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemRechargeVipBinding binding = ItemRechargeVipBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onHolder(RechargeVipAdapter.ViewHolder holder, PayBeen.ItemsBean bean, int position) {

        // The cast requires the content layout's parent to be a `FrameLayout`. For example, with
        // `mWidth` = 1000 px at density 3, the content is 1000 - 90 = 910 px wide and 240 px tall.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.contentLayout.getLayoutParams();
        layoutParams.width = mWidth - ImageUtil.dp2px(activity,30);
        layoutParams.height = ImageUtil.dp2px(activity,80);
        holder.contentLayout.setLayoutParams(layoutParams);

        // In dark mode the selected card has an accent stroke over a transparent fill, and the
        // others have a white stroke.
        if (SystemUtil.isAppDarkMode(activity)) {
            if (oldPosition == position) {
                holder.layout.setBackground(MyShape.setMyshapeStroke(activity, 6, 1, ContextCompat.getColor(activity, R.color.main_color), ContextCompat.getColor(activity, R.color.transparent)));
            } else {
                holder.layout.setBackground(MyShape.setMyshapeStroke(activity, 6, 1, ContextCompat.getColor(activity, R.color.white)));
            }
        } else {
            if (oldPosition == position) {
                holder.layout.setBackground(MyShape.setMyshapeStroke(activity, 6, 1, ContextCompat.getColor(activity, R.color.main_color), ContextCompat.getColor(activity, R.color.main_color_f0e5)));
            } else {
                // In light mode unselected cards get a shadow background with a 10 dp corner
                // radius and a 2 dp shadow in place of a stroke.
                ShadowDrawable.setShadowDrawable(holder.layout,
                        ColorsUtil.getAppBgWhiteOrBlackColor(activity),
                        ImageUtil.dp2px(activity, 10), SystemUtil.isAppDarkMode(activity) ? ContextCompat.getColor(activity, R.color.white_alpha_50) : ContextCompat.getColor(activity, R.color.black_alpha_20), ImageUtil.dp2px(activity, 2), 0, 0);
            }
        }
        holder.title.setText(bean.title);
        holder.title.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        // desc shows sub_title when it has text, and is cleared otherwise.
        if (bean.sub_title != null && !bean.sub_title.isEmpty()) {
            holder.desc.setText(bean.sub_title);
        } else {
            holder.desc.setText("");
        }
        holder.price.setMyText(activity, bean.getFat_price());

        // With no tag the header is `GONE`, so the card takes no space for it.
        if (bean.getTag() != null && !bean.getTag().isEmpty()) {
            holder.headLayout.setVisibility(View.VISIBLE);
            holder.headTag.setBackground(MyShape.setMyshape(0, ImageUtil.dp2px(activity, 5), 0, ImageUtil.dp2px(activity, 10), ContextCompat.getColor(activity, R.color.recharge_lable)));
            holder.headTag.setText(((BaseTag) bean.getTag().get(0)).getTab());
        } else holder.headLayout.setVisibility(View.GONE);

        // The callback runs before `oldPosition` is updated, so while it runs `oldPosition` still
        // holds the previous selection.
        holder.layout.setOnClickListener(view -> {
            if (onRechargeClick != null) {
                onRechargeClick.onRecharge(position);
                oldPosition = position;
                notifyDataSetChanged();
            }
        });

    }


    /**
     * Receives the adapter position of the tapped plan.
     */
    public interface onRechargeClick {
        void onRecharge(int pos);
    }

    /**
     * Holds the card, content, text, price and tag-header views taken from the item binding.
     */
    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseRecViewHolder<ItemRechargeVipBinding> {

        FrameLayout layout;
        ConstraintLayout contentLayout;
        TextView title, desc;
        SizeAnmotionTextview price;
        TextView headTag;
        LinearLayout headLayout;

        ViewHolder(ItemRechargeVipBinding itemView) {
            super(itemView);
            layout = itemView.itemRechargeVipLayout;
            contentLayout = itemView.itemRechargeContentLayout;
            title = itemView.payItemTitle;
            desc = itemView.payItemDesc;
            price = itemView.payItemDate;
            headTag = itemView.itemPayHeadTv;
            headLayout = itemView.itemPayHeadLayout;
        }
    }


}
