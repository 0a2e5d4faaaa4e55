/*
 * Wraps the skeleton_activity_comicinfo layout, a ShimmerFrameLayout root with one SCRecyclerView
 * child, in a typed holder. Both inflate overloads build the view tree and hand it to bind. bind
 * looks the child up by id and throws if it is absent, so a binding that is returned always has
 * both references set.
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
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;

public final class SkeletonActivityComicinfoBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final SCRecyclerView skeletonComicInfoRecycler;

  private SkeletonActivityComicinfoBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull SCRecyclerView skeletonComicInfoRecycler) {
    this.rootView = rootView;
    this.skeletonComicInfoRecycler = skeletonComicInfoRecycler;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonActivityComicinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonActivityComicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done by hand below. A caller that sets attachToParent must therefore pass a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_activity_comicinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonActivityComicinfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.skeleton_comic_info_recycler;
      // ViewBindings searches the root's descendants, not the root view itself.
      SCRecyclerView skeletonComicInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (skeletonComicInfoRecycler == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ShimmerFrameLayout; any other root type throws
      // ClassCastException here.
      return new SkeletonActivityComicinfoBinding((ShimmerFrameLayout) rootView,
          skeletonComicInfoRecycler);
    }
    // Turns the failing id into its full resource name, in package:type/entry form, so the message
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
