/*
 * Base for the user's paged record lists. It shows the rows, or a no-records text when there are
 * none, or a login prompt when the user is logged out. Subclasses supply the adapter, send the
 * request for pageIndex and pass each parsed reply to showPage. showPage merges the rows into the
 * shared list, turns load-more on or off, and refreshes the empty state. initView must run before
 * showPage, because showPage uses the views it looks up.
 */
package com.brilavan.lite.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseFragment;
import com.brilavan.lite.databinding.FragmentReadhistoryBinding;
import com.brilavan.lite.model.PublicPage;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of the user's records loaded page by page (reading history, coin and bonus records):
 * the rows, or without any the no-records text, or the login prompt for a user not logged in.
 */
public abstract class RecordListFragment<T> extends BaseFragment<FragmentReadhistoryBinding, T> {
    /**
     * Shared by reference with the subclass's adapter, so changes here appear after
     * notifyDataSetChanged.
     */
    protected final List<T> list = new ArrayList<>();
    /**
     * String resource ids: the first is shown to a logged-in user with no records, the second to a
     * logged-out user.
     */
    private final int noResultText;
    private final int noLoginText;
    private RecyclerView.Adapter<?> adapter;
    private SCRecyclerView recyclerView;
    private LinearLayout noResultLayout;

    protected RecordListFragment(int noResultText, int noLoginText) {
        this.noResultText = noResultText;
        this.noLoginText = noLoginText;
    }

    /**
     * The rows' adapter over {@link #list}.
     */
    protected abstract RecyclerView.Adapter<?> createAdapter();

    @Override
    protected FragmentReadhistoryBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentReadhistoryBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        return 0;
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
        adapter = createAdapter();
        // The adapter is created only after the views are set up, and createAdapter may use list
        // and activity.
        recyclerView.setAdapter(adapter, true);
        // The list starts in the empty state until the first page arrives.
        setNoResult(true);
    }

    /**
     * Shows a page of rows (page 1 replaces the rows); more load while pages remain.
     */
    protected void showPage(PublicPage page, List<T> rows) {
        // Page 1 is a fresh load or a refresh, so the old rows are dropped; later pages append.
        if (pageIndex == 1) {
            list.clear();
        }
        if (rows != null) {
            list.addAll(rows);
        }
        // Load-more stays on while pages remain: current 2 of total 5 enables it, and 5 of 5
        // disables it.
        recyclerView.setLoadingMoreEnabled(page.current_page < page.total_page);
        adapter.notifyDataSetChanged();
        setNoResult(list.isEmpty());
    }

    /**
     * Toggles the list against the empty layout, and picks the empty text and the login button
     * from the login state read at this moment.
     */
    private void setNoResult(boolean noResult) {
        recyclerView.setVisibility(noResult ? View.GONE : View.VISIBLE);
        noResultLayout.setVisibility(noResult ? View.VISIBLE : View.GONE);
        boolean login = UserUtils.isLogin(activity);
        // The login button shows only when the user is logged out, and then the no-login text
        // replaces the no-records text.
        binding.getRoot().findViewById(R.id.fragment_option_noresult_try).setVisibility(login ? View.GONE : View.VISIBLE);
        ((TextView) binding.getRoot().findViewById(R.id.fragment_option_noresult_text)).setText(LanguageUtil.getString(activity,
                login ? noResultText : noLoginText));
    }

    public void onThemeChanged() {
        binding.getRoot().setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        noResultLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        adapter.notifyDataSetChanged();
    }
}
