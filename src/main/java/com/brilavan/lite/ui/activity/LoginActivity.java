/*
 * Runs the login screen, with Google, Facebook, a phone-binding option and a device (guest) login,
 * plus links to the terms pages. initView finds the option rows and labels, sends their clicks to
 * getEvent and styles them, and onThemeChanged later recolors those same lists, so initView must
 * run first. Google results come back through onActivityResult with request code 1, and Facebook
 * results go through the SDK callback manager. Which path is taken depends on
 * loginUtils.isFaceBookLogin. Login completion arrives as a LoginRefreshShelf event, and the
 * intoMainActivity flag makes sure the screen hands off to MainActivity and finishes only once.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sxu.shadowdrawable.ShadowDrawable;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.databinding.ActivityLoginBinding;
import com.brilavan.lite.eventbus.LoginRefreshShelf;
import com.brilavan.lite.pay.GoogleBillingUtil;
import com.brilavan.lite.ui.dialog.WaitDialogUtils;
import com.brilavan.lite.ui.link.EventReportUtils;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.PublicCallBackSpan;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.SystemUtil;
import com.brilavan.lite.utils.UserUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Order matters: index 2 is the phone-binding row and index 3 is the device-login row, and
     * both are hidden by index below.
     */
    List<RelativeLayout> loginOptionViews;
    /**
     * Labels that onThemeChanged recolors to the current font color.
     */
    List<TextView> labelViews;

    /**
     * Read from the "is_enforce_login" extra. When true, the close image is hidden and the back
     * text is shown instead.
     */
    private boolean isEnforceLogin = false;
    /**
     * Starts true, so a Google or Facebook completion shows a success toast. deviceLogin
     * overwrites it: true for the device-login row, false for close or back.
     */
    private boolean isLoginSuccessToast = true;
    private LoginUtils loginUtils;

    /**
     * Set on the first call to startMainActivity so later calls do nothing, even if the event
     * handler and the delayed handler both fire.
     */
    private boolean intoMainActivity;

    @Override
    public int initContentView() {
        fullScreen = true;
        return 0;
    }

    @Override
    public void initInfo(String status) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        loginOptionViews = Arrays.asList(binding.getRoot().findViewById(R.id.fragment_login_google_login),
                binding.getRoot().findViewById(R.id.fragment_login_facebook_login),
                binding.getRoot().findViewById(R.id.fragment_login_third_login),
                binding.getRoot().findViewById(R.id.fragment_login_device_login));

        labelViews = Arrays.asList(binding.getRoot().findViewById(R.id.login_app_name),
                binding.getRoot().findViewById(R.id.login_app_name_info),
                binding.getRoot().findViewById(R.id.activity_login_contract),
                binding.getRoot().findViewById(R.id.activity_login_contract2),
                binding.getRoot().findViewById(R.id.activity_login_contract3),
                binding.getRoot().findViewById(R.id.activity_login_google_tv),
                binding.getRoot().findViewById(R.id.activity_login_facebook_tv),
                binding.getRoot().findViewById(R.id.fragment_login_third_login_name));

        binding.getRoot().findViewById(R.id.fragment_login_google_login).setOnClickListener(this::getEvent);
        binding.getRoot().findViewById(R.id.fragment_login_facebook_login).setOnClickListener(this::getEvent);
        binding.getRoot().findViewById(R.id.fragment_login_third_login).setOnClickListener(this::getEvent);
        binding.getRoot().findViewById(R.id.public_close).setOnClickListener(this::getEvent);
        binding.getRoot().findViewById(R.id.fragment_login_device_login).setOnClickListener(this::getEvent);
        binding.getRoot().findViewById(R.id.activity_login_contract).setOnClickListener(this::getEvent);
        binding.getRoot().findViewById(R.id.activity_login_contract2).setOnClickListener(this::getEvent);
        binding.getRoot().findViewById(R.id.activity_login_contract3).setOnClickListener(this::getEvent);
        // Clears the "isfirst" preference every time this screen is built.
        ShareUtils.putBoolean(activity, "isfirst", false);
        //地区条款提示
        TextView textView = binding.getRoot().findViewById(R.id.activity_login_agree);
        // Fills the agreement sentence's format placeholder with the app name, taken from the
        // application's own resources.
        textView.setText(String.format(LanguageUtil.getString(activity, R.string.LoginActivity_agree), BWNApplication.applicationContext.getMyResources().getString(R.string.appName)));


        isEnforceLogin = intent.getBooleanExtra("is_enforce_login", false);

        // Must exist before any click or activity result, since getEvent and onActivityResult use
        // it without a null check.
        loginUtils = new LoginUtils(activity);

        // Row index 2 is shown only when Constant.UseLoginEmail allows it.
        loginOptionViews.get(2).setVisibility(Constant.UseLoginEmail(activity) ? View.VISIBLE : View.GONE);
        if (isEnforceLogin) {//是否强制登录 游客身份去除关闭按钮
            binding.getRoot().findViewById(R.id.public_close_img).setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.activity_login_back_tv).setVisibility(View.VISIBLE);
        }

        // A user who is already logged in gets no guest-login row.
        if (UserUtils.isLogin(activity)) {//登录成功后去除游客登录选项
            loginOptionViews.get(3).setVisibility(View.GONE);
        }
        // Dark mode gets a 1-wide white stroke with radius 20. Light mode gets a 20dp shadow in
        // half-alpha black. onThemeChanged repeats this loop.
        for (RelativeLayout loginOptionView : loginOptionViews) {
            if (SystemUtil.isAppDarkMode(activity)) {
                loginOptionView.setBackground(MyShape.setMyShapeOneStroke(activity, 20, 1, ContextCompat.getColor(activity, R.color.white)));
            } else {
                ShadowDrawable.setShadowDrawable(loginOptionView, ImageUtil.dp2px(activity, 20), ContextCompat.getColor(activity, R.color.black_alpha_50), 1, 0, 0);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void getEvent(View v) {
        switch (v.getId()) {
            case R.id.fragment_login_device_login: {
                // The guest login was chosen on purpose, so the success toast is shown.
                deviceLogin(true);
                break;
            }
            case R.id.public_close: {
                // Closing works like the back key: it finishes if already logged in, otherwise it
                // falls back to a silent guest login.
                deviceLogin(false);
                break;
            }
            case R.id.fragment_login_google_login: {
                if (GoogleBillingUtil.isGooglePlayServicesAvailable(activity)) {
                    WaitDialogUtils.showDialog(activity, 1);
                    // Clearing the Facebook flag sends the coming activity result to the Google
                    // branch of onActivityResult.
                    loginUtils.isFaceBookLogin = false;
                    loginUtils.isTwitterLogin = false;
                    Intent signInIntent = loginUtils.mGoogleSignInClient.getSignInIntent();
                    // Signs out first, and only after sign-out completes launches the sign-in
                    // intent with request code 1, the code onActivityResult checks.
                    loginUtils.mGoogleSignInClient.signOut().addOnCompleteListener(activity, task ->
                            activity.startActivityForResult(signInIntent, 1));

                    Map<String, Object> params = new HashMap<>();
                    // The key is spelled "plateform" and is sent in this exact form to the event
                    // report.
                    params.put("plateform", "google");
                    EventReportUtils.EventReport(activity, "login", params);
                } else {
                    MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.LoginActivity_error));
                }
                break;
            }
            case R.id.fragment_login_facebook_login: {
                WaitDialogUtils.showDialog(activity, 1);
                // Setting this flag makes onActivityResult pass the result to the Facebook
                // callback manager.
                loginUtils.isFaceBookLogin = true;
                loginUtils.isTwitterLogin = false;
                // Logs out before logging in, so each tap starts a fresh Facebook session.
                loginUtils.faceBookSdkManager.logout();
                loginUtils.faceBookSdkManager.login(activity, true);

                Map<String, Object> params = new HashMap<>();
                params.put("plateform", "facebook");
                EventReportUtils.EventReport(activity, "login", params);
                break;
            }
            case R.id.fragment_login_third_login: {
                startActivity(new Intent(activity, BindPhoneActivity.class).putExtra("type", 0));
                break;
            }
            case R.id.activity_login_contract: {
                // Web URL index 3 is paired with the agreement title here, and index 2 with the
                // privacy title below.
                startActivity(new Intent(activity, WebViewActivity.class)
                        .putExtra("url", PublicCallBackSpan.getWebUrl(activity, 3))
                        .putExtra("isCanUseDarkMode", true)
                        .putExtra("title", LanguageUtil.getString(activity, R.string.AboutActivity_xieyi)));
                break;
            }
            case R.id.activity_login_contract2: {
                startActivity(new Intent(activity, WebViewActivity.class)
                        .putExtra("url", PublicCallBackSpan.getWebUrl(activity, 2))
                        .putExtra("isCanUseDarkMode", true)
                        .putExtra("title", LanguageUtil.getString(activity, R.string.AboutActivity_PRIVACY)));
                break;
            }
            case R.id.activity_login_contract3: {
                PublicCallBackSpan.IntentMob(activity);
            }
        }
    }

    /**
     * An already logged-in user just finishes, without starting MainActivity. Otherwise a guest
     * login starts on a new LoginUtils, and startMainActivity is scheduled after 10000 as a
     * fallback. Whichever runs first between that fallback and refreshSelf wins.
     */
    private void deviceLogin(boolean showToast) {
        isLoginSuccessToast = showToast;

        if (UserUtils.isLogin(BWNApplication.applicationContext)) {
            finish();
        } else {
            new LoginUtils(activity).deviceUserLogin(false, false, null);

            MyToast.setDelayedHandle(10000, new MyToast.DelayedHandle() {
                @Override
                public void handle() {
                    startMainActivity();
                }
            });

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and runs the same path as the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            deviceLogin(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected ActivityLoginBinding createBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("NonConstantResourceId")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSelf(LoginRefreshShelf loginRefreshShelf) {
        // Non-email events act only when isFinish is set: an optional toast, then MainActivity
        // after 1000 ms. Email events go straight to MainActivity.
        if (!loginRefreshShelf.isEmail) {
            if (loginRefreshShelf.isFinish) {
                if (isLoginSuccessToast)
                    MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.LoginActivity_success));

                // Runs on the main thread (ThreadMode.MAIN), so this Handler posts to the main
                // looper.
                new Handler().postDelayed(this::startMainActivity, 1000);
            }
        } else {
            startMainActivity();
        }
    }

    private void startMainActivity() {
        if (!intoMainActivity) {
            intoMainActivity = true;
            // MainActivity is started only if it is not already running. This activity finishes in
            // both cases.
            if (!BWNApplication.applicationContext.isMainActivityStartUp()) {
                startActivity(new Intent(activity, MainActivity.class));
            }
            finish();
        }
    }

    @Override
    public void onThemeChanged() {
        // Reapplies the theme that SystemUtil picks for the current mode before the views are
        // recolored.
        activity.setTheme(SystemUtil.getTheme(this));

        //调整状态栏颜色
        StatusBarUtil.setFitsSystemWindows(activity, !SystemUtil.isAppDarkMode(activity));
        TextView titletv = binding.getRoot().findViewById(R.id.activity_login_title);
        TextView backtv = binding.getRoot().findViewById(R.id.activity_login_back_tv);

        // The background, titles, close icon tint and every label all follow the white-or-black
        // pair from ColorsUtil.
        binding.activityLoginLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        titletv.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        backtv.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        ColorsUtil.setTintColor((ImageView) binding.getRoot().findViewById(R.id.public_close_img), ColorsUtil.getFontWhiteOrBlackColor(activity));

        for (TextView labelView : labelViews) {
            labelView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        }
        // Same per-mode row styling as initView, reapplied after a theme change.
        for (RelativeLayout loginOptionView : loginOptionViews) {
            if (SystemUtil.isAppDarkMode(activity)) {
                loginOptionView.setBackground(MyShape.setMyShapeOneStroke(activity, 20, 1, ContextCompat.getColor(activity, R.color.white)));
            } else {
                ShadowDrawable.setShadowDrawable(loginOptionView, ImageUtil.dp2px(activity, 20), ContextCompat.getColor(activity, R.color.black_alpha_50), 1, 0, 0);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag set in getEvent picks the handler. Facebook results go to the SDK whatever
        // their request code.
        if (loginUtils.isFaceBookLogin) {
            loginUtils.faceBookSdkManager.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        } else {
            // Only request code 1, the Google sign-in launch, is handled. The callback dismisses
            // the wait dialog whatever networkAvailable holds.
            if (requestCode == 1) {
                loginUtils.googLoginleHandle(data, networkAvailable -> {
                    WaitDialogUtils.dismissDialog();
                });
            }
        }
    }
}
