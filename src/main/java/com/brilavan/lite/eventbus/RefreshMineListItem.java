package com.brilavan.lite.eventbus;

/**
 * A new avatar was uploaded; mCutUri is the cropped image's uri.
 */
public class RefreshMineListItem {
    public String mCutUri;

    public RefreshMineListItem(String mCutUri) {
        this.mCutUri = mCutUri;
    }
}
