/*
 * Wraps the item_out_user layout, rooted in a LinearLayout, exposing two text views and an image
 * view as final fields. The inflate overloads build the tree and end in bind, which can also be
 * called on a view inflated elsewhere. bind looks up the three IDs in order, throws at the first
 * one missing, and otherwise builds the instance with the root cast to LinearLayout.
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

public final class ItemOutUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOutUserContent;

  @NonNull
  public final ImageView itemOutUserImg;

  @NonNull
  public final TextView itemOutUserTitle;

  private ItemOutUserBinding(@NonNull LinearLayout rootView, @NonNull TextView itemOutUserContent,
      @NonNull ImageView itemOutUserImg, @NonNull TextView itemOutUserTitle) {
    this.rootView = rootView;
    this.itemOutUserContent = itemOutUserContent;
    this.itemOutUserImg = itemOutUserImg;
    this.itemOutUserTitle = itemOutUserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ attributes on the root element are not applied until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the explicit addView below
    // attaches, and it throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_out_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the missing ID behind. If only
      // item_out_user_title is absent, the first two lookups pass and the message names
      // item_out_user_title.
      id = R.id.item_out_user_content;
      TextView itemOutUserContent = ViewBindings.findChildViewById(rootView, id);
      if (itemOutUserContent == null) {
        break missingId;
      }

      id = R.id.item_out_user_img;
      ImageView itemOutUserImg = ViewBindings.findChildViewById(rootView, id);
      if (itemOutUserImg == null) {
        break missingId;
      }

      id = R.id.item_out_user_title;
      TextView itemOutUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOutUserTitle == null) {
        break missingId;
      }

      // Runs after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemOutUserBinding((LinearLayout) rootView, itemOutUserContent, itemOutUserImg,
          itemOutUserTitle);
    }
    // Only a break reaches this point, so id names a child that was not found; the method throws
    // instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
