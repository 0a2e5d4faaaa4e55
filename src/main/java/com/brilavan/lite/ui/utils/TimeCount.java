/*
 * A lazily created singleton holds the timer and the bound label, so the countdown outlives the
 * screen that started it. startCountTimer cancels any running timer, sets isEmailRunIng and
 * refreshes the label every second. finish clears the flag and re-enables the label, whether the
 * timer ran out or stopCountTimer ended it. setActivity redraws a running countdown on a newly
 * bound label.
 */
package com.brilavan.lite.ui.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.utils.LanguageUtil;

/**
 * The shared countdown of the "get code" button after an email code was sent: the label shows the
 * seconds left and stays disabled until the countdown ends or is stopped. The label can be rebound
 * (setActivity) while a countdown runs.
 */
public class TimeCount {
    private static TimeCount instance;
    /** True while an email code countdown runs. */
    public boolean isEmailRunIng;
    private Activity activity;
    private TextView textView;
    private CountDownTimer countDownTimer;
    private long secondsLeft;

    public static TimeCount getInstance() {
        if (instance == null) {
            instance = new TimeCount();
        }
        return instance;
    }

    public void setActivity(Activity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
        if (isEmailRunIng) {
            showRunning();
        }
    }

    public void startCountTimer(long millis) {
        stopTimer();
        isEmailRunIng = true;
        // Whole seconds, so 60000 ms shows "60s" before the first tick.
        secondsLeft = millis / 1000;
        showRunning();
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 58400 ms left shows "59s" and the label never reads "0s" while
                // time remains.
                secondsLeft = (millisUntilFinished + 999) / 1000;
                showRunning();
            }

            @Override
            public void onFinish() {
                // Cleared first, so a later stopTimer has no finished timer to cancel.
                countDownTimer = null;
                finish();
            }
        };
        countDownTimer.start();
    }

    public void stopCountTimer() {
        stopTimer();
        finish();
    }

    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void showRunning() {
        if (textView != null) {
            // Disabled so no second code can be requested during the countdown.
            textView.setEnabled(false);
            textView.setText(secondsLeft + "s");
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.gray_b0));
        }
    }

    private void finish() {
        isEmailRunIng = false;
        // The flag is always cleared, but the label is reset only while its activity is still
        // open.
        if (textView != null && activity != null && !activity.isFinishing()) {
            textView.setEnabled(true);
            textView.setText(LanguageUtil.getString(activity, R.string.LoginActivity_againgetcode));
            textView.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
        }
    }
}
