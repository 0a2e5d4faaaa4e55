/*
 * Shows a centred dialog of invite rules passed in as strings: the first string becomes the title
 * and each later string becomes its own text row below it. initView looks up the title,
 * description container and card views that initData writes into, so those lookups must happen
 * first. It also sizes the card from the screen width and wires the dismiss button to close the
 * dialog.
 */
package com.brilavan.lite.ui.dialog;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseDialogFragment;
import com.brilavan.lite.databinding.DialogWelfareInviteRuleBinding;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.utils.ScreenSizeUtils;

import java.util.List;

public class WelfareInviteRuleDialogFragment extends BaseDialogFragment {


    private List<String> rules;
    FrameLayout dialogLayout;

    TextView titleView;
    LinearLayout descLayout;


    /**
     * Leaves rules null, so initData adds nothing.
     */
    public WelfareInviteRuleDialogFragment() {

    }

    public WelfareInviteRuleDialogFragment(FragmentActivity activity, List<String> rules) {
        super(Gravity.CENTER, activity);
        this.rules = rules;
    }

    @Override
    protected DialogWelfareInviteRuleBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogWelfareInviteRuleBinding.inflate(inflater, container, false);
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initData() {
        // Null or empty rules keep the layout's default title and add no rows.
        if(rules != null && !rules.isEmpty()) {
            for (int i = 0; i < rules.size(); i++) {
                String rule = rules.get(i);
                if (i == 0) {
                    titleView.setText(rule);
                } else {
                    //add descView
                    TextView descView = new TextView(activity);
                    // Each row uses 14 dp text in a fixed colour, fills the width and wraps its
                    // height (-1 is MATCH_PARENT, -2 is WRAP_CONTENT), with a 5 dp margin above
                    // and below.
                    descView.setText(rule);
                    descView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    descView.setTextColor(Color.parseColor("#a3710d"));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                    layoutParams.topMargin = layoutParams.bottomMargin = ImageUtil.dp2px(activity, 5);
                    descLayout.addView(descView, layoutParams);
                }
            }
        }
    }

    @Override
    public void initInfo(String info) {

    }

    @Override
    public void initView() {

        dialogLayout = binding.getRoot().findViewById(R.id.dialog_welfare_invite_rule_layout);
        titleView = binding.getRoot().findViewById(R.id.dialog_welfare_invite_rule_title);
        descLayout = binding.getRoot().findViewById(R.id.dialog_welfare_invite_rule_desc_layout);


        // The card is the screen width minus 80 dp wide and 6/5 of that high. For example, a 1080
        // px screen at density 3 gives 1080 − 240 = 840 px wide and 840 × 6 / 5 = 1008 px high.
        int wigth = ScreenSizeUtils.getInstance(activity).getScreenWidth() - ImageUtil.dp2px(activity, 80);
        ViewGroup.LayoutParams layoutParams = dialogLayout.getLayoutParams();
        layoutParams.width = wigth;
        layoutParams.height = wigth * 6 / 5;
        dialogLayout.setLayoutParams(layoutParams);


        // The card gets rounded corners in the pay background colour, and the title gets a 30 dp
        // corner radius.
        dialogLayout.setBackground(MyShape.setMyShape(activity, 10, ColorsUtil.getPayBgColor(activity)));

        titleView.setBackground(MyShape.setMyshape(ImageUtil.dp2px(activity,30),Color.parseColor("#fd5c05")));

        binding.getRoot().findViewById(R.id.dialog_welfare_invite_rule_dismiss).setOnClickListener(this::onWelfareDialogClick);

    }

    public void onWelfareDialogClick(View view) {
        // Allowing state loss lets the dialog close even after the host activity has saved its
        // state.
        this.dismissAllowingStateLoss();
    }

}
