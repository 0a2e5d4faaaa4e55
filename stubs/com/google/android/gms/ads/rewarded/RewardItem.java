// Stand-in for the Google Mobile Ads SDK (not on the class path): a reward; the stand-in never grants one.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
