/*
 * Fills rows of a download-options list for BaseListAdapter, one row per Downoption. getViewByRes
 * names the row layout, and getOwnView either reuses the ViewHolder stored in a row's tag or
 * inflates a fresh binding and stores one there. Each bind then shows a spinner while the item is
 * downloading, a rounded tag badge when the item has tag text, and a downloaded marker with a
 * greyed label when it is finished.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseListAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemDialogDownadapterBinding;
import com.brilavan.lite.model.Downoption;
import com.brilavan.lite.ui.utils.MyShape;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Arrays;
import java.util.List;

/**
 * 下载
 */
public class BookDownDialogAdapter extends BaseListAdapter<Downoption> {


    public BookDownDialogAdapter(Activity activity, List<Downoption> mList) {
        super(activity, mList);
    }

    @Override
    public int getViewByRes() {
        return R.layout.item_dialog_downadapter;
    }

    @Override
    public View getOwnView(int position, Downoption item, View contentView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A view without a tag has not been bound here yet, so a new binding replaces it; storing
        // the holder as the tag lets later calls skip the view lookups.
        if (contentView.getTag() == null) {
            ItemDialogDownadapterBinding binding = ItemDialogDownadapterBinding.inflate(LayoutInflater.from(activity), parent, false);
            contentView = binding.getRoot();
            viewHolder = new ViewHolder(binding);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }

        if (item.isDowning) {
            viewHolder.loadingView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.loadingView.setVisibility(View.GONE);
        }
        // Indexes follow the order set in the ViewHolder constructor: 0 is the label, 1 the tag
        // badge and 2 the downloaded marker.
        viewHolder.labels.get(0).setText(item.label);
        // The badge gets a main-colour rounded background with radius 5 on every bind, whether or
        // not it ends up visible.
        viewHolder.labels.get(1).setBackground(MyShape.setMyShape(activity, 5, ContextCompat.getColor(activity, R.color.main_color)));
        if (!TextUtils.isEmpty(item.tag)) {
            viewHolder.labels.get(1).setVisibility(View.VISIBLE);
            viewHolder.labels.get(1).setText(item.tag);
        } else {
            viewHolder.labels.get(1).setVisibility(View.GONE);
        }
        // A finished download shows the marker and greys the label text.
        if (item.isdown) {
            viewHolder.labels.get(2).setVisibility(View.VISIBLE);
            viewHolder.labels.get(0).setTextColor(ContextCompat.getColor(activity, R.color.gray_a9));
        } else {
            viewHolder.labels.get(2).setVisibility(View.GONE);
        }
        return contentView;
}

          public class ViewHolder  extends BaseRecViewHolder<ItemDialogDownadapterBinding> {
          List<TextView> labels;
          AVLoadingIndicatorView loadingView;

          ViewHolder(ItemDialogDownadapterBinding binding) {
        super(binding);
        // The list is built in a fixed order that getOwnView relies on by index, so reordering
        // these arguments changes which view receives which value.
        labels = Arrays.asList(binding.itemDialogDownAdapterLabel,
                binding.itemDialogDownAdapterTag, binding.itemDialogDownAdapterDowned);
        loadingView = binding.itemDialogDownAdapterRotationLoadingView;
          }
          }
}
