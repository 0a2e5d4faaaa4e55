/*
 * Holds typed references to the views of the comment-info layout, so callers don't have to look
 * them up again. inflate builds the view tree from R.layout.activity_comment_info and hands its
 * root to bind. bind finds each required child by id and throws a NullPointerException naming the
 * first id it cannot find. Otherwise it fills the final fields once, through the private
 * constructor. The root must be a LinearLayout, and it is stored twice: as rootView and as
 * activityCommentInfoLayout.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.EditTextMaxLength;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;

public final class ActivityCommentInfoBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same object as the public activityCommentInfoLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextMaxLength activityCommentInfoAddComment;

  @NonNull
  public final RelativeLayout activityCommentInfoAddCommentLayout;

  @NonNull
  public final LinearLayout activityCommentInfoLayout;

  @NonNull
  public final SCRecyclerView activityCommentInfoRecyclerView;

  private ActivityCommentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextMaxLength activityCommentInfoAddComment,
      @NonNull RelativeLayout activityCommentInfoAddCommentLayout,
      @NonNull LinearLayout activityCommentInfoLayout,
      @NonNull SCRecyclerView activityCommentInfoRecyclerView) {
    this.rootView = rootView;
    this.activityCommentInfoAddComment = activityCommentInfoAddComment;
    this.activityCommentInfoAddCommentLayout = activityCommentInfoAddCommentLayout;
    this.activityCommentInfoLayout = activityCommentInfoLayout;
    this.activityCommentInfoRecyclerView = activityCommentInfoRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no LayoutParams from a container; the
    // caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies LayoutParams. When attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_comment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first required view not found, in the order checked here.
    missingId: {
      id = R.id.activity_comment_info_add_comment;
      EditTextMaxLength activityCommentInfoAddComment = ViewBindings.findChildViewById(rootView, id);
      if (activityCommentInfoAddComment == null) {
        break missingId;
      }

      id = R.id.activity_comment_info_add_comment_layout;
      RelativeLayout activityCommentInfoAddCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCommentInfoAddCommentLayout == null) {
        break missingId;
      }

      // The root itself fills this field without a lookup; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      LinearLayout activityCommentInfoLayout = (LinearLayout) rootView;

      id = R.id.activity_comment_info_recyclerView;
      SCRecyclerView activityCommentInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityCommentInfoRecyclerView == null) {
        break missingId;
      }

      return new ActivityCommentInfoBinding((LinearLayout) rootView, activityCommentInfoAddComment,
          activityCommentInfoAddCommentLayout, activityCommentInfoLayout,
          activityCommentInfoRecyclerView);
    }
    // Resource names read as "package:id/entry", e.g.
    // "com.brilavan.lite:id/activity_comment_info_recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
