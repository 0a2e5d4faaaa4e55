/*
 * Holds typed references to four child views of a row layout whose root is a LinearLayout. Either
 * inflate overload inflates the layout and passes the root to bind, and bind can also be called on
 * a root inflated elsewhere. bind looks up each child by id in a fixed order and either builds the
 * holder or throws, naming the first missing id.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ItemAlipayPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView weixinPayIcon;

  @NonNull
  public final RelativeLayout weixinPayLayout;

  @NonNull
  public final ImageView weixinPaytypeImg;

  @NonNull
  public final TextView weixinPaytypeTextview;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private ItemAlipayPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView weixinPayIcon,
      @NonNull RelativeLayout weixinPayLayout, @NonNull ImageView weixinPaytypeImg,
      @NonNull TextView weixinPaytypeTextview) {
    this.rootView = rootView;
    this.weixinPayIcon = weixinPayIcon;
    this.weixinPayLayout = weixinPayLayout;
    this.weixinPaytypeImg = weixinPaytypeImg;
    this.weixinPaytypeTextview = weixinPaytypeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlipayPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlipayPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false, so attaching happens below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_alipay_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlipayPayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.weixin_pay_icon;
      // findChildViewById searches only the root's descendants, not the root itself. For example,
      // if this icon exists but the RelativeLayout below does not, the break leaves id set to
      // weixin_pay_layout, and that id is named in the thrown message.
      ImageView weixinPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (weixinPayIcon == null) {
        break missingId;
      }

      id = R.id.weixin_pay_layout;
      RelativeLayout weixinPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (weixinPayLayout == null) {
        break missingId;
      }

      id = R.id.weixin_paytype_img;
      ImageView weixinPaytypeImg = ViewBindings.findChildViewById(rootView, id);
      if (weixinPaytypeImg == null) {
        break missingId;
      }

      id = R.id.weixin_paytype_textview;
      TextView weixinPaytypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (weixinPaytypeTextview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException rather than the missing-view error.
      return new ItemAlipayPayBinding((LinearLayout) rootView, weixinPayIcon, weixinPayLayout,
          weixinPaytypeImg, weixinPaytypeTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
