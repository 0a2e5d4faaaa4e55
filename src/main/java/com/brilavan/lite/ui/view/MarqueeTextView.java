package com.brilavan.lite.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavan.lite.databinding.MarqueeTextviewLayoutBinding;

import java.util.List;

/**
 * One-line notices that take turns (layout marquee_textview_layout, a ViewFlipper): each text
 * shows for a few seconds, then the next slides in.
 */
public class MarqueeTextView extends LinearLayout {
    private static final int FLIP_INTERVAL = 3000;
    private final MarqueeTextviewLayoutBinding binding;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MarqueeTextviewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Shows these texts in turn; a single text stays put. (RewardFragment, which fills it, is not
     * in the tree yet.)
     */
    public void setTextList(List<String> texts) {
        binding.viewFlipper.stopFlipping();
        binding.viewFlipper.removeAllViews();
        for (String text : texts) {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setSingleLine(true);
            binding.viewFlipper.addView(textView);
        }
        if (texts.size() > 1) {
            binding.viewFlipper.setInAnimation(getContext(), android.R.anim.slide_in_left);
            binding.viewFlipper.setOutAnimation(getContext(), android.R.anim.slide_out_right);
            binding.viewFlipper.setFlipInterval(FLIP_INTERVAL);
            binding.viewFlipper.startFlipping();
        }
    }
}
