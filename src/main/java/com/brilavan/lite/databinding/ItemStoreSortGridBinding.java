/*
 * Wraps the item_store_sort_grid layout and exposes its LinearLayout root and the same eleven
 * descendant views as ItemStoreSortComicGirdBinding, with identical field types and lookup order.
 * Callers either inflate a new tree, which is then passed to bind, or call bind directly on an
 * existing root. bind returns a binding only when every id is found; otherwise it stops at the
 * first absent one and throws a NullPointerException carrying that id's resource name.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;

public final class ItemStoreSortGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemStoreBgCover;

  @NonNull
  public final RoundImageView itemStoreImg;

  @NonNull
  public final TextView itemStoreLabelMaleHorizontalAuthor;

  @NonNull
  public final TextView itemStoreLabelMaleHorizontalDescription;

  @NonNull
  public final TextView itemStoreLabelMaleHorizontalTag;

  @NonNull
  public final LinearLayout itemStoreLayout;

  @NonNull
  public final TextView itemStoreName;

  @NonNull
  public final RelativeLayout itemStoreRankLayout;

  @NonNull
  public final TextView itemStoreRankTitle;

  @NonNull
  public final FrameLayout itemStoreShadowLayout;

  @NonNull
  public final TextView itemStoreText2;

  /**
   * Private so that every binding is built by bind, which has already checked each view against
   * null.
   */
  private ItemStoreSortGridBinding(@NonNull LinearLayout rootView,
      @NonNull View itemStoreBgCover, @NonNull RoundImageView itemStoreImg,
      @NonNull TextView itemStoreLabelMaleHorizontalAuthor,
      @NonNull TextView itemStoreLabelMaleHorizontalDescription,
      @NonNull TextView itemStoreLabelMaleHorizontalTag, @NonNull LinearLayout itemStoreLayout,
      @NonNull TextView itemStoreName, @NonNull RelativeLayout itemStoreRankLayout,
      @NonNull TextView itemStoreRankTitle, @NonNull FrameLayout itemStoreShadowLayout,
      @NonNull TextView itemStoreText2) {
    this.rootView = rootView;
    this.itemStoreBgCover = itemStoreBgCover;
    this.itemStoreImg = itemStoreImg;
    this.itemStoreLabelMaleHorizontalAuthor = itemStoreLabelMaleHorizontalAuthor;
    this.itemStoreLabelMaleHorizontalDescription = itemStoreLabelMaleHorizontalDescription;
    this.itemStoreLabelMaleHorizontalTag = itemStoreLabelMaleHorizontalTag;
    this.itemStoreLayout = itemStoreLayout;
    this.itemStoreName = itemStoreName;
    this.itemStoreRankLayout = itemStoreRankLayout;
    this.itemStoreRankTitle = itemStoreRankTitle;
    this.itemStoreShadowLayout = itemStoreShadowLayout;
    this.itemStoreText2 = itemStoreText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreSortGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreSortGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater create matching layout params for the root while still
    // returning the root itself, because attachment is done separately.
    View root = inflater.inflate(R.layout.item_store_sort_grid, parent, false);
    // The view is added after inflation so bind receives the inflated root, not the parent; parent
    // must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreSortGridBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that after a break it still names the lookup that failed.
    int id;
    missingId: {
      // Each lookup assigns id first, then searches. If, say, item_store_shadow_layout is the
      // first view absent, the nine earlier lookups have succeeded, id equals
      // R.id.item_store_shadow_layout, and item_store_text2 is never searched.
      id = R.id.item_store_bg_cover;
      View itemStoreBgCover = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreBgCover == null) {
        break missingId;
      }

      id = R.id.item_store_img;
      RoundImageView itemStoreImg = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreImg == null) {
        break missingId;
      }

      id = R.id.item_store_label_male_horizontal_author;
      TextView itemStoreLabelMaleHorizontalAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreLabelMaleHorizontalAuthor == null) {
        break missingId;
      }

      id = R.id.item_store_label_male_horizontal_description;
      TextView itemStoreLabelMaleHorizontalDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreLabelMaleHorizontalDescription == null) {
        break missingId;
      }

      id = R.id.item_store_label_male_horizontal_tag;
      TextView itemStoreLabelMaleHorizontalTag = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreLabelMaleHorizontalTag == null) {
        break missingId;
      }

      id = R.id.item_store_layout;
      LinearLayout itemStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreLayout == null) {
        break missingId;
      }

      id = R.id.item_store_name;
      TextView itemStoreName = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreName == null) {
        break missingId;
      }

      id = R.id.item_store_rank_layout;
      RelativeLayout itemStoreRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreRankLayout == null) {
        break missingId;
      }

      id = R.id.item_store_rank_title;
      TextView itemStoreRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreRankTitle == null) {
        break missingId;
      }

      id = R.id.item_store_shadow_layout;
      FrameLayout itemStoreShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreShadowLayout == null) {
        break missingId;
      }

      id = R.id.item_store_text2;
      TextView itemStoreText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreText2 == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a wrong root type shows up as
      // ClassCastException only when no child is missing.
      return new ItemStoreSortGridBinding((LinearLayout) rootView, itemStoreBgCover, itemStoreImg,
          itemStoreLabelMaleHorizontalAuthor, itemStoreLabelMaleHorizontalDescription,
          itemStoreLabelMaleHorizontalTag, itemStoreLayout, itemStoreName, itemStoreRankLayout,
          itemStoreRankTitle, itemStoreShadowLayout, itemStoreText2);
    }
    // Only reached through a break; the numeric id is turned into its package:type/entry resource
    // name so the error identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
