/*
 * Screen that either signs a user in by email code (type 0) or binds an email to the current
 * account (type 1), with the mode read from the launching intent. initView wires two text
 * watchers, a focus listener and click handlers. Together they gate the send-code button, the code
 * field and the submit button on what has been typed. Sending a code and submitting go through
 * LoginUtils, whose callbacks re-enable the buttons. Theme changes recolour the views, and a
 * main-thread EventBus subscriber shows a success toast and closes the screen after an email login
 * event.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityBindPhoneBinding;
import com.brilavan.lite.eventbus.LoginRefreshShelf;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.ui.utils.TimeCount;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.SystemUtil;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> {
    private int type;//0邮箱登录    1个人中心绑定邮箱
    private LoginUtils loginUtils;
    /**
     * Holds the three divider lines in a fixed order; onThemeChanged indexes them 0 to 2, so it
     * needs initView to have filled this list first.
     */
    List<View> lineViews;

    @Override
    protected ActivityBindPhoneBinding createBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public int initContentView() {
        hasTopBar = true;
        fullScreen = true;
        // A missing extra falls back to 0, so the screen opens in login mode. Any other value
        // leaves titleResId as the base class set it.
        type = intent.getIntExtra("type", 0);
        switch (type) {
            case 0:
                titleResId = R.string.LoginActivity_email;
                break;
            case 1:
                titleResId = R.string.UserInfoActivity_bind_email;
                break;
        }
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initInfo(String info) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Order here is the order onThemeChanged relies on: email line, send-code line, code line.
        lineViews = Arrays.asList(
                binding.activityBindPhoneLine, binding.activityBindPhoneSendMessageLine, binding.activityBindPhoneMessageLine);
        binding.getRoot().findViewById(R.id.public_sns_topbar_back).setOnClickListener(this::onBtnClick);
        binding.activityBindPhoneClear.setOnClickListener(this::onBtnClick);
        binding.activityBindPhoneGetMessageBtn.setOnClickListener(this::onBtnClick);
        binding.activityBindPhoneBtn.setOnClickListener(this::onBtnClick);
        titleView.setText(LanguageUtil.getString(activity, titleResId));
        binding.activityBindPhoneBtn.setText(LanguageUtil.getString(activity, type == 0 ? R.string.LoginActivity_denglu : R.string.UserInfoActivity_bind));
        loginUtils = new LoginUtils(activity);
        // Hands the send-code button to LoginUtils so its countdown can drive that button's text
        // and state.
        loginUtils.setTimeCount(binding.activityBindPhoneGetMessageBtn);
        binding.activityBindPhoneBtn.setBackground(MyShape.setMyShape(activity, 20, ColorsUtil.getLoginBgColor(activity)));
        // Starting state: no code can be requested or typed, and submit is off, until the email
        // field gets text.
        binding.activityBindPhoneGetMessageBtn.setEnabled(false);
        binding.activityBindPhoneMessage.setEnabled(false);
        setBtn(false);
        binding.activityBindPhoneText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty email shows the clear button, unlocks the code field, and may
                // unlock the send-code button.
                if (s.length() != 0) {
                    binding.activityBindPhoneClear.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(s.toString())) {
                        binding.activityBindPhoneMessage.setEnabled(true);
                        // While the shared TimeCount reports an email countdown running, the
                        // send-code button is left as the countdown set it, so typing cannot
                        // re-enable it early.
                        if (!TimeCount.getInstance().isEmailRunIng){
                            binding.activityBindPhoneGetMessageBtn.setEnabled(true);
                            binding.activityBindPhoneGetMessageBtn.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
                        }
                        // Submit turns on only when both fields have text, so editing the email
                        // re-checks the code field as well.
                        setBtn(!TextUtils.isEmpty(binding.activityBindPhoneMessage.getText().toString()));
                    } else {
                        binding.activityBindPhoneMessage.setEnabled(false);
                        setBtn(false);
                        if (binding.activityBindPhoneGetMessageBtn.isEnabled()) {
                            binding.activityBindPhoneGetMessageBtn.setEnabled(false);
                            binding.activityBindPhoneGetMessageBtn.setTextColor(ContextCompat.getColor(activity, R.color.gray_b0));
                        }
                    }
                } else {
                    // Emptying the email, including via the clear button, locks the code field and
                    // submit again and greys out the send-code button if it was enabled.
                    binding.activityBindPhoneClear.setVisibility(View.GONE);
                    binding.activityBindPhoneMessage.setEnabled(false);
                    setBtn(false);
                    if (binding.activityBindPhoneGetMessageBtn.isEnabled()) {
                        binding.activityBindPhoneGetMessageBtn.setEnabled(false);
                        binding.activityBindPhoneGetMessageBtn.setTextColor(ContextCompat.getColor(activity, R.color.gray_b0));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.activityBindPhoneMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the code field's emptiness is checked here, so a code typed before the
                // email was cleared can still turn submit on.
                setBtn(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.activityBindPhoneText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear button shows only while the email field has focus and holds text, for
                // example focused with "a" shows it, unfocused hides it.
                if (!hasFocus) {
                    binding.activityBindPhoneClear.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(binding.activityBindPhoneText.getText().toString())) {
                        binding.activityBindPhoneClear.setVisibility(View.VISIBLE);
                    } else {
                        binding.activityBindPhoneClear.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.public_sns_topbar_back:
                finish();
                break;
            case R.id.activity_bind_phone_clear:
                // Setting empty text fires the email watcher, which then locks the code field,
                // submit and send-code button.
                binding.activityBindPhoneText.setText("");
                break;
            case R.id.activity_bind_phone_get_message_btn:
                // The raw email text is passed unstripped here, unlike the submit path, which
                // removes spaces.
                loginUtils.getMessage(
                        binding.activityBindPhoneText.getText().toString(),
                        binding.activityBindPhoneGetMessageBtn,
                        canGet -> {
                            // When canGet is false, the button is reset to the accent colour with
                            // the "get code again" text. The button is enabled again in both
                            // outcomes.
                            if (!canGet) {
                                binding.activityBindPhoneGetMessageBtn.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
                                binding.activityBindPhoneGetMessageBtn.setText(LanguageUtil.getString(activity, R.string.LoginActivity_againgetcode));
                            }
                            binding.activityBindPhoneGetMessageBtn.setEnabled(true);
                        });
                break;
            case R.id.activity_bind_phone_btn://登录
                // Submit is disabled before the request so repeated taps do not send duplicates;
                // each callback below turns it back on.
                binding.activityBindPhoneBtn.setEnabled(false);
                String emailText = binding.activityBindPhoneText.getText().toString();
                String codeText = binding.activityBindPhoneMessage.getText().toString();
                // Spaces are stripped from both the address and the code before sending.
                String email = emailText.replace(" ", "");
                // For example, a code typed as "12 34" is sent as "1234".
                String code = codeText.replace(" ", "");
                // Login mode only re-enables the button here; the success toast and closing come
                // through refreshSelf. Bind mode closes the screen itself.
                switch (type) {
                    case 0:
                        loginUtils.emailUserLogin(email, code, s -> {
                            binding.activityBindPhoneBtn.setEnabled(true);
                        });
                        break;
                    case 1:
                        loginUtils.emailUserBind(email, code, s -> {
                            binding.activityBindPhoneBtn.setEnabled(true);
                            // A null result keeps the screen open so the user can correct the
                            // input and try again.
                            if (s != null) {
                                finish();
                            }
                        });
                        break;
                }
                break;
        }
    }


    /**
     * Single place that sets submit's enabled flag together with its look. Enabled uses the accent
     * background with white text, disabled uses the ad background colour with grey text.
     */
    private void setBtn(boolean b) {
        if (b) {
            binding.activityBindPhoneBtn.setEnabled(true);
            binding.activityBindPhoneBtn.setBackground(MyShape.setMyShape(activity, 20, ContextCompat.getColor(activity, R.color.main_color)));
            binding.activityBindPhoneBtn.setTextColor(ContextCompat.getColor(activity, R.color.white));
        } else {
            binding.activityBindPhoneBtn.setEnabled(false);
            binding.activityBindPhoneBtn.setBackground(MyShape.setMyShape(activity, 20, ColorsUtil.getAppAdBgColor(activity)));
            binding.activityBindPhoneBtn.setTextColor(ContextCompat.getColor(activity, R.color.gray_a9));
        }
    }

    @Override
    public void onThemeChanged() {
        // Reapplies the theme, then repaints each themed view, because colours set in code are not
        // refreshed by the theme switch alone.
        activity.setTheme(SystemUtil.getTheme(activity));
        StatusBarUtil.setFitsSystemWindows(activity, !SystemUtil.isAppDarkMode(activity));
        binding.activityBindPhoneLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        topBarLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        ColorsUtil.setTintColor(binding.getRoot().findViewById(R.id.public_sns_topbar_back_img), ColorsUtil.getFontWhiteOrBlackColor(activity));
        titleView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        binding.activityBindPhoneText.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        binding.activityBindPhoneMessage.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        lineViews.get(0).setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
        lineViews.get(1).setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
        lineViews.get(2).setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
        // Only a disabled submit is repainted, with the login background colour, so an enabled
        // button keeps its accent colour.
        if (!binding.activityBindPhoneBtn.isEnabled()) {
            binding.activityBindPhoneBtn.setBackground(MyShape.setMyShape(activity, 20, ColorsUtil.getLoginBgColor(activity)));
        }
    }

    /**
     * Delivered on the main thread because it touches views and starts a delayed finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSelf(LoginRefreshShelf loginRefreshShelf) {
        // Only email login events close this screen; other LoginRefreshShelf events are ignored
        // here.
        if (loginRefreshShelf.isEmail) {
            MyToast.ToashSuccess(activity, LanguageUtil.getString(activity, R.string.LoginActivity_success));
            MyToast.setDelayedFinash(activity);
        }
    }
}
