/*
 * Wraps the item_store_sort layout, a LinearLayout root holding a BaseRecycleView, and exposes
 * that list view as a typed field. Inflating goes through bind, which checks the one required
 * child before creating the binding and otherwise throws a NullPointerException naming the missing
 * id.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.BaseRecycleView;

public final class ItemStoreSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecycleView itemStoreSortRecyclerview;

  private ItemStoreSortBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecycleView itemStoreSortRecyclerview) {
    this.rootView = rootView;
    this.itemStoreSortRecyclerview = itemStoreSortRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachment is done separately so that root stays the
    // inflated view that bind expects.
    View root = inflater.inflate(R.layout.item_store_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_store_sort_recyclerview;
      BaseRecycleView itemStoreSortRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreSortRecyclerview == null) {
        break missingId;
      }

      // The root cast runs only after the child is found, so a root of another type raises
      // ClassCastException rather than the missing-id error.
      return new ItemStoreSortBinding((LinearLayout) rootView, itemStoreSortRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
