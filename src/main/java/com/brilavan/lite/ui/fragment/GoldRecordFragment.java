package com.brilavan.lite.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseFragment;
import com.brilavan.lite.databinding.FragmentReadhistoryBinding;
import com.brilavan.lite.model.PayGoldDetail;
import com.brilavan.lite.model.RewardHistoryBean;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.adapter.GoldRecordAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's coin records (OPTION 45) or bonus records (OPTION 46), page by page from
 * "/user/gold-log": title, change and time of each recharge, purchase, sign-in or reward.
 */
public class GoldRecordFragment extends BaseFragment<FragmentReadhistoryBinding, Object> {
    private final int OPTION;
    private final List<PayGoldDetail> list = new ArrayList<>();
    private GoldRecordAdapter adapter;
    private SCRecyclerView recyclerView;
    private LinearLayout noResultLayout;

    public GoldRecordFragment(int OPTION) {
        this.OPTION = OPTION;
    }

    @Override
    protected FragmentReadhistoryBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentReadhistoryBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initData() {
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("page_num", pageIndex + "");
        params.putExtraParams("type", OPTION == 46 ? 2 : 1);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/user/gold-log", params.generateParamsJson(), responseListener);
    }

    @Override
    public void initInfo(String response) {
        RewardHistoryBean bean = gson.fromJson(response, RewardHistoryBean.class);
        if (pageIndex == 1) {
            list.clear();
        }
        if (bean.list != null) {
            list.addAll(bean.list);
        }
        recyclerView.setLoadingMoreEnabled(bean.current_page < bean.total_page);
        adapter.notifyDataSetChanged();
        setNoResult(list.isEmpty());
    }

    @Override
    public void initView() {
        recyclerView = binding.getRoot().findViewById(R.id.public_recycleview);
        noResultLayout = binding.getRoot().findViewById(R.id.fragment_option_noresult);
        TextView login = binding.getRoot().findViewById(R.id.fragment_option_noresult_try);
        login.setText(LanguageUtil.getString(activity, R.string.app_login_now));
        login.setBackground(MyShape.setMyshapeStroke(activity, 2, 1, ContextCompat.getColor(activity, R.color.main_color)));
        login.setOnClickListener(v -> LoginUtils.goToLogin(activity));
        setupRecyclerView(recyclerView, 1, 0);
        adapter = new GoldRecordAdapter(list, activity, false, null);
        recyclerView.setAdapter(adapter, true);
        setNoResult(true);
    }

    /**
     * Without records: the no-records text, or the login prompt for a user not logged in.
     */
    private void setNoResult(boolean noResult) {
        recyclerView.setVisibility(noResult ? View.GONE : View.VISIBLE);
        noResultLayout.setVisibility(noResult ? View.VISIBLE : View.GONE);
        boolean login = UserUtils.isLogin(activity);
        binding.getRoot().findViewById(R.id.fragment_option_noresult_try).setVisibility(login ? View.GONE : View.VISIBLE);
        ((TextView) binding.getRoot().findViewById(R.id.fragment_option_noresult_text)).setText(LanguageUtil.getString(activity,
                login ? R.string.app_liushuijilu_no_result : R.string.app_liushuijilu_no_login));
    }

    public void onThemeChanged() {
        binding.getRoot().setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        noResultLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        adapter.notifyDataSetChanged();
    }
}
