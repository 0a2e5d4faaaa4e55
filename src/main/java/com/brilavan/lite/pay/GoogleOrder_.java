/*
 * Describes the GoogleOrder entity to ObjectBox. It lists ten stored properties and marks order_id
 * as the id, and its EntityInfo methods return the database name, entity id, entity class, a
 * cursor factory and an id getter. The static Property fields also serve as query keys.
 * __ALL_PROPERTIES and __ID_PROPERTY reuse those same objects, so a property redefined in its
 * field changes in both places. Static fields initialize in textual order, and the declarations
 * here depend on that order.
 */
package com.brilavan.lite.pay;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "GoogleOrder". Can be used for QueryBuilder and for referencing DB names.
 */
public final class GoogleOrder_ implements EntityInfo<GoogleOrder> {

// Constants for Java entity

    public static final String __DB_NAME = "GoogleOrder";

    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "GoogleOrder";

    public static final Class<GoogleOrder> __ENTITY_CLASS = GoogleOrder.class;

    public static final CursorFactory<GoogleOrder> __CURSOR_FACTORY = new GoogleOrderCursor.Factory();
    @Internal
    static final GoogleOrderIdGetter __ID_GETTER = new GoogleOrderIdGetter();

    /**
     * Must stay above the Property fields, because each one passes __INSTANCE to its constructor;
     * if this came later, they would receive null during class initialization.
     */
    public static final GoogleOrder_ __INSTANCE = new GoogleOrder_();

    /**
     * After __INSTANCE come the ordinal, property id, Java type and name. The extra true and
     * "order_id" mark this as the id property and give its database name. Ordinals here run 0 to 9
     * and ids run 1 to 10.
     */
    public static final io.objectbox.Property<GoogleOrder> order_id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "order_id", true, "order_id");

    public static final io.objectbox.Property<GoogleOrder> novel_type = new io.objectbox.Property<>(__INSTANCE, 1, 2, int.class, "novel_type");

    public static final io.objectbox.Property<GoogleOrder> novel_id = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "novel_id");

    public static final io.objectbox.Property<GoogleOrder> productId = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "productId");

    public static final io.objectbox.Property<GoogleOrder> productToken = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "productToken");

    public static final io.objectbox.Property<GoogleOrder> goods_id = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "goods_id");

    public static final io.objectbox.Property<GoogleOrder> uid = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "uid");

    public static final io.objectbox.Property<GoogleOrder> pay_time = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "pay_time");

    public static final io.objectbox.Property<GoogleOrder> OriginalJson = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "OriginalJson");

    public static final io.objectbox.Property<GoogleOrder> price = new io.objectbox.Property<>(__INSTANCE, 9, 10, double.class, "price");

    /**
     * Ordered by ordinal, so order_id sits at index 0 and price at index 9. A new property must be
     * added both as a field and here, after its declaration.
     */
    public static final io.objectbox.Property<GoogleOrder>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            order_id,
            novel_type,
            novel_id,
            productId,
            productToken,
            goods_id,
            uid,
            pay_time,
            OriginalJson,
            price
    };

    public static final io.objectbox.Property<GoogleOrder> __ID_PROPERTY = order_id;

    @Override
    public Property<GoogleOrder>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GoogleOrder> getIdProperty() {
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
    public Class<GoogleOrder> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<GoogleOrder> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<GoogleOrder> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the public order_id field directly, so getId returns 0 until that field is set and
     * throws NullPointerException for a null object.
     */
    @Internal
    static final class GoogleOrderIdGetter implements IdGetter<GoogleOrder> {

        @Override
        public long getId(GoogleOrder object) {
            return object.order_id;
        }
    }

}
