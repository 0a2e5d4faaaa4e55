/*
 * Saves the configured splash image to local storage in the background. downLordSplashImage skips
 * a missing or empty URL, a URL without a dot, and an image already on disk. Otherwise it fetches
 * the image once with OkHttp, on a client with 60-second connect and read timeouts, and writes the
 * body to the file FileManager gives for that URL.
 */
package com.brilavan.lite.net;

import android.app.Activity;
import android.text.TextUtils;

import com.brilavan.lite.model.AppUpdate;
import com.brilavan.lite.utils.FileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads of files the app keeps locally.
 */
public class DownLoadUtils {

    public static class AppDownloadService {

        /**
         * Saves the splash image of the settings (start_page.image) to the file
         * FileManager.getLocalPathFile gives for its URL, where the splash looks first. An image
         * already saved is not fetched again.
         */
        public static void downLordSplashImage(AppUpdate appUpdate, Activity activity) {
            if (appUpdate.start_page == null || TextUtils.isEmpty(appUpdate.start_page.image) || !appUpdate.start_page.image.contains(".")) {
                return;
            }
            final String url = appUpdate.start_page.image;
            final File file = FileManager.getLocalPathFile(url);
            // This check comes before any network call, so an image already saved costs no
            // request.
            if (file.exists()) {
                return;
            }
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
            client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                // A failed fetch is dropped silently; because no file was written, the next call
                // tries again.
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        return;
                    }
                    // The parent directory is created first because FileOutputStream throws when
                    // the directory is missing.
                    File parent = file.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    // The whole body is read into memory before the file is opened, so a failed
                    // read leaves no file behind to block later fetches.
                    byte[] bytes = response.body().bytes();
                    // try-with-resources closes the stream even when write throws.
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(bytes);
                    }
                }
            });
        }
    }
}
