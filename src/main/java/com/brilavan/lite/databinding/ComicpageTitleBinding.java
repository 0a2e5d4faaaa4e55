/*
 * Wraps the view tree of the comic page header layout and gives typed access to its back area,
 * back icon, title text and a second text view. Callers get an instance in one of two ways:
 * inflate builds the tree from R.layout.comicpage_title and hands it to bind, or bind is called on
 * a tree that already exists. bind looks up each child by id in a fixed order and throws on the
 * first one that is absent, so every public field is non-null once an instance exists.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ComicpageTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child with this
   * id.
   */
  @NonNull
  public final RelativeLayout activityComiclookHead;

  @NonNull
  public final LinearLayout activityComiclookHeadBack;

  @NonNull
  public final ImageView activityComiclookHeadBackImg;

  @NonNull
  public final TextView activityComiclookHeadTitle;

  @NonNull
  public final TextView activityComiclookQuanji;

  private ComicpageTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityComiclookHead,
      @NonNull LinearLayout activityComiclookHeadBack,
      @NonNull ImageView activityComiclookHeadBackImg, @NonNull TextView activityComiclookHeadTitle,
      @NonNull TextView activityComiclookQuanji) {
    this.rootView = rootView;
    this.activityComiclookHead = activityComiclookHead;
    this.activityComiclookHeadBack = activityComiclookHeadBack;
    this.activityComiclookHeadBackImg = activityComiclookHeadBackImg;
    this.activityComiclookHeadTitle = activityComiclookHeadTitle;
    this.activityComiclookQuanji = activityComiclookQuanji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComicpageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComicpageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the inflater builds layout params from parent but does not add the
    // view; adding happens below only when asked. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.comicpage_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComicpageTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-id error.
      RelativeLayout activity_comiclook_head = (RelativeLayout) rootView;

      id = R.id.activity_comiclook_head_back;
      LinearLayout activityComiclookHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (activityComiclookHeadBack == null) {
        break missingId;
      }

      id = R.id.activity_comiclook_head_back_img;
      ImageView activityComiclookHeadBackImg = ViewBindings.findChildViewById(rootView, id);
      if (activityComiclookHeadBackImg == null) {
        break missingId;
      }

      id = R.id.activity_comiclook_head_title;
      TextView activityComiclookHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityComiclookHeadTitle == null) {
        break missingId;
      }

      id = R.id.activity_comiclook_quanji;
      TextView activityComiclookQuanji = ViewBindings.findChildViewById(rootView, id);
      if (activityComiclookQuanji == null) {
        break missingId;
      }

      return new ComicpageTitleBinding((RelativeLayout) rootView, activity_comiclook_head,
          activityComiclookHeadBack, activityComiclookHeadBackImg, activityComiclookHeadTitle,
          activityComiclookQuanji);
    }
    // id still holds the last id tried, so a missing title view is reported by the full resource
    // name of activity_comiclook_head_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
