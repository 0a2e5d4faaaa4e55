package com.brilavan.lite.net;

import android.content.Context;
import android.content.pm.PackageManager;

import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The body of every request: the common parameters (login token, device id, language, platform,
 * app version) plus the extras a caller puts, all as strings in one JSON object.
 */
public class ReaderParams {

    private ReaderNameValuePair pair;

    public ReaderParams(Context context) {
        pair = new ReaderNameValuePair();
        pair.put("token", UserUtils.getToken(context));
        pair.put("udid", UserUtils.getUUID(context));
        pair.put("lang", LanguageUtil.getLANGUAGE(context));
        pair.put("os", "android");
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        pair.put("version", version == null ? "" : version);
    }

    public void putExtraParams(String key, String value) {
        pair.put(key, value);
    }

    public void putExtraParams(String key, int value) {
        pair.put(key, String.valueOf(value));
    }

    public void putExtraParams(String key, long value) {
        pair.put(key, String.valueOf(value));
    }

    public String generateParamsJson() {
        return pair.toJson();
    }

    /**
     * The same parameters as a map, for a URL query (web payment).
     */
    public Map<String, String> generateParamsJson2() {
        return new HashMap<>(pair.getMap());
    }

    public void destroy() {
        pair.destroy();
    }
}
