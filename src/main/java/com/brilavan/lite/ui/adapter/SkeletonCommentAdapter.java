/*
 * Shows a fixed number of placeholder rows, all built from the item_skeleton_activity_comment
 * layout, in place of real comments. Nothing is bound to the rows, so each looks the same.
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

public class SkeletonCommentAdapter extends RecyclerView.Adapter {

    private FragmentActivity activity;

    public SkeletonCommentAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A constant twelve rows, not tied to any data list.
        return 12;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {

    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflates with the activity's inflater and attachToRoot false, so RecyclerView adds the
        // row to the parent itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_skeleton_activity_comment, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
        }

    }
}
