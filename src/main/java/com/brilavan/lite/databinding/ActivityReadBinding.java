/*
 * Binds the activity_read layout, whose root is a DrawerWithViewPagerLayout, to three typed
 * fields. inflate builds the view tree and calls bind. bind takes the root by cast, looks up the
 * two children by id, and throws with the resource name of the first one missing.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.drawer.DrawerWithViewPagerLayout;

public final class ActivityReadBinding implements ViewBinding {
  @NonNull
  private final DrawerWithViewPagerLayout rootView;

  /**
   * Same object as the root that getRoot returns; bind assigns it by cast.
   */
  @NonNull
  public final DrawerWithViewPagerLayout activityReadDrawerLayout;

  @NonNull
  public final AppCompatImageView bookReadLoadImage;

  @NonNull
  public final FrameLayout frameLayoutAdCache;

  private ActivityReadBinding(@NonNull DrawerWithViewPagerLayout rootView,
      @NonNull DrawerWithViewPagerLayout activityReadDrawerLayout,
      @NonNull AppCompatImageView bookReadLoadImage, @NonNull FrameLayout frameLayoutAdCache) {
    this.rootView = rootView;
    this.activityReadDrawerLayout = activityReadDrawerLayout;
    this.bookReadLoadImage = bookReadLoadImage;
    this.frameLayoutAdCache = frameLayoutAdCache;
  }

  @Override
  @NonNull
  public DrawerWithViewPagerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so a given parent supplies only layout parameters. The root is added
   * afterwards when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before id is first assigned, but the first break follows that assignment,
      // so id is always set on the error path. A root of another class fails here with
      // ClassCastException.
      DrawerWithViewPagerLayout activityReadDrawerLayout = (DrawerWithViewPagerLayout) rootView;

      id = R.id.book_read_load_image;
      AppCompatImageView bookReadLoadImage = ViewBindings.findChildViewById(rootView, id);
      if (bookReadLoadImage == null) {
        break missingId;
      }

      id = R.id.frameLayout_ad_cache;
      FrameLayout frameLayoutAdCache = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAdCache == null) {
        break missingId;
      }

      return new ActivityReadBinding((DrawerWithViewPagerLayout) rootView,
          activityReadDrawerLayout, bookReadLoadImage, frameLayoutAdCache);
    }
    // Example: if frameLayout_ad_cache is missing, the message ends with
    // "com.brilavan.lite:id/frameLayout_ad_cache".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
