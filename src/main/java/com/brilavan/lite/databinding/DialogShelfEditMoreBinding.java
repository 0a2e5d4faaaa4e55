/*
 * Binds the dialog_shelf_edit_more layout to seven typed fields: a background ImageView, plus two
 * LinearLayouts, each with an ImageView and a TextView sharing its name prefix. The inflate
 * overloads create the tree from that layout and delegate to bind. bind resolves the views one by
 * one and builds the object through the private constructor, or throws if any ID is absent. The
 * root is exposed only through getRoot.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class DialogShelfEditMoreBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind, returned as-is by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogShelfEditMoreBg;

  @NonNull
  public final LinearLayout dialogShelfEditMoreEdit;

  @NonNull
  public final ImageView dialogShelfEditMoreEditImg;

  @NonNull
  public final TextView dialogShelfEditMoreEditText;

  @NonNull
  public final LinearLayout dialogShelfEditMoreHis;

  @NonNull
  public final ImageView dialogShelfEditMoreHisImg;

  @NonNull
  public final TextView dialogShelfEditMoreHisText;

  /**
   * Reachable only from bind, so every field is known to be non-null when the object exists.
   */
  private DialogShelfEditMoreBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogShelfEditMoreBg, @NonNull LinearLayout dialogShelfEditMoreEdit,
      @NonNull ImageView dialogShelfEditMoreEditImg,
      @NonNull TextView dialogShelfEditMoreEditText, @NonNull LinearLayout dialogShelfEditMoreHis,
      @NonNull ImageView dialogShelfEditMoreHisImg, @NonNull TextView dialogShelfEditMoreHisText) {
    this.rootView = rootView;
    this.dialogShelfEditMoreBg = dialogShelfEditMoreBg;
    this.dialogShelfEditMoreEdit = dialogShelfEditMoreEdit;
    this.dialogShelfEditMoreEditImg = dialogShelfEditMoreEditImg;
    this.dialogShelfEditMoreEditText = dialogShelfEditMoreEditText;
    this.dialogShelfEditMoreHis = dialogShelfEditMoreHis;
    this.dialogShelfEditMoreHisImg = dialogShelfEditMoreHisImg;
    this.dialogShelfEditMoreHisText = dialogShelfEditMoreHisText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShelfEditMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShelfEditMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_shelf_edit_more, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShelfEditMoreBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always identifies the view whose lookup just failed.
    int id;
    // Breaking here jumps straight to the exception below. Because checks run in this sequence, a
    // layout missing both the bg and his_text views reports only bg.
    missingId: {
      id = R.id.dialog_shelf_edit_more_bg;
      ImageView dialogShelfEditMoreBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogShelfEditMoreBg == null) {
        break missingId;
      }

      id = R.id.dialog_shelf_edit_more_edit;
      LinearLayout dialogShelfEditMoreEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogShelfEditMoreEdit == null) {
        break missingId;
      }

      id = R.id.dialog_shelf_edit_more_edit_img;
      ImageView dialogShelfEditMoreEditImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogShelfEditMoreEditImg == null) {
        break missingId;
      }

      id = R.id.dialog_shelf_edit_more_edit_text;
      TextView dialogShelfEditMoreEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogShelfEditMoreEditText == null) {
        break missingId;
      }

      id = R.id.dialog_shelf_edit_more_his;
      LinearLayout dialogShelfEditMoreHis = ViewBindings.findChildViewById(rootView, id);
      if (dialogShelfEditMoreHis == null) {
        break missingId;
      }

      id = R.id.dialog_shelf_edit_more_his_img;
      ImageView dialogShelfEditMoreHisImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogShelfEditMoreHisImg == null) {
        break missingId;
      }

      id = R.id.dialog_shelf_edit_more_his_text;
      TextView dialogShelfEditMoreHisText = ViewBindings.findChildViewById(rootView, id);
      if (dialogShelfEditMoreHisText == null) {
        break missingId;
      }

      // The root is cast only after all seven views are found, so a root of another type fails
      // here with ClassCastException.
      return new DialogShelfEditMoreBinding((FrameLayout) rootView, dialogShelfEditMoreBg,
          dialogShelfEditMoreEdit, dialogShelfEditMoreEditImg, dialogShelfEditMoreEditText,
          dialogShelfEditMoreHis, dialogShelfEditMoreHisImg, dialogShelfEditMoreHisText);
    }
    // Converts the int ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
