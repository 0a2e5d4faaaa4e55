/*
 * An application class that sets up the app only in its main process. In order, it installs a
 * crash handler, opens the ObjectBox store, creates the notification channel and push
 * registration, configures permissions, registers the lifecycle listener and initialises an SDK.
 * The static instance gives other classes access to the store, the night-mode flag and the
 * lifecycle listener. The night-mode flag is kept in shared preferences and each change is
 * broadcast through EventBus. Memory callbacks are passed on to the lifecycle listener, and other
 * processes on Android P or later get their own WebView data directory.
 */
package com.brilavan.lite.base;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.XXPermissions;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.brilavan.lite.MyObjectBox;
import com.brilavan.lite.R;
import com.brilavan.lite.eventbus.UseNightModeEvent;
import com.brilavan.lite.net.OkHttp3;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.net.ResultCallback;
import com.brilavan.lite.ui.link.SdkInitUtils;
import com.brilavan.lite.ui.utils.Cockroach;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.cache.ClearCacheManager;

import io.objectbox.BoxStore;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class BWNApplication extends Application {
    /**
     * Set only in the main process, in onCreate. It stays null in other processes, so callers such
     * as the lifecycle listener depend on running in the main process.
     */
    public static BWNApplication applicationContext;
    private Resources resources;
    private BoxStore boxStore;
    private FragmentActivity activity;
    private ActivityLifecycleListener activityLifecycleListener;
    private boolean IsMainActivityStartUp;

    private void createNotificationChannel() {

        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel channel = new NotificationChannel("com.brilavan.lite", getResources().getString(R.string.appName), NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("notification");
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.enableVibration(true);
            // The pattern alternates off and on durations in milliseconds: no delay, a 180 ms
            // buzz, an 80 ms pause, then a 120 ms buzz.
            channel.setVibrationPattern(new long[]{0,180,80,120});//震动

            //注册通道
            notificationManager.createNotificationChannel(channel);
        }
    }
    /**
     * Everything runs inside one try, so a failure in any step silently skips all later ones. For
     * example, if ObjectBox fails to build twice, the push setup, the permission settings, the
     * listener and the SDK init never run, and getActivityLifecycleListener returns null.
     */
    private void initApp() {
        try {
            Cockroach.install((thread, e1) -> {});
            initMyObjectBox();
            initCloudChannel(this);
            XXPermissions.setDebugMode(false);//调试
            XXPermissions.setScopedStorage(true);
            // The constructor posts the previous session's active time straight away, and the
            // listener must exist before it can be registered.
            activityLifecycleListener = new ActivityLifecycleListener(this);
            registerActivityLifecycleCallbacks(activityLifecycleListener);
            SdkInitUtils.init(this);

        } catch (Throwable e) {
            // 初始化失败时忽略
        }
    }

    private void initCloudChannel(Context context) {
        createNotificationChannel();
        MobSDK.submitPolicyGrantResult(true);
        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(String registrationId) {
                // The id is stored even when it is empty, but it is synced to the server only when
                // it is non-empty.
                ShareUtils.putString(BWNApplication.this, "PUSH_TOKEN", registrationId);
                if (!TextUtils.isEmpty(registrationId))
                    syncDeviceID(registrationId);
            }
        });
    }

    /**
     * When the build fails, all ObjectBox cache is cleared, at most once per install, guarded by
     * a boolean stored under the key below, and the build is retried once. A second failure
     * propagates to initApp.
     */
    private void initMyObjectBox() {
        try {
            // This relies on applicationContext, which onCreate sets before calling initApp.
            boxStore = MyObjectBox.builder()
                    .androidContext(applicationContext)
                    .build();

        } catch (Throwable e) {
            String key = "1.0.5";
            if (!ShareUtils.getBoolean(this, key, false)) {
                ClearCacheManager.clearObjectBoxAllCache(applicationContext);
                ShareUtils.putBoolean(this, key, true);
            }
            boxStore = MyObjectBox.builder()
                    .androidContext(applicationContext)
                    .build();
        }
    }

    public static void setApplicationContext(BWNApplication applicationContext) {
        BWNApplication.applicationContext = applicationContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 获取当前进程名
            String processName = getProcessName(this);
            // 判断当前进程是否为主进程，不是则给WebView目录添加单独的后缀名
            if (!"com.brilavan.lite".equals(processName)) {
                // Since Android P, processes of the same app may not share a WebView data
                // directory, so each non-main process uses its process name as a suffix.
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public ActivityLifecycleListener getActivityLifecycleListener() {
        return activityLifecycleListener;
    }

    public BoxStore getBoxStore() {
        return boxStore;
    }

    public Resources getMyResources() {
        // The resources are fetched on first use and reused after that.
        if (resources == null) {
            resources = this.getResources();
        }
        return resources;
    }

    /**
     * 获取进程名称
     */
    public String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        int myPid = android.os.Process.myPid();
        // The running processes are scanned for the one whose pid matches this process. The method
        // returns null if the context is null or no process matches.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == myPid) {
                return processInfo.processName;
            }
        }
        return null;
    }

    public boolean isMainActivityStartUp() {
        return IsMainActivityStartUp;
    }

    /**
     * 启用日夜间模式
     */
    public boolean isUseNightMode() {
        String key = "UseNightMode";
        return ShareUtils.getBoolean(this, key, false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 只在主进程中初始化
        String processName = getProcessName(BWNApplication.this);
        // A null process name also fails this check, so nothing is initialised and
        // applicationContext stays null.
        if ("com.brilavan.lite".equals(processName)) {
            setApplicationContext(this);
            initApp();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Both checks are needed because the instance is null outside the main process, and the
        // listener is null if initApp failed before creating it.
        if (applicationContext != null && applicationContext.getActivityLifecycleListener() != null) {
            applicationContext.getActivityLifecycleListener().onLowMemory();
        }
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (applicationContext != null && applicationContext.getActivityLifecycleListener() != null) {
            applicationContext.getActivityLifecycleListener().onTrimMemory(level);
        }
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setBoxStore(BoxStore boxStore) {
        this.boxStore = boxStore;
    }

    public void setMainActivityStartUp(boolean mainActivityStartUp) {
        IsMainActivityStartUp = mainActivityStartUp;
    }

    /**
     * 设置日夜间模式
     */
    public boolean setUseNightMode() {
        // The stored flag is read, negated, saved and broadcast. For example, a stored false
        // becomes true, is posted in a UseNightModeEvent, and true is returned.
        boolean isUseNightMode = !isUseNightMode();
        String key = "UseNightMode";
        ShareUtils.putBoolean(this, key, isUseNightMode);
        EventBus.getDefault().post(new UseNightModeEvent(isUseNightMode));
        return isUseNightMode;
    }
    /**
     * 同步设备ID
     */
    public void syncDeviceID(String PUSH_TOKEN) {
        // A null argument falls back to the stored push token, while an empty token results in no
        // request at all.
        if (PUSH_TOKEN == null)
            PUSH_TOKEN = ShareUtils.getString(this, "PUSH_TOKEN", "");

        if (!TextUtils.isEmpty(PUSH_TOKEN)) {
            MyToast.Log("PUSH_TOKEN", PUSH_TOKEN);

            ReaderParams params = new ReaderParams(getBaseContext());
            params.putExtraParams("device_id", PUSH_TOKEN);
            // Both callbacks are empty, so the result of the sync is neither checked nor retried.
            OkHttp3.getInstance(getBaseContext()).postAsyncHttp("/user/sync-device", params.generateParamsJson(), new ResultCallback() {
                @Override
                public void onFailure(Request request, Exception e) {

                }

                @Override
                public void onResponse(String response) {

                }
            });
        }

    }


}
