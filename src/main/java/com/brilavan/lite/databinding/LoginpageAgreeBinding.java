/*
 * Binds the loginpage_agree layout, a LinearLayout root holding four TextViews that bind looks up
 * by id and stores in public final fields. inflate builds the view tree from the layout and passes
 * it to bind. bind either finds every required child and returns a binding, or throws naming the
 * first id it could not find. The lookups run in a fixed order, so when several views are missing
 * only the earliest is reported.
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

public final class LoginpageAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityLoginAgree;

  @NonNull
  public final TextView activityLoginContract;

  @NonNull
  public final TextView activityLoginContract2;

  @NonNull
  public final TextView activityLoginContract3;

  private LoginpageAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityLoginAgree, @NonNull TextView activityLoginContract,
      @NonNull TextView activityLoginContract2, @NonNull TextView activityLoginContract3) {
    this.rootView = rootView;
    this.activityLoginAgree = activityLoginAgree;
    this.activityLoginContract = activityLoginContract;
    this.activityLoginContract2 = activityLoginContract2;
    this.activityLoginContract3 = activityLoginContract3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginpageAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginpageAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params; attaching is done separately so that it
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.loginpage_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginpageAgreeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // A break exits this block to the error path with id still holding the failing lookup. For
    // example, if activity_login_contract2 is absent, the first two lookups succeed and the
    // message names contract2.
    missingId: {
      id = R.id.activity_login_agree;
      TextView activityLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginAgree == null) {
        break missingId;
      }

      id = R.id.activity_login_contract;
      TextView activityLoginContract = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginContract == null) {
        break missingId;
      }

      id = R.id.activity_login_contract2;
      TextView activityLoginContract2 = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginContract2 == null) {
        break missingId;
      }

      id = R.id.activity_login_contract3;
      TextView activityLoginContract3 = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginContract3 == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LoginpageAgreeBinding((LinearLayout) rootView, activityLoginAgree,
          activityLoginContract, activityLoginContract2, activityLoginContract3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
