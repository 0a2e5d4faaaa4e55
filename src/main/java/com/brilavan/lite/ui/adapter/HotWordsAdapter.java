/*
 * Feeds a grid of search words, one TextView per position. The view is built in code the first
 * time and reused after that. Text, colour and the rounded background are set on every call, so a
 * recycled view never keeps an old word or an old theme colour.
 */
package com.brilavan.lite.ui.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;

import java.util.List;

/**
 * Hot search words of the search page's grid: one rounded one-line chip per word, in the
 * theme's search colours (re-applied on notifyDataSetChanged).
 */
public class HotWordsAdapter extends BaseAdapter {

    private final FragmentActivity activity;
    private final List<String> list;

    public HotWordsAdapter(FragmentActivity activity, List<String> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on every convertView being a TextView made by this method, since the
        // adapter creates no other kind of view.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(activity);
            // The setup below runs only for a new view; 8dp is converted to pixels once and used
            // on all four sides.
            int padding = ImageUtil.dp2px(activity, 8);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            // AbsListView params fit the grid's list-type parent; the width fills the cell and the
            // height wraps the single line.
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        textView.setText(list.get(position));
        textView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        // The 15dp-radius shape is rebuilt on each bind so it picks up the current search
        // background colour.
        textView.setBackground(MyShape.setMyshape(ImageUtil.dp2px(activity, 15), ColorsUtil.getSearchBgColor(activity)));
        return textView;
    }
}
