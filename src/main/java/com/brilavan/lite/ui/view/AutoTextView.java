/*
 * A text view that shows its text either fully expanded or cut to three lines, and tells a
 * callback whether the collapsed text overflows. setAutoText counts lines only for the first
 * collapsed text or a changed text, and keeps the answer in isExceedLine for later collapsed
 * calls. setBtnLocation places a caller's expand/collapse button against the last laid-out line.
 * It does nothing until the view has a Layout.
 */
package com.brilavan.lite.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.TextStyleUtils;
import com.brilavan.lite.utils.ScreenSizeUtils;

public class AutoTextView extends AppCompatTextView {

    /**
     * True until the first collapsed call measures; together with decidedText it decides whether
     * lines must be counted again.
     */
    private boolean isFirstDecide = true;
    private boolean isExceedLine = false;
    /**
     * Text that isExceedLine belongs to; null before the first collapsed call.
     */
    private String decidedText;

    /**
     * canExpand is false when open and isExceedLine when collapsed; decided is false when open and
     * true when collapsed.
     */
    public interface SetAutoTextOver {
        void setAutoTextOver(boolean canExpand, boolean decided);
    }


    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * @param text   显示的文本内容
     * @param isOpen 是否是打开状态
     */
    public void setAutoText(String text, boolean isOpen, SetAutoTextOver setAutoTextOver) {
        // Null or empty text leaves text, max lines and state as they were, and the callback is
        // not called.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        setText(text);
        if (isOpen) {
            setMaxLines(Integer.MAX_VALUE);
            postInvalidate();
            if (setAutoTextOver != null) {
                setAutoTextOver.setAutoTextOver(false, false);
            }
        } else {
            // The line count is only measured on the first collapsed display of each text
            if (isFirstDecide || !text.equals(decidedText)) {
                // Lines are counted at the screen width minus 40dp, not at the view's own width;
                // more than three lines marks the text as overflowing.
                isExceedLine = TextStyleUtils.getTextViewLines(this, ScreenSizeUtils.getInstance(
                        this.getContext()).getScreenWidth() - ImageUtil.
                        dp2px(getContext(), 40)) > 3;

                setMaxLines(3);
                postInvalidate();

                if (setAutoTextOver != null) {
                    setAutoTextOver.setAutoTextOver(isExceedLine, true);
                }
                // Later collapsed calls with the same text reuse isExceedLine.
                isFirstDecide = false;
                decidedText = text;
            } else {
                setMaxLines(3);
                postInvalidate();
                if (setAutoTextOver != null) {
                    setAutoTextOver.setAutoTextOver(isExceedLine, true);
                }
            }

        }
    }

    /**
     * 设置按钮的显示位置，保证在textview的最后一行
     *
     * @param y        点击位置的y坐标
     * @param clickTop 整个textview在屏幕中的位置
     */
    public void setBtnLocation(int y, int clickTop, View btnOpenOrClose) {
        Layout layout = getLayout();
        if (layout != null) {
            int lineTop = layout.getLineStart(0);
            int lineEnd = layout.getLineEnd(layout.getLineCount() - 1);
            String str = getText().toString().substring(lineTop, lineEnd);
            int lastCharIndex = str.length() - 1;
            Rect lineRect = new Rect();
            int line = layout.getLineForOffset(lastCharIndex);
            layout.getLineBounds(line, lineRect);

            // Horizontal position of the last character plus 10dp.
            int width = (int) layout.getSecondaryHorizontal(lastCharIndex)
                    + ImageUtil.dp2px(getContext(), 10);

            // The cast needs the button's parent to be a RelativeLayout; other layout params throw
            // ClassCastException.
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) btnOpenOrClose.getLayoutParams();
            // Example: with clickTop 100 and width 200, y 250 puts the button at the last line's
            // bottom, and y 320 lifts it 16dp.
            if (y < clickTop + width) {
                layoutParams.topMargin = lineRect.bottom;
            } else {
                layoutParams.topMargin = lineRect.bottom - ImageUtil.dp2px(getContext(), 16);
            }
            btnOpenOrClose.setLayoutParams(layoutParams);
        }
    }
}
