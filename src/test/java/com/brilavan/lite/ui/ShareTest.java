/*
 * Drives the share flow for book 101. After a login and registering a package through the shadow
 * package manager, MyShare is expected to open ShareDialogFragment, and clicking its first target
 * must start an ACTION_SEND intent to that package with the book's title and a share link. The
 * test registers itself on the default EventBus just before the click, so the reward step's
 * RefreshMine lands in the refreshMine field, and unregisters once it has arrived. It ends by
 * checking the latest dialog's text and that the event carries type 3.
 */
package com.brilavan.lite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.brilavan.lite.AppTestSupport.texts;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.AppTestRunner;
import com.brilavan.lite.AppTestSupport;
import com.brilavan.lite.R;
import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.ui.dialog.ShareDialogFragment;
import com.brilavan.lite.utils.MyShare;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Share: the sheet for a book hands the share to the installed Facebook app; the completed share claims the reward. */
@RunWith(AppTestRunner.class)
public class ShareTest {
    /**
     * Set by the subscriber below; stays null until the reward step posts, which is the condition
     * the wait polls.
     */
    private RefreshMine refreshMine;

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * Receives events only while this instance is registered, from just before the click until the
     * unregister.
     */
    @Subscribe
    public void onRefreshMine(RefreshMine event) {
        refreshMine = event;
    }

    @Test
    public void shareBookAndReward() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ApiTestSupport.login(activity);
        // Registering this package lets the dialog's first target and the started intent point at
        // it, as the asserts below expect.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(facebook);

        // the sheet opens with what /novel/share-novel gives for the book
        new MyShare(activity).setFlag(1).setId(101).Share();
        // The dialog appears only after the share request returns, so the test polls for it by
        // tag.
        AppTestSupport.waitFor("share", () -> activity.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment") != null);
        ShareDialogFragment dialog = (ShareDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment");
        RecyclerView targets = dialog.getDialog().findViewById(R.id.dialog_share_recyclerView);
        // Height AT_MOST 400 lets the list size itself; the layout pass binds rows so
        // getChildAt(0) exists.
        targets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        targets.layout(0, 0, 1080, 400);
        // Registering before the click ensures an event posted during or soon after the click is
        // not missed.
        EventBus.getDefault().register(this);
        targets.getChildAt(0).performClick();
        // Facebook gets the book's share; the completed share claims /user/share-reward
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.facebook.katana", send.getPackage());
        assertEquals("Salt and Lantern", send.getStringExtra(Intent.EXTRA_TITLE));
        // Only the end of the text is checked, so the assert does not depend on the link's host.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/share?id=101"));
        AppTestSupport.waitFor("share", () -> refreshMine != null);
        EventBus.getDefault().unregister(this);
        // The expected string is the dialog's one text followed by the newline that texts adds.
        assertEquals("Thanks for sharing! +5 Bonus\n", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertEquals(3, refreshMine.type);
    }
}
