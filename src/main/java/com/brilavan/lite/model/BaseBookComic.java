package com.brilavan.lite.model;

import com.brilavan.lite.ui.bwad.BaseAd;

import java.util.List;

/**
 * One book or comic cell of a store row, list, ranking or search result. A book has book_id set,
 * a comic comic_id; an item with ad_type != 0 is an ad slot instead.
 */
public class BaseBookComic extends BaseAd {
    public long book_id;
    public long comic_id;
    public String name;
    public String cover;
    public String author;
    public String description;
    public List<BaseTag> tag;
    public int total_comment;
    public int display_no;
    public String heat_number;

    public long getComic_id() {
        return comic_id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }
}
