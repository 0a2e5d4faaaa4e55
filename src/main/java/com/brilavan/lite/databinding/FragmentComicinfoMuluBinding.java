/*
 * Binds the views of the fragment_comicinfo_mulu layout, whose root is a RelativeLayout, to seven
 * typed fields. The inflate methods build the tree and pass it to bind. bind finds each child by
 * id, stops at the first one that is missing, and otherwise hands all of them to the private
 * constructor. No included sub-layouts are wrapped here, so every field is a direct view
 * reference.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;

/**
 * Holds the seven child views and the root, and nothing in it changes after construction.
 */
public final class FragmentComicinfoMuluBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentComicInfoCatalogTopLayout;

  @NonNull
  public final NestedScrollView fragmentComicInfoNoResult;

  @NonNull
  public final LinearLayout fragmentComicinfoMuluLayout;

  @NonNull
  public final SCRecyclerView fragmentComicinfoMuluList;

  @NonNull
  public final TextView fragmentComicinfoMuluXu;

  @NonNull
  public final ImageView fragmentComicinfoMuluXuImg;

  @NonNull
  public final TextView fragmentComicinfoMuluZhuangtai;

  private FragmentComicinfoMuluBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentComicInfoCatalogTopLayout,
      @NonNull NestedScrollView fragmentComicInfoNoResult,
      @NonNull LinearLayout fragmentComicinfoMuluLayout,
      @NonNull SCRecyclerView fragmentComicinfoMuluList, @NonNull TextView fragmentComicinfoMuluXu,
      @NonNull ImageView fragmentComicinfoMuluXuImg,
      @NonNull TextView fragmentComicinfoMuluZhuangtai) {
    this.rootView = rootView;
    this.fragmentComicInfoCatalogTopLayout = fragmentComicInfoCatalogTopLayout;
    this.fragmentComicInfoNoResult = fragmentComicInfoNoResult;
    this.fragmentComicinfoMuluLayout = fragmentComicinfoMuluLayout;
    this.fragmentComicinfoMuluList = fragmentComicinfoMuluList;
    this.fragmentComicinfoMuluXu = fragmentComicinfoMuluXu;
    this.fragmentComicinfoMuluXuImg = fragmentComicinfoMuluXuImg;
    this.fragmentComicinfoMuluZhuangtai = fragmentComicinfoMuluZhuangtai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComicinfoMuluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComicinfoMuluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so here the inflater only uses parent to build layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_comicinfo_mulu, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a RelativeLayout, or the cast in the return throws
   * ClassCastException. A child of the wrong class also fails, with a ClassCastException at its
   * assignment from findChildViewById.
   */
  @NonNull
  public static FragmentComicinfoMuluBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. When a lookup yields null and breaks out,
    // the code after the block reports exactly that id.
    missingId: {
      id = R.id.fragment_comic_info_catalog_top_layout;
      LinearLayout fragmentComicInfoCatalogTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicInfoCatalogTopLayout == null) {
        break missingId;
      }

      id = R.id.fragment_comic_info_noResult;
      NestedScrollView fragmentComicInfoNoResult = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicInfoNoResult == null) {
        break missingId;
      }

      id = R.id.fragment_comicinfo_mulu_layout;
      LinearLayout fragmentComicinfoMuluLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicinfoMuluLayout == null) {
        break missingId;
      }

      id = R.id.fragment_comicinfo_mulu_list;
      // The assignment requires the view under this id to be an SCRecyclerView.
      SCRecyclerView fragmentComicinfoMuluList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicinfoMuluList == null) {
        break missingId;
      }

      id = R.id.fragment_comicinfo_mulu_xu;
      TextView fragmentComicinfoMuluXu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicinfoMuluXu == null) {
        break missingId;
      }

      id = R.id.fragment_comicinfo_mulu_xu_img;
      ImageView fragmentComicinfoMuluXuImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicinfoMuluXuImg == null) {
        break missingId;
      }

      id = R.id.fragment_comicinfo_mulu_zhuangtai;
      TextView fragmentComicinfoMuluZhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicinfoMuluZhuangtai == null) {
        break missingId;
      }

      // Reached only when all seven lookups have found their views.
      return new FragmentComicinfoMuluBinding((RelativeLayout) rootView,
          fragmentComicInfoCatalogTopLayout, fragmentComicInfoNoResult, fragmentComicinfoMuluLayout,
          fragmentComicinfoMuluList, fragmentComicinfoMuluXu, fragmentComicinfoMuluXuImg,
          fragmentComicinfoMuluZhuangtai);
    }
    // For example, if fragment_comicinfo_mulu_xu is missing, the four lookups before it have
    // succeeded. id then holds R.id.fragment_comicinfo_mulu_xu, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
