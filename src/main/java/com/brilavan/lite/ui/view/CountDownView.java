/*
 * Inflates the count_down layout into itself and drives its five text views from one
 * CountDownTimer held in timer. start first cancels any earlier timer, draws the starting time at
 * once, then redraws on every tick and once more at the end before calling the listener. cancel
 * stops a countdown early, and the listener is then never called.
 */
package com.brilavan.lite.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavan.lite.databinding.CountDownBinding;

import java.util.Locale;

/**
 * Hours:minutes:seconds countdown (layout count_down) of a limited-time free row. start(seconds)
 * shows the time left and counts it down once a second; at zero the listener is told.
 */
public class CountDownView extends LinearLayout {

    public interface CountDownListener {
        void onFinish();
    }

    private final CountDownBinding binding;
    private CountDownTimer timer;
    private CountDownListener countDownListener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CountDownBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    public void setTextColor(int color) {
        for (TextView textView : new TextView[]{binding.countDownHour, binding.countDownHourSpot,
                binding.countDownMinute, binding.countDownMinuteSpot, binding.countDownSecond}) {
            textView.setTextColor(color);
        }
    }

    /**
     * Starts counting down from the given number of seconds, replacing a countdown already running.
     */
    public void start(long seconds) {
        cancel();
        showTime(seconds);
        // The timer runs for seconds * 1000 ms with a 1000 ms tick; a start of 0 seconds shows
        // 00:00:00 and finishes almost at once.
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so a second stays on screen until it has fully passed: 59,980 ms left
                // shows 60 and 59,000 ms shows 59.
                showTime((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                // The last tick shows at least one second, so onFinish sets the zero time itself.
                showTime(0);
                if (countDownListener != null) {
                    countDownListener.onFinish();
                }
            }
        };
        timer.start();
    }

    /**
     * Nulling the field makes a repeated cancel, or a cancel before any start, do nothing.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void showTime(long seconds) {
        // Example: 3,725 seconds gives 3725 / 3600 = 1 hour, 125 / 60 = 2 minutes and 3725 % 60 =
        // 5 seconds, shown as 01:02:05. Locale.ENGLISH keeps the digits ASCII in any app language.
        binding.countDownHour.setText(String.format(Locale.ENGLISH, "%02d", seconds / 3600));
        binding.countDownMinute.setText(String.format(Locale.ENGLISH, "%02d", seconds % 3600 / 60));
        binding.countDownSecond.setText(String.format(Locale.ENGLISH, "%02d", seconds % 60));
    }
}
