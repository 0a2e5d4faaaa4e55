/*
 * Wraps skeleton_activity_monthcard, a shimmer root holding eleven child views, in a binding that
 * exposes each child as a plain View. Both inflate overloads create the tree and pass it to bind.
 * bind looks up the eleven ids in a fixed order and returns a binding only when every one is
 * present; otherwise it throws, naming the first missing id. The root type comes from the app's
 * own shimmerlayout package, not from com.facebook.shimmer as in the sibling bindings.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.shimmerlayout.ShimmerFrameLayout;

public final class SkeletonActivityMonthcardBinding implements ViewBinding {
  /**
   * Typed with the app's own ShimmerFrameLayout, so the layout root must be that class; a root of
   * the com.facebook.shimmer class of the same simple name would fail the cast in bind.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * All eleven child fields are final and set once in the constructor. Because bind rejects any
   * missing view, none of them is null on a binding that has been built.
   */
  @NonNull
  public final View skeletonMonthcardContent1;

  @NonNull
  public final View skeletonMonthcardContent2;

  @NonNull
  public final View skeletonMonthcardContent3;

  @NonNull
  public final View skeletonMonthcardContent4;

  @NonNull
  public final View skeletonMonthcardContent5;

  @NonNull
  public final View skeletonMonthcardHead;

  @NonNull
  public final View skeletonMonthcardIcon;

  @NonNull
  public final View skeletonMonthcardItem1;

  @NonNull
  public final View skeletonMonthcardItem2;

  @NonNull
  public final View skeletonMonthcardNums;

  @NonNull
  public final View skeletonMonthcardTips;

  /**
   * Private, so instances come only from bind after all eleven lookups have succeeded; the
   * parameter order here must match the argument order in bind.
   */
  private SkeletonActivityMonthcardBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View skeletonMonthcardContent1, @NonNull View skeletonMonthcardContent2,
      @NonNull View skeletonMonthcardContent3, @NonNull View skeletonMonthcardContent4,
      @NonNull View skeletonMonthcardContent5, @NonNull View skeletonMonthcardHead,
      @NonNull View skeletonMonthcardIcon, @NonNull View skeletonMonthcardItem1,
      @NonNull View skeletonMonthcardItem2, @NonNull View skeletonMonthcardNums,
      @NonNull View skeletonMonthcardTips) {
    this.rootView = rootView;
    this.skeletonMonthcardContent1 = skeletonMonthcardContent1;
    this.skeletonMonthcardContent2 = skeletonMonthcardContent2;
    this.skeletonMonthcardContent3 = skeletonMonthcardContent3;
    this.skeletonMonthcardContent4 = skeletonMonthcardContent4;
    this.skeletonMonthcardContent5 = skeletonMonthcardContent5;
    this.skeletonMonthcardHead = skeletonMonthcardHead;
    this.skeletonMonthcardIcon = skeletonMonthcardIcon;
    this.skeletonMonthcardItem1 = skeletonMonthcardItem1;
    this.skeletonMonthcardItem2 = skeletonMonthcardItem2;
    this.skeletonMonthcardNums = skeletonMonthcardNums;
    this.skeletonMonthcardTips = skeletonMonthcardTips;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonActivityMonthcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonActivityMonthcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater only uses the parent for layout params. The
    // explicit addView then attaches the root, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_activity_monthcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonActivityMonthcardBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step stores the id before the lookup, so a break leaves id at the failing view. The
    // order is content1 to content5, then head, icon, item1, item2, nums and tips. If icon and
    // nums were both missing, icon is reported because it comes first.
    missingId: {
      id = R.id.skeleton_monthcard_content1;
      // ViewBindings searches only the root's descendants, so the root itself is never matched.
      View skeletonMonthcardContent1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMonthcardContent1 == null) {
        break missingId;
      }

      id = R.id.skeleton_monthcard_content2;
      View skeletonMonthcardContent2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMonthcardContent2 == null) {
        break missingId;
      }

      id = R.id.skeleton_monthcard_content3;
      View skeletonMonthcardContent3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMonthcardContent3 == null) {
        break missingId;
      }

      id = R.id.skeleton_monthcard_content4;
      View skeletonMonthcardContent4 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMonthcardContent4 == null) {
        break missingId;
      }

      id = R.id.skeleton_monthcard_content5;
      View skeletonMonthcardContent5 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMonthcardContent5 == null) {
        break missingId;
      }

      id = R.id.skeleton_monthcard_head;
      View skeletonMonthcardHead = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMonthcardHead == null) {
        break missingId;
      }

      id = R.id.skeleton_monthcard_icon;
      View skeletonMonthcardIcon = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMonthcardIcon == null) {
        break missingId;
      }

      id = R.id.skeleton_monthcard_item1;
      View skeletonMonthcardItem1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMonthcardItem1 == null) {
        break missingId;
      }

      id = R.id.skeleton_monthcard_item2;
      View skeletonMonthcardItem2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMonthcardItem2 == null) {
        break missingId;
      }

      id = R.id.skeleton_monthcard_nums;
      View skeletonMonthcardNums = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMonthcardNums == null) {
        break missingId;
      }

      id = R.id.skeleton_monthcard_tips;
      View skeletonMonthcardTips = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMonthcardTips == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; swapping two of them would
      // compile, since all are View, but would bind the wrong views to the fields.
      return new SkeletonActivityMonthcardBinding((ShimmerFrameLayout) rootView,
          skeletonMonthcardContent1, skeletonMonthcardContent2, skeletonMonthcardContent3,
          skeletonMonthcardContent4, skeletonMonthcardContent5, skeletonMonthcardHead,
          skeletonMonthcardIcon, skeletonMonthcardItem1, skeletonMonthcardItem2,
          skeletonMonthcardNums, skeletonMonthcardTips);
    }
    // The message carries the full resource name, for example one ending in
    // id/skeleton_monthcard_icon for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
