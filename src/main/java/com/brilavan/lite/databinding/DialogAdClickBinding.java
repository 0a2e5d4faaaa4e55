/*
 * Binds the ad-click dialog layout, exposing a text view and a RelativeLayout found by id under a
 * FrameLayout root. inflate creates the tree from R.layout.dialog_ad_click and passes it to bind.
 * bind requires both children and otherwise throws NullPointerException naming the missing id.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class DialogAdClickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adClickGotoVip;

  @NonNull
  public final RelativeLayout dialogAdClickFinish;

  private DialogAdClickBinding(@NonNull FrameLayout rootView, @NonNull TextView adClickGotoVip,
      @NonNull RelativeLayout dialogAdClickFinish) {
    this.rootView = rootView;
    this.adClickGotoVip = adClickGotoVip;
    this.dialogAdClickFinish = dialogAdClickFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point a given parent only supplies layout params; attaching is a separate step, so
    // attachToParent alone decides whether the view is added.
    View root = inflater.inflate(R.layout.dialog_ad_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdClickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view is looked up first, so when both views are absent the error names
      // ad_click_goto_vip.
      id = R.id.ad_click_goto_vip;
      TextView adClickGotoVip = ViewBindings.findChildViewById(rootView, id);
      if (adClickGotoVip == null) {
        break missingId;
      }

      id = R.id.dialog_ad_click_finish;
      RelativeLayout dialogAdClickFinish = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdClickFinish == null) {
        break missingId;
      }

      return new DialogAdClickBinding((FrameLayout) rootView, adClickGotoVip, dialogAdClickFinish);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
