package com.brilavan.lite.model;

/**
 * A tag chip: tab is the shown text, tag_id the id sent back (a number for categories).
 */
public class BaseTag {
    public String tab;
    public String tag_id;

    public String getTab() {
        return tab;
    }

    public String getTag_id() {
        return tag_id;
    }
}
