/*
 * Binds the public_main_top_select layout: a RelativeLayout root with image buttons, a TextView,
 * two LinearLayouts, a divider View, a SmartTabLayout and an included search header. The header is
 * wrapped in its own FragmentHeadBookStoreBinding. Both inflate overloads end in bind, which
 * resolves the children one id at a time in a fixed order. For the header, bind first finds the
 * view and then binds it before continuing. The binding is built only when every lookup succeeds.
 * Otherwise a NullPointerException names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.smart.SmartTabLayout;

public final class PublicMainTopSelectBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class when constructing the
   * binding, so any other root type fails with a ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragmentShelfHis;

  @NonNull
  public final ImageView fragmentShelfSet;

  @NonNull
  public final TextView fragmentShelfSett;

  @NonNull
  public final ImageView fragmentShelfWelfare;

  @NonNull
  public final LinearLayout publicMainTopSelectLayout;

  /**
   * Holds a nested binding object rather than a view, built in bind from the child whose id is
   * public_main_top_select_search_layout.
   */
  @NonNull
  public final FragmentHeadBookStoreBinding publicMainTopSelectSearchLayout;

  @NonNull
  public final LinearLayout publicMainTopSelectShelfLayout;

  @NonNull
  public final View publicMainTopSelectStoreLine;

  /**
   * Typed as SmartTabLayout, so the view under this id must be that class for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final SmartTabLayout publicMainTopSelectTab;

  private PublicMainTopSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentShelfHis, @NonNull ImageView fragmentShelfSet,
      @NonNull TextView fragmentShelfSett, @NonNull ImageView fragmentShelfWelfare,
      @NonNull LinearLayout publicMainTopSelectLayout,
      @NonNull FragmentHeadBookStoreBinding publicMainTopSelectSearchLayout,
      @NonNull LinearLayout publicMainTopSelectShelfLayout,
      @NonNull View publicMainTopSelectStoreLine, @NonNull SmartTabLayout publicMainTopSelectTab) {
    this.rootView = rootView;
    this.fragmentShelfHis = fragmentShelfHis;
    this.fragmentShelfSet = fragmentShelfSet;
    this.fragmentShelfSett = fragmentShelfSett;
    this.fragmentShelfWelfare = fragmentShelfWelfare;
    this.publicMainTopSelectLayout = publicMainTopSelectLayout;
    this.publicMainTopSelectSearchLayout = publicMainTopSelectSearchLayout;
    this.publicMainTopSelectShelfLayout = publicMainTopSelectShelfLayout;
    this.publicMainTopSelectStoreLine = publicMainTopSelectStoreLine;
    this.publicMainTopSelectTab = publicMainTopSelectTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicMainTopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicMainTopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent is handled by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.public_main_top_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicMainTopSelectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each lookup, and the lookups run in this order, so among several missing
      // views only the earliest in the sequence is reported.
      id = R.id.fragment_shelf_his;
      ImageView fragmentShelfHis = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShelfHis == null) {
        break missingId;
      }

      id = R.id.fragment_shelf_set;
      ImageView fragmentShelfSet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShelfSet == null) {
        break missingId;
      }

      id = R.id.fragment_shelf_sett;
      TextView fragmentShelfSett = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShelfSett == null) {
        break missingId;
      }

      id = R.id.fragment_shelf_welfare;
      ImageView fragmentShelfWelfare = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShelfWelfare == null) {
        break missingId;
      }

      id = R.id.public_main_top_select_layout;
      LinearLayout publicMainTopSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicMainTopSelectLayout == null) {
        break missingId;
      }

      id = R.id.public_main_top_select_search_layout;
      // Looked up as a plain View because it is only a handle for the nested bind call that
      // follows, not a field of this binding.
      View publicMainTopSelectSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicMainTopSelectSearchLayout == null) {
        break missingId;
      }
      // Runs as soon as the header view is found, before the shelf layout, store line and tab are
      // checked, so whatever this call does with the header's own children happens first.
      FragmentHeadBookStoreBinding binding_publicMainTopSelectSearchLayout = FragmentHeadBookStoreBinding.bind(publicMainTopSelectSearchLayout);

      id = R.id.public_main_top_select_shelf_layout;
      LinearLayout publicMainTopSelectShelfLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicMainTopSelectShelfLayout == null) {
        break missingId;
      }

      id = R.id.public_main_top_select_store_line;
      View publicMainTopSelectStoreLine = ViewBindings.findChildViewById(rootView, id);
      if (publicMainTopSelectStoreLine == null) {
        break missingId;
      }

      id = R.id.public_main_top_select_tab;
      SmartTabLayout publicMainTopSelectTab = ViewBindings.findChildViewById(rootView, id);
      if (publicMainTopSelectTab == null) {
        break missingId;
      }

      // Reached only after all eight id lookups succeeded and the nested binding was built, so
      // every @NonNull field is filled.
      return new PublicMainTopSelectBinding((RelativeLayout) rootView, fragmentShelfHis,
          fragmentShelfSet, fragmentShelfSett, fragmentShelfWelfare, publicMainTopSelectLayout,
          binding_publicMainTopSelectSearchLayout, publicMainTopSelectShelfLayout,
          publicMainTopSelectStoreLine, publicMainTopSelectTab);
    }
    // id still holds the id whose lookup failed. getResourceName maps it to its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
