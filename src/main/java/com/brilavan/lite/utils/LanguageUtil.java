package com.brilavan.lite.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.brilavan.lite.ui.activity.MainActivity;

import java.util.Locale;

/**
 * The app's own language. The pref "Language" holds the code the user picked ("zh", "tw", "en",
 * "th", "es" or "pt"); while it is empty the app follows the system locale. Strings are read in
 * the app language through getString.
 */
public class LanguageUtil {

    /** Language code of the app: the saved choice, else the system locale mapped to a code. */
    public static String getLANGUAGE(Context context) {
        String language = ShareUtils.getString(context, "Language", "");
        if (!TextUtils.isEmpty(language)) {
            return language;
        }
        return getCode(Locale.getDefault());
    }

    /** Language of the locale the context's resources currently use, e.g. "zh" for both scripts. */
    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    public static String getString(Context context, int id) {
        Locale locale = getLocale(getLANGUAGE(context));
        Resources resources = context.getResources();
        if (locale.equals(resources.getConfiguration().locale)) {
            return resources.getString(id);
        }
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getResources().getString(id);
    }

    /** Applies the app language to the context (and the application) and returns its code. */
    public static String recoverLanguage(Context context) {
        String language = getLANGUAGE(context);
        applyLocale(context, getLocale(language));
        return language;
    }

    /**
     * With a locale, saves it as the user's choice unless it is the system's own language, in which
     * case the app keeps following the system. A null locale re-applies the current language.
     * With a class (the language screen), MainActivity is started afresh with SWITCH = 1 so that
     * every screen is rebuilt in the new language.
     */
    public static void reFreshLanguage(Locale locale, Activity activity, Class<?> cls) {
        if (locale == null) {
            recoverLanguage(activity);
        } else {
            String code = getCode(locale);
            if (code.equals(getCode(Locale.getDefault()))) {
                ShareUtils.putString(activity, "Language", null);
            } else {
                ShareUtils.putString(activity, "Language", code);
            }
            applyLocale(activity, getLocale(code));
        }
        if (cls != null) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("SWITCH", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }

    @SuppressWarnings("deprecation")
    private static void applyLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Context application = context.getApplicationContext();
        if (application != null && application != context) {
            Resources appResources = application.getResources();
            Configuration appConfiguration = appResources.getConfiguration();
            appConfiguration.setLocale(locale);
            appResources.updateConfiguration(appConfiguration, appResources.getDisplayMetrics());
        }
    }

    /** zh-CN is Simplified ("zh"); any other zh is Traditional ("tw"); unsupported is "en". */
    private static String getCode(Locale locale) {
        switch (locale.getLanguage()) {
            case "zh":
                return "CN".equals(locale.getCountry()) ? "zh" : "tw";
            case "th":
            case "es":
            case "pt":
                return locale.getLanguage();
            default:
                return "en";
        }
    }

    private static Locale getLocale(String code) {
        switch (code) {
            case "zh":
                return Locale.SIMPLIFIED_CHINESE;
            case "tw":
                return Locale.TRADITIONAL_CHINESE;
            case "th":
                return new Locale("th", "TH");
            case "es":
                return new Locale("es", "ES");
            case "pt":
                return new Locale("pt", "PT");
            default:
                return Locale.UK;
        }
    }
}
