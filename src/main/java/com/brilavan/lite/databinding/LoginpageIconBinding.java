/*
 * Binds the loginpage_icon layout, a RelativeLayout root with two TextViews. inflate creates the
 * view and delegates to bind, which finds both children by id and either returns the binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class LoginpageIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loginAppName;

  @NonNull
  public final TextView loginAppNameInfo;

  private LoginpageIconBinding(@NonNull RelativeLayout rootView, @NonNull TextView loginAppName,
      @NonNull TextView loginAppNameInfo) {
    this.rootView = rootView;
    this.loginAppName = loginAppName;
    this.loginAppNameInfo = loginAppNameInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginpageIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root layout params from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginpageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loginpage_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginpageIconBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.login_app_name;
      // Looks up a descendant of rootView by id. The assignment enforces the TextView type, so a
      // view of another class with this id throws ClassCastException.
      TextView loginAppName = ViewBindings.findChildViewById(rootView, id);
      if (loginAppName == null) {
        break missingId;
      }

      id = R.id.login_app_name_info;
      TextView loginAppNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (loginAppNameInfo == null) {
        break missingId;
      }

      return new LoginpageIconBinding((RelativeLayout) rootView, loginAppName, loginAppNameInfo);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable; it runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
