/*
 * Shows an SDK ad inside a container FrameLayout, falls back to a default ad image when loading
 * fails, and also runs the reward-video flow. The six-argument constructor builds a GoogleAdMobSDK
 * whose callback sends errors to lordAdError and rendered views to showAd. getOpenAd then starts a
 * banner, interstitial or native load, chosen by flag and by the type of the hosting activity.
 * Flag 3 is the banner path: it keeps the container's first child and replaces everything after
 * it, while other flags rebuild the whole container with a rounded background and corner overlays.
 * loadRewardAd first asks the server which ad to use, then loads a reward video and reports the
 * outcome through OnRewardVerify.
 */
package com.brilavan.lite.ui.bwad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.dialog.AdClickDialog;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.ui.read.manager.ReadSettingManager;
import com.brilavan.lite.ui.read.page.PageStyle;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.SystemUtil;

public class TTAdShow {
    private Activity activity;
    /**
     * Display mode: 3 selects the banner path in every method here, and -1 keeps the light
     * fallback style in dark mode inside lordAdError.
     */
    private int flag;
    private FrameLayout frameLayoutToday;
    /**
     * Only the six-argument constructor sets this, and getOpenAd dereferences it, so instances
     * made with the other constructors must not call getOpenAd.
     */
    private BaseSdkAdUtils baseSdkAdUtils;
    /**
     * On the non-banner path this receives the rendered SDK view with type 2; it may be null, and
     * showAd checks for that.
     */
    private BaseAd.GetAdShowBitmap getAdShowBitmap;

    public TTAdShow() {
    }

    public TTAdShow(Activity activity, FrameLayout frameLayoutToday) {
        this.activity = activity;
        this.frameLayoutToday = frameLayoutToday;
    }

    /**
     * 贴一个广告号
     *
     * @param activity               activity
     * @param frameLayoutToday       容器
     * @param adAdvert               广告本体
     * @param getAdShowBitmapAdvert  回调
     */
    public TTAdShow(Activity activity, BaseAd adAdvert, String adSlot, int flag,
                    FrameLayout frameLayoutToday, BaseAd.GetAdShowBitmap getAdShowBitmapAdvert) {
        this.activity = activity;
        this.flag = flag;
        this.frameLayoutToday = frameLayoutToday;
        this.getAdShowBitmap = getAdShowBitmapAdvert;
        // This callback is handed to the SDK wrapper so that load errors and rendered views come
        // back into this instance's container logic.
        SdkAdLordResult sdkAdLordResult = new SdkAdLordResult() {
            @Override
            public void onError(int code, String message) {
                lordAdError(code, message);
            }

            @Override
            public void onRenderSuccess(View adView) {
                showAd(adView);
            }
        };
        baseSdkAdUtils = new GoogleAdMobSDK(activity, adAdvert, adAdvert.ad_android_key,
                flag, frameLayoutToday, getAdShowBitmapAdvert, sdkAdLordResult);
    }

    /**
     * 错误显示
     */
    private void lordAdError(int code, String message) {
        // Without a container and a live activity there is nothing to draw into, so the error is
        // dropped silently.
        if (frameLayoutToday == null || activity == null || activity.isFinishing()) {
            return;
        }
        if (flag != 3) {
            if (frameLayoutToday.getChildCount() != 0) {
                frameLayoutToday.removeAllViews();
            }
            // Non-banner fallback: the container is cleared and shows a default ad image aligned
            // to the end by FIT_END, with 8dp bottom padding and a rounded 8dp background whose
            // colour follows dark mode.
            frameLayoutToday.setPadding(0, 0, 0, ImageUtil.dp2px(activity, 8.0F));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
            ImageView icon = new ImageView(activity);
            icon.setScaleType(ImageView.ScaleType.FIT_END);
            frameLayoutToday.addView(icon, params);
            // With flag -1 the white image and white_ad background are used even in dark mode.
            if (SystemUtil.isAppDarkMode(activity) && flag != -1) {
                icon.setImageResource(R.mipmap.icon_def_ad_black_bg);
                frameLayoutToday.setBackground(MyShape.setMyShape(activity, 8, ContextCompat.getColor(activity, R.color.black_ad)));
            } else {
                icon.setImageResource(R.mipmap.icon_def_ad_white_bg);
                frameLayoutToday.setBackground(MyShape.setMyShape(activity, 8, ContextCompat.getColor(activity, R.color.white_ad)));
            }
            frameLayoutToday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the fallback only logs flag, code and message joined by "---", for
                    // example "1---3---" followed by the message for flag 1 and code 3.
                    MyToast.Log("HTTP2error", flag + "---" + code + "---" + message);
                }
            });
        } else {
            if (frameLayoutToday == null || activity == null || activity.isFinishing()) {
                return;
            }
            // Banner path: child 0 is kept and every later child is removed. With 4 children,
            // removeViews(1, 3) drops indices 1 to 3.
            int count = frameLayoutToday.getChildCount();
            if (count > 1) {
                frameLayoutToday.removeViews(1, count - 1);
            }
            frameLayoutToday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyToast.Log("HTTP2banner_error", flag + "---" + code + "---" + message);
                }
            });
        }
    }

    /**
     * Package-level access to the private error handler and to flag for other classes in this
     * package.
     */
    static void forwardAdError(TTAdShow ttad, int code, String message) {
        ttad.lordAdError(code, message);
    }

    static int getFlag(TTAdShow ttad) {
        return ttad.flag;
    }

    /**
     * Uses black_bg when night mode is on or the page style is BG_7, and white otherwise; it does
     * nothing without an activity.
     */
    private void setLayoutBgColor(FrameLayout frameLayoutToday2) {
        if (activity == null) {
            return;
        }
        if (BWNApplication.applicationContext.isUseNightMode() || ReadSettingManager.getInstance().getPageStyle() == PageStyle.BG_7) {
            frameLayoutToday2.setBackgroundColor(ContextCompat.getColor(activity, R.color.black_bg));
        } else {
            frameLayoutToday2.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        }
    }

    /**
     * Banner for flag 3, interstitial when hosted by ReadActivity, native otherwise. The result
     * arrives later through the callback built in the constructor.
     */
    public void getOpenAd() {
        MyToast.Log("http2TTAdShow", flag + "");
        if (flag != 3) {
            if (activity instanceof ReadActivity) {
                baseSdkAdUtils.loadInterstitialAd();
            } else {
                baseSdkAdUtils.loadNativeAd();
            }
        } else {
            baseSdkAdUtils.loadBannerAd();
        }
    }

    /**
     * 添加广告图标
     */
    public void addAdView(View adView) {
        // 8dp horizontal padding and a rounded white background frame the ad. The ad view is added
        // before the corner overlays, so the overlays are drawn above it and get touches first.
        int px = ImageUtil.dp2px(activity, 8.0F);
        frameLayoutToday.setPadding(px, 0, px, 0);
        frameLayoutToday.setBackground(MyShape.setMyShape(activity, 8, ContextCompat.getColor(activity, R.color.white)));
        frameLayoutToday.addView(adView);
        addAllView(activity, frameLayoutToday);
    }

    /**
     * 广告渲染成功
     */
    public void showAd(View adView) {
        if (flag != 3) {
            addAdView(adView);
            if (getAdShowBitmap != null) {
                getAdShowBitmap.getAdShowBitmap(2, adView);
            }
        } else {
            // Views after child 0 are removed before the new banner is added, so repeated renders
            // do not stack up.
            int count = frameLayoutToday.getChildCount();
            if (count > 1) {
                frameLayoutToday.removeViews(1, count - 1);
            }
            frameLayoutToday.addView(adView);
            // The two 40dp top-corner overlays are added after the ad so they lie on top of it.
            addView(activity, frameLayoutToday, 40, Gravity.TOP, Gravity.LEFT);
            addView(activity, frameLayoutToday, 40, Gravity.TOP, Gravity.RIGHT);
            frameLayoutToday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * Adds a transparent square of dp size at the corner given by the combined vertical and
     * horizontal gravity, and only when Constant.USE_VIP() is true. Tapping the square opens
     * AdClickDialog instead of reaching the ad beneath; when USE_VIP() is false nothing is added
     * and the ad receives all taps.
     */
    private static void addView(Activity activity, FrameLayout frameLayout, int dp, int top, int left) {
        if (Constant.USE_VIP()) {
            int dpwidth = ImageUtil.dp2px(activity, dp);
            View view = new View(activity);
            view.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dpwidth, dpwidth);
            params.gravity = top | left;
            frameLayout.addView(view, params);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdClickDialog.showDialog(activity);
                }
            });
        }
    }

    /**
     * Covers all four corners with 50dp overlays; addAdView calls it after adding the ad view.
     */
    public static void addAllView(Activity activity, FrameLayout frameLayoutToday) {
        addView(activity, frameLayoutToday, 50, Gravity.TOP, Gravity.LEFT);
        addView(activity, frameLayoutToday, 50, Gravity.TOP, Gravity.RIGHT);
        addView(activity, frameLayoutToday, 50, Gravity.BOTTOM, Gravity.LEFT);
        addView(activity, frameLayoutToday, 50, Gravity.BOTTOM, Gravity.RIGHT);
    }


    /**
     * When loadRewardAd fails before any video loads, msg is the advert id if the server returned
     * an ad, else an empty string.
     */
    public interface OnRewardVerify {
        void onReward(boolean result, String msg);
    }

    private interface OnRewardAd {
        void result(boolean getRewardSuccess, BaseAd adBase);
    }


    /**
     * Posts the advert position to /advert/video-check and parses a non-empty response body into a
     * BaseAd with Gson. The first argument passed on is true in every branch, so an empty body or
     * a request error is signalled only by a null ad.
     */
    private static void getReward(Activity activity, int advertPosition, OnRewardAd onRewardAd) {
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("position", advertPosition);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/advert/video-check",
                params.generateParamsJson(), new HttpUtils.ResponseListener() {
                    @Override
                    public void onResponse(String response) {
                        if (!TextUtils.isEmpty(response)) {
                            BaseAd data = HttpUtils.getGson().fromJson(response, BaseAd.class);
                            if (onRewardAd != null) {
                                onRewardAd.result(true, data);
                            }
                        } else {
                            if (onRewardAd != null) {
                                onRewardAd.result(true, null);
                            }
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg) {
                        if (onRewardAd != null) {
                            onRewardAd.result(true, null);
                        }
                    }
                });
    }

    public static void loadRewardAd(Activity activity, int advertPosition, OnRewardVerify onRewardVerify) {
        // When Constant.isHasAd is false, failure is reported at once without a network request.
        if (!Constant.isHasAd(activity)) {
            if (onRewardVerify != null) {
                onRewardVerify.onReward(false, "");
            }
            return;
        }


        getReward(activity, advertPosition, new OnRewardAd() {
            @Override
            public void result(boolean getRewardSuccess, BaseAd adBase) {
                // A usable ad needs a non-empty ad_android_key; the reward video's own result and
                // message are passed to the caller unchanged.
                if (getRewardSuccess && adBase != null && !TextUtils.isEmpty(adBase.ad_android_key)) {
                    new GoogleAdMobSDK(activity, adBase.ad_android_key, adBase.advert_id, new OnRewardVerify() {
                        @Override
                        public void onReward(boolean result, String msg) {
                            onRewardVerify.onReward(result, msg);
                        }
                    }).loadRewardVideoAd();
                } else {
                    if (onRewardVerify != null) {
                        // The advert id is passed when the server returned an ad without a key,
                        // and "" when no ad came back.
                        onRewardVerify.onReward(false, adBase != null ? adBase.advert_id : "");
                    }
                }
            }
        });
    }

}
