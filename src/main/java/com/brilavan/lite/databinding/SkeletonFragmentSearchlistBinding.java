/*
 * Wraps an inflated skeleton_fragment_searchlist layout in an object holding a ShimmerFrameLayout
 * root and seven child views, all typed as plain View. The inflate overloads inflate the layout
 * and pass its root to bind, which looks up each child by ID and builds the binding only when all
 * seven are present.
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

/**
 * Instances come only from bind, since the constructor is private, so none of the final fields is
 * ever null.
 */
public final class SkeletonFragmentSearchlistBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View skeletonSearchlistAuthor;

  @NonNull
  public final View skeletonSearchlistCover;

  @NonNull
  public final View skeletonSearchlistIntroduce1;

  @NonNull
  public final View skeletonSearchlistIntroduce2;

  @NonNull
  public final View skeletonSearchlistIntroduce3;

  @NonNull
  public final View skeletonSearchlistTitle1;

  @NonNull
  public final View skeletonSearchlistTitle2;

  /**
   * Stores references without checks; all seven child parameters are View, so the argument order
   * in bind must match this list or fields get the wrong views without a compile error.
   */
  private SkeletonFragmentSearchlistBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View skeletonSearchlistAuthor, @NonNull View skeletonSearchlistCover,
      @NonNull View skeletonSearchlistIntroduce1, @NonNull View skeletonSearchlistIntroduce2,
      @NonNull View skeletonSearchlistIntroduce3, @NonNull View skeletonSearchlistTitle1,
      @NonNull View skeletonSearchlistTitle2) {
    this.rootView = rootView;
    this.skeletonSearchlistAuthor = skeletonSearchlistAuthor;
    this.skeletonSearchlistCover = skeletonSearchlistCover;
    this.skeletonSearchlistIntroduce1 = skeletonSearchlistIntroduce1;
    this.skeletonSearchlistIntroduce2 = skeletonSearchlistIntroduce2;
    this.skeletonSearchlistIntroduce3 = skeletonSearchlistIntroduce3;
    this.skeletonSearchlistTitle1 = skeletonSearchlistTitle1;
    this.skeletonSearchlistTitle2 = skeletonSearchlistTitle2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonFragmentSearchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonFragmentSearchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches itself; attachToParent true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.skeleton_fragment_searchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonFragmentSearchlistBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    // With several children absent, the first in this order is reported: missing both cover and
    // title2 names only cover.
    missingId: {
      id = R.id.skeleton_searchlist_author;
      View skeletonSearchlistAuthor = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchlistAuthor == null) {
        break missingId;
      }

      id = R.id.skeleton_searchlist_cover;
      View skeletonSearchlistCover = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchlistCover == null) {
        break missingId;
      }

      id = R.id.skeleton_searchlist_introduce1;
      View skeletonSearchlistIntroduce1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchlistIntroduce1 == null) {
        break missingId;
      }

      id = R.id.skeleton_searchlist_introduce2;
      View skeletonSearchlistIntroduce2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchlistIntroduce2 == null) {
        break missingId;
      }

      id = R.id.skeleton_searchlist_introduce3;
      View skeletonSearchlistIntroduce3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchlistIntroduce3 == null) {
        break missingId;
      }

      id = R.id.skeleton_searchlist_title1;
      View skeletonSearchlistTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchlistTitle1 == null) {
        break missingId;
      }

      id = R.id.skeleton_searchlist_title2;
      View skeletonSearchlistTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchlistTitle2 == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found, so a root that is not a
      // ShimmerFrameLayout throws ClassCastException rather than the missing-view error.
      return new SkeletonFragmentSearchlistBinding((ShimmerFrameLayout) rootView,
          skeletonSearchlistAuthor, skeletonSearchlistCover, skeletonSearchlistIntroduce1,
          skeletonSearchlistIntroduce2, skeletonSearchlistIntroduce3, skeletonSearchlistTitle1,
          skeletonSearchlistTitle2);
    }
    // id still holds the ID of the failed lookup, so if introduce2 is absent the message names the
    // resource ending in id/skeleton_searchlist_introduce2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
