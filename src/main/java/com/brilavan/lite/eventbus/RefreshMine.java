package com.brilavan.lite.eventbus;

/**
 * The user's account changed: type 1 after a login or payment, 0 and 3 after an account bind or a
 * share reward. Each screen reloads on the types it cares about.
 */
public class RefreshMine {
    public int type;

    public RefreshMine(int type) {
        this.type = type;
    }
}
