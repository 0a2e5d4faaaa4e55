/*
 * Wraps skeleton_activity_recharge, a ShimmerFrameLayout root with six child views, in a typed
 * binding. inflate creates the tree and hands it to bind. bind looks up items one to six in order
 * and returns a binding only if all six are found; otherwise it throws, naming the first missing
 * id.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilavan.lite.R;

public final class SkeletonActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * These six fields are final, assigned once by the constructor, and never null on a built
   * binding, because bind throws before construction if any view is absent.
   */
  @NonNull
  public final View skeletonRechargeItem1;

  @NonNull
  public final View skeletonRechargeItem2;

  @NonNull
  public final View skeletonRechargeItem3;

  @NonNull
  public final View skeletonRechargeItem4;

  @NonNull
  public final View skeletonRechargeItem5;

  @NonNull
  public final View skeletonRechargeItem6;

  /**
   * The constructor is private, so bind is the only factory; its arguments must stay in this item1
   * to item6 order, since they all share the View type.
   */
  private SkeletonActivityRechargeBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View skeletonRechargeItem1, @NonNull View skeletonRechargeItem2,
      @NonNull View skeletonRechargeItem3, @NonNull View skeletonRechargeItem4,
      @NonNull View skeletonRechargeItem5, @NonNull View skeletonRechargeItem6) {
    this.rootView = rootView;
    this.skeletonRechargeItem1 = skeletonRechargeItem1;
    this.skeletonRechargeItem2 = skeletonRechargeItem2;
    this.skeletonRechargeItem3 = skeletonRechargeItem3;
    this.skeletonRechargeItem4 = skeletonRechargeItem4;
    this.skeletonRechargeItem5 = skeletonRechargeItem5;
    this.skeletonRechargeItem6 = skeletonRechargeItem6;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching is deferred. With attachToParent true,
    // the parent is dereferenced by addView and so must not be null.
    View root = inflater.inflate(R.layout.skeleton_activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonActivityRechargeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The lookups stop at the first gap. If item4 and item6 were both missing, the loop breaks
    // after item4 with id equal to R.id.skeleton_recharge_item4, and item5 and item6 are never
    // searched.
    missingId: {
      id = R.id.skeleton_recharge_item1;
      // Only descendants of the root are searched, not the root view itself.
      View skeletonRechargeItem1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonRechargeItem1 == null) {
        break missingId;
      }

      id = R.id.skeleton_recharge_item2;
      View skeletonRechargeItem2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonRechargeItem2 == null) {
        break missingId;
      }

      id = R.id.skeleton_recharge_item3;
      View skeletonRechargeItem3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonRechargeItem3 == null) {
        break missingId;
      }

      id = R.id.skeleton_recharge_item4;
      View skeletonRechargeItem4 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonRechargeItem4 == null) {
        break missingId;
      }

      id = R.id.skeleton_recharge_item5;
      View skeletonRechargeItem5 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonRechargeItem5 == null) {
        break missingId;
      }

      id = R.id.skeleton_recharge_item6;
      View skeletonRechargeItem6 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonRechargeItem6 == null) {
        break missingId;
      }

      // Expects the root to be the com.facebook.shimmer ShimmerFrameLayout; any other root type
      // throws ClassCastException here.
      return new SkeletonActivityRechargeBinding((ShimmerFrameLayout) rootView,
          skeletonRechargeItem1, skeletonRechargeItem2, skeletonRechargeItem3, skeletonRechargeItem4,
          skeletonRechargeItem5, skeletonRechargeItem6);
    }
    // Converts the integer id to its package:type/entry name so the exception names the missing
    // item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
