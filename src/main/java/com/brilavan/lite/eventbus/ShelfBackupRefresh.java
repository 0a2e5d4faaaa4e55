package com.brilavan.lite.eventbus;

/**
 * The shelf backup dialog closed: type is the user's choice (0 declined), or, through the
 * boolean form, a backup or sync finished (isSuccess).
 */
public class ShelfBackupRefresh {
    public int type;
    public boolean isSuccess;

    public ShelfBackupRefresh(int type) {
        this.type = type;
    }

    public ShelfBackupRefresh(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
