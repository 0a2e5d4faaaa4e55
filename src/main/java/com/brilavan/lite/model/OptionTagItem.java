package com.brilavan.lite.model;

import java.util.List;

/**
 * The tag list response ("/book-tag/book-list"): the tag chips and one page of books.
 */
public class OptionTagItem {
    public List<SearchBoxBean> search_box;
    public OptionItem list;

    public List<SearchBoxBean> getSearch_box() {
        return search_box;
    }

    public OptionItem getList() {
        return list;
    }

    public static class SearchBoxBean {
        public String tag_id;
        public String title;

        public String getTag_id() {
            return tag_id;
        }

        public String getTitle() {
            return title;
        }
    }
}
