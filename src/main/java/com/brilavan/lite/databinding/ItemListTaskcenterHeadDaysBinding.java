/*
 * Gives typed access to the day and status TextViews and an inner LinearLayout of the
 * item_list_taskcenter_head_days resource. The inflate overloads inflate it and pass the root to
 * bind, which looks up the three children in order and throws a NullPointerException naming the
 * first absent ID.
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

public final class ItemListTaskcenterHeadDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListTaskcenterHeadDaysDay;

  /**
   * Looked up by ID among the root's children rather than taken from the root, so it is a view
   * inside the tree and not the root LinearLayout.
   */
  @NonNull
  public final LinearLayout itemListTaskcenterHeadDaysLay;

  @NonNull
  public final TextView itemListTaskcenterHeadDaysStatus;

  private ItemListTaskcenterHeadDaysBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListTaskcenterHeadDaysDay,
      @NonNull LinearLayout itemListTaskcenterHeadDaysLay,
      @NonNull TextView itemListTaskcenterHeadDaysStatus) {
    this.rootView = rootView;
    this.itemListTaskcenterHeadDaysDay = itemListTaskcenterHeadDaysDay;
    this.itemListTaskcenterHeadDaysLay = itemListTaskcenterHeadDaysLay;
    this.itemListTaskcenterHeadDaysStatus = itemListTaskcenterHeadDaysStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTaskcenterHeadDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTaskcenterHeadDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_taskcenter_head_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTaskcenterHeadDaysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if the day TextView is found but the status one is not, the last break leaves id
      // at item_list_taskcenter_head_days_status, and the message names it.
      id = R.id.item_list_taskcenter_head_days_day;
      TextView itemListTaskcenterHeadDaysDay = ViewBindings.findChildViewById(rootView, id);
      if (itemListTaskcenterHeadDaysDay == null) {
        break missingId;
      }

      id = R.id.item_list_taskcenter_head_days_lay;
      LinearLayout itemListTaskcenterHeadDaysLay = ViewBindings.findChildViewById(rootView, id);
      if (itemListTaskcenterHeadDaysLay == null) {
        break missingId;
      }

      id = R.id.item_list_taskcenter_head_days_status;
      TextView itemListTaskcenterHeadDaysStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemListTaskcenterHeadDaysStatus == null) {
        break missingId;
      }

      // Casting the root only here means a root of another type passes every lookup and then fails
      // with ClassCastException.
      return new ItemListTaskcenterHeadDaysBinding((LinearLayout) rootView,
          itemListTaskcenterHeadDaysDay, itemListTaskcenterHeadDaysLay,
          itemListTaskcenterHeadDaysStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
