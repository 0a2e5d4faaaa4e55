/*
 * Lets the user either follow the system appearance or pick a fixed ordinary or dark look, keeping
 * the choice as an int under "dark_mode": 0 follows the system, 1 is ordinary and 2 is dark.
 * initView gathers the option views and calls initListener, which loads the stored value into
 * changeBarkMode and wires the system switch. The switch, the two option rows and DarkEvent
 * messages each set changeBarkMode and then call changeMode. changeMode posts DarkModeRefresh,
 * saves the value, and calls ThemeManager only when the visible look would change. onThemeChanged
 * recolors the screen's views.
 */
package com.brilavan.lite.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.suke.widget.SwitchButton;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityDarkModeBinding;
import com.brilavan.lite.eventbus.DarkEvent;
import com.brilavan.lite.eventbus.DarkModeRefresh;
import com.brilavan.lite.ui.theme.ThemeManager;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.utils.ShareUtils;
import com.brilavan.lite.utils.SystemUtil;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class DarkModeActivity extends BaseActivity<ActivityDarkModeBinding> {

    List<RelativeLayout> optionLayouts;
    List<TextView> optionTitles;
    List<ImageView> optionImages;

    /**
     * Pending choice (0, 1 or 2) that changeMode writes out; it starts as the stored value, so
     * picking the current mode again does nothing.
     */
    private int changeBarkMode = 0;

    private void changeMode() {
        int mode = ShareUtils.getInt(activity, "dark_mode", 0);
        if (mode == changeBarkMode) {
            return;
        }
        EventBus.getDefault().post(new DarkModeRefresh(changeBarkMode));
        // No re-theme is needed when leaving system mode for the look the system already shows;
        // e.g. stored 0, system dark, user picks 2: the screen stays dark, so only the value is
        // saved.
        if (mode == 0 && (changeBarkMode == 1 && !SystemUtil.isDarkMode(activity) || (changeBarkMode == 2 && SystemUtil.isDarkMode(activity)))) {
            ShareUtils.putInt(activity, "dark_mode", changeBarkMode);
        } else if (changeBarkMode == 0 && SystemUtil.isDarkMode(activity) == SystemUtil.isAppDarkMode(activity)) {
            ShareUtils.putInt(activity, "dark_mode", changeBarkMode);
        } else {
            // In every other case the visible look changes, so ThemeManager.setThemeMode is called
            // after saving.
            ShareUtils.putInt(activity, "dark_mode", changeBarkMode);
            ThemeManager.setThemeMode();
        }
    }

    private void initListener() {
        int mode = ShareUtils.getInt(activity, "dark_mode", 0);
        changeBarkMode = mode;
        if (mode == 0) {
            // The switch is checked before its listener is attached below, so setting up the
            // screen does not run changeMode.
            binding.activityDarkModeSystemSwitchButton.setChecked(true);
            binding.activityDarkModeManualLayout.setVisibility(View.GONE);
        } else {
            binding.activityDarkModeManualLayout.setVisibility(View.VISIBLE);
            setImageStatus(changeBarkMode == 1);
        }
        binding.activityDarkModeSystemSwitchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    changeBarkMode = 0;
                    binding.activityDarkModeManualLayout.setVisibility(View.GONE);
                } else {
                    binding.activityDarkModeManualLayout.setVisibility(View.VISIBLE);
                    // Turning the switch off picks the manual mode that matches the current system
                    // look, e.g. a dark system gives 2. With a stored 0, changeMode then only
                    // saves the value, without re-theming.
                    if (SystemUtil.isDarkMode(activity)) {
                        changeBarkMode = 2;
                        setImageStatus(false);
                    } else {
                        changeBarkMode = 1;
                        setImageStatus(true);
                    }
                }
                changeMode();
            }
        });
    }

    /**
     * true marks the ordinary option (index 0) and false marks the dark one (index 1); exactly one
     * mark is visible after each call.
     */
    private void setImageStatus(boolean status) {
        if (status) {
            optionImages.get(0).setVisibility(View.VISIBLE);
            optionImages.get(1).setVisibility(View.GONE);
        } else {
            optionImages.get(0).setVisibility(View.GONE);
            optionImages.get(1).setVisibility(View.VISIBLE);
        }
    }

    public void darkClick(View v) {
        int id = v.getId();
        if (id == R.id.activity_dark_mode_ordinary_layout) {
            changeBarkMode = 1;
            setImageStatus(true);
            changeMode();
        } else if (id == R.id.activity_dark_mode_dark_layout) {
            changeBarkMode = 2;
            setImageStatus(false);
            changeMode();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void darkListener(DarkEvent darkEvent) {
        // Flag 1 selects ordinary and any other flag selects dark. performClick runs the click
        // listeners set in initView, so darkClick handles the event as if the row had been tapped.
        if (darkEvent.flag == 1) {
            findViewById(R.id.activity_dark_mode_ordinary_layout).performClick();
        } else {
            findViewById(R.id.activity_dark_mode_dark_layout).performClick();
        }
    }

    // ----------------------------- 生命周期

    @Override
    protected ActivityDarkModeBinding createBinding() {
        return ActivityDarkModeBinding.inflate(getLayoutInflater());
    }
    @Override
    public int initContentView() {
        fullScreen = true;
        hasTopBar = true;
        titleResId = R.string.DarkModeActivity_title;
        return 0;
    }

    @Override
    public void initInfo(String jsonData) {
    }

    @Override
    public void initView() {
        // The order of these lists matters: setImageStatus and onThemeChanged address their
        // entries by index.
        optionLayouts = Arrays.asList(binding.activityDarkModeSystemLayout, binding.activityDarkModeOrdinaryLayout, binding.activityDarkModeDarkLayout);
        optionTitles = Arrays.asList(binding.activityDarkModeSystemTitle, binding.activityDarkModeOrdinaryText, binding.activityDarkModeDarkText);
        optionImages = Arrays.asList(binding.activityDarkModeOrdinaryImage, binding.activityDarkModeDarkImage);
        binding.activityDarkModeOrdinaryLayout.setOnClickListener(this::darkClick);
        binding.activityDarkModeDarkLayout.setOnClickListener(this::darkClick);
        // initListener must run after the lists are built, since it may call setImageStatus.
        initListener();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onThemeChanged() {
        // Reapplies the theme and recolors each themed view from ColorsUtil. Status-bar fitting is
        // turned on only when the app is not in dark mode.
        activity.setTheme(SystemUtil.getTheme(this));
        StatusBarUtil.setFitsSystemWindows(activity, !SystemUtil.isAppDarkMode(activity));
        binding.activityDarkModeLayout.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        topBarLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        ColorsUtil.setTintColor((ImageView) binding.getRoot().findViewById(R.id.public_sns_topbar_back_img), ColorsUtil.getFontWhiteOrBlackColor(activity));
        optionLayouts.get(0).setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        optionLayouts.get(1).setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        optionLayouts.get(2).setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        titleView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        optionTitles.get(0).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        optionTitles.get(1).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        optionTitles.get(2).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        binding.getRoot().findViewById(R.id.public_list_line_id).setBackgroundColor(ColorsUtil.getAppLineBgColor(activity));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNullRefresh() {
    }
}
