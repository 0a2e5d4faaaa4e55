/*
 * Lists the comments on a book or comic, page by page, and lets the user post new ones. initData
 * requests a page of "/comment/list", and initInfo replaces or extends commentList and toggles
 * load-more. Posting goes through the static sendComment, which other screens can call too. A
 * successful post triggers a CommentRefresh event, and refreshComment here reloads from page 1. A
 * posted Comment event removes that comment from the list.
 */
package com.brilavan.lite.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityCommentBinding;
import com.brilavan.lite.eventbus.CommentRefresh;
import com.brilavan.lite.model.Comment;
import com.brilavan.lite.model.MyCommentItem;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.adapter.CommentAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.SoftInputUtil;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;
import com.brilavan.lite.utils.LanguageUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部评论：extra "current_id" 书籍（productType 1）或漫画（2）的 id，"chapter_id" 从阅读页进入时的章节；
 * 分页列出评论，点评论进评论详情，底部输入框发表评论
 */
public class CommentActivity extends BaseActivity<ActivityCommentBinding> {
    private int productType;
    private long currentId;
    private long chapterId;
    private final List<Comment> commentList = new ArrayList<>();
    private CommentAdapter commentAdapter;
    private SCRecyclerView recyclerView;

    /**
     * 发表评论（chapterId 章节评论，commentId 回复该评论；0 为无），需登录；成功后通知各评论列表刷新
     */
    public static void sendComment(Activity activity, int productType, long currentId, long chapterId, long commentId, String content, OnSendCommentListener listener) {
        // When goToLogin returns false, nothing is sent and the listener is not called.
        if (!LoginUtils.goToLogin(activity)) {
            return;
        }
        ReaderParams params = new ReaderParams(activity);
        // productType 2 sends comic_id. Every other value sends book_id.
        params.putExtraParams(productType == 2 ? "comic_id" : "book_id", currentId);
        // A value of 0 leaves the key out, so the comment attaches to the whole work or starts a
        // new thread.
        if (chapterId != 0) {
            params.putExtraParams("chapter_id", chapterId);
        }
        if (commentId != 0) {
            params.putExtraParams("comment_id", commentId);
        }
        params.putExtraParams("content", content);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/comment/post", params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                Comment comment = HttpUtils.getGson().fromJson(response, Comment.class);
                MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.CommentListActivity_success));
                // Every list showing this work, including this activity and ComicInfoActivity,
                // reloads from this event before the caller's listener runs.
                EventBus.getDefault().post(new CommentRefresh(productType, currentId));
                if (listener != null) {
                    listener.onSend(comment);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                MyToast.ToashError(activity, error);
            }
        });
    }

    @Override
    protected ActivityCommentBinding createBinding() {
        return ActivityCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    public int initContentView() {
        hasTopBar = true;
        titleResId = R.string.CommentListActivity_title;
        return 0;
    }

    @Override
    public void initView() {
        // Defaults to 1, a book, when the extra is missing.
        productType = intent.getIntExtra("productType", 1);
        currentId = intent.getLongExtra("current_id", 0);
        chapterId = intent.getLongExtra("chapter_id", 0);
        recyclerView = findViewById(R.id.public_recycleview);
        setupRecyclerView(recyclerView, RecyclerView.VERTICAL, 0);
        commentAdapter = new CommentAdapter(activity, commentList, 1, comment -> {
            Intent intent = new Intent(activity, CommentInfoActivity.class);
            intent.putExtra("productType", productType);
            intent.putExtra("comment_id", comment.comment_id);
            intent.putExtra("is_show_input", true);
            intent.putExtra("comment", comment);
            startActivity(intent);
        });
        recyclerView.setAdapter(commentAdapter, true);
        binding.activityCommentListAddComment.setHint(LanguageUtil.getString(activity, R.string.CommentListActivity_input_comment));
        binding.activityCommentListAddComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        binding.activityCommentListAddCommentLayout.setOnClickListener(v -> send());
        // The count comes only from the extra. It is not updated after posting or reloading.
        showTotal(intent.getIntExtra("commentNum", 0));
        onThemeChanged();
    }

    private void showTotal(int total) {
        // Only counts above 0 are shown. For example, 12 gives the title followed by " (12)". A
        // count of 0 keeps the plain title.
        if (total > 0) {
            titleView.setText(LanguageUtil.getString(activity, R.string.CommentListActivity_title) + " (" + total + ")");
        }
    }

    private void send() {
        String text = binding.activityCommentListAddComment.getText().toString();
        // Input that is empty or only whitespace is rejected with a toast. Otherwise the untrimmed
        // text is sent.
        if (TextUtils.isEmpty(text.trim())) {
            MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.CommentListActivity_some));
            return;
        }
        // The comment is sent as top-level, with comment id 0. The input is cleared and the
        // keyboard hidden only after the server accepts it.
        sendComment(activity, productType, currentId, chapterId, 0, text, comment -> {
            binding.activityCommentListAddComment.setText("");
            SoftInputUtil.hideSoftInput(activity, binding.activityCommentListAddComment);
        });
    }

    @Override
    public void initData() {
        readerParams = new ReaderParams(activity);
        readerParams.putExtraParams(productType == 2 ? "comic_id" : "book_id", currentId);
        // pageIndex is the base-class page counter. refreshComment resets it to 1 before
        // reloading.
        readerParams.putExtraParams("page_num", pageIndex);
        httpUtils.sendRequestRequestParams(activity, "/comment/list", readerParams.generateParamsJson(), responseListener);
    }

    @Override
    public void initInfo(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        MyCommentItem item = gson.fromJson(json, MyCommentItem.class);
        // Page 1, or a missing page number, replaces the list. Later pages append to it.
        if (item.current_page <= 1) {
            commentList.clear();
        }
        if (item.list != null) {
            commentList.addAll(item.list);
        }
        // For example, page 2 of 3 keeps load-more on, and page 3 of 3 turns it off.
        recyclerView.setLoadingMoreEnabled(item.current_page < item.total_page);
        // Marks the last row so it is drawn without a divider. When the list is empty this is -1.
        commentAdapter.NoLinePosition = commentList.size() - 1;
        commentAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshComment(CommentRefresh commentRefresh) {
        if (commentRefresh.productType == productType && commentRefresh.id == currentId) {
            pageIndex = 1;
            initData();
        }
    }

    /**
     * 被举报的评论从列表移除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMine(Comment comment) {
        // Removal relies on Comment.equals against the posted object. The list is only redrawn
        // when something was removed.
        if (commentList.remove(comment)) {
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onThemeChanged() {
        binding.activityCommentLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        commentAdapter.notifyDataSetChanged();
    }

    public interface OnSendCommentListener {
        void onSend(Comment comment);
    }
}
