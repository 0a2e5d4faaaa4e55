package com.brilavan.lite.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Writes ComicChapter rows: a comic chapter's title, display order and preview state, keyed by
 * the server's chapter_id. Property ids are taken from ComicChapter_ and must match the entity model.
 */
public final class ComicChapterCursor extends Cursor<ComicChapter> {
    @Internal
    static final class Factory implements CursorFactory<ComicChapter> {
        @Override
        public Cursor<ComicChapter> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ComicChapterCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final ComicChapter_.ComicChapterIdGetter ID_GETTER = ComicChapter_.__ID_GETTER;

    private final static int __ID_comic_id = ComicChapter_.comic_id.id;
    private final static int __ID_chapter_title = ComicChapter_.chapter_title.id;
    private final static int __ID_display_order = ComicChapter_.display_order.id;
    private final static int __ID_is_preview = ComicChapter_.is_preview.id;

    public ComicChapterCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ComicChapter_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ComicChapter entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ComicChapter entity) {
        // The last call ends the row; the id it returns is written back to the entity.
        long __assignedId = collect313311(cursor, entity.chapter_id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                entity.chapter_title != null ? __ID_chapter_title : 0, entity.chapter_title, 0, null, 0, null, 0, null,
                __ID_comic_id, entity.comic_id, 0, 0, 0, 0,
                __ID_is_preview, entity.is_preview, __ID_display_order, entity.display_order, 0, 0,
                0, 0, 0, 0);
        entity.chapter_id = __assignedId;
        return __assignedId;
    }
}
