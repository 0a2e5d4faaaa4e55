/*
 * Wraps the VIP recharge layout, whose root is a FrameLayout, and exposes five typed child views
 * found beneath it, including a ConstraintLayout, a NestedScrollView and a RecyclerView. The
 * inflate overloads build the tree and pass its root to bind. bind looks the five ids up in a
 * fixed order and throws a NullPointerException naming the first missing one. None of the public
 * fields refers to the root, so getRoot is the only way to reach the FrameLayout itself.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

/**
 * Provides type-safe access to the views of the activity_vip_recharge layout.
 */
public final class ActivityVipRechargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activityVipRechargeInfoLayout;

  @NonNull
  public final TextView activityVipRechargeInfoTitle;

  /**
   * This is a child found by id, not the root, even though its name ends in Layout like the
   * root-alias fields of the task-center and user-info bindings.
   */
  @NonNull
  public final ConstraintLayout activityVipRechargeLayout;

  @NonNull
  public final RecyclerView activityVipRechargeRecyclerView;

  @NonNull
  public final NestedScrollView activityVipRechargeScrollview;

  private ActivityVipRechargeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityVipRechargeInfoLayout,
      @NonNull TextView activityVipRechargeInfoTitle,
      @NonNull ConstraintLayout activityVipRechargeLayout,
      @NonNull RecyclerView activityVipRechargeRecyclerView,
      @NonNull NestedScrollView activityVipRechargeScrollview) {
    this.rootView = rootView;
    this.activityVipRechargeInfoLayout = activityVipRechargeInfoLayout;
    this.activityVipRechargeInfoTitle = activityVipRechargeInfoTitle;
    this.activityVipRechargeLayout = activityVipRechargeLayout;
    this.activityVipRechargeRecyclerView = activityVipRechargeRecyclerView;
    this.activityVipRechargeScrollview = activityVipRechargeScrollview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout parameters at this point. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRechargeBinding bind(@NonNull View rootView) {
    // Holds the id of the last looked-up view, reported if it is missing
    int id = -1;

    missingId: {
      // No root cast happens before the lookups, so a missing child is reported even when the root
      // is not a FrameLayout. The root's type is checked only by the cast in the constructor call.
      id = R.id.activity_vip_recharge_info_layout;
      LinearLayout activityVipRechargeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityVipRechargeInfoLayout == null) {
        break missingId;
      }

      id = R.id.activity_vip_recharge_info_title;
      TextView activityVipRechargeInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityVipRechargeInfoTitle == null) {
        break missingId;
      }

      id = R.id.activity_vip_recharge_layout;
      ConstraintLayout activityVipRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityVipRechargeLayout == null) {
        break missingId;
      }

      id = R.id.activity_vip_recharge_recyclerView;
      RecyclerView activityVipRechargeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityVipRechargeRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_vip_recharge_scrollview;
      NestedScrollView activityVipRechargeScrollview = ViewBindings.findChildViewById(rootView, id);
      if (activityVipRechargeScrollview == null) {
        break missingId;
      }

      // The FrameLayout cast here throws ClassCastException only after all five children have been
      // found.
      return new ActivityVipRechargeBinding((FrameLayout) rootView, activityVipRechargeInfoLayout,
          activityVipRechargeInfoTitle, activityVipRechargeLayout, activityVipRechargeRecyclerView,
          activityVipRechargeScrollview);
    }
    // Because every break follows an id assignment, id holds a real resource id here, and the
    // initial -1 is never passed to getResourceName.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
