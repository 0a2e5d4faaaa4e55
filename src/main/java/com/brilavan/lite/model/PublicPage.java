package com.brilavan.lite.model;

/**
 * Paging fields shared by the paged list responses.
 */
public class PublicPage {
    public int current_page;
    public int total_page;
}
