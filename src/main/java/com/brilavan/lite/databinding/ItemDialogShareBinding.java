/*
 * Binds item_dialog_share: a LinearLayout root with an ImageView, a nested LinearLayout and a
 * TextView. inflate produces the tree and passes it to bind. bind finds the three children, throws
 * if any is absent, and otherwise wraps them with the root in a new instance.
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

public final class ItemDialogShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a different root class fails with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemShareImage;

  @NonNull
  public final LinearLayout itemShareLayout;

  @NonNull
  public final TextView itemShareText;

  private ItemDialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemShareImage,
      @NonNull LinearLayout itemShareLayout, @NonNull TextView itemShareText) {
    this.rootView = rootView;
    this.itemShareImage = itemShareImage;
    this.itemShareLayout = itemShareLayout;
    this.itemShareText = itemShareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, then added by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order image, layout, text; the first null ends the block, and id keeps
    // that view's id.
    missingId: {
      id = R.id.item_share_image;
      ImageView itemShareImage = ViewBindings.findChildViewById(rootView, id);
      if (itemShareImage == null) {
        break missingId;
      }

      id = R.id.item_share_layout;
      LinearLayout itemShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemShareLayout == null) {
        break missingId;
      }

      id = R.id.item_share_text;
      TextView itemShareText = ViewBindings.findChildViewById(rootView, id);
      if (itemShareText == null) {
        break missingId;
      }

      return new ItemDialogShareBinding((LinearLayout) rootView, itemShareImage, itemShareLayout,
          itemShareText);
    }
    // Example: a tree lacking the text view yields a message ending in the full resource name of
    // item_share_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
