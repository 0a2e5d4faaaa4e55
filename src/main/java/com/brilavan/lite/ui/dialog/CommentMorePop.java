/*
 * Small fixed-size popup, 85×40 dp, that forwards a tap on its background view to the caller's
 * listener. bindViews copies views out of the view binding into fields, and initView attaches the
 * click handler to the background view only; the other bound views get no listeners here.
 * Dismissing the popup drops the binding reference.
 */
package com.brilavan.lite.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavan.lite.base.BasePopupWindow;
import com.brilavan.lite.databinding.DialogReportMoreBinding;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;

public class CommentMorePop extends BasePopupWindow<DialogReportMoreBinding> {
    private SCOnItemClickListener<View> scOnItemClickListener;

    public CommentMorePop(Activity activity, SCOnItemClickListener<View> scOnItemClickListener) {
        this.scOnItemClickListener = scOnItemClickListener;
        setWidth(ImageUtil.dp2px(activity, 85));
        setHeight(ImageUtil.dp2px(activity, 40));
        initPopup(activity);
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initInfo(String token) {}

    @Override
    public void startHttp() {}

    /**
     * Passes the tapped view itself as the payload, with 0 for both position arguments.
     */
    private void onClick(View view) {
        scOnItemClickListener.OnItemClickListener(0, 0, view);
    }

    private ImageView dialogReportMoreBg;
    private ImageView dialogReportHisImg;
    private TextView dialogReportMoreHisText;
    private LinearLayout dialogReportMoreHis;


    @Override
    protected DialogReportMoreBinding createBinding(Context context) {
        return DialogReportMoreBinding.inflate(LayoutInflater.from(context));
    }

    /**
     * The binding is released after the base dismiss runs; the view fields filled by bindViews
     * still hold their references.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (binding != null) {
            binding = null;
        }
    }

    @Override
    protected void bindViews() {
        dialogReportMoreBg = binding.dialogReportMoreBg;
        dialogReportHisImg = binding.dialogReportHisImg;
        dialogReportMoreHisText = binding.dialogReportMoreHisText;
        dialogReportMoreHis = binding.dialogReportMoreHis;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        dialogReportMoreBg.setOnClickListener((view -> {
            onClick(view);
        }));
    }
}
