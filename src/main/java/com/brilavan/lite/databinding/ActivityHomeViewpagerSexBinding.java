/*
 * Binds a layout with a title TextView and two ImageViews under a LinearLayout root. It is used
 * both standalone, through inflate building R.layout.activity_home_viewpager_sex, and as the
 * nested binding that ActivityFirststartBinding.bind creates for its included view. bind checks
 * the three ids in order, then casts the root and builds the instance, or throws a
 * NullPointerException naming the first missing id.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ActivityHomeViewpagerSexBinding implements ViewBinding {
  /**
   * The only reference to the root. When this binding comes from the first-start layout, it is the
   * include's own view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityFirstSexTitle;

  @NonNull
  public final ImageView activityHomeViewpagerSexBoy;

  @NonNull
  public final ImageView activityHomeViewpagerSexGril;

  private ActivityHomeViewpagerSexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityFirstSexTitle, @NonNull ImageView activityHomeViewpagerSexBoy,
      @NonNull ImageView activityHomeViewpagerSexGril) {
    this.rootView = rootView;
    this.activityFirstSexTitle = activityFirstSexTitle;
    this.activityHomeViewpagerSexBoy = activityHomeViewpagerSexBoy;
    this.activityHomeViewpagerSexGril = activityHomeViewpagerSexGril;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeViewpagerSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeViewpagerSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this layout's root is returned. addView runs only when
    // asked, and then it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_viewpager_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeViewpagerSexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so this id is the one reported whenever the title is absent, whatever else
      // is missing.
      id = R.id.activity_first_sex_title;
      TextView activityFirstSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityFirstSexTitle == null) {
        break missingId;
      }

      id = R.id.activity_home_viewpager_sex_boy;
      ImageView activityHomeViewpagerSexBoy = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeViewpagerSexBoy == null) {
        break missingId;
      }

      id = R.id.activity_home_viewpager_sex_gril;
      ImageView activityHomeViewpagerSexGril = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeViewpagerSexGril == null) {
        break missingId;
      }

      // The cast comes only after all three lookups. A root that is not a LinearLayout throws
      // ClassCastException here, including when it is reached through the first-start include.
      return new ActivityHomeViewpagerSexBinding((LinearLayout) rootView, activityFirstSexTitle,
          activityHomeViewpagerSexBoy, activityHomeViewpagerSexGril);
    }
    // For example, "com.brilavan.lite:id/activity_first_sex_title". The same exception reaches
    // callers of ActivityFirststartBinding.bind when this layout is included there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
