/*
 * Binds the nine child views of the item_my_feed_back layout, whose root is a FrameLayout, into
 * final fields. Both inflate overloads create the view tree and hand it to bind, which can also be
 * called on a view inflated elsewhere. bind checks the IDs one by one in a fixed order and either
 * returns a binding with every field set or throws at the first absent child. Unlike the comment
 * row, no field here reuses the root, so all nine references come from lookups.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.GridViewForScrollView;
import com.brilavan.lite.ui.view.RoundImageView;

public final class ItemMyFeedBackBinding implements ViewBinding {
  /**
   * The outer FrameLayout, reachable only through getRoot; itemMyFeedBackLayout is a separate
   * LinearLayout found inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityFeedBackContent;

  @NonNull
  public final RoundImageView activityFeedBackHead;

  @NonNull
  public final LinearLayout activityFeedBackLinearLayout;

  @NonNull
  public final TextView activityFeedBackTitle;

  @NonNull
  public final GridViewForScrollView activityMyFeedBackPhoto;

  @NonNull
  public final LinearLayout activityMyFeedBackReplyNum;

  @NonNull
  public final TextView activityMyFeedBackReplyNumT;

  @NonNull
  public final LinearLayout itemMyFeedBackLayout;

  @NonNull
  public final TextView myFeedBackTime;

  private ItemMyFeedBackBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activityFeedBackContent, @NonNull RoundImageView activityFeedBackHead,
      @NonNull LinearLayout activityFeedBackLinearLayout, @NonNull TextView activityFeedBackTitle,
      @NonNull GridViewForScrollView activityMyFeedBackPhoto,
      @NonNull LinearLayout activityMyFeedBackReplyNum,
      @NonNull TextView activityMyFeedBackReplyNumT, @NonNull LinearLayout itemMyFeedBackLayout,
      @NonNull TextView myFeedBackTime) {
    this.rootView = rootView;
    this.activityFeedBackContent = activityFeedBackContent;
    this.activityFeedBackHead = activityFeedBackHead;
    this.activityFeedBackLinearLayout = activityFeedBackLinearLayout;
    this.activityFeedBackTitle = activityFeedBackTitle;
    this.activityMyFeedBackPhoto = activityMyFeedBackPhoto;
    this.activityMyFeedBackReplyNum = activityMyFeedBackReplyNum;
    this.activityMyFeedBackReplyNumT = activityMyFeedBackReplyNumT;
    this.itemMyFeedBackLayout = itemMyFeedBackLayout;
    this.myFeedBackTime = myFeedBackTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes have nothing to build params
    // from until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout params while the view is still
    // detached. addView below does the attaching, and it throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.item_my_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the ID being looked up, so a break leaves the failing one in it. Say
      // activity_feed_back_head is missing: the content lookup has already succeeded, id now names
      // activity_feed_back_head, and that name ends the exception message.
      id = R.id.activity_feed_back_content;
      TextView activityFeedBackContent = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackContent == null) {
        break missingId;
      }

      id = R.id.activity_feed_back_head;
      RoundImageView activityFeedBackHead = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackHead == null) {
        break missingId;
      }

      id = R.id.activity_feed_back_LinearLayout;
      LinearLayout activityFeedBackLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackLinearLayout == null) {
        break missingId;
      }

      id = R.id.activity_feed_back_title;
      TextView activityFeedBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackTitle == null) {
        break missingId;
      }

      id = R.id.activity_my_feed_back_photo;
      // findChildViewById returns whatever type the declaration asks for, so a view under this ID
      // that is not a GridViewForScrollView fails with ClassCastException at this assignment
      // rather than reaching the missing-ID path.
      GridViewForScrollView activityMyFeedBackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (activityMyFeedBackPhoto == null) {
        break missingId;
      }

      id = R.id.activity_my_feed_back_reply_num;
      LinearLayout activityMyFeedBackReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (activityMyFeedBackReplyNum == null) {
        break missingId;
      }

      id = R.id.activity_my_feed_back_reply_num_t;
      TextView activityMyFeedBackReplyNumT = ViewBindings.findChildViewById(rootView, id);
      if (activityMyFeedBackReplyNumT == null) {
        break missingId;
      }

      id = R.id.item_my_feed_back_layout;
      // Found by searching below the FrameLayout root, like the other children, not taken from the
      // root itself.
      LinearLayout itemMyFeedBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMyFeedBackLayout == null) {
        break missingId;
      }

      id = R.id.my_feed_back_time;
      TextView myFeedBackTime = ViewBindings.findChildViewById(rootView, id);
      if (myFeedBackTime == null) {
        break missingId;
      }

      // Cast to FrameLayout only after all nine lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ItemMyFeedBackBinding((FrameLayout) rootView, activityFeedBackContent,
          activityFeedBackHead, activityFeedBackLinearLayout, activityFeedBackTitle,
          activityMyFeedBackPhoto, activityMyFeedBackReplyNum, activityMyFeedBackReplyNumT,
          itemMyFeedBackLayout, myFeedBackTime);
    }
    // Runs only after a break. It turns the stored numeric ID into its resource name and throws
    // NullPointerException, so callers never receive a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
