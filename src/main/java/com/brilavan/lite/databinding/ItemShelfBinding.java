/*
 * Gives callers typed, final references to the ten required children of the item_shelf layout, so
 * they read fields instead of searching the view tree again. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by id and builds the binding only
 * when all ten are present; otherwise it throws, naming the first missing id. The root must be a
 * LinearLayout because bind casts it before construction.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;

public final class ItemShelfBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns the exact view that was
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemShelfAddLayout;

  @NonNull
  public final CheckBox itemShelfCheck;

  @NonNull
  public final RelativeLayout itemShelfCheckContainer;

  @NonNull
  public final RoundImageView itemShelfImg;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast, whatever
   * widget the layout places here.
   */
  @NonNull
  public final View itemShelfIsReadMark;

  @NonNull
  public final TextView itemShelfName;

  @NonNull
  public final TextView itemShelfReadProgress;

  @NonNull
  public final RoundImageView itemShelfReadProgressBg;

  @NonNull
  public final FrameLayout itemShelfShadowLayout;

  @NonNull
  public final TextView itemShelfStatusMark;

  /**
   * Private, so bind is the only way to create an instance, and every field therefore holds a view
   * that was found.
   */
  private ItemShelfBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemShelfAddLayout, @NonNull CheckBox itemShelfCheck,
      @NonNull RelativeLayout itemShelfCheckContainer, @NonNull RoundImageView itemShelfImg,
      @NonNull View itemShelfIsReadMark, @NonNull TextView itemShelfName,
      @NonNull TextView itemShelfReadProgress, @NonNull RoundImageView itemShelfReadProgressBg,
      @NonNull FrameLayout itemShelfShadowLayout, @NonNull TextView itemShelfStatusMark) {
    this.rootView = rootView;
    this.itemShelfAddLayout = itemShelfAddLayout;
    this.itemShelfCheck = itemShelfCheck;
    this.itemShelfCheckContainer = itemShelfCheckContainer;
    this.itemShelfImg = itemShelfImg;
    this.itemShelfIsReadMark = itemShelfIsReadMark;
    this.itemShelfName = itemShelfName;
    this.itemShelfReadProgress = itemShelfReadProgress;
    this.itemShelfReadProgressBg = itemShelfReadProgressBg;
    this.itemShelfShadowLayout = itemShelfShadowLayout;
    this.itemShelfStatusMark = itemShelfStatusMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build layout params for the
    // root. The root's XML layout attributes then do not take effect until the view is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument is always passed so that this method decides about attaching, while a
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_shelf, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShelfBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // The label and the String declared after the block share a name, but labels and variables
    // live in separate namespaces, so they do not clash.
    missingId: {
      id = R.id.item_shelf_add_layout;
      RelativeLayout itemShelfAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemShelfAddLayout == null) {
        break missingId;
      }

      id = R.id.item_shelf_check;
      CheckBox itemShelfCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemShelfCheck == null) {
        break missingId;
      }

      id = R.id.item_shelf_check_container;
      RelativeLayout itemShelfCheckContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemShelfCheckContainer == null) {
        break missingId;
      }

      id = R.id.item_shelf_img;
      RoundImageView itemShelfImg = ViewBindings.findChildViewById(rootView, id);
      if (itemShelfImg == null) {
        break missingId;
      }

      id = R.id.item_shelf_is_read_mark;
      View itemShelfIsReadMark = ViewBindings.findChildViewById(rootView, id);
      if (itemShelfIsReadMark == null) {
        break missingId;
      }

      id = R.id.item_shelf_name;
      TextView itemShelfName = ViewBindings.findChildViewById(rootView, id);
      if (itemShelfName == null) {
        break missingId;
      }

      id = R.id.item_shelf_read_progress;
      TextView itemShelfReadProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemShelfReadProgress == null) {
        break missingId;
      }

      id = R.id.item_shelf_read_progress_bg;
      RoundImageView itemShelfReadProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (itemShelfReadProgressBg == null) {
        break missingId;
      }

      id = R.id.item_shelf_shadow_layout;
      FrameLayout itemShelfShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemShelfShadowLayout == null) {
        break missingId;
      }

      id = R.id.item_shelf_status_mark;
      TextView itemShelfStatusMark = ViewBindings.findChildViewById(rootView, id);
      if (itemShelfStatusMark == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemShelfBinding((LinearLayout) rootView, itemShelfAddLayout, itemShelfCheck,
          itemShelfCheckContainer, itemShelfImg, itemShelfIsReadMark, itemShelfName,
          itemShelfReadProgress, itemShelfReadProgressBg, itemShelfShadowLayout, itemShelfStatusMark);
    }
    // Reached only through a break, so id is the first missing child in lookup order. Example: if
    // item_shelf_check and item_shelf_name are both absent, the check id is reported, because it
    // is looked up second and the name seventh.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code catching a layout mismatch must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
