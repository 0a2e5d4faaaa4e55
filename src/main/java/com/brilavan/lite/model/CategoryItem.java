package com.brilavan.lite.model;

import java.util.List;

/**
 * A filtered list response: the filter rows (search_box) and one page of results (list).
 */
public class CategoryItem {
    public List<SearchBox> search_box;
    public OptionItem list;
}
