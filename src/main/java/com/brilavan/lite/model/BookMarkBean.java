package com.brilavan.lite.model;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A bookmark in a book, stored in ObjectBox; the reader opens it at coordinate, the character
 * offset in the chapter text.
 * <p>
 * Stored properties, in this order: mark_id (id, assigned by the store), book_id, chapter_id,
 * chapter_title, content, coordinate, addtime.
 */
@Entity
public class BookMarkBean {

    @Id
    public long mark_id;

    public long book_id;
    public long chapter_id;
    public String chapter_title;
    /**
     * The text at the mark, shown in the bookmark list.
     */
    public String content;
    public int coordinate;
    /**
     * When the mark was added, in seconds.
     */
    public long addtime;

    public BookMarkBean() {
    }

    public int getCoordinate() {
        return coordinate;
    }
}
