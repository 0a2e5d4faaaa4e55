/*
 * Binds the dialog_lookcomicset layout, whose LinearLayout root holds two SwitchButton views from
 * the com.suke.widget library. inflate creates the tree and calls bind. bind finds both switches
 * by id and returns a holder only when both exist; otherwise it throws NullPointerException naming
 * the missing id.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.brilavan.lite.R;

public final class DialogLookcomicsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton dialogLookcomicsetFanyeToggleButton;

  @NonNull
  public final SwitchButton dialogLookcomicsetYejianToggleButton;

  private DialogLookcomicsetBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton dialogLookcomicsetFanyeToggleButton,
      @NonNull SwitchButton dialogLookcomicsetYejianToggleButton) {
    this.rootView = rootView;
    this.dialogLookcomicsetFanyeToggleButton = dialogLookcomicsetFanyeToggleButton;
    this.dialogLookcomicsetYejianToggleButton = dialogLookcomicsetYejianToggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookcomicsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookcomicsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root's layout params come from the
    // parent. An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_lookcomicset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookcomicsetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If both switch ids are absent, only this first one is reported, because the block exits at
      // the first null lookup.
      id = R.id.dialog_lookcomicset_fanye_ToggleButton;
      SwitchButton dialogLookcomicsetFanyeToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogLookcomicsetFanyeToggleButton == null) {
        break missingId;
      }

      id = R.id.dialog_lookcomicset_yejian_ToggleButton;
      SwitchButton dialogLookcomicsetYejianToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogLookcomicsetYejianToggleButton == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type is only detected after both
      // switches have been found.
      return new DialogLookcomicsetBinding((LinearLayout) rootView, dialogLookcomicsetFanyeToggleButton, dialogLookcomicsetYejianToggleButton);
    }
    // The id still holds whichever lookup failed, for example
    // R.id.dialog_lookcomicset_yejian_ToggleButton when only the second switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
