/*
 * Writes GoogleOrder entities through an ObjectBox native cursor. Each field is mapped to its
 * property id taken from GoogleOrder_, and the stored id is returned and copied back into the
 * entity. The nested factory creates one cursor per transaction.
 */
package com.brilavan.lite.pay;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class GoogleOrderCursor extends Cursor<GoogleOrder> {
    @Internal
    static final class Factory implements CursorFactory<GoogleOrder> {
        @Override
        public Cursor<GoogleOrder> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new GoogleOrderCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Reads order_id, the entity's id.
     */
    private static final GoogleOrder_.GoogleOrderIdGetter ID_GETTER = GoogleOrder_.__ID_GETTER;

    /**
     * Property ids are read once from the GoogleOrder_ metadata and reused on every put.
     */
    private final static int __ID_novel_type = GoogleOrder_.novel_type.id;
    private final static int __ID_novel_id = GoogleOrder_.novel_id.id;
    private final static int __ID_productId = GoogleOrder_.productId.id;
    private final static int __ID_productToken = GoogleOrder_.productToken.id;
    private final static int __ID_goods_id = GoogleOrder_.goods_id.id;
    private final static int __ID_uid = GoogleOrder_.uid.id;
    private final static int __ID_pay_time = GoogleOrder_.pay_time.id;
    private final static int __ID_OriginalJson = GoogleOrder_.OriginalJson.id;
    private final static int __ID_price = GoogleOrder_.price.id;

    public GoogleOrderCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GoogleOrder_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(GoogleOrder entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes in two native calls because each call has a fixed set of slots. The first, flagged
     * PUT_FLAG_FIRST, sends four strings; the second, flagged PUT_FLAG_COMPLETE, sends the rest
     * and finishes the write. A null string gets property id 0, so that slot is skipped; for
     * example, a null uid gives __id4 = 0.
     */
    @Override
    public long put(GoogleOrder entity) {
        String productId = entity.productId;
        int __id1 = productId != null ? __ID_productId : 0;
        String productToken = entity.productToken;
        int __id2 = productToken != null ? __ID_productToken : 0;
        String goods_id = entity.goods_id;
        int __id3 = goods_id != null ? __ID_goods_id : 0;
        String uid = entity.uid;
        int __id4 = uid != null ? __ID_uid : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, productId, __id2, productToken, __id3, goods_id, __id4, uid);

        String pay_time = entity.pay_time;
        int __id5 = pay_time != null ? __ID_pay_time : 0;
        String OriginalJson = entity.OriginalJson;
        int __id6 = OriginalJson != null ? __ID_OriginalJson : 0;

        // Sends pay_time and OriginalJson, two empty string slots, novel_id, novel_type, empty
        // numeric slots and price, keyed by the entity's current order_id.
        long __assignedId = collect313311(cursor, entity.order_id, PUT_FLAG_COMPLETE,
                __id5, pay_time, __id6, OriginalJson, 0, null, 0, null,
                __ID_novel_id, entity.novel_id, __ID_novel_type, entity.novel_type,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_price, entity.price);
        // Copies the stored id back so the object matches its row.
        entity.order_id = __assignedId;
        return __assignedId;
    }
}
