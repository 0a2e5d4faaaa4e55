package com.brilavan.lite.model;

import java.util.List;

/**
 * One filter row of a category list: field is the request parameter, list its options.
 */
public class SearchBox {
    public String field;
    public List<SearchBoxLabe> list;

    /**
     * One option: display is the text, value the parameter value, checked 1 when preselected.
     */
    public static class SearchBoxLabe {
        public String display;
        public String value;
        public int checked;

        public String getDisplay() {
            return display;
        }
    }
}
