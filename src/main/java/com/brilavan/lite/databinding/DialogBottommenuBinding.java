/*
 * Binds the bottom menu dialog layout: a LinearLayout root holding the dialogBottommenuCancle text
 * view and an inner LinearLayout, looked up in that order. inflate creates the tree from
 * R.layout.dialog_bottommenu and passes it to bind, which returns a binding only when both
 * children exist.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class DialogBottommenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBottommenuCancle;

  /**
   * Found by id under the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout dialogBottommenuLayout;

  private DialogBottommenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBottommenuCancle, @NonNull LinearLayout dialogBottommenuLayout) {
    this.rootView = rootView;
    this.dialogBottommenuCancle = dialogBottommenuCancle;
    this.dialogBottommenuLayout = dialogBottommenuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottommenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottommenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottommenu, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; the inflater never attaches the view because false is
      // passed above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottommenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_bottommenu_cancle;
      TextView dialogBottommenuCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottommenuCancle == null) {
        break missingId;
      }

      id = R.id.dialog_bottommenu_layout;
      LinearLayout dialogBottommenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottommenuLayout == null) {
        break missingId;
      }

      // Both lookups succeeded, but the root cast can still throw ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogBottommenuBinding((LinearLayout) rootView, dialogBottommenuCancle,
          dialogBottommenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resource name, for example the
    // dialog_bottommenu_layout entry when only that child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
