/*
 * Binds the layout_default_item_skeleton layout, whose root is a ShimmerFrameLayout from the
 * Facebook shimmer library. The binding exposes no child views. inflate inflates the layout and
 * passes the root to bind, which checks it for null and casts it to ShimmerFrameLayout.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilavan.lite.R;

public final class LayoutDefaultItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LayoutDefaultItemSkeletonBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_default_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultItemSkeletonBinding bind(@NonNull View rootView) {
    // With no id lookups, nothing else would fail on a null root, because casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ShimmerFrameLayout.
    return new LayoutDefaultItemSkeletonBinding((ShimmerFrameLayout) rootView);
  }
}
