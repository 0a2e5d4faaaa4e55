/*
 * Clips an image view to a rounded rectangle before the image is drawn. Radii come from XML
 * attributes in init, which also picks one of three shapes: all three radii zero gives a
 * full-round shape sized from the last layout, left and right radii both nonzero round only the
 * bottom corners, and anything else puts radius on every corner. onLayout records the size that
 * onDraw reads, so the full-round shape depends on a layout having happened first.
 */
package com.brilavan.lite.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.brilavan.lite.R;

public class RoundImageView extends AppCompatImageView {

    /**
     * Set in init when left_radius and right_radius are both nonzero; onDraw then ignores radius.
     */
    private boolean isBottomRound = false;
    /**
     * Set in init when all three radius attributes are zero; onDraw then overwrites radius with
     * half the shorter side.
     */
    private boolean isRound = false;
    private float leftRadius;
    private float radius;
    private float rightRadius;
    /**
     * Last laid-out size, written in onLayout and read by onDraw only for the full-round radius.
     */
    private float width;
    private float height;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // getDimensionPixelOffset truncates the dimension to whole pixels, and a missing attribute
        // gives 0, which feeds the shape checks below.
        radius = ta.getDimensionPixelOffset(R.styleable.RoundImageView_radius, 0);
        leftRadius = ta.getDimensionPixelOffset(R.styleable.RoundImageView_left_radius, 0);
        rightRadius = ta.getDimensionPixelOffset(R.styleable.RoundImageView_right_radius, 0);
        if (radius == 0 && leftRadius == 0 && rightRadius == 0) {
            isRound = true;
        }
        if (leftRadius != 0 && rightRadius != 0) {
            isBottomRound = true;
        }
        ta.recycle();
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        Path path = new Path();
        if (isRound) {
            // For a 100x60 layout this gives 30, so the short sides become semicircles; before any
            // layout, width and height are 0 and so is the radius.
            radius = Math.min(width, height)/ 2;
        }
        canvas.drawColor(Color.TRANSPARENT);
        Drawable drawable = getDrawable();
        int w = getWidth();
        int h = getHeight();
        // Without a drawable, or with a zero-sized view, no clip is applied and the image draws
        // unclipped.
        if (drawable != null && w > 0 && h > 0) {
            float[] rids;
            // Path.addRoundRect reads x/y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left, so rightRadius lands on the bottom-right corner and
            // leftRadius on the bottom-left.
            if (isBottomRound) {
                // Only the bottom corners are rounded
                rids = new float[]{0, 0, 0, 0,
                        rightRadius, rightRadius,
                        leftRadius, leftRadius};
            } else {
                rids = new float[]{radius, radius, radius, radius,
                        radius, radius,
                        radius, radius};
            }
            path.addRoundRect(new RectF(0, 0, w, h), rids, Path.Direction.CW);
            // The clip must be set before super.onDraw so that the image drawing is confined to
            // the rounded path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    /**
     * Takes effect only when neither shape flag is set: with isRound, onDraw replaces this value,
     * and with isBottomRound it is not read.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

}
