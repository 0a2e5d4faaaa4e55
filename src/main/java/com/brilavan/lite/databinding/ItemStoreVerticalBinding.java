/*
 * Turns the item_store_vertical layout into an object holding typed references to its views. It
 * exposes the same field names, view types and ids as the sort-rank binding but inflates a
 * different layout resource. inflate inflates the layout and calls bind. bind casts the root to
 * LinearLayout, resolves eleven child ids in order and passes them to the private constructor. The
 * first missing id ends the lookup and becomes a NullPointerException that names the missing
 * resource, so this layout must keep every one of these ids.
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

/**
 * The constructor is private, so instances come only from bind or from the inflate overloads that
 * call it.
 */
public final class ItemStoreVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not a child: bind stores the same cast LinearLayout here and in
   * rootView.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Typed as View, so any widget class carrying item_store_bg_cover in the layout satisfies the
   * lookup.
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
   * The constructor does no checks of its own. It relies on bind having already rejected any null
   * lookup.
   */
  private ItemStoreVerticalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull View itemStoreBgCover, @NonNull RoundImageView itemStoreImg,
      @NonNull TextView itemStoreLabelMaleHorizontalAuthor,
      @NonNull TextView itemStoreLabelMaleHorizontalDescription,
      @NonNull TextView itemStoreLabelMaleHorizontalTag, @NonNull LinearLayout itemStoreLayout,
      @NonNull TextView itemStoreName, @NonNull RelativeLayout itemStoreRankLayout,
      @NonNull TextView itemStoreRankTitle, @NonNull FrameLayout itemStoreShadowLayout,
      @NonNull TextView itemStoreText2) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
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

  /**
   * Gives back the LinearLayout that bind received, which is the same object as itemLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container: no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static ItemStoreVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false lets the inflater build layout params that match
   * the parent's type. The view is attached afterwards with addView only when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static ItemStoreVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block acts as a single exit for every failed lookup. Because id is assigned
    // before each lookup, breaking out leaves id set to the one that was not found.
    missingId: {
      // If the root is not a LinearLayout, this unchecked cast throws ClassCastException before
      // any child is looked up.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.item_store_bg_cover;
      // Lookups are ordered and stop at the first failure. For example, a layout missing both
      // item_store_name and item_store_text2 reports only item_store_name, the one checked first.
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

      // Runs only after all eleven lookups return a view. The root is cast a second time for the
      // rootView argument.
      return new ItemStoreVerticalBinding((LinearLayout) rootView, itemLayout, itemStoreBgCover,
          itemStoreImg, itemStoreLabelMaleHorizontalAuthor, itemStoreLabelMaleHorizontalDescription,
          itemStoreLabelMaleHorizontalTag, itemStoreLayout, itemStoreName, itemStoreRankLayout,
          itemStoreRankTitle, itemStoreShadowLayout, itemStoreText2);
    }
    // Converts the numeric id left behind by the failed step into its resource name, so the
    // exception text identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
