// Stand-in for MobPush's intent helpers (not served by any registry): the stand-in push delivers nothing,
// so no intent carries a push payload.
package com.mob.pushsdk;

import android.content.Intent;

import org.json.JSONArray;

public class MobPushUtils {

    public static JSONArray parseSchemePluginPushIntent(Intent intent) {
        return new JSONArray();
    }

    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        return new JSONArray();
    }
}
