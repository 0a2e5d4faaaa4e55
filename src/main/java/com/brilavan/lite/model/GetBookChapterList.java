package com.brilavan.lite.model;

import java.util.List;

/**
 * Receives a book's chapter list.
 */
public interface GetBookChapterList {
    void getBookChapterList(List<BookChapter> bookChapterList);
}
