/*
 * Describes the PayPurchaseToken entity to ObjectBox: three properties with token_id as the id,
 * plus the database name, entity id, class, cursor factory and id getter that the EntityInfo
 * methods return. PayPurchaseTokenCursor reads the ids of purchaseToken and isSubscription, and
 * the id getter, from here. Renumbering a property therefore changes what the cursor writes.
 * Static fields initialize in declaration order.
 */
package com.brilavan.lite.pay;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "PayPurchaseToken". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PayPurchaseToken_ implements EntityInfo<PayPurchaseToken> {

// Constants for Java entity

    public static final String __DB_NAME = "PayPurchaseToken";

    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "PayPurchaseToken";

    public static final Class<PayPurchaseToken> __ENTITY_CLASS = PayPurchaseToken.class;

    public static final CursorFactory<PayPurchaseToken> __CURSOR_FACTORY = new PayPurchaseTokenCursor.Factory();
    @Internal
    static final PayPurchaseTokenIdGetter __ID_GETTER = new PayPurchaseTokenIdGetter();

    /**
     * Declared before the Property fields, because each passes this instance to its constructor;
     * placed later, they would get null.
     */
    public static final PayPurchaseToken_ __INSTANCE = new PayPurchaseToken_();

    /**
     * After __INSTANCE come the ordinal, property id, type and name; true and "token_id" mark the
     * id property and give its database name. Ordinals 0 to 2 map to ids 1 to 3, so the cursor
     * sees purchaseToken as id 2 and isSubscription as id 3.
     */
    public static final io.objectbox.Property<PayPurchaseToken> token_id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "token_id", true, "token_id");

    public static final io.objectbox.Property<PayPurchaseToken> purchaseToken = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "purchaseToken");

    public static final io.objectbox.Property<PayPurchaseToken> isSubscription = new io.objectbox.Property<>(__INSTANCE, 2, 3, boolean.class, "isSubscription");

    public static final io.objectbox.Property<PayPurchaseToken>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            token_id,
            purchaseToken,
            isSubscription
    };

    public static final io.objectbox.Property<PayPurchaseToken> __ID_PROPERTY = token_id;

    @Override
    public Property<PayPurchaseToken>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PayPurchaseToken> getIdProperty() {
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
    public Class<PayPurchaseToken> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<PayPurchaseToken> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<PayPurchaseToken> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    static final class PayPurchaseTokenIdGetter implements IdGetter<PayPurchaseToken> {

        /**
         * Returns the field as it is, so an object whose token_id was never set reports 0.
         */
        @Override
        public long getId(PayPurchaseToken object) {
            return object.token_id;
        }
    }

}
