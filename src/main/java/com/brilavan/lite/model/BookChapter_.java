/*
 * Describes the BookChapter entity to ObjectBox: its name, its model entity id, the sixteen
 * Property objects with their ordinals and ids, which one is the key, how to read the key and how
 * to build a cursor. Every member is static and built once when the class loads. BookChapterCursor
 * reads its property ids and id getter from here, and queries use the Property fields. The
 * EntityInfo methods at the end only return those static values, so changing a field here changes
 * what the store and BookChapterCursor both see.
 */
package com.brilavan.lite.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BookChapter". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BookChapter_ implements EntityInfo<BookChapter> {

// Constants for Java entity

    public static final String __DB_NAME = "BookChapter";

    /**
     * Entity ID 2 identifies BookChapter in the ObjectBox model; GoogleOrder has 7 and
     * PayPurchaseToken 8.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "BookChapter";

    public static final Class<BookChapter> __ENTITY_CLASS = BookChapter.class;

    /**
     * The store gets its cursors for this entity from this factory; each one is a
     * BookChapterCursor.
     */
    public static final CursorFactory<BookChapter> __CURSOR_FACTORY = new BookChapterCursor.Factory();
    /**
     * Declared before __INSTANCE but needs nothing from it; BookChapterCursor copies this getter
     * into its own ID_GETTER.
     */
    @Internal
    static final BookChapterIdGetter __ID_GETTER = new BookChapterIdGetter();

    /**
     * __INSTANCE has to stay above the Property fields, because static fields initialise in
     * textual order and the properties pass it to their constructors.
     */
    public static final BookChapter_ __INSTANCE = new BookChapter_();

    /**
     * The true argument marks chapter_id as the ID property, which agrees with __ID_PROPERTY below.
     */
    public static final io.objectbox.Property<BookChapter> chapter_id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "chapter_id", true, "chapter_id");

    /**
     * The second argument is the ordinal, the index in __ALL_PROPERTIES, and the third is the
     * property id the cursor sends; here book_id is ordinal 1 and id 2, and every property keeps
     * its id equal to its ordinal plus one.
     */
    public static final io.objectbox.Property<BookChapter> book_id = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "book_id");

    public static final io.objectbox.Property<BookChapter> chapter_title = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "chapter_title");

    /**
     * is_preview and is_read take ids 4 and 5, which BookChapterCursor writes in its middle
     * collect call.
     */
    public static final io.objectbox.Property<BookChapter> is_preview = new io.objectbox.Property<>(__INSTANCE, 3, 4, int.class, "is_preview");

    public static final io.objectbox.Property<BookChapter> is_read = new io.objectbox.Property<>(__INSTANCE, 4, 5, int.class, "is_read");

    public static final io.objectbox.Property<BookChapter> last_chapter = new io.objectbox.Property<>(__INSTANCE, 5, 6, long.class, "last_chapter");

    public static final io.objectbox.Property<BookChapter> next_chapter = new io.objectbox.Property<>(__INSTANCE, 6, 7, long.class, "next_chapter");

    public static final io.objectbox.Property<BookChapter> display_order = new io.objectbox.Property<>(__INSTANCE, 7, 8, int.class, "display_order");

    public static final io.objectbox.Property<BookChapter> reward_num = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "reward_num");

    public static final io.objectbox.Property<BookChapter> ticket_num = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "ticket_num");

    public static final io.objectbox.Property<BookChapter> comment_num = new io.objectbox.Property<>(__INSTANCE, 10, 11, String.class, "comment_num");

    public static final io.objectbox.Property<BookChapter> author_note = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "author_note");

    public static final io.objectbox.Property<BookChapter> chapter_price = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "chapter_price");

    public static final io.objectbox.Property<BookChapter> chapter_coin_price = new io.objectbox.Property<>(__INSTANCE, 13, 14, int.class, "chapter_coin_price");

    /**
     * chapter_path, id 15, is a String and may be null; the cursor then leaves it unset.
     */
    public static final io.objectbox.Property<BookChapter> chapter_path = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "chapter_path");

    public static final io.objectbox.Property<BookChapter> PagePos = new io.objectbox.Property<>(__INSTANCE, 15, 16, int.class, "PagePos");

    /**
     * The order of this array follows the ordinals 0 to 15 given to each Property.
     */
    public static final io.objectbox.Property<BookChapter>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            chapter_id,
            book_id,
            chapter_title,
            is_preview,
            is_read,
            last_chapter,
            next_chapter,
            display_order,
            reward_num,
            ticket_num,
            comment_num,
            author_note,
            chapter_price,
            chapter_coin_price,
            chapter_path,
            PagePos
    };

    /**
     * Same object as chapter_id, so getIdProperty and __ALL_PROPERTIES[0] refer to one Property.
     */
    public static final io.objectbox.Property<BookChapter> __ID_PROPERTY = chapter_id;

    /**
     * Ordered by ordinal, so index i holds the Property with ordinal i.
     */
    @Override
    public Property<BookChapter>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BookChapter> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns 2, the model id of this entity, not a property id.
     */
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<BookChapter> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<BookChapter> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BookChapter> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads chapter_id straight from the field, so a chapter not yet put carries whatever id it
     * was given, 0 if none.
     */
    @Internal
    static final class BookChapterIdGetter implements IdGetter<BookChapter> {

        @Override
        public long getId(BookChapter object) {
            return object.chapter_id;
        }
    }

}
