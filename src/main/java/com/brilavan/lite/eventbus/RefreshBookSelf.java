package com.brilavan.lite.eventbus;

import com.brilavan.lite.model.Book;

/**
 * A book shelf change: book and what happened to it (type 1 added).
 */
public class RefreshBookSelf {
    public Book book;
    public int type;

    public RefreshBookSelf(Book book, int type) {
        this.book = book;
        this.type = type;
    }
}
