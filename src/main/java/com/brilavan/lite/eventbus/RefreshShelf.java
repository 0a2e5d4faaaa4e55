package com.brilavan.lite.eventbus;

/**
 * The shelf of productType (1 books, 2 comics) changed as refreshBookSelf tells.
 */
public class RefreshShelf {
    public int productType;
    public RefreshBookSelf refreshBookSelf;

    public RefreshShelf(int productType, RefreshBookSelf refreshBookSelf) {
        this.productType = productType;
        this.refreshBookSelf = refreshBookSelf;
    }
}
