package com.brilavan.lite.eventbus;

/**
 * Chapters were bought: productType 2 for comics, flagType the dialog's purchase kind, ids the
 * bought chapters.
 */
public class ChapterBuyRefresh {
    public int productType;
    public int flagType;
    public long[] ids;

    public ChapterBuyRefresh(int productType, int flagType, long[] ids) {
        this.productType = productType;
        this.flagType = flagType;
        this.ids = ids;
    }
}
