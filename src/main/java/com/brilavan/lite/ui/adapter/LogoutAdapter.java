/*
 * Binds each note string into the cancellation-item layout, hides the row's image and puts the
 * note's number before its text.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseListAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;

import java.util.List;

/**
 * The account cancellation notes, numbered from 1.
 */
public class LogoutAdapter extends BaseListAdapter<String> {

    public LogoutAdapter(Activity activity, List<String> list) {
        super(activity, list);
    }

    @Override
    public int getViewByRes() {
        return R.layout.item_out_user;
    }

    @Override
    public View getOwnView(int position, String item, View contentView, ViewGroup parent) {
        TextView title = contentView.findViewById(R.id.item_out_user_title);
        TextView content = contentView.findViewById(R.id.item_out_user_content);
        contentView.findViewById(R.id.item_out_user_img).setVisibility(View.GONE);
        // Positions start at 0, so the first note reads "1." and the third reads "3.".
        title.setText((position + 1) + ".");
        content.setText(item);
        // Both colours are reset on every bind so recycled rows follow the current theme.
        title.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        content.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        return contentView;
    }
}
