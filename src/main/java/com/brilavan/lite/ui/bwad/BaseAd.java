/*
 * An ad model extending ActionSkipModel that sizes a FrameLayout for one ad and then fills it.
 * setAd works out a pixel width and height from the screen width, the admobfree slot code and
 * ad_type. For ad_type 1 it hands off to WebAdShow. For ad_type 2 it either shows a placeholder
 * image or starts TTAdShow, depending on Constant.isHasAd. The GetAdShowBitmap callback kept in a
 * field is passed to whichever renderer runs, and the map-based overload uses it to cache rendered
 * views by id.
 */
package com.brilavan.lite.ui.bwad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brilavan.lite.R;
import com.brilavan.lite.constant.Constant;
import com.brilavan.lite.model.ActionSkipModel;
import com.brilavan.lite.ui.read.util.UtilsView;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.ScreenSizeUtils;
import com.brilavan.lite.utils.SystemUtil;

import java.util.Map;

public class BaseAd extends ActionSkipModel {
    public int ad_width;
    public int ad_height;
    public String advert_id;


    public String ad_title;
    public String ad_image;
    public int time;
    public int getAd_width() {
        return ad_width;
    }

    public void setAd_width(int ad_width) {
        this.ad_width = ad_width;
    }

    public int getAd_height() {
        return ad_height;
    }

    public void setAd_height(int ad_height) {
        this.ad_height = ad_height;
    }


    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "BaseAd{" +
                "action='" + action + '\'' +
                ", image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", content_type=" + content_type +
                ", skip_content='" + skip_content + '\'' +
                ", skip_type=" + skip_type +
                ", ad_width=" + ad_width +
                ", ad_height=" + ad_height +
                ", advert_id='" + advert_id + '\'' +
                ", ad_type=" + ad_type +
                ", ad_title='" + ad_title + '\'' +
                ", ad_android_key='" + ad_android_key + '\'' +
                ", ad_image='" + ad_image + '\'' +
                ", time=" + time +
                ", getAdShowBitmap=" + getAdShowBitmap +
                '}';
    }

    public BaseAd() {
    }

    public BaseAd(String advert_id) {
        this.advert_id = advert_id;
    }

    /**
     * Kept across calls: the three-argument setAd passes on whatever callback was stored last, or
     * null if none was ever set.
     */
    private GetAdShowBitmap getAdShowBitmap;

    public interface GetAdShowBitmap {
        void getAdShowBitmap(int admobfree, View view);
    }

    public void setAd(Activity activity, FrameLayout frameLayT, int admobfree, GetAdShowBitmap getAdShowBitmap) {
        this.getAdShowBitmap = getAdShowBitmap;
        setAd(activity, frameLayT, admobfree);
    }

    /**
     * On a cache miss it installs a callback that stores the rendered view under id. On a hit it
     * detaches the cached view from its previous parent before adding it, because Android refuses
     * to add a view that already has a parent.
     */
    public void setAd(final Activity activity, final FrameLayout frameLayT, int admobfree, int id, final Map<Integer, View> adlist) {
        View view = adlist.get(id);
        if (view == null) {
            getAdShowBitmap = new GetAdShowBitmap() {
                @Override
                public void getAdShowBitmap(int admobfree, View view) {
                    adlist.put(id, view);
                }
            };
            setAd(activity, frameLayT, admobfree);
        } else {
            frameLayT.removeAllViews();
            UtilsView.removeParent(view);
            frameLayT.addView(view);
        }
    }

    public void setAd(Activity activity, FrameLayout frameLayT, int admobfree) {
        MyToast.Log("TTAdShow",admobfree+"  " + toString());
        ViewGroup.LayoutParams linearParams = (ViewGroup.LayoutParams) frameLayT.getLayoutParams();
        int padding = ImageUtil.dp2px(activity, 20);
        int padding2 = ImageUtil.dp2px(activity, 30);
        float adW = (float) ScreenSizeUtils.getInstance(activity).getScreenWidth();
        float adH;
        // Slots 0 and -1 use the screen width minus 30dp, at a ratio of 1.2 to 1. For example, a
        // 1080px screen at density 3 gives 990px wide and 825px high.
        if (admobfree == 0 || admobfree == -1) {
            adW = adW - padding2;
            adH = (float) (adW / 1.2);
        } else if (admobfree == 3) {
            // Slot 3 keeps the full screen width and takes its height from
            // Constant.getReadBottomHeight.
            adH = Constant.getReadBottomHeight(activity);
        } else {
            // Horizontal trim depends on the slot: 30dp for slots 2 and 11, 110dp for slot 4, none
            // for slot 8, and 20dp for every other slot.
            if (admobfree == 2 || admobfree == 11) {
                adW = adW - padding2;
            } else if (admobfree == 4) {
                padding = ImageUtil.dp2px(activity, 110);
                adW = adW - padding;
            } else if (admobfree != 8) {
                adW = adW - padding;
            }
            if (this.ad_type == 1) {
                // Uses the stored width and height as an aspect ratio when both are non-zero. For
                // example, 600x300 with adW 1020 gives adH 510. Otherwise each slot has its own
                // default ratio.
                if (getAd_width() != 0 && getAd_height() != 0) {
                    adH = getAd_height() * adW / getAd_width();
                } else if (admobfree == 5) {
                    adH = 4 * adW / 7;
                } else if (admobfree == 11) {
                    adH = adW / 5;
                } else if (admobfree == 8) {
                    adH = adW;
                } else {
                    adH = adW / 3;
                }
            } else if (this.ad_type < 2) {
                adH = 0;
            } else if (admobfree == 4) {
                adH = (float) (adW / 1.1);
            } else if (admobfree == 5) {
                adH = adW / 3;
            } else if (admobfree == 8) {
                adH = (float) (adW / 1.2);
            } else {
                // The default ratio for SDK ads is 31:84. For example, adW 1020 gives 1020/84*31 ≈
                // 376.4, truncated to 376 when cast.
                adH = adW / 84 * 31;
            }
        }
        // Type 1 writes exact sizes into the container's existing layout params. Other types only
        // set a minimum size, so SDK content can make the container larger.
        if (this.ad_type == 1) {
            linearParams.width = (int) adW;
            linearParams.height = (int) adH;
        } else {
            frameLayT.setMinimumHeight((int) adH);
            frameLayT.setMinimumWidth((int) adW);
        }
        if (this.ad_type == 1) {
            // These overwrite the server-supplied size. Type 1 stores pixels here while type 2
            // stores dp, so a later setAd on the same object computes its aspect ratio from these
            // values.
            setAd_width((int) adW);
            setAd_height((int) adH);
            WebAdShow.webAdShow(activity, frameLayT, this, admobfree, getAdShowBitmap);
        } else if (this.ad_type == 2) {
            setAd_height(ImageUtil.px2dip(activity, adH));
            setAd_width(ImageUtil.px2dip(activity, adW));
            // With no ad allowed, the container shows a placeholder, except in slot 3, where its
            // existing children are left in place. Any ad_type other than 1 or 2 renders nothing.
            if (!Constant.isHasAd(activity)) {
                if (admobfree != 3) {
                    frameLayT.removeAllViews();
                    addEmpty(activity, frameLayT);
                }
            } else {
                lordSdkAD(activity, frameLayT, admobfree);
            }
        }
    }

    /**
     * Fills the container with the app's ad background color and a dark- or light-mode placeholder
     * image. The image is desaturated in dark mode, and tapping it only writes a log entry.
     */
    private void addEmpty(Activity activity, FrameLayout frameLayout) {
        frameLayout.setBackgroundColor(ColorsUtil.getAppAdBgColor(activity));
        ImageView view = new ImageView(activity);
        view.setScaleType(ImageView.ScaleType.FIT_END);
        if (SystemUtil.isAppDarkMode(activity)) {
            view.setImageResource(R.mipmap.icon_def_ad_black_bg);
        } else {
            view.setImageResource(R.mipmap.icon_def_ad_white_bg);
        }
        FrameLayout.LayoutParams linearParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (SystemUtil.isAppDarkMode(activity)) {
            ImageUtil.setSaturationDrawable(view);
        }
        frameLayout.addView(view, linearParams);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyToast.Log("loadNativeExp_error", "没有配置广告");

            }
        });
    }


    /**
     * Builds TTAdShow with this ad's Android key and the stored callback. It clears the container
     * first except in slot 3, then starts loading with getOpenAd.
     */
    public void lordSdkAD(Activity activity, final FrameLayout frameLayT, int admobfree) {
        TTAdShow show = new TTAdShow(activity, this, this.ad_android_key, admobfree, frameLayT, getAdShowBitmap);
        if (admobfree != 3) {
            frameLayT.removeAllViews();
        }
        show.getOpenAd();
    }
}
