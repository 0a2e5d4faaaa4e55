package com.brilavan.lite.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.utils.MyToast;

public class InternetUtils {

    /** Whether a network connection is up. */
    public static boolean internet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Like internet, and when the network is down the user is told so. */
    public static boolean internett(Activity activity) {
        boolean internet = internet(activity);
        if (!internet) {
            MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.splashactivity_nonet));
        }
        return internet;
    }

    /** 0 no connection, 1 Wi-Fi, 2 mobile data, 3 any other connection. */
    public static int getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 1;
            case ConnectivityManager.TYPE_MOBILE:
                return 2;
            default:
                return 3;
        }
    }
}
