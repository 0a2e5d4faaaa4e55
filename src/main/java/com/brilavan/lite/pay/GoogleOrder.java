/*
 * Persists one store order as an ObjectBox entity: a caller-supplied order id, product id and
 * purchase token, goods id, user id, payment time, raw purchase JSON, price and two novel fields.
 * httpHisOrder lives only in memory.
 */
package com.brilavan.lite.pay;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

@Entity
public class GoogleOrder {

    /**
     * The id is supplied by the caller rather than generated, so a put with an order_id already
     * stored replaces that row.
     */
    @Id(assignable = true)
    public long order_id;

    public long novel_id;
    public int novel_type;
    public String productToken;
    public String goods_id;
    public String uid;
    public String pay_time;
    public String OriginalJson;
    public String productId;
    public double price;
    /**
     * Not persisted; an order read back from the store holds false here.
     */
    @Transient
    public boolean httpHisOrder = false;

    /**
     * novel_id and novel_type are not set here and stay 0 unless assigned later.
     */
    public GoogleOrder(String uid, long order_id, String productId, String productToken, String goods_id, String OriginalJson, double price, String pay_time) {
        this.productId = productId;
        this.uid = uid;
        this.pay_time = pay_time;
        this.order_id = order_id;
        this.productToken = productToken;
        this.goods_id = goods_id;
        this.OriginalJson = OriginalJson;
        this.price = price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public long getOrder_id() {
        return order_id;
    }

    public String getOriginalJson() {
        return OriginalJson;
    }

    public String getPay_time() {
        return pay_time;
    }

    public double getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductToken() {
        return productToken;
    }

    public String getUid() {
        return uid;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public void setOriginalJson(String originalJson) {
        OriginalJson = originalJson;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductToken(String productToken) {
        this.productToken = productToken;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * No-argument constructor, which lets ObjectBox create instances when reading rows.
     */
    public GoogleOrder() {

    }
}
