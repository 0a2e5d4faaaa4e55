/*
 * Wires the bottom block under a chapter, a reward entry and a comment entry, to the reader's
 * touch listener. The holder keeps the chapter given at construction, and each debounced tap
 * passes that chapter to the listener's reward or comment handler.
 */
package com.brilavan.lite.ui.read.readviewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavan.lite.R;
import com.brilavan.lite.databinding.PublicBookBottomRewardBinding;
import com.brilavan.lite.model.BookChapter;
import com.brilavan.lite.ui.read.manager.TouchListener;

@SuppressLint("NonConstantResourceId")
public class ViewHolderRewardMonthlyComment {
    PublicBookBottomRewardBinding binding;

    public LinearLayout reward;
    public LinearLayout comment;
    public View firstLine;
    public TextView commentTopTv, commentBottomTv, rewardTopTv, rewardBottomTv;

    private TouchListener mTouchListener;

    /**
     * Set once in the constructor; the holder does not follow later chapter changes, so a new
     * chapter needs a new holder or an assignment to this field.
     */
    public BookChapter bookChapter;

    public ViewHolderRewardMonthlyComment(View inflate, BookChapter bookChapter, TouchListener mTouchListener) {
        binding = PublicBookBottomRewardBinding.bind(inflate);

        this.bookChapter = bookChapter;
        this.mTouchListener = mTouchListener;

        firstLine = binding.bookBottomFirstLine;

        reward = binding.bookBottomRewardLayout;
        comment = binding.bookBottomCommentLayout;

        rewardTopTv = binding.bookBottomRewardTopTv;
        rewardBottomTv = binding.bookBottomRewardBottomTv;

        commentTopTv = binding.bookBottomCommentTopTv;
        commentBottomTv = binding.bookBottomCommentBottomTv;

        binding.bookBottomRewardLayout.setOnClickListener(this::onAudioInfoClick);
        binding.bookBottomCommentLayout.setOnClickListener(this::onAudioInfoClick);
    }

    /**
     * Time in milliseconds of the last accepted tap; it starts at 0, so the first tap always
     * passes.
     */
    private long ClickTime;

    /**
     * Taps within 400 ms of the last accepted one are ignored, and ignored taps do not move
     * ClickTime. Only the reward and comment layouts reach the listener.
     */
    public void onAudioInfoClick(View view) {
        long startTime = System.currentTimeMillis();
        if (startTime - ClickTime > 400) {
            ClickTime = startTime;
            int id = view.getId();
            if (id == R.id.book_bottom_reward_layout) {
                //打赏弹框
                mTouchListener.onReward(bookChapter);
            } else if (id == R.id.book_bottom_comment_layout) {
                //评论
                mTouchListener.onComment(bookChapter);
            }
        }
    }
}
