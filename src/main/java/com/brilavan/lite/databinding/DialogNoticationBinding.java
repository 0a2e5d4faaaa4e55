/*
 * Wraps a view tree inflated from R.layout.dialog_notication and gives callers typed, non-null
 * references to six of its views. Control runs from either inflate overload into bind and then
 * into the private constructor. bind looks up each child by ID and either returns a filled
 * instance or throws, so any instance that exists has every field set. Nothing is changed after
 * construction, and the root is exposed as a ConstraintLayout.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.DrawableTextView;

public final class DialogNoticationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogIvCloseNotication;

  @NonNull
  public final ImageView dialogIvTopNotication;

  @NonNull
  public final LinearLayout dialogLayoutNotication;

  @NonNull
  public final DrawableTextView dialogTvContentNotication;

  @NonNull
  public final TextView dialogTvOkNotication;

  @NonNull
  public final DrawableTextView dialogTvTitleNotication;

  /**
   * Private, so bind is the only caller and its null checks guard every argument passed here.
   */
  private DialogNoticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogIvCloseNotication, @NonNull ImageView dialogIvTopNotication,
      @NonNull LinearLayout dialogLayoutNotication,
      @NonNull DrawableTextView dialogTvContentNotication, @NonNull TextView dialogTvOkNotication,
      @NonNull DrawableTextView dialogTvTitleNotication) {
    this.rootView = rootView;
    this.dialogIvCloseNotication = dialogIvCloseNotication;
    this.dialogIvTopNotication = dialogIvTopNotication;
    this.dialogLayoutNotication = dialogLayoutNotication;
    this.dialogTvContentNotication = dialogTvContentNotication;
    this.dialogTvOkNotication = dialogTvOkNotication;
    this.dialogTvTitleNotication = dialogTvTitleNotication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and the returned tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a given parent only supplies layout parameters, and attaching
    // happens explicitly below so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_notication, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the throw below with id still holding the ID that failed; only
    // a pass that finds all six views reaches the return.
    missingId: {
      id = R.id.dialog_iv_close_notication;
      ImageView dialogIvCloseNotication = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvCloseNotication == null) {
        break missingId;
      }

      id = R.id.dialog_iv_top_notication;
      ImageView dialogIvTopNotication = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvTopNotication == null) {
        break missingId;
      }

      id = R.id.dialog_layout_notication;
      LinearLayout dialogLayoutNotication = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayoutNotication == null) {
        break missingId;
      }

      id = R.id.dialog_tv_content_notication;
      DrawableTextView dialogTvContentNotication = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvContentNotication == null) {
        break missingId;
      }

      id = R.id.dialog_tv_ok_notication;
      TextView dialogTvOkNotication = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvOkNotication == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title_notication;
      DrawableTextView dialogTvTitleNotication = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitleNotication == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogNoticationBinding((ConstraintLayout) rootView, dialogIvCloseNotication,
          dialogIvTopNotication, dialogLayoutNotication, dialogTvContentNotication,
          dialogTvOkNotication, dialogTvTitleNotication);
    }
    // Lookups run in field order, so only the first missing view is reported: if both the close
    // and the title views are absent, the message names dialog_iv_close_notication, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
