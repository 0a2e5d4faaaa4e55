/*
 * Binds the item_pay_gold_detail2 layout, a FrameLayout root holding text views, linear layouts, a
 * SizeAnmotionTextview and an included layout, to typed fields so callers reach each view without
 * their own lookups. Callers either call inflate, which inflates the layout and hands its root to
 * bind, or call bind on a root they already hold. bind finds every required child by id in a fixed
 * order and builds the instance only when all of them are present; otherwise it throws, naming the
 * first missing id. All fields are final and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.SizeAnmotionTextview;

public final class ItemPayGoldDetail2Binding implements ViewBinding {
  /**
   * Same object as itemPayLayout, since bind passes the cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding made from the include_line child, not the raw view.
   */
  @NonNull
  public final View03Binding includeLine;

  @NonNull
  public final TextView itemPayGoldDetailArticle;

  @NonNull
  public final TextView itemPayGoldDetailArticle2;

  @NonNull
  public final TextView itemPayGoldDetailDate;

  @NonNull
  public final LinearLayout itemPayGoldDetailDateLayout;

  @NonNull
  public final SizeAnmotionTextview itemPayGoldDetailDetail;

  @NonNull
  public final LinearLayout itemPayGoldHeadLayout;

  @NonNull
  public final LinearLayout itemPayGoldLinear;

  @NonNull
  public final TextView itemPayGoldTv;

  @NonNull
  public final TextView itemPayGoldTv2;

  @NonNull
  public final TextView itemPayGoldTv22;

  @NonNull
  public final FrameLayout itemPayLayout;

  @NonNull
  public final LinearLayout itemPayMoneyLinear;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemPayGoldDetail2Binding(@NonNull FrameLayout rootView,
      @NonNull View03Binding includeLine, @NonNull TextView itemPayGoldDetailArticle,
      @NonNull TextView itemPayGoldDetailArticle2, @NonNull TextView itemPayGoldDetailDate,
      @NonNull LinearLayout itemPayGoldDetailDateLayout,
      @NonNull SizeAnmotionTextview itemPayGoldDetailDetail,
      @NonNull LinearLayout itemPayGoldHeadLayout, @NonNull LinearLayout itemPayGoldLinear,
      @NonNull TextView itemPayGoldTv, @NonNull TextView itemPayGoldTv2,
      @NonNull TextView itemPayGoldTv22, @NonNull FrameLayout itemPayLayout,
      @NonNull LinearLayout itemPayMoneyLinear) {
    this.rootView = rootView;
    this.includeLine = includeLine;
    this.itemPayGoldDetailArticle = itemPayGoldDetailArticle;
    this.itemPayGoldDetailArticle2 = itemPayGoldDetailArticle2;
    this.itemPayGoldDetailDate = itemPayGoldDetailDate;
    this.itemPayGoldDetailDateLayout = itemPayGoldDetailDateLayout;
    this.itemPayGoldDetailDetail = itemPayGoldDetailDetail;
    this.itemPayGoldHeadLayout = itemPayGoldHeadLayout;
    this.itemPayGoldLinear = itemPayGoldLinear;
    this.itemPayGoldTv = itemPayGoldTv;
    this.itemPayGoldTv2 = itemPayGoldTv2;
    this.itemPayGoldTv22 = itemPayGoldTv22;
    this.itemPayLayout = itemPayLayout;
    this.itemPayMoneyLinear = itemPayMoneyLinear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without a container to derive layout parameters from
   * and is left unattached.
   */
  @NonNull
  public static ItemPayGoldDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout parameters, then adds the
   * root by hand when asked; attachToParent true with a null parent throws at parent.addView. The
   * root then goes through bind, so a layout missing a required id fails here too.
   */
  @NonNull
  public static ItemPayGoldDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_gold_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before the lookup, so when a find returns null and breaks out of the
   * labeled block, id still holds the missing view's id. Lookups run in field order: with both
   * item_pay_gold_tv and item_pay_money_linear absent, the message names item_pay_gold_tv.
   */
  @NonNull
  public static ItemPayGoldDetail2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.include_line;
      View includeLine = ViewBindings.findChildViewById(rootView, id);
      if (includeLine == null) {
        break missingId;
      }
      // The include's root is found like any other child, then handed to View03Binding.bind; the
      // result is what the field keeps.
      View03Binding binding_includeLine = View03Binding.bind(includeLine);

      id = R.id.item_pay_gold_detail_article;
      TextView itemPayGoldDetailArticle = ViewBindings.findChildViewById(rootView, id);
      if (itemPayGoldDetailArticle == null) {
        break missingId;
      }

      id = R.id.item_pay_gold_detail_article2;
      TextView itemPayGoldDetailArticle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPayGoldDetailArticle2 == null) {
        break missingId;
      }

      id = R.id.item_pay_gold_detail_date;
      TextView itemPayGoldDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPayGoldDetailDate == null) {
        break missingId;
      }

      id = R.id.item_pay_gold_detail_date_layout;
      LinearLayout itemPayGoldDetailDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPayGoldDetailDateLayout == null) {
        break missingId;
      }

      id = R.id.item_pay_gold_detail_detail;
      SizeAnmotionTextview itemPayGoldDetailDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemPayGoldDetailDetail == null) {
        break missingId;
      }

      id = R.id.item_pay_gold_head_layout;
      LinearLayout itemPayGoldHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPayGoldHeadLayout == null) {
        break missingId;
      }

      id = R.id.item_pay_gold_linear;
      LinearLayout itemPayGoldLinear = ViewBindings.findChildViewById(rootView, id);
      if (itemPayGoldLinear == null) {
        break missingId;
      }

      id = R.id.item_pay_gold_tv;
      TextView itemPayGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPayGoldTv == null) {
        break missingId;
      }

      id = R.id.item_pay_gold_tv2;
      TextView itemPayGoldTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPayGoldTv2 == null) {
        break missingId;
      }

      id = R.id.item_pay_gold_tv2_2;
      TextView itemPayGoldTv22 = ViewBindings.findChildViewById(rootView, id);
      if (itemPayGoldTv22 == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own id is not looked up; the
      // root, cast to FrameLayout, serves as itemPayLayout. A root of another type throws
      // ClassCastException here.
      FrameLayout itemPayLayout = (FrameLayout) rootView;

      id = R.id.item_pay_money_linear;
      LinearLayout itemPayMoneyLinear = ViewBindings.findChildViewById(rootView, id);
      if (itemPayMoneyLinear == null) {
        break missingId;
      }

      return new ItemPayGoldDetail2Binding((FrameLayout) rootView, binding_includeLine,
          itemPayGoldDetailArticle, itemPayGoldDetailArticle2, itemPayGoldDetailDate,
          itemPayGoldDetailDateLayout, itemPayGoldDetailDetail, itemPayGoldHeadLayout,
          itemPayGoldLinear, itemPayGoldTv, itemPayGoldTv2, itemPayGoldTv22, itemPayLayout,
          itemPayMoneyLinear);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
