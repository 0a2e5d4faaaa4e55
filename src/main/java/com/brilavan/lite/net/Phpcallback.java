/*
 * Declares the methods a WebView page can call on the native side; @JavascriptInterface exposes
 * each to JavaScript and each takes one string.
 */
package com.brilavan.lite.net;

import android.webkit.JavascriptInterface;

public interface Phpcallback {
    @JavascriptInterface
    void share(String json);

    @JavascriptInterface
    void material(String json);

    @JavascriptInterface
    void mine(String json);

    @JavascriptInterface
    void login(String json);

    @JavascriptInterface
    void webview(String wid);

    @JavascriptInterface
    void upPaid(String json);

    @JavascriptInterface
    void copy(String text);

    @JavascriptInterface
    void gohome(String s);

    @JavascriptInterface
    void gopubfeedback(String json);
}
