/*
 * Syncs the user's book and comic shelves between the local ObjectBox store and the server, and
 * runs the dialog that asks the user how to sync. Uploading goes from backupShelfBean to the list
 * form of addBeanIntoShelf, which joins the ids, then to the single-id form, which sends the POST;
 * checkBackupStatus waits until both product slots have finished. Downloading goes from
 * synchronizationShelfBean or the dialog to getShelfBean, then to either a full merge in
 * saveBookBean/saveComicBean or a metadata-only refresh in setBook/setComic. Results come back
 * through OnBackupResult: -1 for failure, the product type after a single add, and 100 after a
 * finished backup or sync. The static userChooseType, the held lists and the dialog are shared
 * state that clearBean resets.
 */
package com.brilavan.lite.ui.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.eventbus.AddShelfSuccess;
import com.brilavan.lite.eventbus.ShelfBackupRefresh;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.Comic;
import com.brilavan.lite.model.ShelfCollectBean;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.OkHttp3;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.net.ResultCallback;
import com.brilavan.lite.ui.activity.MainActivity;
import com.brilavan.lite.ui.dialog.ShelfBackupDialogFragment;
import com.brilavan.lite.utils.InternetUtils;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.SystemUtil;
import com.brilavan.lite.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ShelfOperationUtil {
    /**
     * Created lazily and returned by getInstance.
     */
    private static ShelfOperationUtil shelfOperationUtil;
    /**
     * The last choice made in the backup dialog: 0 for none, 1 when the user chose cover, 2
     * otherwise. showBackupDialog does nothing while it is non-zero, and clearBean resets it to 0.
     */
    public static int userChooseType;
    /**
     * Held lists passed in through setComicList and setBookList; they stay null until set, and the
     * getters return a new empty list in that case.
     */
    private List<Comic> comicList;
    private List<Book> bookList;
    /**
     * Built on the first showBackupDialog call and reused after that.
     */
    private ShelfBackupDialogFragment shelfBackupDialogFragment;


    //成功：返回productType   -1：失败
    public static void addBeanIntoShelf(final Activity activity, final int productType, String bookId, boolean isDelect, final boolean isCover, final OnBackupResult callback) {
        // Reports -1 without sending a request when the id is empty, the user is logged out or
        // there is no network.
        if (TextUtils.isEmpty(bookId) || !UserUtils.isLogin(activity) || !InternetUtils.internet(activity)) {
            if (callback != null) {
                callback.onResult(-1);
            }
            return;
        }
        ReaderParams params = new ReaderParams(activity);
        String path = "";
        // Type 1 sends book_id to the book endpoint and type 2 sends comic_id to the comic
        // endpoint. The id may be a single id or a comma-joined list built by the list overload.
        switch (productType) {
            case 1:
                params.putExtraParams("book_id", bookId);
                path = "/user/collect-add";
                break;
            case 2:
                params.putExtraParams("comic_id", bookId);
                path = "/fav/add";
                break;
        }
        // auto_add follows isCover and is_cover is the inverse of isDelect; each is sent as 1 or
        // 0.
        params.putExtraParams("auto_add", isCover ? 1 : 0);
        params.putExtraParams("is_cover", !isDelect ? 1 : 0);
        OkHttp3.getInstance(activity).postAsyncHttp(path, params.generateParamsJson(), new ResultCallback() {
            @Override
            public void onFailure(Request request, Exception e) {
                MyToast.Log("http2", "add书架失败---productType" + productType);
                if (callback != null) {
                    callback.onResult(-1);
                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only code 0 counts as success, which reports productType back. Any other
                    // code gives -1, a body with no code field triggers no callback, and a parse
                    // error gives -1 through the catch.
                    if (jsonObject.has("code")) {
                        if (jsonObject.getInt("code") == 0) {
                            MyToast.Log("http2", "add书架成功---productType" + productType);
                            if (callback != null) {
                                callback.onResult(productType);
                            }
                            // The event carries bookId parsed as a long. It is skipped for cover
                            // adds, and the list overload always makes cover adds.
                            if (!isCover) {
                                EventBus.getDefault().post(new AddShelfSuccess(productType, Long.parseLong(bookId)));
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(-1);
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    if (callback != null) {
                        callback.onResult(-1);
                    }
                }
            }
        });
    }

    //备份列表
    public static void addBeanIntoShelf(Activity activity, int productType, List<Object> list, boolean isCover, OnBackupResult callback) {
        // Backs up a whole list in one request; a null or empty list gives -1 without touching the
        // network.
        if (list == null || list.isEmpty()) {
            if (callback != null) {
                callback.onResult(-1);
            }
            return;
        }
        // When the user is logged out, the list is emptied before -1 is reported, just as it is
        // after the hand-off below, so a non-empty list passed in is consumed either way.
        if (!UserUtils.isLogin(activity)) {
            list.clear();
            if (callback != null) {
                callback.onResult(-1);
            }
            return;
        }
        // Each id gets a leading comma and the first comma is dropped below; for example, book ids
        // 12 and 34 build ",12,34" and send "12,34". Entries must be Book for type 1 and Comic for
        // type 2, or the cast throws.
        StringBuilder bookIds = new StringBuilder();
        switch (productType) {
            case 1:
                for (Object obj : list) {
                    Book bean = (Book) obj;
                    bookIds.append(",").append(bean.book_id);
                }
                break;
            case 2:
                for (Object obj : list) {
                    Comic bean = (Comic) obj;
                    bookIds.append(",").append(bean.comic_id);
                }
                break;
        }
        list.clear();
        // The caller's isCover goes into the isDelect slot and true goes into isCover. So auto_add
        // is 1, is_cover is 0 when isCover is true and 1 otherwise, and no AddShelfSuccess event
        // is posted.
        addBeanIntoShelf(activity, productType, bookIds.substring(1), isCover, true, callback);
    }

    static void clearShelfState(ShelfOperationUtil shelfOperationUtil) {
        shelfOperationUtil.clearBean();
    }

    static void fetchShelfBean(Activity activity, boolean isCover, OnBackupResult callback) {
        getShelfBean(activity, isCover, callback);
    }

    public static void backupShelfBean(Activity activity, boolean isCover, OnBackupResult callback) {
        // If any guard fails, -1 is reported once and no backup starts.
        if (activity == null || activity.isFinishing() || activity.isFinishing() || !InternetUtils.internet(activity) || !UserUtils.isLogin(activity)) {
            if (callback != null) {
                callback.onResult(-1);
            }
            return;
        }
        // Index 0 tracks books and index 1 tracks comics. addComplete marks that a slot has
        // finished and results marks that it succeeded; a product type that is not enabled, or one
        // with an empty local shelf, counts as finished and successful.
        boolean[] results = new boolean[2];
        boolean[] addComplete = new boolean[2];
        if (Constant.getProductTypeList(activity).contains(1)) {
            List<Object> list = new ArrayList<>(ObjectBoxUtils.getBookShelfData());
            if (!list.isEmpty()) {
                // The list is a new ArrayList built from the local shelf, so the clear inside
                // addBeanIntoShelf leaves the stored shelf alone. Books count as successful only
                // when the add reports 1, their product type.
                addBeanIntoShelf(activity, 1, list, isCover, new OnBackupResult() {
                    @Override
                    public void onResult(int result) {
                        addComplete[0] = true;
                        if (result == 1) {
                            results[0] = true;
                        }
                        // checkBackupStatus runs after each slot, but only the call that sees both
                        // slots finished reports. For example, books done with comics pending
                        // reports nothing; when comics later report 2, the callback gets 100.
                        checkBackupStatus(addComplete, results, callback);
                    }
                });
            } else {
                results[0] = true;
                addComplete[0] = true;
                checkBackupStatus(addComplete, results, callback);
            }
        } else {
            results[0] = true;
            addComplete[0] = true;
            checkBackupStatus(addComplete, results, callback);
        }


        if (Constant.getProductTypeList(activity).contains(2)) {
            List<Object> list = new ArrayList<>(ObjectBoxUtils.getComicShelfData());
            if (!list.isEmpty()) {
                addBeanIntoShelf(activity, 2, list, isCover, new OnBackupResult() {
                    @Override
                    public void onResult(int result) {
                        addComplete[1] = true;
                        // Comics count as successful only when the add reports 2.
                        if (result == 2) {
                            results[1] = true;
                        }
                        checkBackupStatus(addComplete, results, callback);
                    }
                });
            } else {
                addComplete[1] = true;
                results[1] = true;
                checkBackupStatus(addComplete, results, callback);
            }
        } else {
            addComplete[1] = true;
            results[1] = true;
            checkBackupStatus(addComplete, results, callback);
        }
    }

    static void checkBackupStatus(boolean[] addComplete, boolean[] results, OnBackupResult callback) {
        check(addComplete, results, callback);
    }

    private static void check(boolean[] addComplete, boolean[] results, OnBackupResult callback) {
        // Reports nothing until both slots have finished, then reports 100 if both succeeded and
        // -1 otherwise.
        if (addComplete[0] && addComplete[1]) {
            if (results[0] && results[1]) {
                if (callback != null) {
                    callback.onResult(100);
                }
            } else {
                if (callback != null) {
                    callback.onResult(-1);
                }
            }
        }
    }

    /**
     * Resets the dialog choice and empties both held lists in place.
     */
    private void clearBean() {
        userChooseType = 0;
        clearBookList();
        clearComicList();
    }

    static void saveBooks(List<Book> shelfBooks, List<Book> books, boolean isCover) {
        saveBookBean(shelfBooks, books, isCover);
    }

    static void saveComics(List<Comic> shelfComics, List<Comic> comics, boolean isCover) {
        saveComicBean(shelfComics, comics, isCover);
    }

    /**
     * Creates the shared instance lazily, checking once outside and once inside the class lock.
     */
    public static ShelfOperationUtil getInstance() {
        if (shelfOperationUtil == null) {
            synchronized (ShelfOperationUtil.class) {
                if (shelfOperationUtil == null) {
                    shelfOperationUtil = new ShelfOperationUtil();
                }
            }
        }
        return shelfOperationUtil;
    }

    /**
     * Downloads the full server shelf and merges it into local storage. An HTTP error, an empty
     * body or a null parse result gives -1; any parsed result gives 100, even when both server
     * lists are empty.
     */
    private static void getShelfBean(final Activity activity, boolean isCover, final OnBackupResult callback) {
        ReaderParams params = new ReaderParams(activity);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/user/all-collect", params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onErrorResponse(String errorMsg) {
                if (callback != null) {
                    callback.onResult(-1);
                }
            }

            @Override
            public void onResponse(String response) {
                if (!TextUtils.isEmpty(response)) {
                    ShelfCollectBean resultBean = HttpUtils.getGson().fromJson(response, ShelfCollectBean.class);
                    if (resultBean != null) {
                        // A missing or empty server book list leaves the local book shelf
                        // untouched.
                        if (resultBean.getBook() != null && !resultBean.getBook().isEmpty()) {
                            List<Book> result = ObjectBoxUtils.getBookShelfData();
                            // If the server list has the same size and every server book is
                            // already on the local shelf (by the list's equality test), only
                            // metadata is refreshed through setBook and nothing is added or
                            // removed. Any difference in size or membership goes through the full
                            // merge.
                            if (resultBean.getBook().size() == result.size()) {
                                boolean isContainAll = true;
                                for (Book book : resultBean.getBook()) {
                                    if (!result.contains(book)) {
                                        isContainAll = false;
                                        break;
                                    }
                                }
                                if (isContainAll) {
                                    for (Book server : resultBean.getBook()) {
                                        int index = result.indexOf(server);
                                        if (index != -1) {
                                            setBook(server, result.get(index));
                                        }
                                    }
                                } else {
                                    saveBooks(resultBean.getBook(), result, isCover);
                                }
                            } else {
                                saveBooks(resultBean.getBook(), result, isCover);
                            }
                        }
                        // Comics follow the same rules as books: an empty server list is skipped,
                        // identical membership refreshes metadata only, and anything else is
                        // merged.
                        if (resultBean.getComic() != null && !resultBean.getComic().isEmpty()) {
                            List<Comic> result = ObjectBoxUtils.getComicShelfData();
                            if (resultBean.getComic().size() == result.size()) {
                                boolean isContainAll = true;
                                for (Comic comic : resultBean.getComic()) {
                                    if (!result.contains(comic)) {
                                        isContainAll = false;
                                        break;
                                    }
                                }
                                if (isContainAll) {
                                    for (Comic server : resultBean.getComic()) {
                                        int index = result.indexOf(server);
                                        if (index != -1) {
                                            setComic(server, result.get(index));
                                        }
                                    }
                                } else {
                                    saveComics(resultBean.getComic(), result, isCover);
                                }
                            } else {
                                saveComics(resultBean.getComic(), result, isCover);
                            }
                        }
                        if (callback != null) {
                            callback.onResult(100);
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(-1);
                        }
                    }

                } else {
                    if (callback != null) {
                        callback.onResult(-1);
                    }
                }
            }
        });
    }

    /**
     * 判断是否可以同步书架 一天一次
     */
    public static boolean isCanSynchronizationShelf(Activity activity) {
        // A missing stored time defaults to 0, which allows a sync.
        long lastTime = ShareUtils.getLong(activity, "shelf_synchronization_time", 0);
        if (lastTime == 0) {
            return true;
        }
        long now = System.currentTimeMillis();
        long time = now - lastTime;
        // One day is 24*60*60*1000 = 86,400,000 ms. For example, a time recorded 10 hours ago
        // gives 36,000,000 ms, so this returns false.
        return time >= 24 * 60 * 60 * 1000L;

    }

    public static boolean judgeShowDialog(Activity activity) {
        // True only when the first main tab is selected, the main activity has started and
        // MainActivity is in the foreground.
        return MainFragmentTabUtils.currentPosition == 0 && BWNApplication.applicationContext.isMainActivityStartUp() && SystemUtil.isForeground(activity, MainActivity.class.getName());
    }

    /**
     * 同步书籍书架
     */
    private static void saveBookBean(List<Book> list, List<Book> result, boolean isCover) {
        // list holds the server shelf and result holds the local shelf. An empty server list
        // returns before any change, so an empty response does not clear the local shelf.
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            Book server = list.get(i);
            // Each server entry is marked collected before matching.
            server.is_collect = 1;
            int index = result.indexOf(server);
            if (index != -1) {
                Book book = result.get(index);
                // A book already on the local shelf has a positive shelf position reset to 0. A
                // book brought in from elsewhere gets position i + 1 from its server order; for
                // example, an unknown third server book is stored with BookselfPosition 3.
                if (book.BookselfPosition > 0) {
                    book.BookselfPosition = 0;
                }
                setBook(server, book);
            } else {
                // A book not on the local shelf but returned by ObjectBoxUtils.getBook is
                // re-collected by updating that record. Otherwise the server object is inserted,
                // with its reading position set to the server's chapter_id.
                Book book = ObjectBoxUtils.getBook(server.book_id);
                if (book != null) {
                    book.is_collect = 1;
                    book.BookselfPosition = i + 1;
                    setBook(server, book);
                } else {
                    server.current_chapter_id = server.chapter_id;
                    server.BookselfPosition = i + 1;
                    ObjectBoxUtils.addData(server, Book.class);
                }
            }
        }
        // In non-cover mode, local shelf books missing from the server list are taken off the
        // shelf (is_collect 0, isRecommend false) but still saved. Cover mode keeps them, which
        // makes the sync a merge.
        if (!isCover) {
            for (Book item : result) {
                int index = list.indexOf(item);
                if (index == -1) {
                    item.is_collect = 0;
                    item.isRecommend = false;
                    ObjectBoxUtils.addData(item, Book.class);
                }
            }
        }
    }


    /**
     * 同步漫画书架
     */
    private static void saveComicBean(List<Comic> list, List<Comic> result, boolean isCover) {
        // Works like saveBookBean for comics, with the same position and removal rules.
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            Comic server = list.get(i);
            server.is_collect = 1;
            // isGetChapterBean is reset to 0 on each server comic before it is matched or stored.
            server.isGetChapterBean = 0;
            int index = result.indexOf(server);
            if (index != -1) {
                Comic comic = result.get(index);
                if (comic.BookselfPosition > 0) {
                    comic.BookselfPosition = 0;
                }
                setComic(server, comic);
            } else {
                Comic comic = ObjectBoxUtils.getComic(server.comic_id);
                if (comic != null) {
                    comic.is_collect = 1;
                    comic.BookselfPosition = i + 1;
                    setComic(server, comic);
                } else {
                    server.current_chapter_id = server.chapter_id;
                    server.BookselfPosition = i + 1;
                    ObjectBoxUtils.addData(server, Comic.class);
                }
            }
        }
        if (!isCover) {
            for (Comic item : result) {
                int index = list.indexOf(item);
                if (index == -1) {
                    item.is_collect = 0;
                    item.isRecommend = false;
                    ObjectBoxUtils.addData(item, Comic.class);
                }

            }
        }
    }


    public static void setBook(Book server, Book result) {
        // is_update becomes 1 only when the server's update_time is newer; for example, server 200
        // against local 150 gives 1, and equal times give 0.
        result.is_update = server.update_time > result.update_time ? 1 : 0;
        result.total_chapter = server.total_chapter;
        result.cover = server.cover;
        result.author = server.author;
        // The local reading position is kept, and is filled from the server's chapter_id only when
        // none is set yet.
        if (result.current_chapter_id == 0) {
            result.current_chapter_id = server.chapter_id;
        }
        // Saves the merged local object, not the server one.
        ObjectBoxUtils.addData(result, Book.class);
    }


    public static void setComic(Comic server, Comic result) {
        // Same as setBook, except that it copies vertical_cover instead of cover.
        result.is_update = server.update_time > result.update_time ? 1 : 0;
        result.total_chapter = server.total_chapter;
        result.vertical_cover = server.vertical_cover;
        result.author = server.author;

        if (result.current_chapter_id == 0) {
            result.current_chapter_id = server.chapter_id;
        }
        ObjectBoxUtils.addData(result, Comic.class);
    }

    public static void synchronizationShelfBean(final Activity activity, final boolean isCover, final OnBackupResult callback) {
        // Reports -1 for a missing, finishing or destroyed activity, no network or a logged-out
        // user. Otherwise it passes the server sync result through unchanged.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || !InternetUtils.internet(activity) || !UserUtils.isLogin(activity)) {
            if (callback != null) {
                callback.onResult(-1);
            }
            return;
        }
        getShelfBean(activity, isCover, new OnBackupResult() {
            @Override
            public void onResult(int result) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });
    }

    public void clearBookList() {
        if (bookList != null) {
            bookList.clear();
        }
    }

    public void clearComicList() {
        if (comicList != null) {
            comicList.clear();
        }
    }

    public List<Book> getBookList() {
        // Returns a new empty list when nothing is held, so anything added to that result is not
        // kept.
        return bookList == null ? new ArrayList<>() : bookList;
    }

    public List<Comic> getComicList() {
        return comicList == null ? new ArrayList<>() : comicList;
    }

    public void setBookList(List<Book> bookList) {
        // The old list is emptied in place before the reference is replaced, so any other holder
        // of that list object sees it empty.
        clearBookList();
        this.bookList = bookList;
    }

    public void setComicList(List<Comic> comicList) {
        clearComicList();
        this.comicList = comicList;
    }

    public void showBackupDialog(final FragmentActivity activity) {
        // Does nothing while a choice from an earlier dialog is pending.
        if (userChooseType != 0) {
            return;
        }
        if (shelfBackupDialogFragment == null) {
            // The listener is created once with the activity from the first call and stays with
            // the dialog, so later calls reuse both.
            shelfBackupDialogFragment = new ShelfBackupDialogFragment(activity, 2, new ShelfBackupDialogFragment.OnShelfBackupDialogListener() {
                @Override
                public void onComfit(boolean isNoSyn, boolean isCover) {
                    // isNoSyn true downloads the server shelf in the chosen cover mode and records
                    // the choice in userChooseType. False skips the download and stores the
                    // current time, which makes isCanSynchronizationShelf return false for the
                    // next 24 hours.
                    if (isNoSyn) {
                        if (isCover) {
                            userChooseType = 1;
                        } else {
                            userChooseType = 2;
                        }
                        fetchShelfBean(activity, isCover, new OnBackupResult() {
                            @Override
                            public void onResult(int result) {
                                showSyncResult(activity, result);
                            }
                        });
                    } else {
                        userChooseType = 0;
                        ShareUtils.putLong(activity, "shelf_synchronization_time", System.currentTimeMillis());
                        EventBus.getDefault().post(new ShelfBackupRefresh(userChooseType));
                    }
                }

                private void showSyncResult(FragmentActivity activity, int result) {
                    // The toast runs on the UI thread whichever thread delivers the result; 100
                    // shows success and any other value shows failure.
                    activity.runOnUiThread(() -> {
                        if (result == 100) {
                            MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.BackupActivity_synchronization_success));
                        } else {
                            MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.BackupActivity_synchronization_fail));
                        }
                    });
                    // The refresh event and the state reset run right away on the calling thread,
                    // not inside the UI-thread task.
                    EventBus.getDefault().post(new ShelfBackupRefresh(true));
                    ShelfOperationUtil.clearShelfState(ShelfOperationUtil.this);
                }
            });
        }
        showShelfDialog(activity);
    }

    public void showShelfDialog(FragmentActivity activity) {
        if (shelfBackupDialogFragment != null) {
            // Removes the fragment from the manager before showing it again.
            activity.getSupportFragmentManager().beginTransaction().remove(shelfBackupDialogFragment).commit();
            if (!shelfBackupDialogFragment.isVisible()) {
                shelfBackupDialogFragment.show(activity.getSupportFragmentManager(), "ShelfBackupDialogFragment");
                // Showing the dialog resets userChooseType to 0 and empties both held lists.
                clearBean();
            }
        }
    }

    /**
     * Receives -1 on failure, the product type after a single add, or 100 after a complete backup
     * or sync.
     */
    public interface OnBackupResult {
        public void onResult(int result);
    }
}
