/*
 * Auto-reading timer shared through one instance. start queues one loop on ProgressTaskManager.
 * Every 50 ms, unless paused, the loop adds to elapsed and shows elapsed*1000/time on the bar;
 * when elapsed reaches time it resets and calls the callback. generation ties each loop to the
 * start that made it: stop raises it, so an old loop exits even if start runs again before that
 * loop wakes. The fields are volatile because the UI thread and the loop share them.
 */
package com.brilavan.lite.ui.read.dialog;

import android.view.View;
import android.widget.ProgressBar;

/**
 * 自动阅读的计时：进度条走满一次即回调 finish（在工作线程上），随后从 0 重新开始
 */
public class AutoProgress {
    private static final int MAX = 1000;
    private static final long STEP = 50;// 毫秒

    private static AutoProgress sInstance;
    private ProgressBar progressBar;
    private ProgressCallback callback;
    private volatile boolean started;
    private volatile boolean stop = true;
    private volatile boolean paused;
    private volatile long elapsed;// 本页已过的毫秒数
    private volatile long time = 30000;// 每页毫秒数
    private volatile int generation;

    public static synchronized AutoProgress getInstance() {
        if (sInstance == null) {
            sInstance = new AutoProgress();
        }
        return sInstance;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isStop() {
        return stop;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * 速度 10..15：速度越快每页时间越短（10 为 30 秒，15 为 20 秒）
     */
    public void setTime(int speed) {
        // Speed 12 gives 25000. A speed of zero or below counts as 1, giving 300000.
        time = 300000L / Math.max(speed, 1);
    }

    /**
     * callback 为空时（上下滚动模式）只记录状态，由滚动 Handler 负责翻页
     */
    public void start(ProgressCallback callback) {
        // A second start is ignored until stop.
        if (started) {
            return;
        }
        this.callback = callback;
        started = true;
        stop = false;
        paused = false;
        elapsed = 0;
        if (callback == null) {
            return;
        }
        final int gen = ++generation;
        showBar(true);
        ProgressTaskManager.getInstance().addQueueTask(new ProgressTask() {
            @Override
            public void doRun() {
                while (gen == generation && !stop) {
                    try {
                        Thread.sleep(STEP);
                    } catch (InterruptedException e) {
                        return;
                    }
                    // Pausing skips counting but keeps the loop alive, and a stop during the sleep
                    // is caught here.
                    if (paused || gen != generation || stop) {
                        continue;
                    }
                    elapsed += STEP;
                    // With the default 30000, that is 600 ticks per page.
                    if (elapsed >= time) {
                        elapsed = 0;
                        setBarProgress();
                        // Read once, because stop may null the field at any moment.
                        ProgressCallback cb = AutoProgress.this.callback;
                        if (cb != null) {
                            cb.finish();
                        }
                    } else {
                        setBarProgress();
                    }
                }
            }
        });
    }

    public void pause() {
        paused = true;
    }

    /**
     * 暂停后继续
     */
    public void goStill() {
        paused = false;
    }

    /**
     * 进度归零并继续计时
     */
    public void restart() {
        elapsed = 0;
        paused = false;
        setBarProgress();
    }

    public void stop() {
        generation++;
        stop = true;
        started = false;
        paused = false;
        elapsed = 0;
        callback = null;
        showBar(false);
    }

    private void setBarProgress() {
        ProgressBar bar = progressBar;
        if (bar != null) {
            // Example: 15000 of 30000 gives 500. The product is computed as a long.
            bar.setProgress((int) (MAX * elapsed / time));
        }
    }

    private void showBar(boolean show) {
        ProgressBar bar = progressBar;
        if (bar != null) {
            // Posted so the bar is changed on its UI thread; the max is set each time.
            bar.post(() -> {
                bar.setMax(MAX);
                bar.setProgress(0);
                bar.setVisibility(show ? View.VISIBLE : View.GONE);
            });
        }
    }

    public interface ProgressCallback {
        void finish();
    }
}
