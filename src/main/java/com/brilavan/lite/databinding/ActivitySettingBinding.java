/*
 * Binds the activity_setting layout to public typed fields: inflate creates the view tree and
 * hands its root to bind, which resolves 28 children by id in a fixed order and reuses the root
 * LinearLayout as activitySettingsLayout. Two of the found views,
 * activity_settings_clear_cache_line and activity_settings_support_line, are not stored directly
 * but wrapped with View03Binding.bind. Lookups run inside a labeled block, so the first id that
 * finds nothing ends the block and is named in a NullPointerException. Only when all lookups
 * succeed does the private constructor receive the views.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot or through activitySettingsLayout, which
   * holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the com.suke.widget SwitchButton rather than a framework widget. The generic lookup
   * in bind casts to this type, so the layout must use that class at this id or the assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final SwitchButton activitySettingsAuto;

  @NonNull
  public final RelativeLayout activitySettingsAutoMaleLayout;

  @NonNull
  public final TextView activitySettingsAutoMaleTitle;

  @NonNull
  public final ImageView activitySettingsBackupsImg;

  @NonNull
  public final RelativeLayout activitySettingsBackupsLayout;

  @NonNull
  public final TextView activitySettingsBackupsTitle;

  @NonNull
  public final ImageView activitySettingsClearCacheImg;

  @NonNull
  public final RelativeLayout activitySettingsClearCacheLayout;

  /**
   * Held as a View03Binding rather than a View: bind finds the child view at this id and wraps it
   * with View03Binding.bind, so callers go through that binding's members.
   */
  @NonNull
  public final View03Binding activitySettingsClearCacheLine;

  @NonNull
  public final TextView activitySettingsClearCacheTitle;

  @NonNull
  public final ImageView activitySettingsDarkModeImg;

  @NonNull
  public final RelativeLayout activitySettingsDarkModeLayout;

  @NonNull
  public final TextView activitySettingsDarkModeText;

  @NonNull
  public final TextView activitySettingsDarkModeTitle;

  @NonNull
  public final ImageView activitySettingsLanguageImg;

  @NonNull
  public final RelativeLayout activitySettingsLanguageLayout;

  @NonNull
  public final TextView activitySettingsLanguageTitle;

  /**
   * Same object as rootView and getRoot; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout activitySettingsLayout;

  @NonNull
  public final TextView activitySettingsLogout;

  @NonNull
  public final RelativeLayout activitySettingsNightModeLayout;

  @NonNull
  public final SwitchButton activitySettingsNightModeSwitchButton;

  @NonNull
  public final TextView activitySettingsNightModeTitle;

  @NonNull
  public final ImageView activitySettingsSupportImg;

  @NonNull
  public final RelativeLayout activitySettingsSupportLayout;

  /**
   * Second View03Binding, built the same way as activitySettingsClearCacheLine from the view at
   * activity_settings_support_line.
   */
  @NonNull
  public final View03Binding activitySettingsSupportLine;

  @NonNull
  public final TextView activitySettingsSupportTitle;

  @NonNull
  public final ImageView activitySettingsSwitchNotifyImg;

  @NonNull
  public final LinearLayout activitySettingsSwitchNotifyLayout;

  @NonNull
  public final TextView activitySettingsSwitchNotifyTitle;

  /**
   * Private, so instances only come from bind, which passes each view only after its lookup
   * returned non-null. Arguments are matched by position, in the order bind uses in its return
   * call.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton activitySettingsAuto,
      @NonNull RelativeLayout activitySettingsAutoMaleLayout,
      @NonNull TextView activitySettingsAutoMaleTitle,
      @NonNull ImageView activitySettingsBackupsImg,
      @NonNull RelativeLayout activitySettingsBackupsLayout,
      @NonNull TextView activitySettingsBackupsTitle,
      @NonNull ImageView activitySettingsClearCacheImg,
      @NonNull RelativeLayout activitySettingsClearCacheLayout,
      @NonNull View03Binding activitySettingsClearCacheLine,
      @NonNull TextView activitySettingsClearCacheTitle,
      @NonNull ImageView activitySettingsDarkModeImg,
      @NonNull RelativeLayout activitySettingsDarkModeLayout,
      @NonNull TextView activitySettingsDarkModeText,
      @NonNull TextView activitySettingsDarkModeTitle,
      @NonNull ImageView activitySettingsLanguageImg,
      @NonNull RelativeLayout activitySettingsLanguageLayout,
      @NonNull TextView activitySettingsLanguageTitle,
      @NonNull LinearLayout activitySettingsLayout, @NonNull TextView activitySettingsLogout,
      @NonNull RelativeLayout activitySettingsNightModeLayout,
      @NonNull SwitchButton activitySettingsNightModeSwitchButton,
      @NonNull TextView activitySettingsNightModeTitle,
      @NonNull ImageView activitySettingsSupportImg,
      @NonNull RelativeLayout activitySettingsSupportLayout,
      @NonNull View03Binding activitySettingsSupportLine,
      @NonNull TextView activitySettingsSupportTitle,
      @NonNull ImageView activitySettingsSwitchNotifyImg,
      @NonNull LinearLayout activitySettingsSwitchNotifyLayout,
      @NonNull TextView activitySettingsSwitchNotifyTitle) {
    // Plain assignments with no copying or checks; nullness was already enforced by bind's
    // lookups.
    this.rootView = rootView;
    this.activitySettingsAuto = activitySettingsAuto;
    this.activitySettingsAutoMaleLayout = activitySettingsAutoMaleLayout;
    this.activitySettingsAutoMaleTitle = activitySettingsAutoMaleTitle;
    this.activitySettingsBackupsImg = activitySettingsBackupsImg;
    this.activitySettingsBackupsLayout = activitySettingsBackupsLayout;
    this.activitySettingsBackupsTitle = activitySettingsBackupsTitle;
    this.activitySettingsClearCacheImg = activitySettingsClearCacheImg;
    this.activitySettingsClearCacheLayout = activitySettingsClearCacheLayout;
    this.activitySettingsClearCacheLine = activitySettingsClearCacheLine;
    this.activitySettingsClearCacheTitle = activitySettingsClearCacheTitle;
    this.activitySettingsDarkModeImg = activitySettingsDarkModeImg;
    this.activitySettingsDarkModeLayout = activitySettingsDarkModeLayout;
    this.activitySettingsDarkModeText = activitySettingsDarkModeText;
    this.activitySettingsDarkModeTitle = activitySettingsDarkModeTitle;
    this.activitySettingsLanguageImg = activitySettingsLanguageImg;
    this.activitySettingsLanguageLayout = activitySettingsLanguageLayout;
    this.activitySettingsLanguageTitle = activitySettingsLanguageTitle;
    this.activitySettingsLayout = activitySettingsLayout;
    this.activitySettingsLogout = activitySettingsLogout;
    this.activitySettingsNightModeLayout = activitySettingsNightModeLayout;
    this.activitySettingsNightModeSwitchButton = activitySettingsNightModeSwitchButton;
    this.activitySettingsNightModeTitle = activitySettingsNightModeTitle;
    this.activitySettingsSupportImg = activitySettingsSupportImg;
    this.activitySettingsSupportLayout = activitySettingsSupportLayout;
    this.activitySettingsSupportLine = activitySettingsSupportLine;
    this.activitySettingsSupportTitle = activitySettingsSupportTitle;
    this.activitySettingsSwitchNotifyImg = activitySettingsSwitchNotifyImg;
    this.activitySettingsSwitchNotifyLayout = activitySettingsSwitchNotifyLayout;
    this.activitySettingsSwitchNotifyTitle = activitySettingsSwitchNotifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding.getRoot's View return type to LinearLayout, the class bind cast the root
    // to.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so the root is created without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching always happens through the addView
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the same child lookup whether the tree was just inflated here or supplied by a
    // caller.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // exception with id still set to the id that failed; the lookups after it never run. For
    // instance, if everything through activity_settings_backups_title resolves and
    // activity_settings_clear_cache_img is absent, the message names
    // activity_settings_clear_cache_img, even if later ids are absent too.
    missingId: {
      id = R.id.activity_settings_auto;
      // findChildViewById is generic, so the result is cast to SwitchButton at this assignment. A
      // view of another class under this id throws ClassCastException rather than giving null.
      SwitchButton activitySettingsAuto = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsAuto == null) {
        break missingId;
      }

      // findChildViewById searches below the root at any depth, so a view nested inside another
      // bound container, such as a RelativeLayout, is still found by its own id.
      id = R.id.activity_settings_auto_male_layout;
      RelativeLayout activitySettingsAutoMaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsAutoMaleLayout == null) {
        break missingId;
      }

      id = R.id.activity_settings_auto_male_title;
      TextView activitySettingsAutoMaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsAutoMaleTitle == null) {
        break missingId;
      }

      id = R.id.activity_settings_backups_img;
      ImageView activitySettingsBackupsImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBackupsImg == null) {
        break missingId;
      }

      id = R.id.activity_settings_backups_layout;
      RelativeLayout activitySettingsBackupsLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBackupsLayout == null) {
        break missingId;
      }

      id = R.id.activity_settings_backups_title;
      TextView activitySettingsBackupsTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBackupsTitle == null) {
        break missingId;
      }

      id = R.id.activity_settings_clear_cache_img;
      ImageView activitySettingsClearCacheImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsClearCacheImg == null) {
        break missingId;
      }

      id = R.id.activity_settings_clear_cache_layout;
      RelativeLayout activitySettingsClearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsClearCacheLayout == null) {
        break missingId;
      }

      // Found as a plain View because it is then handed to View03Binding.bind instead of being
      // stored directly.
      id = R.id.activity_settings_clear_cache_line;
      View activitySettingsClearCacheLine = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsClearCacheLine == null) {
        break missingId;
      }
      // Runs only after the null check above, so View03Binding.bind receives a non-null view. The
      // wrapper, not the raw view, goes to the constructor.
      View03Binding binding_activitySettingsClearCacheLine = View03Binding.bind(activitySettingsClearCacheLine);

      id = R.id.activity_settings_clear_cache_title;
      TextView activitySettingsClearCacheTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsClearCacheTitle == null) {
        break missingId;
      }

      id = R.id.activity_settings_dark_mode_img;
      ImageView activitySettingsDarkModeImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDarkModeImg == null) {
        break missingId;
      }

      id = R.id.activity_settings_dark_mode_layout;
      RelativeLayout activitySettingsDarkModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDarkModeLayout == null) {
        break missingId;
      }

      id = R.id.activity_settings_dark_mode_text;
      TextView activitySettingsDarkModeText = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDarkModeText == null) {
        break missingId;
      }

      id = R.id.activity_settings_dark_mode_title;
      TextView activitySettingsDarkModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDarkModeTitle == null) {
        break missingId;
      }

      id = R.id.activity_settings_language_img;
      ImageView activitySettingsLanguageImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsLanguageImg == null) {
        break missingId;
      }

      id = R.id.activity_settings_language_layout;
      RelativeLayout activitySettingsLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsLanguageLayout == null) {
        break missingId;
      }

      id = R.id.activity_settings_language_title;
      TextView activitySettingsLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsLanguageTitle == null) {
        break missingId;
      }

      // The root is taken as this field by cast instead of lookup. A root that is not a
      // LinearLayout fails here with ClassCastException before the remaining ids are checked.
      LinearLayout activitySettingsLayout = (LinearLayout) rootView;

      id = R.id.activity_settings_logout;
      TextView activitySettingsLogout = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsLogout == null) {
        break missingId;
      }

      id = R.id.activity_settings_night_mode_layout;
      RelativeLayout activitySettingsNightModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsNightModeLayout == null) {
        break missingId;
      }

      // This id keeps its mixed-case SwitchButton spelling, so
      // R.id.activity_settings_night_mode_SwitchButton must match the layout's id exactly.
      id = R.id.activity_settings_night_mode_SwitchButton;
      SwitchButton activitySettingsNightModeSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsNightModeSwitchButton == null) {
        break missingId;
      }

      id = R.id.activity_settings_night_mode_title;
      TextView activitySettingsNightModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsNightModeTitle == null) {
        break missingId;
      }

      id = R.id.activity_settings_support_img;
      ImageView activitySettingsSupportImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsSupportImg == null) {
        break missingId;
      }

      id = R.id.activity_settings_support_layout;
      RelativeLayout activitySettingsSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsSupportLayout == null) {
        break missingId;
      }

      // Same pattern as the clear cache line: find it as a View, check it for null, then wrap it
      // with View03Binding.bind.
      id = R.id.activity_settings_support_line;
      View activitySettingsSupportLine = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsSupportLine == null) {
        break missingId;
      }
      View03Binding binding_activitySettingsSupportLine = View03Binding.bind(activitySettingsSupportLine);

      id = R.id.activity_settings_support_title;
      TextView activitySettingsSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsSupportTitle == null) {
        break missingId;
      }

      id = R.id.activity_settings_switch_notify_img;
      ImageView activitySettingsSwitchNotifyImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsSwitchNotifyImg == null) {
        break missingId;
      }

      // This container is a LinearLayout while the other layout lookups are RelativeLayout; the
      // declared type here must match the layout's class at this id.
      id = R.id.activity_settings_switch_notify_layout;
      LinearLayout activitySettingsSwitchNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsSwitchNotifyLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 28 ids resolved.
      id = R.id.activity_settings_switch_notify_title;
      TextView activitySettingsSwitchNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsSwitchNotifyTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several neighbours share a type
      // (TextView, ImageView, RelativeLayout), so a reordering would still compile but put views
      // in the wrong fields.
      return new ActivitySettingBinding((LinearLayout) rootView, activitySettingsAuto,
          activitySettingsAutoMaleLayout, activitySettingsAutoMaleTitle, activitySettingsBackupsImg,
          activitySettingsBackupsLayout, activitySettingsBackupsTitle, activitySettingsClearCacheImg,
          activitySettingsClearCacheLayout, binding_activitySettingsClearCacheLine,
          activitySettingsClearCacheTitle, activitySettingsDarkModeImg,
          activitySettingsDarkModeLayout, activitySettingsDarkModeText, activitySettingsDarkModeTitle,
          activitySettingsLanguageImg, activitySettingsLanguageLayout, activitySettingsLanguageTitle,
          activitySettingsLayout, activitySettingsLogout, activitySettingsNightModeLayout,
          activitySettingsNightModeSwitchButton, activitySettingsNightModeTitle,
          activitySettingsSupportImg, activitySettingsSupportLayout, binding_activitySettingsSupportLine,
          activitySettingsSupportTitle, activitySettingsSwitchNotifyImg,
          activitySettingsSwitchNotifyLayout, activitySettingsSwitchNotifyTitle);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the
    // failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully bound instance or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
