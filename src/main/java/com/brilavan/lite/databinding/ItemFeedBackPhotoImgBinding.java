/*
 * Wraps one feedback photo cell. inflate creates item_feed_back_photo_img and bind finds its image
 * view by id, reporting the id by resource name when it is absent.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

/**
 * Binds R.layout.item_feed_back_photo_img, one feedback photo thumbnail.
 */
public final class ItemFeedBackPhotoImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemFeedBackImg;

  private ItemFeedBackPhotoImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemFeedBackImg) {
    this.rootView = rootView;
    this.itemFeedBackImg = itemFeedBackImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackPhotoImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Stays detached, with no parent to supply the root's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackPhotoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so the returned view is the cell root; attaching is done by hand and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_back_photo_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackPhotoImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.item_feed_back_img;
      // Null means nothing under the root has this id. A view with the id that is not an ImageView
      // throws a ClassCastException here.
      ImageView itemFeedBackImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedBackImg == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new ItemFeedBackPhotoImgBinding((LinearLayout) rootView, itemFeedBackImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
