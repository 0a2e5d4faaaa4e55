/*
 * Covers help and feedback against a logged-in user. First it loads the categories into
 * FeedBackPostActivity and switches category from the drop-down. It opens a question's answers and
 * fills the form with text and one picture returned from a simulated album pick. It then checks
 * that my feedback is empty before submitting, and afterwards finds the post, its thumbnail, the
 * full-size viewer and the reply thread. Steps run in order, because the list checks depend on the
 * post being submitted.
 */
package com.brilavan.lite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.AppTestRunner;
import com.brilavan.lite.AppTestSupport;
import com.brilavan.lite.R;
import com.brilavan.lite.ui.activity.FeedBackActivity;
import com.brilavan.lite.ui.activity.FeedBackListActivity;
import com.brilavan.lite.ui.activity.FeedBackPostActivity;
import com.brilavan.lite.ui.activity.FeedBackReplyListActivity;
import com.brilavan.lite.ui.activity.LookBigImageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Help and feedback: the questions by category and their answers, a post with a picture, my feedback, a reply. */
@RunWith(AppTestRunner.class)
public class FeedBackTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Static and @BeforeClass, so the server starts once before the test.
        AppTestSupport.startServer();
    }

    /** The help questions, posting feedback, the list of one's feedback and its reply. */
    @Test
    public void questionsPostListAndReply() throws Exception {
        // The first activity is used only to log in; the form under test is built afterwards, so
        // it loads as the logged-in user.
        ApiTestSupport.login(Robolectric.buildActivity(FeedBackPostActivity.class).setup().get());
        FeedBackPostActivity post = Robolectric.buildActivity(FeedBackPostActivity.class).setup().get();
        TextView category = post.findViewById(R.id.activity_feedback_spinner_text);
        // The categories arrive asynchronously, and the first one, "Account", is shown by default.
        AppTestSupport.waitFor("categories", () -> "Account".equals(category.getText().toString()));

        // another category from the drop-down, then one of its questions: the answers open on it
        post.findViewById(R.id.activity_feedback_spinner).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Row 1 of the pop-up list is "Coins and VIP", as the assertion that follows confirms.
        shadowOf((ListView) pop.getContentView().findViewById(R.id.dialog_backface_list)).performItemClick(1);
        assertEquals("Coins and VIP", category.getText().toString());
        RecyclerView questions = post.findViewById(R.id.activity_feedback_list);
        // Idling lets the question list bind to the newly chosen category before the test reads
        // its view holder.
        shadowOf(Looper.getMainLooper()).idle();
        questions.findViewHolderForAdapterPosition(1).itemView.performClick();
        FeedBackActivity answers = AppTestSupport.next(FeedBackActivity.class);
        String shown = AppTestSupport.texts(answers.findViewById(R.id.activity_feed_back_view));
        assertTrue(shown, shown.contains("Coins and VIP") && shown.contains("Open Top up and tap Restore"));
        // The answers are those of the chosen question only; text from another question's answer
        // must be absent.
        assertTrue(shown, !shown.contains("Bonus is spent first"));

        // the form: text and one picture from the album
        ((EditText) post.findViewById(R.id.activity_feedback_content)).setText("The shelf did not sync.");
        // The counter shows characters typed out of the limit: "The shelf did not sync." is 23
        // characters, so it reads 23/200.
        assertEquals("23/200", ((TextView) post.findViewById(R.id.activity_feedback_percentage)).getText().toString());
        File picture = new File(post.getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 60 by 40 JPEG is written, so the Uri returned below points at a readable
            // image file.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        GridView photos = post.findViewById(R.id.activity_feedback_photo);
        // Grid item 0 starts the album picker; the next line answers that started intent.
        shadowOf(photos).performItemClick(0);
        // receiveResult sends RESULT_OK with the file's Uri, as if the album had returned it.
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // After one picture, the grid holds 2 cells.
        assertEquals(2, photos.getAdapter().getCount());
        post.findViewById(R.id.public_sns_topbar_right).performClick();
        FeedBackListActivity none = AppTestSupport.next(FeedBackListActivity.class);
        // Before submitting, the list shows its no-result view.
        AppTestSupport.waitFor("no feedback yet", () -> none.findViewById(R.id.fragment_option_noresult).isShown());
        post.findViewById(R.id.activity_feed_back_submit).performClick();
        // The post activity finishes itself once the submission succeeds, which is what the wait
        // detects.
        AppTestSupport.waitFor("posted", post::isFinishing);

        // my feedback: the post with its picture; its thread takes a reply
        FeedBackListActivity mine = Robolectric.buildActivity(FeedBackListActivity.class).setup().get();
        // A new list activity is built, so it loads after the post exists.
        RecyclerView list = mine.findViewById(R.id.public_recycleview);
        AppTestSupport.waitFor("my feedback", () -> AppTestSupport.texts(list).contains("The shelf did not sync."));
        // findViewById on the list returns the first matching grid, which belongs to the newest
        // row.
        GridView thumbs = list.findViewById(R.id.activity_my_feed_back_photo);
        // The list row's grid has one cell for the one picture.
        assertEquals(1, thumbs.getAdapter().getCount());
        shadowOf(thumbs).performItemClick(0);
        LookBigImageActivity big = AppTestSupport.next(LookBigImageActivity.class);
        // The title's "/1" gives the total count of pictures, 1.
        assertEquals("/1", ((TextView) big.findViewById(R.id.activity_lookbigimage_title2)).getText().toString());
        // findContainingViewHolder gives the row that holds the grid; tapping the row opens its
        // reply thread.
        list.findContainingViewHolder(thumbs).itemView.performClick();
        FeedBackReplyListActivity replies = AppTestSupport.next(FeedBackReplyListActivity.class);
        EditText input = replies.findViewById(R.id.activity_comment_list_add_comment);
        input.setText("Thanks, it works now.");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView thread = replies.findViewById(R.id.public_recycleview);
        // The thread reloads after the send, so the test waits until the reply text appears.
        AppTestSupport.waitFor("reply", () -> AppTestSupport.texts(thread).contains("Thanks, it works now."));
    }
}
