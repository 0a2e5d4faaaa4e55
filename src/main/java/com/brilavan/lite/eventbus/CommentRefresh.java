package com.brilavan.lite.eventbus;

/**
 * A comment was posted on book (productType 1) or comic (2) with the given id.
 */
public class CommentRefresh {
    public int productType;
    public long id;

    public CommentRefresh(int productType, long id) {
        this.productType = productType;
        this.id = id;
    }
}
