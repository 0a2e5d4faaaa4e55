/*
 * Runs the app's main tabbed screen. MainFragmentTabUtils builds the tabs from fragmentArrayList,
 * the frame layout and the radio group. On initView it marks the main activity as started. Unless
 * it was opened with SWITCH=1, it then handles a pending deep link or push, may prompt for
 * notifications, resumes pending payments and shows a cached update dialog. initData and initInfo
 * load a pop list once and show its first type-1 entry unless an update is pending. EventBus
 * handlers switch tabs or refresh state, and finish() releases the shared singletons that startup
 * relies on.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.databinding.ActivityMainBinding;
import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.eventbus.ToStore;
import com.brilavan.lite.eventbus.WelfareCodeRefresh;
import com.brilavan.lite.model.AppUpdate;
import com.brilavan.lite.model.PublicIntent;
import com.brilavan.lite.model.SearchDialogBean;
import com.brilavan.lite.net.DownLoadUtils.AppDownloadService;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.MainHttpTask;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.pay.GoPay;
import com.brilavan.lite.pay.GooglePayActivity;
import com.brilavan.lite.ui.bwad.AdReadCachePool;
import com.brilavan.lite.ui.dialog.NewActivityDialog;
import com.brilavan.lite.ui.dialog.NotificationDialog;
import com.brilavan.lite.ui.dialog.UpAppDialogFragment;
import com.brilavan.lite.ui.dialog.ZToast;
import com.brilavan.lite.ui.fragment.MainFragment;
import com.brilavan.lite.ui.fragment.MineFragment;
import com.brilavan.lite.ui.fragment.ShelfFragment;
import com.brilavan.lite.ui.link.LinkJumpManager;
import com.brilavan.lite.ui.link.SdkInitUtils;
import com.brilavan.lite.ui.push.PushBeanManager;
import com.brilavan.lite.ui.push.ReaderMessageReceiver;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MainFragmentTabUtils;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.SystemUtil;
import com.brilavan.lite.utils.UpdateApp;
import com.brilavan.lite.utils.cache.BitmapCache;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends GooglePayActivity<ActivityMainBinding> {
    /**
     * Shared with MainFragmentTabUtils. onKeyDown assumes index 0 holds a MainFragment.
     */
    private final List<Fragment> fragmentArrayList = new ArrayList<>();
    public boolean isFirstOpen = true;
    private final boolean isFirst;
    /**
     * Holds the SWITCH intent extra, which is 0 when absent. initView skips the startup steps when
     * it is 1.
     */
    private int aSwitch;
    public boolean isVersionUpdate;
    private MainFragmentTabUtils mainFragmentTabUtils;
    public SearchDialogBean searchDialogBean;

    @Override
    protected ActivityMainBinding createBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public int initContentView() {
        statusBarFullScreen = true;
        fullScreen = true;
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ToStore(ToStore toStore) {
        // PRODUCT -1 hides the tab bar while the shelf delete mode is open and shows it again
        // afterwards. Values 0 to 2 all select the bookstore tab, and any other value is ignored.
        switch (toStore.PRODUCT) {
            case -1:
                if (toStore.SHELF_DELETE_OPEN) {
                    binding.activityMainRadioGroup.setVisibility(View.GONE);
                } else {
                    binding.activityMainRadioGroup.setVisibility(View.VISIBLE);
                }
                break;
            case 0:
            case 1:
            case 2:
                binding.activityMainBookstore.setChecked(true);
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Releases state set up during startup. The main-activity flag cleared below is the one
        // initView sets to true.
        MainHttpTask.getInstance().clean();
        BitmapCache.getInstance().clearCache();
        BWNApplication.applicationContext.setMainActivityStartUp(false);
        AdReadCachePool.getInstance().onCancel();
        ZToast.getInstance().clear();
        // Nulling the field means a second finish() does not cancel it again.
        if (httpUtils != null) {
            httpUtils.onCancel();
            httpUtils = null;
        }
    }

    public MainActivity() {
        isFirst = false;
    }

    @Override
    public void initData() {
        // Requests the list only while no bean is held, so after a successful initInfo later
        // initData calls send nothing.
        if (searchDialogBean == null) {
            readerParams = new ReaderParams(activity);
            HttpUtils.getInstance().sendRequestRequestParams(activity,
                    "/book-tag/pop-list", readerParams.generateParamsJson(), responseListener);
        }
    }

    @Override
    public void initInfo(String result) {
        if (searchDialogBean == null) {
            searchDialogBean = HttpUtils.getGson().fromJson(result, SearchDialogBean.class);
            // A pending version update (set by updateApp) suppresses the pop list dialog.
            if (!isVersionUpdate) {
                // Only the first entry with type 1 is shown, because the method returns right
                // after showing it.
                for (PublicIntent publicIntent : searchDialogBean.getPop_list()) {
                    if (publicIntent.getType() == 1) {
                        new NewActivityDialog(activity, publicIntent)
                                .showAllowingStateLoss(getSupportFragmentManager(), "NEWACTIVITY");
                        return;
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Checks the first child of the first tab. If the shelf's delete button is visible,
            // Back only leaves delete mode.
            Fragment fragment = ((MainFragment) fragmentArrayList.get(0)).fragmentList.get(0);
            if (fragment instanceof ShelfFragment) {
                ShelfFragment shelf = (ShelfFragment) fragment;
                if (shelf.shelfBookDeleteBtn.getVisibility() == View.VISIBLE) {
                    shelf.setCancelDelete();
                    return true;
                }
            }
            // Back otherwise sends the task to the background rather than finishing, so the
            // activity and its fragments stay alive.
            moveTaskToBack(true);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void startPage() {
        // post queues this on the UI thread's message queue. A stored link takes priority over a
        // push, and when neither is present the push state is cleared.
        binding.activityMainRadioGroup.post(() -> {
            if (LinkJumpManager.getInstance().getLinkBean() != null) {
                SdkInitUtils.setLink(activity, LinkJumpManager.getInstance().getLinkBean());
            } else if (PushBeanManager.getInstance().getPushManager() != null) {
                PushBeanManager.getInstance().jumpActivity(activity);
            } else {
                PushBeanManager.getInstance().clear();
            }
        });
    }

    private void switchLanguage() {
        aSwitch = getIntent().getIntExtra("SWITCH", 0);
        // After a language switch it confirms with a toast and sets dark status-bar icons unless
        // the app is in dark mode. It then asks UpdateApp for fresh data.
        if (aSwitch == 1) {
            MyToast.ToashSuccess(activity, R.string.SettingActivity_switch_language);
            ImmersionBar.with(activity).statusBarDarkFont(!SystemUtil.isAppDarkMode(activity)).init();
            new UpdateApp(activity).getRequestData(null);
        }
    }

    @Override
    public void initView() {
        BWNApplication.applicationContext.setMainActivityStartUp(true);
        mainFragmentTabUtils = new MainFragmentTabUtils(this, fragmentArrayList,
                binding.activityMainFrameLayout, binding.activityMainRadioGroup);
        // Must run before the check below because it assigns aSwitch.
        switchLanguage();
        if (aSwitch != 1) {
            startPage();
            showNotificationDialog();
            recoverPay();
            updateApp();
        }
        // Push initialisation runs whether or not this is a language-switch start.
        ReaderMessageReceiver.initMobPush(activity);
    }

    private void updateApp() {
        // The update payload is cached as JSON under "Update". An empty string skips both the
        // dialog and the splash image download.
        String update = ShareUtils.getString(activity, "Update", "");
        if (!TextUtils.isEmpty(update)) {
            AppUpdate appUpdate = gson.fromJson(update, AppUpdate.class);
            // Any non-zero status counts as an update. It sets isVersionUpdate, which initInfo
            // checks, and posts the dialog so it is shown after the current UI work.
            if (appUpdate.version_update.getStatus() != 0) {
                isVersionUpdate = true;
                binding.activityMainRadioGroup.post(() -> new UpAppDialogFragment(activity, appUpdate.version_update).show(getSupportFragmentManager(), "UpAppDialogFragment"));
            }
            // The splash image is downloaded whenever cached update data exists, whatever its
            // status.
            AppDownloadService.downLordSplashImage(appUpdate, activity);
        }
    }

    /**
     * Being sticky, this also receives an UpdateApp event posted before registration, and each
     * delivery starts a new update request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshMine(UpdateApp event) {
        new UpdateApp(activity).getRequestData(null);
    }

    public void showNotificationDialog() {
        int showCount = ShareUtils.getInt(activity, "ShowNotification", 0);
        // The count goes up on every call, so the dialog can appear only when the stored count is
        // 0, 10, 20 and so on, and only while the permission is not granted. Example: a stored 9
        // shows nothing and saves 10, and the next call with 10 shows the dialog and saves 11.
        if (showCount % 10 == 0 && !XXPermissions.isGranted(activity, "android.permission.NOTIFICATION_SERVICE")) {
            new NotificationDialog(activity).show(getSupportFragmentManager(), "NOTIFICATION");
        }
        ShareUtils.putInt(activity, "ShowNotification", showCount + 1);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Lets the tab helper react to the activity coming back from the stopped state.
        mainFragmentTabUtils.onRestart();
    }

    @Override
    public void onThemeChanged() {
        // Applies the new theme first. Each MineFragment and MainFragment is then told to restyle
        // itself, and the tab bar background is repainted with the new colour.
        activity.setTheme(SystemUtil.getTheme(this));
        for (Fragment fragment : fragmentArrayList) {
            StatusBarUtil.setStatusWithTheme(activity);
            if (fragment instanceof MineFragment) {
                MineFragment mineFragment = (MineFragment) fragment;
                mineFragment.onThemeChanged();
            } else if (fragment instanceof MainFragment) {
                MainFragment mainFragment = (MainFragment) fragment;
                mainFragment.onThemeChanged();
            }
        }
        binding.activityMainRadioGroup.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(WelfareCodeRefresh refresh) {
        MyToast.ToashSuccess(activity, refresh.tips);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redEnvelope(RefreshMine refresh) {
    }

    private void recoverPay() {
        try {
            // isMain is set before initPlay runs. Any exception from the payment setup or
            // pending-pay sync is swallowed, so initView carries on.
            isMain = true;
            initPlay();
            GoPay.syncPendingPay(activity);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent. The same intent is also
        // stored in the intent field.
        setIntent(intent);
        this.intent = intent;
    }
}
