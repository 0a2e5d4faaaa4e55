/*
 * Binds the views of R.layout.dialog_purchase_some to eighteen typed fields under a RelativeLayout
 * root. A caller inflates through either inflate overload or hands an existing tree to bind. bind
 * resolves every field by ID in a fixed order and either calls the private constructor with all of
 * them or throws naming the first one it could not find. Callers can rely on every field being
 * non-null and never reassigned. The fields mix platform widgets with a SwitchButton from the
 * com.suke.widget library, so this layout must use that class at the matching ID.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.brilavan.lite.R;

public final class DialogPurchaseSomeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogDiscountTv;

  @NonNull
  public final RelativeLayout dialogPurchaseAuto;

  @NonNull
  public final LinearLayout dialogPurchaseBottomLayout;

  @NonNull
  public final FrameLayout dialogPurchaseCenterLayout;

  @NonNull
  public final TextView dialogPurchaseHeadBack;

  @NonNull
  public final RelativeLayout dialogPurchaseHeadLayout;

  @NonNull
  public final TextView dialogPurchaseHeadList;

  @NonNull
  public final HorizontalScrollView dialogPurchaseHorizontalScrollView;

  /**
   * Typed as plain View, so any view class at dialog_purchase_line2 satisfies the lookup; the same
   * holds for dialogPurchaseLine3.
   */
  @NonNull
  public final View dialogPurchaseLine2;

  @NonNull
  public final View dialogPurchaseLine3;

  /**
   * The view at dialog_purchase_some_auto_buy must be this SwitchButton class, or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchButton dialogPurchaseSomeAutoBuy;

  @NonNull
  public final TextView dialogPurchaseSomeBuy;

  @NonNull
  public final TextView dialogPurchaseSomeOriginalPrice;

  @NonNull
  public final LinearLayout dialogPurchaseSomeOriginalPriceLayout;

  @NonNull
  public final TextView dialogPurchaseSomeRemain;

  @NonNull
  public final RadioGroup dialogPurchaseSomeSelectRgs;

  @NonNull
  public final TextView dialogPurchaseSomeTite;

  @NonNull
  public final TextView dialogPurchaseSomeTotalPrice;

  /**
   * Private; bind passes arguments in the order the fields are declared, and swapping two of the
   * same type, such as two TextViews, would compile but bind the wrong views.
   */
  private DialogPurchaseSomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogDiscountTv, @NonNull RelativeLayout dialogPurchaseAuto,
      @NonNull LinearLayout dialogPurchaseBottomLayout,
      @NonNull FrameLayout dialogPurchaseCenterLayout, @NonNull TextView dialogPurchaseHeadBack,
      @NonNull RelativeLayout dialogPurchaseHeadLayout, @NonNull TextView dialogPurchaseHeadList,
      @NonNull HorizontalScrollView dialogPurchaseHorizontalScrollView,
      @NonNull View dialogPurchaseLine2, @NonNull View dialogPurchaseLine3,
      @NonNull SwitchButton dialogPurchaseSomeAutoBuy, @NonNull TextView dialogPurchaseSomeBuy,
      @NonNull TextView dialogPurchaseSomeOriginalPrice,
      @NonNull LinearLayout dialogPurchaseSomeOriginalPriceLayout,
      @NonNull TextView dialogPurchaseSomeRemain,
      @NonNull RadioGroup dialogPurchaseSomeSelectRgs, @NonNull TextView dialogPurchaseSomeTite,
      @NonNull TextView dialogPurchaseSomeTotalPrice) {
    this.rootView = rootView;
    this.dialogDiscountTv = dialogDiscountTv;
    this.dialogPurchaseAuto = dialogPurchaseAuto;
    this.dialogPurchaseBottomLayout = dialogPurchaseBottomLayout;
    this.dialogPurchaseCenterLayout = dialogPurchaseCenterLayout;
    this.dialogPurchaseHeadBack = dialogPurchaseHeadBack;
    this.dialogPurchaseHeadLayout = dialogPurchaseHeadLayout;
    this.dialogPurchaseHeadList = dialogPurchaseHeadList;
    this.dialogPurchaseHorizontalScrollView = dialogPurchaseHorizontalScrollView;
    this.dialogPurchaseLine2 = dialogPurchaseLine2;
    this.dialogPurchaseLine3 = dialogPurchaseLine3;
    this.dialogPurchaseSomeAutoBuy = dialogPurchaseSomeAutoBuy;
    this.dialogPurchaseSomeBuy = dialogPurchaseSomeBuy;
    this.dialogPurchaseSomeOriginalPrice = dialogPurchaseSomeOriginalPrice;
    this.dialogPurchaseSomeOriginalPriceLayout = dialogPurchaseSomeOriginalPriceLayout;
    this.dialogPurchaseSomeRemain = dialogPurchaseSomeRemain;
    this.dialogPurchaseSomeSelectRgs = dialogPurchaseSomeSelectRgs;
    this.dialogPurchaseSomeTite = dialogPurchaseSomeTite;
    this.dialogPurchaseSomeTotalPrice = dialogPurchaseSomeTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseSomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller is left to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseSomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs; a
    // given parent only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.dialog_purchase_some, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseSomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each of the eighteen lookups either continues or breaks straight to the throw, with id
    // holding the ID that failed; the return is reached only after all succeed.
    missingId: {
      id = R.id.dialog_discount_tv;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class at this ID throws ClassCastException instead of reaching the null
      // check.
      TextView dialogDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDiscountTv == null) {
        break missingId;
      }

      id = R.id.dialog_purchase_auto;
      RelativeLayout dialogPurchaseAuto = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurchaseAuto == null) {
        break missingId;
      }

      id = R.id.dialog_purchase_bottom_layout;
      LinearLayout dialogPurchaseBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurchaseBottomLayout == null) {
        break missingId;
      }

      id = R.id.dialog_purchase_center_layout;
      FrameLayout dialogPurchaseCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurchaseCenterLayout == null) {
        break missingId;
      }

      id = R.id.dialog_purchase_head_back;
      TextView dialogPurchaseHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurchaseHeadBack == null) {
        break missingId;
      }

      id = R.id.dialog_purchase_head_layout;
      RelativeLayout dialogPurchaseHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurchaseHeadLayout == null) {
        break missingId;
      }

      id = R.id.dialog_purchase_head_list;
      TextView dialogPurchaseHeadList = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurchaseHeadList == null) {
        break missingId;
      }

      // The ID keeps the mixed case of the layout's own identifier.
      id = R.id.dialog_purchase_HorizontalScrollView;
      HorizontalScrollView dialogPurchaseHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurchaseHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.dialog_purchase_line2;
      View dialogPurchaseLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurchaseLine2 == null) {
        break missingId;
      }

      id = R.id.dialog_purchase_line3;
      View dialogPurchaseLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurchaseLine3 == null) {
        break missingId;
      }

      id = R.id.dialog_purchase_some_auto_buy;
      SwitchButton dialogPurchaseSomeAutoBuy = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurchaseSomeAutoBuy == null) {
        break missingId;
      }

      id = R.id.dialog_purchase_some_buy;
      TextView dialogPurchaseSomeBuy = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurchaseSomeBuy == null) {
        break missingId;
      }

      id = R.id.dialog_purchase_some_original_price;
      TextView dialogPurchaseSomeOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurchaseSomeOriginalPrice == null) {
        break missingId;
      }

      id = R.id.dialog_purchase_some_original_price_layout;
      LinearLayout dialogPurchaseSomeOriginalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurchaseSomeOriginalPriceLayout == null) {
        break missingId;
      }

      id = R.id.dialog_purchase_some_remain;
      TextView dialogPurchaseSomeRemain = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurchaseSomeRemain == null) {
        break missingId;
      }

      id = R.id.dialog_purchase_some_select_rgs;
      RadioGroup dialogPurchaseSomeSelectRgs = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurchaseSomeSelectRgs == null) {
        break missingId;
      }

      id = R.id.dialog_purchase_some_tite;
      TextView dialogPurchaseSomeTite = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurchaseSomeTite == null) {
        break missingId;
      }

      id = R.id.dialog_purchase_some_total_price;
      TextView dialogPurchaseSomeTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurchaseSomeTotalPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout; the arguments
      // follow the constructor's parameter order.
      return new DialogPurchaseSomeBinding((RelativeLayout) rootView, dialogDiscountTv,
          dialogPurchaseAuto, dialogPurchaseBottomLayout, dialogPurchaseCenterLayout,
          dialogPurchaseHeadBack, dialogPurchaseHeadLayout, dialogPurchaseHeadList,
          dialogPurchaseHorizontalScrollView, dialogPurchaseLine2, dialogPurchaseLine3,
          dialogPurchaseSomeAutoBuy, dialogPurchaseSomeBuy, dialogPurchaseSomeOriginalPrice,
          dialogPurchaseSomeOriginalPriceLayout, dialogPurchaseSomeRemain,
          dialogPurchaseSomeSelectRgs, dialogPurchaseSomeTite, dialogPurchaseSomeTotalPrice);
    }
    // Lookups run in declaration order, so the first absent view wins: if
    // dialog_purchase_head_back and dialog_purchase_some_buy are both missing, the fifth lookup
    // breaks and the message names dialog_purchase_head_back. getResourceName yields the
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
