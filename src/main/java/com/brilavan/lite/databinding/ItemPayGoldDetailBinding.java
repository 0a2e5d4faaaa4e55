/*
 * Binds the item_pay_gold_detail layout, a LinearLayout root with four text views and a
 * RelativeLayout, to final typed fields. inflate inflates the layout and passes its root to bind.
 * bind looks up each required child by id in a fixed order and constructs the binding only when
 * every one is found; otherwise it throws a NullPointerException that names the first missing id.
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

public final class ItemPayGoldDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPayGoldDetailArticle;

  @NonNull
  public final TextView itemPayGoldDetailDate;

  @NonNull
  public final TextView itemPayGoldDetailDes;

  @NonNull
  public final TextView itemPayGoldDetailDetail;

  @NonNull
  public final RelativeLayout itemPayGoldDetailLayout;

  /**
   * Private, so the only way in is bind, which has already found every argument.
   */
  private ItemPayGoldDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPayGoldDetailArticle, @NonNull TextView itemPayGoldDetailDate,
      @NonNull TextView itemPayGoldDetailDes, @NonNull TextView itemPayGoldDetailDetail,
      @NonNull RelativeLayout itemPayGoldDetailLayout) {
    this.rootView = rootView;
    this.itemPayGoldDetailArticle = itemPayGoldDetailArticle;
    this.itemPayGoldDetailDate = itemPayGoldDetailDate;
    this.itemPayGoldDetailDes = itemPayGoldDetailDes;
    this.itemPayGoldDetailDetail = itemPayGoldDetailDetail;
    this.itemPayGoldDetailLayout = itemPayGoldDetailLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is unattached and carries no container-derived layout
   * parameters.
   */
  @NonNull
  public static ItemPayGoldDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added by hand only when attachToParent is true,
   * which then requires a non-null parent or parent.addView throws.
   */
  @NonNull
  public static ItemPayGoldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_gold_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup so that, after a break, it still names the failed view; the first
   * absent view in the order below is the one reported.
   */
  @NonNull
  public static ItemPayGoldDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_pay_gold_detail_article;
      TextView itemPayGoldDetailArticle = ViewBindings.findChildViewById(rootView, id);
      if (itemPayGoldDetailArticle == null) {
        break missingId;
      }

      id = R.id.item_pay_gold_detail_date;
      TextView itemPayGoldDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPayGoldDetailDate == null) {
        break missingId;
      }

      id = R.id.item_pay_gold_detail_des;
      TextView itemPayGoldDetailDes = ViewBindings.findChildViewById(rootView, id);
      if (itemPayGoldDetailDes == null) {
        break missingId;
      }

      id = R.id.item_pay_gold_detail_detail;
      TextView itemPayGoldDetailDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemPayGoldDetailDetail == null) {
        break missingId;
      }

      id = R.id.item_pay_gold_detail_layout;
      RelativeLayout itemPayGoldDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPayGoldDetailLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new ItemPayGoldDetailBinding((LinearLayout) rootView, itemPayGoldDetailArticle,
          itemPayGoldDetailDate, itemPayGoldDetailDes, itemPayGoldDetailDetail,
          itemPayGoldDetailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
