/*
 * Binds the info_comic_scroll_handle layout, whose root is a RelativeLayout, to four fields.
 * inflate creates the hierarchy, and bind resolves three child ids while taking the root itself as
 * the fourth field before building the instance. Any absent id ends in a NullPointerException that
 * names that resource.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class InfoComicScrollHandleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentComicinfoMuluDangqian;

  /**
   * Same object as rootView, because bind assigns the root directly rather than searching for a
   * child with this id.
   */
  @NonNull
  public final RelativeLayout fragmentComicinfoMuluDangqianLayout;

  @NonNull
  public final FrameLayout fragmentComicinfoMuluZhiding;

  @NonNull
  public final ImageView fragmentComicinfoMuluZhidingImg;

  private InfoComicScrollHandleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentComicinfoMuluDangqian,
      @NonNull RelativeLayout fragmentComicinfoMuluDangqianLayout,
      @NonNull FrameLayout fragmentComicinfoMuluZhiding,
      @NonNull ImageView fragmentComicinfoMuluZhidingImg) {
    this.rootView = rootView;
    this.fragmentComicinfoMuluDangqian = fragmentComicinfoMuluDangqian;
    this.fragmentComicinfoMuluDangqianLayout = fragmentComicinfoMuluDangqianLayout;
    this.fragmentComicinfoMuluZhiding = fragmentComicinfoMuluZhiding;
    this.fragmentComicinfoMuluZhidingImg = fragmentComicinfoMuluZhidingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoComicScrollHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoComicScrollHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the RelativeLayout root. When
    // attachToParent is true, parent.addView is called next and needs a non-null parent.
    View root = inflater.inflate(R.layout.info_comic_scroll_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoComicScrollHandleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fragment_comicinfo_mulu_dangqian;
      FrameLayout fragmentComicinfoMuluDangqian = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicinfoMuluDangqian == null) {
        break missingId;
      }

      // No lookup is needed and id is not reassigned. A root that is not a RelativeLayout throws a
      // ClassCastException here instead of the missing-view message.
      RelativeLayout fragmentComicinfoMuluDangqianLayout = (RelativeLayout) rootView;

      id = R.id.fragment_comicinfo_mulu_zhiding;
      FrameLayout fragmentComicinfoMuluZhiding = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicinfoMuluZhiding == null) {
        break missingId;
      }

      // The image is searched for from the root, not from within fragment_comicinfo_mulu_zhiding,
      // so it is found wherever it sits in the hierarchy.
      id = R.id.fragment_comicinfo_mulu_zhiding_img;
      ImageView fragmentComicinfoMuluZhidingImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicinfoMuluZhidingImg == null) {
        break missingId;
      }

      return new InfoComicScrollHandleBinding((RelativeLayout) rootView,
          fragmentComicinfoMuluDangqian, fragmentComicinfoMuluDangqianLayout,
          fragmentComicinfoMuluZhiding, fragmentComicinfoMuluZhidingImg);
    }
    // id holds the last id tried. For example, if fragment_comicinfo_mulu_zhiding is absent, that
    // id is reported and the image lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
