/*
 * Binds a layout whose root is a LinearLayoutCompat to typed references for that root and seven
 * views below it, among them a ViewPager and a SmartTabLayout. The inflate overloads pass the
 * inflated root to bind, which resolves each child in a fixed order and then builds the binding
 * through the private constructor. Unlike the bottom-view binding, this one casts the root after
 * the child lookups rather than before them.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;

public final class ReadpageDrawerBinding implements ViewBinding {
  /**
   * Same object as activityReadLeftDrawerLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView activityReadLeftDrawerCatalogMarkAuthor;

  @NonNull
  public final RoundImageView activityReadLeftDrawerCatalogMarkCover;

  @NonNull
  public final AppCompatImageView activityReadLeftDrawerCatalogMarkImg;

  @NonNull
  public final TextView activityReadLeftDrawerCatalogMarkName;

  @NonNull
  public final SmartTabLayout activityReadLeftDrawerCatalogMarkSmartTabLayout;

  @NonNull
  public final TextView activityReadLeftDrawerCatalogMarkStatus;

  @NonNull
  public final ViewPager activityReadLeftDrawerCatalogMarkViewPager;

  /**
   * Filled by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat activityReadLeftDrawerLayout;

  /**
   * Called only from bind, after every view argument has been found non-null.
   */
  private ReadpageDrawerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView activityReadLeftDrawerCatalogMarkAuthor,
      @NonNull RoundImageView activityReadLeftDrawerCatalogMarkCover,
      @NonNull AppCompatImageView activityReadLeftDrawerCatalogMarkImg,
      @NonNull TextView activityReadLeftDrawerCatalogMarkName,
      @NonNull SmartTabLayout activityReadLeftDrawerCatalogMarkSmartTabLayout,
      @NonNull TextView activityReadLeftDrawerCatalogMarkStatus,
      @NonNull ViewPager activityReadLeftDrawerCatalogMarkViewPager,
      @NonNull LinearLayoutCompat activityReadLeftDrawerLayout) {
    this.rootView = rootView;
    this.activityReadLeftDrawerCatalogMarkAuthor = activityReadLeftDrawerCatalogMarkAuthor;
    this.activityReadLeftDrawerCatalogMarkCover = activityReadLeftDrawerCatalogMarkCover;
    this.activityReadLeftDrawerCatalogMarkImg = activityReadLeftDrawerCatalogMarkImg;
    this.activityReadLeftDrawerCatalogMarkName = activityReadLeftDrawerCatalogMarkName;
    this.activityReadLeftDrawerCatalogMarkSmartTabLayout = activityReadLeftDrawerCatalogMarkSmartTabLayout;
    this.activityReadLeftDrawerCatalogMarkStatus = activityReadLeftDrawerCatalogMarkStatus;
    this.activityReadLeftDrawerCatalogMarkViewPager = activityReadLeftDrawerCatalogMarkViewPager;
    this.activityReadLeftDrawerLayout = activityReadLeftDrawerLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadpageDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for the root's layout parameters. With attachToParent true, parent must be
   * non-null because addView is called on it, and bind still receives the inflated root rather
   * than the parent.
   */
  @NonNull
  public static ReadpageDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.readpage_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadpageDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, with both the author
      // view and the view pager missing, only the author id is reported.
      id = R.id.activity_read_left_drawer_catalog_mark_author;
      TextView activityReadLeftDrawerCatalogMarkAuthor = ViewBindings.findChildViewById(rootView, id);
      if (activityReadLeftDrawerCatalogMarkAuthor == null) {
        break missingId;
      }

      id = R.id.activity_read_left_drawer_catalog_mark_cover;
      RoundImageView activityReadLeftDrawerCatalogMarkCover = ViewBindings.findChildViewById(rootView, id);
      if (activityReadLeftDrawerCatalogMarkCover == null) {
        break missingId;
      }

      id = R.id.activity_read_left_drawer_catalog_mark_img;
      AppCompatImageView activityReadLeftDrawerCatalogMarkImg = ViewBindings.findChildViewById(rootView, id);
      if (activityReadLeftDrawerCatalogMarkImg == null) {
        break missingId;
      }

      id = R.id.activity_read_left_drawer_catalog_mark_name;
      TextView activityReadLeftDrawerCatalogMarkName = ViewBindings.findChildViewById(rootView, id);
      if (activityReadLeftDrawerCatalogMarkName == null) {
        break missingId;
      }

      id = R.id.activity_read_left_drawer_catalog_mark_smartTabLayout;
      SmartTabLayout activityReadLeftDrawerCatalogMarkSmartTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityReadLeftDrawerCatalogMarkSmartTabLayout == null) {
        break missingId;
      }

      id = R.id.activity_read_left_drawer_catalog_mark_status;
      TextView activityReadLeftDrawerCatalogMarkStatus = ViewBindings.findChildViewById(rootView, id);
      if (activityReadLeftDrawerCatalogMarkStatus == null) {
        break missingId;
      }

      id = R.id.activity_read_left_drawer_catalog_mark_viewPager;
      ViewPager activityReadLeftDrawerCatalogMarkViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityReadLeftDrawerCatalogMarkViewPager == null) {
        break missingId;
      }

      // Placed after the lookups, so children are checked first. A root that is not a ViewGroup
      // finds no children and reports the first id as missing. A ViewGroup of another type that
      // holds every child fails here with ClassCastException.
      LinearLayoutCompat activityReadLeftDrawerLayout = (LinearLayoutCompat) rootView;

      return new ReadpageDrawerBinding((LinearLayoutCompat) rootView,
          activityReadLeftDrawerCatalogMarkAuthor, activityReadLeftDrawerCatalogMarkCover,
          activityReadLeftDrawerCatalogMarkImg, activityReadLeftDrawerCatalogMarkName,
          activityReadLeftDrawerCatalogMarkSmartTabLayout, activityReadLeftDrawerCatalogMarkStatus,
          activityReadLeftDrawerCatalogMarkViewPager, activityReadLeftDrawerLayout);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
