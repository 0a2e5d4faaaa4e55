/*
 * Shows the user's own comments as a paged list, loading each page from a path chosen by
 * productType and opening a detail screen when a comment is tapped. initView builds the list,
 * adapter and empty-state views, so it must run before initData or initInfo, which use commentList
 * and commentAdapter. initData asks for the page in pageIndex, and initInfo parses a JSON page
 * reply, merges its rows, switches load-more on or off and picks the list or the empty state.
 * Comment and refresh events set pageIndex back to 1 and request again.
 */
package com.brilavan.lite.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseFragment;
import com.brilavan.lite.databinding.FragmentReadhistoryBinding;
import com.brilavan.lite.eventbus.CommentInfoEventbus;
import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.model.Comment;
import com.brilavan.lite.model.MyCommentItem;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.activity.CommentInfoActivity;
import com.brilavan.lite.ui.adapter.MyCommentAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.LoginTypeJudge;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的评论
@SuppressLint("NonConstantResourceId")
public class MyCommentFragment extends BaseFragment<FragmentReadhistoryBinding,Object> {

    private MyCommentAdapter commentAdapter;
    /**
     * Picks the request path in initData (1 or 2) and which CommentInfoEventbus messages cause a
     * reload; the no-argument constructor leaves it 0, which takes the last branch in initData.
     */
    private int productType;
    /**
     * Shared with commentAdapter, which is built on this same list in initView, so initInfo
     * changes it in place rather than replacing it.
     */
    private List<Comment> commentList;
    RelativeLayout recycleViewLayout;
    SCRecyclerView recycleView;
    LinearLayout noResultLayout;
    TextView noResultText;
    TextView noResultTryView;

    public MyCommentFragment() {
    }

    public MyCommentFragment(int type) {
        productType = type;
    }


    private void initListener() {
        // Each tap opens CommentInfoActivity with this fragment's productType, the comment id and
        // the full comment, and asks it to hide the input box.
        commentAdapter.setOnCommentListener(comment -> {
            //跳转去评论详情页 CommentInfoActivity
            Intent intent = new Intent();
            intent.putExtra("productType", productType);
            intent.putExtra("comment_id", comment.comment_id);//评论id
            intent.putExtra("is_show_input", false);//不显示评论输入框
            intent.putExtra("comment",comment);//评论数据
            intent.setClass(activity, CommentInfoActivity.class);
            startActivity(intent);
        });
    }


    /**
     * True hides the list and shows the empty state, whose text and login button depend on whether
     * the user is logged in; false shows the list.
     */
    private void setNoResult(boolean result) {
        if (result) {
            recycleView.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
            if (!UserUtils.isLogin(activity)) {//未登录
                noResultTryView.setVisibility(View.VISIBLE);
                noResultText.setText(LanguageUtil.getString(activity, R.string.app_comment_no_login));
            } else {
                noResultTryView.setVisibility(View.GONE);
                noResultText.setText(LanguageUtil.getString(activity, R.string.app_no_pinglun));
            }
        } else {
            noResultLayout.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected FragmentReadhistoryBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentReadhistoryBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        // Lets the two @Subscribe methods below receive events.
        this.useEventBus = true;
        return 0;
    }

    //加载的网络数据
    @Override
    public void initData() {
        final String requestUrl;
        // Type 1 requests the user's comments, type 2 the comic comments.
        if (productType == 1) {
            requestUrl = "/user/comments";
        } else if (productType == 2) {
            requestUrl = "/user/comic-comments";
        } else {
            requestUrl = "";
        }
        readerParams = new ReaderParams(activity);
        // The refresh handlers set pageIndex to 1 before calling here, so a reload always asks for
        // the first page.
        readerParams.putExtraParams("page_num", pageIndex);
        HttpUtils.getInstance().sendRequestRequestParams(activity, requestUrl,
                readerParams.generateParamsJson(), responseListener);
    }

    @Override
    public void initInfo(String tag) {
        if (TextUtils.isEmpty(tag))
            return;
        MyCommentItem commentItem = gson.fromJson(tag, MyCommentItem.class);
        // A reply for page 1 clears the old rows first, so a full reload replaces the list instead
        // of appending to it; rows are added only while the page is in range and not empty.
        if (pageIndex==1){
            commentList.clear();
        }
        // Example: a reply with current_page 3, total_page 3 and 5 rows is appended here, then the
        // next check marks the last row and turns off load-more.
        if (commentItem.current_page <= commentItem.total_page&&!commentItem.list.isEmpty()){
            if (pageIndex==1){
                // A new first page undoes an earlier last-page state: no row is marked and loading
                // more is allowed again.
                commentAdapter.NoLinePosition=-1;
                recycleView.setLoadingMoreEnabled(true);
            }
            commentList.addAll(commentItem.list);
        }
        // Skipped when the list is empty, so an empty reply leaves load-more as it was and only
        // the empty state shows.
        if (!commentList.isEmpty()&&commentItem.current_page >= commentItem.total_page){
            commentAdapter.NoLinePosition=commentList.size()-1;
            recycleView.setLoadingMoreEnabled(false);
        }
        // Runs after every reply, so the view matches the merged list even when a page adds
        // nothing.
        setNoResult(commentList.isEmpty());
        commentAdapter.notifyDataSetChanged();
    }

    //初始化UI控件
    @Override
    public void initView() {
        recycleViewLayout = (RelativeLayout) binding.getRoot().findViewById(R.id.piblic_recycleview_layout);
        recycleView = (SCRecyclerView) binding.getRoot().findViewById(R.id.public_recycleview);
        noResultLayout = (LinearLayout) binding.getRoot().findViewById(R.id.fragment_option_noresult);
        noResultText = (TextView) binding.getRoot().findViewById(R.id.fragment_option_noresult_text);
        noResultTryView = (TextView) binding.getRoot().findViewById(R.id.fragment_option_noresult_try);
        // The list must exist before the adapter wraps it, and the adapter before initListener
        // sets its click handler.
        commentList = new ArrayList<>();
        setupRecyclerView(recycleView,1, 0);
        noResultTryView.setText(LanguageUtil.getString(activity, R.string.app_login_now));
        noResultTryView.setBackground(MyShape.setMyshapeStroke(activity, 2, 1,
                ContextCompat.getColor(activity, R.color.main_color)));
        commentAdapter = new MyCommentAdapter(activity, commentList);
        recycleView.setAdapter(commentAdapter,true);
        // The empty state shows until the first reply fills the list.
        setNoResult(true);
        initListener();
        // The login button on the empty state leads to onClick.
        binding.getRoot().findViewById(R.id.fragment_option_noresult_try).setOnClickListener(this::onClick);
    }

    //登录、注册提示确定按钮
    public void onClick(View v) {
        //跳转去 登录页面
        new LoginTypeJudge().gotoLogin(activity);
    }

    //评论刷新回掉 onCommentRefresh
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentRefresh(CommentInfoEventbus info) {
        // Only events for this fragment's product type reload it, as two instances may show types
        // 1 and 2.
        if (info.productType == productType) {
            //全部重新刷新
            pageIndex = 1;
            initData();
        }
    }


    //切换主题
    public void onThemeChanged() {
        // Both the list area and the empty area take the theme's background; the adapter redraws
        // its rows.
        recycleViewLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        noResultLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        commentAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshMine refresh) {
        // Types 1 and 3 reload from the first page; other types are ignored.
        if(refresh.type == 1 ||  refresh.type== 3){
            pageIndex = 1;
            initData();
        }
    }
}
