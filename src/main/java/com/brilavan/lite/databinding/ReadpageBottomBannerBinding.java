/*
 * Binds the readpage_bottom_banner layout, whose only view is its FrameLayout root. inflate builds
 * the tree from R.layout.readpage_bottom_banner, and bind wraps that root, exposing it as both
 * rootView and activityReadButtomAdLayout.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilavan.lite.R;

public final class ReadpageBottomBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityReadButtomAdLayout;

  private ReadpageBottomBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityReadButtomAdLayout) {
    this.rootView = rootView;
    this.activityReadButtomAdLayout = activityReadButtomAdLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadpageBottomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadpageBottomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.readpage_bottom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadpageBottomBannerBinding bind(@NonNull View rootView) {
    // There are no children to look up, so bind does no ID search and cannot fail over a missing
    // view. The explicit check gives a NullPointerException named rootView, and a root that is not
    // a FrameLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout activityReadButtomAdLayout = (FrameLayout) rootView;

    return new ReadpageBottomBannerBinding((FrameLayout) rootView,
        activityReadButtomAdLayout);
  }
}
