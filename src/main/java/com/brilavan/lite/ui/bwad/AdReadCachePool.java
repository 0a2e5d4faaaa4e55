/*
 * A lazily created singleton that fetches reader-page ads. Each getter checks a per-slot switch in
 * Constant for the activity, then asks AdHttp.getWebViewAD for an ad with a slot number. Only
 * non-null results reach the caller's listener. veradPoolBeenList and activity live on the single
 * shared instance, so every caller sees the same list.
 */
package com.brilavan.lite.ui.bwad;

import android.app.Activity;

import com.brilavan.lite.constant.Constant;

import java.util.ArrayList;
import java.util.List;

public class AdReadCachePool {
    private static volatile AdReadCachePool adReadCachePool;
    public Activity activity;
    public List<AdPoolBeen> veradPoolBeenList=new ArrayList<>();

    /**
     * Double-checked locking on the volatile field means only one instance is ever built, even
     * when several threads race on first use.
     */
    public static AdReadCachePool getInstance() {
        if (adReadCachePool == null) {
            synchronized (AdReadCachePool.class) {
                if (adReadCachePool == null) {
                    adReadCachePool = new AdReadCachePool();
                }
            }
        }
        return adReadCachePool;
    }

    public void getReadButtonAd(Activity activity, OnAdLoadListener listener) {
        // Only the bottom-ad path records the activity on the shared instance; the center-ad path
        // leaves it as it was.
        this.activity = activity;
        if (Constant.getIsReadBottomAd(activity)) {
            AdHttp.getWebViewAD(activity, 1, 12, new AdHttp.GetBaseAd() {
                @Override
                public void getBaseAd(BaseAd ad) {
                    // A null ad is dropped silently, so the listener gets no call when no ad is
                    // returned.
                    if (ad != null) {
                        listener.onAdLoadResult(ad);
                    }
                }
            });
        }
    }

    public void getReadCenterAd(Activity activity,OnAdLoadListener listener) {
        if (Constant.getIsReadCenterAd(activity)) {
            AdHttp.getWebViewAD(activity, 1, 14, new AdHttp.GetBaseAd() {
                @Override
                public void getBaseAd(BaseAd ad) {
                    if (ad != null) {
                        listener.onAdLoadResult(ad);
                    }
                }
            });
        }
    }

    public interface OnAdLoadListener {
        void onAdLoadResult(BaseAd baseAd);
    }

    public void onCancel() {

    }
}
