/*
 * Gives typed access to a section view from the item_list_taskcenter_out resource: a
 * RelativeLayout root holding a LinearLayout, a RecyclerView and two title TextViews. The inflate
 * overloads inflate it and pass the root to bind, which looks up all four children in order and
 * throws a NullPointerException naming the first ID that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ItemListTaskcenterOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemListTaskcenterOutLay;

  /**
   * Bound as a plain RecyclerView; nothing here sets its adapter or layout manager, so that is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView itemListTaskcenterOutList;

  @NonNull
  public final TextView itemListTaskcenterOutTitle;

  @NonNull
  public final TextView itemListTaskcenterOutTitle2;

  private ItemListTaskcenterOutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemListTaskcenterOutLay,
      @NonNull RecyclerView itemListTaskcenterOutList,
      @NonNull TextView itemListTaskcenterOutTitle, @NonNull TextView itemListTaskcenterOutTitle2) {
    this.rootView = rootView;
    this.itemListTaskcenterOutLay = itemListTaskcenterOutLay;
    this.itemListTaskcenterOutList = itemListTaskcenterOutList;
    this.itemListTaskcenterOutTitle = itemListTaskcenterOutTitle;
    this.itemListTaskcenterOutTitle2 = itemListTaskcenterOutTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTaskcenterOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTaskcenterOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes layout params. The manual addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_taskcenter_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the view stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemListTaskcenterOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the message: the first of the four IDs that is absent ends the block
      // and is the one reported.
      id = R.id.item_list_taskcenter_out_lay;
      LinearLayout itemListTaskcenterOutLay = ViewBindings.findChildViewById(rootView, id);
      if (itemListTaskcenterOutLay == null) {
        break missingId;
      }

      id = R.id.item_list_taskcenter_out_list;
      RecyclerView itemListTaskcenterOutList = ViewBindings.findChildViewById(rootView, id);
      if (itemListTaskcenterOutList == null) {
        break missingId;
      }

      id = R.id.item_list_taskcenter_out_title;
      TextView itemListTaskcenterOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemListTaskcenterOutTitle == null) {
        break missingId;
      }

      id = R.id.item_list_taskcenter_out_title2;
      TextView itemListTaskcenterOutTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemListTaskcenterOutTitle2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is cast here, so a root that is not
      // a RelativeLayout fails with ClassCastException.
      return new ItemListTaskcenterOutBinding((RelativeLayout) rootView, itemListTaskcenterOutLay,
          itemListTaskcenterOutList, itemListTaskcenterOutTitle, itemListTaskcenterOutTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
