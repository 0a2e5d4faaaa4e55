/*
 * Shows a fixed number of placeholder rows, all built from the item_skeleton_comic_info layout,
 * while real chapter data is not yet present. No data is bound, so every row looks the same.
 */
package com.brilavan.lite.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.R;

import org.jetbrains.annotations.NotNull;

public class SkeletonComicInfoChapter extends RecyclerView.Adapter {

    private FragmentActivity activity;

    public SkeletonComicInfoChapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A constant nine rows. No list backs this count, so it never changes.
        return 9;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {

    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row to its parent itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_skeleton_comic_info, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
        }

    }
}
