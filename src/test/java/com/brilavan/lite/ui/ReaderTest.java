package com.brilavan.lite.ui;

import static com.brilavan.lite.AppTestSupport.next;
import static com.brilavan.lite.AppTestSupport.texts;
import static com.brilavan.lite.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.AppTestRunner;
import com.brilavan.lite.AppTestSupport;
import com.brilavan.lite.R;
import com.brilavan.lite.ui.activity.BookCatalogMarkActivity;
import com.brilavan.lite.ui.activity.BookInfoActivity;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.ui.read.dialog.AutoProgress;
import com.brilavan.lite.ui.read.manager.ChapterManager;
import com.brilavan.lite.ui.read.manager.ReadSettingManager;
import com.brilavan.lite.ui.read.page.PageLoader;
import com.brilavan.lite.ui.read.page.PageMode;
import com.brilavan.lite.utils.ObjectBoxUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The reader, reached from a book's detail as the store opens it, against the API stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReaderTest {

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    /** As after a process start: the settings singleton reads the stored settings of this test's app afresh. */
    @Before
    public void newProcess() throws Exception {
        java.lang.reflect.Field instance = ReadSettingManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The book's detail (a new user logged in when login is true), then "start reading". */
    private static ReadActivity open(long bookId, boolean login) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookInfoActivity.class).putExtra("book_id", bookId);
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class, intent).setup().get();
        if (login) {
            ApiTestSupport.login(info);
        }
        TextView name = info.findViewById(R.id.fragment_book_info_book_name);
        waitFor("the book's detail", () -> name.getText().length() > 0);
        idle(500);
        info.findViewById(R.id.activity_Book_info_start_read_layout).performClick();
        waitFor("the reader to start", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ReadActivity read = next(ReadActivity.class);
        idle(500);
        return read;
    }

    /** Before a click on the reader's buttons: they take no second click within 400 ms of wall-clock time. */
    private static void beforeClick() throws InterruptedException {
        Thread.sleep(450);
        idle(500);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A tap at the given fractions of the view's size; then time passes and a frame is drawn (ends page flips). */
    private static void tap(View view, float fx, float fy) {
        AppTestSupport.tap(view, view.getWidth() * fx, view.getHeight() * fy);
        frame(view);
    }

    private static void frame(View view) {
        idle(1000);
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        idle(100);
    }

    /** The paged reader's place: chapter id and page index. */
    private static String at(ReadActivity read) {
        PageLoader loader = read.mPageLoader;
        return loader.bookChapter.chapter_id + "/" + loader.mCurPage.position;
    }

    /** Opens the reading settings from the bottom bar. */
    private static Dialog settings(ReadActivity read) throws InterruptedException {
        beforeClick();
        read.findViewById(R.id.book_read_bottom_setting_image).performClick();
        idle(500);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void startScrollThenPagedTurnsSizeNightAndSettingsKept() throws Exception {
        ReadActivity read = open(101, true);
        // the default mode scrolls: chapter 1 starts with its cover page, the text follows
        assertEquals(PageMode.SCROLL, read.initPageMode);
        waitFor("the scroll pages", () -> read.readBookVerAdapter.getItemCount() > 0);
        assertEquals(101001, ChapterManager.getInstance().mCurrentChapter.chapter_id);
        assertTrue(texts(read.recyclerView).contains("Salt and Lantern"));
        assertFalse(texts(read.recyclerView).contains("Nell Harrow"));
        read.recyclerView.scrollBy(0, read.recyclerView.getHeight() * 2);
        idle(1000);
        assertTrue(texts(read.recyclerView), texts(read.recyclerView).contains("Nell Harrow had kept the lantern"));

        // paged mode from the settings, at the chapter the list shows
        Dialog dialog = settings(read);
        dialog.findViewById(R.id.dialog_read_setting_style_slide).performClick();
        idle(500);
        assertEquals(PageMode.SLIDE, read.initPageMode);
        long start = read.mPageLoader.bookChapter.chapter_id;
        // a bigger text size re-lays the pages: more of them
        int before = read.mPageLoader.mCurPageList.size();
        for (int i = 0; i < 10; i++) {
            dialog.findViewById(R.id.dialog_read_setting_font_add).performClick();
        }
        idle(500);
        assertEquals(28, ReadSettingManager.getInstance().getRealTextSize());
        assertTrue(read.mPageLoader.mCurPageList.size() > before);
        dialog.dismiss();
        idle(500);
        frame(read.mPvPage);

        // forward through the chapter's pages and across its end, then back
        int pages = read.mPageLoader.mCurPageList.size();
        for (int i = read.mPageLoader.mCurPage.position; i < pages - 1; i++) {
            tap(read.mPvPage, 0.9f, 0.5f);
        }
        assertEquals(start + "/" + (pages - 1), at(read));
        tap(read.mPvPage, 0.9f, 0.5f);
        assertEquals((start + 1) + "/0", at(read));
        tap(read.mPvPage, 0.1f, 0.5f);
        assertEquals(start + "/" + (pages - 1), at(read));

        // night: the page text takes the night colour, the setting is stored
        beforeClick();
        read.findViewById(R.id.activity_read_change_day_night).performClick();
        idle(500);
        assertTrue(ReadSettingManager.getInstance().isNightMode());
        assertEquals(read.getColor(R.color.read_font_8), read.mPageLoader.mTextColor);

        // a new reader (the app started again) keeps the mode, the size, night and the page read
        // leaving by the top bar's back button keeps the place (then the "add to shelf?" prompt, left unanswered)
        beforeClick();
        read.findViewById(R.id.activity_read_top_back_layout).performClick();
        idle(500);
        read.finish();
        newProcess();
        ReadActivity again = open(101, false);
        assertEquals(PageMode.SLIDE, again.initPageMode);
        assertEquals(start + "/" + (pages - 1), at(again));
        assertEquals(pages, again.mPageLoader.mCurPageList.size());
        assertEquals(again.getColor(R.color.read_font_8), again.mPageLoader.mTextColor);
        close(again);
    }

    /** The user's coins on the API stand-in, as the purchase block of a chapter gets them. */
    private static long coins(Activity activity) throws Exception {
        com.brilavan.lite.net.ReaderParams params = new com.brilavan.lite.net.ReaderParams(activity);
        params.putExtraParams("book_id", 101);
        params.putExtraParams("chapter_id", 101003);
        long[] remain = {-1};
        com.brilavan.lite.net.HttpUtils.getInstance().sendRequestRequestParams(activity, "/chapter/buy-chapter", params.generateParamsJson(),
                new com.brilavan.lite.net.HttpUtils.ResponseListener() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            remain[0] = new org.json.JSONObject(response).getJSONObject("user").getLong("remain");
                        } catch (org.json.JSONException e) {
                            throw new AssertionError(e);
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        throw new AssertionError(error);
                    }
                });
        waitFor("the balance", () -> remain[0] >= 0);
        return remain[0];
    }

    /** Leaves the reader for good: it is destroyed and hears no more of the app's events. */
    private static void close(Activity activity) {
        activity.finish();
        new android.app.Instrumentation().callActivityOnDestroy(activity);
        idle(500);
    }

    /** The shown view of that id among the list's pages. */
    private static View shown(RecyclerView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("not shown: " + id);
    }

    /** The catalogue from the bottom bar; the chapter at the given row is picked. */
    private static void jump(ReadActivity read, int row) throws InterruptedException {
        beforeClick();
        read.findViewById(R.id.book_read_bottom_directory_image).performClick();
        BookCatalogMarkActivity catalog = next(BookCatalogMarkActivity.class);
        RecyclerView list = catalog.findViewById(R.id.fragment_book_catalog_recyclerview);
        waitFor("the catalogue", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > row && list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        assertTrue(catalog.isFinishing());
        idle(500);
    }

    @Test
    public void catalogueLockedChapterBuyAndRefusal() throws Exception {
        ReadActivity read = open(101, true);
        waitFor("the scroll pages", () -> read.readBookVerAdapter.getItemCount() > 0);
        assertEquals(50, coins(read));
        // the catalogue jumps to chapter 2; scrolled on, chapter 3 is locked: the teaser and the purchase block
        jump(read, 1);
        waitFor("chapter 2", () -> texts(read.recyclerView).contains("His name was Ivo Marsh"));
        for (int i = 0; i < 20 && !texts(read.recyclerView).contains("Buy in Bulk"); i++) {
            read.recyclerView.scrollBy(0, read.recyclerView.getHeight() / 4);
            idle(300);
        }
        // on, until the top edge of chapter 4's first page shows below chapter 3's block
        while (!texts(read.recyclerView).contains("The harbour board read")) {
            read.recyclerView.scrollBy(0, 20);
            idle(100);
        }
        String shown = texts(read.recyclerView);
        assertTrue(shown, shown.contains("The storm arrived"));
        assertFalse(shown, shown.contains("They worked the lamp"));
        TextView buy = (TextView) shown(read.recyclerView, R.id.activity_read_purchase_one);
        assertTrue(buy.getText().toString(), buy.getText().toString().contains("25"));
        // "Buy in Bulk" offers the chapters from the tapped block's chapter on
        shown(read.recyclerView, R.id.activity_read_purchase_some).performClick();
        Dialog bulk = ShadowDialog.getLatestDialog();
        waitFor("the bulk options", () -> texts(bulk.getWindow().getDecorView()).contains("All remaining (2)"));
        String options = texts(bulk.getWindow().getDecorView());
        assertTrue(options, options.contains("The Storm Ledger") && !options.contains("Lantern Season"));
        bulk.dismiss();
        beforeClick();
        // bought on the stand-in: coins deducted once, the whole chapter shown in place
        buy.performClick();
        waitFor("the bought chapter", () -> texts(read.recyclerView).contains("They worked the lamp"));
        assertEquals(0, ObjectBoxUtils.getBookChapter(101003).is_preview);
        assertEquals(25, coins(read));
        close(read);

        // 25 coins left, paged: chapter 3 of the next book costs 30; the block shows the balance and recharge, a buy is refused
        ReadActivity other = open(102, false);
        Dialog dialog = settings(other);
        dialog.findViewById(R.id.dialog_read_setting_style_slide).performClick();
        dialog.dismiss();
        frame(other.mPvPage);
        // paged, chapter 1 starts with its cover page too
        assertEquals("102001/0", at(other));
        assertEquals(1, other.mPageLoader.mCurPage.pageStyle);
        assertTrue(texts(other.mPvPage).contains("The Clockmaker's Ledger"));
        jump(other, 2);
        waitFor("the paged purchase block", () -> other.mPvPage.findViewById(R.id.activity_read_purchase_one) != null);
        frame(other.mPvPage);
        // no buy button: the balance (25) and the recharge packs instead
        assertFalse(other.mPvPage.findViewById(R.id.activity_read_purchase_one).isShown());
        TextView balance = other.mPvPage.findViewById(R.id.activity_read_purchase_balance_num);
        assertTrue(balance.isShown() && balance.getText().toString().startsWith("25"));
        other.mPvPage.findViewById(R.id.activity_read_purchase_one).performClick();
        idle(2000);
        assertEquals(1, ObjectBoxUtils.getBookChapter(102003).is_preview);
        assertEquals("102003/0", at(other));
        assertEquals(1, other.mPageLoader.mCurPageList.size());
        // auto-buy on, too few coins: past the teaser chapter 4 opens (not the end page), still locked
        beforeClick();
        other.mPvPage.findViewById(R.id.dialog_tv_autopurchase_new_chapter).performClick();
        idle(1000);
        tap(other.mPvPage, 0.9f, 0.15f);
        waitFor("chapter 4", () -> at(other).equals("102004/0") && other.mPageLoader.mStatus == PageLoader.STATUS_FINISH);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals(1, other.mPageLoader.bookChapter.is_preview);
        assertEquals(25, coins(other));
        close(other);
    }

    @Test
    public void autoReadAndItsDialogTwice() throws Exception {
        ReadActivity read = open(101, true);
        waitFor("the scroll pages", () -> read.readBookVerAdapter.getItemCount() > 0);
        // auto-read from the settings: the list scrolls by itself
        settings(read).findViewById(R.id.dialog_read_setting_auto_read_layout).performClick();
        assertTrue(AutoProgress.getInstance().isStarted());
        int start = read.recyclerView.computeVerticalScrollOffset();
        idle(1000);
        int moved = read.recyclerView.computeVerticalScrollOffset();
        assertTrue(start + " -> " + moved, moved > start + 200);

        // a tap in the middle pauses it and opens the auto-read dialog; closed, it goes on; a second tap opens it again
        for (int round = 0; round < 2; round++) {
            tap(read.recyclerView, 0.5f, 0.5f);
            Dialog auto = ShadowDialog.getLatestDialog();
            assertTrue(auto == read.mAutoSettingDialog && auto.isShowing());
            int paused = read.recyclerView.computeVerticalScrollOffset();
            idle(1000);
            assertEquals(paused, read.recyclerView.computeVerticalScrollOffset());
            auto.findViewById(R.id.auto_setting_add).performClick();
            assertEquals(11 + round, ReadSettingManager.getInstance().getAutoSpeed());
            auto.dismiss();
            idle(1000);
            assertTrue(read.recyclerView.computeVerticalScrollOffset() > paused);
        }
        // exit: stopped, the list stays
        tap(read.recyclerView, 0.5f, 0.5f);
        read.mAutoSettingDialog.findViewById(R.id.auto_setting_exit).performClick();
        assertFalse(AutoProgress.getInstance().isStarted());
        assertFalse(read.mAutoSettingDialog.isShowing());
        int stopped = read.recyclerView.computeVerticalScrollOffset();
        idle(1000);
        assertEquals(stopped, read.recyclerView.computeVerticalScrollOffset());
        close(read);
    }

    @Test
    public void pagedBuyAutoBuyAndTheEndPage() throws Exception {
        // 50 coins, paged: the catalogue jumps to the locked chapter 3 (25); auto-buy is turned on in its block, then it is bought
        ReadActivity read = open(104, true);
        Dialog dialog = settings(read);
        dialog.findViewById(R.id.dialog_read_setting_style_slide).performClick();
        dialog.dismiss();
        jump(read, 2);
        waitFor("the paged purchase block", () -> read.mPvPage.findViewById(R.id.activity_read_purchase_one) != null);
        frame(read.mPvPage);
        beforeClick();
        read.mPvPage.findViewById(R.id.dialog_tv_autopurchase_new_chapter).performClick();
        beforeClick();
        read.mPvPage.findViewById(R.id.activity_read_purchase_one).performClick();
        // the whole chapter shows, without the purchase block
        waitFor("the bought chapter", () -> read.mPageLoader.mStatus == PageLoader.STATUS_FINISH && read.mPageLoader.mCurPageList.get(0).lines.size() > 10);
        frame(read.mPvPage);
        assertEquals("104003/0", at(read));
        assertEquals(0, read.mPageLoader.bookChapter.is_preview);
        assertEquals(null, read.mPvPage.findViewById(R.id.activity_read_purchase_one));
        assertEquals(25, coins(read));
        // past its end the locked chapter 4 opens bought by auto-buy (25), not the end page
        for (int i = 0; i < 40 && read.mPageLoader.bookChapter.chapter_id == 104003; i++) {
            tap(read.mPvPage, 0.9f, 0.15f);
        }
        waitFor("chapter 4", () -> read.mPageLoader.mStatus == PageLoader.STATUS_FINISH && read.mPageLoader.bookChapter.is_preview == 0);
        assertEquals("104004/0", at(read));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals(0, coins(read));
        // past the last chapter's end: the end page
        frame(read.mPvPage);
        for (int i = 0; i < 10 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            tap(read.mPvPage, 0.9f, 0.15f);
        }
        next(com.brilavan.lite.ui.activity.BookEndRecommendActivity.class);
    }
}
