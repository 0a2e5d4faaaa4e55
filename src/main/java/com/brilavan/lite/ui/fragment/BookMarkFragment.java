/*
 * Lists the book's bookmarks from ObjectBox, reusing FragmentBookCatalogBinding with pull-refresh
 * and load-more turned off. initData replaces the list contents from the store each time it runs,
 * including on a BookCatalogMarkRefresh event. A row tap goes through openMark to
 * ChapterManager.openBook with the mark's chapter and mark_id. The row's delete button removes the
 * mark from both the store and the adapter list.
 */
package com.brilavan.lite.ui.fragment;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseFragment;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.FragmentBookCatalogBinding;
import com.brilavan.lite.databinding.ItemBookMarkBinding;
import com.brilavan.lite.eventbus.BookCatalogMarkRefresh;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.BookChapter;
import com.brilavan.lite.model.BookMarkBean;
import com.brilavan.lite.ui.activity.BookCatalogMarkActivity;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.ui.read.manager.ChapterManager;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.ScreenSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 书签：本书保存的书签（新的在前），点选从书签位置打开阅读页，左滑出删除
 */
public class BookMarkFragment extends BaseFragment<FragmentBookCatalogBinding, BookMarkBean> {
    private Book book;
    private boolean isFromBookRead;
    /**
     * Filled only by initData; the adapter is built over this instance.
     */
    private final List<BookMarkBean> markList = new ArrayList<>();
    private MarkAdapter adapter;

    public BookMarkFragment() {
    }

    public BookMarkFragment(Book book, boolean isFromBookRead) {
        this.book = book;
        this.isFromBookRead = isFromBookRead;
    }

    @Override
    protected FragmentBookCatalogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBookCatalogBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        useEventBus = true;
        return 0;
    }

    @Override
    public void initView() {
        setupRecyclerView(binding.fragmentBookCatalogRecyclerview, RecyclerView.VERTICAL, 0);
        binding.fragmentBookCatalogRecyclerview.setPullRefreshEnabled(false);
        binding.fragmentBookCatalogRecyclerview.setLoadingMoreEnabled(false);
        adapter = new MarkAdapter(markList);
        binding.fragmentBookCatalogRecyclerview.setAdapter(adapter, true);
    }

    @Override
    public void initData() {
        // Clearing first means a reload after deletions or new marks never keeps stale rows.
        markList.clear();
        markList.addAll(ObjectBoxUtils.getBookMarkBeanList(book.book_id));
        adapter.notifyDataSetChanged();
    }

    private void openMark(BookMarkBean mark) {
        // Chapters that ChapterManager already holds are reused only when they belong to this
        // book; otherwise null is passed.
        List<BookChapter> chapters = ChapterManager.getInstance().mChapterList;
        boolean sameBook = ChapterManager.getInstance().baseBook != null && ChapterManager.getInstance().baseBook.book_id == book.book_id;
        // The passed-in Book is changed in place to point at the mark's chapter before opening.
        book.current_chapter_id = mark.chapter_id;
        ChapterManager.getInstance().openBook(activity, book, sameBook ? chapters : null, mark.mark_id);
        // 阅读页侧栏或从阅读页打开的书签页：新的阅读页在书签处打开后关闭这一页
        if (isFromBookRead && (activity instanceof BookCatalogMarkActivity || activity instanceof ReadActivity)) {
            activity.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BookCatalogMarkRefresh refresh) {
        if (refresh.isRefresh && adapter != null) {
            // A refresh reloads the whole list instead of patching rows.
            initData();
        }
    }

    private class MarkAdapter extends BaseRecAdapter<BookMarkBean, BaseRecViewHolder<ItemBookMarkBinding>> {
        MarkAdapter(List<BookMarkBean> list) {
            super(list, BookMarkFragment.this.activity);
        }

        @Override
        public BaseRecViewHolder<ItemBookMarkBinding> onCreateHolder(ViewGroup parent, int viewType) {
            return new BaseRecViewHolder<>(ItemBookMarkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onHolder(BaseRecViewHolder<ItemBookMarkBinding> holder, BookMarkBean mark, int position) {
            ItemBookMarkBinding b = holder.binding;
            // 内容占满屏宽，删除按钮在右侧滑出
            ViewGroup.LayoutParams params = b.itemBookMarkBookLayout.getLayoutParams();
            params.width = ScreenSizeUtils.getInstance(activity).getScreenWidth();
            b.itemBookMarkBookLayout.setLayoutParams(params);
            // Rows are recycled, so a row left slid open is scrolled back to its start on every
            // bind.
            b.itemBookMarkHorizontalScrollView.scrollTo(0, 0);
            b.itemBookMarkTitle.setText(mark.chapter_title);
            b.itemBookMarkTitle.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
            b.itemBookMarkContent.setText(mark.content);
            // addtime is in seconds; multiplying by 1000 gives the milliseconds that
            // DateFormat.format expects.
            b.itemBookMarkTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", mark.addtime * 1000));
            // Listeners are set anew on each bind, so a recycled row acts on the mark it now
            // shows.
            b.itemBookMarkBookLayout.setOnClickListener(v -> openMark(mark));
            b.itemBookMarkDel.setOnClickListener(v -> {
                // Deletes from the store first, then drops the same object from the adapter's own
                // list by identity and redraws the whole list.
                ObjectBoxUtils.removeBookMarkBean(mark.mark_id);
                list.remove(mark);
                notifyDataSetChanged();
                MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.ReadActivity_delBookMark));
            });
            // The button is shown on every bind, whatever the layout's default.
            b.itemBookMarkDel.setVisibility(View.VISIBLE);
        }
    }
}
