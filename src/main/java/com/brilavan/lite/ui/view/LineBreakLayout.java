/*
 * setStatusView inflates one chip per tag, records each chip's TextView in tagViews for later
 * recolouring and sends taps to the listener. onMeasure and onLayout walk the visible children
 * with the same row-wrapping rule. Measuring sizes the children and derives the total height, and
 * layout places them from those measured sizes, so both walks must change together.
 */
package com.brilavan.lite.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.databinding.ItemBookInfoTagsBinding;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag chips (layout item_book_info_tags) laid out left to right, wrapping to a new row when a chip
 * no longer fits. firstleftAndRightSpace is kept free at both ends of every row,
 * leftAndRightSpace between chips and rowSpace between rows.
 */
public class LineBreakLayout extends ViewGroup {

    public interface IOnclickListener {
        /**
         * @param reSize   number of chips
         * @param position index of the tapped chip
         * @param view     the tapped chip's text
         */
        void onclick(int reSize, int position, TextView view);
    }

    /**
     * Pixel sizes read once in the constructor; each is 0 when its attribute is absent.
     */
    private final int edgeSpace;
    private final int space;
    private final int rowSpace;
    /**
     * Holds only chips made by setStatusView, so setOnThemeChanged recolours those and no other
     * child.
     */
    private final List<TextView> tagViews = new ArrayList<>();

    public LineBreakLayout(Context context) {
        this(context, null);
    }

    public LineBreakLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineBreakLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineBreakLayout);
        edgeSpace = a.getDimensionPixelSize(R.styleable.LineBreakLayout_firstleftAndRightSpace, 0);
        space = a.getDimensionPixelSize(R.styleable.LineBreakLayout_leftAndRightSpace, 0);
        rowSpace = a.getDimensionPixelSize(R.styleable.LineBreakLayout_rowSpace, 0);
        a.recycle();
    }

    /**
     * Replaces the chips with one per text.
     */
    public void setStatusView(Activity activity, List<String> tags, IOnclickListener listener) {
        // Clearing both keeps tagViews in step with the children.
        removeAllViews();
        tagViews.clear();
        for (int i = 0; i < tags.size(); i++) {
            ItemBookInfoTagsBinding item = ItemBookInfoTagsBinding.inflate(LayoutInflater.from(activity), this, false);
            TextView textView = item.itemTvTagBookInfo;
            textView.setText(tags.get(i));
            final int position = i;
            // The chip's root takes the tap; position is the tag's index in the list passed in.
            item.getRoot().setOnClickListener(v -> listener.onclick(tags.size(), position, textView));
            tagViews.add(textView);
            addView(item.getRoot());
        }
        // New chips get the current mode's colours at once, not only on a later theme change.
        setOnThemeChanged(activity);
    }

    /**
     * Colours the chips for the current light or dark mode.
     */
    public void setOnThemeChanged(Activity activity) {
        boolean dark = SystemUtil.isAppDarkMode(activity);
        for (TextView textView : tagViews) {
            textView.setBackground(MyShape.setMyShape(activity, 15, ContextCompat.getColor(activity, dark ? R.color.black_49 : R.color.gray_ce)));
            textView.setTextColor(ContextCompat.getColor(activity, dark ? R.color.white : R.color.gray_8c));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the spec's size whatever its mode, so the layout always takes the full
        // width it is offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // right is the furthest x a chip may end at on any row.
        int right = width - getPaddingRight() - edgeSpace;
        int x = getPaddingLeft() + edgeSpace, y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild gives each chip the parent's specs less this view's padding.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The rowHeight test keeps the first chip of a row from wrapping, so a chip wider than
            // the row sits alone and runs past the edge. Example: width 300, no padding, edgeSpace
            // 10, space 8, chips 120, 120 and 60 wide: right is 290, the first ends at 130, the
            // second at 258, and the third would end at 326, so it starts a new row at x 10.
            if (rowHeight > 0 && x + child.getMeasuredWidth() > right) {
                x = getPaddingLeft() + edgeSpace;
                y += rowHeight + rowSpace;
                rowHeight = 0;
            }
            // The gap follows every chip, the last of a row too, but is only tested as part of the
            // next chip's start, so it never forces a wrap by itself.
            x += child.getMeasuredWidth() + space;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The height is the last row's bottom plus bottom padding, clipped by resolveSize to an
        // AT_MOST or EXACTLY spec; with no visible chips it is just the vertical padding.
        setMeasuredDimension(width, resolveSize(y + rowHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // r - l is this view's own width, matching the width used when measuring.
        int right = r - l - getPaddingRight() - edgeSpace;
        int x = getPaddingLeft() + edgeSpace, y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Same break test as in onMeasure, so rows end at the same chips the height was
            // measured for.
            if (rowHeight > 0 && x + child.getMeasuredWidth() > right) {
                x = getPaddingLeft() + edgeSpace;
                y += rowHeight + rowSpace;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + space;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
