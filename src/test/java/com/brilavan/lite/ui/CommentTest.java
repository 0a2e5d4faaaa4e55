/*
 * Walks comments from writing to removal. A comment is posted from CommentActivity, replied to in
 * CommentInfoActivity, found under My comments through a bare FragmentActivity host, and reported
 * so it drops off the list. A second test posts and replies from a book's detail page. The
 * adapters expose no item list, so items() and first() read it by reflection: BaseRecAdapter's
 * private field list, reached through the wrapper's private field adapter when the RecyclerView
 * wraps its adapter. Each posted comment or reply is awaited by polling, because both go through
 * the server and then reload.
 */
package com.brilavan.lite.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.AppTestRunner;
import com.brilavan.lite.AppTestSupport;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseRecAdapter;
import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.model.Comment;
import com.brilavan.lite.ui.activity.BookInfoActivity;
import com.brilavan.lite.ui.activity.CommentActivity;
import com.brilavan.lite.ui.activity.CommentInfoActivity;
import com.brilavan.lite.ui.dialog.ReportDialog;
import com.brilavan.lite.ui.fragment.MyCommentFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Comments: write one, open it and reply, find both under My comments, report it away. */
@RunWith(AppTestRunner.class)
public class CommentTest {

    @BeforeClass
    public static void server() throws Exception {
        // Static and @BeforeClass, so the server is started once for both tests.
        AppTestSupport.startServer();
    }

    private static int count(RecyclerView list) {
        // Returns -1 when there is no adapter yet, which keeps "not loaded" apart from an empty
        // list of 0.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static void send(EditText input, String text) {
        input.setText(text);
        // Sets the text and then fires the IME send action, the same path as the keyboard's send
        // key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void writeReplyListReport() throws Exception {
        // Comments for id 102 with productType 1; posted.comment_id and the book name checked
        // later come from this list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("current_id", 102L).putExtra("productType", 1);
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        ApiTestSupport.login(comments);
        RecyclerView list = comments.findViewById(R.id.public_recycleview);
        send(comments.findViewById(R.id.activity_comment_list_add_comment), "A fine ledger");
        // posted through /comment/post; CommentRefresh reloads the list from /comment/list
        AppTestSupport.waitFor("comment", () -> first(list) != null);
        // The newest comment is expected at position 0 after the reload.
        Comment posted = first(list);
        assertEquals("A fine ledger", posted.content);

        // the comment page with its replies; a reply shows there
        Intent info = new Intent(RuntimeEnvironment.getApplication(), CommentInfoActivity.class).putExtra("productType", 1)
                .putExtra("comment_id", posted.comment_id).putExtra("is_show_input", true).putExtra("comment", posted);
        // The intent passes both the comment's id and the comment object, and asks for the input
        // to be shown.
        CommentInfoActivity infoActivity = Robolectric.buildActivity(CommentInfoActivity.class, info).setup().get();
        TextView bookName = infoActivity.findViewById(R.id.head_comment_info_book_name);
        // The header's book name comes from the comment page's own load, so the test waits for it
        // before replying.
        AppTestSupport.waitFor("comment", () -> "The Clockmaker's Ledger".equals(bookName.getText().toString()));
        send(infoActivity.findViewById(R.id.activity_comment_info_add_comment), "Agreed");
        RecyclerView replies = infoActivity.findViewById(R.id.activity_comment_info_recyclerView);
        // The reply is posted and the reply list reloaded before it shows at position 0.
        AppTestSupport.waitFor("comment", () -> first(replies) != null);
        assertEquals("Agreed", first(replies).content);

        // My comments (/user/comments): the comment and the reply
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is hosted in a bare FragmentActivity; commitNow creates its view
        // synchronously, so getView is non-null on the next line.
        MyCommentFragment mine = new MyCommentFragment(1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        RecyclerView mineList = mine.getView().findViewById(R.id.public_recycleview);
        // At least 2 items, the comment and the reply; the list must also be visible.
        AppTestSupport.waitFor("comment", () -> mineList.getVisibility() == View.VISIBLE && count(mineList) >= 2);

        // reporting takes the comment off the list
        ReportDialog.showReportDialog(comments, posted);
        // showReportDialog adds the dialog by tag, so the test polls for it before using it.
        AppTestSupport.waitFor("comment", () -> comments.getSupportFragmentManager().findFragmentByTag("ReportDialog") != null);
        ReportDialog report = (ReportDialog) comments.getSupportFragmentManager().findFragmentByTag("ReportDialog");
        RecyclerView reasons = report.getDialog().findViewById(R.id.dialog_report_recycler);
        // AT_MOST height lets the reason list take only the height its rows need before its rows
        // are read.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, 1080, 1920);
        // The first reason is picked; choosing any reason submits the report.
        reasons.getChildAt(0).performClick();
        // The CommentActivity list must become empty, so the reported comment has left it.
        AppTestSupport.waitFor("comment", () -> first(list) == null);

        // another user, who has written nothing: the reload after login empties My comments
        ApiTestSupport.login(comments);
        // RefreshMine with 1 asks the My comments fragment to reload, now as the second login's
        // user.
        EventBus.getDefault().post(new RefreshMine(1));
        AppTestSupport.waitFor("no comments", () -> mine.getView().findViewById(R.id.fragment_option_noresult).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aReplyFromTheBookPageGoesUnderItsComment() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookInfoActivity.class).putExtra("book_id", 103L);
        BookInfoActivity book = Robolectric.buildActivity(BookInfoActivity.class, intent).setup().get();
        ApiTestSupport.login(book);
        TextView name = book.findViewById(R.id.fragment_book_info_book_name);
        AppTestSupport.waitFor("book", () -> "Orbit of Small Things".equals(name.getText().toString()));
        RecyclerView list = book.findViewById(R.id.fragment_book_info_content_comment_recyclerview);
        // The click opens the input dialog that post() looks up by its tag.
        book.findViewById(R.id.fragment_book_info_content_write_comment_layout).performClick();
        post(book, "Worth the orbit");
        // Each condition reads the live adapter list again, so the wait ends only when the new
        // comment is at position 0.
        AppTestSupport.waitFor("comment", () -> !items(list).isEmpty() && "Worth the orbit".equals(((Comment) items(list).get(0)).content));

        // a tap on the comment opens the input as a reply to it
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // A measure and layout are needed before getChildAt(0) returns the row.
        list.layout(0, 0, 1080, 1920);
        // A tap on the content area opens the input as a reply to this comment.
        list.getChildAt(0).findViewById(R.id.item_info_content_comment_content_layout).performClick();
        post(book, "Agreed");
        // The reply is counted on the comment, reply_num going from 0 to 1, instead of being added
        // to the list as a new comment.
        AppTestSupport.waitFor("reply", () -> ((Comment) items(list).get(0)).reply_num == 1);
        // Position 0 still holds the original comment, so the reply did not push it down.
        assertEquals("Worth the orbit", ((Comment) items(list).get(0)).content);
    }

    /** Types the text into the book page's comment input and posts it. */
    private static void post(BookInfoActivity book, String text) {
        // Runs posted main-thread work so the dialog fragment is added and shown before the tag
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment input = (DialogFragment) book.getSupportFragmentManager().findFragmentByTag("bookInfoInputCommentDialogFragment");
        ((EditText) input.getDialog().findViewById(R.id.dialog_book_info_input_comment_editText)).setText(text);
        // The post button sends the text set just above.
        input.getDialog().findViewById(R.id.dialog_book_info_input_comment_post).performClick();
    }

    /** The comments a plain list's adapter holds. */
    private static List<?> items(RecyclerView list) {
        return items(list.getAdapter());
    }

    /** The comments a BaseRecAdapter holds. */
    private static List<?> items(Object adapter) {
        try {
            // The field is looked up on BaseRecAdapter itself, so this works for any subclass; a
            // renamed field fails as an AssertionError.
            Field items = BaseRecAdapter.class.getDeclaredField("list");
            items.setAccessible(true);
            return (List<?>) items.get(adapter);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first comment the list's adapter (inside the SCRecyclerView's wrapper) holds, or null. */
    private static Comment first(RecyclerView list) {
        try {
        RecyclerView.Adapter<?> wrapper = list.getAdapter();
        // getDeclaredField on the wrapper's own runtime class, so the field adapter must be
        // declared there, not in a superclass.
        Field inner = wrapper.getClass().getDeclaredField("adapter");
        inner.setAccessible(true);
        List<?> comments = items(inner.get(wrapper));
        // Returns null on an empty list, which lets the waits test for both "not yet loaded" and
        // "removed".
        return comments.isEmpty() ? null : (Comment) comments.get(0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
