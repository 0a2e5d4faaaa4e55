/*
 * Binds the item_user_cancel_pay_reason layout. Its FrameLayout root is exposed only through
 * getRoot, and three required children are looked up by id. inflate inflates the layout and passes
 * the root to bind. bind resolves the ids in order and constructs the binding only when all three
 * are found. A missing id ends the lookup and becomes a NullPointerException that names the
 * missing resource.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ItemUserCancelPayReasonBinding implements ViewBinding {
  /**
   * Not exposed as a public field. Callers reach the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemUserCancelPayReasonImg;

  @NonNull
  public final LinearLayout itemUserCancelPayReasonLay;

  @NonNull
  public final TextView itemUserCancelPayReasonReason;

  /**
   * Stores the references unchecked. bind guarantees each is non-null before calling this.
   */
  private ItemUserCancelPayReasonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemUserCancelPayReasonImg,
      @NonNull LinearLayout itemUserCancelPayReasonLay,
      @NonNull TextView itemUserCancelPayReasonReason) {
    this.rootView = rootView;
    this.itemUserCancelPayReasonImg = itemUserCancelPayReasonImg;
    this.itemUserCancelPayReasonLay = itemUserCancelPayReasonLay;
    this.itemUserCancelPayReasonReason = itemUserCancelPayReasonReason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCancelPayReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCancelPayReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_user_cancel_pay_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCancelPayReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a null result that breaks out of this block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.item_user_cancel_pay_reason_img;
      // The order is image, then layout, then reason text. If the image is missing, the other two
      // ids are never checked.
      ImageView itemUserCancelPayReasonImg = ViewBindings.findChildViewById(rootView, id);
      if (itemUserCancelPayReasonImg == null) {
        break missingId;
      }

      id = R.id.item_user_cancel_pay_reason_lay;
      LinearLayout itemUserCancelPayReasonLay = ViewBindings.findChildViewById(rootView, id);
      if (itemUserCancelPayReasonLay == null) {
        break missingId;
      }

      id = R.id.item_user_cancel_pay_reason_reason;
      TextView itemUserCancelPayReasonReason = ViewBindings.findChildViewById(rootView, id);
      if (itemUserCancelPayReasonReason == null) {
        break missingId;
      }

      // Unlike the child lookups, the root is cast only here, so a root that is not a FrameLayout
      // throws ClassCastException only after all three lookups succeed.
      return new ItemUserCancelPayReasonBinding((FrameLayout) rootView, itemUserCancelPayReasonImg,
          itemUserCancelPayReasonLay, itemUserCancelPayReasonReason);
    }
    // Converts the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
