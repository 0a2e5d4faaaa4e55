/*
 * Inflates or wraps the item_store_entrance_comic layout and exposes its FrameLayout root and the
 * RoundImageView inside it as typed fields. Both inflate overloads end in bind, which looks up the
 * image by id and either returns a full binding or throws a NullPointerException naming the absent
 * id.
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

public final class ItemStoreEntranceComicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView itemStoreEntranceComicImg;

  @NonNull
  public final FrameLayout itemStoreEntranceLayout;

  private ItemStoreEntranceComicBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView itemStoreEntranceComicImg,
      @NonNull FrameLayout itemStoreEntranceLayout) {
    this.rootView = rootView;
    this.itemStoreEntranceComicImg = itemStoreEntranceComicImg;
    this.itemStoreEntranceLayout = itemStoreEntranceLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreEntranceComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreEntranceComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done in the next step, so a null parent with attachToParent set to true throws on addView.
    View root = inflater.inflate(R.layout.item_store_entrance_comic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreEntranceComicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_store_entrance_comic_img;
      RoundImageView itemStoreEntranceComicImg = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreEntranceComicImg == null) {
        break missingId;
      }

      // No lookup is made for this field: it is the root cast a second time, so it and getRoot()
      // return the same object. A root that is not a FrameLayout throws ClassCastException here,
      // after the image was already found.
      FrameLayout itemStoreEntranceLayout = (FrameLayout) rootView;

      return new ItemStoreEntranceComicBinding((FrameLayout) rootView, itemStoreEntranceComicImg,
          itemStoreEntranceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
