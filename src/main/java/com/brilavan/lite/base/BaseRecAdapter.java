package com.brilavan.lite.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter over a list the caller owns: one row per item, bound through onHolder.
 * With a listener, a tap on a row reports (0, position, item) and a long press does the same
 * through OnItemLongClickListener. The row listeners are set before onHolder, so a subclass
 * that sets its own listener on the item view replaces them.
 */
public abstract class BaseRecAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> list;
    protected Activity activity;
    protected SCOnItemClickListener<T> BasescOnItemClickListener;
    /**
     * Position whose divider is hidden; -1 hides none.
     */
    public int NoLinePosition = -1;
    /**
     * Selected position for adapters that highlight one row; starts at the first row.
     */
    public int oldPosition;
    /**
     * Ad views already built, by position (handed to BaseAd.setAd).
     */
    protected Map<Integer, View> viewList = new HashMap<>();

    public BaseRecAdapter(List<T> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    public BaseRecAdapter(List<T> list, Activity activity, SCOnItemClickListener<T> BasescOnItemClickListener) {
        this.list = list;
        this.activity = activity;
        this.BasescOnItemClickListener = BasescOnItemClickListener;
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onHolder(VH holder, T bean, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T bean = list.get(position);
        if (BasescOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> BasescOnItemClickListener.OnItemClickListener(0, position, bean));
            holder.itemView.setOnLongClickListener(v -> {
                BasescOnItemClickListener.OnItemLongClickListener(0, position, bean);
                return true;
            });
        }
        onHolder(holder, bean, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
