/*
 * First-launch screen where the user picks boy or girl; each pick is written to preferences at
 * once. Both the Next and OK buttons go to LoginActivity with forced login and close this screen,
 * and OK also requires a pick first and updates the nickname through LoginUtils. isCanCommit
 * remembers the OK button's current style, so setOkBg only restyles when the enabled state really
 * changes. Opening the screen already records in preferences that the app has been started before.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityFirststartBinding;
import com.brilavan.lite.eventbus.FinaShActivity;
import com.brilavan.lite.eventbus.SplashLoginRefresh;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.SystemUtil;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 应用第一次开启，选择性别
@SuppressLint("NonConstantResourceId")
public class FirstStartActivity extends BaseActivity<ActivityFirststartBinding> {

    ImageView girlImage;
    ImageView boyImage;
    /**
     * Holds a single title view, in a list so that onThemeChanged can loop over it.
     */
    List<TextView> titleViews;
    List<LinearLayout> sexLayouts;

    // 是否点击了下一步
    private boolean isNext = false;
    // 男和女是否选择
    private boolean chooseBoy = false;
    /**
     * getEvent always sets chooseBoy and chooseGirl together, so at most one of them is true.
     */
    private boolean chooseGirl = false;
    // 是否能提交
    private boolean isCanCommit = true;
    private boolean intoLogin;

    ImageView firstImage;
    ImageView secondImage;
    TextView titleText;

    @Override
    protected ActivityFirststartBinding createBinding() {
        return ActivityFirststartBinding.inflate(getLayoutInflater());
    }


    @Override
    public int initContentView() {
        statusBarFullScreen = true;
        fullScreen = true;
        return 0;
    }

    @Override
    public void initInfo(String str) {

    }

    @Override
    public void initView() {
        girlImage = binding.getRoot().findViewById(R.id.activity_home_viewpager_sex_gril);
        boyImage = binding.getRoot().findViewById(R.id.activity_home_viewpager_sex_boy);
        titleViews = Arrays.asList((TextView) binding.getRoot().findViewById(R.id.activity_first_sex_title));
        sexLayouts = Arrays.asList(((ActivityFirststartBinding) binding).activityHomeSexLayout.getRoot());
        boyImage.setOnClickListener(this::getEvent);
        girlImage.setOnClickListener(this::getEvent);
        ((ActivityFirststartBinding) binding).activityHomeViewpagerNext.setOnClickListener(this::getEvent);
        ((ActivityFirststartBinding) binding).activityFirstViewpagerOk.setOnClickListener(this::getEvent);
        // 用于记录是否是第一次登录App
        ShareUtils.putBoolean(activity, "isfirst", false);
        // isCanCommit starts true, so this call does restyle OK as disabled until a sex is picked.
        setOkBg(false);
    }

    public void getEvent(View view) {
        int i = view.getId();
        if (i == R.id.activity_home_viewpager_sex_boy) {
            // Tapping the image that is already selected does nothing.
            if (!chooseBoy) {
                chooseBoy = true;
                chooseGirl = false;
                setOkBg(true);
                // "sex" is 1 for boy and 2 for girl, and "sextemp" holds a matching string.
                ShareUtils.putInt(activity, "sex", 1);
                ShareUtils.putString(activity, "sextemp", "boy");
                boyImage.setImageResource(R.mipmap.insterest_boy_select);
                girlImage.setImageResource(R.mipmap.insterest_girl_normal);
            }
        } else if (i == R.id.activity_home_viewpager_sex_gril) {
            if (!chooseGirl) {
                chooseGirl = true;
                chooseBoy = false;
                setOkBg(true);
                ShareUtils.putInt(activity, "sex", 2);
                ShareUtils.putString(activity, "sextemp", "gril");
                boyImage.setImageResource(R.mipmap.insterest_boy_normal);
                girlImage.setImageResource(R.mipmap.insterest_girl_select);
            }
        } else if (i == R.id.activity_home_viewpager_next) {
            // isNext blocks a second tap from launching LoginActivity twice.
            if (!isNext) {
                isNext = true;
                startMainActivity(activity);
                finish();
            }
        } else if (i == R.id.activity_first_viewpager_ok) {
            // With no pick, OK only shows an error and stays on this screen.
            if (!chooseBoy && !chooseGirl) {
                MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.firstStartactivity_choosesex));
            } else {
                // "ChooseSex" is written as 2 when boy is chosen and 1 when girl is chosen.
                ShareUtils.putInt(activity, "ChooseSex", chooseBoy ? 2 : 1);
                new LoginUtils(activity).modifyNickname();
                startMainActivity(activity);
            }
        }

    }

    @Override
    public void initData() {

    }

    /**
     * Opens MainActivity with isDefaultOpen and a fade animation, then closes this screen; it
     * stops early if the activity is already finishing or destroyed.
     */
    private void jumpOtherPage() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        intent.putExtra("isDefaultOpen", true);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_alpha_open, R.anim.activity_stay);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginRefresh(SplashLoginRefresh splashLoginRefresh) {

    }

    @Override
    public void errorInfo(String str) {
        super.errorInfo(str);
    }

    /**
     * Restyles only on a change; for example, calling it with true while the button is already
     * enabled does nothing.
     */
    private void setOkBg(boolean isCanCommit) {
        if (this.isCanCommit != isCanCommit) {
            if (isCanCommit) {
                ((ActivityFirststartBinding) binding).activityFirstViewpagerOk.setBackground(MyShape.setMyShape(activity, 35, ContextCompat.getColor(activity, R.color.main_color)));
                ((ActivityFirststartBinding) binding).activityFirstViewpagerOk.setTextColor(ContextCompat.getColor(activity, R.color.white));
            } else {
                ((ActivityFirststartBinding) binding).activityFirstViewpagerOk.setBackground(MyShape.setMyShape(activity, 35, ColorsUtil.getComfitBgColor(activity)));
                ((ActivityFirststartBinding) binding).activityFirstViewpagerOk.setTextColor(ColorsUtil.getComfitTextBgColor(activity));
            }
            this.isCanCommit = isCanCommit;
        }
    }


    /**
     * Opens LoginActivity (not MainActivity) with is_enforce_login set, then finishes this
     * activity.
     */
    public void startMainActivity(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, LoginActivity.class);
        intent.putExtra("is_enforce_login", true);
        startActivity(intent);
        finish();
    }


    @Override
    public void onThemeChanged() {
        activity.setTheme(SystemUtil.getTheme(activity));
        StatusBarUtil.setStatusWithTheme(activity);
        ((ActivityFirststartBinding) binding).activityFirstStartLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        for (TextView title : titleViews) {
            title.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        }
        setOkBg(isCanCommit);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Posts FinaShActivity on Back; the default key handling still runs afterwards.
                EventBus.getDefault().post(new FinaShActivity());
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
