package com.brilavan.lite.eventbus;

/**
 * A search of productType finished: noSearchData true when it found nothing.
 */
public class SearchNoData {
    public boolean noSearchData;
    public int productType;

    public SearchNoData(boolean noSearchData, int productType) {
        this.noSearchData = noSearchData;
        this.productType = productType;
    }
}
