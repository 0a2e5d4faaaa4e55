/*
 * Checks the reward-history screen against the local server. The test logs in and sends gift 1 for
 * book 104 through the raw HTTP client, then attaches RewardHistoryFragment to a bare activity and
 * polls until the list shows the gift's row. It then logs in again and posts a RefreshMine event,
 * expecting the fragment to reload and show its no-result view. The recursive shows helper
 * searches the list's view tree for the text.
 */
package com.brilavan.lite.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.AppTestRunner;
import com.brilavan.lite.AppTestSupport;
import com.brilavan.lite.R;
import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.fragment.RewardHistoryFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Reward history: a gift the user sent is listed from /reward/gift-log, and goes when another user logs in. */
@RunWith(AppTestRunner.class)
public class RewardHistoryTest {

    /**
     * Runs once before any test in the class, so the server is up before the first request.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * Depth-first search: a TextView matches on a substring of its text, a ViewGroup matches if
     * any descendant does, and any other view never matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().contains(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void sentGiftIsListed() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ApiTestSupport.login(host);
        ReaderParams params = new ReaderParams(host);
        params.putExtraParams("book_id", 104);
        params.putExtraParams("gift_id", 1);
        // A one-element array lets the anonymous listener set a flag that the lambda below can
        // read, since captured locals must be effectively final.
        boolean[] sent = new boolean[1];
        // Only success matters here; an error leaves sent false, so the wait below never sees it
        // become true.
        HttpUtils.getInstance().sendRequestRequestParams(host, "/reward/send", params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                sent[0] = true;
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
        // The gift has to be on the server before the fragment is added, or its first load would
        // not include it.
        AppTestSupport.waitFor("rewardhistory", () -> sent[0]);

        RewardHistoryFragment history = new RewardHistoryFragment();
        // commitNow runs the transaction synchronously, so getView below already returns the
        // created view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, history).commitNow();
        RecyclerView list = history.getView().findViewById(R.id.public_recycleview);
        AppTestSupport.waitFor("rewardhistory", () -> {
            // The list is measured and laid out on every poll, at a fixed 1080 by 1920, so that
            // rows bound since the last poll exist as children that shows can search.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getVisibility() == View.VISIBLE && shows(list, "Flower for The Ember Orchard");
        });

        // another user, who has sent nothing: the reload after login empties the list
        ApiTestSupport.login(host);
        // The fragment is expected to reload on this event; with the second user having sent
        // nothing, the reload leaves the list empty and the no-result view shown.
        EventBus.getDefault().post(new RefreshMine(1));
        AppTestSupport.waitFor("no rewards", () -> history.getView().findViewById(R.id.fragment_option_noresult).getVisibility() == View.VISIBLE);
    }
}
