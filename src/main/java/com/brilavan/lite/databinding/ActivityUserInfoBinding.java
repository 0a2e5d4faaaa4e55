/*
 * Wraps the user-info layout, whose root is a LinearLayout, and exposes that root plus one
 * RecyclerView child. The inflate overloads build the view tree and pass it to bind. bind finds
 * the RecyclerView by id and throws a NullPointerException naming the id if it is absent, so a
 * returned binding always holds both views.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

/**
 * Provides type-safe access to the views of the activity_user_info layout.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets this to the root view itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout activityUserInfoLayout;

  @NonNull
  public final RecyclerView userInfoRecyclerView;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityUserInfoLayout,
      @NonNull RecyclerView userInfoRecyclerView) {
    this.rootView = rootView;
    this.activityUserInfoLayout = activityUserInfoLayout;
    this.userInfoRecyclerView = userInfoRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here, and attaching happens below. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the last looked-up view, reported if it is missing
    int id = -1;

    missingId: {
      // A root of any other type throws ClassCastException here, before the RecyclerView lookup.
      LinearLayout activityUserInfoLayout = (LinearLayout) rootView;

      id = R.id.user_info_recyclerView;
      RecyclerView userInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRecyclerView == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((LinearLayout) rootView, activityUserInfoLayout,
          userInfoRecyclerView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
