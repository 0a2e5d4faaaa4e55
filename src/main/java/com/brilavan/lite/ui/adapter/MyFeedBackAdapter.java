/*
 * Binds feedback entries into rows showing the author name, avatar, optional text, time, an
 * optional image grid and a reply count. The isReply value picks the mode. With 0, each row opens
 * FeedBackReplyListActivity and shows its reply count. With 2, the content side margins change.
 * Any other value just hides the count. onHolder delegates to the static bingData, which uses only
 * the holder, entry, activity, mode and position passed to it.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemMyFeedBackBinding;
import com.brilavan.lite.model.AnswerFeedBackListBean;
import com.brilavan.lite.ui.activity.FeedBackReplyListActivity;
import com.brilavan.lite.ui.activity.LookBigImageActivity;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.view.GridViewForScrollView;
import com.brilavan.lite.ui.view.RoundImageView;

import java.io.Serializable;
import java.util.List;

/**
 * 反馈回复的适配
 */
public class MyFeedBackAdapter extends BaseRecAdapter<AnswerFeedBackListBean, MyFeedBackAdapter.ViewHolder> {

    /**
     * Mode selector fixed at construction; bingData shows how 0, 2 and other values differ.
     */
    private final int isReply;

    public MyFeedBackAdapter(Activity activity, List<AnswerFeedBackListBean> answerFeedBackListBeans, int isReply) {
        super(answerFeedBackListBeans, activity);
        this.isReply = isReply;
    }

    public static void bingData(MyFeedBackAdapter.ViewHolder holder, AnswerFeedBackListBean model, Activity activity, int isReply, int position) {
        // Background and title colors are reapplied on every bind from ColorsUtil, so a rebound
        // row follows the current theme.
        holder.layout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        holder.titleText.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));

        holder.titleText.setText(model.getUsername());
        MyGlide.GlideCicleHead(activity, model.getAvatar(), holder.headImage);//头像

        // Null or empty content hides the text view rather than leaving a blank line in the row.
        if (!TextUtils.isEmpty(model.getContent())) {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(model.getContent());
            holder.contentText.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        } else {
            holder.contentText.setVisibility(View.GONE);
        }

        holder.timeText.setText(model.getCreated_at());


        // A null or empty image list hides the grid; otherwise a new FeedBackImaPhotoAdapter is
        // built for this entry's images and the grid gets a fresh click listener.
        if (model.getImages() == null || model.getImages().isEmpty()) {
            holder.photoGrid.setVisibility(View.GONE);
        } else {
            holder.photoGrid.setVisibility(View.VISIBLE);
            FeedBackImaPhotoAdapter adapter = new FeedBackImaPhotoAdapter(activity, model.getImages());
            holder.photoGrid.setAdapter(adapter);
            holder.photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                    // Opens LookBigImageActivity with the tapped index as click_position and the
                    // whole image list as snsShowPictures; the list returned by getImages must be
                    // Serializable for this cast to succeed.
                    Intent intent = new Intent(activity, LookBigImageActivity.class);
                    intent.putExtra("click_position", positions);
                    intent.putExtra("snsShowPictures", (Serializable) model.getImages());
                    activity.startActivity(intent);
                }
            });
            adapter.notifyDataSetChanged();
        }

        // Mode 0 makes the whole row clickable and passes the entry itself as the
        // AnswerFeedBackListBean extra, so the bean must be storable in an Intent.
        if (isReply == 0) {
            //点击整项去详情
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, FeedBackReplyListActivity.class);
                    intent.putExtra("AnswerFeedBackListBean", model);
                    activity.startActivity(intent);
                }
            });
            //显示回复的数量
            holder.replyNumText.setText(String.valueOf(model.getReply()));
            holder.replyNumLayout.setVisibility(View.VISIBLE);
        } else {
            holder.replyNumLayout.setVisibility(View.GONE);
            if (isReply == 2) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.contentLayout.getLayoutParams();
                layoutParams.leftMargin = ImageUtil.dp2px(activity, 10);
                layoutParams.rightMargin = ImageUtil.dp2px(activity, 10);
            }
        }

        // The divider is hidden only on the first row outside mode 2: position 0 with isReply 0
        // hides it, while position 0 with isReply 2 shows it, as does every later row.
        if (position == 0 && isReply != 2) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemMyFeedBackBinding binding = ItemMyFeedBackBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onHolder(ViewHolder holder, AnswerFeedBackListBean model, int position) {
        // Passes the adapter's activity and mode into the shared static binder.
        bingData(holder, model, activity, isReply, position);
    }


    public static class ViewHolder extends BaseRecViewHolder<ItemMyFeedBackBinding> {
        LinearLayout layout;
        TextView timeText;//时间
        TextView titleText;//作者名字
        RoundImageView headImage;//头像
        TextView contentText;//内容
        GridViewForScrollView photoGrid;
        LinearLayout replyNumLayout;
        TextView replyNumText;
        View divider;
        LinearLayout contentLayout;

        public ViewHolder(ItemMyFeedBackBinding binding) {
            super(binding);
            layout = binding.itemMyFeedBackLayout;
            timeText = binding.myFeedBackTime;
            titleText = binding.activityFeedBackTitle;
            headImage = binding.activityFeedBackHead;
            contentText = binding.activityFeedBackContent;
            photoGrid = binding.activityMyFeedBackPhoto;
            // The divider is looked up by id on the root view rather than through a generated
            // binding field.
            divider = binding.getRoot().findViewById(R.id.item_my_feed_back_line);
            contentLayout = binding.activityFeedBackLinearLayout;
            replyNumLayout = binding.activityMyFeedBackReplyNum;
            replyNumText = binding.activityMyFeedBackReplyNumT;

        }
    }
}
