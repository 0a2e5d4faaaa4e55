/*
 * Binds the activity_login layout, whose only exposed view is its root LinearLayout. inflate
 * creates the tree and bind wraps it without looking up any child.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilavan.lite.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityLoginLayout;

  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLoginLayout) {
    this.rootView = rootView;
    this.activityLoginLayout = activityLoginLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the view is added below only when asked. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // No child ids are checked, so bind fails only on a null root, with the message rootView, or
    // on a root that is not a LinearLayout. Both fields then hold that same root object.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout activityLoginLayout = (LinearLayout) rootView;

    return new ActivityLoginBinding((LinearLayout) rootView, activityLoginLayout);
  }
}
