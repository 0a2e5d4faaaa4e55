/*
 * Provides typed access to the seven views of the dialog_sign layout: four TextViews, a
 * RelativeLayout, a GridView and a LinearLayout. Callers inflate through one of the two inflate
 * methods, or pass an existing root to bind. bind requires each ID to be present and builds the
 * instance only when all of them are. The fields hold references only; filling the GridView or
 * setting listeners is left to the holder.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class DialogSignBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogSignAdd;

  @NonNull
  public final RelativeLayout dialogSignClose;

  @NonNull
  public final TextView dialogSignGolds;

  @NonNull
  public final TextView dialogSignGoldsTomorrow;

  @NonNull
  public final GridView dialogSignGridView;

  @NonNull
  public final LinearLayout dialogSignLayout;

  @NonNull
  public final TextView dialogSignNo;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private DialogSignBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogSignAdd,
      @NonNull RelativeLayout dialogSignClose, @NonNull TextView dialogSignGolds,
      @NonNull TextView dialogSignGoldsTomorrow, @NonNull GridView dialogSignGridView,
      @NonNull LinearLayout dialogSignLayout, @NonNull TextView dialogSignNo) {
    this.rootView = rootView;
    this.dialogSignAdd = dialogSignAdd;
    this.dialogSignClose = dialogSignClose;
    this.dialogSignGolds = dialogSignGolds;
    this.dialogSignGoldsTomorrow = dialogSignGoldsTomorrow;
    this.dialogSignGridView = dialogSignGridView;
    this.dialogSignLayout = dialogSignLayout;
    this.dialogSignNo = dialogSignNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root itself, not parent.
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    // Calls addView on parent, so parent must not be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // Remembers the last ID tried, which the error path reports.
    int id;
    // Any missing view exits this block early and reaches the throw; the first absent ID in this
    // order wins, e.g. add before close.
    missingId: {
      id = R.id.dialog_sign_add;
      TextView dialogSignAdd = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignAdd == null) {
        break missingId;
      }

      id = R.id.dialog_sign_close;
      RelativeLayout dialogSignClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignClose == null) {
        break missingId;
      }

      id = R.id.dialog_sign_golds;
      TextView dialogSignGolds = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignGolds == null) {
        break missingId;
      }

      id = R.id.dialog_sign_golds_tomorrow;
      TextView dialogSignGoldsTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignGoldsTomorrow == null) {
        break missingId;
      }

      id = R.id.dialog_sign_gridView;
      GridView dialogSignGridView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignGridView == null) {
        break missingId;
      }

      id = R.id.dialog_sign_layout;
      LinearLayout dialogSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignLayout == null) {
        break missingId;
      }

      id = R.id.dialog_sign_no;
      TextView dialogSignNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignNo == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; a non-FrameLayout root throws ClassCastException at
      // this cast.
      return new DialogSignBinding((FrameLayout) rootView, dialogSignAdd, dialogSignClose,
          dialogSignGolds, dialogSignGoldsTomorrow, dialogSignGridView, dialogSignLayout,
          dialogSignNo);
    }
    // Resolves the ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
