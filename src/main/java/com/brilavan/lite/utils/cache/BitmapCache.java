/*
 * Holds decoded bitmaps in one process-wide LRU cache keyed by string and sized in kilobytes;
 * getInstance lazily builds the single instance, and the remove and clear calls act on it.
 */
package com.brilavan.lite.utils.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory bitmap cache by key, limited to an eighth of the VM heap.
 */
public class BitmapCache {
    private static BitmapCache instance;
    private final LruCache<String, Bitmap> cache;

    private BitmapCache() {
        // The budget is in KB, matching what sizeOf returns: a 256 MB heap gives 268435456 / 1024
        // / 8 = 32768 KB.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static synchronized BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    public void removeBitmapFromCache(String key) {
        cache.remove(key);
    }

    public void clearCache() {
        cache.evictAll();
    }
}
