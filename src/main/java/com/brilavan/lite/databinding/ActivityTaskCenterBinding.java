/*
 * Wraps the task-center layout, whose root is a FrameLayout, and hands out its five named child
 * views as typed final fields. Callers either use one of the two inflate overloads, which both end
 * in bind, or pass an existing root view straight to bind. bind looks each child up by id in a
 * fixed order, stops at the first one that is absent and throws with that id's resource name. The
 * private constructor runs only when all five are found, so no instance can exist with a missing
 * view.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;

/**
 * Provides type-safe access to the views of the activity_task_center layout.
 */
public final class ActivityTaskCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is not a child view: bind sets it to the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout activityTaskCenterLayout;

  @NonNull
  public final SCRecyclerView activityTaskCenterListView;

  @NonNull
  public final ImageView activityTaskCenterToolbarBackImg;

  @NonNull
  public final RelativeLayout activityTaskCenterToolbarBackLayout;

  @NonNull
  public final FrameLayout activityTaskCenterToolbarLayout;

  @NonNull
  public final TextView activityTaskCenterToolbarTitle;

  private ActivityTaskCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityTaskCenterLayout,
      @NonNull SCRecyclerView activityTaskCenterListView,
      @NonNull ImageView activityTaskCenterToolbarBackImg,
      @NonNull RelativeLayout activityTaskCenterToolbarBackLayout,
      @NonNull FrameLayout activityTaskCenterToolbarLayout,
      @NonNull TextView activityTaskCenterToolbarTitle) {
    this.rootView = rootView;
    this.activityTaskCenterLayout = activityTaskCenterLayout;
    this.activityTaskCenterListView = activityTaskCenterListView;
    this.activityTaskCenterToolbarBackImg = activityTaskCenterToolbarBackImg;
    this.activityTaskCenterToolbarBackLayout = activityTaskCenterToolbarBackLayout;
    this.activityTaskCenterToolbarLayout = activityTaskCenterToolbarLayout;
    this.activityTaskCenterToolbarTitle = activityTaskCenterToolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true, because it is then used for addView.
   */
  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout parameters for the
    // root, while the attaching is left to the explicit addView below. As a result, the returned
    // view is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
    // Holds the id of the last looked-up view, reported if it is missing
    int id = -1;

    missingId: {
      // The cast throws ClassCastException before any child lookup if the root is not a
      // FrameLayout.
      FrameLayout activityTaskCenterLayout = (FrameLayout) rootView;

      // The lookups run in this order, so if both the list and the title were absent, the error
      // would name the list's id.
      id = R.id.activity_task_center_listView;
      SCRecyclerView activityTaskCenterListView = ViewBindings.findChildViewById(rootView, id);
      if (activityTaskCenterListView == null) {
        break missingId;
      }

      id = R.id.activity_task_center_toolbar_back_img;
      ImageView activityTaskCenterToolbarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (activityTaskCenterToolbarBackImg == null) {
        break missingId;
      }

      id = R.id.activity_task_center_toolbar_back_layout;
      RelativeLayout activityTaskCenterToolbarBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTaskCenterToolbarBackLayout == null) {
        break missingId;
      }

      id = R.id.activity_task_center_toolbar_layout;
      FrameLayout activityTaskCenterToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTaskCenterToolbarLayout == null) {
        break missingId;
      }

      id = R.id.activity_task_center_toolbar_title;
      TextView activityTaskCenterToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTaskCenterToolbarTitle == null) {
        break missingId;
      }

      return new ActivityTaskCenterBinding((FrameLayout) rootView, activityTaskCenterLayout,
          activityTaskCenterListView, activityTaskCenterToolbarBackImg,
          activityTaskCenterToolbarBackLayout, activityTaskCenterToolbarLayout,
          activityTaskCenterToolbarTitle);
    }
    // id is always one of the looked-up ids here, because each break follows an assignment, so the
    // initial -1 never reaches getResourceName.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
