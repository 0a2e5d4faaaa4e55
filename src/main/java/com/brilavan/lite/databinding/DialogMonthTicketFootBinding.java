/*
 * Binds the dialog_month_ticket_foot layout: a LinearLayout root with two TextViews that bind
 * finds by id. Both inflate overloads build the view tree and delegate to bind. bind either
 * returns a holder with both views set or throws NullPointerException with the name of the first
 * missing id.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class DialogMonthTicketFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMonthTicketBtn;

  @NonNull
  public final TextView dialogMonthYueMoney;

  private DialogMonthTicketFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMonthTicketBtn, @NonNull TextView dialogMonthYueMoney) {
    this.rootView = rootView;
    this.dialogMonthTicketBtn = dialogMonthTicketBtn;
    this.dialogMonthYueMoney = dialogMonthYueMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthTicketFootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthTicketFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. A true attachToParent then requires
    // that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_month_ticket_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthTicketFootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // dialog_month_ticket_btn is checked before dialog_month_yue_money. If both are missing, the
      // message names dialog_month_ticket_btn only.
      id = R.id.dialog_month_ticket_btn;
      TextView dialogMonthTicketBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogMonthTicketBtn == null) {
        break missingId;
      }

      id = R.id.dialog_month_yue_money;
      TextView dialogMonthYueMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogMonthYueMoney == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after both lookups, so a root of another type throws
      // ClassCastException here.
      return new DialogMonthTicketFootBinding((LinearLayout) rootView, dialogMonthTicketBtn,
          dialogMonthYueMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
