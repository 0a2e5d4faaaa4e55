/*
 * Shows one comment above its paged replies and lets the user reply to it. initView reads the
 * intent extras, puts the comment header on top of the reply list and wires the send and report
 * actions. initData asks "/comment/info" for page pageIndex, and initInfo refreshes the header,
 * the book or comic and the reply list from the answer. A successful reply clears the input, posts
 * a CommentInfoEventbus and reloads from page 1. replyList is the adapter's own list, so each
 * change to it is followed by notifyDataSetChanged.
 */
package com.brilavan.lite.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityCommentInfoBinding;
import com.brilavan.lite.databinding.HeadCommentInfoBinding;
import com.brilavan.lite.eventbus.CommentInfoEventbus;
import com.brilavan.lite.model.BaseBookComic;
import com.brilavan.lite.model.Comment;
import com.brilavan.lite.model.MyCommentItem;
import com.brilavan.lite.ui.adapter.CommentAdapter;
import com.brilavan.lite.ui.dialog.CommentMorePop;
import com.brilavan.lite.ui.dialog.ReportDialog;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.SoftInputUtil;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.LanguageUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论详情：一条评论（extra "comment"、"comment_id"）与它所在的书或漫画、全部回复（"/comment/info" 分页），
 * "is_show_input" 为 true 时可回复
 */
public class CommentInfoActivity extends BaseActivity<ActivityCommentInfoBinding> {
    /**
     * Defaults to 1. send treats 2 as a comic and any other value as a book when it picks the
     * work's id.
     */
    private int productType;
    private String commentId;
    /**
     * The comment shown in the header. It comes from the intent first and is replaced by the
     * server's copy whenever an answer carries one.
     */
    private Comment comment;
    /**
     * The book or comic the comment belongs to. Only the server answer sets it, so it stays null
     * until initInfo has run.
     */
    private BaseBookComic work;
    private HeadCommentInfoBinding head;
    /**
     * Handed to replyAdapter, so it is cleared and refilled in place and never reassigned.
     */
    private final List<Comment> replyList = new ArrayList<>();
    private CommentAdapter replyAdapter;

    @Override
    protected ActivityCommentInfoBinding createBinding() {
        return ActivityCommentInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public int initContentView() {
        hasTopBar = true;
        titleResId = R.string.CommentInfoActivity_title;
        return 0;
    }

    @Override
    public void initView() {
        productType = intent.getIntExtra("productType", 1);
        commentId = intent.getStringExtra("comment_id");
        comment = (Comment) intent.getSerializableExtra("comment");
        setupRecyclerView(binding.activityCommentInfoRecyclerView, RecyclerView.VERTICAL, 0);
        // Inflated against the recycler view for its layout params but not attached; addHeaderView
        // then adds it as the list's header.
        head = HeadCommentInfoBinding.inflate(LayoutInflater.from(activity), binding.activityCommentInfoRecyclerView, false);
        binding.activityCommentInfoRecyclerView.addHeaderView(head.getRoot());
        replyAdapter = new CommentAdapter(activity, replyList, 2, null);
        binding.activityCommentInfoRecyclerView.setAdapter(replyAdapter, true);
        boolean showInput = intent.getBooleanExtra("is_show_input", true);
        // A missing extra counts as true, so the input row shows unless the caller passes false.
        binding.activityCommentInfoAddCommentLayout.setVisibility(showInput ? View.VISIBLE : View.GONE);
        if (comment != null) {
            // The hint is the reply prompt followed by the nickname of the comment from the
            // intent. With no such comment, the hint stays as the layout sets it.
            binding.activityCommentInfoAddComment.setHint(LanguageUtil.getString(activity, R.string.CommentListActivity_huifu) + comment.getNickname());
        }
        // Only the keyboard's send action submits and is consumed. Other actions return false and
        // keep their default handling.
        binding.activityCommentInfoAddComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        // Any item chosen in the drop-down opens the report dialog for the header comment; the
        // clicked position is not checked.
        head.itemInfoContentCommentReport.setOnClickListener(v -> {
            if (comment == null) {
                return;
            }
            new CommentMorePop(activity, new SCOnItemClickListener<View>() {
                @Override
                public void OnItemClickListener(int viewId, int position, View view) {
                    ReportDialog.showReportDialog(activity, comment);
                }

                @Override
                public void OnItemLongClickListener(int viewId, int position, View view) {
                }
            }).showAsDropDown(v);
        });
        // onThemeChanged runs last because it uses head and replyAdapter, which must already
        // exist.
        setHead();
        onThemeChanged();
    }

    /**
     * Returns early while no comment is known. When work is null, the book row's visibility is
     * left as it was.
     */
    private void setHead() {
        if (comment == null) {
            return;
        }
        MyGlide.GlideCicleHead(activity, comment.getAvatar(), head.headCommentInfoHeadImage);
        head.headCommentInfoName.setText(comment.getNickname());
        head.headCommentInfoVipImage.setVisibility(comment.getIs_vip() == 1 ? View.VISIBLE : View.GONE);
        head.headCommentInfoTime.setText(comment.getTime());
        head.headCommentInfoContext.setText(comment.getContent());
        // The reply-info row is hidden when that text is null or empty.
        head.headCommentInfoContextReplyInfo.setVisibility(TextUtils.isEmpty(comment.getReply_info()) ? View.GONE : View.VISIBLE);
        head.headCommentInfoContextReplyInfo.setText(comment.getReply_info());
        head.headCommentInfoCommentNum.setText(String.format(LanguageUtil.getString(activity, R.string.CommentInfoActivity_replayNum), comment.getReply_num()));
        if (work != null) {
            head.headCommentInfoBookLayout.setVisibility(View.VISIBLE);
            MyGlide.GlideImageNoSize(activity, work.getCover(), head.headCommentInfoBookCover);
            head.headCommentInfoBookName.setText(work.getName());
            head.headCommentInfoBookAuthor.setText(work.author);
        }
    }

    private void send() {
        String text = binding.activityCommentInfoAddComment.getText().toString();
        // Both comment and work must be known. work is only set by initInfo, so a send before the
        // first answer does nothing.
        if (work == null || comment == null) {
            return;
        }
        // Whitespace-only text is refused with a toast, but valid text is sent untrimmed.
        if (TextUtils.isEmpty(text.trim())) {
            MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.CommentListActivity_some));
            return;
        }
        long workId = productType == 2 ? work.comic_id : work.book_id;
        // The reply is addressed to the header comment, whose string comment_id is parsed as a
        // long.
        CommentActivity.sendComment(activity, productType, workId, 0, Long.parseLong(comment.comment_id), text, sent -> {
            binding.activityCommentInfoAddComment.setText("");
            SoftInputUtil.hideSoftInput(activity, binding.activityCommentInfoAddComment);
            EventBus.getDefault().post(new CommentInfoEventbus(productType));
            // Going back to page 1 makes initInfo clear replyList before adding, so the list is
            // rebuilt with the new reply.
            pageIndex = 1;
            initData();
        });
    }

    @Override
    public void initData() {
        // This is the intent's comment_id, not the id of a comment that later arrives from the
        // server.
        readerParams.putExtraParams("comment_id", commentId);
        readerParams.putExtraParams("page_num", pageIndex);
        httpUtils.sendRequestRequestParams(activity, "/comment/info", readerParams.generateParamsJson(), responseListener);
    }

    @Override
    public void initInfo(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // Besides comment and work, CommentInfo carries the paging fields and the reply list it
        // inherits from MyCommentItem.
        CommentInfo info = gson.fromJson(json, CommentInfo.class);
        if (info.comment != null) {
            comment = info.comment;
        }
        // Unlike comment, work is overwritten even when the answer lacks it.
        work = info.work;
        setHead();
        // Page 1 (or lower) replaces the list and later pages append. For example, current_page 2
        // of total_page 3 appends and leaves loading-more on, while 3 of 3 turns it off.
        if (info.current_page <= 1) {
            replyList.clear();
        }
        if (info.list != null) {
            replyList.addAll(info.list);
        }
        head.headCommentInfoNoComment.setVisibility(replyList.isEmpty() ? View.VISIBLE : View.GONE);
        head.headCommentInfoNoComment.setText(LanguageUtil.getString(activity, R.string.app_no_comment_replay));
        binding.activityCommentInfoRecyclerView.setLoadingMoreEnabled(info.current_page < info.total_page);
        // The index of the last reply, or -1 when there are none.
        replyAdapter.NoLinePosition = replyList.size() - 1;
        replyAdapter.notifyDataSetChanged();
    }

    /**
     * 举报后的评论不再显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMine(Comment reported) {
        // If the shown comment itself was reported, the page closes. A reported reply is dropped,
        // and the list redrawn, only when remove finds it.
        if (reported.equals(comment)) {
            finish();
        } else if (replyList.remove(reported)) {
            replyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onThemeChanged() {
        // Only the background, name and content colors are set here; the adapter is redrawn so its
        // rows bind again under the current theme.
        binding.activityCommentInfoLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        head.headCommentInfoName.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        head.headCommentInfoContext.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        replyAdapter.notifyDataSetChanged();
    }

    /**
     * Gson target for the "/comment/info" answer. Fields are filled by name, so comment and work
     * must match the JSON keys.
     */
    static class CommentInfo extends MyCommentItem {
        Comment comment;
        BaseBookComic work;
    }
}
