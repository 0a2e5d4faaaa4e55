/*
 * Curl turn: the page corner on the right edge, top or bottom, is moved to a target point, and the
 * page folds along the perpendicular bisector of corner and target. The part away from the corner
 * is drawn flat. The corner side is mirrored across the fold, clipped, and tinted as the back of
 * the page. For NEXT the current page curls over the next one; for PRE the previous page starts
 * fully turned and unfolds over the current one.
 */
package com.brilavan.lite.ui.read.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 仿真翻页：页角被拉到触点，沿触点与页角连线的中垂线折起，折起的部分翻到背面
 */
public class SimulationPageAnim extends HorizonPageAnim {
    private final Paint mBackPaint = new Paint();
    private final Paint mFoldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private float mCornerY;

    public SimulationPageAnim(int w, int h, View view, OnPageChangeListener listener) {
        super(w, h, view, listener);
        mFoldPaint.setStyle(Paint.Style.STROKE);
        mFoldPaint.setStrokeWidth(2);
        mFoldPaint.setColor(0x33000000);
    }

    @Override
    protected void drawMove(Canvas canvas) {
        setCornerY();
        if (mDirection == Direction.NEXT) {
            drawCurl(canvas, mNextBitmap, mCurBitmap, Math.min(mTouchX, mViewWidth - 1), mTouchY);
        } else {
            // 上一页从完全翻起的位置随手指展开
            float x = Math.min(2 * Math.max(mTouchX - mStartX, 0) - mViewWidth, mViewWidth - 1);
            drawCurl(canvas, mCurBitmap, mNextBitmap, x, mCornerY + (mTouchY - mStartY) / 4);
        }
    }

    /**
     * 从上半部分起手时折右上角，否则折右下角
     */
    private void setCornerY() {
        mCornerY = mStartY < mViewHeight / 2f ? 0 : mViewHeight;
    }

    private void drawCurl(Canvas canvas, Bitmap under, Bitmap over, float tx, float ty) {
        float cx = mViewWidth, cy = mCornerY;
        float mx = (tx + cx) / 2, my = (ty + cy) / 2;
        // m is the midpoint on the fold line, and n, pointing from target to corner, is its
        // normal.
        float nx = cx - tx, ny = cy - ty;
        canvas.drawBitmap(under, 0, 0, null);
        // A target within one pixel of the corner means there is no fold.
        if (nx * nx + ny * ny < 1) {
            canvas.drawBitmap(over, 0, 0, null);
            return;
        }
        // 不动的部分
        Path kept = clipRect(mx, my, nx, ny, -1);
        canvas.save();
        canvas.clipPath(kept);
        canvas.drawBitmap(over, 0, 0, null);
        canvas.restore();
        // 折起的部分：关于折线的镜像
        float len = (float) Math.sqrt(nx * nx + ny * ny);
        // Reflection across the fold line, with d as its unit direction. Example: a target level
        // with the corner gives a horizontal n, d = (0,1), a = -1 and b = 0, so x maps to 2mx - x,
        // a vertical mirror at mx.
        float dx = -ny / len, dy = nx / len;
        float a = dx * dx - dy * dy, b = 2 * dx * dy;
        mValues[0] = a;
        mValues[1] = b;
        mValues[2] = mx - (a * mx + b * my);
        mValues[3] = b;
        mValues[4] = -a;
        mValues[5] = my - (b * mx - a * my);
        mValues[6] = 0;
        mValues[7] = 0;
        mValues[8] = 1;
        mMatrix.setValues(mValues);
        // The corner side, moved by the same reflection to where the flap lands.
        Path flap = clipRect(mx, my, nx, ny, 1);
        flap.transform(mMatrix);
        canvas.save();
        canvas.clipPath(flap);
        canvas.drawBitmap(over, mMatrix, null);
        // 背面：用纸张颜色盖住，只透出淡淡的字迹
        mBackPaint.setColor((over.getPixel(1, 1) & 0x00FFFFFF) | 0xD0000000);
        canvas.drawPaint(mBackPaint);
        canvas.restore();
        canvas.drawPath(flap, mFoldPaint);
    }

    /**
     * 页面矩形被直线（过 (mx,my)、法线 (nx,ny)）切开后的一侧，side 为 -1 取不含页角的一侧
     */
    private Path clipRect(float mx, float my, float nx, float ny, int side) {
        float[][] rect = {{0, 0}, {mViewWidth, 0}, {mViewWidth, mViewHeight}, {0, mViewHeight}};
        List<PointF> out = new ArrayList<>();
        // Walks the four edges, keeping the corners on the chosen side and adding the point where
        // an edge changes sign. t = fp / (fp - fq) is where the line meets that edge.
        for (int i = 0; i < 4; i++) {
            float[] p = rect[i], q = rect[(i + 1) % 4];
            float fp = side * ((p[0] - mx) * nx + (p[1] - my) * ny);
            float fq = side * ((q[0] - mx) * nx + (q[1] - my) * ny);
            if (fp >= 0) {
                out.add(new PointF(p[0], p[1]));
            }
            if ((fp < 0 && fq > 0) || (fp > 0 && fq < 0)) {
                float t = fp / (fp - fq);
                out.add(new PointF(p[0] + (q[0] - p[0]) * t, p[1] + (q[1] - p[1]) * t));
            }
        }
        Path path = new Path();
        for (int i = 0; i < out.size(); i++) {
            if (i == 0) path.moveTo(out.get(i).x, out.get(i).y);
            else path.lineTo(out.get(i).x, out.get(i).y);
        }
        path.close();
        return path;
    }

    @Override
    protected void startAnim() {
        float dx, dy;
        setCornerY();
        if (mDirection == Direction.NEXT) {
            // NEXT ends with the corner at -width, fully turned, or back at width-1 on cancel.
            // Example: width 1080 and touch at 300 give dx -1380.
            dx = (isCancel ? mViewWidth - 1 : -mViewWidth) - mTouchX;
            dy = mCornerY - mTouchY;
        } else {
            // PRE scrolls x from max(touch, start) to start+width, where the page lies flat, or
            // back to start, where it is fully folded. dy brings the corner back to its height.
            float end = isCancel ? mStartX : mStartX + mViewWidth;
            dx = end - Math.max(mTouchX, mStartX);
            mTouchX = Math.max(mTouchX, mStartX);
            dy = mStartY - mTouchY;
        }
        startScroll((int) dx, (int) dy);
    }
}
