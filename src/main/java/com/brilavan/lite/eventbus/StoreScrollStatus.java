package com.brilavan.lite.eventbus;

/**
 * Scroll state of the store list of productType: isScroll while it scrolls, scrollY its offset.
 */
public class StoreScrollStatus {
    public int productType;
    public boolean isScroll;
    public int scrollY;

    public StoreScrollStatus(int productType, boolean isScroll, int scrollY) {
        this.productType = productType;
        this.isScroll = isScroll;
        this.scrollY = scrollY;
    }
}
