/*
 * Binds the dark-mode screen's views into final fields. These are two rows, each with an image, a
 * text and a container; a system row with a SwitchButton and a title; a manual-options container;
 * and an included line layout. inflate creates the tree from R.layout.activity_dark_mode and
 * passes its root to bind. bind resolves eleven child ids in a fixed order and wraps the included
 * view in View03Binding. It then builds the instance, or throws a NullPointerException naming the
 * first id it could not find. The root must be a LinearLayout and also serves as
 * activityDarkModeLayout.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.brilavan.lite.R;

public final class ActivityDarkModeBinding implements ViewBinding {
  /**
   * Backs getRoot; the same instance is exposed publicly as activityDarkModeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityDarkModeDarkImage;

  @NonNull
  public final RelativeLayout activityDarkModeDarkLayout;

  @NonNull
  public final TextView activityDarkModeDarkText;

  @NonNull
  public final LinearLayout activityDarkModeLayout;

  @NonNull
  public final LinearLayout activityDarkModeManualLayout;

  @NonNull
  public final ImageView activityDarkModeOrdinaryImage;

  @NonNull
  public final RelativeLayout activityDarkModeOrdinaryLayout;

  @NonNull
  public final TextView activityDarkModeOrdinaryText;

  @NonNull
  public final RelativeLayout activityDarkModeSystemLayout;

  /**
   * Typed as the com.suke.widget SwitchButton itself, so callers reach its own API without
   * casting.
   */
  @NonNull
  public final SwitchButton activityDarkModeSystemSwitchButton;

  @NonNull
  public final TextView activityDarkModeSystemTitle;

  /**
   * Holds a binding for the included layout instead of the raw included View, which is only passed
   * to View03Binding.bind and not kept.
   */
  @NonNull
  public final View03Binding includeLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself does no checking.
   */
  private ActivityDarkModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityDarkModeDarkImage,
      @NonNull RelativeLayout activityDarkModeDarkLayout,
      @NonNull TextView activityDarkModeDarkText, @NonNull LinearLayout activityDarkModeLayout,
      @NonNull LinearLayout activityDarkModeManualLayout,
      @NonNull ImageView activityDarkModeOrdinaryImage,
      @NonNull RelativeLayout activityDarkModeOrdinaryLayout,
      @NonNull TextView activityDarkModeOrdinaryText,
      @NonNull RelativeLayout activityDarkModeSystemLayout,
      @NonNull SwitchButton activityDarkModeSystemSwitchButton,
      @NonNull TextView activityDarkModeSystemTitle, @NonNull View03Binding includeLine) {
    this.rootView = rootView;
    this.activityDarkModeDarkImage = activityDarkModeDarkImage;
    this.activityDarkModeDarkLayout = activityDarkModeDarkLayout;
    this.activityDarkModeDarkText = activityDarkModeDarkText;
    this.activityDarkModeLayout = activityDarkModeLayout;
    this.activityDarkModeManualLayout = activityDarkModeManualLayout;
    this.activityDarkModeOrdinaryImage = activityDarkModeOrdinaryImage;
    this.activityDarkModeOrdinaryLayout = activityDarkModeOrdinaryLayout;
    this.activityDarkModeOrdinaryText = activityDarkModeOrdinaryText;
    this.activityDarkModeSystemLayout = activityDarkModeSystemLayout;
    this.activityDarkModeSystemSwitchButton = activityDarkModeSystemSwitchButton;
    this.activityDarkModeSystemTitle = activityDarkModeSystemTitle;
    this.includeLine = includeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller must place getRoot() into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns this layout's root and lets parent
    // shape its LayoutParams. Attaching happens only through the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_dark_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDarkModeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the error names the first view missing in this order.
    // For example, if both dark rows exist but activity_dark_mode_dark_text is absent, the third
    // check breaks with id holding that id, and no later lookup runs.
    missingId: {
      id = R.id.activity_dark_mode_dark_image;
      ImageView activityDarkModeDarkImage = ViewBindings.findChildViewById(rootView, id);
      if (activityDarkModeDarkImage == null) {
        break missingId;
      }

      id = R.id.activity_dark_mode_dark_layout;
      RelativeLayout activityDarkModeDarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityDarkModeDarkLayout == null) {
        break missingId;
      }

      id = R.id.activity_dark_mode_dark_text;
      TextView activityDarkModeDarkText = ViewBindings.findChildViewById(rootView, id);
      if (activityDarkModeDarkText == null) {
        break missingId;
      }

      // Not a lookup: the root is cast and reused, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout activityDarkModeLayout = (LinearLayout) rootView;

      id = R.id.activity_dark_mode_manual_layout;
      LinearLayout activityDarkModeManualLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityDarkModeManualLayout == null) {
        break missingId;
      }

      id = R.id.activity_dark_mode_ordinary_image;
      ImageView activityDarkModeOrdinaryImage = ViewBindings.findChildViewById(rootView, id);
      if (activityDarkModeOrdinaryImage == null) {
        break missingId;
      }

      id = R.id.activity_dark_mode_ordinary_layout;
      RelativeLayout activityDarkModeOrdinaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityDarkModeOrdinaryLayout == null) {
        break missingId;
      }

      id = R.id.activity_dark_mode_ordinary_text;
      TextView activityDarkModeOrdinaryText = ViewBindings.findChildViewById(rootView, id);
      if (activityDarkModeOrdinaryText == null) {
        break missingId;
      }

      id = R.id.activity_dark_mode_system_layout;
      RelativeLayout activityDarkModeSystemLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityDarkModeSystemLayout == null) {
        break missingId;
      }

      id = R.id.activity_dark_mode_system_SwitchButton;
      SwitchButton activityDarkModeSystemSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (activityDarkModeSystemSwitchButton == null) {
        break missingId;
      }

      id = R.id.activity_dark_mode_system_title;
      TextView activityDarkModeSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDarkModeSystemTitle == null) {
        break missingId;
      }

      // The include's id must be found like any other view, even though only the binding built
      // from it is kept.
      id = R.id.include_line;
      View includeLine = ViewBindings.findChildViewById(rootView, id);
      if (includeLine == null) {
        break missingId;
      }
      // Any exception thrown by View03Binding.bind is not caught here and propagates out of this
      // method before the outer instance is built.
      View03Binding binding_includeLine = View03Binding.bind(includeLine);

      return new ActivityDarkModeBinding((LinearLayout) rootView, activityDarkModeDarkImage,
          activityDarkModeDarkLayout, activityDarkModeDarkText, activityDarkModeLayout,
          activityDarkModeManualLayout, activityDarkModeOrdinaryImage,
          activityDarkModeOrdinaryLayout, activityDarkModeOrdinaryText,
          activityDarkModeSystemLayout, activityDarkModeSystemSwitchButton,
          activityDarkModeSystemTitle, binding_includeLine);
    }
    // getResourceName gives "package:type/entry", e.g. "com.brilavan.lite:id/include_line" when the
    // include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
