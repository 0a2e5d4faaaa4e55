/*
 * Binds the views of the activity_comic_info layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload produces the root view and hands it to bind.
 * bind resolves each child by ID in a fixed order and builds the object through the private
 * constructor. The root RelativeLayout is stored twice: as the private rootView returned by
 * getRoot and as the public activityComicInfoLayout. The include_line child is wrapped in a
 * View03Binding rather than exposed as a plain view, and a missing required child makes bind throw
 * instead of returning a partial binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.smart.SmartTabLayout;

public final class ActivityComicInfoBinding implements ViewBinding {
  /**
   * Same object as activityComicInfoLayout; kept private and exposed through getRoot as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityBookInfoContentCover;

  @NonNull
  public final ImageView activityBookInfoContentCoverBg;

  @NonNull
  public final FrameLayout activityBookInfoContentCoverBg2;

  @NonNull
  public final AppBarLayout activityComicInfoAppBarLayout;

  @NonNull
  public final CoordinatorLayout activityComicInfoCoordinatorlayout;

  /**
   * Not looked up by ID: bind assigns it the cast root itself, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout activityComicInfoLayout;

  @NonNull
  public final View activityComicInfoView;

  @NonNull
  public final SmartTabLayout comicInfoXTabLayout;

  @NonNull
  public final RelativeLayout comicInfoXTabLayoutLayout;

  @NonNull
  public final LinearLayout fragmentComicInfoCurrentLayout;

  @NonNull
  public final TextView fragmentComicinfoCurrentChaptername;

  @NonNull
  public final TextView fragmentComicinfoCurrentGoonread2;

  @NonNull
  public final ViewPager fragmentComicinfoViewpage;

  /**
   * Holds the binding built by View03Binding.bind from the view with ID include_line, not that
   * view itself.
   */
  @NonNull
  public final View03Binding includeLine;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up argument
   * against null.
   */
  private ActivityComicInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityBookInfoContentCover,
      @NonNull ImageView activityBookInfoContentCoverBg,
      @NonNull FrameLayout activityBookInfoContentCoverBg2,
      @NonNull AppBarLayout activityComicInfoAppBarLayout,
      @NonNull CoordinatorLayout activityComicInfoCoordinatorlayout,
      @NonNull RelativeLayout activityComicInfoLayout, @NonNull View activityComicInfoView,
      @NonNull SmartTabLayout comicInfoXTabLayout,
      @NonNull RelativeLayout comicInfoXTabLayoutLayout,
      @NonNull LinearLayout fragmentComicInfoCurrentLayout,
      @NonNull TextView fragmentComicinfoCurrentChaptername,
      @NonNull TextView fragmentComicinfoCurrentGoonread2,
      @NonNull ViewPager fragmentComicinfoViewpage, @NonNull View03Binding includeLine) {
    this.rootView = rootView;
    this.activityBookInfoContentCover = activityBookInfoContentCover;
    this.activityBookInfoContentCoverBg = activityBookInfoContentCoverBg;
    this.activityBookInfoContentCoverBg2 = activityBookInfoContentCoverBg2;
    this.activityComicInfoAppBarLayout = activityComicInfoAppBarLayout;
    this.activityComicInfoCoordinatorlayout = activityComicInfoCoordinatorlayout;
    this.activityComicInfoLayout = activityComicInfoLayout;
    this.activityComicInfoView = activityComicInfoView;
    this.comicInfoXTabLayout = comicInfoXTabLayout;
    this.comicInfoXTabLayoutLayout = comicInfoXTabLayoutLayout;
    this.fragmentComicInfoCurrentLayout = fragmentComicInfoCurrentLayout;
    this.fragmentComicinfoCurrentChaptername = fragmentComicinfoCurrentChaptername;
    this.fragmentComicinfoCurrentGoonread2 = fragmentComicinfoCurrentGoonread2;
    this.fragmentComicinfoViewpage = fragmentComicinfoViewpage;
    this.includeLine = includeLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, which is what bind needs; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_comic_info, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComicInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each lookup sets id first and breaks out of this block on null, so reaching the return means
    // all thirteen children were found; because lookups run in this order, only the first missing
    // ID is reported.
    missingId: {
      id = R.id.activity_book_info_content_cover;
      // findChildViewById has a generic return type, so a view of the wrong class under this ID
      // fails with ClassCastException at the assignment rather than taking the break.
      ImageView activityBookInfoContentCover = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoContentCover == null) {
        break missingId;
      }

      id = R.id.activity_book_info_content_cover_bg;
      ImageView activityBookInfoContentCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoContentCoverBg == null) {
        break missingId;
      }

      id = R.id.activity_book_info_content_cover_bg2;
      FrameLayout activityBookInfoContentCoverBg2 = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoContentCoverBg2 == null) {
        break missingId;
      }

      id = R.id.activity_comic_info_AppBarLayout;
      AppBarLayout activityComicInfoAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityComicInfoAppBarLayout == null) {
        break missingId;
      }

      id = R.id.activity_comic_info_coordinatorlayout;
      CoordinatorLayout activityComicInfoCoordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (activityComicInfoCoordinatorlayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException before the remaining IDs are checked.
      RelativeLayout activityComicInfoLayout = (RelativeLayout) rootView;

      id = R.id.activity_comic_info_view;
      View activityComicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (activityComicInfoView == null) {
        break missingId;
      }

      id = R.id.comic_info_XTabLayout;
      SmartTabLayout comicInfoXTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (comicInfoXTabLayout == null) {
        break missingId;
      }

      id = R.id.comic_info_XTabLayout_layout;
      RelativeLayout comicInfoXTabLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (comicInfoXTabLayoutLayout == null) {
        break missingId;
      }

      id = R.id.fragment_comic_info_current_layout;
      LinearLayout fragmentComicInfoCurrentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicInfoCurrentLayout == null) {
        break missingId;
      }

      id = R.id.fragment_comicinfo_current_chaptername;
      TextView fragmentComicinfoCurrentChaptername = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicinfoCurrentChaptername == null) {
        break missingId;
      }

      id = R.id.fragment_comicinfo_current_goonread2;
      TextView fragmentComicinfoCurrentGoonread2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicinfoCurrentGoonread2 == null) {
        break missingId;
      }

      id = R.id.fragment_comicinfo_viewpage;
      ViewPager fragmentComicinfoViewpage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicinfoViewpage == null) {
        break missingId;
      }

      id = R.id.include_line;
      View includeLine = ViewBindings.findChildViewById(rootView, id);
      if (includeLine == null) {
        break missingId;
      }
      // Only the resulting nested binding is passed on and stored; the raw include_line view is
      // not kept in a field.
      View03Binding binding_includeLine = View03Binding.bind(includeLine);

      // rootView is cast again for the rootView field, so both root fields end up referencing the
      // same object.
      return new ActivityComicInfoBinding((RelativeLayout) rootView, activityBookInfoContentCover,
          activityBookInfoContentCoverBg, activityBookInfoContentCoverBg2,
          activityComicInfoAppBarLayout, activityComicInfoCoordinatorlayout, activityComicInfoLayout,
          activityComicInfoView, comicInfoXTabLayout, comicInfoXTabLayoutLayout,
          fragmentComicInfoCurrentLayout, fragmentComicinfoCurrentChaptername,
          fragmentComicinfoCurrentGoonread2, fragmentComicinfoViewpage, binding_includeLine);
    }
    // Reached only through a break. Example: if fragment_comicinfo_viewpage is absent, the eleven
    // earlier lookups pass, id equals R.id.fragment_comicinfo_viewpage, and getResourceName yields
    // a name of the form package:id/fragment_comicinfo_viewpage for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The String local can share the label's name because Java keeps labels and variables in
    // separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
