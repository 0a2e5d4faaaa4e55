/*
 * Binds the placeholder views of a shimmer skeleton layout to typed final fields, so callers reach
 * each one without repeated ID lookups. Both inflate overloads inflate
 * R.layout.skeleton_fragment_book_info_content and hand its root to bind. bind finds every
 * required child by ID in a fixed order and only then builds the instance through the private
 * constructor. The root is itself a ShimmerFrameLayout and is stored twice, as rootView for
 * getRoot and as shimmerBookinfo. If any child ID is absent, bind throws instead, so every
 * instance that exists holds all of its views.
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

public final class SkeletonFragmentBookInfoContentBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as shimmerBookinfo, because bind passes the one cast root
   * view for both arguments.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The root view itself rather than a child, so no lookup is needed for it and it can never be
   * the missing ID.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBookinfo;

  @NonNull
  public final View skeletonBookInfoCover;

  /**
   * Like every plain View field here, this is a descendant of the root found by its ID in bind. It
   * is typed as View, so any widget type declared in the layout for that ID satisfies it.
   */
  @NonNull
  public final View skeletonBookInfoView1;

  @NonNull
  public final View skeletonBookInfoView10;

  @NonNull
  public final View skeletonBookInfoView2;

  @NonNull
  public final View skeletonBookInfoView3;

  @NonNull
  public final View skeletonBookInfoView4;

  @NonNull
  public final View skeletonBookInfoView5;

  @NonNull
  public final View skeletonBookInfoView6;

  @NonNull
  public final View skeletonBookInfoView7;

  @NonNull
  public final View skeletonBookInfoView8;

  @NonNull
  public final View skeletonBookInfoView9;

  @NonNull
  public final View skeletonSearchContent1;

  @NonNull
  public final View skeletonSearchContent2;

  @NonNull
  public final View skeletonSearchContent3;

  @NonNull
  public final View skeletonSearchCover1;

  @NonNull
  public final View skeletonSearchCover2;

  @NonNull
  public final View skeletonSearchCover3;

  @NonNull
  public final View skeletonSearchTitle1;

  @NonNull
  public final View skeletonSearchTitle1Text;

  /**
   * Only bind calls this, after each argument has passed its null check. All but two parameters
   * share the type View, so swapping two arguments would compile and silently bind the wrong
   * placeholder. Their order must match the field assignments one for one.
   */
  private SkeletonFragmentBookInfoContentBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerBookinfo, @NonNull View skeletonBookInfoCover,
      @NonNull View skeletonBookInfoView1, @NonNull View skeletonBookInfoView10,
      @NonNull View skeletonBookInfoView2, @NonNull View skeletonBookInfoView3,
      @NonNull View skeletonBookInfoView4, @NonNull View skeletonBookInfoView5,
      @NonNull View skeletonBookInfoView6, @NonNull View skeletonBookInfoView7,
      @NonNull View skeletonBookInfoView8, @NonNull View skeletonBookInfoView9,
      @NonNull View skeletonSearchContent1, @NonNull View skeletonSearchContent2,
      @NonNull View skeletonSearchContent3, @NonNull View skeletonSearchCover1,
      @NonNull View skeletonSearchCover2, @NonNull View skeletonSearchCover3,
      @NonNull View skeletonSearchTitle1, @NonNull View skeletonSearchTitle1Text) {
    this.rootView = rootView;
    this.shimmerBookinfo = shimmerBookinfo;
    this.skeletonBookInfoCover = skeletonBookInfoCover;
    this.skeletonBookInfoView1 = skeletonBookInfoView1;
    this.skeletonBookInfoView10 = skeletonBookInfoView10;
    this.skeletonBookInfoView2 = skeletonBookInfoView2;
    this.skeletonBookInfoView3 = skeletonBookInfoView3;
    this.skeletonBookInfoView4 = skeletonBookInfoView4;
    this.skeletonBookInfoView5 = skeletonBookInfoView5;
    this.skeletonBookInfoView6 = skeletonBookInfoView6;
    this.skeletonBookInfoView7 = skeletonBookInfoView7;
    this.skeletonBookInfoView8 = skeletonBookInfoView8;
    this.skeletonBookInfoView9 = skeletonBookInfoView9;
    this.skeletonSearchContent1 = skeletonSearchContent1;
    this.skeletonSearchContent2 = skeletonSearchContent2;
    this.skeletonSearchContent3 = skeletonSearchContent3;
    this.skeletonSearchCover1 = skeletonSearchCover1;
    this.skeletonSearchCover2 = skeletonSearchCover2;
    this.skeletonSearchCover3 = skeletonSearchCover3;
    this.skeletonSearchTitle1 = skeletonSearchTitle1;
    this.skeletonSearchTitle1Text = skeletonSearchTitle1Text;
  }

  /**
   * The return type narrows ViewBinding's View to ShimmerFrameLayout, so callers get the shimmer
   * type without a cast.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the caller receives a detached root and must add it to a
   * hierarchy itself.
   */
  @NonNull
  public static SkeletonFragmentBookInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonFragmentBookInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then attaches by hand. With attach true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind would then
    // be cast against the wrong view.
    View root = inflater.inflate(R.layout.skeleton_fragment_book_info_content, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ShimmerFrameLayout at the top of this layout. Any other view type fails
   * the cast below with a ClassCastException before a single child lookup runs.
   */
  @NonNull
  public static SkeletonFragmentBookInfoContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is not found.
    int id;
    missingId: {
      ShimmerFrameLayout shimmerBookinfo = (ShimmerFrameLayout) rootView;

      // The order of the lookups decides which ID the error reports. If both the cover and view1
      // are absent, only the cover's ID is named, because the block is left at the first null.
      id = R.id.skeleton_book_info_cover;
      View skeletonBookInfoCover = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookInfoCover == null) {
        break missingId;
      }

      id = R.id.skeleton_book_info_view1;
      View skeletonBookInfoView1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookInfoView1 == null) {
        break missingId;
      }

      // view10 is checked between view1 and view2, matching the field order. Moving it would
      // change only which ID an error names, not the result on success.
      id = R.id.skeleton_book_info_view10;
      View skeletonBookInfoView10 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookInfoView10 == null) {
        break missingId;
      }

      id = R.id.skeleton_book_info_view2;
      View skeletonBookInfoView2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookInfoView2 == null) {
        break missingId;
      }

      id = R.id.skeleton_book_info_view3;
      View skeletonBookInfoView3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookInfoView3 == null) {
        break missingId;
      }

      id = R.id.skeleton_book_info_view4;
      View skeletonBookInfoView4 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookInfoView4 == null) {
        break missingId;
      }

      id = R.id.skeleton_book_info_view5;
      View skeletonBookInfoView5 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookInfoView5 == null) {
        break missingId;
      }

      id = R.id.skeleton_book_info_view6;
      View skeletonBookInfoView6 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookInfoView6 == null) {
        break missingId;
      }

      id = R.id.skeleton_book_info_view7;
      View skeletonBookInfoView7 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookInfoView7 == null) {
        break missingId;
      }

      id = R.id.skeleton_book_info_view8;
      View skeletonBookInfoView8 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookInfoView8 == null) {
        break missingId;
      }

      id = R.id.skeleton_book_info_view9;
      View skeletonBookInfoView9 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookInfoView9 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content1;
      View skeletonSearchContent1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent1 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content2;
      View skeletonSearchContent2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent2 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content3;
      View skeletonSearchContent3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent3 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_cover1;
      View skeletonSearchCover1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchCover1 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_cover2;
      View skeletonSearchCover2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchCover2 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_cover3;
      View skeletonSearchCover3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchCover3 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_title1;
      View skeletonSearchTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchTitle1 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_title1_text;
      View skeletonSearchTitle1Text = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchTitle1Text == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object; it cannot fail here, since the cast
      // at the top of the block already succeeded.
      return new SkeletonFragmentBookInfoContentBinding((ShimmerFrameLayout) rootView,
          shimmerBookinfo, skeletonBookInfoCover, skeletonBookInfoView1, skeletonBookInfoView10,
          skeletonBookInfoView2, skeletonBookInfoView3, skeletonBookInfoView4, skeletonBookInfoView5,
          skeletonBookInfoView6, skeletonBookInfoView7, skeletonBookInfoView8, skeletonBookInfoView9,
          skeletonSearchContent1, skeletonSearchContent2, skeletonSearchContent3,
          skeletonSearchCover1, skeletonSearchCover2, skeletonSearchCover3, skeletonSearchTitle1,
          skeletonSearchTitle1Text);
    }
    // id still holds the ID whose lookup just failed, because each break follows its own
    // assignment. If skeleton_search_cover2 is the first absent view, id is that value and
    // getResourceName gives its full name in the form package:id/skeleton_search_cover2.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also passes out of both inflate overloads unchanged. No
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
