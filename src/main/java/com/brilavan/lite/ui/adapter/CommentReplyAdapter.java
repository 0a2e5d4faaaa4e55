/*
 * Renders each reply as a single TextView holding the nickname, a full-width colon and the reply
 * content. A colour span covers the nickname and colon. CommentAdapter creates one instance per
 * comment row and passes the flag that lifts the line limit on the comment page. Every row after
 * the first gets a 5dp top margin.
 */
package com.brilavan.lite.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemCommentReplyBinding;
import com.brilavan.lite.model.Comment;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;

import java.util.List;

/**
 * 评论回复列表adapter
 */
public class CommentReplyAdapter extends BaseRecAdapter<Comment, CommentReplyAdapter.ViewHolder> {
    private final boolean isFromCommentPage; //是否来自评论页

    public CommentReplyAdapter(Activity context, List<Comment> list, boolean isFromCommentPage) {
        super(list, context);
        this.isFromCommentPage = isFromCommentPage;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemCommentReplyBinding binding = ItemCommentReplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onHolder(ViewHolder holder, Comment comment, int position) {
        if (comment == null) {
            return;
        }

        // The cast assumes the TextView sits in a LinearLayout. The margin is set on every bind,
        // so a recycled holder moving between first and later positions gets the right spacing.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.contentText.getLayoutParams();
        if (position == 0) { //第一个评论
            params.topMargin = 0;
        } else {
            params.topMargin = ImageUtil.dp2px(activity, 5);
        }
        holder.contentText.setLayoutParams(params);

        // The colon is kept inside nickname so the span covers it too. For the nickname "Ann",
        // nickname is "Ann：" with length 4, and the span covers indices 0 to 3.
        String nickname = comment.nickname + "：";
        String content = nickname + comment.content;
        holder.contentText.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end would also take the
        // colour, but text inserted at its start would not.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.yellow_orange)), 0, nickname.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.contentText.setText(spannableString);
        holder.contentText.setEnabled(false);
        // This only raises the limit. In other modes the TextView keeps the maxLines it was
        // inflated with.
        if (isFromCommentPage) {
            holder.contentText.setMaxLines(Integer.MAX_VALUE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseRecViewHolder<ItemCommentReplyBinding> {
        TextView contentText; //内容

        public ViewHolder(ItemCommentReplyBinding binding) {
            super(binding);
            contentText = binding.itemCommentReplyContent;
        }
    }

    public interface OnCommentClickListener {
        void onClick();
    }
}
