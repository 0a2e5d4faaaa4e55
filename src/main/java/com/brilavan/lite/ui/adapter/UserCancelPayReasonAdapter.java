/*
 * Shows a single-choice list of cancellation reasons. Each row shows a reason with a checked or
 * unchecked image. The public cuPosition field holds the selected index. A tap passes the choice
 * to the listener, then moves the selection and redraws the list.
 */
package com.brilavan.lite.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseListAdapter;
import com.brilavan.lite.model.UserCancelPayModel;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;

import java.util.List;

public class UserCancelPayReasonAdapter extends BaseListAdapter<UserCancelPayModel.OptionsBean> {

    /**
     * Starts at 0, so the first reason shows as selected before any tap. Callers can read or set
     * it directly.
     */
    public int cuPosition;

    public UserCancelPayReasonAdapter(Activity activity, List<UserCancelPayModel.OptionsBean> list, SCOnItemClickListener listener) {
        super(activity, list, listener);
    }

    @Override
    public int getViewByRes() {
        return R.layout.item_user_cancel_pay_reason;
    }

    @Override
    public View getOwnView(final int position, final UserCancelPayModel.OptionsBean optionsBean, View convertView, ViewGroup parent) {
        LinearLayout lay = convertView.findViewById(R.id.item_user_cancel_pay_reason_lay);
        ImageView imgView = convertView.findViewById(R.id.item_user_cancel_pay_reason_img);
        TextView reason = convertView.findViewById(R.id.item_user_cancel_pay_reason_reason);
        reason.setText(optionsBean.getReason());
        // Only the row whose position equals cuPosition gets the checked image, and every other
        // row is reset to unchecked.
        if (position == cuPosition) {
            imgView.setImageResource(R.mipmap.cancel_pay_yes);
        } else {
            imgView.setImageResource(R.mipmap.cancel_pay_no);
        }
        lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called before cuPosition changes, so code inside it that reads
                // cuPosition still sees the previous selection.
                listener.OnItemClickListener(0, position, optionsBean);
                cuPosition = position;
                // Redraws every row so the previously selected row goes back to the unchecked
                // image.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
