package com.brilavan.lite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.brilavan.lite.AppTestRunner;
import com.brilavan.lite.AppTestSupport;
import com.brilavan.lite.ui.activity.BookInfoActivity;
import com.brilavan.lite.ui.activity.TaskCenterActivity;
import com.brilavan.lite.ui.bwad.AdHttp;
import com.brilavan.lite.ui.bwad.BaseAd;
import com.brilavan.lite.ui.bwad.GoogleAdMobSDK;
import com.brilavan.lite.ui.bwad.TTAdShow;
import com.brilavan.lite.ui.utils.IntentClickSkipUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;

/** Ads: the server's image ad, an SDK ad that never fills, the rewarded video that grants nothing. */
@RunWith(AppTestRunner.class)
public class AdTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    /** J20: an image ad shows and opens its target; an SDK ad that does not fill leaves no slot; no ad at a place with ads off. */
    @Test
    public void imageAdNoFillAndNoAd() throws Exception {
        TaskCenterActivity activity = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        FrameLayout slot = new FrameLayout(activity);
        activity.setContentView(slot);
        BaseAd image = new BaseAd("1");
        image.ad_type = 1;
        image.ad_image = "http://127.0.0.1:" + ApiServer.DEFAULT_PORT + "/img/wide/1.png";
        image.skip_type = IntentClickSkipUtils.ACTION_BOOK;
        image.skip_content = "101";
        image.setAd(activity, slot, 1);
        assertEquals(1, slot.getChildCount());
        Thread.sleep(450);
        slot.getChildAt(0).performClick();
        AppTestSupport.next(BookInfoActivity.class);

        FrameLayout sdkSlot = new FrameLayout(activity);
        activity.setContentView(sdkSlot);
        BaseAd sdk = new BaseAd("12");
        sdk.ad_type = 2;
        sdk.ad_android_key = "native-key";
        sdk.lordSdkAD(activity, sdkSlot, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, sdkSlot.getChildCount());

        List<BaseAd> got = new ArrayList<>();
        boolean[] answered = new boolean[1];
        AdHttp.getWebViewAD(activity, 1, 12, ad -> {
            answered[0] = true;
            if (ad != null) got.add(ad);
        });
        AppTestSupport.waitFor("ad answer", () -> answered[0]);
        assertTrue(got.isEmpty());
    }

    /** J21: with ads off the reward is refused at once; a rewarded video that does not fill grants nothing. */
    @Test
    public void rewardNotGranted() throws Exception {
        TaskCenterActivity activity = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        String[] reward = new String[2];
        TTAdShow.loadRewardAd(activity, 17, (result, msg) -> {
            reward[0] = String.valueOf(result);
            reward[1] = msg;
        });
        assertEquals("false", reward[0]);
        assertEquals("", reward[1]);

        boolean[] granted = new boolean[1];
        new GoogleAdMobSDK(activity, "reward-key", "17", (result, msg) -> granted[0] = true).loadRewardVideoAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(granted[0]);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
