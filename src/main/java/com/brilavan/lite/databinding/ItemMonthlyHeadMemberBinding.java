/*
 * Wraps the item_monthly_head_member layout, whose root must be a LinearLayout, holding typed
 * references to its text child and its round image child. Both inflate overloads build the view
 * tree and end in bind, and bind also accepts a view inflated elsewhere. bind resolves each child
 * by ID and calls the private constructor only once both are found, so every field of a returned
 * instance holds a non-null view.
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
import com.brilavan.lite.ui.view.RoundImageView;

public final class ItemMonthlyHeadMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMonthlyHeadMemberDec;

  @NonNull
  public final RoundImageView itemMonthlyHeadMemberImage;

  private ItemMonthlyHeadMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMonthlyHeadMemberDec,
      @NonNull RoundImageView itemMonthlyHeadMemberImage) {
    this.rootView = rootView;
    this.itemMonthlyHeadMemberDec = itemMonthlyHeadMemberDec;
    this.itemMonthlyHeadMemberImage = itemMonthlyHeadMemberImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthlyHeadMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the layout's root element are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthlyHeadMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens
    // separately below, so passing attachToParent true with a null parent throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.item_monthly_head_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthlyHeadMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names the first child that was
      // not found, and the exception below reports that ID.
      id = R.id.item_monthly_head_member_dec;
      TextView itemMonthlyHeadMemberDec = ViewBindings.findChildViewById(rootView, id);
      if (itemMonthlyHeadMemberDec == null) {
        break missingId;
      }

      id = R.id.item_monthly_head_member_image;
      RoundImageView itemMonthlyHeadMemberImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMonthlyHeadMemberImage == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException, even when both children
      // exist.
      return new ItemMonthlyHeadMemberBinding((LinearLayout) rootView, itemMonthlyHeadMemberDec,
          itemMonthlyHeadMemberImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
