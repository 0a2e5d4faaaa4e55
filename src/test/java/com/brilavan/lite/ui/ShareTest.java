package com.brilavan.lite.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import java.util.HashMap;

/** Share: the sheet for a book; the share stand-in cancels; a completed share claims the reward. */
@RunWith(AppTestRunner.class)
public class ShareTest {
    private RefreshMine refreshMine;

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    @Subscribe
    public void onRefreshMine(RefreshMine event) {
        refreshMine = event;
    }

    @Test
    public void shareBookAndReward() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ApiTestSupport.login(activity);
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(facebook);

        // the sheet opens with what /novel/share-novel gives for the book
        new MyShare(activity).setFlag(1).setId(101).Share();
        AppTestSupport.waitFor("share", () -> activity.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment") != null);
        ShareDialogFragment dialog = (ShareDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment");
        RecyclerView targets = dialog.getDialog().findViewById(R.id.dialog_share_recyclerView);
        targets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        targets.layout(0, 0, 1080, 400);
        targets.getChildAt(0).performClick();
        // the stand-in cancels: the sheet closes, nothing is claimed
        AppTestSupport.waitFor("share", () -> activity.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment") == null);

        // a share that completes claims /user/share-reward
        EventBus.getDefault().register(this);
        dialog.callback.onComplete(null, 0, new HashMap<>());
        AppTestSupport.waitFor("share", () -> refreshMine != null);
        EventBus.getDefault().unregister(this);
        assertEquals(3, refreshMine.type);
    }
}
