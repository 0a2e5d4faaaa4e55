/*
 * Binds the dialog_new_activity layout, whose ConstraintLayout root holds a RoundImageView and an
 * ImageView. inflate builds the tree and delegates to bind. bind uses the root itself as the
 * background constraint layout and finds the two image views by id. The binding is returned only
 * when both are found; otherwise bind throws NullPointerException naming the missing id.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;

public final class DialogNewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills it with the cast root rather than with
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout dialogConstraintBackgroundNewActivity;

  @NonNull
  public final RoundImageView dialogIvBackgroundNewActivity;

  @NonNull
  public final ImageView dialogIvCloseNewActivity;

  private DialogNewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogConstraintBackgroundNewActivity,
      @NonNull RoundImageView dialogIvBackgroundNewActivity,
      @NonNull ImageView dialogIvCloseNewActivity) {
    this.rootView = rootView;
    this.dialogConstraintBackgroundNewActivity = dialogConstraintBackgroundNewActivity;
    this.dialogIvBackgroundNewActivity = dialogIvBackgroundNewActivity;
    this.dialogIvCloseNewActivity = dialogIvCloseNewActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params without
    // attaching it. Attaching is done only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any id lookup runs.
      ConstraintLayout dialogConstraintBackgroundNewActivity = (ConstraintLayout) rootView;

      id = R.id.dialog_iv_background_new_activity;
      RoundImageView dialogIvBackgroundNewActivity = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvBackgroundNewActivity == null) {
        break missingId;
      }

      id = R.id.dialog_iv_close_new_activity;
      ImageView dialogIvCloseNewActivity = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvCloseNewActivity == null) {
        break missingId;
      }

      return new DialogNewActivityBinding((ConstraintLayout) rootView,
          dialogConstraintBackgroundNewActivity, dialogIvBackgroundNewActivity,
          dialogIvCloseNewActivity);
    }
    // Example: with the background image found but dialog_iv_close_new_activity missing, id holds
    // that close-view id, and its resource name becomes the tail of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
