/*
 * Pages through the user's submitted feedback from the "/answer/feedback-list" endpoint and shows
 * it in a load-more list, falling back to a no-result panel when nothing comes back. initData
 * sends the request for the current pageIndex, and initInfo parses a JSON answer and merges each
 * page into the single list that the adapter also holds. initView must run before initInfo, since
 * it looks up the views and creates the adapter that initInfo updates. onThemeChanged recolors
 * those same views.
 */
package com.brilavan.lite.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityMyFeedBackBinding;
import com.brilavan.lite.model.AnswerFeedBackBean;
import com.brilavan.lite.model.AnswerFeedBackListBean;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.adapter.MyFeedBackAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedBackListActivity extends BaseActivity<ActivityMyFeedBackBinding> {
    SCRecyclerView recyclerView;
    TextView noResultText;
    LinearLayout noResultLayout;
    private MyFeedBackAdapter myFeedBackAdapter;
    /**
     * Shared by reference with myFeedBackAdapter, so it is only cleared or appended to in place,
     * never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private final List<AnswerFeedBackListBean> list = new ArrayList<>();

    @Override
    protected ActivityMyFeedBackBinding createBinding() {
        return ActivityMyFeedBackBinding.inflate(getLayoutInflater());
    }

    @Override
    public int initContentView() {
        fullScreen = true;
        hasTopBar = true;
        titleResId = R.string.activityMyFeedBack;
        return 0;
    }

    @Override
    public void initInfo(String info) {
        if (!TextUtils.isEmpty(info)) {
            AnswerFeedBackBean answerFeedBackBean = gson.fromJson(info, AnswerFeedBackBean.class);
            // A page is merged only when it has entries and its current_page does not exceed
            // total_count. Page 1 replaces the old contents and turns load-more back on, while
            // later pages append.
            if (answerFeedBackBean.current_page <= answerFeedBackBean.total_count && !answerFeedBackBean.list.isEmpty()) {
                if (pageIndex == 1) {
                    list.clear();
                    recyclerView.setLoadingMoreEnabled(true);
                }
                list.addAll(answerFeedBackBean.list);
            }
            // Load-more is switched off once the last page is reached. For example, current_page 3
            // with total_page 3 disables it, while page 2 of 3 leaves it on.
            if (answerFeedBackBean.current_page >= answerFeedBackBean.total_page) {
                recyclerView.setLoadingMoreEnabled(false);
            }
            MyToast.Log("HTTP2", "isReply");
            myFeedBackAdapter.notifyDataSetChanged();
            // If nothing has been collected across pages, the no-result panel replaces the
            // recycler view.
            if (list.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // A blank response string is treated as having no feedback at all.
            noResultLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        readerParams = new ReaderParams(activity);
        // The page number is taken from the inherited pageIndex, the same value initInfo compares
        // against 1 to choose between replacing and appending.
        readerParams.putExtraParams("current_page", pageIndex);
        httpUtils.sendRequestRequestParams(activity, "/answer/feedback-list", readerParams.generateParamsJson(), responseListener);
    }

    @Override
    public void initView() {
        // Views are found by id under the binding root rather than through generated binding
        // fields.
        recyclerView = binding.getRoot().findViewById(R.id.public_recycleview);
        noResultText = binding.getRoot().findViewById(R.id.fragment_option_noresult_text);
        noResultLayout = binding.getRoot().findViewById(R.id.fragment_option_noresult);
        recyclerView.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        noResultText.setText(LanguageUtil.getString(activity, R.string.activityNoFeedBack));
        setupRecyclerView(recyclerView, 1, 0);
        myFeedBackAdapter = new MyFeedBackAdapter(activity, list, 0);
        recyclerView.setAdapter(myFeedBackAdapter, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNullRefresh() {

    }

    @Override
    public void onThemeChanged() {
        activity.setTheme(SystemUtil.getTheme(this));
        StatusBarUtil.setFitsSystemWindows(activity, !SystemUtil.isAppDarkMode(activity));
        topBarLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        titleView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        ColorsUtil.setTintColor((ImageView) binding.getRoot().findViewById(R.id.public_sns_topbar_back_img), ColorsUtil.getFontWhiteOrBlackColor(activity));
        binding.getRoot().findViewById(R.id.piblic_recycleview_layout).setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        noResultLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        recyclerView.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        myFeedBackAdapter.notifyDataSetChanged();
    }
}
