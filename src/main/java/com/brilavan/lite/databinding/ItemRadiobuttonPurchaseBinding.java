/*
 * Wraps the item_radiobutton_purchase layout, whose root is a plain RadioButton with no children
 * to find, so bind only null-checks and casts the root it receives.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilavan.lite.R;

public final class ItemRadiobuttonPurchaseBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemRadiobuttonPurchaseBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadiobuttonPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent only when attachToParent is true, which
   * requires parent to be non-null.
   */
  @NonNull
  public static ItemRadiobuttonPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_radiobutton_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadiobuttonPurchaseBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RadioButton, or the cast throws ClassCastException.
    return new ItemRadiobuttonPurchaseBinding((RadioButton) rootView);
  }
}
