/*
 * Binds the dialog_toast_white layout, whose root is a RelativeLayout, to three views: an inner
 * RelativeLayout, an ImageView and a TextView. It looks up the same three IDs as the black toast
 * binding, so code using either binding reaches the same fields. The two differ only in the layout
 * resource inflated.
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

public final class DialogToastWhiteBinding implements ViewBinding {
  /**
   * Separate from dialogToastLayout, which is found below the root rather than being the root.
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
   * Only bind constructs this, so no field can be null.
   */
  private DialogToastWhiteBinding(@NonNull RelativeLayout rootView,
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
  public static DialogToastWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it, not parent.
    View root = inflater.inflate(R.layout.dialog_toast_white, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early skips the return; id then names the first view that was not found.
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

      // The cast happens last, after all three lookups have succeeded.
      return new DialogToastWhiteBinding((RelativeLayout) rootView, dialogToastLayout, ivIcon,
          tvContent);
    }
    // Maps the failed ID to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
