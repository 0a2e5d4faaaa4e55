package com.brilavan.lite.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView with a border in one colour (the reader's purchase buttons). setBorder takes the
 * widths of the left, top, right and bottom sides and the radii of the top-left, top-right,
 * bottom-right and bottom-left corners, all in dp.
 */
public class BorderTextView extends AppCompatTextView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path borderPath = new Path();
    private int[] borderWidths;
    private int[] borderRadii;

    public BorderTextView(Context context) {
        super(context);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BorderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBorder(int color, int[] widths, int[] radii) {
        borderPaint.setColor(color);
        borderWidths = widths;
        borderRadii = radii;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderWidths == null) {
            return;
        }
        float l = dp(borderWidths[0]), t = dp(borderWidths[1]), r = dp(borderWidths[2]), b = dp(borderWidths[3]);
        float[] outer = new float[8];
        float[] inner = new float[8];
        float[][] sides = {{l, t}, {r, t}, {r, b}, {l, b}};
        for (int i = 0; i < 4; i++) {
            float radius = dp(borderRadii[i]);
            outer[2 * i] = outer[2 * i + 1] = radius;
            inner[2 * i] = Math.max(0, radius - sides[i][0]);
            inner[2 * i + 1] = Math.max(0, radius - sides[i][1]);
        }
        // The border is the outer rounded rectangle less the inner one.
        borderPath.reset();
        borderPath.setFillType(Path.FillType.EVEN_ODD);
        borderPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), outer, Path.Direction.CW);
        borderPath.addRoundRect(new RectF(l, t, getWidth() - r, getHeight() - b), inner, Path.Direction.CW);
        canvas.drawPath(borderPath, borderPaint);
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
