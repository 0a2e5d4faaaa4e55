/*
 * Wraps a tag item layout whose root is a ConstraintLayout and exposes its RelativeLayout
 * container and its TextView. inflate produces the root and passes it to bind, which finds both
 * children by id and throws, naming the id, if either one is absent.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ItemBookInfoTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout itemConstraintBookInfoTags;

  @NonNull
  public final TextView itemTvTagBookInfo;

  /**
   * Private; instances come only from bind, after both children have been found.
   */
  private ItemBookInfoTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout itemConstraintBookInfoTags, @NonNull TextView itemTvTagBookInfo) {
    this.rootView = rootView;
    this.itemConstraintBookInfoTags = itemConstraintBookInfoTags;
    this.itemTvTagBookInfo = itemTvTagBookInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookInfoTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookInfoTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_info_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookInfoTagsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.item_constraint_book_info_tags;
      // If this lookup fails, id still holds item_constraint_book_info_tags and the message below
      // names it, and the TextView is never looked up.
      RelativeLayout itemConstraintBookInfoTags = ViewBindings.findChildViewById(rootView, id);
      if (itemConstraintBookInfoTags == null) {
        break missingId;
      }

      id = R.id.item_tv_tag_book_info;
      TextView itemTvTagBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTagBookInfo == null) {
        break missingId;
      }

      // bind expects a ConstraintLayout root; any other root type makes this cast throw
      // ClassCastException.
      return new ItemBookInfoTagsBinding((ConstraintLayout) rootView, itemConstraintBookInfoTags,
          itemTvTagBookInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
