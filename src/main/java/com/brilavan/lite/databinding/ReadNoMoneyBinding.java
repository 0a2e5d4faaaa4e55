/*
 * Binds the read_no_money layout. It is a LinearLayout holding a balance label, number and refresh
 * image, a Banner of cards, a RecyclerView list, another image, a title and a DrawableTextView.
 * inflate builds the tree from R.layout.read_no_money and hands it to bind, which resolves eight
 * children by ID and uses the root itself for activityReadPurchaseNomoney. The resulting object
 * keeps every view in final public fields, so after one bind call callers set text, adapters and
 * listeners on them directly. The constructor is private, so an instance exists only after bind
 * has found every child.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.DrawableTextView;
import com.youth.banner.Banner;

public final class ReadNoMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityReadPurchaseBalance;

  @NonNull
  public final TextView activityReadPurchaseBalanceNum;

  @NonNull
  public final ImageView activityReadPurchaseBalanceRefresh;

  @NonNull
  public final Banner activityReadPurchaseCard;

  @NonNull
  public final RecyclerView activityReadPurchaseList;

  @NonNull
  public final LinearLayout activityReadPurchaseNomoney;

  @NonNull
  public final ImageView activityReadPurchaseOther;

  @NonNull
  public final TextView activityReadPurchaseTitle;

  @NonNull
  public final DrawableTextView dialogTvAutopurchaseNewChapter;

  private ReadNoMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityReadPurchaseBalance,
      @NonNull TextView activityReadPurchaseBalanceNum,
      @NonNull ImageView activityReadPurchaseBalanceRefresh,
      @NonNull Banner activityReadPurchaseCard, @NonNull RecyclerView activityReadPurchaseList,
      @NonNull LinearLayout activityReadPurchaseNomoney,
      @NonNull ImageView activityReadPurchaseOther,
      @NonNull TextView activityReadPurchaseTitle,
      @NonNull DrawableTextView dialogTvAutopurchaseNewChapter) {
    this.rootView = rootView;
    this.activityReadPurchaseBalance = activityReadPurchaseBalance;
    this.activityReadPurchaseBalanceNum = activityReadPurchaseBalanceNum;
    this.activityReadPurchaseBalanceRefresh = activityReadPurchaseBalanceRefresh;
    this.activityReadPurchaseCard = activityReadPurchaseCard;
    this.activityReadPurchaseList = activityReadPurchaseList;
    this.activityReadPurchaseNomoney = activityReadPurchaseNomoney;
    this.activityReadPurchaseOther = activityReadPurchaseOther;
    this.activityReadPurchaseTitle = activityReadPurchaseTitle;
    this.dialogTvAutopurchaseNewChapter = dialogTvAutopurchaseNewChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadNoMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadNoMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view yet. addView then attaches it, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.read_no_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadNoMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path. id
    // is reassigned before each search, so it always names the view being checked.
    missingId: {
      id = R.id.activity_read_purchase_balance;
      TextView activityReadPurchaseBalance = ViewBindings.findChildViewById(rootView, id);
      if (activityReadPurchaseBalance == null) {
        break missingId;
      }

      id = R.id.activity_read_purchase_balance_num;
      TextView activityReadPurchaseBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (activityReadPurchaseBalanceNum == null) {
        break missingId;
      }

      id = R.id.activity_read_purchase_balance_refresh;
      ImageView activityReadPurchaseBalanceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (activityReadPurchaseBalanceRefresh == null) {
        break missingId;
      }

      id = R.id.activity_read_purchase_card;
      // Banner comes from the com.youth.banner library. The assignment checks the type, so a view
      // with this ID that is not a Banner throws ClassCastException instead of the missing-ID
      // error.
      Banner activityReadPurchaseCard = ViewBindings.findChildViewById(rootView, id);
      if (activityReadPurchaseCard == null) {
        break missingId;
      }

      id = R.id.activity_read_purchase_list;
      RecyclerView activityReadPurchaseList = ViewBindings.findChildViewById(rootView, id);
      if (activityReadPurchaseList == null) {
        break missingId;
      }

      // The root fills the activityReadPurchaseNomoney field, so it is cast instead of looked up,
      // because a children-only search would never find it. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout activityReadPurchaseNomoney = (LinearLayout) rootView;

      id = R.id.activity_read_purchase_other;
      ImageView activityReadPurchaseOther = ViewBindings.findChildViewById(rootView, id);
      if (activityReadPurchaseOther == null) {
        break missingId;
      }

      id = R.id.activity_read_purchase_title;
      TextView activityReadPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityReadPurchaseTitle == null) {
        break missingId;
      }

      id = R.id.dialog_tv_autopurchase_new_chapter;
      DrawableTextView dialogTvAutopurchaseNewChapter = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvAutopurchaseNewChapter == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as activityReadPurchaseNomoney, so both fields
      // refer to the same LinearLayout.
      return new ReadNoMoneyBinding((LinearLayout) rootView, activityReadPurchaseBalance,
          activityReadPurchaseBalanceNum, activityReadPurchaseBalanceRefresh,
          activityReadPurchaseCard, activityReadPurchaseList, activityReadPurchaseNomoney,
          activityReadPurchaseOther, activityReadPurchaseTitle, dialogTvAutopurchaseNewChapter);
    }
    // This line is reached only through a break, and the message names the first missing view in
    // lookup order. For example, if both the title and the DrawableTextView are absent, only
    // activity_read_purchase_title is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
