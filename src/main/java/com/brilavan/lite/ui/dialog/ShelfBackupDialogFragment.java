/*
 * Shows a centered confirmation dialog that cannot be cancelled, used either to back up the shelf
 * (type 1) or to synchronize it (any other type). It also carries a toggle that is passed back
 * with the choice. initView looks up the views, sizes the card, and fills the texts and header
 * icon for the chosen mode. Clicks then go through onDialogBackupOnclick, which reports the choice
 * through OnShelfBackupDialogListener and closes the dialog.
 */
package com.brilavan.lite.ui.dialog;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseDialogFragment;
import com.brilavan.lite.databinding.DialogShelfBackupBinding;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ScreenSizeUtils;

import java.util.Arrays;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ShelfBackupDialogFragment extends BaseDialogFragment {
    /**
     * Filled in a fixed order by initControls: title, info, confirm button, checkbox label.
     * initView indexes the list by those positions.
     */
    List<TextView> textViews;
    LinearLayout layout;
    /**
     * Index 0 is the header icon and index 1 is the check icon.
     */
    List<ImageView> imageViews;
    /**
     * Defaults to 2, so an instance made without arguments shows the synchronization texts.
     */
    private int type=2;
    private OnShelfBackupDialogListener listener= null;
    /**
     * Starts as true, and this value is what the confirm button reports if the toggle is never
     * pressed.
     */
    private boolean isCheck=true;

    public ShelfBackupDialogFragment() {
    }

    public ShelfBackupDialogFragment(FragmentActivity activity, int type, OnShelfBackupDialogListener listener){
        super(Gravity.CENTER, activity);
        // Back press and outside taps do not close the dialog, so the listener is reached only
        // through the cancel and confirm buttons.
        setCancelable(false);
        this.type=type;
        this.listener=listener;
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initInfo(String info) {

    }

    @Override
    protected DialogShelfBackupBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogShelfBackupBinding.inflate(inflater, container, false);
    }

    private void initControls(){
        textViews= Arrays.asList((TextView) binding.getRoot().findViewById(R.id.dialog_shelf_backup_title),
                (TextView) binding.getRoot().findViewById(R.id.dialog_shelf_backup_info),
                (TextView) binding.getRoot().findViewById(R.id.dialog_shelf_backup_comfit),
                (TextView) binding.getRoot().findViewById(R.id.dialog_shelf_backup_check_tv));
        layout=binding.getRoot().findViewById(R.id.dialog_shelf_backup_layout);
        imageViews= Arrays.asList((ImageView) binding.getRoot().findViewById(R.id.dialog_shelf_backup_img),
                (ImageView) binding.getRoot().findViewById(R.id.dialog_shelf_backup_check_image));
    }

    @Override
    public void initView() {
        initControls();
        // The card is the screen width minus 50dp. At density 3 on a 1080 px screen that is 1080 -
        // 150 = 930 px.
        int width= ScreenSizeUtils.getInstance(activity).getScreenWidth()- ImageUtil.dp2px(activity, 50);
        ViewGroup.LayoutParams layoutParams=layout.getLayoutParams();
        layoutParams.width=width;
        layout.setLayoutParams(layoutParams);
        layout.setBackground(MyShape.setMyshape(ImageUtil.dp2px(activity, 10), ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        if (type==1) {
            textViews.get(0).setText(LanguageUtil.getString(activity, R.string.BackupActivity_backups));
            textViews.get(1).setText(LanguageUtil.getString(activity, R.string.BackupActivity_backups_info));
            textViews.get(2).setText(LanguageUtil.getString(activity, R.string.app_backups));
            textViews.get(3).setText(LanguageUtil.getString(activity, R.string.BackupActivity_backup_save_shelf));
            imageViews.get(0).setImageResource(R.mipmap.icon_shelf_backup);
        } else {
            textViews.get(0).setText(LanguageUtil.getString(activity, R.string.BackupActivity_synchronization));
            textViews.get(1).setText(LanguageUtil.getString(activity, R.string.BackupActivity_synchronization_info));
            textViews.get(2).setText(LanguageUtil.getString(activity, R.string.app_synchronization));
            textViews.get(3).setText(LanguageUtil.getString(activity, R.string.BackupActivity_synchronization_save_shelf));
            imageViews.get(0).setImageResource(R.mipmap.icon_shelf_synchronization);
        }
        binding.getRoot().findViewById(R.id.dialog_shelf_backup_check_layout).setOnClickListener(this::onDialogBackupOnclick);
        binding.getRoot().findViewById(R.id.dialog_shelf_backup_cancel).setOnClickListener(this::onDialogBackupOnclick);
        binding.getRoot().findViewById(R.id.dialog_shelf_backup_comfit).setOnClickListener(this::onDialogBackupOnclick);
    }

    public void onDialogBackupOnclick(View view) {
        int id=view.getId();
        if (id==R.id.dialog_shelf_backup_check_layout){
            // The image is chosen from the old value before the flag flips: false shows
            // book_checked, and isCheck then becomes true.
            if (!isCheck)
                imageViews.get(1).setImageResource(R.mipmap.book_checked);
            else
                imageViews.get(1).setImageResource(R.mipmap.book_unchecked);
            isCheck=!isCheck;
        } else if (id==R.id.dialog_shelf_backup_cancel) {
            // Cancel always reports false for both arguments, whatever the toggle state.
            if (listener!=null)
                listener.onComfit(false, false);
            dismissAllowingStateLoss();
        } else if (id==R.id.dialog_shelf_backup_comfit) {
            if (listener!=null)
                listener.onComfit(true, isCheck);
            dismissAllowingStateLoss();
        }
    }

    /**
     * The first argument is true only for the confirm button. The second is the toggle state at
     * confirm time, or false on cancel.
     */
    public interface OnShelfBackupDialogListener{
        void onComfit(boolean b, boolean ischeck);
    }
}
