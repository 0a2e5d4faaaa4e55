/*
 * Wraps an inflated activity_book_info view tree. Both inflate routes end in bind, which only
 * checks and casts the root, because the one bound view is the root itself.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilavan.lite.R;

/**
 * Binds R.layout.activity_book_info: a RelativeLayout root holding the toolbar, the scroll view with the two pagers and the bottom bar (includes found by id from the activity).
 */
public final class ActivityBookInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityBookInfoLayout;

  private ActivityBookInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBookInfoLayout) {
    this.rootView = rootView;
    this.activityBookInfoLayout = activityBookInfoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root rather than the
    // parent; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.activity_book_info, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root carries this id itself, so no child lookup is done. A root that is not a
    // RelativeLayout fails here with a ClassCastException.
    RelativeLayout activityBookInfoLayout = (RelativeLayout) rootView;

    return new ActivityBookInfoBinding((RelativeLayout) rootView, activityBookInfoLayout);
  }
}
