package com.brilavan.lite.ui.view.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Builds and fills one page of a ConvenientBanner.
 */
public interface Holder<T> {

    View createView(Context context, int position);

    void UpdateUI(Context context, int position, T data);
}
