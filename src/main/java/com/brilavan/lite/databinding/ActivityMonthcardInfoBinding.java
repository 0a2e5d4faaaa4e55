/*
 * Binds the activity_monthcard_info layout, whose FrameLayout root holds a Banner, a
 * NestedScrollView, three LinearLayouts and two title TextViews, each exposed as a final field.
 * inflate builds the tree from the layout, and bind resolves every child by id. bind returns a
 * binding only after all seven lookups succeed; otherwise it throws, naming the first absent id.
 * getRoot and activityMonthcardLayout return the same root object.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.youth.banner.Banner;

public final class ActivityMonthcardInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner activityMonthcardBanner;

  @NonNull
  public final LinearLayout activityMonthcardInstructions;

  @NonNull
  public final FrameLayout activityMonthcardLayout;

  @NonNull
  public final LinearLayout activityMonthcardLinear;

  @NonNull
  public final LinearLayout activityMonthcardLinearLayout;

  @NonNull
  public final TextView activityMonthcardTvTitle1;

  @NonNull
  public final TextView activityMonthcardTvTitle2;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  private ActivityMonthcardInfoBinding(@NonNull FrameLayout rootView,
      @NonNull Banner activityMonthcardBanner,
      @NonNull LinearLayout activityMonthcardInstructions,
      @NonNull FrameLayout activityMonthcardLayout, @NonNull LinearLayout activityMonthcardLinear,
      @NonNull LinearLayout activityMonthcardLinearLayout,
      @NonNull TextView activityMonthcardTvTitle1, @NonNull TextView activityMonthcardTvTitle2,
      @NonNull NestedScrollView nestedScrollView2) {
    this.rootView = rootView;
    this.activityMonthcardBanner = activityMonthcardBanner;
    this.activityMonthcardInstructions = activityMonthcardInstructions;
    this.activityMonthcardLayout = activityMonthcardLayout;
    this.activityMonthcardLinear = activityMonthcardLinear;
    this.activityMonthcardLinearLayout = activityMonthcardLinearLayout;
    this.activityMonthcardTvTitle1 = activityMonthcardTvTitle1;
    this.activityMonthcardTvTitle2 = activityMonthcardTvTitle2;
    this.nestedScrollView2 = nestedScrollView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthcardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthcardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent set to true then adds the root below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_monthcard_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthcardInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: banner, instructions, linear, linear_layout, the two titles,
    // then nestedScrollView2. Each assigns id first, so a break leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.activity_monthcard_banner;
      Banner activityMonthcardBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityMonthcardBanner == null) {
        break missingId;
      }

      id = R.id.activity_monthcard_instructions;
      LinearLayout activityMonthcardInstructions = ViewBindings.findChildViewById(rootView, id);
      if (activityMonthcardInstructions == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, since findChildViewById checks only descendants.
      // A root that is not a FrameLayout throws ClassCastException here, but only once the banner
      // and instructions views were found.
      FrameLayout activityMonthcardLayout = (FrameLayout) rootView;

      id = R.id.activity_monthcard_linear;
      LinearLayout activityMonthcardLinear = ViewBindings.findChildViewById(rootView, id);
      if (activityMonthcardLinear == null) {
        break missingId;
      }

      id = R.id.activity_monthcard_linear_layout;
      LinearLayout activityMonthcardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMonthcardLinearLayout == null) {
        break missingId;
      }

      id = R.id.activity_monthcard_tv_title1;
      TextView activityMonthcardTvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (activityMonthcardTvTitle1 == null) {
        break missingId;
      }

      id = R.id.activity_monthcard_tv_title2;
      TextView activityMonthcardTvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (activityMonthcardTvTitle2 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both casts name the same object.
      return new ActivityMonthcardInfoBinding((FrameLayout) rootView, activityMonthcardBanner,
          activityMonthcardInstructions, activityMonthcardLayout, activityMonthcardLinear,
          activityMonthcardLinearLayout, activityMonthcardTvTitle1, activityMonthcardTvTitle2,
          nestedScrollView2);
    }
    // If every view up to the second title exists but nestedScrollView2 is absent, id was last set
    // to R.id.nestedScrollView2, and the message ends in id/nestedScrollView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
