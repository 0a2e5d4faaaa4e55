/*
 * Binds the six required children of the item_skeleton_activity_comment layout, each typed as a
 * plain View, under a ConstraintLayout root. The inflate overloads create the layout and call
 * bind. bind finds each child by id in a fixed order and either returns a fully populated binding
 * or throws, naming the first absent id. Because all fields are final and set only by the private
 * constructor, the references never change after binding.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ItemSkeletonActivityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field here is a plain View, so bind accepts any widget class under these ids, and
   * code needing subclass methods must cast.
   */
  @NonNull
  public final View skeletonBookCommentContent1;

  @NonNull
  public final View skeletonBookCommentContent2;

  @NonNull
  public final View skeletonBookCommentContent3;

  @NonNull
  public final View skeletonBookCommentHead;

  @NonNull
  public final View skeletonBookCommentName;

  @NonNull
  public final View skeletonBookCommentTime;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private ItemSkeletonActivityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View skeletonBookCommentContent1, @NonNull View skeletonBookCommentContent2,
      @NonNull View skeletonBookCommentContent3, @NonNull View skeletonBookCommentHead,
      @NonNull View skeletonBookCommentName, @NonNull View skeletonBookCommentTime) {
    this.rootView = rootView;
    this.skeletonBookCommentContent1 = skeletonBookCommentContent1;
    this.skeletonBookCommentContent2 = skeletonBookCommentContent2;
    this.skeletonBookCommentContent3 = skeletonBookCommentContent3;
    this.skeletonBookCommentHead = skeletonBookCommentHead;
    this.skeletonBookCommentName = skeletonBookCommentName;
    this.skeletonBookCommentTime = skeletonBookCommentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied until the view is added to
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attaching under this method's control, while a non-null parent
    // still yields matching layout params.
    View root = inflater.inflate(R.layout.item_skeleton_activity_comment, parent, false);
    if (attachToParent) {
      // With a null parent and a true flag, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonActivityCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // The six lookups run in field order, so when several views are missing the error names the
    // earliest. Example: if content2 and time are both gone, content2 is reported.
    missingId: {
      id = R.id.skeleton_book_comment_content1;
      View skeletonBookCommentContent1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookCommentContent1 == null) {
        break missingId;
      }

      id = R.id.skeleton_book_comment_content2;
      View skeletonBookCommentContent2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookCommentContent2 == null) {
        break missingId;
      }

      id = R.id.skeleton_book_comment_content3;
      View skeletonBookCommentContent3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookCommentContent3 == null) {
        break missingId;
      }

      id = R.id.skeleton_book_comment_head;
      View skeletonBookCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookCommentHead == null) {
        break missingId;
      }

      id = R.id.skeleton_book_comment_name;
      View skeletonBookCommentName = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookCommentName == null) {
        break missingId;
      }

      id = R.id.skeleton_book_comment_time;
      View skeletonBookCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBookCommentTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only when all six views exist; a root of another type
      // throws ClassCastException instead.
      return new ItemSkeletonActivityCommentBinding((ConstraintLayout) rootView,
          skeletonBookCommentContent1, skeletonBookCommentContent2, skeletonBookCommentContent3,
          skeletonBookCommentHead, skeletonBookCommentName, skeletonBookCommentTime);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message, and
    // it throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
