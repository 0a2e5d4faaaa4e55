/*
 * Wraps a layout whose RelativeLayout root holds one ViewPager; inflate builds the tree, and bind
 * looks up the pager and throws if it is absent.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brilavan.lite.R;

public final class ActivityBaseoptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager activityBaseoptionViewpage;

  private ActivityBaseoptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager activityBaseoptionViewpage) {
    this.rootView = rootView;
    this.activityBaseoptionViewpage = activityBaseoptionViewpage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_baseoption, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseoptionBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block; the failure is thrown right here
    // with the id's resource name.
    int id = R.id.activity_baseoption_viewpage;
    ViewPager activityBaseoptionViewpage = ViewBindings.findChildViewById(rootView, id);
    if (activityBaseoptionViewpage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast, not looked up, and a root that is not a RelativeLayout throws
    // ClassCastException. The pager must sit below the root, since findChildViewById searches the
    // root's children rather than the root itself.
    return new ActivityBaseoptionBinding((RelativeLayout) rootView, activityBaseoptionViewpage);
  }
}
