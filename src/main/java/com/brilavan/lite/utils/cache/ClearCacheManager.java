/*
 * Removes the ObjectBox folder and everything in it by walking the tree depth first.
 */
package com.brilavan.lite.utils.cache;

import android.content.Context;

import java.io.File;

public class ClearCacheManager {

    /** Deletes the ObjectBox database folder ("objectbox" under the files folder). */
    public static void clearObjectBoxAllCache(Context context) {
        deleteFile(new File(context.getFilesDir(), "objectbox"));
    }

    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file, which ends the recursion; children go first
        // because File.delete removes only empty folders.
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
