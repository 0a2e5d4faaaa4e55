/*
 * The AdMob implementation of BaseSdkAdUtils. The superclass constructor runs buildAdRequest,
 * which builds one AdRequest that every loader reuses. Each load method first replaces adKey with
 * the matching constant when IS_TEST is true, then loads the ad. Interstitial and rewarded ads are
 * shown as soon as they load, while banner and native ads are passed to sdkAdLordResult as views.
 * The banner AdView is a static field, so every instance shares one banner.
 */
package com.brilavan.lite.ui.bwad;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.brilavan.lite.R;
import com.brilavan.lite.ui.utils.MyToast;

public class GoogleAdMobSDK extends BaseSdkAdUtils {
    /**
     * A global switch across all instances. When it is true, each loader permanently replaces this
     * instance's adKey before loading.
     */
    public static boolean IS_TEST = false;
    //BANNER
    public static String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";
    //NATIVE
    public static String ADMOB_NATIVE = "ca-app-pub-3940256099942544/2247696110";
    //INTERSTITIAL
    public static String ADMOB_INTERS = "ca-app-pub-3940256099942544/1033173712";
    //REWARD
    public static String ADMOB_REWARD = "ca-app-pub-3940256099942544/5224354917";
    public static String ADMOB_SPLASH = "ca-app-pub-3940256099942544/3419835294";
    private boolean isLoadingAd=false;
    /**
     * Assigned by buildAdRequest during the superclass constructor. Because the field has no
     * initializer, that value survives once the subclass constructor continues.
     */
    private AdRequest adRequest;
    /**
     * Static, so it outlives any single instance or activity. loadBannerAd destroys the previous
     * banner before creating the next one.
     */
    public static AdView adView;


    /**
     * Sets the container and result callback only, so flag stays 0 and baseAd stays null.
     * loadNativeAd therefore picks the big layout for this case.
     */
    public GoogleAdMobSDK(Activity activity, String adKey, FrameLayout frameLayoutToday,
                          SdkAdLordResult sdkAdLordResult) {
        super(activity, adKey, frameLayoutToday, sdkAdLordResult);

    }

    public GoogleAdMobSDK(Activity activity, BaseAd baseAd, String adKey, int flag,
                          FrameLayout frameLayoutToday, BaseAd.GetAdShowBitmap getAdShowBitmap
            , SdkAdLordResult webAdLordResult) {
        super(activity, baseAd, adKey, flag, frameLayoutToday, getAdShowBitmap, webAdLordResult);
    }

    //激励广告
    public GoogleAdMobSDK(Activity activity, String adrid, String advertId, TTAdShow.OnRewardVerify onRewardVerify) {
        // Sets only the key, advert id and verifier that loadRewardVideoAd uses. sdkAdLordResult
        // and frameLayoutToday stay null.
        super(activity, adrid, advertId, onRewardVerify);
    }



    @Override
    void loadInterstitialAd() {
        if (IS_TEST){
            adKey = ADMOB_INTERS;
        }
        // The interstitial is shown on the stored activity the moment it loads. A load failure is
        // ignored, and no callback is told.
        InterstitialAd.load(activity, adKey, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        interstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    }
                });
    }

    @Override
    void buildAdRequest() {
        // One request is built per instance and shared by every load call on it.
        adRequest = new AdRequest.Builder().build();
    }

    @Override
    public void loadSplashAd() {

    }

    @Override
    void loadBannerAd() {
        if (IS_TEST){
            adKey = ADMOB_BANNER;
        }

        // Destroys the banner left by any earlier call before creating the replacement.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        adView = new AdView(activity);
        adView.setAdUnitId(adKey);
        // AdSize.BANNER is AdMob's fixed standard banner size, regardless of the container's
        // measured width.
        adView.setAdSize(AdSize.BANNER);
        // The view is handed to the caller before loading starts, so it can be placed in the
        // layout and filled when the ad arrives. Load failures are only logged, and onError is
        // never called.
        sdkAdLordResult.onRenderSuccess(adView);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdOpened() {
            }


            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                MyToast.Log("http2Ad-b", loadAdError.toString());
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public void loadRewardVideoAd() {
        if (IS_TEST){
            adKey = ADMOB_REWARD;
        }
        // The ad is shown right after loading. The verifier gets true only from the earned-reward
        // callback and false when loading or showing fails. A dismissal without a reward reports
        // nothing.
        RewardedAd.load(activity, adKey,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        // The callback is installed before show so that a failure to display still
                        // reaches the verifier, reported as false.
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                if (onRewardVerify != null) {
                                    onRewardVerify.onReward(false, advertId);
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                            }
                        });
                        // The ad is shown with the stored activity right after it loads.
                        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                if (onRewardVerify != null) {
                                    onRewardVerify.onReward(true, advertId);
                                }
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        if (onRewardVerify != null) {
                            onRewardVerify.onReward(false, advertId);
                        }
                    }
                });
    }

    @Override
    void loadNativeAd() {
        if (IS_TEST){
        adKey = ADMOB_NATIVE;
    }
        MyToast.Log("http2Ad", adKey);
        // Load errors are only logged with their code and message, and sdkAdLordResult.onError is
        // never called.
        AdLoader.Builder builder = new AdLoader.Builder(activity, adKey);
        builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        MyToast.Log("http2AdFailed", loadAdError.getCode() + "  " + loadAdError.getMessage());
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();

                    }
                }).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        if (nativeAd != null) {
                            MyToast.Log("http2Ad", nativeAd.getStore());
                            ColorDrawable background = new ColorDrawable();
                            background.setColor(ContextCompat.getColor(activity, R.color.gray_b0));
                            NativeTemplateStyle styles =
                                    new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                            TemplateView template;
                            // flag chooses the template: 3 gives the small layout, 0 the big one,
                            // and any other value the medium one.
                            if (flag == 3) {
                                template = (TemplateView) LayoutInflater.from(activity).inflate(R.layout.listitem_ad_small, null);
                            } else if (flag == 0) {
                                template = (TemplateView) LayoutInflater.from(activity).inflate(R.layout.listitem_ad_big, null);
                            } else {
                                template = (TemplateView) LayoutInflater.from(activity).inflate(R.layout.listitem_ad_med, null);
                            }
                            template.setStyles(styles);
                            template.setNativeAd(nativeAd);
                            // The result callback receives the styled TemplateView, already bound
                            // to the loaded native ad, ready to be added to a container.
                            sdkAdLordResult.onRenderSuccess(template);
                        }
                    }
                })
                .build().loadAd(adRequest);
    }

}
