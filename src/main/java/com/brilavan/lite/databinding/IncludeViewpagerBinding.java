/*
 * Binds the include_viewpager layout, whose root is a LinearLayout. It exposes a CBLoopViewPager,
 * a RelativeLayout and a LinearLayout directly, and two included sub-layouts as nested bindings.
 * bind looks up the five ids in order and wraps each included view with that layout's own bind
 * method. It builds the instance only once all five are present; otherwise it reports the first
 * missing id through a NullPointerException.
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
import com.brilavan.lite.ui.view.banner.view.CBLoopViewPager;

public final class IncludeViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CBLoopViewPager cbLoopViewPager;

  @NonNull
  public final RelativeLayout itemBannerLayout;

  /**
   * A nested binding built from the view found under item_shelf_banner_layout, not a view itself.
   */
  @NonNull
  public final ItemBookshelfbannerholderviewBinding itemShelfBannerLayout;

  @NonNull
  public final ItemStoreEntranceComicBinding itemStoreEntranceComicLayout;

  @NonNull
  public final LinearLayout loPageTurningPoint;

  private IncludeViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull CBLoopViewPager cbLoopViewPager, @NonNull RelativeLayout itemBannerLayout,
      @NonNull ItemBookshelfbannerholderviewBinding itemShelfBannerLayout,
      @NonNull ItemStoreEntranceComicBinding itemStoreEntranceComicLayout,
      @NonNull LinearLayout loPageTurningPoint) {
    this.rootView = rootView;
    this.cbLoopViewPager = cbLoopViewPager;
    this.itemBannerLayout = itemBannerLayout;
    this.itemShelfBannerLayout = itemShelfBannerLayout;
    this.itemStoreEntranceComicLayout = itemStoreEntranceComicLayout;
    this.loPageTurningPoint = loPageTurningPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always the layout's own root. Attaching, when
    // asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewpagerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cbLoopViewPager;
      CBLoopViewPager cbLoopViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cbLoopViewPager == null) {
        break missingId;
      }

      id = R.id.item_banner_layout;
      RelativeLayout itemBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerLayout == null) {
        break missingId;
      }

      id = R.id.item_shelf_banner_layout;
      // Looked up as a plain View because only its id is checked here; the typed wrapping happens
      // on the next line through ItemBookshelfbannerholderviewBinding.bind.
      View itemShelfBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemShelfBannerLayout == null) {
        break missingId;
      }
      ItemBookshelfbannerholderviewBinding binding_itemShelfBannerLayout = ItemBookshelfbannerholderviewBinding.bind(itemShelfBannerLayout);

      id = R.id.item_store_entrance_comic_layout;
      View itemStoreEntranceComicLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreEntranceComicLayout == null) {
        break missingId;
      }
      ItemStoreEntranceComicBinding binding_itemStoreEntranceComicLayout = ItemStoreEntranceComicBinding.bind(itemStoreEntranceComicLayout);

      id = R.id.loPageTurningPoint;
      LinearLayout loPageTurningPoint = ViewBindings.findChildViewById(rootView, id);
      if (loPageTurningPoint == null) {
        break missingId;
      }

      // Reached only when all five ids resolved; the cast throws a ClassCastException if the root
      // is not a LinearLayout.
      return new IncludeViewpagerBinding((LinearLayout) rootView, cbLoopViewPager, itemBannerLayout,
          binding_itemShelfBannerLayout, binding_itemStoreEntranceComicLayout, loPageTurningPoint);
    }
    // For example, if item_store_entrance_comic_layout is missing, the three earlier lookups have
    // succeeded. id still holds R.id.item_store_entrance_comic_layout, and that resource is named
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
