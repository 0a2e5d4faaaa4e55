/*
 * Shows a screen with two rows, one to back up the shelf and one to synchronize it. Tapping a row
 * opens ShelfBackupDialogFragment in mode 1 or 2. When the dialog confirms with a password, a wait
 * dialog appears and ShelfOperationUtil runs the job. Its result code then picks the toast, with
 * 100 meaning success. Synchronization also posts ShelfBackupRefresh on EventBus. Theme changes
 * recolor views held in lists that initView fills.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityBackupBinding;
import com.brilavan.lite.eventbus.ShelfBackupRefresh;
import com.brilavan.lite.ui.dialog.ShelfBackupDialogFragment;
import com.brilavan.lite.ui.dialog.WaitDialogUtils;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.ShelfOperationUtil;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.SystemUtil;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class BackupActivity extends BaseActivity<ActivityBackupBinding> {


    /**
     * 需要调整颜色的控件
     */
    List<ImageView> imageViews;
    /**
     * Index 0 is the backup row and index 1 the synchronization row; onThemeChanged relies on this
     * order, which initView sets.
     */
    List<RelativeLayout> layouts;
    List<TextView> titles;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNullRefresh() {
    }

    /**
     * Dereferences the lists filled in initView, so it throws NullPointerException if called
     * before initView has run. Each color is fetched again from the current theme.
     */
    @Override
    public void onThemeChanged() {
        activity.setTheme(SystemUtil.getTheme(activity));
        StatusBarUtil.setFitsSystemWindows(activity, !SystemUtil.isAppDarkMode(activity));
        binding.activityBackupLayout.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        layouts.get(0).setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        layouts.get(1).setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        topBarLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        // In imageViews, index 0 is the top bar back arrow and indexes 1 and 2 are the row icons.
        ColorsUtil.setTintColor(imageViews.get(0), ColorsUtil.getFontWhiteOrBlackColor(activity));
        ColorsUtil.setTintColor(imageViews.get(1), ColorsUtil.getFontWhiteOrBlackColor(activity));
        ColorsUtil.setTintColor(imageViews.get(2), ColorsUtil.getFontWhiteOrBlackColor(activity));
        titleView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        titles.get(0).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        binding.getRoot().findViewById(R.id.public_list_line_id).setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
    }

    @Override
    protected ActivityBackupBinding createBinding() {
        return ActivityBackupBinding.inflate(getLayoutInflater());
    }

    @Override
    public int initContentView() {
        // Returns 0 and only sets the full-screen, top-bar and title fields; the views used here
        // come from the binding built in createBinding.
        fullScreen = true;
        hasTopBar = true;
        titleResId = R.string.BackupActivity_title;
        return 0;
    }

    @Override
    public void initInfo(String userId) {

    }

    @Override
    public void initView() {
        // Arrays.asList gives fixed-size lists, and each view's position is what the get calls in
        // onThemeChanged index.
        imageViews = Arrays.asList(binding.getRoot().findViewById(R.id.public_sns_topbar_back_img), binding.activityBackupBackupsIv,
                binding.activityBackupSynchronizationIv);
        layouts = Arrays.asList(binding.activityBackupBackupsLayout, binding.activityBackupSynchronizationLayout);
        titles = Arrays.asList(binding.activityBackupBackupsTitle, binding.activityBackupSynchronizationTitle);
        // Both rows share one handler, which tells them apart by view id; a view with neither id
        // is ignored.
        binding.activityBackupBackupsLayout.setOnClickListener(this::onBackupClick);
        binding.activityBackupSynchronizationLayout.setOnClickListener(this::onBackupClick);
    }

    private void onBackupClick(View view) {
        if (view.getId() == R.id.activity_backup_backups_layout) {
            // Mode 1 opens the backup dialog; the callback does nothing when operation is false.
            new ShelfBackupDialogFragment(activity, 1, (operation, password) -> {
                if (operation) {
                    WaitDialogUtils.showDialog(activity, 1);
                    // The callback value i is a result code: 100 shows the success toast and any
                    // other value the failure toast. The wait dialog is dismissed before the toast
                    // is queued.
                    ShelfOperationUtil.backupShelfBean(activity, password, i -> {
                        WaitDialogUtils.dismissDialog();
                        // runOnUiThread runs the toast at once on the main thread, or posts it
                        // there from any other thread.
                        runOnUiThread(() -> {
                            if (i == 100) {
                                MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.BackupActivity_backups_success));
                            } else {
                                MyToast.ToashError(activity,
                                        LanguageUtil.getString(activity, R.string.BackupActivity_backups_fail));
                            }
                        });
                    });
                }
            }).show(getSupportFragmentManager(), "ShelfBackupDialogFragment");
        } else if (view.getId() == R.id.activity_backup_synchronization_layout) {
            // Mode 2 opens the synchronization dialog, under the same fragment tag as the backup
            // one.
            new ShelfBackupDialogFragment(activity, 2, (operation, password) -> {
                if (operation) {
                    WaitDialogUtils.showDialog(activity, 1);
                    ShelfOperationUtil.synchronizationShelfBean(activity, password, i -> {
                        WaitDialogUtils.dismissDialog();
                        // Posted for every result, success or failure, and before the toast, so
                        // subscribers refresh whatever the outcome.
                        EventBus.getDefault().post(new ShelfBackupRefresh(true));
                        this.runOnUiThread(() -> {
                            if (i == 100) {
                                MyToast.ToashSuccess(activity,
                                        LanguageUtil.getString(activity, R.string.BackupActivity_synchronization_success));
                            } else {
                                MyToast.ToashError(activity,
                                        LanguageUtil.getString(activity, R.string.BackupActivity_synchronization_fail));
                            }
                        });
                    });
                }
            }).show(getSupportFragmentManager(), "ShelfBackupDialogFragment");
        }
    }

    @Override
    public void initData() {
    }
}
