package com.brilavan.lite.eventbus;

import com.brilavan.lite.model.Book;

/**
 * The book's stored state changed in the reader (isSave: it was saved), so detail pages update.
 */
public class RefreshBookInfo {
    public Book book;
    public boolean isSave;

    public RefreshBookInfo(Book book, boolean isSave) {
        this.book = book;
        this.isSave = isSave;
    }
}
