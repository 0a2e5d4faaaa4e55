/*
 * Wraps skeleton_activity_comicinfo_top, a ConstraintLayout root with nine child views, in a
 * binding that exposes each child as a plain View. Both inflate overloads build the tree and
 * delegate to bind. bind resolves the nine ids one after another and either returns a fully
 * populated binding or throws on the first one it cannot find. Because every child is typed as
 * View, callers get only View methods on these references.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class SkeletonActivityComicinfoTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the eight fields below are final and are filled once by the constructor from bind's
   * lookups, so none is null in a binding that exists.
   */
  @NonNull
  public final View skeletonBookInfoTag1;

  @NonNull
  public final View skeletonBookInfoTag2;

  @NonNull
  public final View skeletonBookInfoTag3;

  @NonNull
  public final View skeletonComicInfoAdd;

  @NonNull
  public final View skeletonComicInfoAuthor;

  @NonNull
  public final View skeletonComicInfoCover;

  @NonNull
  public final View skeletonComicInfoHot;

  @NonNull
  public final View skeletonComicInfoName;

  @NonNull
  public final View skeletonComicInfoView;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it calls the
   * constructor only after all nine lookups have succeeded.
   */
  private SkeletonActivityComicinfoTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View skeletonBookInfoTag1, @NonNull View skeletonBookInfoTag2,
      @NonNull View skeletonBookInfoTag3, @NonNull View skeletonComicInfoAdd,
      @NonNull View skeletonComicInfoAuthor, @NonNull View skeletonComicInfoCover,
      @NonNull View skeletonComicInfoHot, @NonNull View skeletonComicInfoName,
      @NonNull View skeletonComicInfoView) {
    this.rootView = rootView;
    this.skeletonBookInfoTag1 = skeletonBookInfoTag1;
    this.skeletonBookInfoTag2 = skeletonBookInfoTag2;
    this.skeletonBookInfoTag3 = skeletonBookInfoTag3;
    this.skeletonComicInfoAdd = skeletonComicInfoAdd;
    this.skeletonComicInfoAuthor = skeletonComicInfoAuthor;
    this.skeletonComicInfoCover = skeletonComicInfoCover;
    this.skeletonComicInfoHot = skeletonComicInfoHot;
    this.skeletonComicInfoName = skeletonComicInfoName;
    this.skeletonComicInfoView = skeletonComicInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonActivityComicinfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonActivityComicinfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params matched to the
    // parent without attaching it. Attaching happens only through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_activity_comicinfo_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonActivityComicinfoTopBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in the order written and stop at the first null, so when several views are
    // missing only the earliest is reported. For example, if tag2 and cover are both absent, id is
    // left as R.id.skeleton_book_info_tag2.
    missingId: {
      id = R.id.skeleton_book_info_tag1;
      View skeletonBookInfoTag1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookInfoTag1 == null) {
        break missingId;
      }

      id = R.id.skeleton_book_info_tag2;
      View skeletonBookInfoTag2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookInfoTag2 == null) {
        break missingId;
      }

      id = R.id.skeleton_book_info_tag3;
      View skeletonBookInfoTag3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookInfoTag3 == null) {
        break missingId;
      }

      id = R.id.skeleton_comic_info_add;
      View skeletonComicInfoAdd = ViewBindings.findChildViewById(rootView, id);
      if (skeletonComicInfoAdd == null) {
        break missingId;
      }

      id = R.id.skeleton_comic_info_author;
      View skeletonComicInfoAuthor = ViewBindings.findChildViewById(rootView, id);
      if (skeletonComicInfoAuthor == null) {
        break missingId;
      }

      id = R.id.skeleton_comic_info_cover;
      View skeletonComicInfoCover = ViewBindings.findChildViewById(rootView, id);
      if (skeletonComicInfoCover == null) {
        break missingId;
      }

      id = R.id.skeleton_comic_info_hot;
      View skeletonComicInfoHot = ViewBindings.findChildViewById(rootView, id);
      if (skeletonComicInfoHot == null) {
        break missingId;
      }

      id = R.id.skeleton_comic_info_name;
      View skeletonComicInfoName = ViewBindings.findChildViewById(rootView, id);
      if (skeletonComicInfoName == null) {
        break missingId;
      }

      id = R.id.skeleton_comic_info_view;
      View skeletonComicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonComicInfoView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with any other root type throws
      // ClassCastException here even when all nine children were found.
      return new SkeletonActivityComicinfoTopBinding((ConstraintLayout) rootView,
          skeletonBookInfoTag1, skeletonBookInfoTag2, skeletonBookInfoTag3, skeletonComicInfoAdd,
          skeletonComicInfoAuthor, skeletonComicInfoCover, skeletonComicInfoHot,
          skeletonComicInfoName, skeletonComicInfoView);
    }
    // getResourceName expands the id into its package:type/entry name, so the message ends with
    // the entry name of the missing view, such as skeleton_book_info_tag2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
