/*
 * Binds the item_tablayout_option layout, whose root is itself a TextView. inflate inflates the
 * layout and passes the result to bind. bind checks the root for null and casts it, so rootView
 * and itemTablayoutText refer to the same view and no ids are looked up.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilavan.lite.R;

public final class ItemTablayoutOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTablayoutText;

  private ItemTablayoutOptionBinding(@NonNull TextView rootView,
      @NonNull TextView itemTablayoutText) {
    this.rootView = rootView;
    this.itemTablayoutText = itemTablayoutText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTablayoutOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTablayoutOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, while attachToRoot false leaves attaching
    // to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tablayout_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTablayoutOptionBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass through the cast unnoticed and yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView itemTablayoutText = (TextView) rootView;

    return new ItemTablayoutOptionBinding((TextView) rootView, itemTablayoutText);
  }
}
