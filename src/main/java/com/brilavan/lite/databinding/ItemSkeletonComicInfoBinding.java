/*
 * Binds the four required children of the item_skeleton_comic_info layout, all typed as plain
 * View, under a ConstraintLayout root. Either inflate overload inflates the layout and passes the
 * root to bind. bind resolves the ids in order and returns a binding only when every one is found;
 * otherwise it throws, naming the first missing id.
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

public final class ItemSkeletonComicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget placed under this id satisfies bind, and calls beyond View
   * need a cast.
   */
  @NonNull
  public final View skeletonComicInfoChapterCover3;

  @NonNull
  public final View skeletonComicInfoChapterName31;

  @NonNull
  public final View skeletonComicInfoChapterName32;

  @NonNull
  public final View skeletonComicInfoChapterNum3;

  /**
   * Private; bind calls it only after all four lookups succeed, so no field is ever null.
   */
  private ItemSkeletonComicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View skeletonComicInfoChapterCover3,
      @NonNull View skeletonComicInfoChapterName31,
      @NonNull View skeletonComicInfoChapterName32, @NonNull View skeletonComicInfoChapterNum3) {
    this.rootView = rootView;
    this.skeletonComicInfoChapterCover3 = skeletonComicInfoChapterCover3;
    this.skeletonComicInfoChapterName31 = skeletonComicInfoChapterName31;
    this.skeletonComicInfoChapterName32 = skeletonComicInfoChapterName32;
    this.skeletonComicInfoChapterNum3 = skeletonComicInfoChapterNum3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonComicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonComicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens at most once, below.
    View root = inflater.inflate(R.layout.item_skeleton_comic_info, parent, false);
    if (attachToParent) {
      // True with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonComicInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // Order matters only for error reporting: if chapter_name31 and chapter_num3 are both missing,
    // name31 is named because it is checked first.
    missingId: {
      id = R.id.skeleton_comic_info_chapter_cover3;
      View skeletonComicInfoChapterCover3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonComicInfoChapterCover3 == null) {
        break missingId;
      }

      id = R.id.skeleton_comic_info_chapter_name31;
      View skeletonComicInfoChapterName31 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonComicInfoChapterName31 == null) {
        break missingId;
      }

      id = R.id.skeleton_comic_info_chapter_name32;
      View skeletonComicInfoChapterName32 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonComicInfoChapterName32 == null) {
        break missingId;
      }

      id = R.id.skeleton_comic_info_chapter_num3;
      View skeletonComicInfoChapterNum3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonComicInfoChapterNum3 == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException after the lookups pass.
      return new ItemSkeletonComicInfoBinding((ConstraintLayout) rootView,
          skeletonComicInfoChapterCover3, skeletonComicInfoChapterName31,
          skeletonComicInfoChapterName32, skeletonComicInfoChapterNum3);
    }
    // id still holds the value from the lookup that failed, and is converted here to its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
