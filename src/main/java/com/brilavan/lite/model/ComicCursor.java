/*
 * Writes a Comic into ObjectBox as one row split over two native collect calls. Comic_ hands out
 * the Factory through __CURSOR_FACTORY, and ObjectBox uses it to build a cursor on a transaction.
 * put then tags each field value with a property id that is cached from Comic_. The first call
 * opens the row and carries four ints; the second carries the strings, longs and remaining ints,
 * closes the row and returns its id.
 */
package com.brilavan.lite.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Writes Comic rows: the shelf and reading state of a comic, keyed by the server's comic_id.
 * Property ids are taken from Comic_ and must match the entity model.
 */
public final class ComicCursor extends Cursor<Comic> {
    /**
     * One Factory instance lives in Comic_.__CURSOR_FACTORY. Each createCursor call wraps a native
     * cursor handle in a new ComicCursor.
     */
    @Internal
    static final class Factory implements CursorFactory<Comic> {
        @Override
        public Cursor<Comic> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ComicCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * This is the same getter object as Comic_.__ID_GETTER, so getId returns comic_id exactly as
     * the entity carries it.
     */
    private static final Comic_.ComicIdGetter ID_GETTER = Comic_.__ID_GETTER;

    /**
     * These are the property ids, the third constructor argument in Comic_, not the ordinals. For
     * example, name is written under id 2, not ordinal 1.
     */
    private final static int __ID_name = Comic_.name.id;
    private final static int __ID_vertical_cover = Comic_.vertical_cover.id;
    private final static int __ID_author = Comic_.author.id;
    private final static int __ID_total_chapter = Comic_.total_chapter.id;
    private final static int __ID_update_time = Comic_.update_time.id;
    private final static int __ID_is_collect = Comic_.is_collect.id;
    private final static int __ID_is_update = Comic_.is_update.id;
    private final static int __ID_isGetChapterBean = Comic_.isGetChapterBean.id;
    private final static int __ID_isRecommend = Comic_.isRecommend.id;
    private final static int __ID_BookselfPosition = Comic_.BookselfPosition.id;
    private final static int __ID_current_chapter_id = Comic_.current_chapter_id.id;
    private final static int __ID_current_display_order = Comic_.current_display_order.id;
    private final static int __ID_chapter_id = Comic_.chapter_id.id;

    public ComicCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Comic_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Comic entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * isRecommend is a boolean, so it is written into an int slot as 1 or 0.
     */
    @Override
    public long put(Comic entity) {
        // The opening call passes id 0 because only the completing call takes the row id. It
        // carries total_chapter, is_collect, is_update and isGetChapterBean.
        collect004000(cursor, 0, PUT_FLAG_FIRST,
                __ID_total_chapter, entity.total_chapter, __ID_is_collect, entity.is_collect, __ID_is_update, entity.is_update, __ID_isGetChapterBean, entity.isGetChapterBean);

        // A null string gets property id 0, which makes collect skip that slot, so a null name,
        // cover or author is not written.
        String name = entity.name;
        int __id_name = name != null ? __ID_name : 0;
        String vertical_cover = entity.vertical_cover;
        int __id_vertical_cover = vertical_cover != null ? __ID_vertical_cover : 0;
        String author = entity.author;
        int __id_author = author != null ? __ID_author : 0;
        // The last call ends the row; the id it returns is written back to the entity.
        long __assignedId = collect313311(cursor, entity.comic_id, PUT_FLAG_COMPLETE,
                __id_name, name, __id_vertical_cover, vertical_cover, __id_author, author, 0, null,
                __ID_update_time, entity.update_time, __ID_current_chapter_id, entity.current_chapter_id, __ID_chapter_id, entity.chapter_id,
                __ID_isRecommend, entity.isRecommend ? 1 : 0, __ID_BookselfPosition, entity.BookselfPosition, __ID_current_display_order, entity.current_display_order,
                0, 0, 0, 0);
        entity.comic_id = __assignedId;
        return __assignedId;
    }
}
