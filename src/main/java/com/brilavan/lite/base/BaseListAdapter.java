package com.brilavan.lite.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;

import java.util.List;

/**
 * ListView/GridView adapter over a list the caller owns. A row without a view to reuse is
 * inflated from getViewByRes() first, so getOwnView always gets a non-null view; the view it
 * returns is the row.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Activity activity;
    protected List<T> list;
    protected SCOnItemClickListener<T> listener;

    public BaseListAdapter(Activity activity, List<T> list) {
        this.activity = activity;
        this.list = list;
    }

    public BaseListAdapter(Activity activity, List<T> list, SCOnItemClickListener<T> listener) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
    }

    /**
     * Layout of one row.
     */
    public abstract int getViewByRes();

    public abstract View getOwnView(int position, T item, View contentView, ViewGroup parent);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(getViewByRes(), parent, false);
        }
        return getOwnView(position, list.get(position), convertView, parent);
    }
}
