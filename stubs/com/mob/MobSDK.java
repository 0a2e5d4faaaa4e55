// Stand-in for MobSDK (com.mob, not served by any registry): hands out the app context.
package com.mob;

import android.content.Context;

public class MobSDK {
    /** Nothing is collected or sent, so the answer changes nothing here. */
    public static void submitPolicyGrantResult(boolean granted) {
    }

    /** The running application, looked up from the framework as no init call hands one over. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
