/*
 * Turns a BookChapter into one stored row through three collect calls on the native cursor: string
 * properties first, then is_preview and is_read, then the rest of the strings with the numeric
 * fields and the key. The store reaches this class through the Factory held in
 * BookChapter_.__CURSOR_FACTORY, and the property ids it sends are read from BookChapter_ when
 * this class loads. The three calls must run in this order within one put, since only the first
 * carries PUT_FLAG_FIRST and only the last carries PUT_FLAG_COMPLETE and the key.
 */
package com.brilavan.lite.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Writes BookChapter rows: a chapter of a book with its read, preview and local-text state, keyed
 * by the server's chapter_id. Property ids are taken from BookChapter_ and must match the entity
 * model.
 */
public final class BookChapterCursor extends Cursor<BookChapter> {
    /**
     * Handed to the store through BookChapter_.__CURSOR_FACTORY; it binds a new cursor to the
     * given transaction and native cursor handle.
     */
    @Internal
    static final class Factory implements CursorFactory<BookChapter> {
        @Override
        public Cursor<BookChapter> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BookChapterCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Shared with BookChapter_, so the id read here is the chapter_id field.
     */
    private static final BookChapter_.BookChapterIdGetter ID_GETTER = BookChapter_.__ID_GETTER;

    /**
     * Each id is read once at class load; for chapter_title it is 3, one more than its ordinal 2
     * in BookChapter_.
     */
    private final static int __ID_book_id = BookChapter_.book_id.id;
    private final static int __ID_chapter_title = BookChapter_.chapter_title.id;
    private final static int __ID_is_preview = BookChapter_.is_preview.id;
    private final static int __ID_is_read = BookChapter_.is_read.id;
    private final static int __ID_last_chapter = BookChapter_.last_chapter.id;
    private final static int __ID_next_chapter = BookChapter_.next_chapter.id;
    private final static int __ID_display_order = BookChapter_.display_order.id;
    private final static int __ID_reward_num = BookChapter_.reward_num.id;
    private final static int __ID_ticket_num = BookChapter_.ticket_num.id;
    private final static int __ID_comment_num = BookChapter_.comment_num.id;
    private final static int __ID_author_note = BookChapter_.author_note.id;
    private final static int __ID_chapter_price = BookChapter_.chapter_price.id;
    private final static int __ID_chapter_coin_price = BookChapter_.chapter_coin_price.id;
    private final static int __ID_chapter_path = BookChapter_.chapter_path.id;
    private final static int __ID_PagePos = BookChapter_.PagePos.id;

    public BookChapterCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BookChapter_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BookChapter entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BookChapter entity) {
        String chapter_title = entity.chapter_title;
        int __id_chapter_title = chapter_title != null ? __ID_chapter_title : 0;
        String reward_num = entity.reward_num;
        int __id_reward_num = reward_num != null ? __ID_reward_num : 0;
        String ticket_num = entity.ticket_num;
        int __id_ticket_num = ticket_num != null ? __ID_ticket_num : 0;
        String comment_num = entity.comment_num;
        int __id_comment_num = comment_num != null ? __ID_comment_num : 0;
        // A property id of 0 makes the collect call skip that slot, so null strings stay unset.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_chapter_title, chapter_title, __id_reward_num, reward_num, __id_ticket_num, ticket_num, __id_comment_num, comment_num);

        // Passing flags 0 adds is_preview and is_read to the row begun by the first call without
        // starting or ending it; the two trailing pairs of 0 are empty slots.
        collect004000(cursor, 0, 0,
                __ID_is_preview, entity.is_preview, __ID_is_read, entity.is_read, 0, 0, 0, 0);

        // The second group of strings gets the same null check, so chapter_path stays unset in the
        // row while the text has not been downloaded.
        String author_note = entity.author_note;
        int __id_author_note = author_note != null ? __ID_author_note : 0;
        String chapter_price = entity.chapter_price;
        int __id_chapter_price = chapter_price != null ? __ID_chapter_price : 0;
        String chapter_path = entity.chapter_path;
        int __id_chapter_path = chapter_path != null ? __ID_chapter_path : 0;
        // The last call ends the row; the id it returns is written back to the entity.
        long __assignedId = collect313311(cursor, entity.chapter_id, PUT_FLAG_COMPLETE,
                __id_author_note, author_note, __id_chapter_price, chapter_price, __id_chapter_path, chapter_path, 0, null,
                __ID_book_id, entity.book_id, __ID_last_chapter, entity.last_chapter, __ID_next_chapter, entity.next_chapter,
                __ID_display_order, entity.display_order, __ID_chapter_coin_price, entity.chapter_coin_price, __ID_PagePos, entity.PagePos,
                0, 0, 0, 0);
        // After this the caller's object holds the key the row was stored under.
        entity.chapter_id = __assignedId;
        return __assignedId;
    }
}
