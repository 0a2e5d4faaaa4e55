// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk, not served by any registry): show() hands the share to the
// platform's app as that app gets it, an ACTION_SEND intent for its package, and reports the outcome on the main thread.
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private static final int ACTION_SHARE = 9;
    /** The app that takes a platform's shares. */
    private static final Map<String, String> APPS = Map.of(Facebook.NAME, "com.facebook.katana");
    private String platform;
    private boolean disappearShareToast;
    private String title;
    private String text;
    private String titleUrl;
    private String imageUrl;
    private String url;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setDisappearShareToast(boolean disappear) {
        this.disappearShareToast = disappear;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * When the platform's app is installed it gets ACTION_SEND with the title, the text and the url, then onComplete;
     * otherwise onError. No Platform object is passed back.
     */
    public void show(Context context) {
        String app = APPS.get(platform);
        Throwable failure = null;
        try {
            context.getPackageManager().getPackageInfo(app == null ? "" : app, 0);
            Intent send = new Intent(Intent.ACTION_SEND).setPackage(app).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TITLE, title)
                    .putExtra(Intent.EXTRA_TEXT, url == null ? text : text + "\n" + url);
            if (!(context instanceof Activity)) send.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(send);
        } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
            failure = e;
        }
        final PlatformActionListener listener = callback;
        final Throwable error = failure;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    listener.onComplete(null, ACTION_SHARE, new HashMap<String, Object>());
                } else {
                    listener.onError(null, ACTION_SHARE, error);
                }
            }
        });
    }
}
