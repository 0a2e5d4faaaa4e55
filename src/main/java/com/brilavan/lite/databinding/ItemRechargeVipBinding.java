/*
 * Inflates one layout and wraps its FrameLayout root plus eight descendant views in an immutable
 * holder of typed references, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which resolves each id beneath the root in a fixed order. It then either
 * builds the holder through the private constructor or throws a NullPointerException naming the
 * first id it could not find. A holder stays tied to the single view tree it was bound to.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.SizeAnmotionTextview;

public final class ItemRechargeVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemPayHeadLayout;

  @NonNull
  public final TextView itemPayHeadTv;

  @NonNull
  public final ConstraintLayout itemRechargeContentLayout;

  @NonNull
  public final FrameLayout itemRechargeVipLayout;

  @NonNull
  public final SizeAnmotionTextview payItemDate;

  @NonNull
  public final ConstraintLayout payItemDateLayout;

  @NonNull
  public final TextView payItemDesc;

  @NonNull
  public final TextView payItemTitle;

  private ItemRechargeVipBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemPayHeadLayout, @NonNull TextView itemPayHeadTv,
      @NonNull ConstraintLayout itemRechargeContentLayout,
      @NonNull FrameLayout itemRechargeVipLayout, @NonNull SizeAnmotionTextview payItemDate,
      @NonNull ConstraintLayout payItemDateLayout, @NonNull TextView payItemDesc,
      @NonNull TextView payItemTitle) {
    this.rootView = rootView;
    this.itemPayHeadLayout = itemPayHeadLayout;
    this.itemPayHeadTv = itemPayHeadTv;
    this.itemRechargeContentLayout = itemRechargeContentLayout;
    this.itemRechargeVipLayout = itemRechargeVipLayout;
    this.payItemDate = payItemDate;
    this.payItemDateLayout = payItemDateLayout;
    this.payItemDesc = payItemDesc;
    this.payItemTitle = payItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and gets no
    // layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root instead of the parent, while a
    // non-null parent can still supply layout parameters; attaching is done separately so bind
    // always receives that root.
    View root = inflater.inflate(R.layout.item_recharge_vip, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeVipBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.item_pay_head_layout;
      LinearLayout itemPayHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPayHeadLayout == null) {
        break missingId;
      }

      id = R.id.item_pay_head_tv;
      TextView itemPayHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPayHeadTv == null) {
        break missingId;
      }

      id = R.id.item_recharge_content_layout;
      ConstraintLayout itemRechargeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRechargeContentLayout == null) {
        break missingId;
      }

      id = R.id.item_recharge_vip_layout;
      FrameLayout itemRechargeVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRechargeVipLayout == null) {
        break missingId;
      }

      id = R.id.pay_item_date;
      // The lookup's result type is inferred from this variable, so a view with this id but
      // another class fails with ClassCastException here rather than being reported as missing.
      SizeAnmotionTextview payItemDate = ViewBindings.findChildViewById(rootView, id);
      if (payItemDate == null) {
        break missingId;
      }

      id = R.id.pay_item_date_layout;
      ConstraintLayout payItemDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (payItemDateLayout == null) {
        break missingId;
      }

      id = R.id.pay_item_desc;
      TextView payItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (payItemDesc == null) {
        break missingId;
      }

      id = R.id.pay_item_title;
      TextView payItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (payItemTitle == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a root that is not a
      // FrameLayout but has every id present ends in ClassCastException.
      return new ItemRechargeVipBinding((FrameLayout) rootView, itemPayHeadLayout, itemPayHeadTv,
          itemRechargeContentLayout, itemRechargeVipLayout, payItemDate, payItemDateLayout,
          payItemDesc, payItemTitle);
    }
    // Only the first absent id in the lookup order is named: if pay_item_desc and pay_item_title
    // were both absent, the message would cite pay_item_desc, in the package:id/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
