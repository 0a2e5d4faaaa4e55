/*
 * Drives the book detail screen end to end under Robolectric. detailShelfDownloadRead opens
 * BookInfoActivity for book 101 and steps through three actions: add to shelf, download from the
 * download dialog, and start reading. After each action it checks the local ObjectBox store.
 * listPager opens the same detail as part of a recommendation list and checks the bottom pager's
 * pages and their dark-mode colour. Each step depends on what the step before it left behind.
 * Asynchronous loads are awaited by polling with AppTestSupport.waitFor, not with fixed delays.
 */
package com.brilavan.lite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import android.widget.ListView;
import android.widget.TextView;


import com.brilavan.lite.AppTestRunner;
import com.brilavan.lite.AppTestSupport;
import com.brilavan.lite.R;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.BookIdsBean;
import com.brilavan.lite.ui.adapter.BookInfoBottomAdapter;
import com.brilavan.lite.ui.view.viewpager.ViewPager;
import com.brilavan.lite.model.BookChapter;
import com.brilavan.lite.model.Downoption;
import com.brilavan.lite.ui.activity.BookInfoActivity;
import com.brilavan.lite.ui.activity.DarkModeActivity;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.dialog.BookDownDialogFragment;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.utils.ObjectBoxUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Book detail: the book from /book/info, add to shelf, download, start reading. */
@RunWith(AppTestRunner.class)
public class BookTest {

    @BeforeClass
    public static void server() throws Exception {
        // Static and @BeforeClass, so it runs once before both tests, and every activity built
        // below sends its requests while that server is up.
        AppTestSupport.startServer();
    }

    @Test
    public void detailShelfDownloadRead() throws Exception {
        // The id goes in as a long extra; the same 101 is later used as the key for the stored
        // book and its chapter ids 101001 to 101004.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookInfoActivity.class).putExtra("book_id", 101L);
        // setup() runs create, start and resume, so the views are findable, though the detail data
        // is not loaded yet.
        BookInfoActivity activity = Robolectric.buildActivity(BookInfoActivity.class, intent).setup().get();
        // Login comes after the activity is built, so the readiness check is the title wait below,
        // not setup.
        ApiTestSupport.login(activity);
        TextView name = activity.findViewById(R.id.fragment_book_info_book_name);
        // Polls until the title shows the book's name, which means the detail response has been
        // bound to the views.
        AppTestSupport.waitFor("book", () -> "Salt and Lantern".equals(name.getText().toString()));
        TextView shelf = activity.findViewById(R.id.activity_Book_info_add_shelf_tv);
        // Before the click, the toolbar shows the "add to shelf" string; after the click it shows
        // the string whose resource name ends in an extra s.
        assertEquals(activity.getString(R.string.BookInfoActivity_jiarushujia), shelf.getText().toString());

        // add to shelf: stored locally as collected, the toolbar says so
        activity.findViewById(R.id.activity_Book_info_add_shelf_layout).performClick();
        // Checked with no wait, so the stored is_collect of 1 must be written on the click's own
        // path.
        assertEquals(1, ObjectBoxUtils.getBook(101).is_collect);
        assertEquals(activity.getString(R.string.BookInfoActivity_jiarushujias), shelf.getText().toString());

        // download: the options of /chapter/down-option; the free chapters are saved, the locked ones are not
        Thread.sleep(450);
        // The sleep above lets more than 400 ms of real time pass since the shelf click, because
        // ReaderTest's beforeClick notes that the buttons ignore a second click within 400 ms of
        // wall-clock time.
        activity.findViewById(R.id.activity_book_info_toolbar_down_layout).performClick();
        // The dialog is looked up by its fragment tag, and it appears only after its options
        // arrive, so the test polls for it.
        AppTestSupport.waitFor("book", () -> activity.getSupportFragmentManager().findFragmentByTag("BookDownDialogFragment") != null);
        BookDownDialogFragment dialog = (BookDownDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BookDownDialogFragment");
        // The option list lives in the dialog's own window, not in the activity's view tree.
        ListView list = dialog.getDialog().findViewById(R.id.dialog_book_down_list);
        // Option 0 covers every remaining chapter: 4 in all, 2 of them locked, which matches
        // chapters 3 and 4 being priced.
        assertEquals("All remaining (4)", ((Downoption) list.getAdapter().getItem(0)).label);
        assertEquals("2 locked", ((Downoption) list.getAdapter().getItem(0)).tag);
        shadowOf(list).performItemClick(0);
        // The null check runs before chapter_path is read, because the chapter row may not exist
        // yet while the download is in progress.
        AppTestSupport.waitFor("book", () -> ObjectBoxUtils.getBookChapter(101002) != null && ObjectBoxUtils.getBookChapter(101002).chapter_path != null);
        BookChapter locked = ObjectBoxUtils.getBookChapter(101003);
        // The locked chapter 101003 is stored only as a preview and has no file path, so the
        // download skipped it.
        assertEquals(1, locked.is_preview);
        assertNull(locked.chapter_path);

        // start reading: the reader opens at the first chapter
        Thread.sleep(450);
        activity.findViewById(R.id.activity_Book_info_start_read_layout).performClick();
        // peek waits without consuming the intent; getNextStartedActivity on the next line takes
        // it.
        AppTestSupport.waitFor("book", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ReadActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Book stored = ObjectBoxUtils.getBook(101);
        assertNotNull(stored);
        // Starting to read leaves the shelf flag set to 1.
        assertTrue(stored.is_collect == 1);
    }

    @Test
    public void listPager() throws Exception {
        // from a recommendation, the books come with its list: a tap before that is dropped
        Intent early = new Intent(RuntimeEnvironment.getApplication(), BookInfoActivity.class).putExtra("book_id", 101L)
                .putExtra("is_need_load", true).putExtra("recommend_id", 1);
        // This activity is thrown away; it has no list yet, so the test only requires that the
        // early start-read click raises nothing.
        Robolectric.buildActivity(BookInfoActivity.class, early).setup().get().findViewById(R.id.activity_Book_info_start_read_layout).performClick();
        ArrayList<BookIdsBean> ids = new ArrayList<>();
        // The list holds only book 101, the book the detail opened with.
        ids.add(new BookIdsBean(101, ""));
        // Unlike the early intent, this one adds is_list and the book_ids list, which is what
        // makes the bottom pager page through the recommendation's books.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookInfoActivity.class).putExtra("book_id", 101L)
                .putExtra("is_need_load", true).putExtra("is_list", true).putExtra("recommend_id", 1).putParcelableArrayListExtra("book_ids", ids);
        BookInfoActivity activity = Robolectric.buildActivity(BookInfoActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.activity_book_info_bottom_viewpager);
        // the list of recommendation 1 (/book/book-info-list) follows the book the list started with
        AppTestSupport.waitFor("book", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // The count of 3 waited for above comes from /book/book-info-list; moving to page 1 makes
        // the adapter load that page's book.
        pager.setCurrentItem(1);
        // longBookHashMap fills by book id as pages load, so key 104 appears only once page 1's
        // detail has arrived.
        AppTestSupport.waitFor("book", () -> ((BookInfoBottomAdapter) pager.getAdapter()).longBookHashMap.containsKey(104L));
        assertEquals("The Ember Orchard", ((BookInfoBottomAdapter) pager.getAdapter()).longBookHashMap.get(104L).name);
        // dark mode recolours the page on screen (once the swipe has come to rest), not only the last page the pager built
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Dark mode is switched from a separate DarkModeActivity, after a second of idling lets
        // the pager's swipe settle.
        Robolectric.buildActivity(DarkModeActivity.class).setup().get().findViewById(R.id.activity_dark_mode_dark_layout).performClick();
        // Runs the work posted to the main thread, so the recolouring reaches the pager's pages
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The tag follows the android:switcher:<pager id>:<position> form of fragment pager pages,
        // so this is the fragment for position 1, the page on screen.
        TextView name = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":1")
                .requireView().findViewById(R.id.fragment_book_info_book_name);
        assertEquals(ColorsUtil.getFontWhiteOrBlackColor(activity), name.getCurrentTextColor());
    }
}
