/*
 * Binds the into_online_service layout, whose root is a LinearLayout, to an image, a text view and
 * the root itself. inflate produces the hierarchy, and bind finds the two child ids. It creates
 * the binding only when both exist; otherwise it throws a NullPointerException that names the
 * missing id.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class IntoOnlineServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout intoOnline;

  @NonNull
  public final ImageView intoOnlineImg;

  @NonNull
  public final TextView intoOnlineText;

  private IntoOnlineServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout intoOnline, @NonNull ImageView intoOnlineImg,
      @NonNull TextView intoOnlineText) {
    this.rootView = rootView;
    this.intoOnline = intoOnline;
    this.intoOnlineImg = intoOnlineImg;
    this.intoOnlineText = intoOnlineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntoOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntoOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's root is returned. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.into_online_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntoOnlineServiceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is taken without a lookup, so this step cannot break out; a root that is not a
      // LinearLayout fails with a ClassCastException.
      LinearLayout intoOnline = (LinearLayout) rootView;

      id = R.id.into_online_img;
      ImageView intoOnlineImg = ViewBindings.findChildViewById(rootView, id);
      if (intoOnlineImg == null) {
        break missingId;
      }

      id = R.id.into_online_text;
      TextView intoOnlineText = ViewBindings.findChildViewById(rootView, id);
      if (intoOnlineText == null) {
        break missingId;
      }

      return new IntoOnlineServiceBinding((LinearLayout) rootView, intoOnline, intoOnlineImg,
          intoOnlineText);
    }
    // Only into_online_img or into_online_text can be named here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
