/*
 * Binds the item_dialog_reward layout, whose FrameLayout root contains an ImageView, a nested
 * LinearLayout and three TextViews. Both inflate overloads end in bind, which resolves the five
 * children by id in a fixed order. It fails fast on the first absent one, so a returned binding
 * always has every field set. Holding the binding means the tree is searched once per inflation
 * rather than on each access.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ItemDialogRewardBinding implements ViewBinding {
  /**
   * Declared as FrameLayout because bind casts the root to that type; a layout with any other root
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemDialogRewardFlag;

  @NonNull
  public final ImageView itemRewardGiftImg;

  @NonNull
  public final LinearLayout itemRewardGiftLayout;

  @NonNull
  public final TextView itemRewardGiftPrice;

  @NonNull
  public final TextView itemRewardGiftTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private ItemDialogRewardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemDialogRewardFlag, @NonNull ImageView itemRewardGiftImg,
      @NonNull LinearLayout itemRewardGiftLayout, @NonNull TextView itemRewardGiftPrice,
      @NonNull TextView itemRewardGiftTitle) {
    this.rootView = rootView;
    this.itemDialogRewardFlag = itemDialogRewardFlag;
    this.itemRewardGiftImg = itemRewardGiftImg;
    this.itemRewardGiftLayout = itemRewardGiftLayout;
    this.itemRewardGiftPrice = itemRewardGiftPrice;
    this.itemRewardGiftTitle = itemRewardGiftTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the addView below rather than by inflate; passing true together
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.item_dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any missing view jump straight to the shared error path while id
    // still holds the id of the lookup that failed.
    missingId: {
      id = R.id.item_dialog_reward_flag;
      TextView itemDialogRewardFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogRewardFlag == null) {
        break missingId;
      }

      id = R.id.item_reward_gift_img;
      ImageView itemRewardGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardGiftImg == null) {
        break missingId;
      }

      id = R.id.item_reward_gift_layout;
      LinearLayout itemRewardGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardGiftLayout == null) {
        break missingId;
      }

      id = R.id.item_reward_gift_price;
      TextView itemRewardGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardGiftPrice == null) {
        break missingId;
      }

      id = R.id.item_reward_gift_title;
      TextView itemRewardGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardGiftTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ItemDialogRewardBinding((FrameLayout) rootView, itemDialogRewardFlag,
          itemRewardGiftImg, itemRewardGiftLayout, itemRewardGiftPrice, itemRewardGiftTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing price
    // view yields a message ending in the entry item_reward_gift_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
