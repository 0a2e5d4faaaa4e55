/*
 * Holds one pooled ad entry: its rendered view, bitmap and ad, plus the book, chapter and list
 * position it belongs to. Equality and hashing use only addTime.
 */
package com.brilavan.lite.ui.bwad;

import android.graphics.Bitmap;
import android.view.View;

public class AdPoolBeen {
    public int position;
    public long book_id;
    public long chapter_id;
    public long addTime;
    public View view;
    public Bitmap bitmap;
    public BaseAd baseAd;

    public AdPoolBeen(long addTime, View view, Bitmap bitmap) {
        this.addTime = addTime;
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdPoolBeen)) return false;
        AdPoolBeen that = (AdPoolBeen) o;
        // Two entries made at the same addTime are equal even if their views differ, so list
        // removal or set lookup by an entry matches on that time alone.
        return addTime == that.addTime;
    }

    @Override
    public int hashCode() {
        return (int) addTime;
    }
}
