/*
 * Binds Comment entries to RecyclerView rows that show either a real comment or, for an entry
 * whose comment_id is "-1", a status row giving how many other comments the list holds. A comment
 * row fills the avatar, nickname, VIP mark, content, time and reply count, and nests a
 * CommentReplyAdapter for its replies. Taps on either kind of row go to the
 * OnCommentClickListener, and the report icon opens ReportDialog. Two mode flags, fixed in the
 * constructor, decide the padding, the line limits, whether the reply count shows and how many
 * replies appear.
 */
package com.brilavan.lite.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemInfoContentCommentBinding;
import com.brilavan.lite.model.Comment;
import com.brilavan.lite.ui.dialog.ReportDialog;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ScreenSizeUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 评论列表adapter
 */
public class CommentAdapter extends BaseRecAdapter<Comment, CommentAdapter.ViewHolder> {
    /**
     * May be null; each click handler checks it before calling.
     */
    private final OnCommentClickListener commentClickListener;
    private boolean isFromCommentPage; //是否来自评论页
    private boolean isFromCommentInfoPage; //是否来自小说详情评论

    public CommentAdapter(Activity context, List<Comment> list, OnCommentClickListener listener) {
        super(list, context);
        this.commentClickListener = listener;
    }

    /**
     * 1: 评论页
     * 2: 详情评论页
     *
     */
    public CommentAdapter(Activity context, List<Comment> list, int from, OnCommentClickListener listener) {
        // Any from value other than 1 or 2 leaves both flags false, the same as the three-argument
        // constructor.
        this(context, list, listener);
        if (from == 1) {
            isFromCommentPage = true;
        } else if (from == 2) {
            isFromCommentInfoPage = true;
        }
    }


    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemInfoContentCommentBinding binding = ItemInfoContentCommentBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onHolder(ViewHolder holder, Comment comment, int position) {
        if (comment == null) {
            return;
        }

        // An entry with comment_id "-1" is a marker row, not a real comment. Both layouts'
        // visibilities are set on every bind because one holder can be recycled between the two
        // kinds.
        if (comment.comment_id.equals("-1")) {
            holder.contentLayout.setVisibility(View.GONE);
            holder.statusLayout.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams params = holder.statusLayout.getLayoutParams();
            // Stretches the status row to the full screen width, whatever width the inflated
            // layout asked for.
            params.width = ScreenSizeUtils.getInstance(activity).getScreenWidth();
            holder.statusLayout.setLayoutParams(params);

            holder.statusText.setBackground(MyShape.setMyShapeOneStroke(activity, 20, 1,
                    ContextCompat.getColor(activity, R.color.main_color)));

            // The count leaves out the marker row itself: a list of 4 entries passes 3 to the
            // format string. A list holding only the marker (size 1) shows the no-comments string
            // instead.
            if (list.size() <= 1) {
                holder.statusText.setText(LanguageUtil.getString(activity, R.string.CommentListActivity_no_pinglun));
            } else {
                holder.statusText.setText(String.format(LanguageUtil.getString(activity, R.string.CommentListActivity_lookpinglun), list.size() - 1));
            }

            // The listener receives the marker Comment itself, with its "-1" id, rather than a
            // real comment.
            holder.statusLayout.setOnClickListener(v -> {
                if (commentClickListener != null) {
                    commentClickListener.onClick(comment);
                }
            });
        } else {
            // Only detail-page mode adds 15dp left and 10dp right padding. The flag never changes
            // after construction, so every holder in one adapter gets the same padding.
            if (isFromCommentInfoPage) {
                holder.contentLayout.setPadding(ImageUtil.dp2px(activity, 15), 0, ImageUtil.dp2px(activity, 10), 0);
            }
            holder.statusLayout.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);

            MyGlide.GlideCicleHead(activity, comment.getAvatar(), holder.avatar);
            // Indices follow the order built in initView: 0 nickname, 1 content, 2 time, 3 reply
            // count.
            holder.textViews.get(0).setText(comment.getNickname());
            holder.textViews.get(0).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));

            holder.vipIcon.setVisibility(comment.getIs_vip() == 1 ? View.VISIBLE : View.GONE);

            // In comment-page mode the content has no line limit. Otherwise the TextView keeps
            // whatever maxLines it was inflated with.
            if (isFromCommentPage) {
                holder.textViews.get(1).setMaxLines(Integer.MAX_VALUE);
            }
            holder.textViews.get(1).setText(comment.getContent());
            holder.textViews.get(1).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));

            holder.textViews.get(2).setText(comment.getTime());
            // Reply count text: 0 gives an empty string, 42 gives "42", and 150 gives "99+".
            holder.textViews.get(3).setText(comment.getReply_num() == 0 ? ""
                    : comment.getReply_num() > 99 ? "99+" : String.valueOf(comment.getReply_num()));

            holder.divider.setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
            // The count area shows only outside detail-page mode, and only when the reply count is
            // not zero.
            holder.countLayout.setVisibility(!isFromCommentInfoPage && comment.getReply_num() != 0 ? View.VISIBLE : View.GONE);

            // 初始化回复列表
            if (comment.getReplay_commons() == null || comment.getReplay_commons().isEmpty()) {
                holder.replyLayout.setVisibility(View.GONE);
            } else {
                holder.replyLayout.setVisibility(View.VISIBLE);
                holder.replyLayout.setBackground(MyShape.setMyShape(activity, 6, ColorsUtil.getCommentBgColor(activity)));

                // A new layout manager and reply adapter are created on every bind, so a recycled
                // holder never keeps the previous comment's replies.
                holder.replyRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                // Comment-page mode passes every reply; the other modes pass at most the first
                // three. For example, 5 replies give subList(0, 3) and 2 give subList(0, 2).
                // subList is a view backed by the comment's own list.
                CommentReplyAdapter replyAdapter = new CommentReplyAdapter(activity,
                        (isFromCommentPage ? comment.getReplay_commons() : comment.getReplay_commons().subList(0, Math.min(3, comment.getReplay_commons().size()))),
                        isFromCommentPage);
                holder.replyRecyclerView.setAdapter(replyAdapter);
            }

            holder.contentLayout.setOnClickListener(v -> {
                if (commentClickListener != null) {
                    commentClickListener.onClick(comment);
                }
            });

            // The cast needs the adapter's activity to be a FragmentActivity. Any other Activity
            // throws ClassCastException when the icon is tapped.
            holder.reportIcon.setOnClickListener(v -> {
                ReportDialog.showReportDialog((FragmentActivity) activity, comment);
            });

        }
    }

    /* 回调 */
    public interface OnCommentClickListener {
        void onClick(Comment comment);
    }

    /**
     * Looks up the binding's views once per holder, so onHolder reaches them through fields.
     */
    @SuppressLint("NonConstantResourceId")
    static class ViewHolder extends BaseRecViewHolder<ItemInfoContentCommentBinding> {
        LinearLayout itemLayout; //主布局
        LinearLayout contentLayout; //内容布局
        ImageView avatar; //头像
        ImageView vipIcon; //vip
        LinearLayoutCompat countLayout; //回复总数布局
        FrameLayout replyLayout; //回复布局
        RecyclerView replyRecyclerView; // 回复列表
        View divider; //分割线
        FrameLayout statusLayout; //状态
        TextView statusText;
        ImageView reportIcon; //举报
        List<TextView> textViews; //文本集合

        public ViewHolder(ItemInfoContentCommentBinding binding) {
            super(binding);
            initView();
        }

        private void initView() {
            itemLayout = binding.itemInfoContentCommentLayout;
            contentLayout = binding.itemInfoContentCommentContentLayout;
            avatar = binding.itemInfoContentCommentAvatar;
            vipIcon = binding.itemInfoContentCommentIsVip;
            countLayout = binding.itemInfoContentCommentCountLayout;
            replyLayout = binding.itemInfoContentCommentReplyLayout;
            replyRecyclerView = binding.itemInfoContentCommentReplyRecyclerView;
            // The divider has no binding field here, so it is found by id on the root view.
            divider = binding.getRoot().findViewById(R.id.public_list_line_id);
            statusLayout = binding.itemInfoContentCommentStatusLayout;
            statusText = binding.itemInfoContentCommentStatus;
            reportIcon = binding.itemInfoContentCommentReport;
            // Order matters because onHolder addresses these views by index. Arrays.asList gives a
            // fixed-size list.
            textViews = Arrays.asList(
                    binding.itemInfoContentCommentItemNickname,
                    binding.itemInfoContentCommentContent,
                    binding.itemInfoContentCommentTime,
                    binding.itemInfoContentCommentCount
            );
        }
    }
}
