package com.brilavan.lite.model;

/**
 * A product-type pill of a list header: content_type 1 books, 2 comics.
 */
public class StoreChannel {
    public boolean isSelect;
    public String channel_name;
    public int content_type;

    public StoreChannel(boolean isSelect, String channel_name, int content_type) {
        this.isSelect = isSelect;
        this.channel_name = channel_name;
        this.content_type = content_type;
    }
}
