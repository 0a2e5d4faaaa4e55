/*
 * Binds the item_ranking layout, a LinearLayout root with text views, an ImageView and a
 * RelativeLayout, to final typed fields. inflate inflates the layout without attaching, optionally
 * adds it to a parent, then calls bind. bind looks up all six children by id in a fixed order and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * whose message carries the first missing id's resource name.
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

public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFenleipaihangHot;

  @NonNull
  public final ImageView itemFenleipaihangImg;

  @NonNull
  public final TextView itemFenleipaihangName;

  @NonNull
  public final TextView itemFenleipaihangRighttopPaihang;

  @NonNull
  public final TextView itemFenleipaihangTag;

  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private ItemRankingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFenleipaihangHot, @NonNull ImageView itemFenleipaihangImg,
      @NonNull TextView itemFenleipaihangName,
      @NonNull TextView itemFenleipaihangRighttopPaihang, @NonNull TextView itemFenleipaihangTag,
      @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.itemFenleipaihangHot = itemFenleipaihangHot;
    this.itemFenleipaihangImg = itemFenleipaihangImg;
    this.itemFenleipaihangName = itemFenleipaihangName;
    this.itemFenleipaihangRighttopPaihang = itemFenleipaihangRighttopPaihang;
    this.itemFenleipaihangTag = itemFenleipaihangTag;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root comes back detached, with no container-derived layout parameters.
   */
  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws at parent.addView; otherwise the root is
   * added once, by hand, because the inflate call is told not to attach.
   */
  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use findChildViewById, which searches below rootView, and id is updated before each
   * one so a break leaves it naming the missing view; if item_fenleipaihang_img and item_layout
   * are both absent, the message names item_fenleipaihang_img.
   */
  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_fenleipaihang_hot;
      TextView itemFenleipaihangHot = ViewBindings.findChildViewById(rootView, id);
      if (itemFenleipaihangHot == null) {
        break missingId;
      }

      id = R.id.item_fenleipaihang_img;
      ImageView itemFenleipaihangImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFenleipaihangImg == null) {
        break missingId;
      }

      id = R.id.item_fenleipaihang_name;
      TextView itemFenleipaihangName = ViewBindings.findChildViewById(rootView, id);
      if (itemFenleipaihangName == null) {
        break missingId;
      }

      id = R.id.item_fenleipaihang_righttop_paihang;
      TextView itemFenleipaihangRighttopPaihang = ViewBindings.findChildViewById(rootView, id);
      if (itemFenleipaihangRighttopPaihang == null) {
        break missingId;
      }

      id = R.id.item_fenleipaihang_tag;
      TextView itemFenleipaihangTag = ViewBindings.findChildViewById(rootView, id);
      if (itemFenleipaihangTag == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other type throws ClassCastException.
      return new ItemRankingBinding((LinearLayout) rootView, itemFenleipaihangHot,
          itemFenleipaihangImg, itemFenleipaihangName, itemFenleipaihangRighttopPaihang,
          itemFenleipaihangTag, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
