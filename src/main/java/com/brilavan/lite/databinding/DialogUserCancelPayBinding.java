/*
 * Binds the dialog_user_cancel_pay layout, rooted at a FrameLayout, and exposes six of its
 * descendants: an ImageView, a ListView and four TextViews. The inflate overloads create the view
 * tree and hand it to bind, and bind can also wrap a tree inflated elsewhere. Lookups run in a
 * fixed order, and the first missing ID aborts with an exception. An instance therefore exists
 * only when all six views were found.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class DialogUserCancelPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogUserCancelPayCancel;

  @NonNull
  public final TextView dialogUserCancelPayDes;

  @NonNull
  public final TextView dialogUserCancelPayMore;

  @NonNull
  public final ListView dialogUserCancelPayOptions;

  @NonNull
  public final TextView dialogUserCancelPaySubmit;

  @NonNull
  public final TextView dialogUserCancelPayTitle;

  /**
   * Private, so bind is the only caller and passes views it has already checked for null.
   */
  private DialogUserCancelPayBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogUserCancelPayCancel, @NonNull TextView dialogUserCancelPayDes,
      @NonNull TextView dialogUserCancelPayMore, @NonNull ListView dialogUserCancelPayOptions,
      @NonNull TextView dialogUserCancelPaySubmit, @NonNull TextView dialogUserCancelPayTitle) {
    this.rootView = rootView;
    this.dialogUserCancelPayCancel = dialogUserCancelPayCancel;
    this.dialogUserCancelPayDes = dialogUserCancelPayDes;
    this.dialogUserCancelPayMore = dialogUserCancelPayMore;
    this.dialogUserCancelPayOptions = dialogUserCancelPayOptions;
    this.dialogUserCancelPaySubmit = dialogUserCancelPaySubmit;
    this.dialogUserCancelPayTitle = dialogUserCancelPayTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCancelPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller must place the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCancelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the inflated FrameLayout itself. With true it
    // would return parent, and bind would wrap the wrong view.
    View root = inflater.inflate(R.layout.dialog_user_cancel_pay, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCancelPayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The lookup order decides which ID is reported. When several views are absent, only the first
    // one, checked from cancel down to title, appears in the message.
    missingId: {
      id = R.id.dialog_user_cancel_pay_cancel;
      ImageView dialogUserCancelPayCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserCancelPayCancel == null) {
        break missingId;
      }

      id = R.id.dialog_user_cancel_pay_des;
      TextView dialogUserCancelPayDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserCancelPayDes == null) {
        break missingId;
      }

      id = R.id.dialog_user_cancel_pay_more;
      TextView dialogUserCancelPayMore = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserCancelPayMore == null) {
        break missingId;
      }

      id = R.id.dialog_user_cancel_pay_options;
      ListView dialogUserCancelPayOptions = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserCancelPayOptions == null) {
        break missingId;
      }

      id = R.id.dialog_user_cancel_pay_submit;
      TextView dialogUserCancelPaySubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserCancelPaySubmit == null) {
        break missingId;
      }

      id = R.id.dialog_user_cancel_pay_title;
      TextView dialogUserCancelPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserCancelPayTitle == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException instead of reaching the missing-ID path.
      return new DialogUserCancelPayBinding((FrameLayout) rootView, dialogUserCancelPayCancel,
          dialogUserCancelPayDes, dialogUserCancelPayMore, dialogUserCancelPayOptions,
          dialogUserCancelPaySubmit, dialogUserCancelPayTitle);
    }
    // Turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
