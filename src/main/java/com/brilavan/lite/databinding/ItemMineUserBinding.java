/*
 * Binds the item_mine_user layout, whose LinearLayout root doubles as the login layout and holds a
 * round avatar, the user name, an id text, an info row and several images. inflate always ends in
 * bind, which resolves the children by id one after another and returns a binding only when all
 * six are present. On the first absent child it throws a NullPointerException carrying that
 * child's resource name rather than returning a partial binding.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;

public final class ItemMineUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentMineHeadLoginIntoImg;

  /**
   * Same object as the root, exposed under this name as well as through getRoot.
   */
  @NonNull
  public final LinearLayout fragmentMineHeadLoginLayout;

  @NonNull
  public final RoundImageView fragmentMineHeadUserAvatar;

  @NonNull
  public final TextView fragmentMineHeadUserInfoId;

  @NonNull
  public final LinearLayout fragmentMineHeadUserInfoLayout;

  @NonNull
  public final AppCompatImageView fragmentMineHeadUserInfoVipMark;

  @NonNull
  public final TextView fragmentMineHeadUserName;

  /**
   * Private; the only caller is bind, after every argument has been checked non-null.
   */
  private ItemMineUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView fragmentMineHeadLoginIntoImg,
      @NonNull LinearLayout fragmentMineHeadLoginLayout,
      @NonNull RoundImageView fragmentMineHeadUserAvatar,
      @NonNull TextView fragmentMineHeadUserInfoId,
      @NonNull LinearLayout fragmentMineHeadUserInfoLayout,
      @NonNull AppCompatImageView fragmentMineHeadUserInfoVipMark,
      @NonNull TextView fragmentMineHeadUserName) {
    this.rootView = rootView;
    this.fragmentMineHeadLoginIntoImg = fragmentMineHeadLoginIntoImg;
    this.fragmentMineHeadLoginLayout = fragmentMineHeadLoginLayout;
    this.fragmentMineHeadUserAvatar = fragmentMineHeadUserAvatar;
    this.fragmentMineHeadUserInfoId = fragmentMineHeadUserInfoId;
    this.fragmentMineHeadUserInfoLayout = fragmentMineHeadUserInfoLayout;
    this.fragmentMineHeadUserInfoVipMark = fragmentMineHeadUserInfoVipMark;
    this.fragmentMineHeadUserName = fragmentMineHeadUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater only borrows parent's layout params, if any. The
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineUserBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_mine_head_login_into_img;
      // Looked up first, so if this view is missing none of the later views are checked.
      AppCompatImageView fragmentMineHeadLoginIntoImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadLoginIntoImg == null) {
        break missingId;
      }

      // The root is taken by cast, not by findChildViewById, which only searches below rootView
      // and so would never return it. id is left at its previous value because no null check
      // follows.
      LinearLayout fragmentMineHeadLoginLayout = (LinearLayout) rootView;

      id = R.id.fragment_mine_head_user_avatar;
      RoundImageView fragmentMineHeadUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadUserAvatar == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_user_info_id;
      TextView fragmentMineHeadUserInfoId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadUserInfoId == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_user_info_layout;
      LinearLayout fragmentMineHeadUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_user_info_vip_mark;
      AppCompatImageView fragmentMineHeadUserInfoVipMark = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadUserInfoVipMark == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_user_name;
      TextView fragmentMineHeadUserName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadUserName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the binding is non-null.
      return new ItemMineUserBinding((LinearLayout) rootView, fragmentMineHeadLoginIntoImg,
          fragmentMineHeadLoginLayout, fragmentMineHeadUserAvatar, fragmentMineHeadUserInfoId,
          fragmentMineHeadUserInfoLayout, fragmentMineHeadUserInfoVipMark, fragmentMineHeadUserName);
    }
    // getResourceName maps the integer id back to its "package:id/name" form. For example, a
    // missing avatar yields a message ending in id/fragment_mine_head_user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
