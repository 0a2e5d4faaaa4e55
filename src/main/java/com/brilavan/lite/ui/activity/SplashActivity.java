/*
 * Runs the launch screen: it first checks whether to close at once, then goes full screen and sets
 * up push and deep-link handling, an update request and the first HTTP data. On the first launch
 * it shows a privacy dialog. On later launches it may show a start-page image with a skip
 * countdown, or it moves straight on. Every exit goes through gotoMainActivity, which isIntoNext
 * limits to one run. That method stops the countdown handler and opens the main, first-start or
 * login screen. finish also clears the handler and the dialog.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.base.BaseInterface;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.databinding.ActivitySplashBinding;
import com.brilavan.lite.model.AppUpdate;
import com.brilavan.lite.model.PublicIntent;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.MainHttpTask;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.dialog.AuthorityDialogFragment;
import com.brilavan.lite.ui.link.EventReportUtils;
import com.brilavan.lite.ui.link.FbUtils;
import com.brilavan.lite.ui.link.SdkInitUtils;
import com.brilavan.lite.ui.push.PushBeanManager;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyGlide;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.utils.FileManager;
import com.brilavan.lite.utils.InternetUtils;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.UpdateApp;
import com.brilavan.lite.utils.UserUtils;

import java.io.File;

@SuppressLint("NonConstantResourceId")
public class SplashActivity extends FragmentActivity implements BaseInterface {

    private boolean isShowPrivacyDialog;
    private PublicIntent startpage;
    private FragmentActivity activity;
    private UpdateApp updateApp;
    private AppUpdate DataBean;
    ActivitySplashBinding binding;
    /**
     * Countdown value. The first tick is sent with no delay and drops it to 3, then 2, 1 and 0
     * about a second apart, so the image shows for about three seconds before leaving.
     */
    private int time = 4;
    /**
     * Set by the first call to gotoMainActivity. Later calls from the timer, a click or the dialog
     * return at once, so the next screen starts only once.
     */
    public boolean isIntoNext;
    private String splashactivity_skip;
    private AuthorityDialogFragment dialogFragment;

    /**
     * Each message lowers time and rewrites the skip label. It schedules the next tick a second
     * later until time reaches 0, then leaves the splash.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            binding.activityHomeViewpagerSexNext.setText((time == 0 ? "" : time + " ") + splashactivity_skip);
            if (time != 0) {
                // gotoMainActivity and finish set handler to null, so a tick that is already
                // running does not schedule another.
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            } else {
                gotoMainActivity(1);
            }
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Makes later getIntent calls return this newest intent rather than the one the
            // activity was created with.
            setIntent(intent);//必须要写
            SdkInitUtils.dealPushResponse(intent, binding.activitySplashIm);
            SdkInitUtils.onNewIntent(intent, activity);
        } catch (Throwable e) {
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Skips all setup when finishCheck has already closed the activity.
            if (!finishCheck()) {
                init();
                initPushFB();
                initView();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Closes the activity if the static flag is set, and clears that flag so the next launch
     * proceeds. It also closes if the main activity is already running.
     */
    private boolean finishCheck() {
        if (Constant.is_open_splash_page) {
            Constant.is_open_splash_page = false;
            finish();
            return true;
        }
        if (BWNApplication.applicationContext.isMainActivityStartUp()) {
            finish();
            return true;
        }
        return false;
    }

    private void init() {
        activity = this;
        // Defaults to true, so the privacy dialog shows until acceptance stores false.
        isShowPrivacyDialog = ShareUtils.getBoolean(this, "isShowPrivacyDialog", true);
        BWNApplication.applicationContext.setActivity(activity);
        initContentView();
        StatusBarUtil.setFullScreen(activity, 0);
        ImmersionBar.with(activity).hideBar(BarHide.FLAG_HIDE_BAR).init();
        Constant.GETNotchHeight(activity);
    }

    private void initPushFB() {
        SdkInitUtils.dealPushResponse(getIntent(), binding.activitySplashIm);
        FbUtils.subscribeForDeepLink(this);
        SdkInitUtils.initOpenInstall(activity, isShowPrivacyDialog);
        updateApp = new UpdateApp(this);
        // The update data arrives asynchronously. If showSplashAd runs before this callback,
        // DataBean is still null and the image step is skipped.
        updateApp.getRequestData(new UpdateApp.UpdateAppInterface() {
            @Override
            public void Next(String appStatus, AppUpdate Data) {
                DataBean = Data;
            }
        });
        MainHttpTask.getInstance().InitHttpData(activity);
    }

    private void isShowPrivacyDialog() {
        if (isShowPrivacyDialog) {
            // Posting defers creating and showing the dialog until the view's queue runs it, after
            // the current setup pass.
            binding.activityHomeViewpagerSexNext.post(new Runnable() {
                @Override
                public void run() {
                    dialogFragment = new AuthorityDialogFragment(activity, new AuthorityDialogFragment.OkCommit() {
                        @Override
                        public void success() {
                            // Stores the acceptance for later launches. The field itself stays
                            // true for this launch, so showSplashAd goes straight on without the
                            // image.
                            ShareUtils.putBoolean(activity, "isShowPrivacyDialog", false);
                            showSplashAd();
                        }
                    });
                    dialogFragment.show(getSupportFragmentManager(), "AuthorityDialogFragment");
                }
            });
        } else {
            showSplashAd();
        }
    }

    /**
     * Returns true only when online and the start page has a non-empty image path containing a
     * dot. It prefers a cached local copy of that file, then starts the countdown immediately.
     * Every other case returns false so the caller moves on.
     */
    private boolean lordSplashImage() {
        if (InternetUtils.internet(activity)) {
            // DataBean is non-null here because showSplashAd checks it before calling.
            startpage = DataBean.start_page;
            if (startpage != null) {
                if (!TextUtils.isEmpty(startpage.image) && startpage.image.contains(".")) {
                    String urlPath = startpage.image;
                    File temp = FileManager.getLocalPathFile(urlPath);
                    if (temp.exists()) {
                        urlPath = temp.getAbsolutePath();
                    }
                    // The image is resized to 1440 by 3120 and center-cropped to fill the screen.
                    MyGlide.setGlide(activity, urlPath, binding.activitySplashIm, new RequestOptions().override(1440, 3120).centerCrop());
                    binding.activityHomeViewpagerSexNext.setVisibility(View.VISIBLE);
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(0, 0);
                    }
                    return true;
                } else {
                    String ad_android_key = startpage.ad_android_key;
                    if (!TextUtils.isEmpty(ad_android_key)) {
                    }
                }
            }
        }
        return false;
    }

    private void showSplashAd() {
        if (!isShowPrivacyDialog && DataBean != null) {
            // A check_status of 1 bypasses the start page entirely.
            if (DataBean.system_setting != null && DataBean.system_setting.getCheck_status() == 1) {
                gotoMainActivity(1);
                return;
            }
            if (lordSplashImage()) {
                return;
            }
        }
        gotoMainActivity(1);
    }

    /**
     * The skip label leaves directly. Tapping the image first hands the start-page data to
     * PushBeanManager, then leaves.
     */
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.activity_home_viewpager_sex_next) {
            gotoMainActivity(1);

        } else if (R.id.activity_splash_im == i) {
            PushBeanManager.getInstance().setPushManager(startpage);
            gotoMainActivity(1);
        }

    }


    private void gotoMainActivity(int state) {
        if (isIntoNext || activity == null) {
            return;
        }
        isIntoNext = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Nulling the handler also stops in-flight ticks and the null checks elsewhere from
        // touching it again.
        handler = null;
        // Disabling the image stops a second tap from reaching onClick during the transition.
        binding.activitySplashIm.setEnabled(false);
        Intent intent = new Intent();
        // Not logged in: the first launch ("isfirst" unset) picks a gender first, which then opens LoginActivity.
        intent.setClass(activity, UserUtils.isLogin(activity) ? MainActivity.class : ShareUtils.getBoolean(activity, "isfirst", true) ? FirstStartActivity.class : LoginActivity.class);
        intent.putExtra("is_enforce_login", true);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_alpha_open, R.anim.activity_stay);
        // The splash closes here only when updateApp reports isIntoNext. Otherwise it stays open
        // beneath the new screen.
        if (updateApp.isIntoNext) {
            finish();
        }
    }

    @Override
    public int initContentView() {
        // The language is refreshed before inflating, so the layout's strings load in the chosen
        // language.
        LanguageUtil.reFreshLanguage(null, this, null);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData() {

        EventReportUtils.EventReport(activity, "active");
        // These extra steps happen only on the first launch, which is marked by the privacy flag
        // still being true.
        if (isShowPrivacyDialog) {
            EventReportUtils.EventReport(activity, "first_launch");
            ReaderParams reader = new ReaderParams(this);
            // Caches the raw recommendation response under "isFirstRecommend". Empty responses and
            // errors leave the stored value untouched.
            HttpUtils.getInstance().sendRequestRequestParams(activity, "/novel/shelf-recommend", reader.generateParamsJson(), new HttpUtils.ResponseListener() {
                @Override
                public void onErrorResponse(String error) {
                }

                @Override
                public void onResponse(String response) {
                    if (!TextUtils.isEmpty(response)) {
                        ShareUtils.putString(activity, "isFirstRecommend", response);
                    }
                }
            });

        }

    }

    @Override
    public void errorInfo(String err) {
    }

    @Override
    public void initInfo(String data) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        initData();
        InternetUtils.internett(activity);
        splashactivity_skip = LanguageUtil.getString(activity, R.string.splashactivity_skip);
        // Placeholder label; the first handler tick replaces it with "3 " plus the skip text.
        binding.activityHomeViewpagerSexNext.setText("5" + splashactivity_skip);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.activityHomeViewpagerSexNext.getLayoutParams();
        // Places the skip label 10dp below the status bar, since the bars are hidden and content
        // draws behind them.
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(activity) + ImageUtil.dp2px(activity, 10);
        binding.activityHomeViewpagerSexNext.setLayoutParams(layoutParams);
        // Gives the label a half-transparent black background with 30dp rounded corners.
        binding.activityHomeViewpagerSexNext.setBackground(MyShape.setMyshape(ImageUtil.dp2px(activity, 30), "#80000000"));
        // Runs after the label is configured, because showSplashAd may start the countdown that
        // rewrites it.
        isShowPrivacyDialog();
        binding.activityHomeViewpagerSexNext.setOnClickListener(this::onClick);
        binding.activitySplashIm.setOnClickListener(this::onClick);
    }

    @Override
    public void finish() {
        super.finish();
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (dialogFragment != null) {
                dialogFragment.dismissAllowingStateLoss();
                dialogFragment = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void startHttp() {

    }
}
