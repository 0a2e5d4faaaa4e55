package com.brilavan.lite.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * First-use guide: a dimmed layer over the whole window with a clear circle round the target
 * view and the custom guide view placed under it. With setOnclickExit(true) a tap anywhere
 * closes it. The caller records that it was shown.
 */
@SuppressLint("ViewConstructor")
public class GuideView extends FrameLayout {

    /**
     * Where the guide view goes; the store's guide, the only one, goes below.
     */
    public enum Direction {
        BOTTOM
    }

    /**
     * Shape of the clear area round the target; the only one used is a circle.
     */
    public enum MyShape {
        CIRCULAR
    }

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View targetView;
    private View customGuideView;
    private int bgColor = 0xb2000000;
    private boolean onclickExit;
    private int offsetX, offsetY;
    private final int[] center = new int[2];
    private int radius;

    private GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void show() {
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        int[] decorLocation = new int[2];
        decor.getLocationInWindow(decorLocation);
        int[] location = new int[2];
        targetView.getLocationInWindow(location);
        center[0] = location[0] - decorLocation[0] + targetView.getWidth() / 2;
        center[1] = location[1] - decorLocation[1] + targetView.getHeight() / 2;
        radius = Math.max(targetView.getWidth(), targetView.getHeight()) / 2;
        if (customGuideView != null) {
            // Under the circle; its right edge at the circle's centre plus the x offset.
            customGuideView.measure(MeasureSpec.makeMeasureSpec(decor.getWidth(), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = Math.max(0, center[0] + offsetX - customGuideView.getMeasuredWidth());
            params.topMargin = center[1] + radius + offsetY;
            addView(customGuideView, params);
        }
        if (onclickExit) {
            setOnClickListener(v -> hide());
        } else {
            setClickable(true);
        }
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        canvas.drawCircle(center[0], center[1], radius, clearPaint);
        super.onDraw(canvas);
    }

    public static class Builder {
        private final GuideView guideView;

        private Builder(Context context) {
            guideView = new GuideView(context);
        }

        /**
         * The context must be an Activity: the guide goes over its window.
         */
        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View targetView) {
            guideView.targetView = targetView;
            return this;
        }

        public Builder setCustomGuideView(View customGuideView) {
            guideView.customGuideView = customGuideView;
            return this;
        }

        public Builder setDirction(Direction direction) {
            return this;
        }

        public Builder setShape(MyShape shape) {
            return this;
        }

        public Builder setBgColor(int bgColor) {
            guideView.bgColor = bgColor;
            return this;
        }

        public Builder setOnclickExit(boolean onclickExit) {
            guideView.onclickExit = onclickExit;
            return this;
        }

        public Builder setOffset(int offsetX, int offsetY) {
            guideView.offsetX = offsetX;
            guideView.offsetY = offsetY;
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
