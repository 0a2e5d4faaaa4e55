/*
 * Shows a small 130 by 85 dp popup with two entries that works in two modes. When it has a
 * ShelfFragment, the "his" entry opens BaseOptionActivity with option 26, and the edit entry is
 * greyed and made unclickable when the shelf's object list is empty. Without a fragment, both
 * entries get other texts and icons, and their clicks go to the SCOnItemClickListener as position
 * -1 or 0. Every click closes the popup.
 */
package com.brilavan.lite.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BasePopupWindow;
import com.brilavan.lite.databinding.DialogShelfEditMoreBinding;
import com.brilavan.lite.ui.activity.BaseOptionActivity;
import com.brilavan.lite.ui.fragment.ShelfFragment;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.SystemUtil;

public class ShelfEditMorePop extends BasePopupWindow<DialogShelfEditMoreBinding> {
    TextView editText, hisText;
    ImageView bg, editImg, hisImg;
    View editLayout;
    private SCOnItemClickListener scOnItemClickListener;
    private ShelfFragment shelfFragment;
    /**
     * Passed on as the "Extra" intent value when the "his" entry opens BaseOptionActivity.
     */
    private boolean isRight=false;

    public ShelfEditMorePop(ShelfFragment shelfFragment, boolean isRight, Activity activity,
            SCOnItemClickListener scOnItemClickListener) {
        this.scOnItemClickListener = scOnItemClickListener;
        this.shelfFragment = shelfFragment;
        this.isRight = isRight;
        // The size is fixed in dp before initPopup, and initView reuses the same 85dp height to
        // place the edit row.
        setWidth(ImageUtil.dp2px(activity, 130));
        setHeight(ImageUtil.dp2px(activity, 85));
        initPopup(activity);
    }

    @Override
    protected void bindViews() {
        editText = binding.dialogShelfEditMoreEditText;
        editImg = binding.dialogShelfEditMoreEditImg;
        hisText = binding.dialogShelfEditMoreHisText;
        hisImg = binding.dialogShelfEditMoreHisImg;
        bg = binding.dialogShelfEditMoreBg;
        editLayout = binding.dialogShelfEditMoreEdit;
        // Registering these listeners makes both entries clickable. Disabling the edit entry in
        // initView only holds if it runs after this.
        binding.dialogShelfEditMoreHis.setOnClickListener(this::onCommentClick);
        binding.dialogShelfEditMoreEdit.setOnClickListener(this::onCommentClick);
    }

    @Override
    protected DialogShelfEditMoreBinding createBinding(Context context) {
        return DialogShelfEditMoreBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void startHttp() {

    }

    @Override
    public void initInfo(String info) {

    }

    @Override
    public void initView() {
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) editLayout.getLayoutParams();
        // The edit row's top margin is 43/340 of the popup height. At density 3 that is 255*43/340
        // = 32 px after integer division.
        layoutParams.topMargin=ImageUtil.dp2px(activity, 85)*43/340;
        if (null!=shelfFragment) {
            // A null object list leaves the edit entry enabled. Only an empty, non-null list
            // disables it.
            if (null!=shelfFragment.objectList)
                if (shelfFragment.objectList.isEmpty()) {
                    editLayout.setClickable(false);
                    editText.setTextColor(ContextCompat.getColor(activity, R.color.gray_9A9999));
                }
        } else {
            hisText.setText(LanguageUtil.getString(activity, R.string.string_3_3_add_6));
            editText.setText(LanguageUtil.getString(activity, R.string.string_3_3_add_1));
            editImg.setImageResource(R.mipmap.ic_his_choose);
            hisImg.setImageResource(R.mipmap.ic_his_delete);
        }
        // In dark mode the background image is swapped and both icons are tinted white so they
        // stay visible.
        if (SystemUtil.isAppDarkMode(activity)){
            bg.setImageResource(R.mipmap.ic_shelf_edit_b);
            hisImg.setColorFilter(Color.WHITE);
            editImg.setColorFilter(Color.WHITE);
        }
    }

    public void onCommentClick(View view) {
        int id=view.getId();
        // In shelf mode the "his" entry opens the option screen. Without a fragment it reports
        // position -1 to the listener instead.
        if (id==R.id.dialog_shelf_edit_more_his) {
            if (null!=shelfFragment) {
                activity.startActivity(new Intent(activity, BaseOptionActivity.class)
                        .putExtra("title", LanguageUtil.getString(activity, R.string.ShelfFragment_edit_1))
                        .putExtra("Extra", isRight).putExtra("OPTION", 26));
            }
            else
                scOnItemClickListener.OnItemClickListener(-1, 0, null);
        } else if (id==R.id.dialog_shelf_edit_more_edit) {
            // The edit entry reports position 0 in both modes.
            scOnItemClickListener.OnItemClickListener(0, 0, null);
        }
        // The popup closes after any click, including clicks on ids that match neither entry.
        dismiss();
    }

}
