package com.brilavan.lite.utils;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * The signed-in user: a user is logged in while a token is stored (a guest login stores one too).
 */
public class UserUtils {

    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(getToken(context));
    }

    public static String getToken(Context context) {
        return ShareUtils.getString(context, "user_token", "");
    }

    public static void putToken(Context context, String token) {
        ShareUtils.putString(context, "user_token", token);
    }

    public static String getUID(Context context) {
        return ShareUtils.getString(context, "uid", "");
    }

    public static void putUID(Context context, String uid) {
        ShareUtils.putString(context, "uid", uid);
    }

    /** A random id made on first use and kept for the install, identifying the device. */
    public static String getUUID(Context context) {
        String uuid = ShareUtils.getString(context, "uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            ShareUtils.putString(context, "uuid", uuid);
        }
        return uuid;
    }

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    public static String MD5(String string) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
