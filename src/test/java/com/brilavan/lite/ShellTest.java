/*
 * Exercises the app's screens around reading under Robolectric, with each test building its own
 * activities against the local apistub server that server() starts once for the class. Most tests
 * begin with loggedInMain, which does a guest login and then builds a fresh MainActivity. They
 * move through screens by clicking views, running the main looper with waitFor, and taking the
 * activity each click starts: with next(), or with started() when only the intent matters. Clicks
 * that go through the app's routing come after outlastTheDebounce, and rows low in the Mine list
 * are scrolled into view first with toEnd.
 */
package com.brilavan.lite;

import static com.brilavan.lite.AppTestSupport.next;
import static com.brilavan.lite.AppTestSupport.texts;
import static com.brilavan.lite.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import apistub.ApiServer;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.model.Downoption;
import com.brilavan.lite.model.PublicIntent;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.ui.activity.BackupActivity;
import com.brilavan.lite.ui.activity.BaseOptionActivity;
import com.brilavan.lite.ui.activity.BookInfoActivity;
import com.brilavan.lite.ui.activity.ComicInfoActivity;
import com.brilavan.lite.ui.activity.DarkModeActivity;
import com.brilavan.lite.ui.activity.LanguageSwitchActivity;
import com.brilavan.lite.ui.activity.LoginActivity;
import com.brilavan.lite.ui.activity.MainActivity;
import com.brilavan.lite.ui.activity.NotifyManagerActivity;
import com.brilavan.lite.ui.activity.SettingActivity;
import com.brilavan.lite.ui.activity.SplashActivity;
import com.brilavan.lite.ui.activity.WebViewActivity;
import com.brilavan.lite.ui.link.LinkJumpManager;
import com.brilavan.lite.ui.push.PushBeanManager;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;
import com.brilavan.lite.utils.UserUtils;
import com.mob.pushsdk.MobPushInAppMessage;
import com.mob.pushsdk.inapp.full.FullInAppView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The app's shell around the reading screens: prompts on start, the Mine page, settings, links and pushes. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShellTest {

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    @Test
    public void guestLoginShowsTheWaitDialogAndAnOlderVersionGetsTheUpdateAndNotificationPrompts() {
        // Lowering the installed versionName to 0.9 makes the version the server reports newer,
        // which brings up the update prompt checked below.
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.versionName = "0.9";
        // With notifications off, Main also adds its NOTIFICATION prompt, which is asserted next
        // to the update prompt.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.fragment_login_device_login).performClick();
        // Taken before the looper runs, the latest dialog is the wait dialog the click opened;
        // once the login answer arrives it must be closed.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(texts(wait.getWindow().getDecorView()).contains(login.getString(R.string.app_waiting)));
        waitFor("the guest login", () -> UserUtils.isLogin(login));
        assertFalse(wait.isShowing());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("the privacy dialog", () -> splash.getSupportFragmentManager().findFragmentByTag("AuthorityDialogFragment") != null);
        ((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("AuthorityDialogFragment"))
                .getDialog().findViewById(R.id.dialog_authority_ok).performClick();
        // Already logged in, the splash goes on to MainActivity after consent, and next() below
        // asserts that MainActivity is the first activity started.
        waitFor("the main screen", () -> startedIs(MainActivity.class));
        MainActivity main = next(MainActivity.class);
        waitFor("the update prompt", () -> main.getSupportFragmentManager().findFragmentByTag("UpAppDialogFragment") != null);
        DialogFragment update = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UpAppDialogFragment");
        assertTrue(texts(update.getDialog().getWindow().getDecorView()).contains("A new version is ready"));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("NOTIFICATION"));
        // The activity popup stays away while the update prompt is up.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("NEWACTIVITY"));
        // An optional update (status 1): "update" closes the prompt and goes to the store, here missing.
        update.getDialog().findViewById(R.id.dialog_updateapp_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getDialog returning null shows that the fragment was dismissed, not just hidden.
        assertNull(update.getDialog());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.SettingsActivity_nomark)));
    }

    @Test
    public void theActivityPopupOpensItsBookAndTheWebPageBridgeOpensAnother() {
        MainActivity main = loggedInMain();
        // The version is not lowered here, so Main shows the activity popup tagged NEWACTIVITY.
        waitFor("the activity popup", () -> main.getSupportFragmentManager().findFragmentByTag("NEWACTIVITY") != null);
        outlastTheDebounce();
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("NEWACTIVITY")).getDialog()
                .findViewById(R.id.dialog_iv_background_new_activity).performClick();
        // The popup's image routes to book 101; started() checks the intent without creating
        // BookInfoActivity.
        assertEquals(101L, started(BookInfoActivity.class).getLongExtra("book_id", 0));

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", "http://127.0.0.1/page").putExtra("title", "Page")).setup().get();
        WebView webView = web.findViewById(R.id.activity_webview);
        // The shadow records the URL passed to the WebView, which shows that the "url" extra
        // reached it.
        assertEquals("http://127.0.0.1/page", shadowOf(webView).getLastLoadedUrl());
        outlastTheDebounce();
        // The bridge is the WebJsEvent the activity registered under the name android; calling
        // material on it directly plays the part of a page script.
        Object bridge = shadowOf(webView).getJavascriptInterface("android");
        ((com.brilavan.lite.utils.webUtils.WebJsEvent) bridge).material("{\"skip_type\":2,\"skip_content\":\"201\"}");
        // material only posts its work to the main thread through runOnMain, so nothing starts
        // until the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        // The action with skip_type 2 and content 201 opens a comic page with id 201.
        assertEquals(201L, started(ComicInfoActivity.class).getLongExtra("comic_id", 0));
    }

    @Test
    public void theMinePageShowsTheUserAndItsSettingsRowOpensTheSettings() {
        MainActivity main = loggedInMain();
        main.findViewById(R.id.activity_main_mine).performClick();
        View root = main.getWindow().getDecorView();
        // The Mine page is ready once its header shows the stored uid after "ID: ".
        waitFor("the Mine page", () -> texts(root).contains("ID: " + UserUtils.getUID(main)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_mine_head_user_info_vip_mark).getVisibility());
        // texts lists one text a line in view-tree order, so this checks that the labels and
        // amounts sit next to each other: 0 coins and 50 bonus for a new guest.
        assertTrue(texts(root).contains("Coins\n0\nBonus\n50") && texts(root).contains("Top up"));
        // Rows beyond the screen have no views until they are scrolled to, and texts and find only
        // see views that exist.
        toEnd(main.findViewById(R.id.fragment_mine_recyclerView));
        assertTrue(texts(root).contains("Reading history"));
        outlastTheDebounce();
        // Settings is a row's label; tap climbs from the label to the clickable row that holds it.
        tap(root, "Settings");
        SettingActivity settings = next(SettingActivity.class);

        // Settings: the language row, then a language: the app takes its locale and Main restarts with SWITCH=1.
        settings.findViewById(R.id.activity_settings_language_layout).performClick();
        LanguageSwitchActivity language = next(LanguageSwitchActivity.class);
        tap(language.getWindow().getDecorView(), "Español");
        // The language choice starts MainActivity, so the intent is read directly; next() would
        // also build the activity.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(1, restart.getIntExtra("SWITCH", 0));
        // Building Main from that intent hands it SWITCH=1, after which the language-switch notice
        // must be showing.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("es", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The bottom tab's label now comes from the Spanish resources.
        assertEquals("Librería", ((TextView) again.findViewById(R.id.activity_main_Bookstore)).getText().toString());
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && texts(d.getWindow().getDecorView()).contains(again.getString(R.string.SettingActivity_switch_language))));
    }

    @Test
    public void darkModeRecoloursTheOpenScreensAndNightReadingDimsThem() {
        MainActivity main = loggedInMain();
        SettingActivity settings = settings(main);
        // The light background colour is recorded before the switch, so that both open screens can
        // be compared against it.
        int light = ColorsUtil.getAppBackGroundColor(settings);
        settings.findViewById(R.id.activity_settings_dark_mode_layout).performClick();
        DarkModeActivity dark = next(DarkModeActivity.class);
        dark.findViewById(R.id.activity_dark_mode_dark_layout).performClick();
        // Idling runs whatever the dark choice queued on the main thread for the screens that are
        // already open.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(light, ((ColorDrawable) settings.findViewById(R.id.activity_settings_layout).getBackground()).getColor());
        // This is checked on the same MainActivity object, so the recolouring happens in place and
        // not through a rebuilt activity.
        assertNotEquals(light, ((ColorDrawable) main.findViewById(R.id.activity_main_RadioGroup).getBackground()).getColor());

        ((Checkable) settings.findViewById(R.id.activity_settings_night_mode_SwitchButton)).toggle();
        shadowOf(Looper.getMainLooper()).idle();
        float brightness = settings.getWindow().getAttributes().screenBrightness;
        // Night reading must set the window brightness within (0, 25/255], about 0.098 at most;
        // the default of -1, which means following the system, fails this check.
        assertTrue("brightness " + brightness, brightness > 0 && brightness <= 25 / 255f);
    }

    @Test
    public void aSwitchedOffPushTypeStaysOffBackupOpensAndTheMessagesRowShowsTheWelcome() {
        MainActivity main = loggedInMain();
        SettingActivity settings = settings(main);
        settings.findViewById(R.id.activity_settings_switch_notify_layout).performClick();
        NotifyManagerActivity notify = next(NotifyManagerActivity.class);
        // The push types come from the server, so the switches exist only after its answer.
        waitFor("the push types", () -> texts(notify.getWindow().getDecorView()).contains("New chapters of books on my shelf"));
        ((Checkable) notify.findViewById(R.id.SettingsActivity_notify_shelf)).toggle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the switch reports at its animation's end
        // A second NotifyManagerActivity loads the types again, so finding the switch off shows
        // that the change was kept and not just drawn.
        NotifyManagerActivity again = Robolectric.buildActivity(NotifyManagerActivity.class).setup().get();
        waitFor("the push types again", () -> texts(again.getWindow().getDecorView()).contains("New chapters of books on my shelf"));
        assertFalse(((Checkable) again.findViewById(R.id.SettingsActivity_notify_shelf)).isChecked());
        settings.findViewById(R.id.activity_settings_backups_layout).performClick();
        // started() takes the intent without creating BackupActivity.
        started(BackupActivity.class);

        outlastTheDebounce();
        // The Messages row is on the Mine page that settings(main) left open behind Settings.
        tap(main.getWindow().getDecorView(), "Messages");
        BaseOptionActivity messages = next(BaseOptionActivity.class);
        waitFor("the welcome message", () -> texts(messages.getWindow().getDecorView()).contains("Welcome"));
    }

    @Test
    public void selectingTheBookshelfTabReloadsTheShelfAndPromptsTheBackup() {
        MainActivity main = loggedInMain();
        // The shadow ActivityManager now reports MainActivity as the top of the only running task,
        // so a top-activity check such as SystemUtil.isForeground with MainActivity's name comes
        // out true.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = main.getComponentName();
        shadowOf(main.getSystemService(ActivityManager.class)).setTasks(List.of(top));
        main.findViewById(R.id.activity_main_Bookshelf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The backup prompt must be added, by its tag, once the tab is selected.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("ShelfBackupDialogFragment"));
    }

    @Test
    public void aPushAndADeepLinkOpenTheirTargetsWhenMainStarts() {
        // Only the guest login matters here; the Main it returns is not used.
        loggedInMain();
        outlastTheDebounce();
        // The pending push is set on the singleton before Main starts: skip_type 2 with content
        // 201, which names the comic the test expects.
        PushBeanManager.getInstance().setPushManager(HttpUtils.getGson().fromJson("{\"skip_type\":2,\"skip_content\":\"201\"}", PublicIntent.class));
        // startMain drops the earlier starts, so next() sees what this Main opens.
        startMain();
        ComicInfoActivity comic = next(ComicInfoActivity.class);
        waitFor("the comic's page", () -> texts(comic.getWindow().getDecorView()).contains("Rooftop Couriers"));

        // A deep link to bookinfo with book_id=101 must open that book's page when Main starts.
        LinkJumpManager.getInstance().setLinkUrl(RuntimeEnvironment.getApplication(), "https://lite.example/bookinfo?book_id=101");
        startMain();
        assertEquals(101L, started(BookInfoActivity.class).getLongExtra("book_id", 0));
        // Replaces the book link the singleton holds with a home link once the check is done.
        LinkJumpManager.getInstance().setLinkUrl(RuntimeEnvironment.getApplication(), "https://lite.example/home?from=test");
    }

    @Test
    public void theFullScreenPushMessageCountsDownAndOpensItsLink() throws Throwable {
        MainActivity main = loggedInMain();
        // The image is served by the local server on its default port; deeplinkUrl is the address
        // the click must open.
        MobPushInAppMessage message = HttpUtils.getGson().fromJson("{\"image\":\"http://127.0.0.1:" + ApiServer.DEFAULT_PORT + "/img/pop/x.png\","
                + "\"clickType\":3,\"deeplinkUrl\":\"https://lite.example/bookinfo?book_id=101\"}", MobPushInAppMessage.class);
        FullInAppView view = new FullInAppView();
        view.bind(main, message);
        view.show(main, message);
        shadowOf(Looper.getMainLooper()).idle();
        // The countdown label starts at 5 seconds; the assertion's message is the view's whole
        // text, so a failure shows what was there.
        assertTrue(texts(view.getView()), texts(view.getView()).contains("5s 跳过"));
        view.getView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click starts an activity whose data is deeplinkUrl, unchanged.
        assertEquals("https://lite.example/bookinfo?book_id=101", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void clearingTheCacheShowsASuccessToast() {
        SettingActivity settings = settings(loggedInMain());
        settings.findViewById(R.id.activity_settings_clear_cache_layout).performClick();
        // The success message is shown in a dialog, which is the latest one after the click.
        Dialog toast = ShadowDialog.getLatestDialog();
        assertTrue(toast.isShowing());
        assertTrue(texts(toast.getWindow().getDecorView()).contains(settings.getString(R.string.SettingsActivity_clearSeccess)));
    }

    @Test
    public void aStoreThatCannotBeReadAtStartIsClearedAndOpensEmpty() throws Exception {
        BWNApplication app = (BWNApplication) RuntimeEnvironment.getApplication();
        File folder = new File(app.getFilesDir(), "objectbox");
        // Either the folder exists already or it is made, so the file below can be written.
        assertTrue(folder.isDirectory() || folder.mkdirs());
        // A file that is not a store makes opening the store at start fail.
        Files.write(new File(folder, "Book.json").toPath(), "not a store".getBytes());
        // With the store nulled, onCreate runs on an app that has no store, as at a cold start.
        app.setBoxStore(null);
        app.onCreate();
        // A store exists again and has no book 101, so the old contents of the same folder that
        // ClearCacheManager.clearObjectBoxAllCache deletes were dropped.
        assertNotNull(app.getBoxStore());
        assertNull(ObjectBoxUtils.getBook(101));
    }

    @Test
    public void theDownloadManagerListsADownloadAndTheMineRowsListTheReadingAndTheCoinAndBonusRecords() throws Exception {
        MainActivity main = loggedInMain();
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class, new Intent().putExtra("book_id", 101L)).setup().get();
        waitFor("the book's page", () -> texts(info.getWindow().getDecorView()).contains("Salt and Lantern"));
        outlastTheDebounce();
        info.findViewById(R.id.activity_book_info_toolbar_down_layout).performClick();
        waitFor("the download options", () -> info.getSupportFragmentManager().findFragmentByTag("BookDownDialogFragment") != null);
        Dialog down = ((DialogFragment) info.getSupportFragmentManager().findFragmentByTag("BookDownDialogFragment")).getDialog();
        ListView options = down.findViewById(R.id.dialog_book_down_list);
        // Tapping the first option starts a download, which counts as done when that option's
        // isdown flag turns true.
        shadowOf(options).performItemClick(0);
        waitFor("the download", () -> ((Downoption) options.getAdapter().getItem(0)).isdown);
        down.findViewById(R.id.dialog_book_down_manger).performClick();
        BaseOptionActivity downloads = next(BaseOptionActivity.class);
        String listed = texts(downloads.getWindow().getDecorView());
        // The downloads list shows the book with 2 of its 4 chapters.
        assertTrue(listed, listed.contains("Salt and Lantern\n") && listed.contains("2/4 Chapters\n"));
        outlastTheDebounce();
        info.findViewById(R.id.activity_Book_info_start_read_layout).performClick();
        waitFor("the reader", () -> startedIs(ReadActivity.class));
        // next() takes the reader's intent, so the queue is empty for the starts that follow from
        // the Mine page.
        next(ReadActivity.class);

        main.findViewById(R.id.activity_main_mine).performClick();
        View root = main.getWindow().getDecorView();
        waitFor("the Mine page", () -> texts(root).contains("ID: "));
        outlastTheDebounce();
        main.findViewById(R.id.fragment_mine_head_wallet_currency_layout).performClick();
        View coins = next(BaseOptionActivity.class).getWindow().getDecorView();
        // A new guest has no coin records, so the empty-list text is shown.
        waitFor("no coin records", () -> texts(coins).contains(main.getString(R.string.app_liushuijilu_no_result)));
        outlastTheDebounce();
        main.findViewById(R.id.fragment_mine_head_wallet_coupon_layout).performClick();
        View bonus = next(BaseOptionActivity.class).getWindow().getDecorView();
        // The 50 bonus shown on the Mine page is listed as the welcome gift.
        waitFor("the welcome gift", () -> texts(bonus).contains("Welcome gift\n") && texts(bonus).contains("+50 Bonus"));
        toEnd(main.findViewById(R.id.fragment_mine_recyclerView));
        outlastTheDebounce();
        tap(root, "Reading history");
        View history = next(BaseOptionActivity.class).getWindow().getDecorView();
        // The reader opened above is what puts the book into the reading history.
        waitFor("the book read", () -> texts(history).contains("Salt and Lantern\n"));
        tap(history, "Salt and Lantern");
        waitFor("the reader", () -> startedIs(ReadActivity.class));
    }

    /** A guest logged in on the app's login screen, then the main screen the app opens. */
    private static MainActivity loggedInMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.fragment_login_device_login).performClick();
        waitFor("the guest login", () -> UserUtils.isLogin(login));
        // startMain builds a new Main of its own instead of taking the one the login started.
        return startMain();
    }

    private static MainActivity startMain() {
        // Drains every activity started so far, such as the Main the login opened, so next() later
        // sees only what this Main starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what Main queued on the main thread while starting, so its first screens and
        // prompts are in place.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static SettingActivity settings(MainActivity main) {
        main.findViewById(R.id.activity_main_mine).performClick();
        View root = main.getWindow().getDecorView();
        waitFor("the Mine page", () -> texts(root).contains("ID: "));
        // Settings sits low in the Mine list and can only be found once it is scrolled into view.
        toEnd(main.findViewById(R.id.fragment_mine_recyclerView));
        outlastTheDebounce();
        tap(root, "Settings");
        return next(SettingActivity.class);
    }

    private static void toEnd(RecyclerView list) {
        // Scrolling to the last adapter position binds the bottom rows, which texts and find can
        // then see.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, not created (the target screens are other tests' business). */
    private static Intent started(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A missing intent compares null against the class name, so the test fails on a clear
        // mismatch instead of a NullPointerException.
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    private static boolean startedIs(Class<? extends Activity> type) {
        // Peeks without taking, so waitFor can poll it repeatedly and next() still gets the intent
        // afterward.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return intent != null && intent.getComponent().getClassName().equals(type.getName());
    }

    /** The app drops a routed action (IntentClickSkipUtils) within 400 ms, by the wall clock, of the last one. */
    private static void outlastTheDebounce() {
        try {
            // 450 ms clears the 400 ms window by 50 ms.
            Thread.sleep(450);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the clickable view holding the visible text. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text, view);
        // Climbs from the label to its nearest clickable ancestor, because the row, not its text,
        // takes the click.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The looper runs so that the click's effects, such as a started activity, are in place
        // before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Invisible and gone subtrees are skipped, as texts() skips them.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the characters, so styled or spanned text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search is depth first in child order, so when a text appears twice the first
                // match wins.
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
