package com.brilavan.lite.eventbus;

/**
 * A comment of a book (productType 1) or comic (2) changed (reply or removal).
 */
public class CommentInfoEventbus {
    public int productType;

    public CommentInfoEventbus(int productType) {
        this.productType = productType;
    }
}
