/*
 * Measures how long the app stays in the foreground and reports that time to the server, and dims
 * the screen in night mode. Resume and pause events keep a count of foreground activities. When
 * the count drops to zero, the time is saved under "LAST_TIME". Each session start is saved under
 * "START_TIME". A finished session is posted when this listener is constructed, or when the app
 * resumes after more than three seconds away. The memory callbacks are forwarded by the
 * application and only log.
 */
package com.brilavan.lite.base;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Bundle;

import com.brilavan.lite.net.OkHttp3;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.net.ResultCallback;
import com.brilavan.lite.ui.read.util.BrightnessUtil;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.ShareUtils;

import okhttp3.Request;

public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public ActivityLifecycleListener(Context context) {
        uploadactiveTime(context);
    }

    /**
     * Both stored times must be positive, and the last time must be later than the start. For
     * example, START_TIME 1000 and LAST_TIME 1600 post an active_time of 600 seconds. The stored
     * pair is reset whatever the request's outcome, so each session is posted at most once and a
     * failed post is not retried.
     */
    private void uploadactiveTime(Context context) {
        final long last_time = ShareUtils.getLong(context, "LAST_TIME", 0);
        final long start_time = ShareUtils.getLong(context, "START_TIME", 0);
        if (last_time > 0 && start_time>0) {
            final long active_time = last_time - start_time;
            if (active_time > 0) {
                ReaderParams params = new ReaderParams(context);
                params.putExtraParams("active_time", active_time);
                OkHttp3.getInstance(context).postAsyncHttp("/user/up-active-time", params.generateParamsJson(), new ResultCallback() {
                    @Override
                    public void onFailure(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {

                    }
                });

            }
        }
        ShareUtils.putLong(context, "LAST_TIME", 0);
        ShareUtils.putLong(context, "START_TIME",  System.currentTimeMillis() / 1000);
    }

    /**
     * Epoch seconds when the foreground count last reached zero; 0 means there is no pending gap
     * to check.
     */
    private long lastTime = 0;
    /**
     * Resumed activities minus paused ones; zero means no activity is in the foreground.
     */
    private int appCount = 0;
    /**
     * Compared against a difference in seconds, so the gap threshold is three seconds.
     */
    private final int  minute= 3;


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (BWNApplication.applicationContext.isUseNightMode()) {//夜间模式
            //防止亮度太亮刺眼
            int light = BrightnessUtil.getScreenBrightness();
            // Taking the minimum means the brightness can only be lowered here, never raised.
            BrightnessUtil.setBrightness(activity, Math.min(light, BrightnessUtil.DefNightBrightness));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {



    }


    @Override
    public void onActivityPaused(Activity activity) {
        // When switching activities, Android pauses the old one before resuming the new one. The
        // count therefore briefly hits zero and records a time, but the following resume normally
        // comes within the threshold and uploads nothing.
        appCount--;
        if (appCount == 0) {
            lastTime = System.currentTimeMillis() / 1000;
            ShareUtils.putLong(activity, "LAST_TIME", lastTime);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        appCount++;
        long now = System.currentTimeMillis() / 1000;
        long last_time=lastTime;
        // If the app was backgrounded at 1000 and resumes at 1005, then 5 > 3 and the session is
        // uploaded; a resume at 1002 is not. lastTime is cleared first, so one gap triggers only
        // one upload.
        if (last_time > 0 && now - last_time > minute) {
            lastTime= 0;
            uploadactiveTime(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    public void onLowMemory() {
        MyToast.Log("app_dark_mode", "onLowMemory---应用走了finish");
    }

    /**
     * The cases fall through from RUNNING_MODERATE to MODERATE, logging every level below the one
     * received, and then break. COMPLETE goes straight to the logging after the switch, UI_HIDDEN
     * resets the count and returns, and any other level returns silently.
     */
    public void onTrimMemory(int level) {
        // 各级别依次向下贯穿，记录所有更低的级别
        switch (level) {
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
                MyToast.Log("onTrimMemory", "TRIM_MEMORY_RUNNING_MODERATE");
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
                MyToast.Log("onTrimMemory", "TRIM_MEMORY_RUNNING_LOW");
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
                MyToast.Log("onTrimMemory", "TRIM_MEMORY_RUNNING_CRITICAL");
            case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
                MyToast.Log("onTrimMemory", "TRIM_MEMORY_BACKGROUND");
            case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
                MyToast.Log("onTrimMemory", "TRIM_MEMORY_MODERATE");
            case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
                break;
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
                // Forcing the count to zero means the next resume restarts it from 1, whatever
                // pause and resume imbalance came before.
                appCount=0;
                MyToast.Log("onTrimMemory", "TRIM_MEMORY_UI_HIDDEN");
                return;
            default:
                return;
        }
        if (appCount == 0) {
            MyToast.Log("app_dark_mode", "应用走了finish");
        }
        MyToast.Log("onTrimMemory", "TRIM_MEMORY_COMPLETE");
    }

}
