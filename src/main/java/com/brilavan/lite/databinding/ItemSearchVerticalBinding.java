/*
 * Inflates a layout with a LinearLayout root and binds it, with four descendant views, into an
 * immutable holder that exposes the root twice, once through getRoot() and once as itemLayout.
 * bind casts the root before any lookup, then checks four ids in turn. It either constructs the
 * holder or throws a NullPointerException naming the first missing id.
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
import com.brilavan.lite.ui.view.RoundImageView;

public final class ItemSearchVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RoundImageView itemStoreImg;

  @NonNull
  public final LinearLayout itemStoreLayout;

  @NonNull
  public final TextView itemStoreName;

  @NonNull
  public final FrameLayout itemStoreShadowLayout;

  private ItemSearchVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull RoundImageView itemStoreImg,
      @NonNull LinearLayout itemStoreLayout, @NonNull TextView itemStoreName,
      @NonNull FrameLayout itemStoreShadowLayout) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemStoreImg = itemStoreImg;
    this.itemStoreLayout = itemStoreLayout;
    this.itemStoreName = itemStoreName;
    this.itemStoreShadowLayout = itemStoreShadowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs;
    // attaching to a non-null parent is done separately.
    View root = inflater.inflate(R.layout.item_search_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVerticalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Unlike the other bindings, the root cast comes first here, so a root of another type throws
    // ClassCastException before any id is checked, even if children are also missing.
    missingId: {
      // The root view itself serves as itemLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;
      // itemLayout needs no lookup, since findChildViewById searches the root's descendants rather
      // than the root itself, so only these four ids are checked.
      id = R.id.item_store_img;
      RoundImageView itemStoreImg = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreImg == null) {
        break missingId;
      }

      id = R.id.item_store_layout;
      LinearLayout itemStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreLayout == null) {
        break missingId;
      }

      id = R.id.item_store_name;
      TextView itemStoreName = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreName == null) {
        break missingId;
      }

      id = R.id.item_store_shadow_layout;
      FrameLayout itemStoreShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreShadowLayout == null) {
        break missingId;
      }

      // The same LinearLayout is passed as both root and itemLayout, so getRoot() and itemLayout
      // always refer to one object.
      return new ItemSearchVerticalBinding((LinearLayout) rootView, rootView_, itemStoreImg,
          itemStoreLayout, itemStoreName, itemStoreShadowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
