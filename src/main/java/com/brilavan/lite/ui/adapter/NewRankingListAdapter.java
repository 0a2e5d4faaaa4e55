/*
 * Binds ranked books or comics into rows, each either an ad slot or a content entry with cover,
 * name, tags, rank and heat. An item with a nonzero ad_type passes its FrameLayout to the item's
 * own setAd and hides the content. Every other item fills the content views and reports taps to
 * the OnItemClick given to the constructor, along with the row's position and item.
 */
package com.brilavan.lite.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemRankingBinding;
import com.brilavan.lite.model.BaseBookComic;
import com.brilavan.lite.model.BaseTag;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyGlide;

import java.util.List;

public class NewRankingListAdapter extends BaseRecAdapter<BaseBookComic, NewRankingListAdapter.ViewHolder> {

    private OnItemClick onItemClick;
    private int productType;

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemRankingBinding contentBing = ItemRankingBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(contentBing);
    }

    public NewRankingListAdapter(Activity activity, List<BaseBookComic> list, int type, OnItemClick onItemClick) {
        super(list, activity);
        this.productType = type;
        this.onItemClick = onItemClick;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onHolder(ViewHolder holder, BaseBookComic data, int position) {

        // A null item leaves the holder's views as they were.
        if (data != null) {

            if (data.ad_type != 0) {
                holder.contentLayout.setVisibility(View.GONE);
                holder.adLayout.setVisibility(View.VISIBLE);
                // setAd receives the whole list along with the position and the value 4, and the
                // early return skips all content binding for ad rows.
                data.setAd(activity, holder.adLayout, 4, position, viewList);
                return;
            } else {
                holder.adLayout.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.VISIBLE);
                holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClick.OnItemClick(position, data);
                    }
                });
                MyGlide.GlideImageNoSize(activity, data.getCover(), holder.coverImage);
                holder.nameText.setText(data.getName());
                holder.nameText.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));

                StringBuilder builder = new StringBuilder();
                // Each non-empty tab becomes a font-wrapped span followed by two non-breaking
                // spaces, so tags "A" and "B" render as "A  B  " once Html.fromHtml parses the
                // string; with a null tag list the text is not set at all.
                List<BaseTag> tagList = data.tag;
                if (tagList != null) {
                    for (BaseTag bookInfoTag : tagList) {
                        if (!TextUtils.isEmpty(bookInfoTag.getTab())) {
                            builder.append("<font>").append(bookInfoTag.getTab()).append("</font>&nbsp&nbsp");
                        }

                    }
                    holder.tagText.setText(Html.fromHtml(builder.toString()));
                }

                // Appending to an empty string turns the int rank into text.
                holder.rankText.setText(data.display_no + "");


                // Ranks below 4 are drawn red and all others gray, so for ranks counted from 1,
                // the top three are red and rank 4 is the first gray one.
                if (data.display_no < 4) {
                    holder.rankText.setTextColor(ContextCompat.getColor(activity, R.color.red));
                } else {
                    holder.rankText.setTextColor(ContextCompat.getColor(activity, R.color.gray_be));
                }

                // The heat text is only replaced when the item has a non-empty value.
                if (!TextUtils.isEmpty(data.heat_number)) {
                    holder.heatText.setText(data.heat_number);
                }
            }
        }

    }

    @SuppressLint("NonConstantResourceId")
    public class ViewHolder extends BaseRecViewHolder<ItemRankingBinding> {

        ImageView coverImage;
        TextView nameText;
        TextView tagText;
        TextView rankText;
        TextView heatText;
        RelativeLayout contentLayout;

        FrameLayout adLayout;

        public ViewHolder(ItemRankingBinding viewBing) {
            super(viewBing);
            coverImage = viewBing.itemFenleipaihangImg;
            nameText = viewBing.itemFenleipaihangName;
            tagText = viewBing.itemFenleipaihangTag;
            rankText = viewBing.itemFenleipaihangRighttopPaihang;
            heatText = viewBing.itemFenleipaihangHot;
            contentLayout = viewBing.itemLayout;
            // The ad container is found by id under the binding's root, not through a binding
            // field.
            adLayout = (FrameLayout) viewBing.getRoot().findViewById(R.id.list_ad_view_layout);
        }
    }

    /**
     * Callback for a tap on a content row; onHolder sets no such listener on ad rows.
     */
    public interface OnItemClick {
        void OnItemClick(int position, BaseBookComic book);
    }
}
