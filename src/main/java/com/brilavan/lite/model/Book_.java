/*
 * Describes the Book entity to ObjectBox: its name, nineteen Property objects with ordinals and
 * ids, the key property book_id, the id getter and the cursor factory. All of it is static and set
 * up once at class load. BookCursor reads its property ids and id getter from these fields, and
 * queries build conditions from the Property fields. The overridden EntityInfo methods return
 * these static values unchanged.
 */
package com.brilavan.lite.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Book". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Book_ implements EntityInfo<Book> {

// Constants for Java entity

    public static final String __DB_NAME = "Book";

    /**
     * Entity ID 1 identifies Book in the ObjectBox model; GoogleOrder has 7 and
     * PayPurchaseToken 8.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "Book";

    public static final Class<Book> __ENTITY_CLASS = Book.class;

    /**
     * Each cursor the store opens for Book comes from this factory as a BookCursor.
     */
    public static final CursorFactory<Book> __CURSOR_FACTORY = new BookCursor.Factory();
    /**
     * BookCursor copies this into its ID_GETTER, so both read the key from book_id.
     */
    @Internal
    static final BookIdGetter __ID_GETTER = new BookIdGetter();

    /**
     * __INSTANCE has to stay above the Property fields, because static fields initialise in
     * textual order and the properties pass it to their constructors.
     */
    public static final Book_ __INSTANCE = new Book_();

    /**
     * The true argument marks book_id as the ID property, which agrees with __ID_PROPERTY below.
     */
    public static final io.objectbox.Property<Book> book_id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "book_id", true, "book_id");

    /**
     * Arguments are the entity info, the ordinal, the property id, the Java type and the name; ids
     * run one above ordinals, so name is ordinal 1 and id 2, and chapter_id is ordinal 18 and id
     * 19.
     */
    public static final io.objectbox.Property<Book> name = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "name");

    public static final io.objectbox.Property<Book> author = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "author");

    public static final io.objectbox.Property<Book> author_name = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "author_name");

    public static final io.objectbox.Property<Book> author_note = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "author_note");

    public static final io.objectbox.Property<Book> author_avatar = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "author_avatar");

    public static final io.objectbox.Property<Book> cover = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "cover");

    public static final io.objectbox.Property<Book> description = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "description");

    public static final io.objectbox.Property<Book> language = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "language");

    /**
     * total_chapter, is_collect, is_read and is_update, ids 10, 12, 13 and 14, are the four values
     * BookCursor sends in its third collect call.
     */
    public static final io.objectbox.Property<Book> total_chapter = new io.objectbox.Property<>(__INSTANCE, 9, 10, int.class, "total_chapter");

    /**
     * update_time is a long, id 11, written in the last collect call with the two chapter ids.
     */
    public static final io.objectbox.Property<Book> update_time = new io.objectbox.Property<>(__INSTANCE, 10, 11, long.class, "update_time");

    public static final io.objectbox.Property<Book> is_collect = new io.objectbox.Property<>(__INSTANCE, 11, 12, int.class, "is_collect");

    public static final io.objectbox.Property<Book> is_read = new io.objectbox.Property<>(__INSTANCE, 12, 13, int.class, "is_read");

    public static final io.objectbox.Property<Book> is_update = new io.objectbox.Property<>(__INSTANCE, 13, 14, int.class, "is_update");

    /**
     * Declared as boolean.class, while BookCursor writes it as 1 or 0 in an int slot.
     */
    public static final io.objectbox.Property<Book> isRecommend = new io.objectbox.Property<>(__INSTANCE, 14, 15, boolean.class, "isRecommend");

    public static final io.objectbox.Property<Book> BookselfPosition = new io.objectbox.Property<>(__INSTANCE, 15, 16, int.class, "BookselfPosition");

    public static final io.objectbox.Property<Book> current_chapter_id = new io.objectbox.Property<>(__INSTANCE, 16, 17, long.class, "current_chapter_id");

    public static final io.objectbox.Property<Book> current_chapter_displayOrder = new io.objectbox.Property<>(__INSTANCE, 17, 18, int.class, "current_chapter_displayOrder");

    /**
     * Kept apart from current_chapter_id; the two have ids 19 and 17 and are written side by side.
     */
    public static final io.objectbox.Property<Book> chapter_id = new io.objectbox.Property<>(__INSTANCE, 18, 19, long.class, "chapter_id");

    /**
     * The order of this array follows the ordinals 0 to 18 given to each Property.
     */
    public static final io.objectbox.Property<Book>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            book_id,
            name,
            author,
            author_name,
            author_note,
            author_avatar,
            cover,
            description,
            language,
            total_chapter,
            update_time,
            is_collect,
            is_read,
            is_update,
            isRecommend,
            BookselfPosition,
            current_chapter_id,
            current_chapter_displayOrder,
            chapter_id
    };

    /**
     * The same object as book_id, so getIdProperty and __ALL_PROPERTIES[0] return one Property.
     */
    public static final io.objectbox.Property<Book> __ID_PROPERTY = book_id;

    /**
     * Index i of the returned array is the Property whose ordinal is i.
     */
    @Override
    public Property<Book>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Book> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns 1, the model id of Book; property ids such as book_id's 1 are counted separately.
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
    public Class<Book> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<Book> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Book> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    static final class BookIdGetter implements IdGetter<Book> {

        /**
         * Returns the field as it is, 0 for a Book never given an id.
         */
        @Override
        public long getId(Book object) {
            return object.book_id;
        }
    }

}
