package com.brilavan.lite.eventbus;

/**
 * The detail page of book book_id became the current one and may load its ad.
 */
public class BookInfoAdEvent {
    public long book_id;

    public BookInfoAdEvent(long book_id) {
        this.book_id = book_id;
    }
}
