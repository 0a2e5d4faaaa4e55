/*
 * Shows a server-supplied image ad in a FrameLayout by loading ad_image with Glide, and opens the
 * ad's target when it is tapped. webAdShow prepares the ImageView and a placeholder chosen from
 * flag and dark mode. lordImage then loads the picture and adjusts the layout on success or
 * failure. Taps pass a 400ms debounce kept in a static timestamp shared by every ad shown this
 * way, then ClickWebAd hands off to BaseAd.intentBannerTo.
 */
package com.brilavan.lite.ui.bwad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.brilavan.lite.R;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.utils.SystemUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class WebAdShow {
    /**
     * Time of the last accepted click in milliseconds. It starts at 0, so the first click always
     * passes the debounce.
     */
    private static long ClickTime;

    /**
     * 广告网页点击
     *
     * @param activity activity
     * @param adAdvert 广告
     */
    public static void ClickWebAd(final Activity activity, BaseAd adAdvert, final int flag) {
        // The ad title is copied into title before intentBannerTo navigates.
        adAdvert.title = adAdvert.ad_title;
        adAdvert.intentBannerTo(activity);

    }

    static long getClickTime() {
        return ClickTime;
    }

    static void setClickTime(long clickTime) {
        ClickTime = clickTime;
    }

    private static void lordImage(final Activity activity,
                                  final FrameLayout frameLayoutToday,
                                  final BaseAd adAdvert,
                                  final int flag,
                                  final BaseAd.GetAdShowBitmap getAdShowBitmap,
                                  final ImageView img, int i) {
        // i serves as both the placeholder and the error drawable; with 0, as webAdShow passes for
        // flag 0, Glide sets neither.
        RequestOptions options = new RequestOptions();
        options.placeholder(i).error(i);
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Center-crop first, then round the corners by 8dp; flags 3 and 8 get radius 0, which
        // gives square corners.
        options.transform(
                new CenterCrop(),
                new RoundedCornersTransformation(
                        flag == 3 || flag == 8 ? 0 : ImageUtil.dp2px(activity, 8.0F),
                        0));
        Glide.with(activity)
                .load(adAdvert.ad_image)
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                .apply(options)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning true keeps Glide from passing the failure to the target, so
                        // img keeps what it already shows. Flag 3 trims the container back to its
                        // first child. Other flags except -1, and except flag 0 with a callback,
                        // set the container height to a third of the image width: 900px wide gives
                        // 500*900/1500 = 300px.
                        if (flag==0&&getAdShowBitmap!=null) {

                        }else if (flag == 3) {
                            int count = frameLayoutToday.getChildCount();
                            if (count > 1) {
                                frameLayoutToday.removeViews(1, count - 1);
                            }
                        } else if (flag!=-1){
                            ViewGroup.LayoutParams params1 = frameLayoutToday.getLayoutParams();
                            params1.height=500*img.getWidth()/1500;
                            frameLayoutToday.setLayoutParams(params1);

                        }
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Flag 0 with a callback reports type 1 with the ImageView, where TTAdShow
                        // reports type 2 for SDK views; flag 3 stretches the image to fill the
                        // container. Returning false lets Glide set the drawable on img.
                        if (flag==0&&getAdShowBitmap!=null) {
                            getAdShowBitmap.getAdShowBitmap(1, img);
                            return false;
                        }else if(flag==3){
                            ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
                            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                            img.setLayoutParams(layoutParams);
                        }
                        return false;
                    }
                })
                .into(img);
    }

    @SuppressLint("CheckResult")
    public static void webAdShow(final Activity activity,
                                 final FrameLayout frameLayoutToday,
                                 final BaseAd adAdvert,
                                 final int flag,
                                 final BaseAd.GetAdShowBitmap getAdShowBitmapAdvert) {
        // A missing or finishing activity is skipped before any view is touched or any Glide load
        // starts.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        int index = 0;

        // Reuses an ImageView with the list ad id if the container has one. Otherwise the
        // container is cleared and a new wrap-content ImageView is added.
        ImageView img = frameLayoutToday.findViewById(R.id.list_ad_view_img);
        if (img == null) {
            frameLayoutToday.removeAllViews();
            img = new ImageView(activity);
            frameLayoutToday.addView(img, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        // index is the placeholder resource. It is none for flag 0; for flags 3 and -1 it is the
        // white one with a white_ad background, whatever the theme; for other flags it is the dark
        // or white one by theme.
        if (flag == 0) {
            index = 0;
        } else if (flag == 3 || flag == -1) {
            frameLayoutToday.setBackgroundColor(ContextCompat.getColor(activity, R.color.white_ad));
            index = R.mipmap.icon_def_ad_white_bg;
            img.setImageResource(index);
        } else {
            if (SystemUtil.isAppDarkMode(activity)) {
                index = R.mipmap.icon_def_ad_black_bg;
                img.setImageResource(index);
            } else {
                index = R.mipmap.icon_def_ad_white_bg;
                img.setImageResource(index);
            }
        }
        final ImageView finalImg = img;
        finalImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        finalImg.setVisibility(View.VISIBLE);
        lordImage(activity, frameLayoutToday, adAdvert, flag, getAdShowBitmapAdvert,
                img, index);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // Debounce example: after a click accepted at 1000ms, a click at 1300ms is dropped
                // (300 is not over 400) and a click at 1500ms passes. Dropped clicks do not move
                // the timestamp.
                if (currentTimeMillis - getClickTime() > 400) {
                    setClickTime(currentTimeMillis);
                    WebAdShow.ClickWebAd(activity, adAdvert, flag);
                }
            }
        });
    }

}
