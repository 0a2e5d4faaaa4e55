/*
 * Binds the item_mine_user_info layout: a LinearLayout root holding an avatar in a frame, title
 * and display texts, an image, a RelativeLayout container, and an included sub-layout bound
 * through View10Binding. inflate hands the new root to bind, which casts the root, then looks up
 * each child by id in order and builds the binding only when all seven are found. The included
 * part is bound from the view found under its include id, nesting one binding inside this one. A
 * missing child throws a NullPointerException naming it.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;

public final class ItemMineUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemMineUserInfoLayout;

  @NonNull
  public final RoundImageView userInfoAvatar;

  @NonNull
  public final FrameLayout userInfoAvatarContainer;

  /**
   * Not a view but a nested binding; its root is the view found under R.id.user_info_bottom_bg.
   */
  @NonNull
  public final View10Binding userInfoBottomBg;

  @NonNull
  public final TextView userInfoDisplay;

  @NonNull
  public final ImageView userInfoIntoImage;

  @NonNull
  public final RelativeLayout userInfoOtherContainer;

  @NonNull
  public final TextView userInfoTitle;

  private ItemMineUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemMineUserInfoLayout, @NonNull RoundImageView userInfoAvatar,
      @NonNull FrameLayout userInfoAvatarContainer, @NonNull View10Binding userInfoBottomBg,
      @NonNull TextView userInfoDisplay, @NonNull ImageView userInfoIntoImage,
      @NonNull RelativeLayout userInfoOtherContainer, @NonNull TextView userInfoTitle) {
    this.rootView = rootView;
    this.itemMineUserInfoLayout = itemMineUserInfoLayout;
    this.userInfoAvatar = userInfoAvatar;
    this.userInfoAvatarContainer = userInfoAvatarContainer;
    this.userInfoBottomBg = userInfoBottomBg;
    this.userInfoDisplay = userInfoDisplay;
    this.userInfoIntoImage = userInfoIntoImage;
    this.userInfoOtherContainer = userInfoOtherContainer;
    this.userInfoTitle = userInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so a true flag needs a non-null parent. The
    // inflater still uses parent for layout params.
    View root = inflater.inflate(R.layout.item_mine_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by cast before any id is assigned. This works with the message below
      // only because each break follows an assignment to id, which Java's definite-assignment rule
      // enforces.
      LinearLayout itemMineUserInfoLayout = (LinearLayout) rootView;

      id = R.id.user_info_avatar;
      RoundImageView userInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAvatar == null) {
        break missingId;
      }

      id = R.id.user_info_avatar_container;
      FrameLayout userInfoAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAvatarContainer == null) {
        break missingId;
      }

      id = R.id.user_info_bottom_bg;
      // Fetched as a plain View and checked for null before being passed to View10Binding.bind, so
      // the nested bind never receives null.
      View userInfoBottomBgView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBottomBgView == null) {
        break missingId;
      }
      View10Binding userInfoBottomBg = View10Binding.bind(userInfoBottomBgView);

      id = R.id.user_info_display;
      TextView userInfoDisplay = ViewBindings.findChildViewById(rootView, id);
      if (userInfoDisplay == null) {
        break missingId;
      }

      id = R.id.user_info_into_image;
      ImageView userInfoIntoImage = ViewBindings.findChildViewById(rootView, id);
      if (userInfoIntoImage == null) {
        break missingId;
      }

      id = R.id.user_info_other_container;
      RelativeLayout userInfoOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoOtherContainer == null) {
        break missingId;
      }

      id = R.id.user_info_title;
      TextView userInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTitle == null) {
        break missingId;
      }

      return new ItemMineUserInfoBinding((LinearLayout) rootView, itemMineUserInfoLayout,
          userInfoAvatar, userInfoAvatarContainer, userInfoBottomBg, userInfoDisplay,
          userInfoIntoImage, userInfoOtherContainer, userInfoTitle);
    }
    // For example, if user_info_display is absent, id holds R.id.user_info_display, and the
    // exception reads "Missing required view with ID: " followed by its
    // package:id/user_info_display name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
