/*
 * Binds the views of the item_mine_wallet layout, a LinearLayout holding coupon, currency, VIP and
 * detail child views, to final fields so callers can reach them without repeated lookups. Both
 * inflate overloads inflate the layout and pass the root to bind. bind can also be called directly
 * on a view inflated elsewhere. It finds every required child by id and builds the object through
 * the private constructor. The lookups stop at the first missing id and throw a
 * NullPointerException naming it, so an instance exists only when every view was found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

/**
 * Holds references only: each field is set once in the constructor and points to a view inside the
 * tree that getRoot returns.
 */
public final class ItemMineWalletBinding implements ViewBinding {
  /**
   * The root that was inflated or passed in, and what getRoot returns. It is the same object as
   * fragmentMineHeadWalletInfoLayout, because bind casts the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentMineHeadWalletCouponContainerLayout;

  @NonNull
  public final AppCompatImageView fragmentMineHeadWalletCouponImg;

  @NonNull
  public final LinearLayout fragmentMineHeadWalletCouponLayout;

  @NonNull
  public final TextView fragmentMineHeadWalletCouponName;

  @NonNull
  public final TextView fragmentMineHeadWalletCouponValue;

  @NonNull
  public final AppCompatImageView fragmentMineHeadWalletCurrencyImg;

  @NonNull
  public final LinearLayout fragmentMineHeadWalletCurrencyLayout;

  @NonNull
  public final TextView fragmentMineHeadWalletCurrencyName;

  @NonNull
  public final TextView fragmentMineHeadWalletCurrencyValue;

  @NonNull
  public final FrameLayout fragmentMineHeadWalletGotoVipLayout;

  @NonNull
  public final TextView fragmentMineHeadWalletGotoVipRightBtn;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field's type must change
   * together with the layout's root type.
   */
  @NonNull
  public final LinearLayout fragmentMineHeadWalletInfoLayout;

  @NonNull
  public final TextView fragmentMineHeadWalletInfoTitle;

  @NonNull
  public final LinearLayout fragmentMineHeadWalletInfoToDetailLayout;

  @NonNull
  public final LinearLayout fragmentMineHeadWalletLayout;

  /**
   * Private so that instances come only from bind, which confirms that every argument is non-null
   * before calling it.
   */
  private ItemMineWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout fragmentMineHeadWalletCouponContainerLayout,
      @NonNull AppCompatImageView fragmentMineHeadWalletCouponImg,
      @NonNull LinearLayout fragmentMineHeadWalletCouponLayout,
      @NonNull TextView fragmentMineHeadWalletCouponName,
      @NonNull TextView fragmentMineHeadWalletCouponValue,
      @NonNull AppCompatImageView fragmentMineHeadWalletCurrencyImg,
      @NonNull LinearLayout fragmentMineHeadWalletCurrencyLayout,
      @NonNull TextView fragmentMineHeadWalletCurrencyName,
      @NonNull TextView fragmentMineHeadWalletCurrencyValue,
      @NonNull FrameLayout fragmentMineHeadWalletGotoVipLayout,
      @NonNull TextView fragmentMineHeadWalletGotoVipRightBtn,
      @NonNull LinearLayout fragmentMineHeadWalletInfoLayout,
      @NonNull TextView fragmentMineHeadWalletInfoTitle,
      @NonNull LinearLayout fragmentMineHeadWalletInfoToDetailLayout,
      @NonNull LinearLayout fragmentMineHeadWalletLayout) {
    this.rootView = rootView;
    this.fragmentMineHeadWalletCouponContainerLayout = fragmentMineHeadWalletCouponContainerLayout;
    this.fragmentMineHeadWalletCouponImg = fragmentMineHeadWalletCouponImg;
    this.fragmentMineHeadWalletCouponLayout = fragmentMineHeadWalletCouponLayout;
    this.fragmentMineHeadWalletCouponName = fragmentMineHeadWalletCouponName;
    this.fragmentMineHeadWalletCouponValue = fragmentMineHeadWalletCouponValue;
    this.fragmentMineHeadWalletCurrencyImg = fragmentMineHeadWalletCurrencyImg;
    this.fragmentMineHeadWalletCurrencyLayout = fragmentMineHeadWalletCurrencyLayout;
    this.fragmentMineHeadWalletCurrencyName = fragmentMineHeadWalletCurrencyName;
    this.fragmentMineHeadWalletCurrencyValue = fragmentMineHeadWalletCurrencyValue;
    this.fragmentMineHeadWalletGotoVipLayout = fragmentMineHeadWalletGotoVipLayout;
    this.fragmentMineHeadWalletGotoVipRightBtn = fragmentMineHeadWalletGotoVipRightBtn;
    this.fragmentMineHeadWalletInfoLayout = fragmentMineHeadWalletInfoLayout;
    this.fragmentMineHeadWalletInfoTitle = fragmentMineHeadWalletInfoTitle;
    this.fragmentMineHeadWalletInfoToDetailLayout = fragmentMineHeadWalletInfoToDetailLayout;
    this.fragmentMineHeadWalletLayout = fragmentMineHeadWalletLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no container to turn them into
   * layout params. Use the three-argument form when the view will go into a known ViewGroup.
   */
  @NonNull
  public static ItemMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent then only supplies layout params
    // matching the root's XML attributes, and the inflated view, not the parent, is what gets
    // returned and bound.
    View root = inflater.inflate(R.layout.item_mine_wallet, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException. With false, the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the tree, so an inflated layout that lacks any required id fails here rather
    // than later.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, such as a recycled row. The lookups search
   * beneath rootView, and the root must be a LinearLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static ItemMineWalletBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id to report it.
    int id;
    // Lookups run in a fixed order. For example, if the coupon container is present but
    // fragment_mine_head_wallet_coupon_img is absent, id still holds that second id at the break
    // and the message names it. The later ids are never checked.
    missingId: {
      id = R.id.fragment_mine_head_wallet_coupon_container_layout;
      ConstraintLayout fragmentMineHeadWalletCouponContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadWalletCouponContainerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_wallet_coupon_img;
      AppCompatImageView fragmentMineHeadWalletCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadWalletCouponImg == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_wallet_coupon_layout;
      LinearLayout fragmentMineHeadWalletCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadWalletCouponLayout == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_wallet_coupon_name;
      TextView fragmentMineHeadWalletCouponName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadWalletCouponName == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_wallet_coupon_value;
      TextView fragmentMineHeadWalletCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadWalletCouponValue == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_wallet_currency_img;
      AppCompatImageView fragmentMineHeadWalletCurrencyImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadWalletCurrencyImg == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_wallet_currency_layout;
      LinearLayout fragmentMineHeadWalletCurrencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadWalletCurrencyLayout == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_wallet_currency_name;
      TextView fragmentMineHeadWalletCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadWalletCurrencyName == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_wallet_currency_value;
      TextView fragmentMineHeadWalletCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadWalletCurrencyValue == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_wallet_goto_vip_layout;
      FrameLayout fragmentMineHeadWalletGotoVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadWalletGotoVipLayout == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_wallet_goto_vip_right_btn;
      TextView fragmentMineHeadWalletGotoVipRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadWalletGotoVipRightBtn == null) {
        break missingId;
      }

      // The root doubles as the info layout, so there is no lookup or null check here. This cast
      // throws ClassCastException if the root is another type, even after the eleven earlier
      // lookups have succeeded.
      LinearLayout fragmentMineHeadWalletInfoLayout = (LinearLayout) rootView;

      id = R.id.fragment_mine_head_wallet_info_title;
      TextView fragmentMineHeadWalletInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadWalletInfoTitle == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_wallet_info_to_detail_layout;
      LinearLayout fragmentMineHeadWalletInfoToDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadWalletInfoToDetailLayout == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_wallet_layout;
      LinearLayout fragmentMineHeadWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadWalletLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The root is passed both as rootView
      // and as fragmentMineHeadWalletInfoLayout.
      return new ItemMineWalletBinding((LinearLayout) rootView,
          fragmentMineHeadWalletCouponContainerLayout, fragmentMineHeadWalletCouponImg,
          fragmentMineHeadWalletCouponLayout, fragmentMineHeadWalletCouponName,
          fragmentMineHeadWalletCouponValue, fragmentMineHeadWalletCurrencyImg,
          fragmentMineHeadWalletCurrencyLayout, fragmentMineHeadWalletCurrencyName,
          fragmentMineHeadWalletCurrencyValue, fragmentMineHeadWalletGotoVipLayout,
          fragmentMineHeadWalletGotoVipRightBtn, fragmentMineHeadWalletInfoLayout,
          fragmentMineHeadWalletInfoTitle, fragmentMineHeadWalletInfoToDetailLayout,
          fragmentMineHeadWalletLayout);
    }
    // getResourceName gives the full name in package:type/entry form. For the last lookup the
    // message would read "Missing required view with ID:
    // <package>:id/fragment_mine_head_wallet_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
