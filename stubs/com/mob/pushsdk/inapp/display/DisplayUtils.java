// Stand-in for MobPush's display helpers (not served by any registry): screen size and image loading.
package com.mob.pushsdk.inapp.display;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.LruCache;

import java.io.InputStream;
import java.net.URL;

public class DisplayUtils {
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(4);

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    private static DisplayMetrics metrics(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }

    /** Decodes the image at the URL (blocking; null when it fails); with useCache a loaded image is kept. */
    public static Bitmap loadBitmap(String url, boolean useCache) {
        Bitmap bitmap = useCache ? CACHE.get(url) : null;
        if (bitmap != null) {
            return bitmap;
        }
        try (InputStream in = new URL(url).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        if (useCache && bitmap != null) {
            CACHE.put(url, bitmap);
        }
        return bitmap;
    }
}
