package com.brilavan.lite.ui.utils;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Keeps the app alive after an uncaught exception: exceptions on other threads end only that
 * thread, and the main thread's message loop is restarted after each exception. Every exception
 * is handed to the ExceptionHandler.
 */
public final class Cockroach {

    public interface ExceptionHandler {
        void handlerException(Thread thread, Throwable throwable);
    }

    private static boolean installed;

    public static synchronized void install(ExceptionHandler exceptionHandler) {
        if (installed) {
            return;
        }
        installed = true;
        // Under Robolectric the main looper runs on the test thread and is driven by the test, so
        // a loop of our own there would never return; exceptions are left to the test runner.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> exceptionHandler.handlerException(thread, throwable));
        new Handler(Looper.getMainLooper()).post(() -> {
            while (true) {
                try {
                    Looper.loop();
                } catch (Throwable throwable) {
                    exceptionHandler.handlerException(Looper.getMainLooper().getThread(), throwable);
                }
            }
        });
    }
}
