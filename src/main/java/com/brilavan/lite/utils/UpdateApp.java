package com.brilavan.lite.utils;

import android.app.Activity;

import com.brilavan.lite.model.AppUpdate;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Asks the server for the app's settings and version state ("/app/config"), keeps the answer in
 * the preference "Update" (MainActivity and Constant read it there) and the few plain values other
 * screens read ("online_service", "USE_AD_VIDEO_TEXT", "USE_AD_VIDEO_TIME").
 */
public class UpdateApp {

    /**
     * Set once the request has ended, answered or not: the splash may then finish.
     */
    public boolean isIntoNext;
    private final Activity activity;

    public UpdateApp(Activity activity) {
        this.activity = activity;
    }

    /**
     * updateAppInterface may be null; it gets the version status (as text) and the settings.
     */
    public void getRequestData(UpdateAppInterface updateAppInterface) {
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/app/config", new ReaderParams(activity).generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                ShareUtils.putString(activity, "Update", response);
                JsonObject setting = JsonParser.parseString(response).getAsJsonObject().getAsJsonObject("system_setting");
                ShareUtils.putString(activity, "online_service", setting.get("online_service").getAsString());
                ShareUtils.putString(activity, "USE_AD_VIDEO_TEXT", setting.get("ad_video_text").getAsString());
                ShareUtils.putInt(activity, "USE_AD_VIDEO_TIME", setting.get("ad_video_time").getAsInt());
                AppUpdate appUpdate = HttpUtils.getGson().fromJson(response, AppUpdate.class);
                isIntoNext = true;
                if (updateAppInterface != null) {
                    updateAppInterface.Next(String.valueOf(appUpdate.version_update.getStatus()), appUpdate);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                isIntoNext = true;
            }
        });
    }

    public interface UpdateAppInterface {
        void Next(String appStatus, AppUpdate data);
    }
}
