/*
 * Drives the task centre screen against the test server that is started once for the class. The
 * test signs in through the sign button and checks the award shown in the sign dialog against the
 * rise in the balance. It then records a share through the HTTP client and reloads the screen.
 * Last, it clicks a row of the first nested task list and checks that the balance grows and the
 * row reads as complete.
 */
package com.brilavan.lite.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.AppTestRunner;
import com.brilavan.lite.AppTestSupport;
import com.brilavan.lite.R;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.activity.TaskCenterActivity;
import com.brilavan.lite.ui.dialog.TaskCenterSignDialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The task centre: daily sign-in, a finished task's coins. */
@RunWith(AppTestRunner.class)
public class TaskTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test in the class, so every test shares one server and whatever
        // state that server keeps.
        AppTestSupport.startServer();
    }

    /** The nested list of one task group in the task centre. */
    private static RecyclerView group(View view) {
        // Depth-first search that returns the first view carrying the group id; a non-ViewGroup
        // with another id ends its branch, and null means no such list is attached yet.
        if (view.getId() == R.id.item_list_taskcenter_out_list) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = group(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Sign in (the reward dialog, the Bonus added), then claim a finished task's coins. */
    @Test
    public void signInAndClaimTask() throws Exception {
        // Logs in on a throwaway activity, so the activity built next loads its data with a token
        // already in place.
        ApiTestSupport.login(Robolectric.buildActivity(TaskCenterActivity.class).setup().get());
        TaskCenterActivity tasks = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        TextView balance = tasks.findViewById(R.id.head_task_center_list_all);
        // Waiting on both the balance text and the nested list ensures the first load has finished
        // before the balance is parsed.
        AppTestSupport.waitFor("task centre", () -> balance.getText().length() > 0 && group(tasks.getWindow().getDecorView()) != null);
        long before = Long.parseLong(balance.getText().toString());

        tasks.findViewById(R.id.activity_taskcenter_sign).performClick();
        AppTestSupport.waitFor("sign dialog", () -> tasks.getSupportFragmentManager().findFragmentByTag("TaskCenterSignDialogFragment") != null);
        TaskCenterSignDialogFragment dialog = (TaskCenterSignDialogFragment) tasks.getSupportFragmentManager().findFragmentByTag("TaskCenterSignDialogFragment");
        String award = ((TextView) dialog.getDialog().findViewById(R.id.dialog_sign_add)).getText().toString();
        assertTrue(award, award.matches("\\+\\d+ .*"));
        // The text between '+' and the first space is the amount; for "+5 Bonus" that is
        // substring(1, 2), which gives 5.
        long added = Long.parseLong(award.substring(1, award.indexOf(' ')));
        AppTestSupport.waitFor("balance", () -> Long.parseLong(balance.getText().toString()) == before + added);
        // The sign button's text switching to one that starts with "Tomorrow" shows that the
        // screen has taken in the signed state.
        AppTestSupport.waitFor("signed", () -> ((TextView) tasks.findViewById(R.id.activity_taskcenter_sign)).getText().toString().startsWith("Tomorrow"));

        // share once (the share task is done), then claim its coins from its row
        String[] shared = new String[1];
        // The request goes straight through the app's client. Either callback fills the
        // one-element array, which the anonymous listener can write to because the array reference
        // itself is final.
        HttpUtils.getInstance().sendRequestRequestParams(tasks, "/user/share-reward", new ReaderParams(tasks).generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                shared[0] = response;
            }

            @Override
            public void onErrorResponse(String error) {
                shared[0] = error;
            }
        });
        AppTestSupport.waitFor("shared", () -> shared[0] != null);
        // Reloads the screen so the balance and the task rows reflect the share.
        tasks.initData();
        long signed = Long.parseLong(balance.getText().toString());
        AppTestSupport.waitFor("balance after sharing", () -> Long.parseLong(balance.getText().toString()) > signed);
        long beforeClaim = Long.parseLong(balance.getText().toString());
        Thread.sleep(450);
        // Position 2 of the first group found must already be laid out, or
        // findViewHolderForAdapterPosition returns null and the click fails.
        group(tasks.getWindow().getDecorView()).findViewHolderForAdapterPosition(2).itemView.performClick();
        AppTestSupport.waitFor("claimed", () -> Long.parseLong(balance.getText().toString()) > beforeClaim);
        AppTestSupport.waitFor("done", () -> AppTestSupport.texts(group(tasks.getWindow().getDecorView()).findViewHolderForAdapterPosition(2).itemView)
                .contains(tasks.getString(R.string.TaskCenterActivity_yetcomplete)));
    }
}
