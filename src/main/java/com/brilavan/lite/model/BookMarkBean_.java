/*
 * Describes the BookMarkBean entity to ObjectBox: its names, its entity id, a descriptor for each
 * of the seven stored properties, which one is the key, and the factory and id getter the store
 * uses. The store reaches all of it through the EntityInfo methods at the end, which only return
 * the static fields. BookMarkBeanCursor reads the property ids and __ID_GETTER from here when it
 * writes a row. The Property fields can be passed to queries to name a column.
 */
package com.brilavan.lite.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BookMarkBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BookMarkBean_ implements EntityInfo<BookMarkBean> {

// Constants for Java entity

    public static final String __DB_NAME = "BookMarkBean";

    /**
     * Entity ID 5 identifies BookMarkBean in the ObjectBox model; GoogleOrder has 7 and
     * PayPurchaseToken 8.
     */
    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "BookMarkBean";

    public static final Class<BookMarkBean> __ENTITY_CLASS = BookMarkBean.class;

    /**
     * The store calls this factory to build a BookMarkBeanCursor inside a transaction; that cursor
     * does the actual writes.
     */
    public static final CursorFactory<BookMarkBean> __CURSOR_FACTORY = new BookMarkBeanCursor.Factory();
    /**
     * Shared with BookMarkBeanCursor, whose getId asks it for mark_id.
     */
    @Internal
    static final BookMarkBeanIdGetter __ID_GETTER = new BookMarkBeanIdGetter();

    /**
     * Must stay above the Property fields: each one is built with __INSTANCE, and static fields
     * are set in the order they are written, so a later declaration would hand them null.
     */
    public static final BookMarkBean_ __INSTANCE = new BookMarkBean_();

    /**
     * The true argument marks mark_id as the ID property, which agrees with __ID_PROPERTY below.
     */
    public static final io.objectbox.Property<BookMarkBean> mark_id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "mark_id", true, "mark_id");

    /**
     * The second argument is the ordinal, the place in __ALL_PROPERTIES; the third is the property
     * id in the model, which BookMarkBeanCursor reads through .id to tag each value it puts.
     */
    public static final io.objectbox.Property<BookMarkBean> book_id = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "book_id");

    public static final io.objectbox.Property<BookMarkBean> chapter_id = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "chapter_id");

    public static final io.objectbox.Property<BookMarkBean> coordinate = new io.objectbox.Property<>(__INSTANCE, 3, 4, int.class, "coordinate");

    public static final io.objectbox.Property<BookMarkBean> chapter_title = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "chapter_title");

    public static final io.objectbox.Property<BookMarkBean> content = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "content");

    public static final io.objectbox.Property<BookMarkBean> addtime = new io.objectbox.Property<>(__INSTANCE, 6, 7, long.class, "addtime");

    /**
     * The order of this array follows the ordinals 0 to 6 given to each Property.
     */
    public static final io.objectbox.Property<BookMarkBean>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            mark_id,
            book_id,
            chapter_id,
            coordinate,
            chapter_title,
            content,
            addtime
    };

    /**
     * Must be the same object as mark_id so that getIdProperty and the descriptor list agree on
     * the key.
     */
    public static final io.objectbox.Property<BookMarkBean> __ID_PROPERTY = mark_id;

    @Override
    public Property<BookMarkBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BookMarkBean> getIdProperty() {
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
    public Class<BookMarkBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<BookMarkBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BookMarkBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    static final class BookMarkBeanIdGetter implements IdGetter<BookMarkBean> {

        @Override
        public long getId(BookMarkBean object) {
            // A bean that has not been put yet has mark_id 0, and the store then gives it a new
            // id, because this @Id is not assignable; BookMarkBeanCursor.put writes that id back
            // into the bean.
            return object.mark_id;
        }
    }

}
