/*
 * Binds the item_minelist layout, a LinearLayout row with an icon, title, description, arrow image
 * and spacer views, to typed final fields. Both inflate overloads inflate the layout and hand it
 * to bind. bind checks each required child in turn and throws on the first missing one. layout_2
 * is the root itself rather than a child.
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

import com.brilavan.lite.R;

public final class ItemMinelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemMineBottomLine;

  @NonNull
  public final TextView itemMineDesc;

  @NonNull
  public final ImageView itemMineIcon;

  @NonNull
  public final ImageView itemMineIntoImage;

  @NonNull
  public final TextView itemMineTitle;

  @NonNull
  public final RelativeLayout itemMineTopLayout;

  @NonNull
  public final View itemMineTopSpace;

  /**
   * The same object as rootView: bind fills it with the cast root, not with a lookup.
   */
  @NonNull
  public final LinearLayout layout_2;

  private ItemMinelistBinding(@NonNull LinearLayout rootView, @NonNull View itemMineBottomLine,
      @NonNull TextView itemMineDesc, @NonNull ImageView itemMineIcon,
      @NonNull ImageView itemMineIntoImage, @NonNull TextView itemMineTitle,
      @NonNull RelativeLayout itemMineTopLayout, @NonNull View itemMineTopSpace,
      @NonNull LinearLayout layout_2) {
    this.rootView = rootView;
    this.itemMineBottomLine = itemMineBottomLine;
    this.itemMineDesc = itemMineDesc;
    this.itemMineIcon = itemMineIcon;
    this.itemMineIntoImage = itemMineIntoImage;
    this.itemMineTitle = itemMineTitle;
    this.itemMineTopLayout = itemMineTopLayout;
    this.itemMineTopSpace = itemMineTopSpace;
    this.layout_2 = layout_2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. The addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_minelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a LinearLayout with all seven ids beneath it. For example, a row
   * missing item_mine_into_image passes the first three lookups and then fails with that id's
   * name.
   */
  @NonNull
  public static ItemMinelistBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.item_mine_bottom_line;
      View itemMineBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemMineBottomLine == null) {
        break missingId;
      }

      id = R.id.item_mine_desc;
      TextView itemMineDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemMineDesc == null) {
        break missingId;
      }

      id = R.id.item_mine_icon;
      ImageView itemMineIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMineIcon == null) {
        break missingId;
      }

      id = R.id.item_mine_into_image;
      ImageView itemMineIntoImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMineIntoImage == null) {
        break missingId;
      }

      id = R.id.item_mine_title;
      TextView itemMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMineTitle == null) {
        break missingId;
      }

      id = R.id.item_mine_top_layout;
      RelativeLayout itemMineTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMineTopLayout == null) {
        break missingId;
      }

      id = R.id.item_mine_top_space;
      View itemMineTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemMineTopSpace == null) {
        break missingId;
      }

      // No null check: the root is cast directly, which throws ClassCastException if it is not a
      // LinearLayout.
      LinearLayout layout_2 = (LinearLayout) rootView;

      return new ItemMinelistBinding((LinearLayout) rootView, itemMineBottomLine, itemMineDesc,
          itemMineIcon, itemMineIntoImage, itemMineTitle, itemMineTopLayout, itemMineTopSpace,
          layout_2);
    }
    // Converts the failing id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
