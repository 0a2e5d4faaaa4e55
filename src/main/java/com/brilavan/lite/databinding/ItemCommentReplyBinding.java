/*
 * Holds one reply line's views. inflate builds item_comment_reply and bind finds its single text
 * view, so a layout without that id fails at bind time instead of at first use.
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

/**
 * Binds R.layout.item_comment_reply, one reply line directly inside a LinearLayout.
 */
public final class ItemCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCommentReplyContent;

  private ItemCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCommentReplyContent) {
    this.rootView = rootView;
    this.itemCommentReplyContent = itemCommentReplyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; attaching is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.item_comment_reply_content;
      // Returns null when nothing under the root has this id, which leads to the error below. A
      // non-TextView with the id throws a ClassCastException here.
      TextView itemCommentReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentReplyContent == null) {
        break missingId;
      }

      return new ItemCommentReplyBinding((LinearLayout) rootView, itemCommentReplyContent);
    }
    // The resource name comes in package:type/entry form, for example ending in
    // id/item_comment_reply_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
