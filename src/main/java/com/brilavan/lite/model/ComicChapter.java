package com.brilavan.lite.model;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * One chapter of a comic, stored in ObjectBox. is_preview 1 marks a locked chapter.
 * <p>
 * Stored properties, in this order: chapter_id (id, assigned from the server id), comic_id,
 * chapter_title, display_order, is_preview.
 */
@Entity
public class ComicChapter {

    @Id(assignable = true)
    public long chapter_id;

    public long comic_id;
    public String chapter_title;
    public int display_order;
    public int is_preview;

    public ComicChapter() {
    }
}
