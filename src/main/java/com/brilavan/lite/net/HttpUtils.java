package com.brilavan.lite.net;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.utils.LanguageUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Request;

/**
 * Posts through OkHttp3 and unwraps the server's envelope {"code":..,"msg":..,"data":..}: code 0
 * hands data to onResponse (a JSON text, the string itself for a string, "" for none), any other
 * code hands msg to onErrorResponse. Both run on the main thread; a null listener gets nothing.
 */
public class HttpUtils {

    private static HttpUtils httpUtils;
    private static Gson gson;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static HttpUtils getInstance() {
        if (httpUtils == null) {
            synchronized (HttpUtils.class) {
                if (httpUtils == null) {
                    httpUtils = new HttpUtils();
                }
            }
        }
        return httpUtils;
    }

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public void sendRequestRequestParams(Activity activity, String url, String json, final ResponseListener responseListener) {
        OkHttp3.getInstance(activity).postAsyncHttp(url, json, new ResultCallback() {
            @Override
            public void onResponse(String result) {
                JsonObject envelope = JsonParser.parseString(result).getAsJsonObject();
                if (envelope.get("code").getAsInt() == 0) {
                    JsonElement data = envelope.get("data");
                    String text = data == null || data.isJsonNull() ? ""
                            : data.isJsonPrimitive() ? data.getAsString() : data.toString();
                    deliver(responseListener, true, text);
                } else {
                    JsonElement msg = envelope.get("msg");
                    deliver(responseListener, false, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
                deliver(responseListener, false, LanguageUtil.getString(BWNApplication.applicationContext, R.string.splashactivity_nonet));
            }
        });
    }

    /**
     * The one caller (RewardProgressLayout) passes "" as the extra string; the request is the same
     * as without it.
     */
    public void sendRequestRequestParams(Activity activity, String url, String json, String tag, ResponseListener responseListener) {
        sendRequestRequestParams(activity, url, json, responseListener);
    }

    /**
     * Drops the answers not yet handed to their listeners (MainActivity calls it when it finishes).
     */
    public void onCancel() {
        handler.removeCallbacksAndMessages(null);
    }

    private void deliver(final ResponseListener responseListener, final boolean ok, final String text) {
        if (responseListener == null) {
            return;
        }
        handler.post(() -> {
            if (ok) {
                responseListener.onResponse(text);
            } else {
                responseListener.onErrorResponse(text);
            }
        });
    }

    public interface ResponseListener {
        void onResponse(String response);

        void onErrorResponse(String error);
    }
}
