/*
 * Finds each generated binding class by listing the directory that holds ItemReportBinding's class
 * file, then calls each one's static inflate under the app theme with a fresh FrameLayout as
 * parent. Errors thrown by inflation are collected rather than rethrown, so a single run reports
 * every failing binding together.
 */
package com.brilavan.lite.databinding;

import com.brilavan.lite.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import com.brilavan.lite.R;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Every binding inflates its layout under the app theme and finds every view it requires.
 */
@RunWith(AppTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        // Layouts inflated through this inflater resolve their theme attributes against AppTheme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // ItemReportBinding only anchors the lookup; new File(URI) accepts only file: URIs, so
        // this works while classes are loaded from a directory, not from a jar.
        File dir = new File(getClass().getClassLoader()
                .getResource("com/brilavan/lite/databinding/ItemReportBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) continue;
            Class<?> binding = Class.forName("com.brilavan.lite.databinding." + file.replace(".class", ""));
            count++;
            try {
                try {
                    // Passing false keeps the inflated root detached from the FrameLayout.
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    inflate.invoke(null, inflater, new FrameLayout(context), false);
                } catch (NoSuchMethodException merge) {
                    // Bindings lacking the three-argument inflate are tried with the two-argument
                    // form instead.
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, new FrameLayout(context));
                }
            } catch (InvocationTargetException e) {
                // getCause unwraps the exception inflate itself threw; reflection errors are not
                // caught here and fail the test at once.
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // Without this the test would pass vacuously on an empty directory.
        assertTrue("no bindings found in " + dir, count > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
