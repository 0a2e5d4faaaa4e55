/*
 * Exposes two TextViews, a RoundImageView and a LinearLayout from a holder layout whose root is a
 * RelativeLayout. inflate turns the layout into a root view and passes it to bind. bind resolves
 * each child by id in a fixed order and either returns the filled holder or throws a
 * NullPointerException naming the first absent id.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;

public final class ItemBookshelfbannerholderviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBookShelfBannerHolderViewDes;

  @NonNull
  public final RoundImageView itemBookShelfBannerHolderViewImg;

  @NonNull
  public final TextView itemBookShelfBannerHolderViewTitle;

  /**
   * Found beneath the root like the other children, so it is a separate view from the root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout shelfBannerLayout;

  /**
   * Private; only bind calls this, after all four lookups have returned non-null.
   */
  private ItemBookshelfbannerholderviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemBookShelfBannerHolderViewDes,
      @NonNull RoundImageView itemBookShelfBannerHolderViewImg,
      @NonNull TextView itemBookShelfBannerHolderViewTitle,
      @NonNull LinearLayout shelfBannerLayout) {
    this.rootView = rootView;
    this.itemBookShelfBannerHolderViewDes = itemBookShelfBannerHolderViewDes;
    this.itemBookShelfBannerHolderViewImg = itemBookShelfBannerHolderViewImg;
    this.itemBookShelfBannerHolderViewTitle = itemBookShelfBannerHolderViewTitle;
    this.shelfBannerLayout = shelfBannerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfbannerholderviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfbannerholderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the inflated root rather than parent; here parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_bookshelfbannerholderview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfbannerholderviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.item_BookShelfBannerHolderView_des;
      TextView itemBookShelfBannerHolderViewDes = ViewBindings.findChildViewById(rootView, id);
      if (itemBookShelfBannerHolderViewDes == null) {
        break missingId;
      }

      id = R.id.item_BookShelfBannerHolderView_img;
      // The declared type only sets the cast: a view of another class at this id throws
      // ClassCastException instead of taking the missing-id path.
      RoundImageView itemBookShelfBannerHolderViewImg = ViewBindings.findChildViewById(rootView, id);
      if (itemBookShelfBannerHolderViewImg == null) {
        break missingId;
      }

      id = R.id.item_BookShelfBannerHolderView_title;
      TextView itemBookShelfBannerHolderViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBookShelfBannerHolderViewTitle == null) {
        break missingId;
      }

      id = R.id.shelf_banner_layout;
      LinearLayout shelfBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shelfBannerLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemBookshelfbannerholderviewBinding((RelativeLayout) rootView,
          itemBookShelfBannerHolderViewDes, itemBookShelfBannerHolderViewImg,
          itemBookShelfBannerHolderViewTitle, shelfBannerLayout);
    }
    // id still holds the last id tried, which is the missing one. For example, if only
    // shelf_banner_layout is absent, the message ends with id/shelf_banner_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
