/*
 * Logs a new device user in through the app's own HttpUtils and stores the returned user_token,
 * for UI tests that need a signed-in account.
 */
package com.brilavan.lite.ui;

import android.app.Activity;

import com.brilavan.lite.AppTestSupport;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.utils.UserUtils;

import org.json.JSONObject;


/** A logged-in user for the ui tests that need one. */
final class ApiTestSupport {
    /**
     * Only static helpers, so no instances.
     */
    private ApiTestSupport() {
    }

    /** Logs a new device user in through the app's HttpUtils and keeps its token. */
    static void login(Activity activity) throws Exception {
        UserUtils.putToken(activity, "");
        ReaderParams params = new ReaderParams(activity);
        // The nanoTime suffix gives each call its own udid, so repeated logins do not reuse one
        // device id.
        params.putExtraParams("udid", "test-" + System.nanoTime());
        String[] token = new String[1];
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/user/device-login", params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                try {
                    token[0] = new JSONObject(response).getString("user_token");
                } catch (Exception e) {
                    // A reply without user_token, like an error reply, stores "", which ends the
                    // wait; that empty token is then saved.
                    token[0] = "";
                }
            }

            @Override
            public void onErrorResponse(String error) {
                token[0] = "";
            }
        });
        AppTestSupport.waitFor("login", () -> token[0] != null);
        UserUtils.putToken(activity, token[0]);
    }
}
