package com.brilavan.lite.ui.view.smart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.brilavan.lite.databinding.ItemTablayoutBinding;

/**
 * The app's tab strip: the library SmartTabLayout with every tab built from item_tablayout, so
 * getTabAt(i) holds the TextView R.id.item_tab_layout_text that the screens restyle.
 */
public class SmartTabLayout extends com.ogaclejapan.smarttablayout.SmartTabLayout {

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomTabView((container, position, adapter) -> {
            ItemTablayoutBinding tab = ItemTablayoutBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            tab.getRoot().setText(adapter.getPageTitle(position));
            return tab.getRoot();
        });
    }
}
