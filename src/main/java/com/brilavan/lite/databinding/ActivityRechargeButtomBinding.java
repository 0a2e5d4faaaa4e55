/*
 * Binds the activity_recharge_buttom layout to typed fields: inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and passes them to the private
 * constructor. Lookups run in a fixed order inside a labeled block, and the first child that is
 * not found ends the block and is reported by resource name in a NullPointerException. The root
 * ShadowLayout is stored twice, as rootView and as activityRechargeBottonLayout.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.brilavan.lite.R;

public final class ActivityRechargeButtomBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView activityPayTv;

  @NonNull
  public final ShadowLayout activityRechargeBottonLayout;

  @NonNull
  public final TextView payRechargeTv;

  private ActivityRechargeButtomBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView activityPayTv, @NonNull ShadowLayout activityRechargeBottonLayout,
      @NonNull TextView payRechargeTv) {
    this.rootView = rootView;
    this.activityPayTv = activityPayTv;
    this.activityRechargeBottonLayout = activityRechargeBottonLayout;
    this.payRechargeTv = payRechargeTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always left to the addView below. When attachToParent is true, parent must
    // therefore be non-null.
    View root = inflater.inflate(R.layout.activity_recharge_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeButtomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.activity_pay_tv;
      TextView activityPayTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPayTv == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root of any other class fails here
      // with ClassCastException.
      ShadowLayout activityRechargeBottonLayout = (ShadowLayout) rootView;

      id = R.id.pay_recharge_tv;
      TextView payRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (payRechargeTv == null) {
        break missingId;
      }

      return new ActivityRechargeButtomBinding((ShadowLayout) rootView, activityPayTv,
          activityRechargeBottonLayout, payRechargeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
