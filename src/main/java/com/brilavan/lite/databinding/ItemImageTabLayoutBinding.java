/*
 * Gives typed access to the views of the item_image_tab_layout resource. Either inflate overload
 * inflates it and passes the root to bind, which looks up the required children and builds the
 * binding. A required child that is absent makes bind throw a NullPointerException naming its ID.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;

public final class ItemImageTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments and no
   * lookup finds this view.
   */
  @NonNull
  public final FrameLayout itemImageTabContainerLayout;

  @NonNull
  public final RoundImageView itemImageTabImg;

  @NonNull
  public final FrameLayout itemImageTabShadowLayout;

  private ItemImageTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemImageTabContainerLayout, @NonNull RoundImageView itemImageTabImg,
      @NonNull FrameLayout itemImageTabShadowLayout) {
    this.rootView = rootView;
    this.itemImageTabContainerLayout = itemImageTabContainerLayout;
    this.itemImageTabImg = itemImageTabImg;
    this.itemImageTabShadowLayout = itemImageTabShadowLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageTabLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException rather than with the missing-ID message.
    FrameLayout rootView0 = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.item_image_tab_img;
      RoundImageView itemImageTabImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImageTabImg == null) {
        break missingId;
      }

      id = R.id.item_image_tab_shadow_layout;
      FrameLayout itemImageTabShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemImageTabShadowLayout == null) {
        break missingId;
      }

      return new ItemImageTabLayoutBinding((FrameLayout) rootView, rootView0, itemImageTabImg,
          itemImageTabShadowLayout);
    }
    // id still holds the ID last tried, so the message names the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
