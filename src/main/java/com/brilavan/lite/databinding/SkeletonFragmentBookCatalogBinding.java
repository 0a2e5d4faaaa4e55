/*
 * Wraps skeleton_fragment_book_catalog, whose root is a ShimmerFrameLayout, in a binding that
 * exposes only that root. This layout has no child fields, so bind needs no id lookups: it only
 * checks the root and casts it.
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

public final class SkeletonFragmentBookCatalogBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private SkeletonFragmentBookCatalogBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonFragmentBookCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonFragmentBookCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_fragment_book_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonFragmentBookCatalogBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the per-child checks the other bindings perform, so a null
    // root fails with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only remaining requirement is the root type; a root that is not a ShimmerFrameLayout
    // throws ClassCastException.
    return new SkeletonFragmentBookCatalogBinding((ShimmerFrameLayout) rootView);
  }
}
