/*
 * Shows an end-of-book page: a status line, the comment count, a list of recommended rows, and
 * buttons for comments, gifts and sharing. initData sends the book id to "/book/info". The shared
 * responseListener then hands the JSON to initInfo, which fills the header and replaces the
 * contents of the labels list that the adapter displays. Both ways of leaving the page post a
 * BookEndRecommendRefresh before finishing.
 */
package com.brilavan.lite.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.eventbus.BookEndRecommendRefresh;
import com.brilavan.lite.model.BaseLabelBean;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.InfoBookItem;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.adapter.PublicMainAdapter;
import com.brilavan.lite.ui.fragment.RewardFragment;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.MyShare;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The end of a book, opened by the reader with the book (extra "book"). "/book/info" gives the
 * book's status (toolbar), its comment count and the recommendation rows; the buttons open the
 * comments, the gift sheet (only while Constant.getRewardSwitch is 1) and sharing. The toolbar back
 * closes the reader too (BookEndRecommendRefresh isFinish); the system back returns to the reader,
 * which may then show this page again.
 */
public class BookEndRecommendActivity extends BaseActivity<ViewBinding> {

    /**
     * Never null after initView, because a missing extra is replaced with an empty Book.
     */
    private Book book;
    /**
     * This list is owned here and shared with the adapter, so it is refilled in place and never
     * reassigned.
     */
    private final List<BaseLabelBean> labels = new ArrayList<>();
    private PublicMainAdapter publicMainAdapter;
    private TextView decView;
    private TextView commentCount;
    /**
     * Stays 0 until "/book/info" returns book data. It is forwarded to the comments page as
     * commentNum.
     */
    private int totalComment;

    @Override
    protected ViewBinding createBinding() {
        // ViewBinding declares only getRoot, so the lambda supplies the inflated layout without a
        // generated binding class. All views are then looked up by id.
        View root = getLayoutInflater().inflate(R.layout.activity_book_end_recommend, null);
        return () -> root;
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initView() {
        book = (Book) intent.getSerializableExtra("book");
        // With the empty Book, the request still goes out, using the default book_id, and the
        // clicks do not throw.
        if (book == null) book = new Book();
        decView = findViewById(R.id.book_end_recommend_toolbar_dec);
        commentCount = findViewById(R.id.book_end_recommend_goto_comment_count);
        ((TextView) findViewById(R.id.book_end_recommend_goto_reward_text)).setText(LanguageUtil.getString(activity, R.string.dialog_Reward));
        // Any value other than 1 hides both the gift entry and its divider line.
        if (Constant.getRewardSwitch(activity) != 1) {
            findViewById(R.id.book_end_recommend_goto_reward_layout).setVisibility(View.GONE);
            findViewById(R.id.book_end_recommend_goto_reward_line).setVisibility(View.GONE);
        }
        RecyclerView recyclerView = findViewById(R.id.book_end_recommend_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        publicMainAdapter = new PublicMainAdapter(labels, 1, activity, false);
        recyclerView.setAdapter(publicMainAdapter);
        findViewById(R.id.book_end_recommend_toolbar_back_layout).setOnClickListener(this::onClick);
        findViewById(R.id.book_end_recommend_goto_comment_layout).setOnClickListener(this::onClick);
        findViewById(R.id.book_end_recommend_goto_reward_layout).setOnClickListener(this::onClick);
        findViewById(R.id.book_end_recommend_goto_share_layout).setOnClickListener(this::onClick);
        onThemeChanged();
    }

    @Override
    public void initData() {
        readerParams = new ReaderParams(activity);
        readerParams.putExtraParams("book_id", book.book_id);
        httpUtils.sendRequestRequestParams(activity, "/book/info", readerParams.generateParamsJson(), responseListener);
    }

    @Override
    public void initInfo(String json) {
        InfoBookItem infoBookItem = gson.fromJson(json, InfoBookItem.class);
        // When book is missing, the status text and count keep their layout defaults and
        // totalComment stays 0.
        if (infoBookItem.book != null) {
            decView.setText(infoBookItem.book.finished);
            totalComment = infoBookItem.book.total_comment;
            commentCount.setText(String.valueOf(totalComment));
        }
        // The list is cleared even when label is null, so a reply without rows empties the list
        // instead of keeping stale ones.
        labels.clear();
        if (infoBookItem.label != null) labels.addAll(infoBookItem.label);
        publicMainAdapter.notifyDataSetChanged();
    }

    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.book_end_recommend_toolbar_back_layout) {
            // Unlike onBackPressed, this posts true as the first argument, so the reader closes as
            // well.
            EventBus.getDefault().post(new BookEndRecommendRefresh(true, false));
            finish();
        } else if (id == R.id.book_end_recommend_goto_comment_layout) {
            Intent comment = new Intent(activity, CommentActivity.class);
            comment.putExtra("current_id", book.book_id);
            // The count makes CommentActivity show "(n)" in its title, but only when n is greater
            // than 0.
            comment.putExtra("commentNum", totalComment);
            // productType 1 marks a book, so CommentActivity sends book_id rather than comic_id.
            comment.putExtra("productType", 1);
            startActivity(comment);
        } else if (id == R.id.book_end_recommend_goto_reward_layout) {
            new RewardFragment(book.book_id, activity).show(getSupportFragmentManager(), "RewardFragment");
        } else if (id == R.id.book_end_recommend_goto_share_layout) {
            new MyShare(activity).setFlag(1).setId(book.book_id).Share();
        }
    }

    @Override
    public void onBackPressed() {
        // The event is posted before super finishes the activity, so the reader gets it while this
        // page is still closing.
        EventBus.getDefault().post(new BookEndRecommendRefresh(false, false));
        super.onBackPressed();
    }

    @Override
    public void onThemeChanged() {
        findViewById(R.id.activity_book_end_recommend_layout).setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        decView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        commentCount.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        findViewById(R.id.book_end_recommend_goto_reward_line).setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
        findViewById(R.id.book_end_recommend_goto_share_line).setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
        // The adapter is redrawn so its rows pick up the new theme colours.
        publicMainAdapter.notifyDataSetChanged();
    }
}
