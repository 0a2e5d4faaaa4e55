/*
 * Tests comic 201 across its detail screen and the page reader. The detail's favourite button must
 * store is_collect at once. The catalogue fragment lists three chapters, and the second shows a
 * lock. Tapping the first chapter starts ComicLookActivity with the comic as a Serializable extra.
 * The test then builds that reader from the same intent and moves to the next chapter from the
 * list's foot. Lists are given a fixed layout first, because their children exist only after
 * measure and layout.
 */
package com.brilavan.lite.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.AppTestRunner;
import com.brilavan.lite.AppTestSupport;
import com.brilavan.lite.R;
import com.brilavan.lite.model.Comic;
import com.brilavan.lite.ui.activity.ComicInfoActivity;
import com.brilavan.lite.ui.activity.ComicLookActivity;
import com.brilavan.lite.ui.fragment.ComicInfoCatalogFragment;
import com.brilavan.lite.utils.ObjectBoxUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Comics: the detail with its chapters, favourite, and the pages of a chapter one under another. */
@RunWith(AppTestRunner.class)
public class ComicTest {

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * Measures and lays out at exactly 1080 by 1920, so getChildAt and findViewByPosition return
     * rows.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void detailChaptersPages() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicInfoActivity.class).putExtra("comic_id", 201L);
        // Built with setup(), so the content is still loading; the title wait below marks when it
        // has arrived.
        ComicInfoActivity info = Robolectric.buildActivity(ComicInfoActivity.class, intent).setup().get();
        TextView name = info.findViewById(R.id.activity_book_info_content_name);
        AppTestSupport.waitFor("comic", () -> "Rooftop Couriers".equals(name.getText().toString()));
        info.findViewById(R.id.activity_book_info_content_shoucang).performClick();
        // Read straight after the click with no wait, so the favourite is stored on the click's
        // own path.
        assertEquals(1, ObjectBoxUtils.getComic(201).is_collect);

        // chapters: the second is priced and locked
        Fragment catalog = null;
        // The catalogue is a fragment inside the detail screen, so the test finds it by type among
        // the attached fragments.
        for (Fragment fragment : info.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ComicInfoCatalogFragment) {
                catalog = fragment;
            }
        }
        RecyclerView chapters = catalog.getView().findViewById(R.id.fragment_comicinfo_mulu_list);
        // The comic has three chapters; the check waits for all of them.
        AppTestSupport.waitFor("comic", () -> chapters.getAdapter() != null && chapters.getAdapter().getItemCount() == 3);
        layout(chapters);
        // Child 0 is free, so its lock icon is GONE; child 1 is priced, so its lock is VISIBLE.
        assertEquals(View.GONE, chapters.getChildAt(0).findViewById(R.id.item_chapter_catalog_vip).getVisibility());
        assertEquals(View.VISIBLE, chapters.getChildAt(1).findViewById(R.id.item_chapter_catalog_vip).getVisibility());
        chapters.getChildAt(0).performClick();
        // Read at once without waiting, so the click starts the reader synchronously.
        Intent look = shadowOf(info).getNextStartedActivity();
        assertEquals(ComicLookActivity.class.getName(), look.getComponent().getClassName());
        // The comic in the extra already carries the picked chapter, 201001, as its current
        // chapter.
        assertEquals(201001, ((Comic) look.getSerializableExtra("baseComic")).current_chapter_id);

        // the chapter's 4 pages and the previous/next foot; the locked next chapter gives its one preview page
        ComicLookActivity reader = Robolectric.buildActivity(ComicLookActivity.class, look).setup().get();
        RecyclerView pages = reader.findViewById(R.id.activity_comiclook_RecyclerView);
        // 5 items: the chapter's 4 pages plus the previous/next foot at position 4.
        AppTestSupport.waitFor("comic", () -> pages.getAdapter().getItemCount() == 5);
        pages.scrollToPosition(4);
        layout(pages);
        // The scroll and the layout before this line put position 4 on screen; findViewByPosition
        // returns null for a row that is not laid out.
        View foot = pages.getLayoutManager().findViewByPosition(4);
        foot.findViewById(R.id.activity_comic_look_foot_xiayihua).performClick();
        // 2 items: the locked chapter's single preview page plus the foot.
        AppTestSupport.waitFor("comic", () -> pages.getAdapter().getItemCount() == 2);
        assertEquals(201002, ObjectBoxUtils.getComic(201).current_chapter_id);
        assertEquals(1, ObjectBoxUtils.getComicChapter(201002).is_preview);
        assertEquals("The Bell Tower", ObjectBoxUtils.getComicChapter(201002).chapter_title);
        // display_order 1 is where the chapter sits in the comic's order.
        assertEquals(1, ObjectBoxUtils.getComicChapter(201002).display_order);
    }
}
