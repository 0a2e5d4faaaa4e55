/*
 * Shows a web page in a WebView, taking the URL and novel and payment details from the launching
 * intent and handing them to a WebJsEvent bridge. The on-screen back arrow and the hardware back
 * key both go through onBack, which walks the web history unless this is a payment page, in which
 * case it closes. A WebPageRefresh event or a theme change reloads the page from the stored URL.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityWebviewBinding;
import com.brilavan.lite.eventbus.WebPageRefresh;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.utils.SystemUtil;
import com.brilavan.lite.utils.webUtils.WebJsEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {
    /**
     * When true, back closes the activity instead of stepping back through web history.
     */
    private boolean isPay;
    private WebJsEvent webJsEvent;
    WebView webView;
    public long novel_id;
    public int novel_type;
    public int pay_gateway;
    public boolean isdown;

    @Override
    protected ActivityWebviewBinding createBinding() {
        return ActivityWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public int initContentView() {
        hasTopBar = true;
        fullScreen = true;
        return 0;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initInfo(String result) {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        webView = binding.activityWebview;
        isPay = intent.getBooleanExtra("isPay", false);
        // The URL is kept in pageTag so refreshes and theme changes can reload it.
        pageTag = intent.getStringExtra("url");
        pay_gateway = intent.getIntExtra("pay_gateway", 0);
        novel_type = intent.getIntExtra("novel_type", 0);
        novel_id = intent.getLongExtra("novel_id", 0);
        isdown = intent.getBooleanExtra("isdown", false);
        MyToast.Log("http_URL", pageTag);
        // The bridge is built with the WebView and the intent values before the first load.
        webJsEvent = new WebJsEvent(activity, webView,isdown,novel_type,pay_gateway,novel_id);
        webView.loadUrl(pageTag);
        OnBack();
    }
    public void OnBack() {
        topBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
    }
    private void onBack() {
        // Outside a payment page, back steps through web history and closes only once the history
        // is exhausted.
        if (!isPay && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Results are forwarded to the bridge's chrome client; any exception during forwarding
            // is caught and ignored.
            webJsEvent.myWebChromeClient.onActivityResult(requestCode, resultCode, data);
        } catch (Exception ex) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts the back key so it follows onBack; every other key goes to the default
        // handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                        onBack();
                        return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(WebPageRefresh webPageRefresh) {
        // Reloads only while the activity is alive and not finishing.
        if (activity != null && !activity.isFinishing())
            webView.loadUrl(pageTag);
    }

    @Override
    public void onThemeChanged() {
        this.activity.setTheme(SystemUtil.getTheme(this));
        StatusBarUtil.setFitsSystemWindows(activity, !SystemUtil.isAppDarkMode(activity));
        topBarLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(this.activity));
        titleView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(this.activity));
        ColorsUtil.setTintColor((ImageView) binding.getRoot().findViewById(R.id.public_sns_topbar_back_img), ColorsUtil.getFontWhiteOrBlackColor(this.activity));
        // Reloads the stored URL after the top bar is restyled.
        webView.loadUrl(pageTag);
    }

}
