/*
 * Styles the left-hand list of ranking category names and highlights the one row chosen by index.
 * BaseListAdapter calls getOwnView for each row with a view built from getViewByRes. Every call
 * sets either the full selected style or the full unselected style, so a reused view carries none
 * of another row's look.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseListAdapter;
import com.brilavan.lite.ui.utils.ColorsUtil;

import java.util.List;

public class NewRankingAdapter extends BaseListAdapter<String> {


    public NewRankingAdapter(Activity activity,List<String> list) {
        super(activity, list);
    }

    @Override
    public int getViewByRes() {
        return R.layout.item_ranking_left;
    }

    /**
     * Index of the highlighted row, 0 by default, so the first row starts selected. It is read
     * only when a row is drawn, so a change shows once the list redraws its rows.
     */
    public int choosepossition = 0;


    /**
     * 返回添加的view
     */
    @Override
    public View getOwnView(int position, String t, View convertView, ViewGroup parent) {

        RelativeLayout item_fenleipaihang_left_bg = (RelativeLayout) convertView.findViewById(R.id.item_fenleipaihang_left_bg);
        View item_fenleipaihang_left_line = convertView.findViewById(R.id.item_fenleipaihang_left_line);
        TextView item_fenleipaihang_left_text = (TextView)convertView.findViewById(R.id.item_fenleipaihang_left_text);

        // The selected row gets the app's white-or-black background, a visible marker line and
        // main-color text; the others get the plain background, a hidden line and gray text.
        if (choosepossition == position){
            item_fenleipaihang_left_bg.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
            item_fenleipaihang_left_line.setVisibility(View.VISIBLE);
            item_fenleipaihang_left_text.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
        }else{
            item_fenleipaihang_left_bg.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
            item_fenleipaihang_left_line.setVisibility(View.GONE);
            item_fenleipaihang_left_text.setTextColor(ContextCompat.getColor(activity, R.color.gray_6e));
        }

        item_fenleipaihang_left_text.setText(t);

        return convertView;
    }
}
