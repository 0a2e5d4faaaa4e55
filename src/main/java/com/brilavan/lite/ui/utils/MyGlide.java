/*
 * Wraps Glide to load images into ImageViews with preset placeholders, caching and transformations
 * for avatars, covers and comic pages. Most public methods first return when the Activity is null,
 * finishing or destroyed, then build a RequestOptions with a placeholder and error drawable, an
 * optional size override and crop or rounding transforms, and hand it to setGlide. setGlide starts
 * the load and discards any Throwable. The two GlideImage overloads taking a BaseComicImage look
 * for a local copy through FileManager and load its contents with disk caching off, falling back
 * to the image's URL when that file does not exist. Every method is static and no state is kept
 * between calls.
 */
package com.brilavan.lite.ui.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.brilavan.lite.R;
import com.brilavan.lite.model.BaseComicImage;
import com.brilavan.lite.utils.FileManager;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Stateless holder of static loaders; callers pick an overload by argument list, so overloads with
 * the same name differ only in which options they set.
 */
public class MyGlide {

    /**
     * 图片加载圆形头像
     *
     * @param context   ctx
     * @param imagePath imagePath
     * @param imageView imageView
     */
    public static void GlideCicleHead(Activity context, String imagePath, ImageView imageView) {
        // Glide.with rejects a destroyed Activity, so this early return keeps such a request from
        // starting at all.
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(imagePath)) {
            // With no path the default head is set directly, without going through Glide, so it is
            // shown uncropped rather than circle-cropped.
            imageView.setImageResource(R.mipmap.icon_def_head);
            return;
        }
        RequestOptions sharedOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_def_head)
                .error(R.mipmap.icon_def_head)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // circleCropTransform supplies the transform and apply merges in the placeholder, error
        // and cache settings, so the final options carry both.
        RequestOptions requestOptions = RequestOptions.circleCropTransform()
                .apply(sharedOptions);
        setGlide(context, imagePath, imageView, requestOptions);
    }


    /**
     * Loads one comic page and reports failure through the optional listener; unlike most methods
     * here it has no Activity check and relies on the surrounding catch instead.
     */
    public static void GlideImage(Activity context, int maxWidth, int maxHeight,
                                  BaseComicImage imageinfo, ImageView imageView, final OnGlideLoadListener onGlideLoadListener) {
        try {
            // A null file means nothing is loaded and the view keeps its current content; the URL
            // fallback is taken only when a file object exists but is missing on disk.
            File file = FileManager.getLocalComicImageFile(imageinfo);
            if (file != null) {
                if (file.exists()) {

                    RequestOptions sharedOptions = new RequestOptions()
                            .placeholder(R.mipmap.icon_comic_def)
                            .error(R.mipmap.icon_comic_def)
                            .skipMemoryCache(false)
                            .override(maxWidth, maxHeight)
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    // The file's contents, as returned by FileManager.readFile, are loaded instead
                    // of the File itself, and DiskCacheStrategy.NONE avoids caching data that
                    // already lives on disk.
                    Glide.with(context)
                            .load(FileManager.readFile(file.getAbsolutePath()))
                            .apply(sharedOptions)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    if (onGlideLoadListener != null) {
                                        onGlideLoadListener.loadFail();
                                    }
                                    // Returning false lets Glide carry on with its own handling,
                                    // so the error drawable is still shown after the listener is
                                    // told.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false leaves setting the drawable on the view to
                                    // Glide.
                                    return false;
                                }
                            })
                            .into(imageView);

                } else {
                    // Reached when a local path was resolved but no file exists there; an empty or
                    // null URL leaves the view untouched and the listener is not called.
                    String imageUrl = imageinfo.image;
                    if (imageUrl != null && imageUrl.length() != 0) {
                        RequestOptions sharedOptions = new RequestOptions()
                                .placeholder(R.mipmap.icon_comic_def)
                                .error(R.mipmap.icon_comic_def)
                                .skipMemoryCache(false)
                                .override(maxWidth, maxHeight)
                                .format(DecodeFormat.PREFER_ARGB_8888)
                                .diskCacheStrategy(DiskCacheStrategy.NONE);
                        // Same options and listener as the local branch, but the model is the URL
                        // string, so Glide fetches it remotely with disk caching off.
                        Glide.with(context).load(imageUrl)
                                .apply(sharedOptions)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        if (onGlideLoadListener != null) {
                                            onGlideLoadListener.loadFail();
                                        }
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        return false;
                                    }
                                })
                                .into(imageView);
                    }

                }
            }
        } catch (Throwable e) {
        }
    }


    /**
     * Circle-cropped avatar loader; an empty URL still goes through Glide, so the default head is
     * cropped to a circle here, unlike GlideCicleHead.
     */
    public static void GlideImageHeadNoSize(Activity context, String useravator, ImageView imageView) {
        try {
            if (context == null || context.isFinishing() || context.isDestroyed()) {
                return;
            }
            if (TextUtils.isEmpty(useravator)) {
                Glide.with(context)
                        .load(R.mipmap.icon_def_head)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(imageView);
                return;
            }
            // Options chained on the builder are kept when apply merges in the CircleCrop
            // transform, so placeholder, error and caching still take effect.
            Glide.with(context)
                    .load(useravator)
                    .placeholder(R.mipmap.icon_def_head)
                    .error(R.mipmap.icon_def_head)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);

        } catch (Throwable e) {
        }

    }

    /**
     * Delegates with the drawable id from ColorsUtil.getDefaultCover as both placeholder and error
     * image.
     */
    public static void GlideImageNoSize(Activity activity, final String coverImage, ImageView imageView) {
        GlideImageNoSize(activity, coverImage, imageView, ColorsUtil.getDefaultCover(activity));
    }

    /**
     * Override asks Glide to decode at the given pixel size before the transforms run, so the crop
     * and rounding work on that size.
     */
    public static void GlideImageRoundedCorners(final int radius, Activity activity, final String coverImage, ImageView imageView, final int imageRealWidth, final int imageRealHeight) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        int placeholderDefaultV = R.mipmap.public_placeholder_image_v;
        RequestOptions sharedOptions = new RequestOptions()
                .placeholder(placeholderDefaultV)
                .error(placeholderDefaultV)
                .override(imageRealWidth, imageRealHeight)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // CenterCrop runs before the rounding, so corners are cut on the already cropped bitmap;
        // in the reverse order the crop could trim the rounded corners away. The radius passes
        // through ImageUtil.dp2px and the second argument is a zero margin.
        RequestOptions requestOptions = sharedOptions
                .transforms(new CenterCrop(), new RoundedCornersTransformation(ImageUtil.dp2px(activity, radius), 0));
        setGlide(activity, coverImage, imageView, requestOptions);
    }

    /**
     * Same as the sized overload above but without override, so Glide sizes the decode from the
     * target view.
     */
    public static void GlideImageRoundedCornersNoSize(final int radius, Activity activity, final String coverImage, ImageView imageView) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        int placeholderDefaultV = R.mipmap.public_placeholder_image_v;
        RequestOptions sharedOptions = new RequestOptions()
                .placeholder(placeholderDefaultV)
                .error(placeholderDefaultV)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestOptions requestOptions = sharedOptions
                .transforms(new CenterCrop(), new RoundedCornersTransformation(ImageUtil.dp2px(activity, radius), 0));
        setGlide(activity, coverImage, imageView, requestOptions);
    }

    /**
     * CheckResult is suppressed because transform and skipMemoryCache are called for their effect
     * on sharedOptions, whose result is used below.
     */
    @SuppressLint("CheckResult")
    public static void GlideImageRoundedGasoMohu(Activity activity, final String coverImage, ImageView imageView) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // BlurTransformation gets radius 20 and sampling 8; skipMemoryCache(true) keeps the
        // blurred result out of the memory cache, and no disk strategy is set so Glide's default
        // applies.
        RequestOptions sharedOptions = new RequestOptions()
                .placeholder(R.mipmap.public_placeholder_image_v)
                .error(R.mipmap.public_placeholder_image_v)
                .transform(new BlurTransformation(20, 8))
                .skipMemoryCache(true);
        setGlide(activity, coverImage, imageView, sharedOptions);
    }


    /**
     * Common sink for the option-building methods; the model is an Object, so URL strings and
     * drawable resource ids both pass through here.
     */
    public static void setGlide(final Activity context, Object stringImagePath, final ImageView imageView, RequestOptions sharedOptions) {
        try {
            // Any Throwable from starting the load is swallowed, so callers get no signal that a
            // request was not started.
            Glide.with(context)
                    .load(stringImagePath)
                    .apply(sharedOptions)
                    .into(imageView);
        } catch (Throwable e) {
        }
    }


    /**
     * 网络图片展示控件
     *
     * @param context             ctx
     * @param coverImage          coverImage
     * @param imageView           imageView
     * @param placeholderDefaultV placeholderDefaultV
     */
    public static void GlideImageNoSize(Activity context, final String coverImage, ImageView imageView, int placeholderDefaultV) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        // An empty URL shows the given placeholder directly and skips Glide.
        if (TextUtils.isEmpty(coverImage)) {
            imageView.setImageResource(placeholderDefaultV);
            return;
        }
        RequestOptions sharedOptions = new RequestOptions()
                .placeholder(placeholderDefaultV)
                .error(placeholderDefaultV)
                .skipMemoryCache(false)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        setGlide(context, coverImage, imageView, sharedOptions);
    }

    /**
     * Variant taking the placeholder id from the caller; it sets no size override, so the decode
     * size comes from the view.
     */
    public static void GlideImageRoundedCornersNoSize(final int radius, Activity context, final String coverImage, ImageView imageView, int placeholderDefaultV) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        RequestOptions sharedOptions = new RequestOptions()
                .placeholder(placeholderDefaultV)
                .error(placeholderDefaultV)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        RequestOptions requestOptions = sharedOptions
                .transforms(new CenterCrop(), new RoundedCornersTransformation(ImageUtil.dp2px(context, radius), 0));
        setGlide(context, coverImage, imageView, requestOptions);
    }

    /**
     * Combines a fixed decode size with a caller-chosen placeholder and error drawable, then crops
     * and rounds as the other rounded variants do.
     */
    public static void GlideImageRoundedCorners(final int radius, Activity context, final String coverImage, ImageView imageView, final int imageRealWidth, final int imageRealHeight, int placeholderDefaultV) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        RequestOptions sharedOptions = new RequestOptions()
                .placeholder(placeholderDefaultV)
                .error(placeholderDefaultV)
                .override(imageRealWidth, imageRealHeight)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestOptions requestOptions = sharedOptions
                .transforms(new CenterCrop(), new RoundedCornersTransformation(ImageUtil.dp2px(context, radius), 0));
        setGlide(context, coverImage, imageView, requestOptions);
    }

    /**
     * Same options as the placeholder-taking NoSize variant above, reached by a different argument
     * order.
     */
    public static void GlideImageRoundedCorners(final int radius, Activity context, final String coverImage, ImageView imageView, int int_imageDefault) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        RequestOptions sharedOptions = new RequestOptions()
                .placeholder(int_imageDefault)
                .error(int_imageDefault)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        RequestOptions requestOptions = sharedOptions
                .transforms(new CenterCrop(), new RoundedCornersTransformation(ImageUtil.dp2px(context, radius), 0));
        setGlide(context, coverImage, imageView, requestOptions);

    }

    /**
     * Decodes at full source resolution because SIZE_ORIGINAL disables downsampling, and
     * PREFER_ARGB_8888 keeps 32-bit colour with alpha; width and height are not read.
     */
    public static void GlideImage(Activity context, int width, int height, BaseComicImage imageinfo, ImageView imageView) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        RequestOptions sharedOptions = new RequestOptions()
                .placeholder(R.mipmap.public_placeholder_image_v)
                .error(R.mipmap.public_placeholder_image_v)
                .skipMemoryCache(false)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_ARGB_8888);
        // A null file loads nothing; otherwise the local copy wins over the remote URL.
        File file = FileManager.getLocalComicImageFile(imageinfo);
        if (file != null) {
            if (file.exists()) {
                // Disk caching is turned off on the builder after apply, so it holds for this
                // request on top of the shared options.
                Glide.with(context)
                        .load(FileManager.readFile(file.getAbsolutePath()))
                        .apply(sharedOptions)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            } else {
                String imageUrl = imageinfo.image;
                if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                    // The URL is parsed into a Uri before loading, unlike the listener overload,
                    // which passes the raw string.
                    Glide.with(context)
                            .load(Uri.parse(imageUrl))
                            .apply(sharedOptions)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(imageView);
                }

            }
        }
    }


    /**
     * Loads a bundled resource id with crop and rounding only; no placeholder or error drawable is
     * set.
     */
    public static void GlideImageRoundedCorners(final int radius, Activity context, int rawid, ImageView imageView) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        RequestOptions sharedOptions =
                new RequestOptions()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transforms(new CenterCrop(), new RoundedCornersTransformation(ImageUtil.dp2px(context, radius), 0));
        // The resource id is boxed and passed as the model, which Glide resolves as a resource.
        setGlide(context, rawid, imageView, sharedOptions);
    }


    /**
     * Sized and rounded load with no placeholder or error drawable, so the view shows nothing
     * until the image arrives.
     */
    public static void GlideImageRoundedCorners(final int radius, Activity context, final String coverImage, ImageView imageView, int imageRealWidth, int imageRealHeight, boolean centerCrop) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        RequestOptions sharedOptions = new RequestOptions()
                .override(imageRealWidth, imageRealHeight)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new CenterCrop(), new RoundedCornersTransformation(ImageUtil.dp2px(context, radius), 0));
        setGlide(context, coverImage, imageView, sharedOptions);
    }


    /**
     * Sized load with centerCrop and the default vertical placeholder, without rounding.
     */
    public static void GlideImage(Activity context, String coverImage, ImageView imageView, int imageRealWidth, int imageRealHeight) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        int placeholderDefaultV = R.mipmap.public_placeholder_image_v;
        RequestOptions sharedOptions = new RequestOptions()
                .placeholder(placeholderDefaultV)
                .error(placeholderDefaultV)
                .override(imageRealWidth, imageRealHeight)
                .centerCrop()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        setGlide(context, coverImage, imageView, sharedOptions);
    }

    /**
     * Same as the overload above but with the placeholder and error drawable supplied by the
     * caller.
     */
    public static void GlideImage(Activity context, String coverImage, ImageView imageView, int imageRealWidth, int imageRealHeight, int int_placeHolder_ImageId) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        RequestOptions sharedOptions = new RequestOptions()
                .placeholder(int_placeHolder_ImageId)
                .error(int_placeHolder_ImageId)
                .override(imageRealWidth, imageRealHeight)
                .centerCrop()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        setGlide(context, coverImage, imageView, sharedOptions);
    }

    /**
     * Sized, centre-cropped load of a drawable resource id instead of a URL.
     */
    public static void GlideImage(Activity context, int resId, ImageView imageView, int imageRealWidth, int imageRealHeight) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        int placeholderDefaultV = R.mipmap.public_placeholder_image_v;
        RequestOptions sharedOptions = new RequestOptions()
                .placeholder(placeholderDefaultV)
                .error(placeholderDefaultV)
                .override(imageRealWidth, imageRealHeight)
                .centerCrop()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        setGlide(context, resId, imageView, sharedOptions);
    }


    /**
     * Callback used only by the first GlideImage overload; loadFail fires from either load branch
     * when Glide reports failure, and success is not reported.
     */
    public interface OnGlideLoadListener {
        void loadFail();
    }
}
