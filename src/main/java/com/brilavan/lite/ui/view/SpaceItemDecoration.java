/*
 * Gives each RecyclerView item bottom spacing, and left spacing only at odd layout positions.
 */
package com.brilavan.lite.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    int spacing;

    public SpaceItemDecoration(int i) {
        spacing = i;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Top and right keep whatever outRect already held; bottom and left both take the spacing
        // value.
        outRect.bottom = outRect.left = spacing;

        // Items at even positions get no left spacing
        int pos = (parent.getChildLayoutPosition(view) - 1) % 2;
        // Java's % keeps the sign, so position 0 gives -1, position 1 gives 0 and position 2 gives
        // 1; only positions 1, 3, 5 and so on keep their left spacing.
        if (pos != 0) {
            outRect.left = 0;
        }

    }


}
