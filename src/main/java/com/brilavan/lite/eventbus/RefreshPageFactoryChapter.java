package com.brilavan.lite.eventbus;

import com.brilavan.lite.model.BookChapter;

/**
 * The reader should open bookChapter (after a purchase, or a pick in the catalogue:
 * isFromCatalog).
 */
public class RefreshPageFactoryChapter {
    public BookChapter bookChapter;
    public boolean isFromCatalog;

    public RefreshPageFactoryChapter(BookChapter bookChapter) {
        this.bookChapter = bookChapter;
    }

    public RefreshPageFactoryChapter(BookChapter bookChapter, boolean isFromCatalog) {
        this.bookChapter = bookChapter;
        this.isFromCatalog = isFromCatalog;
    }
}
