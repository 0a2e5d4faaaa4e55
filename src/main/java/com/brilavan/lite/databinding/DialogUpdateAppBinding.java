/*
 * Holds the views of the dialog_update_app layout, whose root must be a FrameLayout, as final
 * fields so callers reach nine descendant views without their own lookups. Both inflate overloads
 * end in bind, which resolves each view by ID in a fixed order. It either builds the object or
 * throws on the first view it cannot find. The object only keeps references and reads or changes
 * nothing in the views.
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
import com.brilavan.lite.ui.view.ProgressBarView;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogUpAppLayout;

  @NonNull
  public final LinearLayout dialogUpdateDescLayout;

  @NonNull
  public final LinearLayout dialogUpdateappLayout;

  @NonNull
  public final TextView dialogUpdateappNo;

  @NonNull
  public final TextView dialogUpdateappSec;

  @NonNull
  public final View dialogUpdateappView;

  @NonNull
  public final TextView dialogUpdateappYes;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBarView materialSeekBar;

  private DialogUpdateAppBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dialogUpAppLayout, @NonNull LinearLayout dialogUpdateDescLayout,
      @NonNull LinearLayout dialogUpdateappLayout, @NonNull TextView dialogUpdateappNo,
      @NonNull TextView dialogUpdateappSec, @NonNull View dialogUpdateappView,
      @NonNull TextView dialogUpdateappYes, @NonNull ImageView imageView,
      @NonNull ProgressBarView materialSeekBar) {
    // Called only from bind, after each of the nine lookups has returned a non-null view.
    this.rootView = rootView;
    this.dialogUpAppLayout = dialogUpAppLayout;
    this.dialogUpdateDescLayout = dialogUpdateDescLayout;
    this.dialogUpdateappLayout = dialogUpdateappLayout;
    this.dialogUpdateappNo = dialogUpdateappNo;
    this.dialogUpdateappSec = dialogUpdateappSec;
    this.dialogUpdateappView = dialogUpdateappView;
    this.dialogUpdateappYes = dialogUpdateappYes;
    this.imageView = imageView;
    this.materialSeekBar = materialSeekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root sits in no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, because inflate then returns
    // the layout's own root rather than the parent, and that root is what bind needs. The parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since the root is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID being
    // searched, so later lookups and the constructor are skipped. If dialogUpdateappNo is found
    // but dialogUpdateappSec is not, id ends as R.id.dialog_updateapp_sec.
    missingId: {
      id = R.id.dialog_upApp_layout;
      LinearLayout dialogUpAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpAppLayout == null) {
        break missingId;
      }

      id = R.id.dialog_update_desc_layout;
      LinearLayout dialogUpdateDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateDescLayout == null) {
        break missingId;
      }

      id = R.id.dialog_updateapp_layout;
      LinearLayout dialogUpdateappLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateappLayout == null) {
        break missingId;
      }

      id = R.id.dialog_updateapp_no;
      TextView dialogUpdateappNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateappNo == null) {
        break missingId;
      }

      id = R.id.dialog_updateapp_sec;
      TextView dialogUpdateappSec = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateappSec == null) {
        break missingId;
      }

      id = R.id.dialog_updateapp_view;
      View dialogUpdateappView = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateappView == null) {
        break missingId;
      }

      id = R.id.dialog_updateapp_yes;
      TextView dialogUpdateappYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateappYes == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.materialSeekBar;
      ProgressBarView materialSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (materialSeekBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogUpdateAppBinding((FrameLayout) rootView, dialogUpAppLayout,
          dialogUpdateDescLayout, dialogUpdateappLayout, dialogUpdateappNo, dialogUpdateappSec,
          dialogUpdateappView, dialogUpdateappYes, imageView, materialSeekBar);
    }
    // Resources.getResourceName returns the package:type/entry form, so the message names the
    // exact missing view. Failure always surfaces as this exception, never as a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
