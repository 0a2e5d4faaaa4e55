/*
 * Wraps a SpannableStringBuilder around the given text. Each setter attaches one span and returns
 * this so calls chain, and nothing reaches the TextView until setSpanner runs. setCallBackSpan
 * also records that a clickable span exists, which setSpanner needs in order to enable link
 * movement; without it, taps would never reach the span. getTextViewLines works on its own,
 * measuring the view's current text with a StaticLayout.
 */
package com.brilavan.lite.ui.utils;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;

/**
 * Builds styled text for a TextView: add spans over character ranges [start, end), then
 * setSpanner() puts the text on the view. The optional style argument is a Typeface style
 * (0 normal, 1 bold).
 */
public class TextStyleUtils {
    private final Activity activity;
    private final TextView textView;
    private final SpannableStringBuilder builder;
    private boolean clickable;

    public TextStyleUtils(Activity activity, String text, TextView textView) {
        this.activity = activity;
        this.textView = textView;
        this.builder = new SpannableStringBuilder(text);
    }

    private void setStyle(int style, int start, int end) {
        // NORMAL adds no span; any other Typeface style becomes a StyleSpan, for example 2 italic
        // or 3 bold italic.
        if (style != Typeface.NORMAL) {
            builder.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public TextStyleUtils setColorSpan(int color, int start, int end) {
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span. A range outside
        // the text makes setSpan throw IndexOutOfBoundsException.
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public TextStyleUtils setColorSpan(int color, int start, int end, int style) {
        setColorSpan(color, start, end);
        setStyle(style, start, end);
        return this;
    }

    /** Text size in dp. */
    public TextStyleUtils setSizeSpan(int size, int start, int end) {
        // true makes size a dip value rather than pixels.
        builder.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public TextStyleUtils setRelativeSizeSpan(float proportion, int start, int end) {
        // Scales the surrounding size, so 1.5 on 14sp text gives 21sp.
        builder.setSpan(new RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public TextStyleUtils setRelativeSizeSpan(float proportion, int style, int start, int end) {
        setRelativeSizeSpan(proportion, start, end);
        setStyle(style, start, end);
        return this;
    }

    /** Makes the range open the page of a PublicCallBackSpan type, titled title. */
    public TextStyleUtils setCallBackSpan(int type, String title, int start, int end) {
        PublicCallBackSpan span = new PublicCallBackSpan(activity, type);
        // When title is null, the span falls back to the title of its type.
        span.title = title;
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickable = true;
        return this;
    }

    public void setSpanner() {
        // Link movement is turned on only when a clickable span was added; plain styled text keeps
        // the view's normal touch handling.
        if (clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // The transparent highlight hides the background flash on the tapped phrase.
            textView.setHighlightColor(ContextCompat.getColor(activity, R.color.transparent));
        }
        textView.setText(builder);
    }

    /** Number of lines the view's current text takes at the given width in px. */
    @SuppressWarnings("deprecation")
    public static int getTextViewLines(TextView textView, int width) {
        // The compound padding (padding plus any drawables) is subtracted to get the text width.
        // For example, 1080 px with 48 px on each side leaves 984 px.
        int textWidth = width - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        // The view's own paint, spacing and font padding are used so the count matches what the
        // view draws.
        StaticLayout layout = new StaticLayout(textView.getText(), textView.getPaint(), textWidth,
                Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        return layout.getLineCount();
    }
}
