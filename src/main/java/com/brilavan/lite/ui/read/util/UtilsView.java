/*
 * Static view helper; a null view or a parent that is not a ViewGroup makes the removal do
 * nothing.
 */
package com.brilavan.lite.ui.read.util;

import android.view.View;
import android.view.ViewGroup;

public class UtilsView {

    /**
     * 从父布局中移除，以便重新添加到别的布局
     */
    public static void removeParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
