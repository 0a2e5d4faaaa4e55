/*
 * Binds eleven required children of the item_store_comic_horizontal layout to final public fields
 * and keeps the LinearLayout root for getRoot. Both inflate overloads inflate the layout and
 * delegate to bind. bind looks up the children by id in field order and builds the binding only
 * when all eleven exist; the first absent id ends the search and is reported in a
 * NullPointerException. The private constructor is reachable only through bind, so callers always
 * receive fully populated fields.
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

public final class ItemStoreComicHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View, so only View methods apply here without a cast.
   */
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

  /**
   * A separate LinearLayout found by id below the root, not the root itself, which getRoot
   * returns.
   */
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
   * Private so that only bind, after all eleven lookups succeed, can create instances.
   */
  private ItemStoreComicHorizontalBinding(@NonNull LinearLayout rootView,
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
  public static ItemStoreComicHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root's XML layout params unapplied until the view is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreComicHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that this method alone decides about attaching, while a non-null
    // parent still provides layout params for the root.
    View root = inflater.inflate(R.layout.item_store_comic_horizontal, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreComicHorizontalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // The search stops at the first missing view. Example: if item_store_img and item_store_text2
    // are both absent, only item_store_img is reported, because it is checked second and text2
    // last.
    missingId: {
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
      // This lookup, like the others, needs the view declared under this exact id and of a class
      // assignable to TextView.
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

      // The LinearLayout cast is reached only after every lookup passes; a root of another type
      // throws ClassCastException here instead of the missing-view message.
      return new ItemStoreComicHorizontalBinding((LinearLayout) rootView, itemStoreBgCover,
          itemStoreImg, itemStoreLabelMaleHorizontalAuthor, itemStoreLabelMaleHorizontalDescription,
          itemStoreLabelMaleHorizontalTag, itemStoreLayout, itemStoreName, itemStoreRankLayout,
          itemStoreRankTitle, itemStoreShadowLayout, itemStoreText2);
    }
    // Converts the failing int id into its package:type/entry resource name so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout mismatch must catch NullPointerException, because that
    // is the type thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
