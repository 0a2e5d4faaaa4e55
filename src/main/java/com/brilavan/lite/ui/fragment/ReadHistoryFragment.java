package com.brilavan.lite.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseFragment;
import com.brilavan.lite.databinding.FragmentReadhistoryBinding;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.Comic;
import com.brilavan.lite.model.ReadHistory;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.activity.ComicLookActivity;
import com.brilavan.lite.ui.adapter.ReadHistoryAdapter;
import com.brilavan.lite.ui.read.manager.ChapterManager;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The books (productType 1) or comics (2) the user read, the last read first, page by page from
 * the reading log the reader keeps on the server. A tap opens the work at the chapter reached,
 * or where this device last left it.
 */
public class ReadHistoryFragment extends BaseFragment<FragmentReadhistoryBinding, ReadHistory> {
    private final int productType;
    private final List<ReadHistory> list = new ArrayList<>();
    private ReadHistoryAdapter adapter;
    private SCRecyclerView recyclerView;
    private LinearLayout noResultLayout;

    public ReadHistoryFragment(int productType) {
        this.productType = productType;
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
        HttpUtils.getInstance().sendRequestRequestParams(activity, productType == 2 ? "/user/comic-read-history" : "/user/read-history",
                params.generateParamsJson(), responseListener);
    }

    @Override
    public void initInfo(String response) {
        ReadHistory.ReadHistoryPage page = gson.fromJson(response, ReadHistory.ReadHistoryPage.class);
        if (pageIndex == 1) {
            list.clear();
        }
        if (page.list != null) {
            list.addAll(page.list);
        }
        recyclerView.setLoadingMoreEnabled(page.current_page < page.total_page);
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
        adapter = new ReadHistoryAdapter(list, activity, itemClickListener);
        recyclerView.setAdapter(adapter, true);
        setNoResult(true);
    }

    @Override
    protected void onItemClick3(int groupIndex, int itemIndex, ReadHistory bean) {
        if (productType == 2) {
            Comic comic = ObjectBoxUtils.getComic(bean.comic_id);
            if (comic == null) {
                comic = new Comic();
                comic.comic_id = bean.comic_id;
                comic.name = bean.name;
                comic.vertical_cover = bean.cover;
                comic.total_chapter = bean.total_chapter;
                comic.current_chapter_id = bean.chapter_id;
            }
            startActivity(new Intent(activity, ComicLookActivity.class).putExtra("baseComic", comic));
        } else {
            Book book = ObjectBoxUtils.getBook(bean.book_id);
            if (book == null) {
                book = new Book();
                book.book_id = bean.book_id;
                book.name = bean.name;
                book.cover = bean.cover;
                book.total_chapter = bean.total_chapter;
                book.current_chapter_id = bean.chapter_id;
            }
            ChapterManager.getInstance().openBook(activity, book);
        }
    }

    /**
     * Without entries: the no-history text, or the login prompt for a user not logged in.
     */
    private void setNoResult(boolean noResult) {
        recyclerView.setVisibility(noResult ? View.GONE : View.VISIBLE);
        noResultLayout.setVisibility(noResult ? View.VISIBLE : View.GONE);
        boolean login = UserUtils.isLogin(activity);
        binding.getRoot().findViewById(R.id.fragment_option_noresult_try).setVisibility(login ? View.GONE : View.VISIBLE);
        ((TextView) binding.getRoot().findViewById(R.id.fragment_option_noresult_text)).setText(LanguageUtil.getString(activity,
                login ? R.string.app_history_no_result : R.string.app_history_no_login));
    }

    public void onThemeChanged() {
        binding.getRoot().setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        noResultLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        adapter.notifyDataSetChanged();
    }
}
