/*
 * Tests the bookshelf fragment in three stages. It first fetches the shelf-recommend response and
 * passes it into ShelfFragment's constructor, together with a bare TextView and three new
 * ImageViews, and expects two books, the first marked recommended. A long press on that book's row
 * must post a ToStore event opening delete mode, and the delete button must close it, drop the
 * book from objectList and mark it uncollected in ObjectBox. Finally it adds a different book to
 * the account's shelf, posts LoginRefreshShelf, and polls until the sync brings that book into
 * objectList.
 */
package com.brilavan.lite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.AppTestRunner;
import com.brilavan.lite.AppTestSupport;
import com.brilavan.lite.R;
import com.brilavan.lite.eventbus.LoginRefreshShelf;
import com.brilavan.lite.eventbus.ToStore;
import com.brilavan.lite.model.Book;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.fragment.ShelfFragment;
import com.brilavan.lite.ui.utils.ShelfOperationUtil;
import com.brilavan.lite.utils.ObjectBoxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Bookshelf: the first-launch recommendations, delete mode with the tab bar, a book added on the account comes in by sync. */
@RunWith(AppTestRunner.class)
public class ShelfTest {
    /**
     * The last ToStore event received while this instance is registered; read straight after the
     * clicks, so it relies on the event being delivered during them.
     */
    private ToStore toStore;

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    @Subscribe
    public void onToStore(ToStore event) {
        toStore = event;
    }

    /**
     * Lays the list out first so that bound rows exist as children, then returns the first child
     * whose item_shelf_name text equals name exactly; rows without that view are skipped. Only
     * laid-out rows are searched, so a book outside the 1920-pixel height counts as missing and
     * the method throws.
     */
    private static View row(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(R.id.item_shelf_name);
            if (view != null && name.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void recommendedDeleteSync() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ApiTestSupport.login(host);
        // what the start screen keeps for the first launch
        String[] recommend = new String[1];
        HttpUtils.getInstance().sendRequestRequestParams(host, "/novel/shelf-recommend", new ReaderParams(host).generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                recommend[0] = response;
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
        AppTestSupport.waitFor("shelf", () -> recommend[0] != null);
        TextView done = new TextView(host);
        // The done TextView is kept so the test can check that delete mode shows it; the raw
        // recommend response is what the fragment builds its first list from.
        ShelfFragment shelf = new ShelfFragment(1, done, new ImageView(host), new ImageView(host), new ImageView(host), recommend[0]);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shelf).commitNow();
        assertEquals(2, shelf.objectList.size());
        Book first = (Book) shelf.objectList.get(0), second = (Book) shelf.objectList.get(1);
        assertTrue(first.isRecommend);

        // a long press starts delete mode: the tab bar hides, the done text shows
        EventBus.getDefault().register(this);
        RecyclerView list = shelf.getView().findViewById(R.id.public_recycleview);
        row(list, first.name).performLongClick();
        // The event's values are checked right after the long press, so it must have been posted
        // synchronously by the click.
        assertEquals(-1, toStore.PRODUCT);
        assertTrue(toStore.SHELF_DELETE_OPEN);
        assertEquals(View.VISIBLE, shelf.shelfBookDeleteBtn.getVisibility());
        assertEquals(View.VISIBLE, done.getVisibility());
        shelf.shelfBookDeleteBtn.performClick();
        assertFalse(toStore.SHELF_DELETE_OPEN);
        EventBus.getDefault().unregister(this);
        // Deleting has to reach the local database as well, not only the list on screen.
        assertEquals(0, ObjectBoxUtils.getBook(first.book_id).is_collect);
        assertEquals(1, shelf.objectList.size());

        // a book put on the account's shelf (/user/collect-add) comes in with the sync after login (/user/all-collect)
        long other = 101;
        while (other == first.book_id || other == second.book_id) {
            other++;
        }
        // Zero means the callback has not run yet; the test then expects a result of 1.
        int[] added = new int[1];
        ShelfOperationUtil.addBeanIntoShelf(host, 1, String.valueOf(other), true, false, result -> added[0] = result);
        AppTestSupport.waitFor("shelf", () -> added[0] != 0);
        assertEquals(1, added[0]);
        EventBus.getDefault().post(new LoginRefreshShelf(false, true));
        // Copied into an effectively final local so the lambda can capture it.
        long wanted = other;
        // contains goes through Book.equals, so this probe, which has only book_id set, finds the
        // synced book only if equality goes by that id.
        AppTestSupport.waitFor("shelf", () -> shelf.objectList.contains(bookWithId(wanted)));
    }

    /**
     * Builds a probe Book that carries nothing but the id, for the contains check above.
     */
    private static Book bookWithId(long id) {
        Book book = new Book();
        book.book_id = id;
        return book;
    }
}
