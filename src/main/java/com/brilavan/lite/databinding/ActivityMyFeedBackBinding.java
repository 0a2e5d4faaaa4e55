/*
 * Binds the activity_my_feed_back layout, whose RelativeLayout root holds an EditTextMaxLength,
 * the RelativeLayout around it and a LinearLayout, each exposed as a field. inflate creates the
 * tree, and bind looks up the three children by id, returning a binding only if all are found. No
 * field here is the root itself, so the root can be reached only through getRoot.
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

public final class ActivityMyFeedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextMaxLength activityCommentListAddComment;

  @NonNull
  public final RelativeLayout activityCommentListAddCommentLayout;

  @NonNull
  public final LinearLayout activityMyFeedBackLayout;

  private ActivityMyFeedBackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextMaxLength activityCommentListAddComment,
      @NonNull RelativeLayout activityCommentListAddCommentLayout,
      @NonNull LinearLayout activityMyFeedBackLayout) {
    this.rootView = rootView;
    this.activityCommentListAddComment = activityCommentListAddComment;
    this.activityCommentListAddCommentLayout = activityCommentListAddCommentLayout;
    this.activityMyFeedBackLayout = activityMyFeedBackLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching, which needs a non-null parent when
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_my_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in field order and stop at the first null. A layout lacking both the
    // edit field and its surrounding layout reports only activity_comment_list_add_comment.
    missingId: {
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

      id = R.id.activity_my_feed_back_layout;
      LinearLayout activityMyFeedBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMyFeedBackLayout == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type surfaces as a ClassCastException
      // only when all three children exist.
      return new ActivityMyFeedBackBinding((RelativeLayout) rootView,
          activityCommentListAddComment, activityCommentListAddCommentLayout,
          activityMyFeedBackLayout);
    }
    // id holds the failed lookup's id, which getResourceName turns into its package:id/name form
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
