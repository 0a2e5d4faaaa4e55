/*
 * Binds the activity_comment layout: a RelativeLayout root containing an EditTextMaxLength and a
 * RelativeLayout, with IDs activity_comment_list_add_comment and
 * activity_comment_list_add_comment_layout. inflate creates the root, and bind resolves both
 * children in that order. bind builds the object only when both children exist and otherwise
 * throws with the missing ID.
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

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.EditTextMaxLength;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the cast root in bind, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout activityCommentLayout;

  @NonNull
  public final EditTextMaxLength activityCommentListAddComment;

  @NonNull
  public final RelativeLayout activityCommentListAddCommentLayout;

  private ActivityCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCommentLayout,
      @NonNull EditTextMaxLength activityCommentListAddComment,
      @NonNull RelativeLayout activityCommentListAddCommentLayout) {
    this.rootView = rootView;
    this.activityCommentLayout = activityCommentLayout;
    this.activityCommentListAddComment = activityCommentListAddComment;
    this.activityCommentListAddCommentLayout = activityCommentListAddCommentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the result is the layout's own root, as bind expects.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout activityCommentLayout = (RelativeLayout) rootView;

      // id is set before each lookup so that a break leaves the failing ID in it; the edit text is
      // checked before the layout around it.
      id = R.id.activity_comment_list_add_comment;
      EditTextMaxLength activityCommentListAddComment = ViewBindings.findChildViewById(rootView, id);
      if (activityCommentListAddComment == null) {
        break missingId;
      }

      id = R.id.activity_comment_list_add_comment_layout;
      RelativeLayout activityCommentListAddCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCommentListAddCommentLayout == null) {
        break missingId;
      }

      return new ActivityCommentBinding((RelativeLayout) rootView, activityCommentLayout,
          activityCommentListAddComment, activityCommentListAddCommentLayout);
    }
    // Reached only via break. Example: if the edit text exists but the view with ID
    // activity_comment_list_add_comment_layout does not, this resolves that ID's resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
