package com.brilavan.lite.model;

import android.app.Activity;
import android.content.Intent;

import com.brilavan.lite.ui.utils.IntentClickSkipUtils;

/**
 * A tappable server item (banner, ad, task, wallet asset, menu entry). The JSON fields say where a
 * tap leads: skip_type is the action code of IntentClickSkipUtils, skip_content its target (book id,
 * url, text), content_type the extra value BannerPushSkip takes as userStuas, title the screen title.
 */
public class ActionSkipModel {
    public String action;
    public String image;
    public String title;
    public int content_type;
    public String skip_content;
    public int skip_type;
    public int ad_type;
    public String ad_android_key;

    /**
     * Routes the tap through IntentClickSkipUtils.BannerPushSkip and starts the Intent it returns.
     * A null Intent means the action was handled in place (or the tap was debounced).
     */
    public void intentBannerTo(Activity activity) {
        Intent intent = IntentClickSkipUtils.BannerPushSkip(activity, skip_type, skip_content, content_type, title);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public String getAction() {
        return action;
    }

    public String getImage() {
        return image;
    }
}
