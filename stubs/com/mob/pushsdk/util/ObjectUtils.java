// Stand-in for MobPush's null checks (not served by any registry).
package com.mob.pushsdk.util;

public class ObjectUtils {

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }
}
