/*
 * Draws a seek bar and turns drags into progress values. The constructor reads the colours and
 * sizes into paints and pixel fields, onMeasure sizes the height to the tallest of thumb, track
 * and cache line, and startX with trackWidth define the track, inset by half a thumb on each side.
 * onDraw maps progress to an x position on that track, and trackTo maps a touch x back to a
 * progress value. The listener is told only about drags.
 */
package com.brilavan.lite.ui.view.seekBar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brilavan.lite.R;

/**
 * Horizontal seek bar of the reader (chapter jump, brightness): a track (progress_color,
 * progress_height), the part up to the thumb drawn over it (cache_color, cache_height) and a
 * round thumb (btn_color, ringed with btn_bg_color, btn_height across). Progress runs from 0 to
 * max_progress. Dragging reports onStart, then onProgressChanged for each new value, then onStop;
 * setProgress reports nothing.
 */
public class DragSeekBar extends View {

    /**
     * Callbacks for a drag: onStart on touch down, onProgressChanged only when the clamped value
     * differs from the last one, onStop on up or cancel.
     */
    public interface DragProgressListener {
        void onProgressChanged(int progress);

        void onStart();

        void onStop();
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cachePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint btnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint btnBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Sizes are in pixels; the defaults below are 2 dp for both lines and 16 dp for the thumb's
     * diameter.
     */
    private final float trackHeight;
    private final float cacheHeight;
    private final float btnHeight;
    private int maxProgress;
    private int progress;
    private DragProgressListener dragProgressListener;

    public DragSeekBar(Context context) {
        this(context, null);
    }

    public DragSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DragSeekBar);
        trackPaint.setColor(a.getColor(R.styleable.DragSeekBar_progress_color, Color.LTGRAY));
        cachePaint.setColor(a.getColor(R.styleable.DragSeekBar_cache_color, Color.GRAY));
        btnPaint.setColor(a.getColor(R.styleable.DragSeekBar_btn_color, Color.WHITE));
        btnBgPaint.setColor(a.getColor(R.styleable.DragSeekBar_btn_bg_color, Color.GRAY));
        trackHeight = a.getDimension(R.styleable.DragSeekBar_progress_height, 2 * density);
        cacheHeight = a.getDimension(R.styleable.DragSeekBar_cache_height, 2 * density);
        btnHeight = a.getDimension(R.styleable.DragSeekBar_btn_height, 16 * density);
        maxProgress = a.getInt(R.styleable.DragSeekBar_max_progress, 100);
        a.recycle();
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        cachePaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(trackHeight);
        cachePaint.setStrokeWidth(cacheHeight);
    }

    public void setDragProgressListener(DragProgressListener dragProgressListener) {
        this.dragProgressListener = dragProgressListener;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    public void setProgressBarColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    public void setCacheProgressBarColor(int color) {
        cachePaint.setColor(color);
        invalidate();
    }

    public void setBtnColor(int color) {
        btnPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the largest of the three sizes, rounded up, plus vertical padding; resolveSize
        // lets an exact or smaller parent limit win.
        int height = (int) Math.ceil(Math.max(btnHeight, Math.max(trackHeight, cacheHeight))) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * The track starts half a thumb in from the left padding, so the thumb's circle stays inside
     * the view at progress 0.
     */
    private float startX() {
        return getPaddingLeft() + btnHeight / 2;
    }

    /**
     * Example: width 200, no padding, thumb 16 gives startX 8 and trackWidth 200 - 8 - 8 = 184.
     */
    private float trackWidth() {
        return getWidth() - getPaddingRight() - btnHeight / 2 - startX();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float start = startX();
        // With the example geometry, progress 50 of 100 puts the thumb at 8 + 184 * 50 / 100 =
        // 100; a max of 0 keeps it at the start instead of dividing by zero.
        float thumbX = start + (maxProgress > 0 ? trackWidth() * progress / maxProgress : 0);
        canvas.drawLine(start, centerY, start + trackWidth(), centerY, trackPaint);
        canvas.drawLine(start, centerY, thumbX, centerY, cachePaint);
        canvas.drawCircle(thumbX, centerY, btnHeight / 2, btnBgPaint);
        // The inner circle is one dp smaller than the outer, so btnBgPaint shows as a one-dp ring
        // round the thumb.
        canvas.drawCircle(thumbX, centerY, btnHeight / 2 - getResources().getDisplayMetrics().density, btnPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking the gesture once the horizontal drag
                // starts; released again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (dragProgressListener != null) {
                    // onStart comes before trackTo, so the listener hears the start before the
                    // first value.
                    dragProgressListener.onStart();
                }
                trackTo(event.getX());
                // Returning true on down is what makes the view receive the following move and up
                // events.
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (dragProgressListener != null) {
                    dragProgressListener.onStop();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void trackTo(float x) {
        float width = trackWidth();
        // Inverse of onDraw: x = 100 in the example gives (100 - 8) / 184 * 100 = 50. Before
        // layout the width is not positive and the value is 0.
        int value = width <= 0 ? 0 : Math.round((x - startX()) / width * maxProgress);
        // Touches left of the track or past its end clamp to 0 or maxProgress.
        value = Math.max(0, Math.min(value, maxProgress));
        if (value != progress) {
            progress = value;
            invalidate();
            if (dragProgressListener != null) {
                dragProgressListener.onProgressChanged(value);
            }
        }
    }
}
