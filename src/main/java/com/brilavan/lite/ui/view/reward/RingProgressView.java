/*
 * Draws a full background ring and, over it, a progress arc inside the view's padded bounds, with
 * a centered percentage when a text size is given. The constructor reads the colors, ring width
 * and both progress values from the RingProgressView attributes; the defaults are light gray, red,
 * black, 3 dp, 0 and 100. Each setter stores its value and calls invalidate, so onDraw recomputes
 * the arc from the current fields. The ring rectangle is rebuilt on every draw from the current
 * size and padding.
 */
package com.brilavan.lite.ui.view.reward;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brilavan.lite.R;

/**
 * Ring that fills clockwise from the top as currentProgress goes to maxProgress (the reading
 * reward timer). With a textSize set, the percentage is written in the middle.
 */
public class RingProgressView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private int maxProgress;
    private int currentProgress;

    public RingProgressView(Context context) {
        this(context, null);
    }

    public RingProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RingProgressView);
        currentProgress = a.getInt(R.styleable.RingProgressView_currentProgress, 0);
        maxProgress = a.getInt(R.styleable.RingProgressView_maxProgress, 100);
        // The default width is 3 dp converted to pixels through the display density, e.g. 9 px at
        // density 3.
        float ringWidth = a.getDimension(R.styleable.RingProgressView_ringWidth, 3 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(a.getColor(R.styleable.RingProgressView_ringColor, Color.LTGRAY));
        progressPaint.setColor(a.getColor(R.styleable.RingProgressView_ringProgressColor, Color.RED));
        textPaint.setColor(a.getColor(R.styleable.RingProgressView_textColor, Color.BLACK));
        // The default text size of 0 turns the label off, because onDraw writes text only when the
        // size is above 0.
        textPaint.setTextSize(a.getDimension(R.styleable.RingProgressView_textSize, 0));
        a.recycle();
        // Both ring paints share style and width, so the arc lies exactly on top of the background
        // ring.
        for (Paint paint : new Paint[]{ringPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ringWidth);
        }
        // Only the arc gets round caps; the background is a closed oval and has no ends.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centered on the oval's outline, so insetting by half its width keeps it
        // inside the padding; e.g. width 200, no padding and a 6 px stroke give a rect from 3 to
        // 197.
        float half = ringPaint.getStrokeWidth() / 2;
        ringRect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(ringRect, ringPaint);
        // A max of 0 or less skips both the arc and the text, so neither line divides by zero.
        if (maxProgress > 0) {
            // The sweep starts at -90 degrees (12 o'clock) and runs clockwise. Progress above max
            // is cut to max, so the arc stops at a full circle; e.g. 30 of 120 sweeps 90 degrees.
            canvas.drawArc(ringRect, -90, 360f * Math.min(currentProgress, maxProgress) / maxProgress, false, progressPaint);
            if (textPaint.getTextSize() > 0) {
                // Ascent is negative, so subtracting half of descent plus ascent moves the
                // baseline down until the glyphs sit centered on the ring's center.
                float y = ringRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
                // Integer division truncates, so 2 of 3 shows 66%.
                canvas.drawText(Math.min(currentProgress, maxProgress) * 100 / maxProgress + "%", ringRect.centerX(), y, textPaint);
            }
        }
    }
}
