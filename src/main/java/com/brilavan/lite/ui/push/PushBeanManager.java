package com.brilavan.lite.ui.push;

import android.app.Activity;

import com.brilavan.lite.model.PublicIntent;

/**
 * Holds the target of a tapped push or splash image until MainActivity has started and can open
 * it. A later setPushManager replaces an earlier one.
 */
public class PushBeanManager {
    private static PushBeanManager pushBeanManager;
    private PublicIntent publicIntent;

    public static PushBeanManager getInstance() {
        if (pushBeanManager == null) {
            pushBeanManager = new PushBeanManager();
        }
        return pushBeanManager;
    }

    public void setPushManager(PublicIntent publicIntent) {
        this.publicIntent = publicIntent;
    }

    public PublicIntent getPushManager() {
        return publicIntent;
    }

    /**
     * Opens the held target once: it is cleared before the jump, so a second call opens nothing.
     */
    public void jumpActivity(Activity activity) {
        PublicIntent target = publicIntent;
        clear();
        if (target != null && activity != null) {
            target.intentBannerTo(activity);
        }
    }

    public void clear() {
        publicIntent = null;
    }
}
