/*
 * Binds the user's comment entries into list rows. Each row shows an avatar, a VIP badge,
 * nickname, time, content, chapter title, reply count and an optional reply quote, colored by the
 * ColorsUtil theme helpers. The holder keeps its image and text views in fixed-order lists, so
 * onHolder addresses them by index and both sides must stay in step. Tapping a row passes its
 * Comment to the listener from setOnCommentListener, if one is set. The activity and
 * NoLinePosition are inherited from BaseRecAdapter.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemMyCommentBinding;
import com.brilavan.lite.model.Comment;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.utils.LanguageUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 书评列表的适配
 */
public class MyCommentAdapter extends BaseRecAdapter<Comment, MyCommentAdapter.ViewHolder> {

    private OnCommentListener onCommentListener;

    /**
     * Only forwards to BaseRecAdapter; no click listener exists until setOnCommentListener is
     * called.
     */
    public MyCommentAdapter(Activity activity, List<Comment> commentList) {
        super(commentList, activity);

    }

    public void setOnCommentListener(OnCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    private OnCommentListener getOnCommentListener() {
        return onCommentListener;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemMyCommentBinding binding = ItemMyCommentBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onHolder(ViewHolder holder, Comment model, int position) {
        // A null entry leaves the recycled row exactly as its previous bind left it.
        if (model != null) {
            MyGlide.GlideCicleHead(activity, model.getAvatar(), holder.iconViews.get(0));//加载头像
            // Only an is_vip of exactly 1 shows the badge; any other value hides it.
            if (model.getIs_vip() == 1) {
                holder.iconViews.get(1).setVisibility(View.VISIBLE);
            } else {
                holder.iconViews.get(1).setVisibility(View.GONE);
            }

            holder.textViews.get(0).setText(model.getNickname());
            holder.textViews.get(1).setText(model.getTime());
            holder.textViews.get(2).setText(model.getContent());
            holder.textViews.get(3).setText(model.getName_title());
            // The reply count fills the localized CommentInfoActivity_replayNum format string
            // through String.format.
            holder.textViews.get(4).setText(String.format(LanguageUtil.getString(activity, R.string.CommentInfoActivity_replayNum), model.getReply_num()));

            //设置颜色
            holder.textViews.get(0).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
            holder.textViews.get(2).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));

            // TextUtils.isEmpty treats both null and "" as no reply and hides the block; its text,
            // color and background are set only when it is shown.
            if (TextUtils.isEmpty(model.getReply_info())) {
                holder.replyInfoText.setVisibility(View.GONE);
            } else {
                holder.replyInfoText.setVisibility(View.VISIBLE);
                holder.replyInfoText.setText(model.getReply_info());
                holder.replyInfoText.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
                holder.replyInfoText.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
            }
            // The listener is fetched when the row is clicked, so one set after binding still
            // receives the Comment.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnCommentListener() != null) {
                        getOnCommentListener().onClick(model);
                    }
                }
            });

            // The divider is hidden only for the row whose position equals NoLinePosition, and its
            // color is reapplied on every bind.
            holder.lineView.setVisibility(position == NoLinePosition ? View.GONE : View.VISIBLE);
            holder.lineView.setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
        }

    }

    /**
     * 点击回调
     */
    public interface OnCommentListener {
        void onClick(Comment commentBean);
    }

    public class ViewHolder extends BaseRecViewHolder<ItemMyCommentBinding> {
        LinearLayout layout;
        List<ImageView> iconViews;//0用户图标,1vip图标
        List<TextView> textViews;//0用户名,1时间,2内容,3章节名称,4回复的数量
        TextView replyInfoText;
        View lineView;

        public ViewHolder(ItemMyCommentBinding binding) {
            super(binding);
            layout = binding.itemMyCommentLayout;
            // Arrays.asList gives fixed-size lists whose element order defines the indexes
            // onHolder relies on.
            iconViews = Arrays.asList(binding.itemMyCommentHeadImage, binding.itemMyCommentVipImage);
            textViews = Arrays.asList(binding.itemMyCommentName, binding.itemMyCommentTime, binding.itemMyCommentContext, binding.itemMyCommentChapterName, binding.itemMyCommentReplyNum);
            replyInfoText = binding.itemMyCommentReplyInfo;
            lineView = binding.includeLine.publicListLineId;

        }
    }
}
