/*
 * Lists the books that have chapter text files saved on this device, with how many chapters each
 * has saved and their total size on disk, and opens a book in the reader when it is tapped.
 * initData groups the stored downloaded chapters by book into the shared books list and files map.
 * The adapter reads both, so every book in books must have an entry in files.
 */
package com.brilavan.lite.ui.fragment;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseFragment;
import com.brilavan.lite.base.BaseListAdapter;
import com.brilavan.lite.databinding.FragmentDownmangerBinding;
import com.brilavan.lite.databinding.ItemDownmangerBinding;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.BookChapter;
import com.brilavan.lite.ui.read.manager.ChapterManager;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Download manager: the stored books with chapter texts saved on this device (what a download
 * keeps: the chapters with their text files), each with how many chapters and their size. A tap
 * opens the book in the reader.
 */
public class DownMangerFragment extends BaseFragment<FragmentDownmangerBinding, Object> {
    /**
     * One entry per book, in the order each book's first downloaded chapter was found; the adapter
     * and the click handler index this same list.
     */
    private final List<Book> books = new ArrayList<>();
    /**
     * Chapter files keyed by book_id; an entry exists exactly for each book in books, and
     * getOwnView relies on that to avoid a null list.
     */
    private final Map<Long, List<File>> files = new HashMap<>();
    private DownAdapter adapter;

    @Override
    protected FragmentDownmangerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDownmangerBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initView() {
        binding.publicRecycleviewButtom.setVisibility(View.GONE);
        // The empty state has no retry action here, so its button is hidden and only the no-books
        // text shows.
        binding.getRoot().findViewById(R.id.fragment_option_noresult_try).setVisibility(View.GONE);
        ((TextView) binding.getRoot().findViewById(R.id.fragment_option_noresult_text)).setText(LanguageUtil.getString(activity, R.string.app_down_noBooks));
        binding.mActivityDownmangerList.setEmptyView(binding.getRoot().findViewById(R.id.fragment_option_noresult));
        adapter = new DownAdapter();
        binding.mActivityDownmangerList.setAdapter(adapter);
        // The position maps straight into books because the adapter was built over that same list.
        binding.mActivityDownmangerList.setOnItemClickListener((parent, view, position, id) -> ChapterManager.getInstance().openBook(activity, books.get(position)));
    }

    @Override
    public void initData() {
        // Both collections are rebuilt from scratch; if files kept old keys, containsKey would
        // skip re-adding their books to the cleared list.
        books.clear();
        files.clear();
        for (BookChapter chapter : ObjectBoxUtils.getDownBookChapterList()) {
            Book book = ObjectBoxUtils.getBook(chapter.book_id);
            // A chapter whose book is no longer stored is skipped, so it counts toward no row.
            if (book != null) {
                // Only a book's first chapter adds the book. For example, chapters of books 7, 7
                // and 9 give books [7, 9] and files {7: two files, 9: one file}.
                if (!files.containsKey(book.book_id)) {
                    books.add(book);
                    files.put(book.book_id, new ArrayList<>());
                }
                files.get(book.book_id).add(new File(chapter.chapter_path));
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void onThemeChanged() {
        binding.getRoot().setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        adapter.notifyDataSetChanged();
    }

    private class DownAdapter extends BaseListAdapter<Book> {
        DownAdapter() {
            // The adapter holds the fragment's books list itself, so initData only needs
            // notifyDataSetChanged to show the new rows.
            super(DownMangerFragment.this.activity, books);
        }

        @Override
        public int getViewByRes() {
            return R.layout.item_downmanger;
        }

        @Override
        public View getOwnView(int position, Book book, View contentView, ViewGroup parent) {
            ItemDownmangerBinding item = ItemDownmangerBinding.bind(contentView);
            long size = 0;
            // The size is recomputed on each bind by summing file lengths; File.length gives 0 for
            // a file that no longer exists.
            for (File file : files.get(book.book_id)) {
                size += file.length();
            }
            MyGlide.GlideImageNoSize(activity, book.cover, item.itemDowmmangerCover);
            item.itemDowmmangerName.setText(book.name);
            item.itemDowmmangerName.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
            item.itemDowmmangerDownoptionYixizai.setText(LanguageUtil.getString(activity, R.string.BookInfoActivity_down_yixiazai));
            // Saved count over the book's total, e.g. 3 saved of 120 gives "3/120" followed by the
            // chapter word.
            item.itemDowmmangerDownoptionTitle.setText(files.get(book.book_id).size() + "/" + book.total_chapter + " " + LanguageUtil.getString(activity, R.string.BookInfoActivity_down_title_chapter));
            item.itemDowmmangerDownoptionSize.setText(Formatter.formatShortFileSize(activity, size));
            return item.getRoot();
        }
    }
}
