/*
 * Gives typed access to the auto setting dialog inside a LinearLayout root: a title, an exit text,
 * add and subtract FrameLayouts, the add text and a speed text. inflate builds
 * R.layout.dialog_auto_setting and calls bind. bind looks up six children by id in declaration
 * order and returns a binding only when all are present. The autoSettingLayout field is not looked
 * up; it is the root itself, so it and getRoot return the same view.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class DialogAutoSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout autoSettingAdd;

  @NonNull
  public final TextView autoSettingAddText;

  @NonNull
  public final TextView autoSettingExit;

  /**
   * Same instance as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout autoSettingLayout;

  @NonNull
  public final TextView autoSettingSpeedText;

  @NonNull
  public final FrameLayout autoSettingSubtract;

  @NonNull
  public final TextView autoSettingTitle;

  private DialogAutoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout autoSettingAdd, @NonNull TextView autoSettingAddText,
      @NonNull TextView autoSettingExit, @NonNull LinearLayout autoSettingLayout,
      @NonNull TextView autoSettingSpeedText, @NonNull FrameLayout autoSettingSubtract,
      @NonNull TextView autoSettingTitle) {
    this.rootView = rootView;
    this.autoSettingAdd = autoSettingAdd;
    this.autoSettingAddText = autoSettingAddText;
    this.autoSettingExit = autoSettingExit;
    this.autoSettingLayout = autoSettingLayout;
    this.autoSettingSpeedText = autoSettingSpeedText;
    this.autoSettingSubtract = autoSettingSubtract;
    this.autoSettingTitle = autoSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is not added to any container by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_auto_setting, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auto_setting_add;
      FrameLayout autoSettingAdd = ViewBindings.findChildViewById(rootView, id);
      if (autoSettingAdd == null) {
        break missingId;
      }

      id = R.id.auto_setting_add_text;
      TextView autoSettingAddText = ViewBindings.findChildViewById(rootView, id);
      if (autoSettingAddText == null) {
        break missingId;
      }

      id = R.id.auto_setting_exit;
      TextView autoSettingExit = ViewBindings.findChildViewById(rootView, id);
      if (autoSettingExit == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout passes the first three
      // checks, then fails here with ClassCastException before the speed text, subtract and title
      // are checked.
      LinearLayout autoSettingLayout = (LinearLayout) rootView;

      id = R.id.auto_setting_speed_text;
      TextView autoSettingSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (autoSettingSpeedText == null) {
        break missingId;
      }

      id = R.id.auto_setting_subtract;
      FrameLayout autoSettingSubtract = ViewBindings.findChildViewById(rootView, id);
      if (autoSettingSubtract == null) {
        break missingId;
      }

      id = R.id.auto_setting_title;
      TextView autoSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoSettingTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so both arguments are the same object.
      return new DialogAutoSettingBinding((LinearLayout) rootView, autoSettingAdd,
          autoSettingAddText, autoSettingExit, autoSettingLayout, autoSettingSpeedText,
          autoSettingSubtract, autoSettingTitle);
    }
    // Example: if only auto_setting_subtract is missing, the first five lookups succeed and id is
    // left at R.id.auto_setting_subtract. That name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
