/*
 * Exercises the catalogue and bookmark screen for book 101, opened either from the detail page or
 * from the reader. open() passes a Book that holds only an id and a name, plus the isFromBookRead
 * flag. From the detail page, a picked chapter becomes the stored book's current chapter and
 * ReadActivity starts. From the reader, the pick is posted as a RefreshPageFactoryChapter event,
 * which the test catches in onPick. The bookmark check stores a BookMarkBean first and then opens
 * a fresh activity, so the bookmark list includes it. row() finds a row by its visible text after
 * forcing a layout.
 */
package com.brilavan.lite.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilavan.lite.AppTestRunner;
import com.brilavan.lite.AppTestSupport;
import com.brilavan.lite.R;
import com.brilavan.lite.eventbus.RefreshPageFactoryChapter;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.model.BookMarkBean;
import com.brilavan.lite.ui.activity.BookCatalogMarkActivity;
import com.brilavan.lite.ui.fragment.BookMarkFragment;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.utils.ObjectBoxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Catalogue and bookmarks: chapters with locks, a pick opens the reader or goes back to it; a bookmark opens at its mark. */
@RunWith(AppTestRunner.class)
public class CatalogTest {
    private static final int TITLE = R.id.item_chapter_catalog_title;
    /**
     * Stays null until onPick runs; it is only set while the test instance is registered with
     * EventBus.
     */
    private RefreshPageFactoryChapter picked;

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * EventBus's default thread mode delivers on the posting thread, so picked is already set when
     * the row click returns, and the test can assert right after unregistering.
     */
    @Subscribe
    public void onPick(RefreshPageFactoryChapter event) {
        picked = event;
    }

    private static BookCatalogMarkActivity open(boolean fromReader) {
        Book book = new Book();
        book.book_id = 101;
        book.name = "Salt and Lantern";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookCatalogMarkActivity.class).putExtra("book", book).putExtra("isFromBookRead", fromReader);
        // Each call builds a fresh activity, so each part of the test starts from a newly loaded
        // catalogue.
        return Robolectric.buildActivity(BookCatalogMarkActivity.class, intent).setup().get();
    }

    /** The row of the list whose text view textId shows text. */
    private static View row(RecyclerView list, int textId, String text) {
        // A RecyclerView has no children until it is measured and laid out; the fixed 1080 by 1920
        // frame means only rows that fit on that screen can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The loop goes over the attached child views, not adapter positions, so an off-screen row
        // counts as missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            if (view != null && text.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // Thrown when no laid-out row's text view shows the text, for example when the text is
        // wrong or the row is off screen.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void chaptersAndBookmarks() throws Exception {
        BookCatalogMarkActivity activity = open(false);
        RecyclerView list = activity.findViewById(R.id.fragment_book_catalog_recyclerview);
        // Book 101 has 4 chapters; the wait ends only once the adapter exists and holds all of
        // them.
        AppTestSupport.waitFor("catalog", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // chapters 3 and 4 are priced: a lock; 1 and 2 are free
        assertEquals(View.GONE, row(list, TITLE, "A Cup of Salt Tea").findViewById(R.id.item_chapter_catalog_vip).getVisibility());
        assertEquals(View.VISIBLE, row(list, TITLE, "The Storm Ledger").findViewById(R.id.item_chapter_catalog_vip).getVisibility());

        // from the detail page a pick opens the reader at that chapter
        row(list, TITLE, "A Cup of Salt Tea").performClick();
        AppTestSupport.waitFor("catalog", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ReadActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // "A Cup of Salt Tea" is chapter 101002, and the pick is written to the stored book before
        // the reader starts.
        assertEquals(101002, ObjectBoxUtils.getBook(101).current_chapter_id);

        // from the reader the pick goes back to it
        EventBus.getDefault().register(this);
        // The test registers just before this open and unregisters right after the click, so only
        // this one pick is captured.
        BookCatalogMarkActivity fromReader = open(true);
        RecyclerView readerList = fromReader.findViewById(R.id.fragment_book_catalog_recyclerview);
        AppTestSupport.waitFor("catalog", () -> readerList.getAdapter() != null && readerList.getAdapter().getItemCount() == 4);
        row(readerList, TITLE, "The Tide Bell").performClick();
        EventBus.getDefault().unregister(this);
        // "The Tide Bell" is chapter 101001, and the event marks that it came from the catalogue.
        assertEquals(101001, picked.bookChapter.chapter_id);
        assertEquals(true, picked.isFromCatalog);

        // a bookmark is listed and opens the reader at its mark
        BookMarkBean mark = new BookMarkBean();
        mark.book_id = 101;
        mark.chapter_id = 101001;
        mark.chapter_title = "Chapter 1";
        mark.content = "The lantern";
        mark.coordinate = 12;
        // addtime is in seconds: milliseconds divided by 1000.
        mark.addtime = System.currentTimeMillis() / 1000;
        // The later check compares mark.mark_id with the reader's extra, so it relies on the store
        // setting the new id on this same object.
        ObjectBoxUtils.addData(mark, BookMarkBean.class);
        // The activity is opened only after the bookmark is stored, so the bookmark list reads it
        // while loading.
        BookCatalogMarkActivity marks = open(false);
        ((ViewPager) marks.findViewById(R.id.book_catalog_mark_viewPager)).setCurrentItem(1);
        AppTestSupport.waitFor("catalog", () -> true);
        // If more than one BookMarkFragment is present, the last one found is used.
        Fragment markFragment = null;
        for (Fragment fragment : marks.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BookMarkFragment) {
                markFragment = fragment;
            }
        }
        // The bookmark fragment reuses the catalogue's RecyclerView id.
        RecyclerView markList = markFragment.getView().findViewById(R.id.fragment_book_catalog_recyclerview);
        AppTestSupport.waitFor("catalog", () -> markList.getAdapter() != null && markList.getAdapter().getItemCount() == 1);
        // The click goes to the row's inner book layout, not to the row itself.
        row(markList, R.id.item_book_mark_content, "The lantern").findViewById(R.id.item_book_mark_book_layout).performClick();
        AppTestSupport.waitFor("catalog", () -> shadowOf(marks).peekNextStartedActivity() != null);
        Intent reader = shadowOf(marks).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), reader.getComponent().getClassName());
        // mark_id is read with a default of 0, so a missing extra fails against the stored id.
        assertEquals(mark.mark_id, reader.getLongExtra("mark_id", 0));
    }
}
