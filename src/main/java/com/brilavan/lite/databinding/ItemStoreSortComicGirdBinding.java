/*
 * Wraps the item_store_sort_comic_gird layout and exposes its LinearLayout root and eleven
 * descendant views (a cover view, a RoundImageView, LinearLayout, RelativeLayout and FrameLayout
 * containers, and six TextViews) as typed fields. Its fields and lookup order match
 * ItemStoreSortGridBinding; only the inflated layout resource differs. Both inflate overloads hand
 * the new tree to bind, which resolves the ids one by one and either returns a complete binding or
 * throws a NullPointerException naming the first absent id.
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

public final class ItemStoreSortComicGirdBinding implements ViewBinding {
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
   * Private so that instances come only from bind, after every view has been found.
   */
  private ItemStoreSortComicGirdBinding(@NonNull LinearLayout rootView,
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
  public static ItemStoreSortComicGirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no parent to apply to and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreSortComicGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params for the root; the view is not
    // attached yet.
    View root = inflater.inflate(R.layout.item_store_sort_comic_gird, parent, false);
    // Attaching by hand keeps root as the inflated view rather than the parent, which is what bind
    // must receive; a null parent with attachToParent set to true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreSortComicGirdBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break and can be
    // named in the error.
    int id;
    missingId: {
      // The order of these steps fixes which id is reported. For example, if the author,
      // description and tag views are all absent, the search stops at
      // item_store_label_male_horizontal_author, id holds that value, and the remaining views are
      // not searched.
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

      // Unlike ItemStoreHorizontalBinding, the root is cast only here, after every lookup, so a
      // missing child is reported before a wrong root type would raise ClassCastException.
      return new ItemStoreSortComicGirdBinding((LinearLayout) rootView, itemStoreBgCover,
          itemStoreImg, itemStoreLabelMaleHorizontalAuthor, itemStoreLabelMaleHorizontalDescription,
          itemStoreLabelMaleHorizontalTag, itemStoreLayout, itemStoreName, itemStoreRankLayout,
          itemStoreRankTitle, itemStoreShadowLayout, itemStoreText2);
    }
    // Runs only after a break; getResourceName converts the stored numeric id into its
    // package:type/entry name so the exception text shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
