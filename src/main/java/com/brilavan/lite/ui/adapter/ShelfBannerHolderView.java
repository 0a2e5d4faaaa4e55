/*
 * Fills shelf banner pages for the project's banner Holder interface with a rounded image, a title
 * and a description taken from PublicIntent. createView inflates a page and, on its first call
 * only, wraps that page's views in a ShelfViewHolder. UpdateUI then writes into that stored
 * holder, so createView must run before UpdateUI.
 */
package com.brilavan.lite.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemBookshelfbannerholderviewBinding;
import com.brilavan.lite.model.PublicIntent;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.RoundImageView;
import com.brilavan.lite.ui.view.banner.holder.Holder;

/**
 * Description：书架轮播图适配器
 */
public class ShelfBannerHolderView implements Holder<PublicIntent> {
    /**
     * Stays null until the first createView call. Later calls return new views without replacing
     * it.
     */
    private ShelfViewHolder shelfViewHolder;
    private final int type;

    public ShelfBannerHolderView(int type) {
        super();
        this.type = type;
    }

    @Override
    public View createView(Context context, int position) {
        // Inflated without a parent, so the banner container supplies the layout parameters when
        // it adds the returned root.
        ItemBookshelfbannerholderviewBinding itemBinding = ItemBookshelfbannerholderviewBinding.inflate(LayoutInflater.from(context));
        if (shelfViewHolder == null) {
            shelfViewHolder = new ShelfViewHolder(itemBinding);
        }
        return itemBinding.getRoot();
    }

    @Override
    public void UpdateUI(Context context, int position, PublicIntent data) {
        // The background is rebuilt on each update from the app background colour, so it follows
        // theme changes.
        shelfViewHolder.bannerLayout.setBackground(MyShape.setMyshape(20, ColorsUtil.getAppBackGroundColor(context)));
        // The context is cast to Activity, so UpdateUI needs an Activity context. The image is
        // requested at 66 × 88 dp, a 3:4 shape.
        MyGlide.GlideImageRoundedCorners(6, (Activity) context, data.getImage(), shelfViewHolder.bannerImage, ImageUtil.dp2px(context, 66.0F), ImageUtil.dp2px(context, 88.0F));
        shelfViewHolder.titleText.setText(data.title);
        shelfViewHolder.descText.setText(data.desc);
        shelfViewHolder.titleText.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(context));
    }

    @SuppressLint("NonConstantResourceId")
    public static class ShelfViewHolder extends BaseRecViewHolder<ItemBookshelfbannerholderviewBinding> {
        LinearLayout bannerLayout;
        RoundImageView bannerImage;
        TextView titleText;
        TextView descText;

        /**
         * Copies the binding's views into fields used by UpdateUI.
         */
        public ShelfViewHolder(ItemBookshelfbannerholderviewBinding itemBinding) {
            super(itemBinding);
            bannerLayout = itemBinding.shelfBannerLayout;
            bannerImage = itemBinding.itemBookShelfBannerHolderViewImg;
            titleText = itemBinding.itemBookShelfBannerHolderViewTitle;
            descText = itemBinding.itemBookShelfBannerHolderViewDes;
        }
    }
}
