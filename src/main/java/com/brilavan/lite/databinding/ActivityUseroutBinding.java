/*
 * Wraps a layout whose root is a FrameLayout and exposes eleven typed child views, among them text
 * views, images, a NestedScrollView, a SizeAnmotionTextview and a ListViewForScrollView. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, and
 * hand it to bind. bind walks the ids in a fixed order, stops at the first missing view and
 * reports it by resource name. The constructor runs only after every lookup succeeds, so every
 * public field of a returned binding is non-null.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.ListViewForScrollView;
import com.brilavan.lite.ui.view.SizeAnmotionTextview;

/**
 * Provides type-safe access to the views of the activity_userout layout.
 */
public final class ActivityUseroutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root view itself, so this field and getRoot return the same FrameLayout. Do not
   * confuse it with activityUseroutLayout, a LinearLayout child found by id in bind.
   */
  @NonNull
  public final FrameLayout activityUserOutLayout;

  @NonNull
  public final TextView activityUserOutTitle;

  @NonNull
  public final TextView activityUseroutApply;

  @NonNull
  public final TextView activityUseroutApplyOut;

  @NonNull
  public final ImageView activityUseroutIcon;

  @NonNull
  public final ImageView activityUseroutImg;

  @NonNull
  public final RelativeLayout activityUseroutImgLayout;

  @NonNull
  public final NestedScrollView activityUseroutLay;

  @NonNull
  public final LinearLayout activityUseroutLayout;

  @NonNull
  public final TextView activityUseroutNotice;

  @NonNull
  public final SizeAnmotionTextview activityUseroutText;

  @NonNull
  public final ListViewForScrollView itemListTaskcenterOutList;

  /**
   * The parameters arrive in the same order that bind looks the views up, after the root and its
   * alias; the constructor only stores them.
   */
  private ActivityUseroutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityUserOutLayout, @NonNull TextView activityUserOutTitle,
      @NonNull TextView activityUseroutApply, @NonNull TextView activityUseroutApplyOut,
      @NonNull ImageView activityUseroutIcon, @NonNull ImageView activityUseroutImg,
      @NonNull RelativeLayout activityUseroutImgLayout,
      @NonNull NestedScrollView activityUseroutLay,
      @NonNull LinearLayout activityUseroutLayout, @NonNull TextView activityUseroutNotice,
      @NonNull SizeAnmotionTextview activityUseroutText,
      @NonNull ListViewForScrollView itemListTaskcenterOutList) {
    this.rootView = rootView;
    this.activityUserOutLayout = activityUserOutLayout;
    this.activityUserOutTitle = activityUserOutTitle;
    this.activityUseroutApply = activityUseroutApply;
    this.activityUseroutApplyOut = activityUseroutApplyOut;
    this.activityUseroutIcon = activityUseroutIcon;
    this.activityUseroutImg = activityUseroutImg;
    this.activityUseroutImgLayout = activityUseroutImgLayout;
    this.activityUseroutLay = activityUseroutLay;
    this.activityUseroutLayout = activityUseroutLayout;
    this.activityUseroutNotice = activityUseroutNotice;
    this.activityUseroutText = activityUseroutText;
    this.itemListTaskcenterOutList = itemListTaskcenterOutList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no parent-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityUseroutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseroutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself, which bind
    // needs. The optional addView then attaches it, and it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_userout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseroutBinding bind(@NonNull View rootView) {
    // Holds the id of the last looked-up view, reported if it is missing
    int id = -1;

    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // child lookup.
      FrameLayout activityUserOutLayout = (FrameLayout) rootView;

      // The order of these eleven lookups decides which id is reported when several views are
      // absent: with both the title and the list missing, the message names the title.
      id = R.id.activity_user_out_title;
      TextView activityUserOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityUserOutTitle == null) {
        break missingId;
      }

      id = R.id.activity_userout_apply;
      TextView activityUseroutApply = ViewBindings.findChildViewById(rootView, id);
      if (activityUseroutApply == null) {
        break missingId;
      }

      id = R.id.activity_userout_apply_out;
      TextView activityUseroutApplyOut = ViewBindings.findChildViewById(rootView, id);
      if (activityUseroutApplyOut == null) {
        break missingId;
      }

      id = R.id.activity_userout_icon;
      ImageView activityUseroutIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityUseroutIcon == null) {
        break missingId;
      }

      id = R.id.activity_userout_img;
      ImageView activityUseroutImg = ViewBindings.findChildViewById(rootView, id);
      if (activityUseroutImg == null) {
        break missingId;
      }

      id = R.id.activity_userout_img_layout;
      RelativeLayout activityUseroutImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityUseroutImgLayout == null) {
        break missingId;
      }

      id = R.id.activity_userout_lay;
      NestedScrollView activityUseroutLay = ViewBindings.findChildViewById(rootView, id);
      if (activityUseroutLay == null) {
        break missingId;
      }

      // This LinearLayout child is distinct from the root field activityUserOutLayout, despite the
      // near-identical name.
      id = R.id.activity_userout_layout;
      LinearLayout activityUseroutLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityUseroutLayout == null) {
        break missingId;
      }

      id = R.id.activity_userout_notice;
      TextView activityUseroutNotice = ViewBindings.findChildViewById(rootView, id);
      if (activityUseroutNotice == null) {
        break missingId;
      }

      id = R.id.activity_userout_text;
      SizeAnmotionTextview activityUseroutText = ViewBindings.findChildViewById(rootView, id);
      if (activityUseroutText == null) {
        break missingId;
      }

      id = R.id.item_list_taskcenter_out_list;
      ListViewForScrollView itemListTaskcenterOutList = ViewBindings.findChildViewById(rootView, id);
      if (itemListTaskcenterOutList == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The root is passed twice, once as
      // the root and once as its named alias.
      return new ActivityUseroutBinding((FrameLayout) rootView, activityUserOutLayout,
          activityUserOutTitle, activityUseroutApply, activityUseroutApplyOut, activityUseroutIcon,
          activityUseroutImg, activityUseroutImgLayout, activityUseroutLay, activityUseroutLayout,
          activityUseroutNotice, activityUseroutText, itemListTaskcenterOutList);
    }
    // The message carries the full resource name, in the form
    // "com.brilavan.lite:id/activity_userout_icon" when that view is missing.
    String resourceName = rootView.getResources().getResourceName(id);
    // id is never -1 here, because each break comes right after the id of the failed lookup is
    // stored.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
