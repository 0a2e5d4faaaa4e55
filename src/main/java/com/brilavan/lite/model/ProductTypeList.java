package com.brilavan.lite.model;

/**
 * Called once per product type the app offers, in the configured order.
 */
public interface ProductTypeList {
    void isBook();

    void isComic();
}
