package com.brilavan.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.animation.AnimationUtils;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The resource table that aapt links is the one R.java names: pinned ids resolve to their resources. */
@RunWith(AppTestRunner.class)
public class ResourcesTest {

    @Test
    public void pinnedIdsResolveInTheLinkedTable() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("activity_Book_info_start_read", context.getResources().getResourceEntryName(R.id.activity_Book_info_start_read));
        assertEquals("Activity_dark_theme", context.getResources().getResourceEntryName(R.style.Activity_dark_theme));
        // anim left type slot 0x01 for aapt v1 and keeps its entry numbers
        assertNotNull(AnimationUtils.loadAnimation(context, R.anim.activity_alpha_open));
        // a theme attribute read through the dark theme gives the dark colour
        context.setTheme(R.style.Activity_dark_theme);
        TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.app_bg_white_or_black});
        assertEquals(context.getResources().getColor(R.color.black_bg, null), a.getColor(0, 0));
        a.recycle();
    }
}
