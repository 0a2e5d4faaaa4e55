/*
 * Binds the activity_comiclook layout: a FrameLayout root holding a DanmakuView and a
 * RewardProgressLayout. Either inflate overload creates the root and passes it to bind. bind finds
 * both children by ID, in that order, and throws naming the first one missing.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.reward.RewardProgressLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ActivityComiclookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, also returned by getRoot.
   */
  @NonNull
  public final FrameLayout activityComicLookLayout;

  @NonNull
  public final DanmakuView activityComiclookDanmakuView;

  @NonNull
  public final RewardProgressLayout comicLookProgressLayout;

  private ActivityComiclookBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityComicLookLayout,
      @NonNull DanmakuView activityComiclookDanmakuView,
      @NonNull RewardProgressLayout comicLookProgressLayout) {
    this.rootView = rootView;
    this.activityComicLookLayout = activityComicLookLayout;
    this.activityComiclookDanmakuView = activityComiclookDanmakuView;
    this.comicLookProgressLayout = comicLookProgressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComiclookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComiclookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_comiclook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComiclookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException first.
      FrameLayout activityComicLookLayout = (FrameLayout) rootView;

      id = R.id.activity_comiclook_danmakuView;
      DanmakuView activityComiclookDanmakuView = ViewBindings.findChildViewById(rootView, id);
      if (activityComiclookDanmakuView == null) {
        break missingId;
      }

      id = R.id.comic_look_progressLayout;
      // Reached only if the danmaku view was found; if this child is missing, id already holds
      // R.id.comic_look_progressLayout for the message.
      RewardProgressLayout comicLookProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (comicLookProgressLayout == null) {
        break missingId;
      }

      return new ActivityComiclookBinding((FrameLayout) rootView, activityComicLookLayout,
          activityComiclookDanmakuView, comicLookProgressLayout);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
