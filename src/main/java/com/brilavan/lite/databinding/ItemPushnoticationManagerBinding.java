/*
 * Binds the item_pushnotication_manager layout, a LinearLayout root with a SwitchButton, a
 * RelativeLayout, a title text view and an included layout, to final typed fields. inflate
 * inflates the layout and then calls bind. bind finds each child by id in order and wraps the
 * include in its own binding. It then either builds the instance or throws, naming the first id
 * not found.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.brilavan.lite.R;

public final class ItemPushnoticationManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton SettingsActivityNotifyShelf;

  @NonNull
  public final RelativeLayout activitySettingsClearCache;

  @NonNull
  public final View03Binding includeLine;

  @NonNull
  public final TextView itemPushnoticationTitle;

  /**
   * Private; reached only through bind once all four children are found.
   */
  private ItemPushnoticationManagerBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton SettingsActivityNotifyShelf,
      @NonNull RelativeLayout activitySettingsClearCache, @NonNull View03Binding includeLine,
      @NonNull TextView itemPushnoticationTitle) {
    this.rootView = rootView;
    this.SettingsActivityNotifyShelf = SettingsActivityNotifyShelf;
    this.activitySettingsClearCache = activitySettingsClearCache;
    this.includeLine = includeLine;
    this.itemPushnoticationTitle = itemPushnoticationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushnoticationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the inflate call itself never attaches, so the
   * root is added once, here.
   */
  @NonNull
  public static ItemPushnoticationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pushnotication_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten before each lookup, so on a break it holds the id that failed; if the switch
   * is missing, the message names SettingsActivity_notify_shelf even when later views are absent
   * too.
   */
  @NonNull
  public static ItemPushnoticationManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.SettingsActivity_notify_shelf;
      SwitchButton SettingsActivityNotifyShelf = ViewBindings.findChildViewById(rootView, id);
      if (SettingsActivityNotifyShelf == null) {
        break missingId;
      }

      id = R.id.activity_settings_clear_cache;
      RelativeLayout activitySettingsClearCache = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsClearCache == null) {
        break missingId;
      }

      id = R.id.include_line;
      View includeLine = ViewBindings.findChildViewById(rootView, id);
      if (includeLine == null) {
        break missingId;
      }
      // Only the found include root goes to View03Binding.bind; the field stores the binding it
      // returns, not the view.
      View03Binding binding_includeLine = View03Binding.bind(includeLine);

      id = R.id.item_pushnotication_title;
      TextView itemPushnoticationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPushnoticationTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout fixes the expected root type; a different root throws
      // ClassCastException.
      return new ItemPushnoticationManagerBinding((LinearLayout) rootView,
          SettingsActivityNotifyShelf, activitySettingsClearCache, binding_includeLine,
          itemPushnoticationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
