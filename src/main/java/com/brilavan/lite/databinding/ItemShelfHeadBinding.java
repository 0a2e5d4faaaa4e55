/*
 * Binds the three required children of the item_shelf_head layout to final public fields and keeps
 * the LinearLayout root for getRoot. Both inflate overloads end in bind, which looks the children
 * up by id and throws on the first one it cannot find. Only bind calls the private constructor, so
 * no field of an instance is ever null.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.banner.ConvenientBanner;

public final class ItemShelfHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentBookshelfHead;

  @NonNull
  public final LinearLayout fragmentShelfBannerLayout;

  @NonNull
  public final ConvenientBanner fragmentShelfBannerMale;

  private ItemShelfHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentBookshelfHead,
      @NonNull LinearLayout fragmentShelfBannerLayout,
      @NonNull ConvenientBanner fragmentShelfBannerMale) {
    this.rootView = rootView;
    this.fragmentBookshelfHead = fragmentBookshelfHead;
    this.fragmentShelfBannerLayout = fragmentShelfBannerLayout;
    this.fragmentShelfBannerMale = fragmentShelfBannerMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShelfHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root's XML layout params are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShelfHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false; attaching is done separately below, so the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_shelf_head, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShelfHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // The id is used exactly as declared in R, including its capital letter; renaming it in the
      // layout breaks this lookup.
      id = R.id.fragment_Bookshelf_head;
      LinearLayout fragmentBookshelfHead = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookshelfHead == null) {
        break missingId;
      }

      id = R.id.fragment_shelf_banner_layout;
      LinearLayout fragmentShelfBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShelfBannerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_shelf_banner_male;
      ConvenientBanner fragmentShelfBannerMale = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShelfBannerMale == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and runs only after all three
      // children are found.
      return new ItemShelfHeadBinding((LinearLayout) rootView, fragmentBookshelfHead,
          fragmentShelfBannerLayout, fragmentShelfBannerMale);
    }
    // The reported name is the first id in lookup order that was missing, in the
    // package:type/entry form that Resources uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
