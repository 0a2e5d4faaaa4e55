// Stand-in for MobPush's in-app message view contract (not served by any registry), implemented by FullInAppView.
package com.mob.pushsdk.inapp.full;

import android.app.Activity;
import android.view.View;

import com.mob.pushsdk.MobPushInAppMessage;

public interface InAppView {
    void bind(Activity activity, MobPushInAppMessage message) throws Throwable;

    void show(Activity activity, MobPushInAppMessage message);

    View getView();

    void dismiss(boolean isApp);
}
