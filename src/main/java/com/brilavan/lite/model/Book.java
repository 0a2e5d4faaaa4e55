package com.brilavan.lite.model;

import android.app.Activity;

import com.brilavan.lite.ui.dialog.WaitDialogUtils;
import com.brilavan.lite.ui.read.manager.ChapterManager;

import java.io.Serializable;
import java.util.List;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A book as the server sends it (shelf, detail) and as it is stored in ObjectBox with the local
 * reading state (is_read, is_collect, current chapter, shelf position). Passed in intents as
 * "book". Two books are equal when their book_id is.
 * <p>
 * Stored properties, in this order: book_id (id, assigned from the server id), name, author,
 * author_name, author_note, author_avatar, cover, description, language, total_chapter,
 * update_time, chapter_id, current_chapter_id, current_chapter_displayOrder, is_collect, is_read,
 * is_update, isRecommend, BookselfPosition.
 */
@Entity
public class Book implements Serializable {

    @Id(assignable = true)
    public long book_id;

    public String name;
    public String author;
    public String author_name;
    public String author_note;
    public String author_avatar;
    public String cover;
    public String description;
    public String language;
    public int total_chapter;
    /**
     * Server time of the last update; a newer value on sync marks the shelf book updated.
     */
    public long update_time;
    /**
     * The server's chapter for the shelf entry; taken as the reading position when none is set.
     */
    public long chapter_id;
    public long current_chapter_id;
    public int current_chapter_displayOrder;
    /**
     * 1 when on the shelf.
     */
    public int is_collect;
    /**
     * 1 once opened in the reader.
     */
    public int is_read;
    /**
     * 1 when the server has chapters newer than the stored book.
     */
    public int is_update;
    /**
     * A recommended shelf entry the user has not read yet.
     */
    public boolean isRecommend;
    /**
     * Order on the shelf from the last server sync (1-based); 0 when not set by a sync.
     */
    public int BookselfPosition;

    public Book() {
    }

    public long getBook_id() {
        return book_id;
    }

    public String getName() {
        return name;
    }

    public void setCurrent_chapter_id(long current_chapter_id) {
        this.current_chapter_id = current_chapter_id;
    }

    /**
     * Loads this book's chapter list behind the wait dialog and hands it to the callback; the
     * callback dismisses the dialog when it opens the book. A chapterId other than 0 becomes the
     * chapter to open. When the list can't be loaded the dialog is dismissed and nothing is
     * called.
     */
    public void getOpenBookChapterList(Activity activity, long chapterId, GetBookChapterList getBookChapterList) {
        WaitDialogUtils.showDialog(activity);
        ChapterManager.downChapter(activity, book_id, new ChapterManager.DownChapter() {
            @Override
            public void success(List<BookChapter> bookChapterList) {
                if (chapterId != 0) {
                    current_chapter_id = chapterId;
                }
                getBookChapterList.getBookChapterList(bookChapterList);
            }

            @Override
            public void fail() {
                WaitDialogUtils.dismissDialog();
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Book)) return false;
        return book_id == ((Book) o).book_id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(book_id);
    }
}
