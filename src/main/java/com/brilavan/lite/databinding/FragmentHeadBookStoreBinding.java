/*
 * Binds the fragment_head_book_store layout, a LinearLayout root, to its two RelativeLayout
 * children for search and welfare. inflate creates the tree and passes it to bind. bind looks up
 * the search view first and the welfare view second, and throws with the name of the first one
 * that is missing.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class FragmentHeadBookStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout publicMainTopSelectSearch;

  @NonNull
  public final RelativeLayout publicMainTopSelectWelfare;

  private FragmentHeadBookStoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout publicMainTopSelectSearch,
      @NonNull RelativeLayout publicMainTopSelectWelfare) {
    this.rootView = rootView;
    this.publicMainTopSelectSearch = publicMainTopSelectSearch;
    this.publicMainTopSelectWelfare = publicMainTopSelectWelfare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeadBookStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeadBookStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.fragment_head_book_store, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeadBookStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.public_main_top_select_search;
      RelativeLayout publicMainTopSelectSearch = ViewBindings.findChildViewById(rootView, id);
      if (publicMainTopSelectSearch == null) {
        break missingId;
      }

      // Reached only if the search view was found, so a layout missing both views reports the
      // search id.
      id = R.id.public_main_top_select_welfare;
      RelativeLayout publicMainTopSelectWelfare = ViewBindings.findChildViewById(rootView, id);
      if (publicMainTopSelectWelfare == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHeadBookStoreBinding((LinearLayout) rootView, publicMainTopSelectSearch,
          publicMainTopSelectWelfare);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
