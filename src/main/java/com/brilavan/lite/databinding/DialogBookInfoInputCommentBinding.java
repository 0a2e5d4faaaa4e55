/*
 * Holds the views of the book-info comment input dialog inside a LinearLayout root: a close
 * FrameLayout, an AppCompatEditText and a post text view. inflate builds
 * R.layout.dialog_book_info_input_comment and calls bind. bind checks each child by id and throws
 * NullPointerException naming the first one missing. dialogBookInfoInputCommentLayout is not found
 * by id; bind fills it with the root view, so it matches getRoot.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class DialogBookInfoInputCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dialogBookInfoInputCommentCloseLayout;

  @NonNull
  public final AppCompatEditText dialogBookInfoInputCommentEditText;

  /**
   * Refers to rootView itself, not to a nested layout.
   */
  @NonNull
  public final LinearLayout dialogBookInfoInputCommentLayout;

  @NonNull
  public final TextView dialogBookInfoInputCommentPost;

  private DialogBookInfoInputCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dialogBookInfoInputCommentCloseLayout,
      @NonNull AppCompatEditText dialogBookInfoInputCommentEditText,
      @NonNull LinearLayout dialogBookInfoInputCommentLayout,
      @NonNull TextView dialogBookInfoInputCommentPost) {
    this.rootView = rootView;
    this.dialogBookInfoInputCommentCloseLayout = dialogBookInfoInputCommentCloseLayout;
    this.dialogBookInfoInputCommentEditText = dialogBookInfoInputCommentEditText;
    this.dialogBookInfoInputCommentLayout = dialogBookInfoInputCommentLayout;
    this.dialogBookInfoInputCommentPost = dialogBookInfoInputCommentPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookInfoInputCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookInfoInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_book_info_input_comment, parent, false);
    // Attaching here instead of inside the inflater means bind always receives the inflated
    // layout's own root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookInfoInputCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_book_info_input_comment_close_layout;
      FrameLayout dialogBookInfoInputCommentCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookInfoInputCommentCloseLayout == null) {
        break missingId;
      }

      // Resolved before the root cast below, so a missing edit text is reported even when the root
      // has the wrong type.
      id = R.id.dialog_book_info_input_comment_editText;
      AppCompatEditText dialogBookInfoInputCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookInfoInputCommentEditText == null) {
        break missingId;
      }

      // The root is cast partway through the checks. A root that is not a LinearLayout throws
      // ClassCastException here, after the close layout and edit text are found but before the
      // post view is checked.
      LinearLayout dialogBookInfoInputCommentLayout = (LinearLayout) rootView;

      id = R.id.dialog_book_info_input_comment_post;
      TextView dialogBookInfoInputCommentPost = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookInfoInputCommentPost == null) {
        break missingId;
      }

      return new DialogBookInfoInputCommentBinding((LinearLayout) rootView,
          dialogBookInfoInputCommentCloseLayout, dialogBookInfoInputCommentEditText,
          dialogBookInfoInputCommentLayout, dialogBookInfoInputCommentPost);
    }
    // Example: if only the post view is absent, id still equals
    // R.id.dialog_book_info_input_comment_post when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
