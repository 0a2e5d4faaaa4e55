/*
 * Inflates a layout with a LinearLayout root and four text views and binds them into an immutable
 * holder. Both inflate overloads end in bind, which checks the four ids in turn. It either
 * constructs the holder or throws a NullPointerException naming the first missing id.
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

public final class ItemRewardRecordingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRewardDetails;

  @NonNull
  public final TextView itemRewardMoney;

  @NonNull
  public final TextView itemRewardTime;

  @NonNull
  public final TextView itemRewardTitle;

  private ItemRewardRecordingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRewardDetails, @NonNull TextView itemRewardMoney,
      @NonNull TextView itemRewardTime, @NonNull TextView itemRewardTitle) {
    this.rootView = rootView;
    this.itemRewardDetails = itemRewardDetails;
    this.itemRewardMoney = itemRewardMoney;
    this.itemRewardTime = itemRewardTime;
    this.itemRewardTitle = itemRewardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; a true attachToParent
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reward_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardRecordingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Checked in the order details, money, time, title: with money and title both absent, the
      // reported id is item_reward_money.
      id = R.id.item_reward_details;
      TextView itemRewardDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardDetails == null) {
        break missingId;
      }

      id = R.id.item_reward_money;
      TextView itemRewardMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardMoney == null) {
        break missingId;
      }

      id = R.id.item_reward_time;
      TextView itemRewardTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardTime == null) {
        break missingId;
      }

      id = R.id.item_reward_title;
      TextView itemRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all four lookups, so a root of another type with every id
      // present ends in ClassCastException.
      return new ItemRewardRecordingBinding((LinearLayout) rootView, itemRewardDetails,
          itemRewardMoney, itemRewardTime, itemRewardTitle);
    }
    // getResourceName yields the full package:id/entry name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
