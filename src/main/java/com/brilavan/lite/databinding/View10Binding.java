/*
 * Binds the view_10 layout, whose only exposed field, itemMyFeedBackLine, is the root view itself.
 * inflate passes the inflated root to bind, which checks it for null and builds the binding
 * without any child lookup.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilavan.lite.R;

public final class View10Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View itemMyFeedBackLine;

  private View10Binding(@NonNull View rootView, @NonNull View itemMyFeedBackLine) {
    this.rootView = rootView;
    this.itemMyFeedBackLine = itemMyFeedBackLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static View10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static View10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static View10Binding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check is what rejects null, naming
    // the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is passed twice, so getRoot() and itemMyFeedBackLine return the same object, and no
    // layout ID can ever be reported missing.
    return new View10Binding(rootView, rootView);
  }
}
