/*
 * Binds the list_ad_view layout. Its FrameLayout root is exposed both through getRoot and as
 * listAdViewLayout, and it has one required child image. inflate inflates the layout and passes
 * the root to bind. bind looks up the image first and then casts the root, so a missing image is
 * reported before the root's type is ever checked.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ListAdViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView listAdViewImg;

  /**
   * Holds the root itself rather than a child: bind stores the same cast FrameLayout here and in
   * rootView.
   */
  @NonNull
  public final FrameLayout listAdViewLayout;

  private ListAdViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView listAdViewImg,
      @NonNull FrameLayout listAdViewLayout) {
    this.rootView = rootView;
    this.listAdViewImg = listAdViewImg;
    this.listAdViewLayout = listAdViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the view is added with
    // parent.addView.
    View root = inflater.inflate(R.layout.list_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before the lookup, so breaking out of this block leaves it naming list_ad_view_img
    // for the error message below.
    missingId: {
      id = R.id.list_ad_view_img;
      ImageView listAdViewImg = ViewBindings.findChildViewById(rootView, id);
      if (listAdViewImg == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here, after the image lookup has succeeded.
      FrameLayout listAdViewLayout = (FrameLayout) rootView;

      return new ListAdViewBinding((FrameLayout) rootView, listAdViewImg, listAdViewLayout);
    }
    // Turns the missing numeric id into its resource name, so the NullPointerException identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
