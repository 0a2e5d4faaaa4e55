/*
 * Wraps a layout whose root is a single zoomable PhotoView, exposing it both as the binding's root
 * and as a named field. Both inflate overloads end in bind, which only checks for null and casts,
 * so no child lookup can fail here.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.brilavan.lite.R;

public final class ItemLookbigimageImgBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView itemLookbigimageImg;

  private ItemLookbigimageImgBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView itemLookbigimageImg) {
    this.rootView = rootView;
    this.itemLookbigimageImg = itemLookbigimageImg;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookbigimageImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookbigimageImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params. Attaching is done by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lookbigimage_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookbigimageImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and this field are the same object, so a root that is not a PhotoView fails here
    // with ClassCastException.
    PhotoView itemLookbigimageImg = (PhotoView) rootView;

    return new ItemLookbigimageImgBinding((PhotoView) rootView, itemLookbigimageImg);
  }
}
