/*
 * Drives the avatar flow in steps that the hosting activity chains. openCamera or openPhotoAlbum
 * starts a picker, and the activity's result is handed to resultCamera, which starts the cropper.
 * A later resultCamera call with RESULT_CROP and isCut true uploads the cropped file. All
 * intermediate images live under fixed names in the cache directory "avatar", so each run
 * overwrites the previous one. upload decodes a downscaled bitmap, posts it, and touches the
 * ImageView and EventBus only after the server accepts it.
 */
package com.brilavan.lite.ui.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.brilavan.lite.eventbus.RefreshMineListItem;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.dialog.WaitDialogUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picks a new avatar: a photo (request 1078) or an album image (1077) is cropped to a square by
 * the system cropper (request 69, handed back as 1079), then uploaded to "/user/set-avatar" as a
 * base64 JPEG. Without a cropper the picked image is uploaded as it is. On success the image is
 * shown and RefreshMineListItem carries the local file path. An image that cannot be read is
 * dropped.
 */
public class MyOpenCameraAlbum {
    public static final int REQUEST_ALBUM = 1077;
    public static final int REQUEST_CAMERA = 1078;
    /**
     * The cropper is launched with REQUEST_CROP, but resultCamera treats a call as a finished crop
     * only when it receives RESULT_CROP.
     */
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_CROP = 1079;
    /** Longest side of the uploaded avatar, in px. */
    private static final int AVATAR_SIZE = 400;

    /**
     * The mkdirs result is not checked because it returns false when the directory already exists.
     */
    private static File getFile(Activity activity, String name) {
        File dir = new File(activity.getCacheDir(), "avatar");
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * getUriForFile throws IllegalArgumentException unless a FileProvider with authority
     * packageName + ".fileprovider" covers this cache path.
     */
    private static Uri getUri(Activity activity, File file) {
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }

    public static void openCamera(Activity activity, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full-size photo to camera.jpg, and resultCamera reads it back
        // under the same name because a camera result carries no image data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUri(activity, getFile(activity, "camera.jpg")));
        // These grants let the camera app write through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openPhotoAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public static void resultCamera(Activity activity, int requestCode, int resultCode, Intent data, ImageView imageView, boolean isCut) {
        // A cancelled picker, camera or cropper does nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The cropper wrote into crop.jpg, so the file is read directly through a file URI, and
        // its absolute path is what RefreshMineListItem later carries.
        if (isCut && requestCode == RESULT_CROP) {
            File cropFile = getFile(activity, "crop.jpg");
            upload(activity, Uri.fromFile(cropFile), cropFile.getAbsolutePath(), imageView);
            return;
        }
        Uri source;
        if (requestCode == REQUEST_CAMERA) {
            source = getUri(activity, getFile(activity, "camera.jpg"));
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            source = data.getData();
        } else {
            return;
        }
        // Asks for a 1:1 crop scaled to 400x400, written as JPEG into crop.jpg. return-data false
        // keeps the bitmap out of the result intent.
        Intent crop = new Intent("com.android.camera.action.CROP");
        crop.setDataAndType(source, "image/*");
        crop.putExtra("crop", "true");
        crop.putExtra("aspectX", 1);
        crop.putExtra("aspectY", 1);
        crop.putExtra("outputX", AVATAR_SIZE);
        crop.putExtra("outputY", AVATAR_SIZE);
        crop.putExtra("return-data", false);
        crop.putExtra(MediaStore.EXTRA_OUTPUT, getUri(activity, getFile(activity, "crop.jpg")));
        crop.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        crop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivityForResult(crop, REQUEST_CROP);
        } catch (ActivityNotFoundException e) {
            upload(activity, source, requestCode == REQUEST_CAMERA ? getFile(activity, "camera.jpg").getAbsolutePath() : source.toString(), imageView);
        }
    }

    /**
     * Decodes in two passes: the first reads only the bounds, the second decodes with a
     * power-of-two sample size.
     */
    private static Bitmap decode(Activity activity, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        // The sample doubles while the halved longer side stays at least 400. For 3000x4000:
        // 4000/2, /4 and /8 are all ≥ 400, but 4000/16 = 250 is not, so sample 8 gives 375x500.
        // Images whose longer side is under 800 keep sample 1. Unreadable bounds leave outWidth at
        // -1, so the sample stays 1 and the second decode yields null.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= AVATAR_SIZE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private static void upload(Activity activity, Uri uri, String path, ImageView imageView) {
        Bitmap bitmap;
        try {
            bitmap = decode(activity, uri);
        } catch (IOException | SecurityException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG quality 80, sent as a data URI with a base64 body and no line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        ReaderParams readerParams = new ReaderParams(activity);
        readerParams.putExtraParams("avatar", "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        final Bitmap avatar = bitmap;
        // Both response paths dismiss this dialog. The new image is shown, and the path posted,
        // only after the server accepts it.
        WaitDialogUtils.showDialog(activity);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/user/set-avatar", readerParams.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                WaitDialogUtils.dismissDialog();
                if (imageView != null) {
                    imageView.setImageBitmap(avatar);
                }
                EventBus.getDefault().post(new RefreshMineListItem(path));
            }

            @Override
            public void onErrorResponse(String msg) {
                WaitDialogUtils.dismissDialog();
                MyToast.ToashError(activity, msg);
            }
        });
    }
}
