/*
 * Drives a first launch from end to end under Robolectric: the splash's privacy dialog, the gender
 * page, a guest login and the main screen with its store rows, then the Mine and Bookshelf tabs.
 * Requests are answered by the local apistub server, which server() starts once for the class.
 * Each step clicks a view, runs the main looper with waitFor until the next activity has started,
 * and takes that activity with next().
 */
package com.brilavan.lite;

import static com.brilavan.lite.AppTestSupport.next;
import static com.brilavan.lite.AppTestSupport.texts;
import static com.brilavan.lite.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import com.brilavan.lite.ui.activity.FirstStartActivity;
import com.brilavan.lite.ui.activity.LoginActivity;
import com.brilavan.lite.ui.activity.MainActivity;
import com.brilavan.lite.ui.activity.SplashActivity;
import com.brilavan.lite.utils.UserUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's own start, from the launcher to the main screen, against the API stand-in. Also the README's start
 * command: it leaves what the main screen shows in target/screens/main.png and main.txt.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    @Test
    public void firstLaunchGoesThroughConsentGenderAndGuestLoginToTheStore() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog is looked up by its tag only after waitFor has seen it attached, so the cast
        // below never meets null.
        waitFor("the privacy dialog", () -> splash.getSupportFragmentManager().findFragmentByTag("AuthorityDialogFragment") != null);
        DialogFragment privacy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("AuthorityDialogFragment");
        privacy.getDialog().findViewById(R.id.dialog_authority_ok).performClick();

        // peekNextStartedActivity only looks, leaving the intent for next(), which takes it and
        // checks that it names FirstStartActivity.
        waitFor("the splash to go on", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        FirstStartActivity gender = next(FirstStartActivity.class);
        gender.findViewById(R.id.activity_home_viewpager_sex_boy).performClick();
        gender.findViewById(R.id.activity_first_viewpager_ok).performClick();

        LoginActivity login = next(LoginActivity.class);
        login.findViewById(R.id.fragment_login_device_login).performClick();
        // The guest login is a request whose answer starts the next activity; by then the token
        // must be stored, and that token is what isLogin checks.
        waitFor("the guest login", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(UserUtils.isLogin(login));

        MainActivity main = next(MainActivity.class);
        View root = main.getWindow().getDecorView();
        // The book titles come from the server's store data, so the wait ends only once its answer
        // has been bound to the rows.
        waitFor("the store's rows", () -> texts(root).contains("Salt and Lantern"));
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.activity_main_Bookstore)).isChecked());
        // At this class's qualifiers the window is 360 by 640 dp at xhdpi's density of 2, so
        // main.png comes out at 720 by 1280 pixels.
        save(root, "main");

        main.findViewById(R.id.activity_main_mine).performClick();
        waitFor("the Mine page with the new user's balance", () -> texts(root).contains("ID: " + UserUtils.getUID(main)));
        main.findViewById(R.id.activity_main_Bookshelf).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Tapping Bookshelf must move the main pager to page 0.
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.activity_main_FrameLayout)).getCurrentItem());
    }

    /** The screen to PNG and its visible texts, for a person to read. */
    private static void save(View root, String name) throws Exception {
        // The decor view must already be laid out, because createBitmap throws on a zero width or
        // height.
        int w = root.getWidth(), h = root.getHeight();
        // ARGB_8888 takes 4 bytes a pixel, so 720 × 1280 × 4 = 3686400 bytes here; the NATIVE
        // graphics mode is what makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // target/screens is resolved against the test run's working directory; PNG is lossless, so
        // the quality of 100 has no effect.
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Files.write(new File(dir, name + ".txt").toPath(), texts(root).getBytes(StandardCharsets.UTF_8));
    }
}
