/*
 * Draws a small battery icon: a stroked outline twice as wide as its 10dp height, an inner fill
 * whose width follows a 0–100 level, and a filled head to the right. The size is fixed in the
 * constructor from dp values, not from measurement. setLevelAndColor stores the level and color
 * and invalidates, so onDraw repaints with one color for all three parts. Nothing is drawn while
 * the level is 0.
 */
package com.brilavan.lite.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.brilavan.lite.ui.utils.ImageUtil;

public class BatteryView extends View {

    private Paint paint;
    private RectF headRect;
    private Paint insidePaint;

    /**
     * Inset of the fill from the outline, in raw pixels, not scaled by density.
     */
    private int mMargin = 4;
    private int borderWidth;

    private int batteryLevel = 0;
    /**
     * 0 means unset, and onDraw then uses black.
     */
    private int backgroundColor;

    private int width;
    private int height;

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        insidePaint = new Paint();
        // Forces software rendering for this view.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        borderWidth = ImageUtil.dp2px(context, 2);
        height = ImageUtil.dp2px(context, 10);
        width = height * 2;
        init(context);
    }

    private void init(Context context) {
        paint.setAntiAlias(true);
        insidePaint.setAntiAlias(true);
        int circleHeight = height / 2;
        // The head is half the body's height, centred, and borderWidth wide past the body's right
        // edge. Example: height 30, width 60, border 6 gives (60, 7, 66, 22).
        headRect = new RectF(width, (height - circleHeight) / 2, width + borderWidth, (height - circleHeight) / 2 + circleHeight);
    }


    /**
     * The RectFs are allocated on each draw, which this suppression allows.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // A level of 0 skips the outline and head as well as the fill.
        if (width == 0 || mMargin == 0 || batteryLevel == 0) {
            return;
        }

        paint.setColor(backgroundColor == 0 ? Color.BLACK : backgroundColor);
        // Draw the border of the battery
        paint.setStyle(Paint.Style.STROKE);
        RectF rect1 = new RectF(0, 0, width, height);
        canvas.drawRect(rect1, paint);

        // Draw the charge level of the battery
        insidePaint.setColor(paint.getColor());
        // Integer math. Example: width 60, height 30, margin 4, level 50 gives right 56*50/100+1 =
        // 29 and bottom 27.
        Rect rect2 = new Rect(mMargin, mMargin,
                (width - mMargin) * batteryLevel / 100 + 1, height - mMargin + 1);
        canvas.drawRect(rect2, insidePaint);
        // Draw the head of the battery
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(headRect, paint);
    }

    /**
     * newLevel is a percentage fed to the fill formula; a color of 0 falls back to black.
     */
    public void setLevelAndColor(int newLevel, int backgroundColor) {
        batteryLevel = newLevel;
        this.backgroundColor = backgroundColor;
        invalidate();
    }
}
