/*
 * Exercises the store screens under Robolectric: each test builds a real activity and polls with
 * waitFor until the expected text or adapter size appears. The helpers search view trees: shows
 * matches a whole line of the joined text, store finds a StoreFragment with a view through nested
 * fragment managers, and radio finds a RadioButton by its label. restAtEnd scrolls to the last row
 * and reports an idle scroll, which is how the list page is made to ask for its next page. The
 * paging test also expects a RefreshMine event to reset the list to its first page.
 */
package com.brilavan.lite.ui;

import com.brilavan.lite.AppTestRunner;
import static com.brilavan.lite.AppTestSupport.texts;
import static com.brilavan.lite.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.AppTestSupport;
import com.brilavan.lite.R;
import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.ui.activity.BaseOptionActivity;
import com.brilavan.lite.ui.activity.MainActivity;
import com.brilavan.lite.ui.activity.SearchActivity;
import com.brilavan.lite.ui.fragment.StoreFragment;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The store screens against the API stand-in: a channel's rows, a list page that pages and stops,
 * a search by a word of a title, a category filter.
 */
@RunWith(AppTestRunner.class)
public class StoreTest {

    /**
     * Runs once before any test in the class, so every test finds the server already running.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * Wrapping both sides in newlines makes only a whole line of the texts output match, given
     * that texts ends each piece with a newline. Example: "A\nSalt and Lantern\n" becomes
     * "\nA\nSalt and Lantern\n", which contains "\nSalt and Lantern\n", while a longer line that
     * merely includes the title does not match.
     */
    private static boolean shows(View view, String text) {
        return ("\n" + texts(view)).contains("\n" + text + "\n");
    }

    /**
     * Depth-first over the fragments; a StoreFragment counts only once its view exists, so callers
     * can use getView at once. Child managers are searched only in added fragments, since
     * getChildFragmentManager throws on one that is not attached. Returns null while none is
     * ready, and waitFor keeps polling.
     */
    private static StoreFragment store(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof StoreFragment && f.getView() != null) return (StoreFragment) f;
            StoreFragment child = f.isAdded() ? store(f.getChildFragmentManager()) : null;
            if (child != null) return child;
        }
        return null;
    }

    /**
     * contentEquals compares the button's CharSequence text, spanned or not, with the label; the
     * first match in depth-first order wins. The loop tests instanceof on every pass, so a plain
     * view is never cast.
     */
    private static RadioButton radio(View view, String text) {
        if (view instanceof RadioButton && text.contentEquals(((RadioButton) view).getText())) return (RadioButton) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RadioButton found = radio(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The list comes to rest with its last row shown. */
    private static void restAtEnd(SCRecyclerView list) {
        // Jumps straight to the last adapter position, which may be a footer rather than a book.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Advancing the main looper by 100 ms lets the scroll and layout run before idle is
        // reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // No drag happens in the test, so the scroll state is reported directly; this is the
        // idle-at-end signal the list acts on to load more.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void storeTabShowsTheChannelRows() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("a store tab", () -> store(activity.getSupportFragmentManager()) != null);
        View rows = store(activity.getSupportFragmentManager()).getView().findViewById(R.id.public_recycleview);
        // the first channel's labels, each with its books
        waitFor("the channel's rows", () -> shows(rows, "Editor's picks") && shows(rows, "Salt and Lantern")
                && shows(rows, "The Ember Orchard") && shows(rows, "Free for a limited time"));
    }

    @Test
    public void listPagePagesAndStopsAtTheLast() {
        Intent intent = new Intent().putExtra("OPTION", 7).putExtra("productType", 1).putExtra("title", "Categories");
        BaseOptionActivity activity = Robolectric.buildActivity(BaseOptionActivity.class, intent).setup().get();
        assertEquals("Categories", activity.public_sns_topbar_title.getText().toString());
        SCRecyclerView list = activity.findViewById(R.id.fragment_base_list_recyclerView);
        // More than 10 rows means the first page has arrived; the exact size is kept for the later
        // comparisons.
        waitFor("the first page", () -> list.getAdapter().getItemCount() > 10);
        int firstPage = list.getAdapter().getItemCount();
        restAtEnd(list);
        // Requiring more than firstPage + 1 skips a count raised only by a loading row. Example:
        // 20 rows plus a loading row give 21, so the wait needs at least 22.
        waitFor("the second page", () -> list.getAdapter().getItemCount() > firstPage + 1);
        int secondPage = list.getAdapter().getItemCount();
        // that was the last page: at the end again nothing more is asked for (no loading row)
        restAtEnd(list);
        // An extra 500 ms gives any further load time to run before the count is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(secondPage, list.getAdapter().getItemCount());
        // a login or a purchase elsewhere (RefreshMine 1) reloads the list from its first page
        EventBus.getDefault().post(new RefreshMine(1));
        // Equality with the first size shows that the reload replaced the rows rather than
        // appending to them.
        waitFor("the first page again", () -> list.getAdapter().getItemCount() == firstPage);
    }

    @Test
    public void searchByAWordOfATitleFindsTheBook() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("productType", 1)).setup().get();
        // Waiting for the hot words means the activity's first load has finished before the search
        // starts.
        waitFor("the hot words", () -> !texts(activity.findViewById(R.id.fragment_search_hot_word_grid)).isEmpty());
        EditText keywords = activity.findViewById(R.id.activity_search_keywords);
        keywords.setText("lantern");
        // Sends the keyboard's search action to the field, the same path as pressing the search
        // key.
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The result list may not be in the hierarchy until the first results arrive, hence the
        // null check.
        waitFor("the book found", () -> activity.findViewById(R.id.fragment_search_list_recyclerview) != null
                && shows(activity.findViewById(R.id.fragment_search_list_recyclerview), "Salt and Lantern"));
        // Whole-line matching makes this assert that the other title is absent from the results.
        assertFalse(shows(activity.findViewById(R.id.fragment_search_list_recyclerview), "The Ember Orchard"));
        // a word no title has: back to the default page, which says so
        keywords.setText("zeppelin");
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // isShown is true only when the view and all its ancestors are visible.
        waitFor("the no-results view", () -> activity.findViewById(R.id.fragment_search_noData).isShown());
    }

    @Test
    public void categoryFilterNarrowsTheList() {
        Intent intent = new Intent().putExtra("OPTION", 7).putExtra("productType", 1);
        BaseOptionActivity activity = Robolectric.buildActivity(BaseOptionActivity.class, intent).setup().get();
        SCRecyclerView list = activity.findViewById(R.id.fragment_base_list_recyclerView);
        // The category row arrives with the list's content, so the test polls until the button is
        // there.
        waitFor("the category row", () -> radio(list, "Mystery") != null);
        RadioButton mystery = radio(list, "Mystery");
        // performClick checks the button and starts the filtered load; the checked state is
        // asserted only after the list has changed.
        mystery.performClick();
        waitFor("the mystery books only", () -> shows(list, "The Clockmaker's Ledger") && !shows(list, "Salt and Lantern"));
        assertTrue(mystery.isChecked());
    }
}
