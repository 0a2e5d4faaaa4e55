/*
 * Binds the dialog_set_code layout with a FrameLayout root. inflate creates the tree, and bind
 * resolves, in order, two TextViews, a RelativeLayout, an inner FrameLayout, a title TextView and
 * an EditText. Any missing id stops bind with a NullPointerException naming it. Because the
 * constructor is private and called only after all checks pass, an instance always has all six
 * fields set.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class DialogSetCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogSetCodeCancle;

  @NonNull
  public final RelativeLayout dialogSetCodeFinish;

  /**
   * Resolved by an id lookup, not by casting the root as the layout fields of the other bindings
   * here are.
   */
  @NonNull
  public final FrameLayout dialogSetCodeLayout;

  @NonNull
  public final TextView dialogSetCodeSure;

  @NonNull
  public final TextView dialogSetTitle;

  @NonNull
  public final EditText setEditCode;

  private DialogSetCodeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogSetCodeCancle, @NonNull RelativeLayout dialogSetCodeFinish,
      @NonNull FrameLayout dialogSetCodeLayout, @NonNull TextView dialogSetCodeSure,
      @NonNull TextView dialogSetTitle, @NonNull EditText setEditCode) {
    this.rootView = rootView;
    this.dialogSetCodeCancle = dialogSetCodeCancle;
    this.dialogSetCodeFinish = dialogSetCodeFinish;
    this.dialogSetCodeLayout = dialogSetCodeLayout;
    this.dialogSetCodeSure = dialogSetCodeSure;
    this.dialogSetTitle = dialogSetTitle;
    this.setEditCode = setEditCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching happens separately below, and passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_set_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the break reports the right one. A layout lacking
    // set_edit_code passes the first five checks, then leaves the block with id equal to
    // R.id.set_edit_code.
    missingId: {
      id = R.id.dialog_set_code_cancle;
      TextView dialogSetCodeCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetCodeCancle == null) {
        break missingId;
      }

      id = R.id.dialog_set_code_finish;
      RelativeLayout dialogSetCodeFinish = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetCodeFinish == null) {
        break missingId;
      }

      id = R.id.dialog_set_code_layout;
      FrameLayout dialogSetCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetCodeLayout == null) {
        break missingId;
      }

      id = R.id.dialog_set_code_sure;
      TextView dialogSetCodeSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetCodeSure == null) {
        break missingId;
      }

      id = R.id.dialog_set_title;
      TextView dialogSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetTitle == null) {
        break missingId;
      }

      id = R.id.set_edit_code;
      EditText setEditCode = ViewBindings.findChildViewById(rootView, id);
      if (setEditCode == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only now; a different root type throws ClassCastException
      // after every child was found.
      return new DialogSetCodeBinding((FrameLayout) rootView, dialogSetCodeCancle,
          dialogSetCodeFinish, dialogSetCodeLayout, dialogSetCodeSure, dialogSetTitle, setEditCode);
    }
    // Reads, for example, the package name followed by id/set_edit_code, so the failing view can
    // be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
