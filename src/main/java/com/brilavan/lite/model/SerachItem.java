package com.brilavan.lite.model;

import java.util.List;

/**
 * The search start page ("/book/search-index"): hot words and recommended books or comics.
 */
public class SerachItem {
    public List<String> hot_word;
    public List<BaseBookComic> list;
}
