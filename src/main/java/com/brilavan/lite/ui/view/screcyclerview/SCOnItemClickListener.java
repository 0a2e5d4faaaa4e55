package com.brilavan.lite.ui.view.screcyclerview;

/**
 * Click callback for list rows and popups. The first argument is a group or action code (0 for a
 * plain row), the second the row position, the third the row's item.
 */
public interface SCOnItemClickListener<T> {

    void OnItemClickListener(int flag, int position, T item);

    void OnItemLongClickListener(int flag, int position, T item);
}
