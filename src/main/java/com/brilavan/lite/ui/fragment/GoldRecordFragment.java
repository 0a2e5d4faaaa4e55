/*
 * Shows the user's coin records or bonus records, depending on the OPTION passed in, page by page
 * from "/user/gold-log". The shared RecordListFragment handles paging and the empty and login
 * states, and this class only builds the request and parses the reply.
 */
package com.brilavan.lite.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.model.PayGoldDetail;
import com.brilavan.lite.model.RewardHistoryBean;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.adapter.GoldRecordAdapter;

/**
 * The user's coin records (OPTION 45) or bonus records (OPTION 46), page by page from
 * "/user/gold-log": title, change and time of each recharge, purchase, sign-in or reward.
 */
public class GoldRecordFragment extends RecordListFragment<PayGoldDetail> {
    /**
     * Selects the record kind: 46 means bonus records, and every other value means coin records.
     */
    private final int OPTION;

    public GoldRecordFragment(int OPTION) {
        super(R.string.app_liushuijilu_no_result, R.string.app_liushuijilu_no_login);
        this.OPTION = OPTION;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new GoldRecordAdapter(list, activity, false, null);
    }

    @Override
    public void initData() {
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("page_num", pageIndex + "");
        // The server's type is 2 for OPTION 46 and 1 otherwise, so an unexpected OPTION falls back
        // to coin records.
        params.putExtraParams("type", OPTION == 46 ? 2 : 1);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/user/gold-log", params.generateParamsJson(), responseListener);
    }

    @Override
    public void initInfo(String response) {
        RewardHistoryBean bean = gson.fromJson(response, RewardHistoryBean.class);
        // The whole reply serves as the page info for paging, and its list supplies the rows.
        showPage(bean, bean.list);
    }
}
