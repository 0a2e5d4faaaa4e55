/*
 * Fills spinner rows with the name of each feedback category bean, using a row layout that the
 * base list adapter gets from getViewByRes. Each row view is populated in place and returned as
 * is.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseListAdapter;
import com.brilavan.lite.model.FeedBackAnswerNameBean;

import java.util.List;

public class FaceBackSpinnerAdapter extends BaseListAdapter<FeedBackAnswerNameBean> {

    public FaceBackSpinnerAdapter(Activity activity, List<FeedBackAnswerNameBean> list) {
        super(activity, list);
    }

    @Override
    public int getViewByRes() {
        // The base adapter uses this resource for the row views it passes into getOwnView.
        return R.layout.item_faceback_spinner;
    }

    @Override
    public View getOwnView(int position, FeedBackAnswerNameBean item, View contentView, ViewGroup parent) {
        // The text view is looked up on every call because this adapter keeps no holder.
        TextView itemFacebackSpinnerText = contentView.findViewById(R.id.item_faceback_spinner_text);
        itemFacebackSpinnerText.setText(item.name);
        return contentView;
    }
}
