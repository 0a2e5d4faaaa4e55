/*
 * RecyclerView holder that keeps a ViewBinding and passes its root view to the superclass as the
 * item view.
 */
package com.brilavan.lite.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseRecViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    /**
     * ViewBinding对象，子类使用这个对象实现业务
     */
    public final VB binding;

    public BaseRecViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
