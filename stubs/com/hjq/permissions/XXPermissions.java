// Stand-in for XXPermissions (com.hjq.permissions, not served by any registry): answers from the app's real
// permission state.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public final class XXPermissions {
    /** Not a manifest permission: it stands for "the app may post notifications". */
    private static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";

    /** The stand-in writes no log of its own, so there is nothing to switch. */
    public static void setDebugMode(boolean debug) {
    }

    /** The stand-in requests no storage permission, so there is nothing to adapt. */
    public static void setScopedStorage(boolean scopedStorage) {
    }

    /** True only when every one of the permissions is granted now. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            boolean granted = NOTIFICATION_SERVICE.equals(permission)
                    ? NotificationManagerCompat.from(context).areNotificationsEnabled()
                    : ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                return false;
            }
        }
        return true;
    }
}
