package com.brilavan.lite.net;

import android.app.Activity;
import android.text.TextUtils;

import com.brilavan.lite.utils.ShareUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the main pages' data ahead (from the splash) and keeps the last answer per key:
 * "storeChannel" = the store's channels, "Mine" = the user page. Answers are also kept in the
 * preferences under the key, so a start without a connection still has the last ones.
 */
public class MainHttpTask {

    private static MainHttpTask mainHttpTask;
    private final Map<String, String> resultMap = new HashMap<>();
    private final Map<String, String> pathMap = new HashMap<>();

    private MainHttpTask() {
        pathMap.put("storeChannel", "/store/channel");
        pathMap.put("Mine", "/user/index");
    }

    public static MainHttpTask getInstance() {
        if (mainHttpTask == null) {
            synchronized (MainHttpTask.class) {
                if (mainHttpTask == null) {
                    mainHttpTask = new MainHttpTask();
                }
            }
        }
        return mainHttpTask;
    }

    public void InitHttpData(Activity activity) {
        for (String key : pathMap.keySet()) {
            httpData(activity, key, null);
        }
    }

    /**
     * cacheFlag false: a kept answer is handed over at once, else the server is asked. cacheFlag
     * true (a page that already showed data): the server is asked again.
     */
    public void getResultString(Activity activity, boolean cacheFlag, String key, GetHttpData getHttpData) {
        String result = resultMap.get(key);
        if (result == null) {
            result = ShareUtils.getString(activity, key, "");
        }
        if (!cacheFlag && !TextUtils.isEmpty(result)) {
            getHttpData.getHttpData(result);
            return;
        }
        httpData(activity, key, getHttpData);
    }

    private void httpData(Activity activity, String key, GetHttpData getHttpData) {
        HttpUtils.getInstance().sendRequestRequestParams(activity, pathMap.get(key), new ReaderParams(activity).generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                resultMap.put(key, response);
                ShareUtils.putString(activity, key, response);
                if (getHttpData != null) {
                    getHttpData.getHttpData(response);
                }
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    public void clean() {
        resultMap.clear();
    }

    public interface GetHttpData {
        void getHttpData(String result);
    }
}
