/*
 * Persists the reader's display settings in the private read_setting SharedPreferences file, so
 * values survive restarts. Every setter writes with apply(), which returns before the value
 * reaches disk, while getters read the current in-memory value.
 */
package com.brilavan.lite.ui.read.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.ui.read.page.PageMode;
import com.brilavan.lite.ui.read.page.PageStyle;
import com.brilavan.lite.ui.read.util.BrightnessUtil;
import com.brilavan.lite.ui.read.util.ScreenUtils;

/**
 * 阅读设置，保存在 SharedPreferences 中，重启后仍有效
 */
public class ReadSettingManager {
    private static final String SHARED_READ = "read_setting";
    private static final String SHARED_READ_BRIGHTNESS = "read_brightness";
    private static final String SHARED_READ_NIGHT_MODE = "read_night_mode";
    private static final String SHARED_READ_PAGE_MODE = "read_page_mode";
    private static final String SHARED_READ_BG = "read_bg";
    private static final String SHARED_READ_LAST_LIGHT_BG = "read_last_light_bg";
    private static final String SHARED_READ_TEXT_SIZE = "read_text_size";
    private static final String SHARED_READ_LINE_SPACING = "read_line_spacing";
    private static final String SHARED_READ_AUTO_SPEED = "read_auto_speed";

    // 设置页没有选择上下滚动的入口，默认模式决定是否使用滚动阅读
    private static final PageMode DEFAULT_PAGE_MODE = PageMode.SCROLL;

    /**
     * Created on first use, which requires BWNApplication.applicationContext to be set by then.
     */
    private static ReadSettingManager sInstance;
    private final SharedPreferences preferences;

    private ReadSettingManager() {
        preferences = BWNApplication.applicationContext.getSharedPreferences(SHARED_READ, Context.MODE_PRIVATE);
    }

    public static ReadSettingManager getInstance() {
        if (sInstance == null) {
            sInstance = new ReadSettingManager();
        }
        return sInstance;
    }

    /**
     * 0..255，未设置时取系统亮度
     */
    public int getBrightness() {
        // The default is read from the system on each call, so until a value is saved the reader
        // follows current system brightness.
        return preferences.getInt(SHARED_READ_BRIGHTNESS, BrightnessUtil.getScreenBrightness());
    }

    public void setBrightness(int progress) {
        preferences.edit().putInt(SHARED_READ_BRIGHTNESS, progress).apply();
    }

    public boolean isNightMode() {
        return preferences.getBoolean(SHARED_READ_NIGHT_MODE, false);
    }

    public void setNightMode(boolean isNight) {
        preferences.edit().putBoolean(SHARED_READ_NIGHT_MODE, isNight).apply();
    }

    public PageMode getPageMode() {
        // Stored by enum ordinal, so reordering PageMode's constants changes what saved values
        // mean, and a stored number outside the enum's range makes this lookup throw.
        return PageMode.values()[preferences.getInt(SHARED_READ_PAGE_MODE, DEFAULT_PAGE_MODE.ordinal())];
    }

    public void setPageMode(PageMode mode) {
        preferences.edit().putInt(SHARED_READ_PAGE_MODE, mode.ordinal()).apply();
    }

    public PageStyle getPageStyle() {
        // Same ordinal scheme as the page mode; BG_0 applies until a style is saved.
        return PageStyle.values()[preferences.getInt(SHARED_READ_BG, PageStyle.BG_0.ordinal())];
    }

    public void setPageStyle(PageStyle pageStyle) {
        preferences.edit().putInt(SHARED_READ_BG, pageStyle.ordinal()).apply();
    }

    /**
     * The last non-night style, which PageLoader.setNightMode restores when night mode is turned
     * off.
     */
    public PageStyle getLastLightPageStyle() {
        return PageStyle.values()[preferences.getInt(SHARED_READ_LAST_LIGHT_BG, PageStyle.BG_0.ordinal())];
    }

    public void setLastLightPageStyle(PageStyle pageStyle) {
        preferences.edit().putInt(SHARED_READ_LAST_LIGHT_BG, pageStyle.ordinal()).apply();
    }

    /**
     * 保存的字号，单位 dp（12..32）
     */
    public int getRealTextSize() {
        return preferences.getInt(SHARED_READ_TEXT_SIZE, 18);
    }

    /**
     * 字号的像素值
     */
    public int getTextSize() {
        // Converted with ScreenUtils.dpToPx on every call, so the saved dp value stays independent
        // of screen density.
        return ScreenUtils.dpToPx(getRealTextSize());
    }

    public void setTextSize(int textSize) {
        preferences.edit().putInt(SHARED_READ_TEXT_SIZE, textSize).apply();
    }

    /**
     * 行距倍数：0.5、1.0 或 2.0
     */
    public float getLineSpacingMode() {
        return preferences.getFloat(SHARED_READ_LINE_SPACING, 1.0f);
    }

    public void setLineSpacingMode(float mode) {
        preferences.edit().putFloat(SHARED_READ_LINE_SPACING, mode).apply();
    }

    /**
     * 自动阅读速度 10..15
     */
    public int getAutoSpeed() {
        // Defaults to the lowest speed, 10, when never set.
        return preferences.getInt(SHARED_READ_AUTO_SPEED, 10);
    }

    public void setAutoSpeed(int speed) {
        preferences.edit().putInt(SHARED_READ_AUTO_SPEED, speed).apply();
    }
}
