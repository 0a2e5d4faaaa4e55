/*
 * Shows a paged list of the user's messages. initData posts page_num from the inherited pageIndex
 * to "/user/new-message", and initInfo merges the parsed MessageBean into the list that
 * MessageAdapter displays. Page 1 replaces the contents and re-enables load-more, and later pages
 * append. Load-more is switched off once current_page reaches total_page, and an empty list swaps
 * the recycler for the empty-message layout.
 */
package com.brilavan.lite.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseFragment;
import com.brilavan.lite.databinding.PublicRecycleviewBinding;
import com.brilavan.lite.model.MessageBean;
import com.brilavan.lite.model.MessageListBean;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.adapter.MessageAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;
import com.brilavan.lite.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:我的消息
 */
public class MessageFragment extends BaseFragment<PublicRecycleviewBinding,Object> {
    private MessageAdapter messageAdapter;
    /**
     * Created in initView and handed to the adapter as the same instance, so initInfo must not run
     * before initView, and notifyDataSetChanged reflects changes made here.
     */
    private List<MessageListBean> list;
    RelativeLayout messageRootLayout;

    SCRecyclerView messageRecycler;
    LinearLayout emptyLayout;
    TextView emptyText;//没有消息文字


    @Override
    protected PublicRecycleviewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PublicRecycleviewBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initData() {
        readerParams = new ReaderParams(activity);
        // The page number is sent as a string, such as "1" for the first page.
        readerParams.putExtraParams("page_num", pageIndex + "");
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/user/new-message", readerParams.generateParamsJson(), responseListener);
    }

    /**
     * 获取当前Fragment的Data列表
     */
    @Override
    public void initInfo(String resultResponse) {
        MessageBean messageBean = HttpUtils.getGson().fromJson(resultResponse, MessageBean.class);
        if (messageBean != null && messageBean.list != null) {
            // The first page clears earlier results and re-enables load-more, which may have been
            // switched off after a previous last page.
            if (pageIndex == 1) {
                list.clear();
                messageRecycler.setLoadingMoreEnabled(true);
            }
            // Items are appended only when the page is within range and non-empty. For example,
            // current_page 3 of total_page 3 is appended, and the check below then switches
            // load-more off.
            if (messageBean.current_page <= messageBean.total_page && !messageBean.list.isEmpty()) {
                list.addAll(messageBean.list);
            }
        }

        // If parsing gives null or no list, items already loaded stay visible. The empty layout
        // appears only when the list holds nothing.
        if (!list.isEmpty()) {
            if (messageBean != null && messageBean.current_page >= messageBean.total_page) {
                messageRecycler.setLoadingMoreEnabled(false);
            }
            emptyLayout.setVisibility(View.GONE);
            messageRecycler.setVisibility(View.VISIBLE);
            messageAdapter.notifyDataSetChanged();
        } else {
            messageRecycler.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        messageRootLayout = binding.piblicRecycleviewLayout;
        messageRecycler = binding.publicRecycleview;
        emptyLayout = binding.getRoot().findViewById(R.id.fragment_option_noresult);
        emptyText = binding.getRoot().findViewById(R.id.fragment_option_noresult_text);

        list = new ArrayList<>();
        // Configures the recycler before its adapter is attached, and the adapter is built over
        // the freshly created list.
        setupRecyclerView(messageRecycler, 1, 0);
        messageRecycler.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        messageAdapter = new MessageAdapter(list, activity);
        messageRecycler.setAdapter(messageAdapter, true);

        emptyText.setText(LanguageUtil.getString(activity, R.string.app_message_no_data));

    }

    /**
     * Recolors the containers and redraws the rows through the adapter, which builds its own row
     * colors.
     */
    public void onThemeChanged() {
        messageRootLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        messageRecycler.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        emptyLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        messageAdapter.notifyDataSetChanged();
    }
}
