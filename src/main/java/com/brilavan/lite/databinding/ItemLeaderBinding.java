/*
 * Gives typed access to the image and text views of the item_leader resource, whose root is a
 * ConstraintLayout. The inflate overloads inflate it, and bind finds both children or throws a
 * NullPointerException naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ItemLeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvLeader;

  @NonNull
  public final TextView itemTvLeader;

  private ItemLeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIvLeader,
      @NonNull TextView itemTvLeader) {
    this.rootView = rootView;
    this.itemIvLeader = itemIvLeader;
    this.itemTvLeader = itemTvLeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes layout params. The view is added by hand
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, so if both children are absent the message names
      // item_iv_leader.
      id = R.id.item_iv_leader;
      ImageView itemIvLeader = ViewBindings.findChildViewById(rootView, id);
      if (itemIvLeader == null) {
        break missingId;
      }

      id = R.id.item_tv_leader;
      TextView itemTvLeader = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLeader == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemLeaderBinding((ConstraintLayout) rootView, itemIvLeader, itemTvLeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
