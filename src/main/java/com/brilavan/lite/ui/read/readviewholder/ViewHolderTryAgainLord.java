/*
 * Backs the retry view shown when a chapter fails to load. Tapping its button reopens the reader's
 * current chapter through the chapter manager when the device is online, or shows a no-network
 * error toast otherwise; repeat taps within 400 ms are ignored.
 */
package com.brilavan.lite.ui.read.readviewholder;

import android.view.View;
import android.widget.TextView;

import com.brilavan.lite.R;
import com.brilavan.lite.databinding.ItemReadAgainTryBinding;
import com.brilavan.lite.ui.read.activity.ReadActivity;
import com.brilavan.lite.ui.read.manager.ChapterManager;
import com.brilavan.lite.ui.read.page.PageLoader;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.InternetUtils;
import com.brilavan.lite.utils.LanguageUtil;

public class ViewHolderTryAgainLord {

    ItemReadAgainTryBinding binding;

    public TextView tips;
    public TextView btn;
    private ReadActivity activity;
    private PageLoader mPageLoader;

    /**
     * Only the retry button gets a click listener; the tips view is exposed for callers to set its
     * text.
     */
    public ViewHolderTryAgainLord(View view, PageLoader mPageLoader, ReadActivity activity) {
        binding = ItemReadAgainTryBinding.bind(view);
        this.activity = activity;
        this.mPageLoader = mPageLoader;
        binding.bookReadAgainTry.setOnClickListener(this::onAudioInfoClick);
        tips = binding.bookReadTryTips;
        btn = binding.bookReadAgainTry;
    }

    /**
     * Time in milliseconds of the last accepted tap; it starts at 0, so the first tap always
     * passes.
     */
    private long ClickTime;

    public void onAudioInfoClick(View view) {
        long startTime = System.currentTimeMillis();
        if (startTime - ClickTime > 400) {
            ClickTime = startTime;
            int id = view.getId();
            if (id == R.id.book_read_again_try) {
                //重新加载
                if (InternetUtils.internet(activity)) {
                    // The chapter id is read from mPageLoader at tap time, so the retry always
                    // targets the chapter currently open in the reader.
                    ChapterManager.getInstance()
                            .openCurrentChapter(activity, false,
                                    mPageLoader.bookChapter.chapter_id, mPageLoader);
                } else {
                    MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.splashactivity_nonet));
                }
            }
        }
    }
}
