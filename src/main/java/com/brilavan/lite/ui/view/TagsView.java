/*
 * Lays out a list of tags in a horizontally scrolling block of a fixed number of stacked rows,
 * handing tags to the rows in turn and passing taps to a listener. The constructor reads the row
 * count and row height from styled attributes and only then calls init, which builds one
 * horizontal row per count inside a vertical stack. Each call to setBookInfoTagsAdapter stores the
 * list, empties every row, refills it from getBaseTagList, and styles each tag through onHolder.
 * It then hides unused rows with setVisibilityGone. The row count is fixed once init has run, so
 * rowNum and the list of rows stay in step.
 */
package com.brilavan.lite.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.brilavan.lite.R;
import com.brilavan.lite.databinding.ItemBookInfoTagsBinding;
import com.brilavan.lite.model.OptionTagItem;
import com.brilavan.lite.ui.utils.ImageUtil;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class TagsView extends HorizontalScrollView {
    /**
     * Context passed to the constructor; onHolder uses it for the dark mode check and to resolve
     * colors.
     */
    private Context activity;

    public TagsView(Context context) {
        this(context, null);
    }

    public TagsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TagsView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewTag);

        // These fields are declared below the constructor, but their initializers (rowNum = 3) run
        // before this body, so the styled values read here are the ones kept.
        rowNum = typedArray.getInteger(R.styleable.ViewTag_rowNum, 3);
        marginRight = typedArray.getInteger(R.styleable.ViewTag_marginRight, 0);
        marginTop = typedArray.getInteger(R.styleable.ViewTag_marginTop, 0);
        // Taken as the exact pixel height of every row; the attribute is read as a plain integer
        // with no unit conversion.
        rowHeight = typedArray.getInteger(R.styleable.ViewTag_rowHeight, ImageUtil.dp2px(context, 40));
        activity = context;
        typedArray.recycle();
        // init must come after the reads above because it builds rowNum rows at rowHeight;
        // changing rowNum later adds or removes no rows.
        init(context);
    }

    private List<OptionTagItem.SearchBoxBean> baseTagList;
    private SCOnItemClickListener scOnItemClickListener;
    private int rowNum = 3;
    private int rowHeight;

    // Tags are distributed across the rows in turn: row num gets items num, num + rowNum, ...
    private List<OptionTagItem.SearchBoxBean> getBaseTagList(int num) {
        List<OptionTagItem.SearchBoxBean> searchBoxBeans = new ArrayList<>();
        // With 7 tags and three rows, row 0 gets 0, 3, 6, row 1 gets 1, 4 and row 2 gets 2, 5.
        // The step is rowNum. baseTagList must be non-null here.
        for (int i = 0; i < baseTagList.size(); i++) {
            if ((num <= i)) {
                if ((i - num) % rowNum == 0){
                    searchBoxBeans.add(baseTagList.get(i));
                }
            }
        }
        return searchBoxBeans;
    }
    private List<LinearLayout> linearLayoutList;
    private LinearLayout linearLayout;
    private int marginRight;
    private int marginTop;
    private LayoutInflater layoutInflater;

    /**
     * Builds the fixed view tree: a vertical stack of rowNum horizontal rows, each rowHeight tall.
     * If rowNum is 0 or less, no rows are made and linearLayoutList stays empty.
     */
    private void init(Context context) {
        layoutInflater = LayoutInflater.from(context);
        linearLayoutList = new ArrayList<>();
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < rowNum; i++) {
            LinearLayout linearLayout1 = new LinearLayout(context);
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutList.add(linearLayout1);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    rowHeight
            );
            linearLayout.addView(linearLayout1, layoutParams);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // HorizontalScrollView takes a single direct child, so all rows live inside this one
        // stack.
        addView(linearLayout, layoutParams);
    }

    private int pos;

    /**
     * Hides rows that received no tag, and the whole stack when there are no tags. Rows that
     * received tags are shown again.
     */
    private void setVisibilityGone(){
        linearLayout.setVisibility(baseTagList.size() == 0 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < linearLayoutList.size(); i++) {
            // Row i receives a tag exactly when the list has more than i items, since its first
            // item is index i; with 2 tags and 3 rows, row 2 is hidden.
            linearLayoutList.get(i).setVisibility(i < baseTagList.size() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sets the title and picks colors from dark mode and the highlight flag. A highlighted tag
     * gets a main_color background with white text. Otherwise dark mode uses black_49 with white
     * text and light mode uses gray_ce with gray_8c text. The same 15 value goes to
     * MyShape.setMyShape in every branch.
     */
    public void onHolder(TagsView.ViewHolder holder, OptionTagItem.SearchBoxBean entity, boolean is) {
        holder.binding.itemTvTagBookInfo.setText(entity.getTitle());
        if (SystemUtil.isAppDarkMode(activity)) {
            if (is){
                holder.binding.itemTvTagBookInfo.setBackground(MyShape.setMyShape(
                        activity,
                        15,
                        ContextCompat.getColor(activity, R.color.main_color)));
            }else {
                holder.binding.itemTvTagBookInfo.setBackground(MyShape.setMyShape(
                        activity,
                        15,
                        ContextCompat.getColor(activity, R.color.black_49)));
            }
            holder.binding.itemTvTagBookInfo.setTextColor(ContextCompat.getColor(activity, R.color.white));
        } else {
            if (is){
                holder.binding.itemTvTagBookInfo.setBackground(MyShape.setMyShape(
                        activity,
                        15,
                        ContextCompat.getColor(activity, R.color.main_color)));
                holder.binding.itemTvTagBookInfo.setTextColor(ContextCompat.getColor(activity, R.color.white));
            }else {
                holder.binding.itemTvTagBookInfo.setBackground(MyShape.setMyShape(
                        activity,
                        15,
                        ContextCompat.getColor(activity, R.color.gray_ce)));
                holder.binding.itemTvTagBookInfo.setTextColor(ContextCompat.getColor(activity, R.color.gray_8c));
            }
        }
    }

    /**
     * Replaces whatever tags were shown before, since each row is emptied before refilling.
     * searchBoxBeans must be non-null because getBaseTagList iterates it. When no rows exist, the
     * list and listener are stored but nothing is drawn.
     */
    public void setBookInfoTagsAdapter(FragmentActivity context, List<OptionTagItem.SearchBoxBean> searchBoxBeans, SCOnItemClickListener scOnItemClickListener) {
        this.baseTagList = searchBoxBeans;
        this.scOnItemClickListener = scOnItemClickListener;
        // Returns to the left edge so the new tags are shown from their start rather than at the
        // old scroll offset.
        scrollTo(0,0);
        if (!linearLayoutList.isEmpty()){
            // Only the very first tag is highlighted
            boolean is = true;
            for (int i = 0; i < rowNum; i++) {
                LinearLayout linearLayout1 = linearLayoutList.get(i);
                linearLayout1.removeAllViews();
                for (OptionTagItem.SearchBoxBean entity : getBaseTagList(i)) {
                    ItemBookInfoTagsBinding itemBookInfoTagsBinding =
                            ItemBookInfoTagsBinding.inflate(layoutInflater);
                    View view = itemBookInfoTagsBinding.getRoot();
                    ViewHolder viewHolder = new ViewHolder(itemBookInfoTagsBinding);
                    // Width wraps the tag and height fills the row, so every tag is rowHeight tall
                    // and the rows grow sideways with content, which is what the scroll view
                    // scrolls.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                    );
                    // Row 0 is filled first and its first entry is list index 0, so the flag is
                    // true for that tag alone.
                    onHolder(viewHolder, entity, is);
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both position arguments are always 0, so a handler can tell tags
                            // apart only by the entity captured for this view.
                            scOnItemClickListener.OnItemClickListener(0, 0, entity);
                        }
                    });
                    linearLayout1.addView(view, layoutParams);
                    is = false;
                }
            }
            // Runs after filling so visibility matches the new list, which also shows again rows
            // hidden by an earlier, shorter list.
            setVisibilityGone();
        }
    }

    /**
     * Wraps the binding of one inflated tag so onHolder can reach its text view;
     * setBookInfoTagsAdapter keeps no reference to it after styling.
     */
    public class ViewHolder {
        public final ItemBookInfoTagsBinding binding;
        public ViewHolder(ItemBookInfoTagsBinding binding) {
            this.binding = binding;
        }

        public RelativeLayout getItemConstraintBookInfoTags() {
            return binding.itemConstraintBookInfoTags;
        }

        public TextView getItemTvTagBookInfo() {
            return binding.itemTvTagBookInfo;
        }

    }
}
