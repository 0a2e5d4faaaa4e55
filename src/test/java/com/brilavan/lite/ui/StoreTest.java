package com.brilavan.lite.ui;

import com.brilavan.lite.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.activity.BaseOptionActivity;
import com.brilavan.lite.ui.activity.MainActivity;
import com.brilavan.lite.ui.activity.SearchActivity;
import com.brilavan.lite.ui.fragment.StoreFragment;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import apistub.ApiServer;

/**
 * The store screens against the API stand-in: a channel's rows, a list page that pages and stops,
 * a search by a word of a title, a category filter.
 */
@RunWith(AppTestRunner.class)
public class StoreTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
    }

    /** Runs the main looper until the condition holds (the answers come from the server's threads). */
    private static <T> T await(Supplier<T> condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            // looper time moves on too, so posted layout passes and delayed tasks run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            F child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    private static SCRecyclerView list(FragmentActivity activity, int id) {
        return (SCRecyclerView) activity.findViewById(id);
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void storeTabShowsTheChannelRows() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StoreFragment store = await(() -> find(activity.getSupportFragmentManager(), StoreFragment.class));
        RecyclerView rows = store.getView().findViewById(R.id.public_recycleview);
        // the first channel's labels, in the stand-in's order, each with its books
        List<String> shown = await(() -> {
            List<String> t = texts(rows);
            return t.contains("Editor's picks") ? t : null;
        });
        assertTrue(shown.toString(), shown.contains("Salt and Lantern"));
        assertTrue(shown.toString(), shown.contains("The Ember Orchard"));
        assertTrue(shown.toString(), shown.contains("Free for a limited time"));
    }

    @Test
    public void listPagePagesAndStopsAtTheLast() throws Exception {
        Intent intent = new Intent().putExtra("OPTION", 7).putExtra("productType", 1).putExtra("title", "Categories");
        BaseOptionActivity activity = Robolectric.buildActivity(BaseOptionActivity.class, intent).setup().get();
        SCRecyclerView list = list(activity, R.id.fragment_base_list_recyclerView);
        RecyclerView.Adapter<?> adapter = await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 11 ? list.getAdapter() : null);
        int firstPage = adapter.getItemCount();
        // the list comes to rest at its end: the next page is asked for and added
        list.scrollToPosition(firstPage - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        int secondPage = await(() -> adapter.getItemCount() > firstPage + 1 ? adapter.getItemCount() : null);
        // that was the last page: coming to rest at the end again asks for nothing (no footer)
        list.scrollToPosition(secondPage - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(secondPage, adapter.getItemCount());
        assertEquals("Categories", activity.public_sns_topbar_title.getText().toString());
    }

    @Test
    public void searchByAWordOfATitleFindsTheBook() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("productType", 1)).setup().get();
        // the default page's hot words
        await(() -> texts(activity.findViewById(R.id.fragment_search_hot_word_grid)).size() > 0);
        EditText keywords = activity.findViewById(R.id.activity_search_keywords);
        keywords.setText("lantern");
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<String> found = await(() -> {
            View results = activity.findViewById(R.id.fragment_search_list_recyclerview);
            List<String> t = results == null ? null : texts(results);
            return t != null && t.contains("Salt and Lantern") ? t : null;
        });
        assertFalse(found.toString(), found.contains("The Ember Orchard"));
        // a word no title has: back to the default page, which says so
        keywords.setText("zeppelin");
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> activity.findViewById(R.id.fragment_search_noData).isShown());
    }

    @Test
    public void categoryFilterNarrowsTheList() throws Exception {
        Intent intent = new Intent().putExtra("OPTION", 7).putExtra("productType", 1);
        BaseOptionActivity activity = Robolectric.buildActivity(BaseOptionActivity.class, intent).setup().get();
        SCRecyclerView list = list(activity, R.id.fragment_base_list_recyclerView);
        RadioButton mystery = await(() -> {
            List<RadioButton> buttons = new ArrayList<>();
            collect(list, buttons);
            for (RadioButton b : buttons) if ("Mystery".contentEquals(b.getText())) return b;
            return null;
        });
        mystery.performClick();
        List<String> shown = await(() -> {
            List<String> t = texts(list);
            return t.contains("The Clockmaker's Ledger") && !t.contains("Salt and Lantern") ? t : null;
        });
        assertNotNull(shown);
        assertTrue(mystery.isChecked());
    }

    private static void collect(View view, List<RadioButton> out) {
        if (view instanceof RadioButton) out.add((RadioButton) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
