package com.brilavan.lite.model;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A comic as the server sends it (shelf) and as it is stored in ObjectBox with the local reading
 * state. Passed in intents as "baseComic". Two comics are equal when their comic_id is.
 * <p>
 * Stored properties, in this order: comic_id (id, assigned from the server id), name, author,
 * vertical_cover, total_chapter, update_time, chapter_id, current_chapter_id,
 * current_display_order, is_collect, is_update, isRecommend, isGetChapterBean, BookselfPosition.
 */
@Entity
public class Comic implements Serializable {

    @Id(assignable = true)
    public long comic_id;

    public String name;
    public String author;
    public String vertical_cover;
    public int total_chapter;
    public long update_time;
    /**
     * The server's chapter for the shelf entry; taken as the reading position when none is set.
     */
    public long chapter_id;
    public long current_chapter_id;
    public int current_display_order;
    public int is_collect;
    public int is_update;
    public boolean isRecommend;
    /**
     * 1 once the chapter list has been fetched; reset to 0 by a shelf sync.
     */
    public int isGetChapterBean;
    public int BookselfPosition;

    public Comic() {
    }

    public void setComic_id(long comic_id) {
        this.comic_id = comic_id;
    }

    public void setCurrent_chapter_id(long current_chapter_id) {
        this.current_chapter_id = current_chapter_id;
    }

    public void setCurrent_display_order(int current_display_order) {
        this.current_display_order = current_display_order;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Comic)) return false;
        return comic_id == ((Comic) o).comic_id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(comic_id);
    }
}
