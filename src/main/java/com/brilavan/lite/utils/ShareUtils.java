package com.brilavan.lite.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences helpers. App state lives in "config"; reading settings written with
 * putSetBoolean (e.g. "AUTOBUY") live in "setting"; values tied to the user (e.g. "invite_code")
 * live in "user".
 */
public class ShareUtils {
    private static final String CONFIG = "config";
    private static final String SETTING = "setting";
    private static final String USER = "user";

    private static SharedPreferences get(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return get(context, CONFIG).getString(key, defValue);
    }

    /** A null value removes the key. */
    public static void putString(Context context, String key, String value) {
        get(context, CONFIG).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return get(context, CONFIG).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        get(context, CONFIG).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return get(context, CONFIG).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        get(context, CONFIG).edit().putBoolean(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return get(context, CONFIG).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        get(context, CONFIG).edit().putLong(key, value).apply();
    }

    public static boolean getSetBoolean(Context context, String key, boolean defValue) {
        return get(context, SETTING).getBoolean(key, defValue);
    }

    public static void putSetBoolean(Context context, String key, boolean value) {
        get(context, SETTING).edit().putBoolean(key, value).apply();
    }

    public static void putUserString(Context context, String key, String value) {
        get(context, USER).edit().putString(key, value).apply();
    }
}
