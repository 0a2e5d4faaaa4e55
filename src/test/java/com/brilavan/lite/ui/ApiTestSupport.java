package com.brilavan.lite.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.utils.UserUtils;

import org.json.JSONObject;

import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/** The API stand-in in-process, and waiting for the app's answers on the main looper. */
final class ApiTestSupport {
    private ApiTestSupport() {
    }

    /** A server another sandbox of this run started already answers on the port. */
    static void startServer() throws Exception {
        try {
            ApiServer.start(ApiServer.DEFAULT_PORT);
        } catch (java.net.BindException e) {
            // the port's server is the one started earlier in this JVM
        }
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Logs a new device user in through the app's HttpUtils and keeps its token. */
    static void login(Activity activity) throws Exception {
        UserUtils.putToken(activity, "");
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("udid", "test-" + System.nanoTime());
        String[] token = new String[1];
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/user/device-login", params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                try {
                    token[0] = new JSONObject(response).getString("user_token");
                } catch (Exception e) {
                    token[0] = "";
                }
            }

            @Override
            public void onErrorResponse(String error) {
                token[0] = "";
            }
        });
        waitFor(() -> token[0] != null);
        UserUtils.putToken(activity, token[0]);
    }
}
