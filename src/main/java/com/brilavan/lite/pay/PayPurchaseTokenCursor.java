/*
 * Writes PayPurchaseToken objects into ObjectBox. The Factory builds one cursor per transaction,
 * and put packs the token string and subscription flag into a single native collect call, then
 * stores the returned id back on the entity. Property ids are read once from PayPurchaseToken_
 * when this class initializes.
 */
package com.brilavan.lite.pay;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectCursor for entity "PayPurchaseToken".
 */
public final class PayPurchaseTokenCursor extends Cursor<PayPurchaseToken> {
    private final static PayPurchaseToken_.PayPurchaseTokenIdGetter ID_GETTER = PayPurchaseToken_.__ID_GETTER;

    private final static int __ID_purchaseToken = PayPurchaseToken_.purchaseToken.id;
    private final static int __ID_isSubscription = PayPurchaseToken_.isSubscription.id;


    public PayPurchaseTokenCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PayPurchaseToken_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PayPurchaseToken entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
    public long put(PayPurchaseToken entity) {
        String purchaseToken = entity.purchaseToken;
        // A null token gets property id 0, which leaves that slot out of the write instead of
        // storing the string.
        int __id2 = purchaseToken != null ? __ID_purchaseToken : 0;


        // FIRST and COMPLETE together mark this single call as the whole entity write; the boolean
        // flag goes in as 1 or 0.
        long __id5 = collect313311(this.cursor, entity.token_id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, purchaseToken, 0, null, 0, null,
                0, null,
                __ID_isSubscription, entity.isSubscription ? 1 : 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0);

        entity.token_id = __id5;
        return __id5;
    }

    @Internal
    static final class Factory implements CursorFactory<PayPurchaseToken> {
        @Override
        public Cursor<PayPurchaseToken> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PayPurchaseTokenCursor(tx, cursor, boxStore);
        }
    }
}
