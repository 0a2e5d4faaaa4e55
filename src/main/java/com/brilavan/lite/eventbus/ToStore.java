package com.brilavan.lite.eventbus;

/**
 * Switches the main screen: PRODUCT 0 to 2 open the store tab; -1 tells the shelf's delete mode
 * (SHELF_DELETE_OPEN) so the tab bar hides or shows.
 */
public class ToStore {
    public int PRODUCT;
    public boolean SHELF_DELETE_OPEN;

    public ToStore(int PRODUCT) {
        this.PRODUCT = PRODUCT;
    }

    public ToStore(int PRODUCT, boolean SHELF_DELETE_OPEN) {
        this.PRODUCT = PRODUCT;
        this.SHELF_DELETE_OPEN = SHELF_DELETE_OPEN;
    }
}
