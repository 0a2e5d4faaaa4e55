/*
 * Holds the cover image of a layout whose root is a RelativeLayout, and also holds that root under
 * a second name. inflate produces the root and passes it to bind. bind needs only one lookup,
 * because the layout field is the root itself.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;

public final class ItemBookInfoTopImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView itemBookInfoImgCover;

  /**
   * This is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout itemBookInfoImgLayout;

  private ItemBookInfoTopImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView itemBookInfoImgCover,
      @NonNull RelativeLayout itemBookInfoImgLayout) {
    this.rootView = rootView;
    this.itemBookInfoImgCover = itemBookInfoImgCover;
    this.itemBookInfoImgLayout = itemBookInfoImgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookInfoTopImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookInfoTopImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_info_top_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookInfoTopImgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.item_book_info_img_cover;
      // This is the only lookup; if it fails, id is item_book_info_img_cover and that name is
      // reported.
      RoundImageView itemBookInfoImgCover = ViewBindings.findChildViewById(rootView, id);
      if (itemBookInfoImgCover == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById searches only below
      // the root and would not find it. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout itemBookInfoImgLayout = (RelativeLayout) rootView;

      return new ItemBookInfoTopImgBinding((RelativeLayout) rootView, itemBookInfoImgCover,
          itemBookInfoImgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
