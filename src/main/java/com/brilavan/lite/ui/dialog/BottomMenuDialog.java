/*
 * Builds and shows a bottom-sheet Dialog with one tappable row per string and a separate cancel
 * button. Each row reports its index and text to the supplied listener and then dismisses the
 * dialog; cancel only dismisses it. The dialog is kept in the public bottomDialog field, which the
 * click handlers read when tapped, so each call replaces the dialog they close.
 */
package com.brilavan.lite.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.ScreenSizeUtils;

public class BottomMenuDialog {
    /**
     * The listeners read this field at click time rather than capturing the dialog, so they act on
     * whatever dialog the latest call stored.
     */
    public Dialog bottomDialog;

    public void showBottomMenuDialog(
            Activity activity,
            String[] StringList,
            SCOnItemClickListener scOnItemClickListener) {
        bottomDialog = new Dialog(activity, R.style.BottomDialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_bottommenu, null);
        LinearLayout mMenuLayout = (LinearLayout) contentView.findViewById(R.id.dialog_bottommenu_layout);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // An empty array shows only the cancel button.
        for (int i = 0; i < StringList.length; i++) {
            // Each row wraps its content horizontally and is fixed at 45dp tall.
            LinearLayout.LayoutParams layoutParamsWW =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ImageUtil.dp2px(activity, 45) );
            View itemView = layoutInflater.inflate(R.layout.item_dialog_bottommenu, null);
            TextView title = (TextView) itemView.findViewById(R.id.dialog_bottommenu_text);
            View view = (View) itemView.findViewById(R.id.dialog_bottommenu_view);

            // The last item has no divider
            if (i == StringList.length - 1) {
                view.setVisibility(View.GONE);
            }
            title.setText(StringList[i]);

            mMenuLayout.addView(itemView, layoutParamsWW);
            // A copy of the loop index that the anonymous listener can capture, since i keeps
            // changing.
            int pos = i;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first argument is always 0; the listener gets the row index and its
                    // label, e.g. tapping the second row of {"A","B"} sends (0, 1, "B").
                    scOnItemClickListener.OnItemClickListener(0, pos, StringList[pos]);
                    bottomDialog.dismiss();
                }
            });
        }
        mMenuLayout.setBackground(MyShape.setMyShape(activity, 10 , ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        TextView mCancelView = (TextView) contentView.findViewById(R.id.dialog_bottommenu_cancle);
        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        mCancelView.setBackground(MyShape.setMyShape(activity, 10, ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        bottomDialog.setContentView(contentView);
        // The view was inflated with a null parent, so it has layout params only after
        // setContentView attaches it; this step must follow that call. The width is then forced to
        // the full screen width.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = ScreenSizeUtils.getInstance(activity).getScreenWidth();
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        bottomDialog.show();
        bottomDialog.onWindowFocusChanged(false);
        bottomDialog.setCanceledOnTouchOutside(true);
    }
}
