/*
 * Gives typed access to the views of one row from the item_info_content_comment resource: its
 * text, image and layout views and a nested RecyclerView. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each required child in a fixed sequence inside a
 * labelled block and builds the binding only when every lookup has succeeded. The first absent
 * child ends the block and is reported by name in a NullPointerException, so no partial binding is
 * ever returned.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;

public final class ItemInfoContentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView itemInfoContentCommentAvatar;

  @NonNull
  public final TextView itemInfoContentCommentContent;

  @NonNull
  public final LinearLayout itemInfoContentCommentContentLayout;

  @NonNull
  public final TextView itemInfoContentCommentCount;

  @NonNull
  public final LinearLayoutCompat itemInfoContentCommentCountLayout;

  @NonNull
  public final AppCompatImageView itemInfoContentCommentIsVip;

  @NonNull
  public final TextView itemInfoContentCommentItemNickname;

  /**
   * Not looked up: bind assigns the root itself here, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout itemInfoContentCommentLayout;

  @NonNull
  public final FrameLayout itemInfoContentCommentReplyLayout;

  @NonNull
  public final RecyclerView itemInfoContentCommentReplyRecyclerView;

  @NonNull
  public final AppCompatImageView itemInfoContentCommentReport;

  @NonNull
  public final TextView itemInfoContentCommentStatus;

  @NonNull
  public final FrameLayout itemInfoContentCommentStatusLayout;

  @NonNull
  public final TextView itemInfoContentCommentTime;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ItemInfoContentCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView itemInfoContentCommentAvatar,
      @NonNull TextView itemInfoContentCommentContent,
      @NonNull LinearLayout itemInfoContentCommentContentLayout,
      @NonNull TextView itemInfoContentCommentCount,
      @NonNull LinearLayoutCompat itemInfoContentCommentCountLayout,
      @NonNull AppCompatImageView itemInfoContentCommentIsVip,
      @NonNull TextView itemInfoContentCommentItemNickname,
      @NonNull LinearLayout itemInfoContentCommentLayout,
      @NonNull FrameLayout itemInfoContentCommentReplyLayout,
      @NonNull RecyclerView itemInfoContentCommentReplyRecyclerView,
      @NonNull AppCompatImageView itemInfoContentCommentReport,
      @NonNull TextView itemInfoContentCommentStatus,
      @NonNull FrameLayout itemInfoContentCommentStatusLayout,
      @NonNull TextView itemInfoContentCommentTime) {
    this.rootView = rootView;
    this.itemInfoContentCommentAvatar = itemInfoContentCommentAvatar;
    this.itemInfoContentCommentContent = itemInfoContentCommentContent;
    this.itemInfoContentCommentContentLayout = itemInfoContentCommentContentLayout;
    this.itemInfoContentCommentCount = itemInfoContentCommentCount;
    this.itemInfoContentCommentCountLayout = itemInfoContentCommentCountLayout;
    this.itemInfoContentCommentIsVip = itemInfoContentCommentIsVip;
    this.itemInfoContentCommentItemNickname = itemInfoContentCommentItemNickname;
    this.itemInfoContentCommentLayout = itemInfoContentCommentLayout;
    this.itemInfoContentCommentReplyLayout = itemInfoContentCommentReplyLayout;
    this.itemInfoContentCommentReplyRecyclerView = itemInfoContentCommentReplyRecyclerView;
    this.itemInfoContentCommentReport = itemInfoContentCommentReport;
    this.itemInfoContentCommentStatus = itemInfoContentCommentStatus;
    this.itemInfoContentCommentStatusLayout = itemInfoContentCommentStatusLayout;
    this.itemInfoContentCommentTime = itemInfoContentCommentTime;
  }

  /**
   * Returns the LinearLayout the binding was built from, which is the same object as
   * itemInfoContentCommentLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemInfoContentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoContentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params. attachToRoot stays
    // false, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_info_content_comment, parent, false);
    // With attachToParent true, a null parent would fail at addView, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemInfoContentCommentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds exactly the ID that was not
    // found.
    int id;
    // Any break leaves this block and skips the return, falling through to the exception below.
    missingId: {
      // Example: if the avatar is found but the content TextView is not, the break at the content
      // check leaves id set to item_info_content_comment_content, and the exception names that
      // entry.
      id = R.id.item_info_content_comment_avatar;
      RoundImageView itemInfoContentCommentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoContentCommentAvatar == null) {
        break missingId;
      }

      id = R.id.item_info_content_comment_content;
      TextView itemInfoContentCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoContentCommentContent == null) {
        break missingId;
      }

      id = R.id.item_info_content_comment_content_layout;
      LinearLayout itemInfoContentCommentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoContentCommentContentLayout == null) {
        break missingId;
      }

      id = R.id.item_info_content_comment_count;
      TextView itemInfoContentCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoContentCommentCount == null) {
        break missingId;
      }

      id = R.id.item_info_content_comment_count_layout;
      LinearLayoutCompat itemInfoContentCommentCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoContentCommentCountLayout == null) {
        break missingId;
      }

      id = R.id.item_info_content_comment_is_vip;
      AppCompatImageView itemInfoContentCommentIsVip = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoContentCommentIsVip == null) {
        break missingId;
      }

      id = R.id.item_info_content_comment_item_nickname;
      TextView itemInfoContentCommentItemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoContentCommentItemNickname == null) {
        break missingId;
      }

      // The comment layout is the root itself, so no ID is checked here. A root that is not a
      // LinearLayout fails with ClassCastException instead.
      LinearLayout itemInfoContentCommentLayout = (LinearLayout) rootView;

      id = R.id.item_info_content_comment_reply_layout;
      FrameLayout itemInfoContentCommentReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoContentCommentReplyLayout == null) {
        break missingId;
      }

      id = R.id.item_info_content_comment_reply_recyclerView;
      // Only the RecyclerView itself is bound here; nothing in this class sets its adapter or
      // layout manager.
      RecyclerView itemInfoContentCommentReplyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoContentCommentReplyRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_info_content_comment_report;
      AppCompatImageView itemInfoContentCommentReport = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoContentCommentReport == null) {
        break missingId;
      }

      id = R.id.item_info_content_comment_status;
      TextView itemInfoContentCommentStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoContentCommentStatus == null) {
        break missingId;
      }

      id = R.id.item_info_content_comment_status_layout;
      FrameLayout itemInfoContentCommentStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoContentCommentStatusLayout == null) {
        break missingId;
      }

      id = R.id.item_info_content_comment_time;
      TextView itemInfoContentCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoContentCommentTime == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each public field is set to a
      // real view.
      return new ItemInfoContentCommentBinding((LinearLayout) rootView,
          itemInfoContentCommentAvatar, itemInfoContentCommentContent,
          itemInfoContentCommentContentLayout, itemInfoContentCommentCount,
          itemInfoContentCommentCountLayout, itemInfoContentCommentIsVip,
          itemInfoContentCommentItemNickname, itemInfoContentCommentLayout,
          itemInfoContentCommentReplyLayout, itemInfoContentCommentReplyRecyclerView,
          itemInfoContentCommentReport, itemInfoContentCommentStatus,
          itemInfoContentCommentStatusLayout, itemInfoContentCommentTime);
    }
    // getResourceName returns the package:type/entry form, so the message shows the full name of
    // the first absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
