package com.brilavan.lite.model;

/**
 * The price computed for a typed chapter count ("/book-tag/computed-discount"): num is the count
 * it was computed for, total_price the coins, label the price text.
 */
public class NewChapterPurchaseBean {
    public String num;
    public String label;
    public String total_price;

    public String getNum() {
        return num;
    }

    public String getLabel() {
        return label;
    }

    public String getTotal_price() {
        return total_price;
    }
}
