/*
 * Binds a small layout with a LinearLayout root, one image view and one text view beneath it. Both
 * inflate overloads end in bind, which checks the two children in order before building the
 * binding.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ReadpageFirstGuildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast in bind, so this field and rootView are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout activityReadFirstread;

  @NonNull
  public final AppCompatImageView activityReadFirstreadImgMenu;

  @NonNull
  public final TextView activityReadFirstreadTextMenu;

  private ReadpageFirstGuildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityReadFirstread,
      @NonNull AppCompatImageView activityReadFirstreadImgMenu,
      @NonNull TextView activityReadFirstreadTextMenu) {
    this.rootView = rootView;
    this.activityReadFirstread = activityReadFirstread;
    this.activityReadFirstreadImgMenu = activityReadFirstreadImgMenu;
    this.activityReadFirstreadTextMenu = activityReadFirstreadTextMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadpageFirstGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadpageFirstGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the inflated layout. Attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.readpage_first_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadpageFirstGuildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before either child is checked.
      LinearLayout activityReadFirstread = (LinearLayout) rootView;

      id = R.id.activity_read_firstread_img_menu;
      AppCompatImageView activityReadFirstreadImgMenu = ViewBindings.findChildViewById(rootView, id);
      if (activityReadFirstreadImgMenu == null) {
        break missingId;
      }

      // Reached only when the image view was found. If both views are missing, the image view's id
      // is the one reported.
      id = R.id.activity_read_firstread_text_menu;
      TextView activityReadFirstreadTextMenu = ViewBindings.findChildViewById(rootView, id);
      if (activityReadFirstreadTextMenu == null) {
        break missingId;
      }

      return new ReadpageFirstGuildBinding((LinearLayout) rootView, activityReadFirstread,
          activityReadFirstreadImgMenu, activityReadFirstreadTextMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
