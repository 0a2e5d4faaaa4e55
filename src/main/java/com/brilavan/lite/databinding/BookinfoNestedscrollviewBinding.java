/*
 * Inflates the bookinfo_nestedscrollview layout, or wraps a tree inflated elsewhere, and keeps its
 * NestedScrollView root, a LinearLayout child and two ViewPager children in final fields. Both
 * inflate overloads end in bind, which returns a full binding or throws on the first view it
 * cannot find.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.viewpager.ViewPager;

public final class BookinfoNestedscrollviewBinding implements ViewBinding {
  /**
   * Same object as activityBookInfoScrollview; both come from the root passed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewPager activityBookInfoBottomViewpager;

  @NonNull
  public final NestedScrollView activityBookInfoScrollview;

  @NonNull
  public final LinearLayout activityBookInfoScrollviewChildLayout;

  @NonNull
  public final ViewPager activityBookInfoTopViewpager;

  private BookinfoNestedscrollviewBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewPager activityBookInfoBottomViewpager,
      @NonNull NestedScrollView activityBookInfoScrollview,
      @NonNull LinearLayout activityBookInfoScrollviewChildLayout,
      @NonNull ViewPager activityBookInfoTopViewpager) {
    this.rootView = rootView;
    this.activityBookInfoBottomViewpager = activityBookInfoBottomViewpager;
    this.activityBookInfoScrollview = activityBookInfoScrollview;
    this.activityBookInfoScrollviewChildLayout = activityBookInfoScrollviewChildLayout;
    this.activityBookInfoTopViewpager = activityBookInfoTopViewpager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookinfoNestedscrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds to parent only when asked. A null parent with
   * attachToParent true therefore throws NullPointerException at addView.
   */
  @NonNull
  public static BookinfoNestedscrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookinfo_nestedscrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookinfoNestedscrollviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; the first missing one is reported.
    int id;
    // The bottom pager is looked up first, so if both pagers are absent the message names the
    // bottom one. Each id assignment comes before its break, which keeps id set for the message
    // after the block.
    missingId: {
      id = R.id.activity_book_info_bottom_viewpager;
      ViewPager activityBookInfoBottomViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoBottomViewpager == null) {
        break missingId;
      }

      // The root is this view, so no lookup is done; a root of another type throws
      // ClassCastException here.
      NestedScrollView activityBookInfoScrollview = (NestedScrollView) rootView;

      id = R.id.activity_book_info_scrollview_child_layout;
      LinearLayout activityBookInfoScrollviewChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoScrollviewChildLayout == null) {
        break missingId;
      }

      id = R.id.activity_book_info_top_viewpager;
      ViewPager activityBookInfoTopViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoTopViewpager == null) {
        break missingId;
      }

      return new BookinfoNestedscrollviewBinding((NestedScrollView) rootView,
          activityBookInfoBottomViewpager, activityBookInfoScrollview,
          activityBookInfoScrollviewChildLayout, activityBookInfoTopViewpager);
    }
    // Only reached by a break, with id holding the failed lookup's resource ID, resolved here to
    // its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
