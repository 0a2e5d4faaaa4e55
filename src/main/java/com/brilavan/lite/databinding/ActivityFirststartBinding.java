/*
 * Binds the first-start layout: a FrameLayout root with an OK TextView, a next RelativeLayout, and
 * an included layout held as an ActivityHomeViewpagerSexBinding. inflate builds the tree from
 * R.layout.activity_firststart and hands the root to bind. bind checks the three child ids in
 * order and binds the include through ActivityHomeViewpagerSexBinding.bind. It throws a
 * NullPointerException naming the first missing id. The root also serves as
 * activityFirstStartLayout.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ActivityFirststartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityFirstStartLayout;

  @NonNull
  public final TextView activityFirstViewpagerOk;

  /**
   * Nested binding for the included layout; its title TextView and its boy and gril ImageViews are
   * reached through this binding's own fields.
   */
  @NonNull
  public final ActivityHomeViewpagerSexBinding activityHomeSexLayout;

  @NonNull
  public final RelativeLayout activityHomeViewpagerNext;

  private ActivityFirststartBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityFirstStartLayout, @NonNull TextView activityFirstViewpagerOk,
      @NonNull ActivityHomeViewpagerSexBinding activityHomeSexLayout,
      @NonNull RelativeLayout activityHomeViewpagerNext) {
    this.rootView = rootView;
    this.activityFirstStartLayout = activityFirstStartLayout;
    this.activityFirstViewpagerOk = activityFirstViewpagerOk;
    this.activityHomeSexLayout = activityHomeSexLayout;
    this.activityHomeViewpagerNext = activityHomeViewpagerNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirststartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirststartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_firststart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirststartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast and reused as a field before any lookup, so a non-FrameLayout root fails
      // with ClassCastException first.
      FrameLayout activityFirstStartLayout = (FrameLayout) rootView;

      id = R.id.activity_first_viewpager_ok;
      TextView activityFirstViewpagerOk = ViewBindings.findChildViewById(rootView, id);
      if (activityFirstViewpagerOk == null) {
        break missingId;
      }

      id = R.id.activity_home_sex_layout;
      View activityHomeSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeSexLayout == null) {
        break missingId;
      }
      // The nested bind runs before activity_home_viewpager_next is checked. A missing child
      // inside the include, such as activity_first_sex_title, is reported by the nested
      // NullPointerException even if the next button is also absent. An include root that is not a
      // LinearLayout fails there with ClassCastException.
      ActivityHomeViewpagerSexBinding binding_activityHomeSexLayout = ActivityHomeViewpagerSexBinding.bind(activityHomeSexLayout);

      id = R.id.activity_home_viewpager_next;
      RelativeLayout activityHomeViewpagerNext = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeViewpagerNext == null) {
        break missingId;
      }

      return new ActivityFirststartBinding((FrameLayout) rootView, activityFirstStartLayout,
          activityFirstViewpagerOk, binding_activityHomeSexLayout, activityHomeViewpagerNext);
    }
    // id holds the id assigned just before the break, for example activity_home_sex_layout when
    // the include itself is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
