/*
 * Describes the ComicChapter entity to ObjectBox: its names, its entity id, a descriptor for each
 * of the five stored properties, the key property, and the factory and id getter the store uses.
 * The EntityInfo methods at the end only return these static fields. ComicChapterCursor takes its
 * property ids and __ID_GETTER from here when it writes a row. The Property fields can be used in
 * queries to name a column.
 */
package com.brilavan.lite.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ComicChapter". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ComicChapter_ implements EntityInfo<ComicChapter> {

// Constants for Java entity

    public static final String __DB_NAME = "ComicChapter";

    /**
     * Entity ID 4 identifies ComicChapter in the ObjectBox model; GoogleOrder has 7 and
     * PayPurchaseToken 8.
     */
    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "ComicChapter";

    public static final Class<ComicChapter> __ENTITY_CLASS = ComicChapter.class;

    /**
     * The store builds a ComicChapterCursor from this factory for each transaction that writes
     * chapters.
     */
    public static final CursorFactory<ComicChapter> __CURSOR_FACTORY = new ComicChapterCursor.Factory();
    /**
     * ComicChapterCursor.getId reads the key through this getter.
     */
    @Internal
    static final ComicChapterIdGetter __ID_GETTER = new ComicChapterIdGetter();

    /**
     * Declared before the Property fields because each of them is built with __INSTANCE; static
     * fields are set in the order they are written.
     */
    public static final ComicChapter_ __INSTANCE = new ComicChapter_();

    /**
     * The true argument marks chapter_id as the ID property, which agrees with __ID_PROPERTY below.
     */
    public static final io.objectbox.Property<ComicChapter> chapter_id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "chapter_id", true, "chapter_id");

    public static final io.objectbox.Property<ComicChapter> comic_id = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "comic_id");

    /**
     * The property ids here do not follow the ordinals: chapter_title has id 4, display_order 5
     * and is_preview 3. ComicChapterCursor reads them through .id, so code must never take a
     * property id to be its ordinal plus one.
     */
    public static final io.objectbox.Property<ComicChapter> chapter_title = new io.objectbox.Property<>(__INSTANCE, 2, 4, String.class, "chapter_title");

    public static final io.objectbox.Property<ComicChapter> display_order = new io.objectbox.Property<>(__INSTANCE, 3, 5, int.class, "display_order");

    public static final io.objectbox.Property<ComicChapter> is_preview = new io.objectbox.Property<>(__INSTANCE, 4, 3, int.class, "is_preview");

    /**
     * The order of this array follows the ordinals 0 to 4 given to each Property.
     */
    public static final io.objectbox.Property<ComicChapter>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            chapter_id,
            comic_id,
            chapter_title,
            display_order,
            is_preview
    };

    public static final io.objectbox.Property<ComicChapter> __ID_PROPERTY = chapter_id;

    @Override
    public Property<ComicChapter>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ComicChapter> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<ComicChapter> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<ComicChapter> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ComicChapter> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    static final class ComicChapterIdGetter implements IdGetter<ComicChapter> {

        @Override
        public long getId(ComicChapter object) {
            // chapter_id is the server's id, because this @Id is assignable; putting a chapter
            // whose id is already stored replaces that row.
            return object.chapter_id;
        }
    }

}
