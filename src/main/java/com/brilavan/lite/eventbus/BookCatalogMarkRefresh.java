package com.brilavan.lite.eventbus;

/**
 * The catalogue/bookmark lists should refresh (isRefresh), e.g. after a chapter jump.
 */
public class BookCatalogMarkRefresh {
    public boolean isRefresh;

    public BookCatalogMarkRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
