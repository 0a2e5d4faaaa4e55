package com.brilavan.lite.net;

import com.brilavan.lite.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.brilavan.lite.utils.UserUtils;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import apistub.ApiServer;

/** HttpUtils against the API stand-in on loopback (the port of the apiUrl string). */
@RunWith(AppTestRunner.class)
public class HttpUtilsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
    }

    /** Sends one request and runs the main looper until the listener has been called: {data, error, "main"?}. */
    private static String[] call(Activity activity, String path) throws InterruptedException {
        String[] result = new String[3];
        HttpUtils.getInstance().sendRequestRequestParams(activity, path, new ReaderParams(activity).generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                result[0] = response;
                result[2] = String.valueOf(Looper.myLooper() == Looper.getMainLooper());
            }

            @Override
            public void onErrorResponse(String error) {
                result[1] = error;
                result[2] = String.valueOf(Looper.myLooper() == Looper.getMainLooper());
            }
        });
        for (long end = System.currentTimeMillis() + 10000; result[2] == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    @Test
    public void deviceLoginThenUserIndex() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserUtils.putToken(activity, "");
        String[] login = call(activity, "/user/device-login");
        assertNull(login[1]);
        assertEquals("true", login[2]);
        JSONObject user = new JSONObject(login[0]);
        UserUtils.putToken(activity, user.getString("user_token"));

        String[] index = call(activity, "/user/index");
        assertEquals("true", index[2]);
        JSONObject info = new JSONObject(index[0]);
        assertEquals(user.getString("uid"), info.getString("uid"));
        assertEquals("Reader" + user.getString("uid"), info.getString("nickname"));
        // the wallet shows the user's own balance: Coins, then Bonus
        assertEquals(String.valueOf(info.getLong("gold")), info.getJSONArray("asset_items").getJSONObject(0).getString("value"));
        assertEquals(String.valueOf(info.getLong("silver")), info.getJSONArray("asset_items").getJSONObject(1).getString("value"));
        assertEquals(0, info.getInt("is_vip"));
    }

    @Test
    public void errorReplyReachesOnErrorResponse() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserUtils.putToken(activity, "");
        String[] index = call(activity, "/user/index");
        assertNull(index[0]);
        assertEquals("Please log in first", index[1]);
        assertTrue(Boolean.parseBoolean(index[2]));
    }
}
