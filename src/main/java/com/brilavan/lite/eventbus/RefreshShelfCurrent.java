package com.brilavan.lite.eventbus;

import com.brilavan.lite.model.Book;

/**
 * The reading position of a shelf book changed (productType 1).
 */
public class RefreshShelfCurrent {
    public int productType;
    public Book book;

    public RefreshShelfCurrent(int productType, Book book) {
        this.productType = productType;
        this.book = book;
    }
}
