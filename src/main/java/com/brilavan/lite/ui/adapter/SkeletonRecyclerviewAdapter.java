/*
 * Fills a RecyclerView with placeholder rows. The caller picks the row layout and the row count in
 * the constructor, and both stay fixed afterwards. Every holder is inflated from that one layout,
 * and nothing is bound to it.
 */
package com.brilavan.lite.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class SkeletonRecyclerviewAdapter extends RecyclerView.Adapter<SkeletonRecyclerviewAdapter.ViewHolder> {
    private final int count;

    @LayoutRes
    private final int itemview;

    private final Context context;

    /**
     * The count is returned unchanged by getItemCount. With zero, the list shows no rows.
     */
    public SkeletonRecyclerviewAdapter(Context context, @LayoutRes int itemview, int count) {
        this.context = context;
        this.count = count;
        this.itemview = itemview;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {

    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Uses the layout id given to the constructor for every view type.
        return new ViewHolder(LayoutInflater.from(context).inflate(itemview, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
        }
    }
}
