package com.brilavan.lite.ui;

import static com.brilavan.lite.AppTestSupport.next;
import static com.brilavan.lite.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.AppTestRunner;
import com.brilavan.lite.AppTestSupport;
import com.brilavan.lite.R;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.ui.activity.BookInfoActivity;
import com.brilavan.lite.ui.activity.MainActivity;
import com.brilavan.lite.ui.activity.TaskCenterActivity;
import com.brilavan.lite.ui.bwad.GoogleAdMobSDK;
import com.brilavan.lite.ui.dialog.WaitDialogUtils;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.utils.UpdateApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Ads with the data's own settings (ads on): the server's image ad, SDK ads that never fill, the rewarded video that grants nothing. */
@RunWith(AppTestRunner.class)
public class AdTest {
    private RefreshMine refreshMine;

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @Subscribe
    public void onRefreshMine(RefreshMine event) {
        refreshMine = event;
    }

    /** A logged-in user with the settings the app loads at start (/app/config). */
    private static void start(Activity activity) throws Exception {
        ApiTestSupport.login(activity);
        new UpdateApp(activity).getRequestData(null);
        waitFor("/app/config", () -> Constant.isHasAd(activity));
    }

    /** The views with the id under the view that are not hidden. */
    private static List<View> shown(View view, int id, List<View> out) {
        if (view.getId() == id && view.isShown()) out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) shown(((ViewGroup) view).getChildAt(i), id, out);
        return out;
    }

    /** The first ad slot shown under the view. */
    private static ViewGroup slot(View root) {
        List<View> slots = shown(root, R.id.list_ad_view_layout, new ArrayList<>());
        return slots.isEmpty() ? null : (ViewGroup) slots.get(0);
    }

    /** J20: the store's image ad shows and opens its book; the SDK ads of the detail, the reader's bottom (reading goes on) and
     * the Me header do not fill and stay empty. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void imageAdNoFillAndNoAd() throws Exception {
        start(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View store = main.findViewById(R.id.public_recycleview);
        waitFor("the store's image ad", () -> slot(store) != null);
        // the Me header (the page is made at start): no fill, the slot stays empty
        waitFor("the Me header's ad", () -> ShadowLog.getLogsForTag("http2AdFailed").size() == 1);
        assertEquals(0, slot(main.findViewById(R.id.fragment_mine_recyclerView)).getChildCount());
        Thread.sleep(450);
        slot(store).getChildAt(0).performClick();
        BookInfoActivity info = next(BookInfoActivity.class);
        assertEquals(101, info.getIntent().getLongExtra("book_id", 0));

        waitFor("the detail's ad", () -> ShadowLog.getLogsForTag("http2AdFailed").size() == 2);
        assertEquals(0, slot(info.getWindow().getDecorView()).getChildCount());

        Thread.sleep(450);
        info.findViewById(R.id.activity_Book_info_start_read_layout).performClick();
        waitFor("the reader", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ReadActivity read = next(ReadActivity.class);
        waitFor("the reader's bottom ad", () -> !ShadowLog.getLogsForTag("http2Ad-b").isEmpty());
        assertSame(read.adLayout, GoogleAdMobSDK.adView.getParent());
        assertEquals(0, GoogleAdMobSDK.adView.getChildCount());
        // reading goes on above it
        waitFor("the chapter's pages", () -> read.readBookVerAdapter.getItemCount() > 0);
    }

    /** J21: the video task asks for a rewarded video, which does not fill: the wait ends and nothing is rewarded. */
    @Test
    public void rewardNotGranted() throws Exception {
        start(Robolectric.buildActivity(TaskCenterActivity.class).setup().get());
        TaskCenterActivity tasks = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        waitFor("the tasks", () -> !shown(tasks.getWindow().getDecorView(), R.id.item_list_taskcenter_out_list, new ArrayList<>()).isEmpty());
        RecyclerView daily = (RecyclerView) shown(tasks.getWindow().getDecorView(), R.id.item_list_taskcenter_out_list, new ArrayList<>()).get(0);
        EventBus.getDefault().register(this);
        Thread.sleep(450);
        daily.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNotNull(WaitDialogUtils.waitDialog);
        waitFor("the video's end", () -> WaitDialogUtils.waitDialog == null);
        EventBus.getDefault().unregister(this);
        assertNull(refreshMine);
    }
}
