/*
 * Sets up AppsFlyer attribution and deep-link handling. init turns off debug logging, initialises
 * the SDK with the app id from resources, subscribes a deep-link listener and then starts the SDK.
 * A found deep link records a media source once, stores the link with LinkJumpManager and, if the
 * main screen is already running, jumps to it at once. registerConversionListener passes app-open
 * attribution data to the caller's callback. On a conversion or attribution failure it opens
 * MainActivity if needed and then finishes the calling activity.
 */
package com.brilavan.lite.ui.link;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.ui.activity.MainActivity;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.utils.ShareUtils;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class AfUtils {

    /**
     * Receives the attribution map from onAppOpenAttribution.
     */
    public interface AfGetMap {
        void afGetMap(Map<String, String> conversionDataMap);
    }

    /**
     * AfUtils初始化
     *
     * @param application
     */
    public static void init(Application application) {
        AppsFlyerLib.getInstance().setDebugLog(false);
        AppsFlyerLib.getInstance().init(BWNApplication.applicationContext.getMyResources().getString(R.string.AF_APPID), null, application);

        // The listener is subscribed before start so that deep-link results from this launch reach
        // it.
        AppsFlyerLib.getInstance().subscribeForDeepLink(new DeepLinkListener() {
            @Override
            public void onDeepLinking(@NonNull @NotNull DeepLinkResult deepLinkResult) {
                DeepLinkResult.Status dlStatus = deepLinkResult.getStatus();
                if (dlStatus == DeepLinkResult.Status.FOUND) {
                    DeepLink deepLinkObj = deepLinkResult.getDeepLink();
                    try {
                        String url = deepLinkObj.getDeepLinkValue();
                        // The media source is written only while it is empty, so the first deep
                        // link wins; its value is the link value, an underscore and the media
                        // source, for example "abc" and "src" giving "abc_src".
                        if ((TextUtils.isEmpty(ShareUtils.getString(application, "media_source", "")))) {
                            ShareUtils.putString(application, "media_source", url + "_" + deepLinkObj.getMediaSource());
                        }
                        // An empty link value saves nothing and triggers no jump.
                        if (!TextUtils.isEmpty(url)) {
                            //保存地址,启动主界面后跳转对应地址
                            LinkJumpManager.getInstance().setLinkUrl(application, url);

                            // An immediate jump needs both a started main activity and a parsed
                            // link bean; otherwise only the stored URL remains.
                            if (BWNApplication.applicationContext.isMainActivityStartUp() && LinkJumpManager.getInstance().getLinkBean() != null) {
                                // No jump is made while the foreground activity is a ReadActivity.
                                if (!(BWNApplication.applicationContext.getActivity() instanceof ReadActivity)) {
                                    //启动主界面了，而且有更新的地址获取，那直接进行界面跳转
                                    SdkInitUtils.setLink(BWNApplication.applicationContext.getActivity(), LinkJumpManager.getInstance().getLinkBean());
                                }
                            }

                        }
                    } catch (Exception e) {
                        // Any exception raised while handling the link is logged with this fixed
                        // text and swallowed.
                        Log.i("httpkey=", "Custom param fruit_name was not found in DeepLink data");
                    }
                } else if (dlStatus == DeepLinkResult.Status.NOT_FOUND) {
                    Log.i("httpkey=", "Deep link not found");
                } else {
                    // Any status other than FOUND or NOT_FOUND is treated as an error, and its
                    // error text is logged.
                    String deepLinkResultError = deepLinkResult.getError().toString();
                    Log.i("httpkey=", "There was an error getting Deep Link data: " + deepLinkResultError);
                }
            }
        });


        AppsFlyerLib.getInstance().start(application);
    }


    /**
     * 注册AppsFlyer归因回调
     */
    public static void registerConversionListener(Activity activity, AfUtils.AfGetMap listener) {

        // Successful conversion data is ignored; only failures and app-open attribution take any
        // action.
        AppsFlyerLib.getInstance().registerConversionListener(activity, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionDataMap) {
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                // MainActivity is started only if it has not started yet, but the calling activity
                // is finished in either case.
                if (!BWNApplication.applicationContext.isMainActivityStartUp()) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
                //跳转界面
                activity.finish();
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                // The listener is called directly, so it must not be null.
                listener.afGetMap(attributionData);
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                if (!BWNApplication.applicationContext.isMainActivityStartUp()) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
                //跳转界面
                activity.finish();
            }
        });
    }
}
