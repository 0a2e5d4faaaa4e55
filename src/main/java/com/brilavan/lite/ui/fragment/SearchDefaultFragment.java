/*
 * Shows the default search screen for one product type: a grid of hot words and a three-column
 * list of recommended titles. Both are fetched together from the search-index endpoint with
 * content_type set to productType. initView binds the views and ties recommendList to
 * searchHotAdapter, and initInfo then fills both sections from the parsed reply. Tapping a hot
 * word passes it to the hosting SearchActivity, and SearchNoData events toggle a no-data view for
 * the matching product type.
 */
package com.brilavan.lite.ui.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.base.BaseFragment;
import com.brilavan.lite.databinding.FragmentSearchDefaultBinding;
import com.brilavan.lite.eventbus.SearchNoData;
import com.brilavan.lite.model.BaseBookComic;
import com.brilavan.lite.model.SerachItem;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.activity.SearchActivity;
import com.brilavan.lite.ui.adapter.HotWordsAdapter;
import com.brilavan.lite.ui.adapter.SearchHotAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.view.AdaptionGridViewNoMargin;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class SearchDefaultFragment extends BaseFragment<FragmentSearchDefaultBinding, Object> {
    AdaptionGridViewNoMargin hotWordGrid;
    LinearLayout recommendHeadLayout;
    ImageView recommendHeadImage;
    TextView recommendHeadName;
    RecyclerView recommendRecyclerView;
    View noDataView;
    private HotWordsAdapter hotWordsAdapter;
    private SearchHotAdapter searchHotAdapter;
    private List<BaseBookComic> recommendList;

    /**
     * Set only by the two-argument constructor; the no-argument constructor leaves activity null
     * and productType 0.
     */
    private FragmentActivity activity;
    private int productType;

    public SearchDefaultFragment() {
    }

    public SearchDefaultFragment(FragmentActivity activity, int productType) {
        this.activity = activity;
        this.productType = productType;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchNoData(SearchNoData searchNoData) {
        // Events for other product types are skipped, so fragments for different types each react
        // only to their own search result.
        if (searchNoData.productType == productType) {
            noDataView.setVisibility(searchNoData.noSearchData ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    protected FragmentSearchDefaultBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchDefaultBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        useEventBus = true;
        return 0;
    }

    @Override
    public void initData() {
        readerParams = new ReaderParams(activity);
        readerParams.putExtraParams("content_type", productType);
        HttpUtils.getInstance().sendRequestRequestParams(activity,
                "/book/search-index",
                readerParams.generateParamsJson(),
                responseListener);

    }

    @Override
    public void initInfo(String response) {

        // An empty response or a null parse result leaves the screen unchanged.
        if (!TextUtils.isEmpty(response)) {
            SerachItem serachItem = gson.fromJson(response, SerachItem.class);
            if (serachItem != null) {
                if (null != serachItem.hot_word && !serachItem.hot_word.isEmpty()) {
                    // A new adapter is built from the reply's hot words each time, and with no hot
                    // words the grid keeps whatever it had. The click handler reads the word at
                    // the tapped position, sets it as the search text and starts the search, which
                    // needs the host activity to be a SearchActivity.
                    hotWordsAdapter = new HotWordsAdapter(activity, serachItem.hot_word);
                    hotWordGrid.setAdapter(hotWordsAdapter);
                    hotWordGrid.setOnItemClickListener((parent, view, position, id) -> {
                        ((SearchActivity) activity).setHotText(serachItem.hot_word.get(position));
                        ((SearchActivity) getActivity()).gotoSearch(serachItem.hot_word.get(position));
                    });
                }
                if (null != serachItem.list && !serachItem.list.isEmpty()) {
                    recommendHeadLayout.setVisibility(View.VISIBLE);
                    // Items are appended to the list the adapter already holds, so notifying the
                    // adapter is enough to show them. The header appears only when the reply has
                    // at least one item.
                    recommendList.addAll(serachItem.list);
                    searchHotAdapter.notifyDataSetChanged();
                } else {
                    recommendHeadLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void initView() {
        hotWordGrid = ((FragmentSearchDefaultBinding) binding).fragmentSearchHotWordGrid;
        recommendHeadLayout = ((FragmentSearchDefaultBinding) binding).fragmentSearchRecommendHeadLayout;
        recommendHeadImage = ((FragmentSearchDefaultBinding) binding).fragmentSearchRecommendHeadImg;
        recommendHeadName = ((FragmentSearchDefaultBinding) binding).fragmentSearchRecommendHeadName;
        recommendRecyclerView = ((FragmentSearchDefaultBinding) binding).fragmentSearchRecommendRecyclerView;
        noDataView = ((FragmentSearchDefaultBinding) binding).fragmentSearchNoData;

        recommendList = new ArrayList<>();
        // Three titles per row in the recommended list.
        GridLayoutManager mLinearLayoutManager = new GridLayoutManager(activity, 3);
        recommendRecyclerView.setLayoutManager(mLinearLayoutManager);
        searchHotAdapter = new SearchHotAdapter(activity, recommendList);
        recommendRecyclerView.setAdapter(searchHotAdapter);
    }

    public void onThemeChanged() {
        recommendHeadName.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        // hotWordsAdapter exists only after a reply with hot words, hence the null check.
        // searchHotAdapter is created in initView, so initView must have run first.
        if (hotWordsAdapter != null) {
            hotWordsAdapter.notifyDataSetChanged();
        }
        searchHotAdapter.notifyDataSetChanged();
    }
}
