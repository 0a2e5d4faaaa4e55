/*
 * Shows a grid of square, rounded-corner photo thumbnails loaded by Glide from the list's strings.
 * getOwnView reuses a holder stored in the row view's tag, or inflates a new binding on first use.
 * It resizes the image to one sixth of the screen width after a 60dp allowance, then loads the
 * image for that position.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseListAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemFeedBackPhotoImgBinding;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.utils.ScreenSizeUtils;

import java.util.List;

public class FeedBackImaPhotoAdapter extends BaseListAdapter<Object> {


    /**
     * Holds the same list object given to the base adapter; each entry is passed to the image
     * loader as a String.
     */
    public List<String> list;
    public Activity activity;

    public FeedBackImaPhotoAdapter(Activity activity, List list) {
        super(activity, list);
        this.list = list;
        this.activity = activity;
    }



    @Override
    public View getOwnView(int position, Object item, View contentView, ViewGroup parent) {
        FeedBackImaPhotoAdapter.ViewHolder holder;
        // A view without a tag has no holder yet, so a fresh binding is inflated. Its root
        // replaces the passed view and carries the holder in its tag for later reuse.
        if (contentView.getTag() == null) {
            ItemFeedBackPhotoImgBinding binding = ItemFeedBackPhotoImgBinding.inflate(LayoutInflater.from(activity), parent, false);
            holder = new FeedBackImaPhotoAdapter.ViewHolder(binding);
            contentView = binding.getRoot();
            contentView.setTag(holder);
        } else {
            holder = (FeedBackImaPhotoAdapter.ViewHolder) contentView.getTag();
        }
        ViewGroup.LayoutParams layoutParams = holder.photoImage.getLayoutParams();
        // Width and height are set to the same value to make the cell square. For a 1080 px wide
        // screen where 60dp is 180 px, the size is (1080 - 180) / 6 = 150 px.
        layoutParams.height = layoutParams.width = (ScreenSizeUtils.getInstance(activity).getScreenWidth() - ImageUtil.dp2px(activity, 60)) / 6;
        holder.photoImage.setLayoutParams(layoutParams);
        // The 3 is passed as the rounded-corner radius argument to the image helper.
        MyGlide.GlideImageRoundedCornersNoSize(3, activity, list.get(position), holder.photoImage);
        return contentView;
    }


    @Override
    public int getViewByRes() {
        return R.layout.item_feed_back_photo_img;

    }

    class ViewHolder extends BaseRecViewHolder<ItemFeedBackPhotoImgBinding> {
        /**
         * Cached from the binding so later binds skip the view lookup.
         */
        ImageView photoImage;

        ViewHolder(ItemFeedBackPhotoImgBinding binding) {
            super(binding);
            this.photoImage = binding.itemFeedBackImg;
        }
    }

}
