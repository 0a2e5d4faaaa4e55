package com.brilavan.lite.model;

import java.util.List;

/**
 * The user's shelf on the server ("/user/all-collect").
 */
public class ShelfCollectBean {
    public List<Book> book;
    public List<Comic> comic;

    public List<Book> getBook() {
        return book;
    }

    public List<Comic> getComic() {
        return comic;
    }
}
