/*
 * Turns the about screen's layout, a RelativeLayout root with three text views, a top LinearLayout
 * and a RecyclerView, into typed fields. Both inflate overloads build the view tree and pass its
 * root to bind. bind searches for every required child by id, then either throws naming the first
 * one absent or hands them all to the private constructor.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityAboutAppName;

  @NonNull
  public final TextView activityAboutAppversion;

  @NonNull
  public final TextView activityAboutCompany;

  /**
   * Same object as rootView, because bind takes it from the root by cast rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout activityAboutLayout;

  @NonNull
  public final RecyclerView activityAboutRecyclerView;

  @NonNull
  public final LinearLayout activityAboutTopLayout;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityAboutAppName, @NonNull TextView activityAboutAppversion,
      @NonNull TextView activityAboutCompany, @NonNull RelativeLayout activityAboutLayout,
      @NonNull RecyclerView activityAboutRecyclerView,
      @NonNull LinearLayout activityAboutTopLayout) {
    this.rootView = rootView;
    this.activityAboutAppName = activityAboutAppName;
    this.activityAboutAppversion = activityAboutAppversion;
    this.activityAboutCompany = activityAboutCompany;
    this.activityAboutLayout = activityAboutLayout;
    this.activityAboutRecyclerView = activityAboutRecyclerView;
    this.activityAboutTopLayout = activityAboutTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built against it. Attaching is
    // done by the addView below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view in this
    // order. For example, with the name and version views present but activity_about_company
    // absent, the error names that id, and the recycler view and top layout are never searched.
    missingId: {
      id = R.id.activity_about_app_name;
      TextView activityAboutAppName = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutAppName == null) {
        break missingId;
      }

      id = R.id.activity_about_appversion;
      TextView activityAboutAppversion = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutAppversion == null) {
        break missingId;
      }

      id = R.id.activity_about_company;
      TextView activityAboutCompany = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutCompany == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout activityAboutLayout = (RelativeLayout) rootView;

      id = R.id.activity_about_recyclerView;
      RecyclerView activityAboutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_about_top_layout;
      LinearLayout activityAboutTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutTopLayout == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((RelativeLayout) rootView, activityAboutAppName,
          activityAboutAppversion, activityAboutCompany, activityAboutLayout,
          activityAboutRecyclerView, activityAboutTopLayout);
    }
    // Reached only through a break, so id is always set; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
