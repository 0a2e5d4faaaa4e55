/*
 * Passes the platform's horizontal progress bar style as default style, so both constructors draw
 * a bar rather than a spinner.
 */
package com.brilavan.lite.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar of the update dialog.
 */
public class ProgressBarView extends ProgressBar {

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
