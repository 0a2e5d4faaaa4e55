/*
 * Builds one cell of a sign-in calendar for each Sign_calendar entry. Cell width is set so that
 * seven cells fit across the screen after 135dp is taken away. The day text and its colour come
 * from the entry, and the status image and award text depend on sign_status and icon_type.
 * BaseListAdapter supplies the inflated convertView from getViewByRes.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseListAdapter;
import com.brilavan.lite.model.TaskCenter;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.utils.ScreenSizeUtils;

import java.util.List;

public class TaskCenterHeadDaysAdapter extends BaseListAdapter<TaskCenter.Sign_calendar> {
    public TaskCenterHeadDaysAdapter(Activity activity, List<TaskCenter.Sign_calendar> list) {
        super(activity, list);
    }

    @Override
    public int getViewByRes() {
        return R.layout.item_list_taskcenter_head_days;
    }

    @Override
    public View getOwnView(int position, TaskCenter.Sign_calendar signCalendar, View convertView, ViewGroup parent) {
        TextView status = (TextView) convertView.findViewById(R.id.item_list_taskcenter_head_days_status);
        TextView days = (TextView) convertView.findViewById(R.id.item_list_taskcenter_head_days_day);
        View layout = convertView.findViewById(R.id.item_list_taskcenter_head_days_lay);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // For example, on a 1080px screen at density 3, 135dp is 405px, so each cell is
        // (1080-405)/7 = 96px wide after integer division.
        params.width = (ScreenSizeUtils.getInstance(activity).getScreenWidth() - ImageUtil.dp2px(activity, 45 * 3)) / 7;
        layout.setLayoutParams(params);
        // A font_color that Color.parseColor cannot read throws an exception. The catch swallows
        // it, so the day text keeps whatever colour it already had.
        try {
            days.setTextColor(Color.parseColor(signCalendar.font_color));
        } catch (Exception e) {
        }
        days.setText(signCalendar.days);
        ViewGroup.LayoutParams params2 = status.getLayoutParams();
        // The status height follows the cell width at a 27:17 ratio. With the 96px width above,
        // that is 96*27/17 = 152px.
        params2.height = params.width * 27 / 17;
        status.setLayoutParams(params2);
        // A sign_status of 1 shows only the task6 image. Any other status shows the award text
        // over task4 when icon_type is 1, and over task5 otherwise.
        if (signCalendar.sign_status == 1) {
            status.setBackground(activity.getDrawable(R.mipmap.task6));
        } else {
            status.setText(signCalendar.award);
            if (signCalendar.icon_type == 1) {
                status.setBackground(activity.getDrawable(R.mipmap.task4));
            } else {
                status.setBackground(activity.getDrawable(R.mipmap.task5));
            }
        }

        return convertView;
    }
}
