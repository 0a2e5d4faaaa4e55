/*
 * Downloads chapter text for one book. The static getDownBookChapters fetches the download options
 * first, and the caller then builds the dialog with them. Tapping an option in the list starts
 * down(). That method marks the option as downloading, gets the book's chapter list through
 * ChapterManager, cuts out the window that starts at startChapterId and holds down_num chapters,
 * and keeps only the rows with is_preview 0. downNext then fetches those chapters one at a time.
 * finish updates the option's flags, stores the book if it is missing, and posts DownOver.
 */
package com.brilavan.lite.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseDialogFragment;
import com.brilavan.lite.databinding.DialogDownBinding;
import com.brilavan.lite.eventbus.DownOver;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.BookChapter;
import com.brilavan.lite.model.Downoption;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.activity.BaseOptionActivity;
import com.brilavan.lite.ui.adapter.BookDownDialogAdapter;
import com.brilavan.lite.ui.read.manager.ChapterManager;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载：从起始章节（阅读页当前章，详情页为书的当前章）起按选项下载若干章的正文到本地。收费且未购买的章节服务器只给试读，
 * 不在下载之列。
 */
public class BookDownDialogFragment extends BaseDialogFragment<DialogDownBinding> {
    private Book book;
    private long startChapterId;
    private List<Downoption> options;
    private BookDownDialogAdapter adapter;

    /**
     * The empty constructor lets the framework recreate the fragment; an instance made this way
     * has no book, start chapter or options.
     */
    public BookDownDialogFragment() {
    }

    public BookDownDialogFragment(Activity activity, Book book, BookChapter bookChapter, List<Downoption> options) {
        super(Gravity.BOTTOM, activity);
        this.book = book;
        // Computed by the same helper as the options request, so the options and the download
        // share one starting chapter.
        this.startChapterId = startChapter(book, bookChapter);
        this.options = options;
    }

    private static long startChapter(Book book, BookChapter bookChapter) {
        // From the reading page the given chapter wins; from the detail page bookChapter is null
        // and the book's current_chapter_id is used.
        return bookChapter != null ? bookChapter.chapter_id : book.current_chapter_id;
    }

    /**
     * 取下载选项（"/chapter/down-option"），有选项时回调
     */
    public static void getDownBookChapters(Activity activity, Book book, BookChapter bookChapter, OnGetDownOptions onGetDownOptions) {
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("book_id", book.book_id);
        params.putExtraParams("chapter_id", startChapter(book, bookChapter));
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/chapter/down-option", params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                DownOptions downOptions = HttpUtils.getGson().fromJson(response, DownOptions.class);
                // When there are no options, or the field is missing, nothing happens at all: no
                // dialog opens and no toast is shown.
                if (downOptions != null && downOptions.down_option != null && !downOptions.down_option.isEmpty()) {
                    onGetDownOptions.onOptions(downOptions.down_option);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                MyToast.ToashError(activity, error);
            }
        });
    }

    @Override
    protected DialogDownBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogDownBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initView() {
        binding.dialogBookDownTitle.setText(LanguageUtil.getString(activity, R.string.BookInfoActivity_down_title));
        binding.dialogBookDownManger.setText(LanguageUtil.getString(activity, R.string.BookInfoActivity_down_manger));
        binding.dialogBookDownManger.setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, BaseOptionActivity.class)
                    .putExtra("OPTION", 27)
                    .putExtra("productType", 1)
                    .putExtra("title", LanguageUtil.getString(activity, R.string.BookInfoActivity_down_manger)));
            // Dismissing with state loss allowed avoids an exception if the activity's state has
            // already been saved.
            dismissAllowingStateLoss();
        });
        adapter = new BookDownDialogAdapter(activity, options);
        binding.dialogBookDownList.setAdapter(adapter);
        // The adapter was built from the same options list, so the position indexes straight into
        // it.
        binding.dialogBookDownList.setOnItemClickListener((parent, view, position, id) -> down(options.get(position)));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initInfo(String tag) {
    }

    private void down(Downoption option) {
        // An option that has finished, or is still running, ignores further taps, so the same
        // download is never started twice.
        if (option.isdown || option.isDowning) {
            return;
        }
        option.isDowning = true;
        adapter.notifyDataSetChanged();
        MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.BookInfoActivity_down_adddown));
        ChapterManager.downChapter(activity, book.book_id, new ChapterManager.DownChapter() {
            @Override
            public void success(List<BookChapter> list) {
                int start = 0;
                // The loop keeps the last match; if no chapter matches, the window starts at index
                // 0.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).chapter_id == startChapterId) {
                        start = i;
                    }
                }
                List<BookChapter> chapters = new ArrayList<>();
                // With start 10 and down_num 20 this scans indexes 10 to 29, cut short at the end
                // of the list; preview rows are skipped, so fewer chapters may remain.
                for (int i = start; i < list.size() && i < start + option.down_num; i++) {
                    if (list.get(i).is_preview == 0) {
                        chapters.add(list.get(i));
                    }
                }
                downNext(chapters, 0, option);
            }

            @Override
            public void fail() {
                finish(option, false);
            }
        });
    }

    private void downNext(List<BookChapter> chapters, int index, Downoption option) {
        // An empty chapter list ends at once as a success.
        if (index >= chapters.size()) {
            finish(option, true);
            return;
        }
        // The next chapter is requested only from this callback, so the downloads run one after
        // another and the first failure stops the rest.
        ChapterManager.notfindChapter(chapters.get(index), success -> {
            if (success) {
                downNext(chapters, index + 1, option);
            } else {
                finish(option, false);
            }
        });
    }

    private void finish(Downoption option, boolean success) {
        // Both flags are set together, so a failed option can be tapped again while a finished one
        // cannot.
        option.isDowning = false;
        option.isdown = success;
        // adapter is null when initView has not run, for example on a fragment recreated through
        // the empty constructor.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (success) {
            // The download manager lists the stored books with saved chapters.
            if (ObjectBoxUtils.getBook(book.book_id) == null) {
                ObjectBoxUtils.addData(book, Book.class);
            }
            // Posted only after a success, and only once the book is stored.
            EventBus.getDefault().post(new DownOver());
        } else {
            MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.ComicDownActivity_downfail));
        }
    }

    public interface OnGetDownOptions {
        void onOptions(List<Downoption> options);
    }

    /**
     * A Gson target: down_option matches the key in the server's JSON.
     */
    private static class DownOptions {
        List<Downoption> down_option;
    }
}
