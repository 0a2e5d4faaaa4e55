/*
 * Binds the dialog_toast_black layout, whose root is a RelativeLayout, to three views: an inner
 * RelativeLayout, an ImageView and a TextView. It looks up the same three IDs as the white toast
 * binding and differs from it only in the layout resource it inflates.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class DialogToastBlackBinding implements ViewBinding {
  /**
   * Distinct from dialogToastLayout, which bind looks up among the root's descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogToastLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Called only by bind once all three views exist.
   */
  private DialogToastBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogToastLayout, @NonNull ImageView ivIcon,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.dialogToastLayout = dialogToastLayout;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.dialog_toast_black, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastBlackBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that fails breaks here, leaving id set to that view's ID.
    missingId: {
      id = R.id.dialog_toast_layout;
      RelativeLayout dialogToastLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogToastLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the lookups pass.
      return new DialogToastBlackBinding((RelativeLayout) rootView, dialogToastLayout, ivIcon,
          tvContent);
    }
    // Builds a readable resource name from the failed ID for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
