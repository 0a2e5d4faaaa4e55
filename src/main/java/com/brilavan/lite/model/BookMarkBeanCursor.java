package com.brilavan.lite.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Writes BookMarkBean rows: a bookmark: the book, the chapter and the position in it, keyed by
 * mark_id. Property ids are taken from BookMarkBean_ and must match the entity model.
 */
public final class BookMarkBeanCursor extends Cursor<BookMarkBean> {
    @Internal
    static final class Factory implements CursorFactory<BookMarkBean> {
        @Override
        public Cursor<BookMarkBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BookMarkBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final BookMarkBean_.BookMarkBeanIdGetter ID_GETTER = BookMarkBean_.__ID_GETTER;

    private final static int __ID_book_id = BookMarkBean_.book_id.id;
    private final static int __ID_chapter_id = BookMarkBean_.chapter_id.id;
    private final static int __ID_coordinate = BookMarkBean_.coordinate.id;
    private final static int __ID_chapter_title = BookMarkBean_.chapter_title.id;
    private final static int __ID_content = BookMarkBean_.content.id;
    private final static int __ID_addtime = BookMarkBean_.addtime.id;

    public BookMarkBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BookMarkBean_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BookMarkBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BookMarkBean entity) {
        // The last call ends the row; the id it returns is written back to the entity.
        long __assignedId = collect313311(cursor, entity.mark_id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                entity.chapter_title != null ? __ID_chapter_title : 0, entity.chapter_title,
                entity.content != null ? __ID_content : 0, entity.content, 0, null, 0, null,
                __ID_book_id, entity.book_id, __ID_chapter_id, entity.chapter_id, __ID_addtime, entity.addtime,
                __ID_coordinate, entity.coordinate, 0, 0, 0, 0,
                0, 0, 0, 0);
        entity.mark_id = __assignedId;
        return __assignedId;
    }
}
