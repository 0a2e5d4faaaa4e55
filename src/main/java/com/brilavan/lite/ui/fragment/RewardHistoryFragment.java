/*
 * Shows the user's reward gift log as a paged list, with an empty state that differs for
 * logged-out users. initView binds the views and ties payGoldDetails to the adapter. initData
 * posts the current pageIndex to the gift-log endpoint with responseListener, and initInfo parses
 * each reply into payGoldDetails. A first-page reply that reports more pages chains straight into
 * a request for page 2, and a RefreshMine event of type 1 or 3 resets to page 1 and reloads.
 * initView must run before initInfo, setNoResult or onThemeChanged, since they use the views and
 * adapter it creates.
 */
package com.brilavan.lite.ui.fragment;

import android.annotation.SuppressLint;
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
import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.model.PayGoldDetail;
import com.brilavan.lite.model.RewardHistoryBean;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.adapter.RewardHistoryAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class RewardHistoryFragment extends BaseFragment<FragmentReadhistoryBinding, Object> {
    RelativeLayout recycleViewLayout;
    SCRecyclerView recyclerView;
    /**
     * The adapter holds this same list from initView, so initInfo changes it in place and then
     * notifies the adapter instead of replacing it.
     */
    List<PayGoldDetail> payGoldDetails; // 数据
    private RewardHistoryAdapter rewardHistoryAdapter; // 适配器
    LinearLayout noResultLayout;
    TextView noResultText;
    TextView noResultLoginText;

    //无结果
    private void setNoResult(boolean isNoResalt) {
        // With no rows the list is hidden and the empty layout shown. A logged-out user also gets
        // the login button and a text about needing to log in, while a logged-in user gets the
        // plain no-history text.
        if (isNoResalt) {
            recyclerView.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
            if (!UserUtils.isLogin(activity)) {
                noResultLoginText.setVisibility(View.VISIBLE);
                noResultText.setText(LanguageUtil.getString(activity, R.string.app_reward_no_login_history));
            } else {
                noResultLoginText.setVisibility(View.GONE);
                noResultText.setText(LanguageUtil.getString(activity, R.string.app_reward_no_history));
            }
        } else {
            noResultLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected FragmentReadhistoryBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentReadhistoryBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        // Turns on event delivery so that refresh receives RefreshMine events; the view itself
        // comes from createBinding.
        useEventBus = true;
        return 0;
    }

    @Override
    public void initData() {
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("page_num", pageIndex + "");
        HttpUtils.getInstance().sendRequestRequestParams(
                activity,
                "/reward/gift-log",
                params.generateParamsJson(),
                responseListener
        );
    }

    @Override
    public void initInfo(String response) {
        RewardHistoryBean rewardHistoryResponse = gson.fromJson(response, RewardHistoryBean.class);
        // Page 1 means a fresh load, so old rows are dropped, even when it is empty. Rows are added
        // only for a page within total_page that has items.
        if (pageIndex == 1) {
            payGoldDetails.clear();
        }
        if (rewardHistoryResponse.current_page <= rewardHistoryResponse.total_page && !rewardHistoryResponse.list.isEmpty()) {
            // load-more is enabled again on a fresh load
            if (pageIndex == 1) {
                recyclerView.setLoadingMoreEnabled(true);
            }
            payGoldDetails.addAll(rewardHistoryResponse.list);
        }

        // On the last page load-more is switched off and NoLinePosition marks the final row, which
        // is -1 when there are no rows. Otherwise only a first-page reply fetches more at once:
        // with current_page 1 and total_page 3, pageIndex becomes 2 and initData runs again, while
        // a reply for page 2 of 3 sends nothing further from here.
        if (rewardHistoryResponse.current_page >= rewardHistoryResponse.total_page) {
            recyclerView.setLoadingMoreEnabled(false);
            rewardHistoryAdapter.NoLinePosition = payGoldDetails.size() - 1;
        } else {
            if (pageIndex == 1) {
                pageIndex = 2;
                initData();
            }
        }
        rewardHistoryAdapter.notifyDataSetChanged();
        // The empty state is chosen after every reply, so a page-1 reply with no items shows it
        // even if rows were shown before the refresh.
        if (payGoldDetails.isEmpty()) {
            setNoResult(true);
        } else {
            setNoResult(false);
        }
    }

    @Override
    public void initView() {
        recycleViewLayout = binding.getRoot().findViewById(R.id.piblic_recycleview_layout);
        recyclerView = binding.getRoot().findViewById(R.id.public_recycleview);
        noResultLayout = binding.getRoot().findViewById(R.id.fragment_option_noresult);
        noResultText = binding.getRoot().findViewById(R.id.fragment_option_noresult_text);
        noResultLoginText = binding.getRoot().findViewById(R.id.fragment_option_noresult_try);
        noResultLoginText.setText(LanguageUtil.getString(activity, R.string.app_login_now));
        noResultLoginText.setBackground(MyShape.setMyshapeStroke(activity, 2, 1, ContextCompat.getColor(activity, R.color.main_color)));
        payGoldDetails = new ArrayList<>();
        setupRecyclerView(recyclerView, 1, 0);
        rewardHistoryAdapter = new RewardHistoryAdapter(payGoldDetails, activity);
        recyclerView.setAdapter(rewardHistoryAdapter, true);
        // Starts in the empty state until the first reply fills the list.
        setNoResult(true);
        // This is the same view as noResultLoginText; tapping it opens the login screen through
        // onClick.
        binding.getRoot().findViewById(R.id.fragment_option_noresult_try).setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        //无结果点击
        LoginUtils.goToLogin(activity);
    }

    public void onThemeChanged() {
        recycleViewLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        noResultLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        rewardHistoryAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshMine refreshMine) {
        // Only types 1 and 3 reload, and any other type is ignored. Starting again from page 1
        // makes initInfo clear the old rows before adding new ones.
        switch (refreshMine.type) {
            case 1:
            case 3:
                pageIndex = 1;
                initData();
                break;

        }
    }
}
