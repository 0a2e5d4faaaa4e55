/*
 * Binds the views of the head_task_center_list layout, whose root is a FrameLayout, to seven typed
 * fields. Either inflate overload inflates the layout and hands the root to bind. bind resolves
 * the seven child ids in a fixed order and constructs the binding only after all are found. The
 * first absent id stops the search and is reported by name in a NullPointerException.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

/**
 * Instances exist only through inflate or bind, and all fields are final references into one
 * inflated hierarchy.
 */
public final class HeadTaskCenterListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the id activity_taskcenter_days inside this layout; this class sets no adapter, so
   * filling the grid is left to the caller.
   */
  @NonNull
  public final GridView activityTaskcenterDays;

  @NonNull
  public final TextView activityTaskcenterSign;

  @NonNull
  public final TextView headTaskCenterListAll;

  @NonNull
  public final LinearLayout headTaskCenterListHead;

  @NonNull
  public final TextView headTaskCenterListTitle;

  @NonNull
  public final TextView headTaskCenterListUnit;

  @NonNull
  public final ImageView headTaskCenterMoneyImg;

  private HeadTaskCenterListBinding(@NonNull FrameLayout rootView,
      @NonNull GridView activityTaskcenterDays, @NonNull TextView activityTaskcenterSign,
      @NonNull TextView headTaskCenterListAll, @NonNull LinearLayout headTaskCenterListHead,
      @NonNull TextView headTaskCenterListTitle, @NonNull TextView headTaskCenterListUnit,
      @NonNull ImageView headTaskCenterMoneyImg) {
    this.rootView = rootView;
    this.activityTaskcenterDays = activityTaskcenterDays;
    this.activityTaskcenterSign = activityTaskcenterSign;
    this.headTaskCenterListAll = headTaskCenterListAll;
    this.headTaskCenterListHead = headTaskCenterListHead;
    this.headTaskCenterListTitle = headTaskCenterListTitle;
    this.headTaskCenterListUnit = headTaskCenterListUnit;
    this.headTaskCenterMoneyImg = headTaskCenterMoneyImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTaskCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTaskCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attaching by hand keeps the returned root equal to the
    // layout's FrameLayout instead of the parent. A null parent with attachToParent true fails at
    // parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.head_task_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTaskCenterListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, so when several ids are missing only the first is reported.
    // For example, if both activity_taskcenter_sign and head_task_center_money_img are absent, the
    // message names activity_taskcenter_sign.
    missingId: {
      id = R.id.activity_taskcenter_days;
      GridView activityTaskcenterDays = ViewBindings.findChildViewById(rootView, id);
      if (activityTaskcenterDays == null) {
        break missingId;
      }

      id = R.id.activity_taskcenter_sign;
      TextView activityTaskcenterSign = ViewBindings.findChildViewById(rootView, id);
      if (activityTaskcenterSign == null) {
        break missingId;
      }

      id = R.id.head_task_center_list_all;
      TextView headTaskCenterListAll = ViewBindings.findChildViewById(rootView, id);
      if (headTaskCenterListAll == null) {
        break missingId;
      }

      id = R.id.head_task_center_list_head;
      LinearLayout headTaskCenterListHead = ViewBindings.findChildViewById(rootView, id);
      if (headTaskCenterListHead == null) {
        break missingId;
      }

      id = R.id.head_task_center_list_title;
      TextView headTaskCenterListTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTaskCenterListTitle == null) {
        break missingId;
      }

      id = R.id.head_task_center_list_unit;
      TextView headTaskCenterListUnit = ViewBindings.findChildViewById(rootView, id);
      if (headTaskCenterListUnit == null) {
        break missingId;
      }

      id = R.id.head_task_center_money_img;
      ImageView headTaskCenterMoneyImg = ViewBindings.findChildViewById(rootView, id);
      if (headTaskCenterMoneyImg == null) {
        break missingId;
      }

      // The unchecked cast throws a ClassCastException if the root passed to bind is not a
      // FrameLayout.
      return new HeadTaskCenterListBinding((FrameLayout) rootView, activityTaskcenterDays,
          activityTaskcenterSign, headTaskCenterListAll, headTaskCenterListHead,
          headTaskCenterListTitle, headTaskCenterListUnit, headTaskCenterMoneyImg);
    }
    // id still holds the value assigned just before the failed lookup, so the resource name
    // matches the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
