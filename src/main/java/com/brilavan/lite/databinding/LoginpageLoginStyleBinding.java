/*
 * Binds the loginpage_login_style layout: a LinearLayout root containing three TextViews, four
 * RelativeLayouts and one more TextView, eight children in all, each kept in a public final field.
 * inflate creates the tree and passes it to bind. bind looks the children up one after another and
 * stops at the first one that is absent, throwing with that id's resource name; otherwise it
 * builds the binding. Nothing is shared between instances, and each binding just holds references
 * into one inflated tree.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class LoginpageLoginStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityLoginDeviceTv;

  @NonNull
  public final TextView activityLoginFacebookTv;

  @NonNull
  public final TextView activityLoginGoogleTv;

  @NonNull
  public final RelativeLayout fragmentLoginDeviceLogin;

  @NonNull
  public final RelativeLayout fragmentLoginFacebookLogin;

  @NonNull
  public final RelativeLayout fragmentLoginGoogleLogin;

  @NonNull
  public final RelativeLayout fragmentLoginThirdLogin;

  @NonNull
  public final TextView fragmentLoginThirdLoginName;

  /**
   * Only bind calls this constructor, and only after confirming that every argument is non-null.
   */
  private LoginpageLoginStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityLoginDeviceTv, @NonNull TextView activityLoginFacebookTv,
      @NonNull TextView activityLoginGoogleTv,
      @NonNull RelativeLayout fragmentLoginDeviceLogin,
      @NonNull RelativeLayout fragmentLoginFacebookLogin,
      @NonNull RelativeLayout fragmentLoginGoogleLogin,
      @NonNull RelativeLayout fragmentLoginThirdLogin,
      @NonNull TextView fragmentLoginThirdLoginName) {
    this.rootView = rootView;
    this.activityLoginDeviceTv = activityLoginDeviceTv;
    this.activityLoginFacebookTv = activityLoginFacebookTv;
    this.activityLoginGoogleTv = activityLoginGoogleTv;
    this.fragmentLoginDeviceLogin = fragmentLoginDeviceLogin;
    this.fragmentLoginFacebookLogin = fragmentLoginFacebookLogin;
    this.fragmentLoginGoogleLogin = fragmentLoginGoogleLogin;
    this.fragmentLoginThirdLogin = fragmentLoginThirdLogin;
    this.fragmentLoginThirdLoginName = fragmentLoginThirdLoginName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginpageLoginStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginpageLoginStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params suited to
    // parent without adding it; the addView below adds it only on request.
    View root = inflater.inflate(R.layout.loginpage_login_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginpageLoginStyleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, carrying
    // the last assigned id. Reaching the return inside means all eight views were found.
    missingId: {
      id = R.id.activity_login_device_tv;
      TextView activityLoginDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginDeviceTv == null) {
        break missingId;
      }

      id = R.id.activity_login_facebook_tv;
      TextView activityLoginFacebookTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginFacebookTv == null) {
        break missingId;
      }

      id = R.id.activity_login_google_tv;
      TextView activityLoginGoogleTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginGoogleTv == null) {
        break missingId;
      }

      // From here the expected type changes to RelativeLayout. A view of another class with this
      // id fails with ClassCastException rather than with the missing-view error.
      id = R.id.fragment_login_device_login;
      RelativeLayout fragmentLoginDeviceLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginDeviceLogin == null) {
        break missingId;
      }

      id = R.id.fragment_login_facebook_login;
      RelativeLayout fragmentLoginFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginFacebookLogin == null) {
        break missingId;
      }

      id = R.id.fragment_login_google_login;
      RelativeLayout fragmentLoginGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginGoogleLogin == null) {
        break missingId;
      }

      id = R.id.fragment_login_third_login;
      RelativeLayout fragmentLoginThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginThirdLogin == null) {
        break missingId;
      }

      // This is the last lookup. If only fragment_login_third_login_name is absent, the seven
      // earlier lookups succeed and the thrown message names this id.
      id = R.id.fragment_login_third_login_name;
      TextView fragmentLoginThirdLoginName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginThirdLoginName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups, so a wrong root class is
      // reported only once every child exists.
      return new LoginpageLoginStyleBinding((LinearLayout) rootView, activityLoginDeviceTv,
          activityLoginFacebookTv, activityLoginGoogleTv, fragmentLoginDeviceLogin,
          fragmentLoginFacebookLogin, fragmentLoginGoogleLogin, fragmentLoginThirdLogin,
          fragmentLoginThirdLoginName);
    }
    // Reached only by a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
