/*
 * Shows coin top-up options as cards sized for a two-column grid and marks the selected card. The
 * constructor works out one card width from the screen width, and `maxCount` from that width.
 * `onHolder` sizes each card and picks a short or long flag label. It then styles the card by dark
 * mode, by whether its position equals the base class's `oldPosition`, and by `isReadActivity`. A
 * click sets `oldPosition`, calls the `onRechargeClick` callback and rebinds every row so the
 * highlight moves. In reader mode only the price view handles that click, and the whole-card click
 * does nothing.
 */
package com.brilavan.lite.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemPayGoldDetail2Binding;
import com.brilavan.lite.model.BaseTag;
import com.brilavan.lite.model.PayBeen;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.SizeAnmotionTextview;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.brilavan.lite.utils.SystemUtil;

import java.util.List;

/**
 * @description: 充值金币
 */
public class RechargeGoldAdapter extends BaseRecAdapter<PayBeen.ItemsBean, RechargeGoldAdapter.ViewHolder> {

    /**
     * Selection callback; while it is null, neither click listener changes `oldPosition` or
     * refreshes the list.
     */
    private onRechargeClick onRechargeClick;
    /**
     * Pixel width of one card, fixed at construction and applied to each card and to the
     * full-width divider on every bind.
     */
    private final int width;
    /**
     * Pixel sizes of the `dp_12` and `dp_10` dimensions, used as the units for card padding, the
     * divider inset and the flag length threshold.
     */
    private final int S_12, S_10;
    /**
     * Switches to the reader layout: a wider side margin, the red price pill, no dark-mode styling
     * and no card-level click.
     */
    private boolean isReadActivity;

    public void setOnRechargeClick(RechargeGoldAdapter.onRechargeClick onRechargeClick) {
        this.onRechargeClick = onRechargeClick;
    }

    public RechargeGoldAdapter(boolean isReadActivity, List<PayBeen.ItemsBean> recommendList, Activity ctx) {
        super(recommendList, ctx);
        this.isReadActivity = isReadActivity;
        // The screen width minus the side margins is split in two with integer division. For
        // example, on a 1080 px screen at density 3, the 35 dp margin is 105 px, so each card is
        // (1080 - 105) / 2 = 487 px. In reader mode the margin is 63 dp, 189 px, giving 445 px.
        width = (ScreenSizeUtils.getInstance(ctx).getScreenWidth() - ImageUtil.dp2px(ctx, isReadActivity?63:35)) / 2;
        S_12 = BWNApplication.applicationContext.getMyResources().getDimensionPixelSize(R.dimen.dp_12);
        S_10 = BWNApplication.applicationContext.getMyResources().getDimensionPixelSize(R.dimen.dp_10);
        // Character threshold for the flag label, found as the card width over twice `S_12`. With
        // a 487 px card and `S_12` = 36 px, 487 / 72 = 6, so flags of six or more characters use
        // the long label.
        maxCount = width / (S_12 * 2);
    }

    /**
     * Set once in the constructor and read in `onHolder` to choose between the short and long flag
     * views.
     */
    private int maxCount;
    @Override
    public RechargeGoldAdapter.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is inflated against `parent` but not attached, so `RecyclerView` decides when
        // to add it.
        ItemPayGoldDetail2Binding binding = ItemPayGoldDetail2Binding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onHolder(RechargeGoldAdapter.ViewHolder holder, PayBeen.ItemsBean bean, int position) {
        // The card width is reapplied on every bind because recycled holders keep whatever layout
        // params they had before.
        ViewGroup.LayoutParams linearParams = holder.goldLinear.getLayoutParams();
        linearParams.width = width;
        holder.goldLinear.setLayoutParams(linearParams);
        // The divider's params are fetched here, and each styling branch below sets their width:
        // the full `width` when selected, or `width - S_12` otherwise.
        ViewGroup.LayoutParams layoutParams = holder.lineView.getLayoutParams();
        holder.price.setMyText(activity, bean.getFat_price());
        holder.goldNum.setText(bean.getGold_num());
        holder.unit.setText(bean.getUnit());
        // Exactly one of `flagShort` and `flagLong` is visible when a flag exists, and both are
        // hidden when it is empty or null.
        if (!TextUtils.isEmpty(bean.getFlag())) {
            // A long flag gets a bottom padding of 0.5 × `S_10` instead of 2 × `S_10`. With `S_10`
            // = 30 px, the padding is 24, 45, 24, 15 rather than 24, 45, 24, 60.
            if (bean.getFlag().length() >= maxCount) {
                holder.moneyLayout.setPadding((int) (S_10 * 0.8f), (int) (S_10 * 1.5f), (int) (S_10 * 0.8f), (int) (S_10 * 0.5f));
                holder.flagLong.setText(bean.getFlag());
                holder.flagShort.setVisibility(View.GONE);
                holder.flagLong.setVisibility(View.VISIBLE);
            } else {
                holder.moneyLayout.setPadding((int) (S_10 * 0.8f), (int) (S_10 * 1.5f), (int) (S_10 * 0.8f), (int) (S_10 * 2));
                holder.flagShort.setText(bean.getFlag());
                holder.flagShort.setVisibility(View.VISIBLE);
                holder.flagLong.setVisibility(View.GONE);
            }
        } else {
            // Without a flag, the padding matches the short-flag case so cards with and without a
            // short flag line up.
            holder.moneyLayout.setPadding((int) (S_10 * 0.8f), (int) (S_10 * 1.5f), (int) (S_10 * 0.8f), (int) (S_10 * 2));
            holder.flagLong.setVisibility(View.GONE);
            holder.flagShort.setVisibility(View.GONE);
        }
        // Reader mode skips this dark branch even in dark mode and falls through to the light
        // styling below.
        if (SystemUtil.isAppDarkMode(activity) && !isReadActivity) {
            // Selected dark card: accent stroke over the tinted fill, a full-width accent divider
            // and black text.
            if (oldPosition == position) {
                holder.goldLinear.setBackground(MyShape.setMyshapeStroke(activity, 6,1, ContextCompat.getColor(activity, R.color.main_color),ContextCompat.getColor(activity, R.color.main_color_f0e5)));
                layoutParams.width = width;
                holder.lineView.setLayoutParams(layoutParams);
                holder.lineView.setBackground(MyShape.setMyShape(activity,0, ContextCompat.getColor(activity, R.color.main_color)));
                holder.flagShort.setBackground(MyShape.setMyshapeStroke(activity, 30, 1, ContextCompat.getColor(activity, R.color.main_color), ContextCompat.getColor(activity, R.color.main_color_f0e5)));
                holder.flagLong.setBackground(MyShape.setMyshapeStroke(activity, 30, 1, ContextCompat.getColor(activity, R.color.main_color), ContextCompat.getColor(activity, R.color.main_color_f0e5)));
                holder.goldNum.setTextColor(ContextCompat.getColor(activity, R.color.black));
                holder.unit.setTextColor(ContextCompat.getColor(activity, R.color.black));
            } else {
                // Unselected dark card: white stroke, the divider narrowed by `S_12` in the app
                // line colour, white text, and flag labels with a transparent fill.
                holder.goldLinear.setBackground(MyShape.setMyshapeStroke(activity, 6, 1,ContextCompat.getColor(activity, R.color.white)));
                layoutParams.width = width - S_12;
                holder.lineView.setLayoutParams(layoutParams);
                holder.lineView.setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
                holder.goldNum.setTextColor(ContextCompat.getColor(activity, R.color.white));
                holder.flagShort.setBackground(MyShape.setMyshapeStroke(activity, 30, 1, ContextCompat.getColor(activity, R.color.main_color), ContextCompat.getColor(activity,R.color.transparent)));
                holder.flagLong.setBackground(MyShape.setMyshapeStroke(activity, 30, 1, ContextCompat.getColor(activity, R.color.main_color), ContextCompat.getColor(activity,R.color.transparent)));
                holder.unit.setTextColor(ContextCompat.getColor(activity, R.color.white));
            }
        } else {
            // Selected styling applies here only outside reader mode, so in reader mode every card
            // takes the unselected style.
            if (oldPosition == position && !isReadActivity) {
                holder.flagShort.setBackground(MyShape.setMyshapeStroke(activity, 30, 1, ContextCompat.getColor(activity, R.color.main_color), ContextCompat.getColor(activity, R.color.main_color_f0e5)));
                holder.flagLong.setBackground(MyShape.setMyshapeStroke(activity, 30, 1, ContextCompat.getColor(activity, R.color.main_color), ContextCompat.getColor(activity, R.color.main_color_f0e5)));
                holder.goldLinear.setBackground(MyShape.setMyshapeStroke(activity, 6, 1,ContextCompat.getColor(activity, R.color.main_color),ContextCompat.getColor(activity, R.color.main_color_f0e5)));
                layoutParams.width = width;
                holder.lineView.setLayoutParams(layoutParams);
                holder.lineView.setBackground(MyShape.setMyShape(activity,0, ContextCompat.getColor(activity, R.color.main_color)));
            } else {
                // Unselected light card, or any card in reader mode: a faint dark stroke on white
                // and a narrowed divider.
                holder.goldLinear.setBackground(MyShape.setMyshapeStroke(activity, 6, 1,ContextCompat.getColor(activity, R.color.black_alpha_20),ContextCompat.getColor(activity, R.color.white)));
                layoutParams.width = width - S_12;
                holder.lineView.setLayoutParams(layoutParams);
                holder.flagShort.setBackground(MyShape.setMyshapeStroke(activity, 30, 1, ContextCompat.getColor(activity, R.color.main_color), ContextCompat.getColor(activity,R.color.transparent)));
                holder.flagLong.setBackground(MyShape.setMyshapeStroke(activity, 30, 1, ContextCompat.getColor(activity, R.color.main_color), ContextCompat.getColor(activity,R.color.transparent)));
                holder.lineView.setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
                // In reader mode the price becomes a red pill two thirds of the card wide. With a
                // 445 px card, that is 296 px.
                if (isReadActivity){
                    holder.price.setBackground(MyShape.setMyShape(activity,30, ContextCompat.getColor(activity, R.color.red)));
                    holder.price.setTextColor(Color.WHITE);
                    ViewGroup.LayoutParams params = holder.price.getLayoutParams();
                    params.width = width * 2 / 3;
                    holder.price.setLayoutParams(params);
                    holder.price.setPadding(0,S_12/3,0,S_12/3);
                    // Only the item at position 0 gets the 13 dp right padding on `payLayout`.
                    if (position == 0){
                        holder.payLayout.setPadding(0,0,ImageUtil.dp2px(activity,13),0);
                    }
                }
            }
        }
        // Only the first tag's text is shown. `INVISIBLE` rather than `GONE` keeps the header's
        // space when there is no tag.
        if (bean.getTag() != null && !bean.getTag().isEmpty()) {
            holder.headLayout.setBackground(MyShape.setMyshape(ImageUtil.dp2px(activity, 8), 0, ImageUtil.dp2px(activity, 8), 0, ContextCompat.getColor(activity, R.color.main_color)));
            holder.headLayout.setVisibility(View.VISIBLE);
            holder.tag.setText(((BaseTag) bean.getTag().get(0)).getTab());
            // The tag text is capped at two thirds of the card width.
            holder.tag.setMaxWidth(width*2/3);
        } else {
            holder.headLayout.setVisibility(View.INVISIBLE);
        }
        // An empty note clears the text so a recycled row does not show a previous item's note.
        if (!TextUtils.isEmpty(bean.getNote())){
            holder.date.setText(bean.getNote());
            holder.date.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
        } else holder.date.setText("");
        // `position` is captured at bind time. `notifyDataSetChanged` rebinds every row, so the
        // old card loses the highlight and the new one gains it.
        holder.itemView.setOnClickListener(v -> {
            if (!isReadActivity && onRechargeClick != null) {
                oldPosition = position;
                onRechargeClick.onRecharge(position);
                notifyDataSetChanged();
            }
        });
        // In reader mode this price listener is the only click that changes the selection.
        if (isReadActivity){
            holder.price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRechargeClick != null) {
                        oldPosition = position;
                        onRechargeClick.onRecharge(position);
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Receives the adapter position of the clicked option.
     */
    public interface onRechargeClick {
        void onRecharge(int position);
    }

    /**
     * Holds the views from the item binding, including the nested divider from the included line
     * layout.
     */
    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseRecViewHolder<ItemPayGoldDetail2Binding> {

        LinearLayout goldLinear;
        TextView goldNum, date, flagShort, flagLong, tag, unit;
        LinearLayout headLayout, moneyLayout;
        SizeAnmotionTextview price;
        FrameLayout payLayout;
        View dateLayout, lineView;

        ViewHolder(ItemPayGoldDetail2Binding itemView) {
            super(itemView);

            payLayout = itemView.itemPayLayout;
            goldLinear = itemView.itemPayGoldLinear;
            goldNum = itemView.itemPayGoldDetailArticle;
            unit = itemView.itemPayGoldDetailArticle2;
            date = itemView.itemPayGoldDetailDate;
            price = itemView.itemPayGoldDetailDetail;
            tag = itemView.itemPayGoldTv;
            flagShort = itemView.itemPayGoldTv2;
            flagLong = itemView.itemPayGoldTv22;
            headLayout = itemView.itemPayGoldHeadLayout;
            moneyLayout = itemView.itemPayMoneyLinear;
            dateLayout = itemView.itemPayGoldDetailDateLayout;
            lineView = itemView.includeLine.publicListLineId;
        }
    }

}
