/*
 * Keeps one chapter list shared with BookChapterAdapter. initData asks ChapterManager.downChapter
 * for the book's chapters, and setChapters copies them in, applies the current order, marks the
 * current chapter and scrolls to it. setOrder flips the order in place. A tap either posts the
 * chapter to the reader or opens the book through ChapterManager with the chapters back in source
 * order. BookCatalogMarkRefresh events refresh the read flags and the current chapter from
 * ObjectBox.
 */
package com.brilavan.lite.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.base.BaseFragment;
import com.brilavan.lite.databinding.FragmentBookCatalogBinding;
import com.brilavan.lite.eventbus.BookCatalogMarkRefresh;
import com.brilavan.lite.eventbus.RefreshPageFactoryChapter;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.BookChapter;
import com.brilavan.lite.ui.activity.BookCatalogMarkActivity;
import com.brilavan.lite.ui.adapter.BookChapterAdapter;
import com.brilavan.lite.ui.read.manager.ChapterManager;
import com.brilavan.lite.utils.ObjectBoxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 目录：整本书的章节，收费未购章节带锁，当前章与已读章标出。从阅读页进入时选中的章节交给阅读页
 * （RefreshPageFactoryChapter），否则从该章打开阅读页。
 */
public class BookCatalogFragment extends BaseFragment<FragmentBookCatalogBinding, BookChapter> {
    private Book book;
    private boolean isFromBookRead;
    /**
     * The same instance is handed to the adapter, so every change here needs a notify call before
     * it shows.
     */
    private final List<BookChapter> chapterList = new ArrayList<>();
    private BookChapterAdapter adapter;
    // 倒序
    private boolean isDesc;

    public BookCatalogFragment() {
    }

    public BookCatalogFragment(Book book, boolean isFromBookRead) {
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
        adapter = new BookChapterAdapter(activity, chapterList, itemClickListener);
        binding.fragmentBookCatalogRecyclerview.setAdapter(adapter, true);
    }

    @Override
    public void initData() {
        // On failure the list stays empty unless ChapterManager already holds this same book.
        ChapterManager.downChapter(activity, book.book_id, new ChapterManager.DownChapter() {
            @Override
            public void success(List<BookChapter> list) {
                setChapters(list);
            }

            @Override
            public void fail() {
                // 没有网络时用阅读页已有的目录
                ChapterManager manager = ChapterManager.getInstance();
                // The book_id check keeps another book's chapters from being shown.
                if (manager.baseBook != null && manager.baseBook.book_id == book.book_id) {
                    setChapters(manager.mChapterList);
                }
            }
        });
    }

    /**
     * 当前章：本地保存的阅读位置，没有时为传入书籍的
     */
    private long currentChapterId() {
        Book stored = ObjectBoxUtils.getBook(book.book_id);
        // A stored position of 0 counts as none: a stored 0 with a passed-in 57 gives 57, while a
        // stored 12 gives 12.
        return stored != null && stored.current_chapter_id != 0 ? stored.current_chapter_id : book.current_chapter_id;
    }

    private void setChapters(List<BookChapter> list) {
        // The download answer can arrive after the view is gone, and the binding is not touched
        // then.
        if (viewDestroyed) {
            return;
        }
        chapterList.clear();
        chapterList.addAll(list);
        // Re-applies a descending order chosen earlier, since the fresh list arrives in source
        // order.
        if (isDesc) {
            Collections.reverse(chapterList);
        }
        adapter.current_chapter_id = currentChapterId();
        // Marks the last row; with an empty list this is -1.
        adapter.NoLinePosition = chapterList.size() - 1;
        adapter.notifyDataSetChanged();
        // Finds the current chapter's row in the displayed order; in 100 chapters, the one at
        // index 40 ascending sits at 59 when reversed. No match leaves the scroll position alone.
        for (int i = 0; i < chapterList.size(); i++) {
            if (chapterList.get(i).chapter_id == adapter.current_chapter_id) {
                binding.fragmentBookCatalogRecyclerview.scrollToPosition(i);
                break;
            }
        }
    }

    /**
     * 正序、倒序切换；回调 (有目录, 现为倒序)
     */
    public void setOrder(OnOrderListener onOrderListener) {
        // With no chapters the order is not flipped, and the callback reports false with the
        // unchanged flag.
        if (!chapterList.isEmpty()) {
            isDesc = !isDesc;
            Collections.reverse(chapterList);
            adapter.notifyDataSetChanged();
        }
        onOrderListener.onOrder(!chapterList.isEmpty(), isDesc);
    }

    @Override
    protected void onItemClick3(int groupIndex, int itemIndex, BookChapter chapter) {
        if (isFromBookRead) {
            EventBus.getDefault().post(new RefreshPageFactoryChapter(chapter, true));
            // The finish applies only when the host is BookCatalogMarkActivity; other hosts stay
            // open.
            if (activity instanceof BookCatalogMarkActivity) {
                activity.finish();
            }
        } else {
            book.current_chapter_id = chapter.chapter_id;
            book.current_chapter_displayOrder = chapter.display_order;
            // A copy is reversed, so the displayed list keeps its order while ChapterManager gets
            // the chapters in source order.
            List<BookChapter> list = new ArrayList<>(chapterList);
            if (isDesc) {
                Collections.reverse(list);
            }
            ChapterManager.getInstance().openBook(activity, book, list);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BookCatalogMarkRefresh refresh) {
        // Events that arrive before initView find adapter null and are ignored.
        if (refresh.isRefresh && adapter != null) {
            for (BookChapter chapter : chapterList) {
                BookChapter stored = ObjectBoxUtils.getBookChapter(chapter.chapter_id);
                if (stored != null) {
                    chapter.is_read = stored.is_read;
                }
            }
            adapter.current_chapter_id = currentChapterId();
            adapter.notifyDataSetChanged();
        }
    }

    public interface OnOrderListener {
        void onOrder(boolean isCatalog, boolean boolOrder);
    }
}
