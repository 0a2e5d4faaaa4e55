/*
 * Binds the item_message_notice layout: a FrameLayout root holding a container, an inner row and
 * three text views for title, time and content. inflate defers to bind, which looks up each of the
 * five children by id in declaration order and builds the binding only once every one is found.
 * Any absent child ends binding with a NullPointerException naming the first one missing.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ItemMessageNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout itemMessageContainerLayout;

  @NonNull
  public final LinearLayout itemMessageLayout;

  @NonNull
  public final TextView itemMessageNoticeContent;

  @NonNull
  public final TextView itemMessageNoticeTime;

  @NonNull
  public final TextView itemMessageNoticeTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ItemMessageNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout itemMessageContainerLayout,
      @NonNull LinearLayout itemMessageLayout,
      @NonNull TextView itemMessageNoticeContent,
      @NonNull TextView itemMessageNoticeTime,
      @NonNull TextView itemMessageNoticeTitle) {
    this.rootView = rootView;
    this.itemMessageContainerLayout = itemMessageContainerLayout;
    this.itemMessageLayout = itemMessageLayout;
    this.itemMessageNoticeContent = itemMessageNoticeContent;
    this.itemMessageNoticeTime = itemMessageNoticeTime;
    this.itemMessageNoticeTitle = itemMessageNoticeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching happens below by hand and
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_message_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageNoticeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_message_container_layout;
      // Every field here is a descendant found by lookup. The FrameLayout root is only cast when
      // the binding is built, so a wrong root type surfaces as ClassCastException.
      RelativeLayout itemMessageContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageContainerLayout == null) {
        break missingId;
      }

      id = R.id.item_message_layout;
      LinearLayout itemMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageLayout == null) {
        break missingId;
      }

      id = R.id.item_message_notice_content;
      TextView itemMessageNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageNoticeContent == null) {
        break missingId;
      }

      id = R.id.item_message_notice_time;
      TextView itemMessageNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageNoticeTime == null) {
        break missingId;
      }

      id = R.id.item_message_notice_title;
      TextView itemMessageNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageNoticeTitle == null) {
        break missingId;
      }

      return new ItemMessageNoticeBinding((FrameLayout) rootView, itemMessageContainerLayout,
          itemMessageLayout, itemMessageNoticeContent, itemMessageNoticeTime, itemMessageNoticeTitle);
    }
    // For example, if the time view is absent, id still holds R.id.item_message_notice_time and
    // the message ends with its full resource name. The title is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
