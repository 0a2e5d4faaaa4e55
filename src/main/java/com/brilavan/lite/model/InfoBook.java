/*
 * Field holder for one book's details. The counts total_chapter, total_comment and is_vip_show are
 * ints, while hot_num, favors and finished are strings. Tags come in two separate lists.
 */
package com.brilavan.lite.model;

import java.util.List;

/**
 * The book block of "/book/info".
 */
public class InfoBook {
    public long book_id;
    public String name;
    public String author;
    public String cover;
    public String description;
    public String language;
    public int total_chapter;
    public long update_time;
    public String hot_num;
    public String favors;
    public String finished;
    public String last_chapter;
    public int is_vip_show;
    public int total_comment;
    public List<BaseTag> tag;
    public List<BaseTag> book_tags;
}
