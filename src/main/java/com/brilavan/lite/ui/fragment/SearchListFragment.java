/*
 * Shows one page of search results for a keyword and a content type. initView wires the result
 * list, its adapter and a skeleton placeholder list. initData then sends keyword, page number and
 * content type to "/book/search" and reports a "search" event. initInfo parses a result string
 * into an OptionItem and fills the shared searchList that the adapter displays. initView must run
 * before initData, initInfo, clear or setSearKey, because they all use the views, the list or the
 * adapter it creates.
 */
package com.brilavan.lite.ui.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseFragment;
import com.brilavan.lite.databinding.FragmentSearchListBinding;
import com.brilavan.lite.eventbus.SearchNoData;
import com.brilavan.lite.model.BaseBookComic;
import com.brilavan.lite.model.OptionItem;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.adapter.PublicStoreListAdapter;
import com.brilavan.lite.ui.link.EventReportUtils;
import com.brilavan.lite.ui.view.SkeletonRecyclerview;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class SearchListFragment extends BaseFragment<FragmentSearchListBinding, Object> {

    private int productType;
    private String keyword;
    private PublicStoreListAdapter publicStoreListAdapter;
    /**
     * The same list object is handed to the adapter in initView, so initInfo and clear change it
     * in place and then call notifyDataSetChanged.
     */
    private List<BaseBookComic> searchList;
    private SkeletonRecyclerview skeletonRecyclerview;
    SCRecyclerView resultRecyclerView;
    SCRecyclerView skeletonListView;

    public SearchListFragment() {
    }

    /**
     * The values are kept for initView and initData; the no-argument constructor leaves keyword
     * null, so initData sends nothing until setSearKey supplies one.
     */
    public SearchListFragment(int productType, String keyword) {
        this.productType = productType;
        this.keyword = keyword;
    }

    /**
     * 上报点击内容
     */
    private void setUserClickBean(int content_type, long content_id) {
        // Posts the clicked content id and type as strings to "/stat/search-add"; both callbacks
        // are empty, so the outcome is ignored.
        ReaderParams reader = new ReaderParams(activity);
        reader.putExtraParams("content_id", content_id + "");
        reader.putExtraParams("content_type", content_type + "");
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/stat/search-add", reader.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String url) {

            }

            @Override
            public void onErrorResponse(String ex) {

            }
        });

    }

    public void clear() {
        // An empty keyword makes a later initData return at once, and pageIndex 1 makes the next
        // result replace the list instead of appending to it.
        keyword = "";
        pageIndex = 1;
        if (searchList != null && !searchList.isEmpty()) {
            searchList.clear();
        }
        // Needs initView to have run, since the adapter is only created there.
        publicStoreListAdapter.notifyDataSetChanged();
    }

    @Override
    protected FragmentSearchListBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentSearchListBinding.inflate(inflater, parent, false);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_search_list;
    }

    @Override
    public void initData() {
        // With a null or empty keyword no request is sent and the skeleton visibility is left
        // unchanged.
        if (TextUtils.isEmpty(keyword)) return;

        // The skeleton appears only when nothing is listed yet, so results from earlier pages stay
        // visible while a further page loads.
        if (searchList.isEmpty()) {
            skeletonListView.setVisibility(View.VISIBLE);
        }

        readerParams = new ReaderParams(activity);
        readerParams.putExtraParams("keyword", keyword);
        readerParams.putExtraParams("page_num", pageIndex);
        readerParams.putExtraParams("content_type", productType);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/book/search", readerParams.generateParamsJson(), responseListener);

        //事件上报
        Map<String, Object> map = new HashMap<>();
        map.put("novel_type", productType);
        map.put("keyword", keyword);
        EventReportUtils.EventReport(activity, "search", map);
    }

    @Override
    public void initInfo(String result) {
        // An empty result string is handled like a search with no hits.
        if (!TextUtils.isEmpty(result)) {
            publicStoreListAdapter.searchWord = keyword;
            OptionItem optionItem = gson.fromJson(result, OptionItem.class);

            // A page is only used if it has a list and current_page does not exceed total_page;
            // for example, current 3 with total 2 leaves searchList unchanged.
            if (optionItem.list != null && optionItem.current_page <= optionItem.total_page) {
                if (optionItem.list != null && !optionItem.list.isEmpty()) {
                    // On page 1 the old results are dropped, load-more is switched back on and the
                    // no-line marker is reset to -1 before the new items are added.
                    if (pageIndex == 1) {
                        publicStoreListAdapter.NoLinePosition = -1;
                        resultRecyclerView.setLoadingMoreEnabled(true);
                        searchList.clear();
                    }
                    searchList.addAll(optionItem.list);
                }
            }
            if (!searchList.isEmpty()) {
                resultRecyclerView.setVisibility(View.VISIBLE);

                // On the last page, for example current 2 of total 2, load-more is turned off and
                // NoLinePosition becomes the last index, such as 24 for 25 items.
                if (optionItem.current_page >= optionItem.total_page) {
                    resultRecyclerView.setLoadingMoreEnabled(false);
                    publicStoreListAdapter.NoLinePosition = searchList.size() - 1;
                }
                publicStoreListAdapter.setProductType(productType);

                // The "has data" event is posted only for the first page of a search, not again
                // for each later page.
                if (pageIndex == 1) {
                    EventBus.getDefault().post(new SearchNoData(false, productType));
                }
            } else {
                // This branch runs only when the list is still empty after parsing, so earlier
                // pages that are already shown keep the list visible.
                resultRecyclerView.setVisibility(View.GONE);
                EventBus.getDefault().post(new SearchNoData(true, productType));
            }
        } else {
            resultRecyclerView.setVisibility(View.GONE);
            EventBus.getDefault().post(new SearchNoData(true, productType));
        }
        // The skeleton is hidden on every path once a response has been handled.
        skeletonListView.setVisibility(View.GONE);
        publicStoreListAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        resultRecyclerView = binding.fragmentSearchListRecyclerview;
        skeletonListView = binding.fragmentSearchListRecyclerviewSkeleton;

        searchList = new ArrayList<>();
        setupRecyclerView(resultRecyclerView, 1, 0);
        // A click on a result passes its content type and id on to setUserClickBean.
        publicStoreListAdapter = new PublicStoreListAdapter(activity, productType, searchList, (content_type, content_id) -> {
            setUserClickBean(content_type, content_id);
        });
        resultRecyclerView.setAdapter(publicStoreListAdapter, true);
        // Pull-to-refresh is off; new pages come only through load-more.
        resultRecyclerView.setPullRefreshEnabled(false);

        //骨架屏
        skeletonRecyclerview = new SkeletonRecyclerview(activity);
        skeletonListView.setLayoutManager(new LinearLayoutManager(activity));
        // The skeleton list gets its own linear layout manager and is given the skeleton row
        // layout, a count of 10 and the real adapter.
        skeletonRecyclerview.show(skeletonListView, R.layout.skeleton_fragment_searchlist, 10, publicStoreListAdapter);
    }


    public void onThemeChanged() {
        // Redraws the rows so they pick up the new theme; the list contents do not change.
        publicStoreListAdapter.notifyDataSetChanged();
    }

    public void setSearKey(String mSearchKey) {
        // pageIndex is left as it is here; call clear first to start again from page 1.
        keyword = mSearchKey;
        initData();
    }

    /**
     * Has the same shape as the click lambda given to the adapter: the content type and id of the
     * clicked item.
     */
    public interface onClickListener {
        void onClick(int content_type, long content_id);
    }

}
