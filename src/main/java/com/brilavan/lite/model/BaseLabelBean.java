package com.brilavan.lite.model;

import com.brilavan.lite.ui.bwad.BaseAd;

import java.util.List;

/**
 * One titled store row (label) with its books or comics, or an ad row when ad_type != 0.
 * style picks the row layout; limit_free is the remaining free-reading time (seconds) of a
 * limited-free row, 0 when there is none.
 */
public class BaseLabelBean extends BaseAd {
    public String label;
    public int style;
    public int recommend_id;
    public boolean can_more;
    public int limit_free;
    public List<BaseBookComic> list;

    public String getLabel() {
        return label;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getRecommend_id() {
        return recommend_id;
    }

    public boolean isCan_more() {
        return can_more;
    }

    public int getLimit_free() {
        return limit_free;
    }

    public List<BaseBookComic> getList() {
        return list;
    }
}
