/*
 * Holds the book and catalog being read and moves chapter data between the server, the ObjectBox
 * store and per-chapter text files. openBook gets the catalog through downChapter, or from
 * chapters linked in the local store when that fails, picks mCurrentChapter, ensures its text is
 * on disk with notfindChapter and starts ReadActivity; PageLoader then looks chapters up through
 * getChapter. notfindChapter reads the static Constant.LordNext flag at call time to decide
 * whether to show a failure, so callers set it right before calling. The class also buys chapters
 * and maps character offsets to pages.
 */
package com.brilavan.lite.ui.read.manager;

import android.app.Activity;
import android.content.Intent;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.eventbus.BookCatalogMarkRefresh;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.BookChapter;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.ui.read.page.PageLoader;
import com.brilavan.lite.ui.read.page.TxtPage;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.FileManager;
import com.brilavan.lite.utils.InternetUtils;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.ShareUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 章节管理：打开书籍进入阅读页，从服务器取目录与章节正文（正文每章一个文本文件，章节存在 ObjectBox），购买章节，
 * 以及翻页位置与字符位置的换算
 */
public class ChapterManager {
    /**
     * Created on the first getInstance call and then shared by every caller for the life of the
     * process.
     */
    private static ChapterManager sInstance;

    public Book baseBook;
    public List<BookChapter> mChapterList = new ArrayList<>();
    /**
     * The chapter to open at; openBook sets it and PageLoader.saveRecord updates it, while
     * PageLoader.getStartChapter only uses it when its book_id matches the book being opened.
     */
    public BookChapter mCurrentChapter;
    // 正在取当前要打开的章节
    public boolean IsGetChapter;
    private GetChapterInterface getChapterInterface;

    public static ChapterManager getInstance() {
        if (sInstance == null) {
            sInstance = new ChapterManager();
        }
        return sInstance;
    }

    public void openBook(Activity activity, Book book) {
        openBook(activity, book, null, 0);
    }

    public void openBook(Activity activity, Book book, List<BookChapter> bookChapterList) {
        openBook(activity, book, bookChapterList, 0);
    }

    /**
     * 打开书籍：保存书籍，取得目录，确保当前章节（book.current_chapter_id，其次 book.chapter_id，再次第一章）的正文在本地，再进入阅读页；
     * markId 大于 0 时阅读页定位到该书签
     */
    public void openBook(Activity activity, Book book, List<BookChapter> bookChapterList, long markId) {
        // A missing or empty catalog triggers a fetch, after which the method calls itself with a
        // non-empty list, so the code below always has at least one chapter.
        if (bookChapterList == null || bookChapterList.isEmpty()) {
            downChapter(activity, book.book_id, new DownChapter() {
                @Override
                public void success(List<BookChapter> list) {
                    openBook(activity, book, list, markId);
                }

                @Override
                public void fail() {
                    // Offline fallback: the catalog is rebuilt from stored chapters starting at
                    // the last read chapter, or book.chapter_id when there is none; an empty
                    // result means nothing was cached.
                    List<BookChapter> list = getLocalChapterList(book.current_chapter_id != 0 ? book.current_chapter_id : book.chapter_id);
                    if (list.isEmpty()) {
                        MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.splashactivity_nonet));
                    } else {
                        openBook(activity, book, list, markId);
                    }
                }
            });
            return;
        }
        ObjectBoxUtils.addData(book, Book.class);
        baseBook = book;
        // Copied so later changes to the caller's list do not reach the shared catalog.
        mChapterList = new ArrayList<>(bookChapterList);
        // Fallback order is last read chapter, then book.chapter_id, then the first entry; e.g.
        // with current_chapter_id 0 and a chapter_id not in the catalog, the first chapter opens.
        BookChapter chapter = getChapter(book.current_chapter_id);
        if (chapter == null) {
            chapter = getChapter(book.chapter_id);
        }
        if (chapter == null) {
            chapter = mChapterList.get(0);
        }
        mCurrentChapter = chapter;
        // Clearing LordNext keeps notfindChapter from showing an error toast here; the reading
        // screen is opened whether or not the text arrived.
        Constant.LordNext = false;
        notfindChapter(chapter, success -> {
            // 正文没取到也进入阅读页，由阅读页显示重试
            Intent intent = new Intent(activity, ReadActivity.class);
            if (markId > 0) {
                intent.putExtra("mark_id", markId);
            }
            activity.startActivity(intent);
        });
    }

    /**
     * 已知的章节，不在目录中时为 null
     */
    public BookChapter getChapter(long chapterId) {
        for (BookChapter chapter : mChapterList) {
            if (chapter.chapter_id == chapterId) {
                return chapter;
            }
        }
        return null;
    }

    public void setGetChapterInterface(GetChapterInterface getChapterInterface) {
        this.getChapterInterface = getChapterInterface;
    }

    /**
     * 取整本书的目录；本地已有的章节保留其阅读状态、进度和正文文件（收费状态未变时）
     */
    public static void downChapter(Activity activity, long bookId, DownChapter downChapter) {
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("book_id", bookId);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/chapter/catalog", params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                List<BookChapter> list = new ArrayList<>();
                try {
                    JSONArray array = new JSONObject(response).getJSONArray("list");
                    for (int i = 0; i < array.length(); i++) {
                        BookChapter chapter = HttpUtils.getGson().fromJson(array.getJSONObject(i).toString(), BookChapter.class);
                        // Each server chapter is merged with its stored copy: read state and
                        // position always carry over, but the file path only when is_preview is
                        // unchanged, so a chapter whose preview status changed is downloaded
                        // again.
                        BookChapter local = ObjectBoxUtils.getBookChapter(chapter.chapter_id);
                        if (local != null) {
                            chapter.is_read = local.is_read;
                            chapter.PagePos = local.PagePos;
                            if (local.is_preview == chapter.is_preview) {
                                chapter.chapter_path = local.chapter_path;
                            }
                        }
                        ObjectBoxUtils.addData(chapter, BookChapter.class);
                        list.add(chapter);
                    }
                } catch (Exception e) {
                    // A parse error stops the loop, yet chapters parsed before it are already
                    // saved and still passed to success; only an empty list counts as failure.
                    MyToast.Log("chapter_catalog", e.getMessage());
                }
                if (list.isEmpty()) {
                    downChapter.fail();
                } else {
                    downChapter.success(list);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                downChapter.fail();
            }
        });
    }

    /**
     * 没有网络时，从本地保存的章节沿上一章、下一章的链接拼出目录
     */
    private static List<BookChapter> getLocalChapterList(long chapterId) {
        LinkedList<BookChapter> list = new LinkedList<>();
        // Id 0 means no chapter is known, so an empty list is returned without touching the store.
        BookChapter chapter = chapterId == 0 ? null : ObjectBoxUtils.getBookChapter(chapterId);
        if (chapter == null) {
            return list;
        }
        list.add(chapter);
        // Walks last_chapter links backwards, adding each found chapter at the front, until a link
        // is 0 or points at a chapter not stored; starting at C with B stored before it and A
        // missing, the list becomes B, C.
        for (BookChapter c = chapter; c.last_chapter != 0 && (c = ObjectBoxUtils.getBookChapter(c.last_chapter)) != null; ) {
            list.addFirst(c);
        }
        // The same walk forwards along next_chapter appends at the end, keeping reading order.
        for (BookChapter c = chapter; c.next_chapter != 0 && (c = ObjectBoxUtils.getBookChapter(c.next_chapter)) != null; ) {
            list.addLast(c);
        }
        return list;
    }

    /**
     * 确保章节正文在本地：已有文件时立即完成，否则从服务器取正文写入文件（收费章节服务器只给试读部分），
     * 回调在主线程。Constant.LordNext 为 true 表示用户正在等这一章，失败时提示
     */
    public static void notfindChapter(BookChapter chapter, ChapterDownload chapterDownload) {
        if (isLocal(chapter)) {
            chapterDownload.finish(true);
            return;
        }
        // Captured now, because other loads may change the flag before the response arrives.
        boolean userWaiting = Constant.LordNext;
        // May be null, in which case the error toast below is skipped.
        Activity activity = BWNApplication.applicationContext.getActivity();
        ReaderParams params = new ReaderParams(BWNApplication.applicationContext);
        params.putExtraParams("book_id", chapter.book_id);
        params.putExtraParams("chapter_id", chapter.chapter_id);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/chapter/text", params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                boolean success = false;
                try {
                    JSONObject data = new JSONObject(response);
                    File file = FileManager.getLocalBookTxtFile(chapter);
                    // The text is written as UTF-8 into the chapter's file, replacing any earlier
                    // content.
                    try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                        writer.write(data.optString("content"));
                    }
                    // When the response has no is_preview the previous value is kept.
                    chapter.is_preview = data.optInt("is_preview", chapter.is_preview);
                    chapter.chapter_path = file.getAbsolutePath();
                    ObjectBoxUtils.addData(chapter, BookChapter.class);
                    success = true;
                } catch (Exception e) {
                    // A JSON or file error reports false, and neither the path nor is_preview is
                    // saved.
                    MyToast.Log("chapter_text", e.getMessage());
                }
                chapterDownload.finish(success);
            }

            @Override
            public void onErrorResponse(String error) {
                if (userWaiting && activity != null) {
                    MyToast.ToashError(activity, error);
                }
                chapterDownload.finish(false);
            }
        });
    }

    /**
     * 正文已在本地；开启自动购买时收费章节的试读文件不算，要再向服务器取（服务器按用户的 auto_sub 购买）
     */
    public static boolean isLocal(BookChapter chapter) {
        // With AUTOBUY on, a preview file (is_preview 1) does not count as local, so that
        // chapter's text is requested again; AUTOBUY defaults to false here.
        return FileManager.isExistLocalBookTxtPath(chapter)
                && !(chapter.is_preview == 1 && ShareUtils.getSetBoolean(BWNApplication.applicationContext, "AUTOBUY", false));
    }

    /**
     * 取章节后在阅读页打开它的第一页；从目录进入时通知目录页
     */
    public void openCurrentChapter(ReadActivity activity, boolean isFromCatalog, long chapterId, PageLoader pageLoader) {
        // An id missing from the catalog gets a toast that distinguishes an update in progress
        // from no network, based on current connectivity.
        BookChapter chapter = getChapter(chapterId);
        if (chapter == null) {
            MyToast.ToashError(activity, LanguageUtil.getString(activity, InternetUtils.internet(activity) ? R.string.chapterupdateing : R.string.splashactivity_nonet));
            return;
        }
        // IsGetChapter stays true until the request finishes, and LordNext is set so a failed
        // fetch shows an error.
        IsGetChapter = true;
        activity.startBookReadLoad();
        Constant.LordNext = true;
        notfindChapter(chapter, success -> {
            IsGetChapter = false;
            activity.stopBookReadLoad();
            // Opened even when the download failed; PageLoader.openChapter only reads the local
            // file and shows its retry page when there is none.
            pageLoader.openChapter(chapter);
            if (isFromCatalog) {
                EventBus.getDefault().post(new BookCatalogMarkRefresh(true));
            }
            if (getChapterInterface != null) {
                getChapterInterface.getChapter(chapter);
            }
        });
    }

    /**
     * 购买章节（书籍 /chapter/buy 用 book_id，漫画 /comic-chapter/buy 用 comic_id）；只有服务器确认购买成功才回调，
     * 回调给出已买到的章节 id
     */
    public void purchaseSingleChapter(Activity activity, String url, long novelId, String chapterIds, int num, OnPurchaseListener onPurchaseListener) {
        ReaderParams params = new ReaderParams(activity);
        // URLs starting with /comic send the id as comic_id, all others as book_id; num is added
        // only when positive.
        params.putExtraParams(url.startsWith("/comic") ? "comic_id" : "book_id", novelId);
        params.putExtraParams("chapter_id", chapterIds);
        if (num > 0) {
            params.putExtraParams("num", num);
        }
        HttpUtils.getInstance().sendRequestRequestParams(activity, url, params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                long[] ids;
                try {
                    JSONArray array = new JSONObject(response).getJSONArray("chapter_ids");
                    ids = new long[array.length()];
                    for (int i = 0; i < ids.length; i++) {
                        ids[i] = array.getLong(i);
                    }
                } catch (Exception e) {
                    // A response without a readable chapter_ids array ends silently, with neither
                    // the listener nor a toast.
                    return;
                }
                onPurchaseListener.purchaseSuc(ids);
            }

            @Override
            public void onErrorResponse(String error) {
                MyToast.ToashError(activity, error);
            }
        });
    }

    /**
     * 字符位置所在的页（ReadBookVerAdapter.saveBook 的逆运算）
     */
    public int getReadPosition(int pagePos, List<TxtPage> pages) {
        int start = 0;
        int index = 0;
        // Adds up page text lengths until reaching the page whose range contains pagePos, skipping
        // empty pages. E.g. lengths 10, 0, 20, 15 and pagePos 25: page 0 covers 0 to 9, page 1 is
        // skipped, page 2 covers 10 to 29, so 2 is returned. pagePos 0 or below gives 0, and an
        // offset past the end gives the last non-empty page.
        for (int i = 0; i < pages.size() && pagePos > 0; i++) {
            int length = pages.get(i).getLineTexts().length();
            if (length == 0) {
                continue;
            }
            index = i;
            if (pagePos < start + length) {
                break;
            }
            start += length;
        }
        return index;
    }

    /**
     * Concatenates the text of every page in order; getCurCharPos returns offsets into this
     * string.
     */
    public String getChapterContent(List<TxtPage> pages) {
        StringBuilder content = new StringBuilder();
        for (TxtPage page : pages) {
            content.append(page.getLineTexts());
        }
        return content.toString();
    }

    public interface GetChapterInterface {
        void getChapter(BookChapter bookChapter);
    }

    public interface DownChapter {
        void success(List<BookChapter> list);

        void fail();
    }

    /**
     * Both paths of notfindChapter call this once, with true only when the text was written and
     * the chapter saved or already local.
     */
    public interface ChapterDownload {
        void finish(boolean success);
    }

    public interface OnPurchaseListener {
        void purchaseSuc(long[] chapterIds);
    }
}
