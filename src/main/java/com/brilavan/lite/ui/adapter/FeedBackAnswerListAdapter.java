/*
 * Shows numbered question titles whose answers expand and collapse when the title is tapped. The
 * expanded state is stored in each bean's isClick flag rather than in the views. Binding restores
 * visibility from that flag, and the click handler flips it. When the adapter was built with isEnd
 * true, expanding the last item also calls the optional OnScrollListener, so the host can scroll
 * the opened answer into view.
 */
package com.brilavan.lite.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.base.BaseRecViewHolder;
import com.brilavan.lite.databinding.ItemFeedBackAnswerCaptionBinding;
import com.brilavan.lite.model.FeedBackAnswerListBean;
import com.brilavan.lite.ui.utils.ColorsUtil;

import java.util.List;

public class FeedBackAnswerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<FeedBackAnswerListBean> list;
    private final Activity activity;
    /**
     * Fixed at construction; only when true does expanding the last item fire onScroll.
     */
    private final boolean isEnd;
    /**
     * Optional; when it is null, expanding the last item does nothing beyond showing the answer.
     */
    private OnScrollListener onScrollListener;

    public FeedBackAnswerListAdapter(List<FeedBackAnswerListBean> list, Activity activity, boolean isEnd) {
        this.list = list;
        this.activity = activity;
        this.isEnd = isEnd;
    }

    public static class ViewHolder extends BaseRecViewHolder<ItemFeedBackAnswerCaptionBinding> {
        TextView title;
        TextView answer;

        ViewHolder(ItemFeedBackAnswerCaptionBinding binding) {
            super(binding);
            this.title = binding.activityFeedBackTitle;
            this.answer = binding.activityFeedBackAnswer;

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The title gets the same 1-based prefix as the other question lists: position 2 becomes
        // "(3) ".
        viewHolder.title.setText("(" + (position + 1) + ") " + list.get(position).title);
        viewHolder.title.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        viewHolder.answer.setText(list.get(position).answer);
        viewHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap toggles the stored flag and the answer visibility together, so both stay
                // in step.
                if (!list.get(position).isClick) {
                    list.get(position).setClick(true);
                    viewHolder.answer.setVisibility(View.VISIBLE);
                    // The callback fires only on expand, not on collapse. With 5 items and isEnd
                    // true, expanding position 4 triggers onScroll, but expanding position 3 does
                    // not.
                    if (isEnd && position == list.size() - 1) {
                        if (onScrollListener != null)
                            onScrollListener.onScroll();
                    }
                } else {
                    list.get(position).setClick(false);
                    viewHolder.answer.setVisibility(View.GONE);
                }
            }
        });
        // Recycled holders keep the visibility of the item they last showed, so each bind sets it
        // again from the bean's flag.
        if (list.get(position).isClick) {
            viewHolder.answer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.answer.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFeedBackAnswerCaptionBinding binding = ItemFeedBackAnswerCaptionBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new ViewHolder(binding);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public interface OnScrollListener {
        void onScroll();
    }
}
