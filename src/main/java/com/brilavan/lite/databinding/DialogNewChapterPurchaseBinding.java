/*
 * Binds the dialog_new_chapter_purchase layout: a ConstraintLayout root with a nested
 * ConstraintLayout, an ImageView, a RecyclerView, a DrawableTextView and six TextViews. inflate
 * builds the tree from the layout resource and hands the root to bind. bind resolves ten children
 * by id in a fixed order and returns a holder with eleven public final view fields plus the root.
 * The first child that cannot be found stops bind with a NullPointerException naming its id, so a
 * returned binding never has a null field.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.DrawableTextView;

public final class DialogNewChapterPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id, distinct from the root; dialogConstraintNewChapter is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout dialogConstraintCurrencyNewChapter;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout dialogConstraintNewChapter;

  @NonNull
  public final ImageView dialogIvCloseNewPurchase;

  /**
   * bind only captures this reference and sets no adapter, so any list content comes from code
   * that uses this field.
   */
  @NonNull
  public final RecyclerView dialogRvNewChapterType;

  @NonNull
  public final DrawableTextView dialogTvAutopurchaseNewChapter;

  @NonNull
  public final TextView dialogTvChapternameNewPurchase;

  @NonNull
  public final TextView dialogTvCurrencyNewChapter;

  @NonNull
  public final TextView dialogTvDiscountNewChapter;

  @NonNull
  public final TextView dialogTvNeedNewChapter;

  @NonNull
  public final TextView dialogTvTitleNewPurchase;

  @NonNull
  public final TextView tvPurchaseNewChapter;

  /**
   * Parameter order must match the call in bind exactly. Several parameters share the TextView
   * type, so swapping two would still compile but wire the wrong view to a field.
   */
  private DialogNewChapterPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogConstraintCurrencyNewChapter,
      @NonNull ConstraintLayout dialogConstraintNewChapter,
      @NonNull ImageView dialogIvCloseNewPurchase, @NonNull RecyclerView dialogRvNewChapterType,
      @NonNull DrawableTextView dialogTvAutopurchaseNewChapter,
      @NonNull TextView dialogTvChapternameNewPurchase, @NonNull TextView dialogTvCurrencyNewChapter,
      @NonNull TextView dialogTvDiscountNewChapter, @NonNull TextView dialogTvNeedNewChapter,
      @NonNull TextView dialogTvTitleNewPurchase, @NonNull TextView tvPurchaseNewChapter) {
    this.rootView = rootView;
    this.dialogConstraintCurrencyNewChapter = dialogConstraintCurrencyNewChapter;
    this.dialogConstraintNewChapter = dialogConstraintNewChapter;
    this.dialogIvCloseNewPurchase = dialogIvCloseNewPurchase;
    this.dialogRvNewChapterType = dialogRvNewChapterType;
    this.dialogTvAutopurchaseNewChapter = dialogTvAutopurchaseNewChapter;
    this.dialogTvChapternameNewPurchase = dialogTvChapternameNewPurchase;
    this.dialogTvCurrencyNewChapter = dialogTvCurrencyNewChapter;
    this.dialogTvDiscountNewChapter = dialogTvDiscountNewChapter;
    this.dialogTvNeedNewChapter = dialogTvNeedNewChapter;
    this.dialogTvTitleNewPurchase = dialogTvTitleNewPurchase;
    this.tvPurchaseNewChapter = tvPurchaseNewChapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewChapterPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewChapterPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate addView call, made when
    // attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_chapter_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewChapterPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The nested currency layout is checked first, so its id is the one reported when it is
      // missing, even if later views are also absent.
      id = R.id.dialog_constraint_currency_new_chapter;
      ConstraintLayout dialogConstraintCurrencyNewChapter = ViewBindings.findChildViewById(rootView, id);
      if (dialogConstraintCurrencyNewChapter == null) {
        break missingId;
      }

      // The root cast sits between lookups. With a root of another type, bind throws
      // ClassCastException here only if the currency layout was found; otherwise the missing-id
      // exception comes first.
      ConstraintLayout dialogConstraintNewChapter = (ConstraintLayout) rootView;

      id = R.id.dialog_iv_close_new_purchase;
      ImageView dialogIvCloseNewPurchase = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvCloseNewPurchase == null) {
        break missingId;
      }

      id = R.id.dialog_rv_new_chapter_type;
      RecyclerView dialogRvNewChapterType = ViewBindings.findChildViewById(rootView, id);
      if (dialogRvNewChapterType == null) {
        break missingId;
      }

      id = R.id.dialog_tv_autopurchase_new_chapter;
      DrawableTextView dialogTvAutopurchaseNewChapter = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvAutopurchaseNewChapter == null) {
        break missingId;
      }

      id = R.id.dialog_tv_chaptername_new_purchase;
      TextView dialogTvChapternameNewPurchase = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvChapternameNewPurchase == null) {
        break missingId;
      }

      id = R.id.dialog_tv_currency_new_chapter;
      TextView dialogTvCurrencyNewChapter = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCurrencyNewChapter == null) {
        break missingId;
      }

      id = R.id.dialog_tv_discount_new_chapter;
      TextView dialogTvDiscountNewChapter = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvDiscountNewChapter == null) {
        break missingId;
      }

      id = R.id.dialog_tv_need_new_chapter;
      TextView dialogTvNeedNewChapter = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvNeedNewChapter == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title_new_purchase;
      TextView dialogTvTitleNewPurchase = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitleNewPurchase == null) {
        break missingId;
      }

      // Last of the ten lookups, so getting past this check means every required id resolved.
      id = R.id.tv_purchase_new_chapter;
      TextView tvPurchaseNewChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNewChapter == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is passed twice, once as
      // rootView and once as dialogConstraintNewChapter, both as the same object.
      return new DialogNewChapterPurchaseBinding((ConstraintLayout) rootView,
          dialogConstraintCurrencyNewChapter, dialogConstraintNewChapter, dialogIvCloseNewPurchase,
          dialogRvNewChapterType, dialogTvAutopurchaseNewChapter, dialogTvChapternameNewPurchase,
          dialogTvCurrencyNewChapter, dialogTvDiscountNewChapter, dialogTvNeedNewChapter,
          dialogTvTitleNewPurchase, tvPurchaseNewChapter);
    }
    // Example: if every view up to the discount TextView is found but dialog_tv_need_new_chapter
    // is not, id holds R.id.dialog_tv_need_new_chapter here. Its resource name then ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
