/*
 * Describes the Comic entity to ObjectBox. Each stored field has a Property holding its ordinal,
 * property id, Java type and name. Those Property objects are collected in __ALL_PROPERTIES, and
 * comic_id is marked as the id. ComicCursor caches the property ids from these fields, and queries
 * can use the same fields. Everything is static and built once when the class loads, with
 * __INSTANCE built before the properties that reference it.
 */
package com.brilavan.lite.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Comic". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Comic_ implements EntityInfo<Comic> {

// Constants for Java entity

    public static final String __DB_NAME = "Comic";

    /**
     * Entity ID 3 identifies Comic in the ObjectBox model; GoogleOrder has 7 and
     * PayPurchaseToken 8.
     */
    public static final int __ENTITY_ID = 3;

    /**
     * The entity name and the DB name are both "Comic". getEntityName and getDbName return them
     * separately.
     */
    public static final String __ENTITY_NAME = "Comic";

    public static final Class<Comic> __ENTITY_CLASS = Comic.class;

    /**
     * Returned by getCursorFactory; ObjectBox calls it to create a ComicCursor for each
     * transaction that touches Comic.
     */
    public static final CursorFactory<Comic> __CURSOR_FACTORY = new ComicCursor.Factory();
    /**
     * This getter is package-private, so it is reachable only from this package; ComicCursor keeps
     * it as its ID_GETTER.
     */
    @Internal
    static final ComicIdGetter __ID_GETTER = new ComicIdGetter();

    /**
     * __INSTANCE has to stay above the Property fields, because static fields initialise in
     * textual order and the properties pass it to their constructors.
     */
    public static final Comic_ __INSTANCE = new Comic_();

    /**
     * The true argument marks comic_id as the ID property, which agrees with __ID_PROPERTY below.
     */
    public static final io.objectbox.Property<Comic> comic_id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "comic_id", true, "comic_id");

    /**
     * The constructor arguments are the entity info, the ordinal, the property id, the type and
     * the name. For every property here the id is one more than the ordinal: name is 1 and 2, and
     * chapter_id is 13 and 14.
     */
    public static final io.objectbox.Property<Comic> name = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "name");

    public static final io.objectbox.Property<Comic> vertical_cover = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "vertical_cover");

    public static final io.objectbox.Property<Comic> author = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "author");

    public static final io.objectbox.Property<Comic> total_chapter = new io.objectbox.Property<>(__INSTANCE, 4, 5, int.class, "total_chapter");

    /**
     * update_time is a long and is written by ComicCursor in a long slot, together with
     * current_chapter_id and chapter_id.
     */
    public static final io.objectbox.Property<Comic> update_time = new io.objectbox.Property<>(__INSTANCE, 5, 6, long.class, "update_time");

    public static final io.objectbox.Property<Comic> is_collect = new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "is_collect");

    public static final io.objectbox.Property<Comic> is_update = new io.objectbox.Property<>(__INSTANCE, 7, 8, int.class, "is_update");

    public static final io.objectbox.Property<Comic> isGetChapterBean = new io.objectbox.Property<>(__INSTANCE, 8, 9, int.class, "isGetChapterBean");

    /**
     * This property is declared as boolean.class, while ComicCursor.put writes it as an int, 1 for
     * true and 0 for false.
     */
    public static final io.objectbox.Property<Comic> isRecommend = new io.objectbox.Property<>(__INSTANCE, 9, 10, boolean.class, "isRecommend");

    public static final io.objectbox.Property<Comic> BookselfPosition = new io.objectbox.Property<>(__INSTANCE, 10, 11, int.class, "BookselfPosition");

    public static final io.objectbox.Property<Comic> current_chapter_id = new io.objectbox.Property<>(__INSTANCE, 11, 12, long.class, "current_chapter_id");

    public static final io.objectbox.Property<Comic> current_display_order = new io.objectbox.Property<>(__INSTANCE, 12, 13, int.class, "current_display_order");

    /**
     * chapter_id has the highest ordinal and id here (13 and 14), so it comes last in
     * __ALL_PROPERTIES.
     */
    public static final io.objectbox.Property<Comic> chapter_id = new io.objectbox.Property<>(__INSTANCE, 13, 14, long.class, "chapter_id");

    /**
     * The order of this array follows the ordinals 0 to 13 given to each Property.
     */
    public static final io.objectbox.Property<Comic>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            comic_id,
            name,
            vertical_cover,
            author,
            total_chapter,
            update_time,
            is_collect,
            is_update,
            isGetChapterBean,
            isRecommend,
            BookselfPosition,
            current_chapter_id,
            current_display_order,
            chapter_id
    };

    /**
     * This must be the same Property object as comic_id, the one flagged true above.
     */
    public static final io.objectbox.Property<Comic> __ID_PROPERTY = comic_id;

    @Override
    public Property<Comic>[] getAllProperties() {
        // This returns the shared static array itself, so a caller that writes into it changes
        // what every later caller sees.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Comic> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        // Returns 3, the entity id that the stored ObjectBox model uses for Comic.
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<Comic> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<Comic> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Comic> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    static final class ComicIdGetter implements IdGetter<Comic> {

        @Override
        public long getId(Comic object) {
            // Reads comic_id directly; ComicCursor.getId goes through this getter.
            return object.comic_id;
        }
    }

}
