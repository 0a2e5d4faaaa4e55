/*
 * Reads the system screen brightness and auto mode, and overrides the brightness of one Activity's
 * window without changing the system setting.
 */
package com.brilavan.lite.ui.read.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.provider.Settings;
import android.view.WindowManager;

import com.brilavan.lite.base.BWNApplication;

public class BrightnessUtil {
    public static int DefNightBrightness = 25;


    public static int getScreenBrightness() {
        // 125 is returned when the system has no brightness value.
        return Settings.System.getInt(BWNApplication.applicationContext.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, 125);
    }



    /**
     * 是否开启了亮度自动调节
     */
    public static boolean isAutoBrightness(ContentResolver aContentResolver) {
        boolean automicBrightness = false;
        // A missing mode setting counts as manual.
        try {
            automicBrightness = Settings.System.getInt(aContentResolver,
                    Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return automicBrightness;
    }

    /**
     * 设置屏幕的亮度
     */
    public static void setBrightness(Activity activity,int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // -1 hands control back to the system. Other values are clamped to 1..255 and scaled to a
        // fraction, so 128 gives about 0.502.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if (brightness <= 0) {
                brightness = 1;
            }else if (brightness >= 255){
                brightness = 255;
            }
            lp.screenBrightness = brightness / 255f;
        }
        activity.getWindow().setAttributes(lp);
    }


}
