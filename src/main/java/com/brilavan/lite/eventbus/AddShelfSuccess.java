package com.brilavan.lite.eventbus;

/**
 * A book (productType 1) or comic (2) with id productType_id was added to the server shelf.
 */
public class AddShelfSuccess {
    public int productType;
    public long productType_id;

    public AddShelfSuccess(int productType, long productType_id) {
        this.productType = productType;
        this.productType_id = productType_id;
    }
}
