// Stand-in for Mob's resource look-up (not served by any registry): finds the app's resources by name.
package com.mob.tools.utils;

import android.content.Context;

public class ResHelper {

    public static int getLayoutRes(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getIdRes(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
