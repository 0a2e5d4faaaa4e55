/*
 * Shows one feedback entry as a header above a paged list of its replies, and lets the user post a
 * new reply from an input bar at the bottom. initView reads the feedback bean from the intent,
 * binds it into a header view, attaches the adapter over the shared list and sets up the input.
 * initData asks for the current page of replies for that feedback's id, and initInfo turns one
 * page of reply JSON into list rows. Sending from the keyboard posts the reply and, once the post
 * succeeds, resets to page one and reloads. onThemeChanged uses commentInput and the adapter, so
 * initView must have run first.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityMyFeedBackBinding;
import com.brilavan.lite.databinding.ItemMyFeedBackBinding;
import com.brilavan.lite.model.AnswerFeedBackBean;
import com.brilavan.lite.model.AnswerFeedBackListBean;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.adapter.MyFeedBackAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.ui.view.EditTextMaxLength;
import com.brilavan.lite.ui.view.Input;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedBackReplyListActivity extends BaseActivity<ActivityMyFeedBackBinding> {

    SCRecyclerView recyclerView;
    EditTextMaxLength commentInput;

    /**
     * Shared with the adapter by reference, so initInfo changes it in place and then notifies
     * instead of replacing it.
     */
    private final List<AnswerFeedBackListBean> list = new ArrayList<>();
    private MyFeedBackAdapter myFeedBackAdapter;
    /**
     * Filled in initView from the "AnswerFeedBackListBean" intent extra; initData and the send
     * handler both read its id, so the intent must carry that extra.
     */
    private AnswerFeedBackListBean answerFeedBackListBean;

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onThemeChanged() {
        activity.setTheme(SystemUtil.getTheme(this));
        StatusBarUtil.setFitsSystemWindows(activity, !SystemUtil.isAppDarkMode(activity));
        binding.activityCommentListAddCommentLayout.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        commentInput.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        commentInput.setBackground(MyShape.setMyShape(activity, 20, ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        //顶部状态栏颜色
        topBarLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        ImageView imageView = binding.getRoot().findViewById(R.id.public_sns_topbar_back_img);
        titleView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        ColorsUtil.setTintColor(imageView, ColorsUtil.getFontWhiteOrBlackColor(activity));

        RelativeLayout relativeLayout = binding.getRoot().findViewById(R.id.piblic_recycleview_layout);
        relativeLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        recyclerView.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));

        // A full refresh makes every row re-read the theme colors.
        myFeedBackAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNullRefresh() {
    }

    @Override
    public int initContentView() {
        titleResId = R.string.activityMyFeedBack_reply;
        hasTopBar = true;
        fullScreen = true;
        return 0;
    }

    @Override
    public void initData() {
        readerParams = new ReaderParams(activity);
        // pageIndex is 1 after a send, which makes initInfo replace the rows rather than append to
        // them.
        readerParams.putExtraParams("current_page", pageIndex);
        readerParams.putExtraParams("feedback_id", answerFeedBackListBean.getId());
        httpUtils.sendRequestRequestParams(activity, "/answer/reply-list", readerParams.generateParamsJson(), responseListener);
    }

    @Override
    public void initInfo(String str) {
        if (!TextUtils.isEmpty(str)) {
            AnswerFeedBackBean answerFeedBackBean = gson.fromJson(str, AnswerFeedBackBean.class);
            // A page is only added when current_page does not exceed total_count and the page has
            // items.
            if (answerFeedBackBean.current_page <= answerFeedBackBean.total_count && !answerFeedBackBean.list.isEmpty()) {
                // On page one the old rows are dropped, and load-more is turned back on in case an
                // earlier last page had turned it off.
                if (pageIndex == 1) {
                    list.clear();
                    recyclerView.setLoadingMoreEnabled(true);
                }
                list.addAll(answerFeedBackBean.list);
            }
            // Example: current_page 3 with total_page 3 stops further paging.
            if (answerFeedBackBean.current_page >= answerFeedBackBean.total_page) {
                recyclerView.setLoadingMoreEnabled(false);
            }
            // Runs even when nothing was appended.
            myFeedBackAdapter.notifyDataSetChanged();
        }
    }

    public void initInput() {
        binding.activityCommentListAddCommentLayout.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.activityMyFeedBackLayout.getLayoutParams();
        // The 50dp bottom margin keeps the list above the input bar that was just made visible.
        layoutParams.bottomMargin = ImageUtil.dp2px(activity, 50f);
        commentInput.setBackground(MyShape.setMyShape(activity, 20, ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        // Turning off horizontal scrolling lets long replies wrap onto new lines.
        commentInput.setHorizontallyScrolling(false);
        commentInput.setOnEditorActionListener((v, actionId, event) -> {
            //判断是否是软件盘回车
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // The text is read null-safely, so a null Editable gives an empty comment.
                String comment = "";
                if (commentInput.getText() != null) {
                    comment = comment + commentInput.getText().toString();
                }
                if (!comment.isEmpty()) {
                    // The field is cleared before validation, so whitespace-only input is also
                    // wiped.
                    commentInput.setText("");
                }
                // Rejects empty or whitespace-only text, e.g. "   " matches \s*; returning true
                // still consumes the send action.
                if (TextUtils.isEmpty(comment) || Pattern.matches("\\s*", comment)) {
                    MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.CommentListActivity_some));
                    return true;
                }
                readerParams = new ReaderParams(activity);
                readerParams.putExtraParams("content", comment);
                readerParams.putExtraParams("feedback_id", answerFeedBackListBean.getId());
                // Post errors are ignored, so a failed send gives no feedback and no reload.
                HttpUtils.getInstance().sendRequestRequestParams(activity, "/answer/post-feedback", readerParams.generateParamsJson(), new HttpUtils.ResponseListener() {
                    @Override
                    public void onErrorResponse(String error) {
                    }

                    @Override
                    public void onResponse(String s) {
                        // Going back to page one makes the reload clear the list and show the new
                        // reply in its place.
                        pageIndex = 1;
                        initData();
                    }
                });
                if (Input.getInstance().isKeyboardVisible(activity)) {
                    Input.getInstance().hindInput(commentInput, activity);
                }
                return true;
            }
            // Other editor actions are left to the default handling.
            return false;
        });
    }


    @Override
    public void initView() {
        recyclerView = binding.getRoot().findViewById(R.id.public_recycleview);
        commentInput = binding.activityCommentListAddComment;
        // Must be read before the header is bound and before the input bar is set up, because both
        // use it.
        answerFeedBackListBean = (AnswerFeedBackListBean) intent.getSerializableExtra("AnswerFeedBackListBean");
        // The header uses the same item layout and ViewHolder as the rows, so the original
        // feedback looks like a list entry.
        ItemMyFeedBackBinding headItemBinding = ItemMyFeedBackBinding.inflate(LayoutInflater.from(this));
        MyFeedBackAdapter.ViewHolder headViewHolder = new MyFeedBackAdapter.ViewHolder(headItemBinding);
        recyclerView.addHeaderView(headItemBinding.getRoot());
        setupRecyclerView(recyclerView, 1, 0);
        //RecyclerView初始化
        myFeedBackAdapter = new MyFeedBackAdapter(activity, list, 2);
        recyclerView.setAdapter(myFeedBackAdapter, true);
        // Fills the header holder directly from the feedback bean, outside the adapter's list.
        MyFeedBackAdapter.bingData(headViewHolder, answerFeedBackListBean, activity, 1, 0);
        initInput();
    }

    @Override
    protected ActivityMyFeedBackBinding createBinding() {
        return ActivityMyFeedBackBinding.inflate(getLayoutInflater());
    }

}
