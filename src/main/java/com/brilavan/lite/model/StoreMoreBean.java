package com.brilavan.lite.model;

/**
 * The recommend list response ("/book/recommend", "/comic/recommend"): the page sits under "list".
 */
public class StoreMoreBean {
    public OptionItem list;
}
