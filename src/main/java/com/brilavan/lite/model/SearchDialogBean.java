/*
 * Holds the tag pop-list as PublicIntent items, each a tappable popup with its type.
 */
package com.brilavan.lite.model;

import java.util.List;

/**
 * The popups of "/book-tag/pop-list".
 */
public class SearchDialogBean {
    public List<PublicIntent> pop_list;

    public List<PublicIntent> getPop_list() {
        return pop_list;
    }
}
