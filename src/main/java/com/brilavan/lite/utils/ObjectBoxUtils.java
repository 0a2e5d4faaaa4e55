package com.brilavan.lite.utils;

import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.BookChapter;
import com.brilavan.lite.model.BookMarkBean;
import com.brilavan.lite.model.Comic;
import com.brilavan.lite.model.ComicChapter;
import com.brilavan.lite.pay.GoogleOrder;
import com.brilavan.lite.pay.PayPurchaseToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import io.objectbox.Box;

/**
 * Local storage of books, chapters, comics, bookmarks and unfinished payments, in the app's
 * BoxStore (BWNApplication.getBoxStore()). Objects are keyed by their server ids, so addData
 * replaces the stored object with the same id and a get returns null when there is none.
 */
public class ObjectBoxUtils {

    private static <T> Box<T> box(Class<T> tClass) {
        return BWNApplication.applicationContext.getBoxStore().boxFor(tClass);
    }

    /**
     * Stores the object, or replaces the stored one with its id.
     */
    public static <T> void addData(T data, Class<T> tClass) {
        box(tClass).put(data);
    }

    public static Book getBook(long book_id) {
        return box(Book.class).get(book_id);
    }

    public static BookChapter getBookChapter(long chapter_id) {
        return box(BookChapter.class).get(chapter_id);
    }

    /**
     * Stored chapters whose text is saved on this device, in the order they were stored.
     */
    public static List<BookChapter> getDownBookChapterList() {
        List<BookChapter> chapters = new ArrayList<>();
        for (BookChapter chapter : box(BookChapter.class).getAll()) {
            if (FileManager.isExistLocalBookTxtPath(chapter)) {
                chapters.add(chapter);
            }
        }
        return chapters;
    }

    public static Comic getComic(long comic_id) {
        return box(Comic.class).get(comic_id);
    }

    public static ComicChapter getComicChapter(long chapter_id) {
        return box(ComicChapter.class).get(chapter_id);
    }

    public static BookMarkBean getBookMarkBean(long mark_id) {
        return box(BookMarkBean.class).get(mark_id);
    }

    /**
     * The bookmarks of a book, newest first.
     */
    public static List<BookMarkBean> getBookMarkBeanList(long book_id) {
        List<BookMarkBean> marks = new ArrayList<>();
        for (BookMarkBean mark : box(BookMarkBean.class).getAll()) {
            if (mark.book_id == book_id) {
                marks.add(0, mark);
            }
        }
        return marks;
    }

    public static void removeBookMarkBean(long mark_id) {
        box(BookMarkBean.class).remove(mark_id);
    }

    /**
     * Books on the shelf (is_collect 1) in shelf order: BookselfPosition 0 (added on this
     * device) first, then the server's order 1, 2, ...
     */
    public static List<Book> getBookShelfData() {
        List<Book> shelf = new ArrayList<>();
        for (Book book : box(Book.class).getAll()) {
            if (book.is_collect == 1) {
                shelf.add(book);
            }
        }
        shelf.sort(Comparator.comparingInt(book -> book.BookselfPosition));
        return shelf;
    }

    /**
     * Comics on the shelf, in the same order as getBookShelfData.
     */
    public static List<Comic> getComicShelfData() {
        List<Comic> shelf = new ArrayList<>();
        for (Comic comic : box(Comic.class).getAll()) {
            if (comic.is_collect == 1) {
                shelf.add(comic);
            }
        }
        shelf.sort(Comparator.comparingInt(comic -> comic.BookselfPosition));
        return shelf;
    }

    /**
     * The stored token record with this purchase token, or null.
     */
    public static PayPurchaseToken getPayPurchaseToken(String purchaseToken) {
        for (PayPurchaseToken token : box(PayPurchaseToken.class).getAll()) {
            if (purchaseToken.equals(token.purchaseToken)) {
                return token;
            }
        }
        return null;
    }

    /**
     * Purchase tokens whose consume or acknowledge failed; never null.
     */
    public static List<PayPurchaseToken> getPayPurchaseTokenList() {
        return box(PayPurchaseToken.class).getAll();
    }

    /**
     * Orders not yet confirmed by the server, of every user; never null.
     */
    public static List<GoogleOrder> getGoogleOrderList() {
        return box(GoogleOrder.class).getAll();
    }

    public static void removeGoogleOrder(long order_id) {
        box(GoogleOrder.class).remove(order_id);
    }
}
