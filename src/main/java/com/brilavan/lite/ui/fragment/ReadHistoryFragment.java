/*
 * Shows the user's reading history for books or comics, page by page from the server, by filling
 * in the request, parse and click hooks of RecordListFragment. A tap opens the work in the comic
 * viewer or the book reader. The locally stored copy is preferred, and one is built from the
 * history row when none is stored.
 */
package com.brilavan.lite.ui.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.Comic;
import com.brilavan.lite.model.ReadHistory;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.activity.ComicLookActivity;
import com.brilavan.lite.ui.adapter.ReadHistoryAdapter;
import com.brilavan.lite.ui.read.manager.ChapterManager;
import com.brilavan.lite.utils.ObjectBoxUtils;

/**
 * The books (productType 1) or comics (2) the user read, the last read first, page by page from
 * the reading log the reader keeps on the server. A tap opens the work at the chapter reached,
 * or where this device last left it.
 */
public class ReadHistoryFragment extends RecordListFragment<ReadHistory> {
    /**
     * 2 selects comics; every other value is treated as books.
     */
    private final int productType;

    public ReadHistoryFragment(int productType) {
        super(R.string.app_history_no_result, R.string.app_history_no_login);
        this.productType = productType;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new ReadHistoryAdapter(list, activity, itemClickListener);
    }

    @Override
    public void initData() {
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("page_num", pageIndex + "");
        // Comics and books come from separate endpoints, and the page number is the only extra
        // parameter.
        HttpUtils.getInstance().sendRequestRequestParams(activity, productType == 2 ? "/user/comic-read-history" : "/user/read-history",
                params.generateParamsJson(), responseListener);
    }

    @Override
    public void initInfo(String response) {
        ReadHistory.ReadHistoryPage page = gson.fromJson(response, ReadHistory.ReadHistoryPage.class);
        showPage(page, page.list);
    }

    @Override
    protected void onItemClick3(int groupIndex, int itemIndex, ReadHistory bean) {
        // The stored comic is used when present because it carries this device's reading state;
        // otherwise a minimal comic is built that starts at the chapter from the history row.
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
            // Same fallback for books: the stored book wins, and otherwise the history row's
            // chapter_id becomes the book's current chapter.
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
}
