/*
 * Binds the activity_splash layout: inflate creates the view tree and passes its root to bind,
 * which resolves a TextView and an ImageView by id and reuses the root FrameLayout as
 * activitySplashLayout. The two lookups run in order inside a labeled block, and the first id that
 * finds nothing is named in a NullPointerException. Otherwise the private constructor stores the
 * views in public final fields.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityHomeViewpagerSexNext;

  @NonNull
  public final ImageView activitySplashIm;

  @NonNull
  public final FrameLayout activitySplashLayout;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activityHomeViewpagerSexNext, @NonNull ImageView activitySplashIm,
      @NonNull FrameLayout activitySplashLayout) {
    this.rootView = rootView;
    this.activityHomeViewpagerSexNext = activityHomeViewpagerSexNext;
    this.activitySplashIm = activitySplashIm;
    this.activitySplashLayout = activitySplashLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching happens through addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // bind looks up activity_home_viewpager_sex_next here, so a view with that id must be inside
      // the activity_splash tree, or binding fails with NullPointerException.
      id = R.id.activity_home_viewpager_sex_next;
      TextView activityHomeViewpagerSexNext = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeViewpagerSexNext == null) {
        break missingId;
      }

      id = R.id.activity_splash_im;
      ImageView activitySplashIm = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashIm == null) {
        break missingId;
      }

      FrameLayout activitySplashLayout = (FrameLayout) rootView;

      return new ActivitySplashBinding((FrameLayout) rootView, activityHomeViewpagerSexNext,
          activitySplashIm, activitySplashLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
