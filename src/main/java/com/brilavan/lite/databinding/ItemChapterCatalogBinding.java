/*
 * Gives a chapter catalog row typed access to its views. inflate builds the row, and bind looks up
 * the title and the second view under the root, failing with the missing id if either is absent.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

/**
 * Binds R.layout.item_chapter_catalog, one catalog row: title, preview mark and the shared list line.
 */
public final class ItemChapterCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemChapterCatalogTitle;

  /**
   * Typed as View, so the layout may use any view class for it.
   */
  @NonNull
  public final View itemChapterCatalogVip;

  private ItemChapterCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemChapterCatalogTitle,
      @NonNull View itemChapterCatalogVip) {
    this.rootView = rootView;
    this.itemChapterCatalogTitle = itemChapterCatalogTitle;
    this.itemChapterCatalogVip = itemChapterCatalogVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the row's root is returned. Passing a parent with
    // attachToParent false gives the root LayoutParams from that parent without adding it.
    View root = inflater.inflate(R.layout.item_chapter_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterCatalogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The title is checked first, so when both views are missing, the title's id is the one
      // reported.
      id = R.id.item_chapter_catalog_title;
      TextView itemChapterCatalogTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChapterCatalogTitle == null) {
        break missingId;
      }

      id = R.id.item_chapter_catalog_vip;
      View itemChapterCatalogVip = ViewBindings.findChildViewById(rootView, id);
      if (itemChapterCatalogVip == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemChapterCatalogBinding((LinearLayout) rootView, itemChapterCatalogTitle, itemChapterCatalogVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
