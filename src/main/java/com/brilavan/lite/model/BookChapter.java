package com.brilavan.lite.model;


import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * One chapter of a book, as the server sends it and as it is stored in ObjectBox with the local
 * state (is_read, chapter_path of the downloaded text, PagePos). is_preview 1 marks a locked
 * chapter of which only a teaser is served. last_chapter/next_chapter are the neighbours' ids, 0
 * at the ends. Two chapters are equal when their chapter_id is.
 * <p>
 * Stored properties, in this order: chapter_id (id, assigned from the server id), book_id,
 * chapter_title, display_order, last_chapter, next_chapter, is_preview, is_read, chapter_price,
 * chapter_coin_price, author_note, reward_num, ticket_num, comment_num, chapter_path, PagePos.
 */
@Entity
public class BookChapter {

    @Id(assignable = true)
    public long chapter_id;

    public long book_id;
    public String chapter_title;
    /**
     * 0-based position in the book.
     */
    public int display_order;
    public long last_chapter;
    public long next_chapter;
    public int is_preview;
    public int is_read;
    /**
     * Price text shown on the buy button.
     */
    public String chapter_price;
    /**
     * Price in coins, compared with the balance.
     */
    public int chapter_coin_price;
    public String author_note;
    public String reward_num;
    public String ticket_num;
    public String comment_num;
    /**
     * Local file of the chapter text, one paragraph a line; null until downloaded.
     */
    public String chapter_path;
    /**
     * Character offset of the last read page in the chapter text.
     */
    public int PagePos;

    public BookChapter() {
    }

    public long getChapter_id() {
        return chapter_id;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public int getIs_read() {
        return is_read;
    }

    public int getIs_preview() {
        return is_preview;
    }

    public void setIs_preview(int is_preview) {
        this.is_preview = is_preview;
    }

    public String getChapter_path() {
        return chapter_path;
    }

    public int getPagePos() {
        return PagePos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BookChapter)) return false;
        return chapter_id == ((BookChapter) o).chapter_id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(chapter_id);
    }
}
