/*
 * Builds the settings screen from stored preferences and sends clicks on its rows to one handler.
 * initView sets the two switches from their stored values and then wires their listeners. It keeps
 * the eight rows and their titles in lists, and routes every row plus the logout button to
 * onSettingClick, which opens the matching screen or acts at once. openGooglePlay and Auto_sub are
 * public statics that take the activity as an argument; Auto_sub reports back through
 * AutoSubCallback. The dark-mode label follows the stored mode at start and DarkModeRefresh events
 * after that.
 */
package com.brilavan.lite.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivitySettingBinding;
import com.brilavan.lite.eventbus.DarkModeRefresh;
import com.brilavan.lite.eventbus.RefreshUserInfo;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.SystemUtil;
import com.brilavan.lite.utils.UserUtils;
import com.brilavan.lite.utils.cache.BitmapCache;
import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Settings: auto-buy and night-reading switches, dark mode, language, notifications, shelf
 * backup, cache clearing, rating in Google Play and logging out.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    /**
     * Kept in the same order as titles. Both lists are used by onThemeChanged, and rows also
     * receive the click handler.
     */
    private List<View> rows;
    private List<TextView> titles;

    /**
     * Opens this app's page in the Play Store app; without it only a toast is shown.
     */
    public static void openGooglePlay(Activity activity) {
        // The intent is pinned to the Play Store package, so it is only started when that app is
        // installed.
        if (SystemUtil.checkAppInstalled(activity, "com.android.vending")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
        } else {
            MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.SettingsActivity_nomark));
        }
    }

    /**
     * Sends the stored "AUTOBUY" choice to the server. The callback gets that choice once the
     * server took it, and false when the request failed.
     */
    public static void Auto_sub(Activity activity, AutoSubCallback callback) {
        // Reads the stored choice, which defaults to on, and sends it as 1 or 0.
        boolean autoBuy = ShareUtils.getSetBoolean(activity, "AUTOBUY", true);
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("auto_sub", autoBuy ? 1 : 0);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/user/auto-sub", params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String data) {
                // On success the callback gets the value that was sent, on failure false; so false
                // means either "off" or "failed".
                callback.onResult(autoBuy);
            }

            @Override
            public void onErrorResponse(String msg) {
                callback.onResult(false);
            }
        });
    }

    @Override
    public int initContentView() {
        fullScreen = true;
        hasTopBar = true;
        titleResId = R.string.app_set;
        return 0;
    }

    @Override
    protected ActivitySettingBinding createBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        rows = Arrays.asList(binding.activitySettingsAutoMaleLayout, binding.activitySettingsNightModeLayout,
                binding.activitySettingsDarkModeLayout, binding.activitySettingsLanguageLayout,
                binding.activitySettingsSwitchNotifyLayout, binding.activitySettingsBackupsLayout,
                binding.activitySettingsClearCacheLayout, binding.activitySettingsSupportLayout);
        titles = Arrays.asList(binding.activitySettingsAutoMaleTitle, binding.activitySettingsNightModeTitle,
                binding.activitySettingsDarkModeTitle, binding.activitySettingsLanguageTitle,
                binding.activitySettingsSwitchNotifyTitle, binding.activitySettingsBackupsTitle,
                binding.activitySettingsClearCacheTitle, binding.activitySettingsSupportTitle);
        // Both switches get their state before their listeners, so setting it sends nothing.
        binding.activitySettingsAuto.setChecked(ShareUtils.getSetBoolean(activity, "AUTOBUY", true));
        // The choice is stored before Auto_sub reads it back, and the callback's result is ignored
        // here.
        binding.activitySettingsAuto.setOnCheckedChangeListener((view, isChecked) -> {
            ShareUtils.putSetBoolean(activity, "AUTOBUY", isChecked);
            Auto_sub(activity, result -> {
            });
        });
        binding.activitySettingsNightModeSwitchButton.setChecked(BWNApplication.applicationContext.isUseNightMode());
        // isChecked is not passed on; the application call takes no argument.
        binding.activitySettingsNightModeSwitchButton.setOnCheckedChangeListener((view, isChecked) -> BWNApplication.applicationContext.setUseNightMode());
        // The mode is read from "dark_mode" and is 0 (follow system) when unset.
        setDarkModeText(ShareUtils.getInt(activity, "dark_mode", 0));
        // Whether logout shows is decided once, when the screen opens.
        binding.activitySettingsLogout.setVisibility(UserUtils.isLogin(activity) ? View.VISIBLE : View.GONE);
        // Rows without a branch in onSettingClick, namely the auto-buy and night-mode rows, do
        // nothing when clicked.
        for (View row : rows) {
            row.setOnClickListener(this::onSettingClick);
        }
        binding.activitySettingsLogout.setOnClickListener(this::onSettingClick);
    }

    private void onSettingClick(View view) {
        int id = view.getId();
        if (id == R.id.activity_settings_dark_mode_layout) {
            startActivity(new Intent(activity, DarkModeActivity.class));
        } else if (id == R.id.activity_settings_language_layout) {
            startActivity(new Intent(activity, LanguageSwitchActivity.class));
        } else if (id == R.id.activity_settings_switch_notify_layout) {
            startActivity(new Intent(activity, NotifyManagerActivity.class));
        } else if (id == R.id.activity_settings_backups_layout) {
            // The shelf is backed up to the account, so a guest is sent to log in first.
            if (LoginUtils.goToLogin(activity)) {
                startActivity(new Intent(activity, BackupActivity.class));
            }
        } else if (id == R.id.activity_settings_clear_cache_layout) {
            // Image caches only: the shelf and reading data in ObjectBox stay.
            Glide.get(activity).clearMemory();
            new Thread(() -> Glide.get(BWNApplication.applicationContext).clearDiskCache()).start();
            BitmapCache.getInstance().clearCache();
            // The toast appears without waiting for the disk clearing to finish.
            MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.SettingsActivity_clearSeccess));
        } else if (id == R.id.activity_settings_support_layout) {
            openGooglePlay(activity);
        } else if (id == R.id.activity_settings_logout) {
            // Logout empties the stored token and UID, posts RefreshUserInfo(true) for
            // subscribers, and closes the page.
            UserUtils.putToken(activity, "");
            UserUtils.putUID(activity, "");
            EventBus.getDefault().post(new RefreshUserInfo(true));
            finish();
        }
    }

    /**
     * 0 follows the system, 1 is ordinary and 2 is dark, as DarkModeActivity stores them.
     */
    private void setDarkModeText(int mode) {
        // Any other value, for example 5, shows the follow-system text.
        int resId = mode == 1 ? R.string.DarkModeActivity_ordinary_mode
                : mode == 2 ? R.string.DarkModeActivity_drak_mode_close : R.string.DarkModeActivity_with_system;
        binding.activitySettingsDarkModeText.setText(LanguageUtil.getString(activity, resId));
    }

    /**
     * DarkModeActivity posts the new mode before storing it, so the event's value is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDarkModeRefresh(DarkModeRefresh darkModeRefresh) {
        setDarkModeText(darkModeRefresh.mode);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initInfo(String json) {
    }

    @Override
    public void onThemeChanged() {
        // Theme and status bar are set first, then the colors of the bar, the rows and the titles.
        activity.setTheme(SystemUtil.getTheme(activity));
        StatusBarUtil.setFitsSystemWindows(activity, !SystemUtil.isAppDarkMode(activity));
        binding.activitySettingsLayout.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        topBarLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        ColorsUtil.setTintColor((ImageView) binding.getRoot().findViewById(R.id.public_sns_topbar_back_img), ColorsUtil.getFontWhiteOrBlackColor(activity));
        titleView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        // Each row gets the theme's background and each title the font color. The logout button is
        // in neither list, so it is colored separately.
        for (View row : rows) {
            row.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        }
        for (TextView title : titles) {
            title.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        }
        binding.activitySettingsLogout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
    }

    /**
     * One-method callback that receives Auto_sub's outcome.
     */
    public interface AutoSubCallback {
        void onResult(boolean result);
    }
}
