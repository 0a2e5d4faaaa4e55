// Stand-in for the Google Mobile Ads SDK (not on the class path): a native ad; the stand-in loader never makes one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public abstract String getStore();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
