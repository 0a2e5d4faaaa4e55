/*
 * Binds the loginpage_title layout: a RelativeLayout root with two TextViews, a LinearLayout and
 * an ImageView, each found by id in bind. Both inflate overloads end in bind, which returns the
 * binding only if all four are found and otherwise throws a NullPointerException naming the first
 * missing id.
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

public final class LoginpageTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityLoginBackTv;

  @NonNull
  public final TextView activityLoginTitle;

  @NonNull
  public final LinearLayout publicClose;

  @NonNull
  public final ImageView publicCloseImg;

  private LoginpageTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityLoginBackTv, @NonNull TextView activityLoginTitle,
      @NonNull LinearLayout publicClose, @NonNull ImageView publicCloseImg) {
    this.rootView = rootView;
    this.activityLoginBackTv = activityLoginBackTv;
    this.activityLoginTitle = activityLoginTitle;
    this.publicClose = publicClose;
    this.publicCloseImg = publicCloseImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginpageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginpageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attachment is left to the explicit addView
    // so that it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.loginpage_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginpageTitleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // Lookups run in field order. For example, with public_close missing, the two TextViews are
    // found, the break fires, and id still equals R.id.public_close when the message is built.
    missingId: {
      id = R.id.activity_login_back_tv;
      TextView activityLoginBackTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBackTv == null) {
        break missingId;
      }

      id = R.id.activity_login_title;
      TextView activityLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginTitle == null) {
        break missingId;
      }

      id = R.id.public_close;
      LinearLayout publicClose = ViewBindings.findChildViewById(rootView, id);
      if (publicClose == null) {
        break missingId;
      }

      id = R.id.public_close_img;
      // The search starts from rootView, not from publicClose, so this image is found wherever it
      // sits below the root.
      ImageView publicCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (publicCloseImg == null) {
        break missingId;
      }

      return new LoginpageTitleBinding((RelativeLayout) rootView, activityLoginBackTv,
          activityLoginTitle, publicClose, publicCloseImg);
    }
    // Only reached through a break; getResourceName converts the int id to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
