/*
 * Binds the views of R.layout.dialog_publicchoose to five typed fields under a FrameLayout root.
 * Both inflate overloads build the tree and pass its root to bind, which finds each required child
 * by ID and either builds an instance through the private constructor or throws. As a result,
 * every instance holds a non-null reference in each field, and no field is reassigned.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class DialogPublicchooseBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it as a FrameLayout rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RelativeLayout dialogAddShelfFinish;

  @NonNull
  public final TextView publicDialogTips;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private DialogPublicchooseBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull RelativeLayout dialogAddShelfFinish,
      @NonNull TextView publicDialogTips, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogAddShelfFinish = dialogAddShelfFinish;
    this.publicDialogTips = publicDialogTips;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicchooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicchooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent; the parent, if any, only shapes
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_publicchoose, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicchooseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each null lookup jumps past the return to the throw, carrying the failing ID in id.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dialog_add_shelf_finish;
      RelativeLayout dialogAddShelfFinish = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddShelfFinish == null) {
        break missingId;
      }

      id = R.id.public_dialog_tips;
      TextView publicDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (publicDialogTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If rootView is not a FrameLayout this cast throws ClassCastException instead of the
      // missing-view error.
      return new DialogPublicchooseBinding((FrameLayout) rootView, cancel, confirm,
          dialogAddShelfFinish, publicDialogTips, title);
    }
    // Example: a layout that has cancel but lacks confirm stops at the second lookup, and the
    // message ends with the resource name of confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
