/*
 * Wraps the dialog_shelf_backup layout so callers get typed, non-null references to its nine named
 * views instead of looking each one up themselves. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds each view by ID in a fixed order and passes them all to
 * the private constructor. bind can also be called directly on a tree inflated elsewhere, and
 * every field is final, so the references never change once the object exists.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class DialogShelfBackupBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as FrameLayout rather than
   * the plain View the interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogShelfBackupCancel;

  @NonNull
  public final ImageView dialogShelfBackupCheckImage;

  @NonNull
  public final RelativeLayout dialogShelfBackupCheckLayout;

  @NonNull
  public final TextView dialogShelfBackupCheckTv;

  @NonNull
  public final TextView dialogShelfBackupComfit;

  @NonNull
  public final ImageView dialogShelfBackupImg;

  @NonNull
  public final TextView dialogShelfBackupInfo;

  @NonNull
  public final LinearLayout dialogShelfBackupLayout;

  @NonNull
  public final TextView dialogShelfBackupTitle;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found.
   */
  private DialogShelfBackupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogShelfBackupCancel, @NonNull ImageView dialogShelfBackupCheckImage,
      @NonNull RelativeLayout dialogShelfBackupCheckLayout,
      @NonNull TextView dialogShelfBackupCheckTv, @NonNull TextView dialogShelfBackupComfit,
      @NonNull ImageView dialogShelfBackupImg, @NonNull TextView dialogShelfBackupInfo,
      @NonNull LinearLayout dialogShelfBackupLayout, @NonNull TextView dialogShelfBackupTitle) {
    this.rootView = rootView;
    this.dialogShelfBackupCancel = dialogShelfBackupCancel;
    this.dialogShelfBackupCheckImage = dialogShelfBackupCheckImage;
    this.dialogShelfBackupCheckLayout = dialogShelfBackupCheckLayout;
    this.dialogShelfBackupCheckTv = dialogShelfBackupCheckTv;
    this.dialogShelfBackupComfit = dialogShelfBackupComfit;
    this.dialogShelfBackupImg = dialogShelfBackupImg;
    this.dialogShelfBackupInfo = dialogShelfBackupInfo;
    this.dialogShelfBackupLayout = dialogShelfBackupLayout;
    this.dialogShelfBackupTitle = dialogShelfBackupTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShelfBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShelfBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, so bind
    // receives the right view; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_shelf_backup, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShelfBackupBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a failed lookup it still names the view
    // that was missing.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw. Lookups run in the order listed, so only the first missing view is reported:
    // if both the cancel and title views were absent, the error names cancel.
    missingId: {
      id = R.id.dialog_shelf_backup_cancel;
      TextView dialogShelfBackupCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogShelfBackupCancel == null) {
        break missingId;
      }

      id = R.id.dialog_shelf_backup_check_image;
      ImageView dialogShelfBackupCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogShelfBackupCheckImage == null) {
        break missingId;
      }

      id = R.id.dialog_shelf_backup_check_layout;
      RelativeLayout dialogShelfBackupCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogShelfBackupCheckLayout == null) {
        break missingId;
      }

      id = R.id.dialog_shelf_backup_check_tv;
      TextView dialogShelfBackupCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogShelfBackupCheckTv == null) {
        break missingId;
      }

      id = R.id.dialog_shelf_backup_comfit;
      TextView dialogShelfBackupComfit = ViewBindings.findChildViewById(rootView, id);
      if (dialogShelfBackupComfit == null) {
        break missingId;
      }

      id = R.id.dialog_shelf_backup_img;
      ImageView dialogShelfBackupImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogShelfBackupImg == null) {
        break missingId;
      }

      id = R.id.dialog_shelf_backup_info;
      TextView dialogShelfBackupInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogShelfBackupInfo == null) {
        break missingId;
      }

      id = R.id.dialog_shelf_backup_layout;
      LinearLayout dialogShelfBackupLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogShelfBackupLayout == null) {
        break missingId;
      }

      id = R.id.dialog_shelf_backup_title;
      TextView dialogShelfBackupTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogShelfBackupTitle == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException here rather than a missing-ID error.
      return new DialogShelfBackupBinding((FrameLayout) rootView, dialogShelfBackupCancel,
          dialogShelfBackupCheckImage, dialogShelfBackupCheckLayout, dialogShelfBackupCheckTv,
          dialogShelfBackupComfit, dialogShelfBackupImg, dialogShelfBackupInfo,
          dialogShelfBackupLayout, dialogShelfBackupTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
