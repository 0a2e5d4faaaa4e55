/*
 * Wraps the item_radiobutton layout, whose root is a single MyRadioButton with no looked-up
 * children, so bind needs no id search and only checks and casts the root.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.MyRadioButton;

public final class ItemRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final MyRadioButton rootView;

  private ItemRadiobuttonBinding(@NonNull MyRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate; the root is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadiobuttonBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException naming rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MyRadioButton throws ClassCastException.
    return new ItemRadiobuttonBinding((MyRadioButton) rootView);
  }
}
