/*
 * Wraps skeleton_activity_comment, a ShimmerFrameLayout root holding one RecyclerView, in a typed
 * binding. inflate builds the tree and calls bind, which finds the RecyclerView by id and throws a
 * NullPointerException that names the id if the view is not there.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilavan.lite.R;

public final class SkeletonActivityCommentBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final RecyclerView skeletonCommentRecycler;

  private SkeletonActivityCommentBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull RecyclerView skeletonCommentRecycler) {
    this.rootView = rootView;
    this.skeletonCommentRecycler = skeletonCommentRecycler;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonActivityCommentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.skeleton_comment_recycler;
      // Only the root's descendants are searched, so a root view that itself carries this id does
      // not count as found.
      RecyclerView skeletonCommentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCommentRecycler == null) {
        break missingId;
      }

      // Requires the layout root to be the com.facebook.shimmer ShimmerFrameLayout, otherwise the
      // cast fails.
      return new SkeletonActivityCommentBinding((ShimmerFrameLayout) rootView,
          skeletonCommentRecycler);
    }
    // Reports the missing view by resource name rather than by raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
