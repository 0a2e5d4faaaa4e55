/*
 * The base for ad-network helpers: subclasses implement buildAdRequest and one load method per ad
 * format. Each of the three constructors fills only the fields its case needs, such as a display
 * container, a reward verifier or a result callback, and then calls buildAdRequest. Fields a
 * constructor does not set stay null, 0 or false.
 */
package com.brilavan.lite.ui.bwad;

import android.app.Activity;
import android.widget.FrameLayout;

public abstract class BaseSdkAdUtils {
    public Activity activity;
    public String adKey;
    public boolean isRewardVerify;
    public TTAdShow.OnRewardVerify onRewardVerify;
    public String advertId;
    public FrameLayout frameLayoutToday;
    public SdkAdLordResult sdkAdLordResult;
    public int flag;
    public BaseAd baseAd;
    public BaseAd.GetAdShowBitmap getAdShowBitmap;

    public BaseSdkAdUtils(Activity activity, BaseAd baseAd, String adKey, int flag, FrameLayout frameLayoutToday,
                          BaseAd.GetAdShowBitmap getAdShowBitmap, SdkAdLordResult webAdLordResult) {
        this.activity = activity;
        this.baseAd = baseAd;
        this.adKey = adKey;
        this.flag = flag;
        this.sdkAdLordResult = webAdLordResult;
        this.frameLayoutToday = frameLayoutToday;
        this.getAdShowBitmap = getAdShowBitmap;
        // buildAdRequest is called from the constructor, so an override runs before the subclass's
        // field initializers. A subclass field it assigns must have no initializer of its own, or
        // that value is overwritten afterwards.
        buildAdRequest();
    }

    //激励广告
    public BaseSdkAdUtils(Activity activity, String adKey, String advertId, TTAdShow.OnRewardVerify onRewardVerify) {
        this.activity = activity;
        this.adKey = adKey;
        this.onRewardVerify = onRewardVerify;
        this.advertId = advertId;
        buildAdRequest();
    }

    public BaseSdkAdUtils(Activity activity, String adKey, FrameLayout frameLayoutToday, SdkAdLordResult sdkAdLordResult) {
        this.activity = activity;
        this.frameLayoutToday = frameLayoutToday;
        this.adKey = adKey;
        this.sdkAdLordResult = sdkAdLordResult;
        buildAdRequest();
    }

    public static void DestroyAd() {
    }

    abstract  void buildAdRequest();

    public abstract void loadSplashAd();

    abstract void loadBannerAd();

    abstract void loadNativeAd();

    public abstract void loadRewardVideoAd();

    abstract void loadInterstitialAd();


}
