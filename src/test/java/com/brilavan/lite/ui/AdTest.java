package com.brilavan.lite.ui;

import static com.brilavan.lite.AppTestSupport.next;
import static com.brilavan.lite.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.AppTestRunner;
import com.brilavan.lite.AppTestSupport;
import com.brilavan.lite.R;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.model.Comic;
import com.brilavan.lite.ui.activity.BookInfoActivity;
import com.brilavan.lite.ui.activity.ComicLookActivity;
import com.brilavan.lite.ui.activity.MainActivity;
import com.brilavan.lite.ui.activity.TaskCenterActivity;
import com.brilavan.lite.ui.bwad.GoogleAdMobSDK;
import com.brilavan.lite.ui.dialog.WaitDialogUtils;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.UpdateApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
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

    /** The store's image ad shows and opens its book; the SDK ads of the detail, the reader's bottom (reading goes on) and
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

    /** The video task asks for a rewarded video, which does not fill: the wait ends and nothing is rewarded. */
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

    /** The ad's own picture (not the placeholder) fills the reader's ad slot, and a tap on it opens the ad's book. */
    private static void pictureFills(ReadActivity read, ViewGroup slot) throws InterruptedException {
        ImageView picture = slot.findViewById(R.id.list_ad_view_img);
        waitFor("the ad's picture", () -> {
            idle(100);
            return picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() == slot.getWidth();
        });
        assertTrue(slot.isShown() && slot.getHeight() > 0);
        assertEquals(slot.getHeight(), picture.getDrawable().getIntrinsicHeight());
        assertEquals(slot.getHeight(), picture.getHeight());
        int[] at = new int[2];
        picture.getLocationInWindow(at);
        float x = at[0] + picture.getWidth() / 2f, y = at[1] + picture.getHeight() / 2f;
        Thread.sleep(450);
        AppTestSupport.tap(read.getWindow().getDecorView(), x, y);
        idle(500);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BookInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getLongExtra("book_id", 0));
    }

    /** A tap on the paged reader's right side, then the page flip runs to its end. */
    private static void turn(ReadActivity read) {
        AppTestSupport.tap(read.mPvPage, read.mPvPage.getWidth() * 0.9f, read.mPvPage.getHeight() * 0.15f);
        idle(1000);
        read.mPvPage.computeScroll();
        idle(500);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Between reading pages, the scroll list and the paged reader show the data's image ad (every page in the data) and
     * reading goes on past it; the paged ad page's video link runs a rewarded video that does not fill, and the ads stay.
     * The comic reader's bottom slot asks for its SDK ad, which does not fill, and the pages still read. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void readerAdPagesVideoLinkAndComicBottomAd() throws Exception {
        start(Robolectric.buildActivity(Activity.class).setup().get());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookInfoActivity.class).putExtra("book_id", 101L);
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class, intent).setup().get();
        waitFor("the detail", () -> ((TextView) info.findViewById(R.id.fragment_book_info_book_name)).getText().length() > 0);
        idle(500);
        info.findViewById(R.id.activity_Book_info_start_read_layout).performClick();
        waitFor("the reader", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ReadActivity read = next(ReadActivity.class);
        // scroll: the cover, then the ad page with the image, then the chapter's text
        waitFor("the chapter's pages", () -> read.readBookVerAdapter.getItemCount() > 0);
        read.findViewById(R.id.activity_read_firstread).performClick();
        read.recyclerView.scrollBy(0, read.recyclerView.getHeight());
        idle(1000);
        ViewGroup ad = (ViewGroup) shown(read.recyclerView, R.id.item_readbook_ver_ad_layout_net, new ArrayList<>()).get(0);
        pictureFills(read, ad);
        read.recyclerView.scrollBy(0, read.recyclerView.getHeight());
        idle(1000);
        assertTrue(AppTestSupport.texts(read.recyclerView).contains("Nell Harrow"));

        // paged: the cover, the ad page (image and link), the text
        Thread.sleep(450);
        read.findViewById(R.id.book_read_bottom_setting_image).performClick();
        idle(500);
        Dialog settings = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.dialog_read_setting_style_slide).performClick();
        settings.dismiss();
        idle(1000);
        while (read.mPageLoader.mCurPage.pageStyle != 3) {
            turn(read);
        }
        pictureFills(read, (ViewGroup) read.mPvPage.getChildAt(0));
        TextView link = (TextView) read.mPvPage.getChildAt(1);
        assertEquals("Watch a video, read 30 minutes without ads>", link.getText().toString());
        link.performClick();
        View loading = read.findViewById(R.id.book_read_load_image);
        assertEquals(View.VISIBLE, loading.getVisibility());
        waitFor("the video's end", () -> loading.getVisibility() == View.GONE);
        assertFalse(read.isCloseAd);
        assertEquals(0, ShareUtils.getLong(read, "CLOSE_READ_AD_TIME", 0));
        turn(read);
        assertEquals(0, read.mPageLoader.mCurPage.pageStyle);
        turn(read);
        assertEquals(3, read.mPageLoader.mCurPage.pageStyle);
        read.finish();

        Comic comic = new Comic();
        comic.comic_id = 201;
        ComicLookActivity look = Robolectric.buildActivity(ComicLookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ComicLookActivity.class).putExtra("baseComic", comic)).setup().get();
        RecyclerView pages = look.findViewById(R.id.activity_comiclook_RecyclerView);
        waitFor("the comic's pages", () -> pages.getAdapter().getItemCount() == 5);
        waitFor("the comic's bottom ad", () -> GoogleAdMobSDK.adView != null && GoogleAdMobSDK.adView.getParent() != null
                && ((View) GoogleAdMobSDK.adView.getParent()).getParent() == look.findViewById(R.id.activity_comic_look_layout));
        assertEquals(0, GoogleAdMobSDK.adView.getChildCount());
    }
}
