package com.brilavan.lite.utils.webUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.eventbus.RefreshMine;
import com.brilavan.lite.model.PublicIntent;
import com.brilavan.lite.model.ShareBean;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.Phpcallback;
import com.brilavan.lite.ui.activity.MainActivity;
import com.brilavan.lite.ui.activity.WebViewActivity;
import com.brilavan.lite.ui.dialog.ShareDialogFragment;
import com.brilavan.lite.ui.utils.IntentClickSkipUtils;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.utils.ScreenSizeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets up a WebView for the app's pages: JavaScript, links with other schemes handed to outside
 * apps, file picking for upload fields, and the "android" bridge (Phpcallback) through which a
 * page can share, open app pages, ask for login, report a payment, copy text and go home.
 * Bridge calls arrive on a WebView thread and are run on the main thread, only while the shown
 * page is on the host of the first page loaded; a page's script runs only after its load started,
 * which records that host, so the app's first page is the only one served before it is known.
 */
public class WebJsEvent implements Phpcallback {
    private static final int REQUEST_FILE_CHOOSER = 1100;

    private final Activity activity;
    private final int novel_type;
    private final long novel_id;
    private final WebView webView;
    private String homeHost;
    public MyWebChromeClient myWebChromeClient;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public WebJsEvent(Activity activity, WebView webView, boolean isdown, int novel_type, int pay_gateway, long novel_id) {
        this.activity = activity;
        this.novel_type = novel_type;
        this.novel_id = novel_id;
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (homeHost == null && url != null) {
                    homeHost = Uri.parse(url).getHost();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                try {
                    openOutWeb(activity, url, false);
                } catch (ActivityNotFoundException ignored) {
                }
                return true;
            }
        });
        myWebChromeClient = new MyWebChromeClient();
        webView.setWebChromeClient(myWebChromeClient);
        webView.addJavascriptInterface(this, "android");
    }

    /**
     * Opens url in an outside app (the browser); with finish the calling activity closes.
     * Throws ActivityNotFoundException when no app takes the address.
     */
    public static void openOutWeb(Context context, String url, boolean finish) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** Hands files picked for a page's upload field back to the page. */
    public class MyWebChromeClient extends WebChromeClient {
        private ValueCallback<Uri[]> filePathCallback;

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (this.filePathCallback != null) {
                this.filePathCallback.onReceiveValue(null);
            }
            this.filePathCallback = filePathCallback;
            try {
                activity.startActivityForResult(fileChooserParams.createIntent(), REQUEST_FILE_CHOOSER);
            } catch (ActivityNotFoundException e) {
                this.filePathCallback = null;
                return false;
            }
            return true;
        }

        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_FILE_CHOOSER && filePathCallback != null) {
                filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
                filePathCallback = null;
            }
        }
    }

    private void runOnMain(Runnable runnable) {
        if (!activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                String current = webView.getUrl();
                String host = current == null ? null : Uri.parse(current).getHost();
                if (homeHost == null || homeHost.equals(host)) {
                    runnable.run();
                }
            });
        }
    }

    /** Opens the share sheet with the page's content {title, desc, link, imgUrl}. */
    @Override
    @JavascriptInterface
    public void share(String json) {
        runOnMain(() -> {
            ShareBean shareBean = HttpUtils.getGson().fromJson(json, ShareBean.class);
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            new ShareDialogFragment(fragmentActivity, shareBean, novel_id, novel_type)
                    .show(fragmentActivity.getSupportFragmentManager(), "ShareDialogFragment");
        });
    }

    /** Opens the app page an action describes (the same JSON as banners and pushes). */
    @Override
    @JavascriptInterface
    public void material(String json) {
        runOnMain(() -> HttpUtils.getGson().fromJson(json, PublicIntent.class).intentBannerTo(activity));
    }

    /** The page changed the user's account (e.g. coins): the Mine page reloads. */
    @Override
    @JavascriptInterface
    public void mine(String json) {
        runOnMain(() -> EventBus.getDefault().post(new RefreshMine(1)));
    }

    @Override
    @JavascriptInterface
    public void login(String json) {
        runOnMain(() -> LoginUtils.goToLogin(activity));
    }

    /** Opens another page of the app's web content in a new WebViewActivity. */
    @Override
    @JavascriptInterface
    public void webview(String wid) {
        runOnMain(() -> activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("url", wid)));
    }

    /** A web payment finished: the account is reloaded and the payment page closes. */
    @Override
    @JavascriptInterface
    public void upPaid(String json) {
        runOnMain(() -> {
            EventBus.getDefault().post(new RefreshMine(1));
            activity.finish();
        });
    }

    @Override
    @JavascriptInterface
    public void copy(String text) {
        runOnMain(() -> ScreenSizeUtils.getInstance(activity).copy(activity, text, true));
    }

    @Override
    @JavascriptInterface
    public void gohome(String s) {
        runOnMain(() -> {
            activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            activity.finish();
        });
    }

    @Override
    @JavascriptInterface
    public void gopubfeedback(String json) {
        runOnMain(() -> {
            Intent intent = IntentClickSkipUtils.BannerPushSkip(activity, IntentClickSkipUtils.ACTION_FEEDBACK, "", 0, "");
            if (intent != null) {
                activity.startActivity(intent);
            }
        });
    }
}
