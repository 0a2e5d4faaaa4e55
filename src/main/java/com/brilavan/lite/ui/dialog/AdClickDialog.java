/*
 * Builds and shows a one-off centered popup that offers a VIP upgrade. It inflates the layout,
 * styles the background and the button, sizes the window, and wires two buttons before showing the
 * popup. Nothing is kept between calls: each call creates a new Dialog on the given activity.
 */
package com.brilavan.lite.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.activity.VipRechargeActivity;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.utils.ScreenSizeUtils;

public class AdClickDialog {
    public static void showDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.NormalDialogStyle);
        View view = View.inflate(activity, R.layout.dialog_ad_click, null);
        view.setBackground(MyShape.setMyshape(ImageUtil.dp2px(activity, 5), ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        dialog.setContentView(view);
        // 设置弹出位置
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 80% of the screen width, truncated to an int. For example, a 1080 px wide
        // screen gives 864 px, and the height follows the content.
        lp.width = (int) (ScreenSizeUtils.getInstance(activity).getScreenWidth() * 0.8f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Besides the close view, a tap outside the window also dismisses the popup.
        dialog.setCanceledOnTouchOutside(true);
        TextView textView = view.findViewById(R.id.ad_click_goto_vip);
        View close = view.findViewById(R.id.dialog_ad_click_finish);
        int start = Color.parseColor("#f4d2b2");
        int end = Color.parseColor("#cc986e");
        // The button gets a light-to-darker tan gradient with a 30 dp corner radius, converted to
        // pixels by ImageUtil.
        textView.setBackground(MyShape.setGradient(start, end, ImageUtil.dp2px(activity, 30), 0));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the recharge screen first and then dismisses, so the popup is gone when
                // the user comes back to the caller.
                activity.startActivity(new Intent(activity, VipRechargeActivity.class));
                dialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close view only dismisses and starts nothing.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
