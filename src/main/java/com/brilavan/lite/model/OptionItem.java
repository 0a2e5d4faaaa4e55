/*
 * A PublicPage that adds the page's books. setList stores the given list reference without copying
 * it.
 */
package com.brilavan.lite.model;

import java.util.List;

/**
 * One page of a book/comic list.
 */
public class OptionItem extends PublicPage {
    public List<BaseBookComic> list;

    public List<BaseBookComic> getList() {
        return list;
    }

    public void setList(List<BaseBookComic> list) {
        this.list = list;
    }
}
