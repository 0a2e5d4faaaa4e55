/*
 * Turns a Book into one stored row through four collect calls: two of four strings each, one of
 * four integer flags and counts, and a last one of the numeric and boolean fields that also
 * carries book_id as the key. The store builds it through the Factory in Book_.__CURSOR_FACTORY,
 * and its property ids are read from Book_ when the class loads. Only the first call has
 * PUT_FLAG_FIRST and only the last has PUT_FLAG_COMPLETE, so the calls must keep this order within
 * one put.
 */
package com.brilavan.lite.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Writes Book rows: the shelf and reading state of a book, keyed by the server's book_id. Property
 * ids are taken from Book_ and must match the entity model.
 */
public final class BookCursor extends Cursor<Book> {
    /**
     * Returned by Book_.getCursorFactory; creates a BookCursor for the given transaction and
     * native cursor handle.
     */
    @Internal
    static final class Factory implements CursorFactory<Book> {
        @Override
        public Cursor<Book> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BookCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final Book_.BookIdGetter ID_GETTER = Book_.__ID_GETTER;

    /**
     * Read once at class load from Book_; name, for example, gets id 2.
     */
    private final static int __ID_name = Book_.name.id;
    private final static int __ID_author = Book_.author.id;
    private final static int __ID_author_name = Book_.author_name.id;
    private final static int __ID_author_note = Book_.author_note.id;
    private final static int __ID_author_avatar = Book_.author_avatar.id;
    private final static int __ID_cover = Book_.cover.id;
    private final static int __ID_description = Book_.description.id;
    private final static int __ID_language = Book_.language.id;
    private final static int __ID_total_chapter = Book_.total_chapter.id;
    private final static int __ID_update_time = Book_.update_time.id;
    private final static int __ID_is_collect = Book_.is_collect.id;
    private final static int __ID_is_read = Book_.is_read.id;
    private final static int __ID_is_update = Book_.is_update.id;
    private final static int __ID_isRecommend = Book_.isRecommend.id;
    /**
     * BookselfPosition and current_chapter_displayOrder are ints and go out in the last call
     * beside update_time and the two chapter ids.
     */
    private final static int __ID_BookselfPosition = Book_.BookselfPosition.id;
    private final static int __ID_current_chapter_id = Book_.current_chapter_id.id;
    private final static int __ID_current_chapter_displayOrder = Book_.current_chapter_displayOrder.id;
    /**
     * chapter_id is a separate property from current_chapter_id, with its own id 19.
     */
    private final static int __ID_chapter_id = Book_.chapter_id.id;

    public BookCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Book_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Book entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(Book entity) {
        String name = entity.name;
        int __id_name = name != null ? __ID_name : 0;
        String author = entity.author;
        int __id_author = author != null ? __ID_author : 0;
        String author_name = entity.author_name;
        int __id_author_name = author_name != null ? __ID_author_name : 0;
        String author_note = entity.author_note;
        int __id_author_note = author_note != null ? __ID_author_note : 0;
        // A property id of 0 makes the collect call skip that slot, so null strings stay unset.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_name, name, __id_author, author, __id_author_name, author_name, __id_author_note, author_note);

        // Second string batch: same null rule, and flags 0, so it adds to the row opened by the
        // first call.
        String author_avatar = entity.author_avatar;
        int __id_author_avatar = author_avatar != null ? __ID_author_avatar : 0;
        String cover = entity.cover;
        int __id_cover = cover != null ? __ID_cover : 0;
        String description = entity.description;
        int __id_description = description != null ? __ID_description : 0;
        String language = entity.language;
        int __id_language = language != null ? __ID_language : 0;
        collect400000(cursor, 0, 0,
                __id_author_avatar, author_avatar, __id_cover, cover, __id_description, description, __id_language, language);

        // total_chapter, is_collect, is_read and is_update fill all four slots of this call.
        collect004000(cursor, 0, 0,
                __ID_total_chapter, entity.total_chapter, __ID_is_collect, entity.is_collect, __ID_is_read, entity.is_read, __ID_is_update, entity.is_update);

        // The last call ends the row; the id it returns is written back to the entity.
        long __assignedId = collect313311(cursor, entity.book_id, PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __ID_update_time, entity.update_time, __ID_current_chapter_id, entity.current_chapter_id, __ID_chapter_id, entity.chapter_id,
                __ID_isRecommend, entity.isRecommend ? 1 : 0, __ID_BookselfPosition, entity.BookselfPosition, __ID_current_chapter_displayOrder, entity.current_chapter_displayOrder,
                0, 0, 0, 0);
        // Every string slot of the call above is passed as 0, null because all eight strings went
        // in the two earlier calls; isRecommend goes in as an int, true as 1 and false as 0.
        entity.book_id = __assignedId;
        return __assignedId;
    }
}
