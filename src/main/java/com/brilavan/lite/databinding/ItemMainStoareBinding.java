/*
 * Binds the item_main_stoare layout: a RelativeLayout root holding a title, a label image, a
 * countdown view, a "more" row and two lists. Callers either inflate through a LayoutInflater or
 * hand an existing view to bind. Both routes end in bind, which resolves every child by id in a
 * fixed order and builds the binding only when all are found. A missing child aborts with a
 * NullPointerException naming it, so no field is ever left null.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.BaseRecycleView;
import com.brilavan.lite.ui.view.CountDownView;

public final class ItemMainStoareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView publicAdapterBottomRecyclerView;

  @NonNull
  public final LinearLayout publicAdapterContentLayout;

  @NonNull
  public final CountDownView publicAdapterCountTime;

  @NonNull
  public final ImageView publicAdapterLabel;

  /**
   * Same object as the root, which getRoot also returns.
   */
  @NonNull
  public final RelativeLayout publicAdapterLayout;

  @NonNull
  public final TextView publicAdapterTitle;

  @NonNull
  public final LinearLayout publicAdapterTopMoreLayout;

  @NonNull
  public final BaseRecycleView publicAdapterTopRecyclerView;

  private ItemMainStoareBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView publicAdapterBottomRecyclerView,
      @NonNull LinearLayout publicAdapterContentLayout,
      @NonNull CountDownView publicAdapterCountTime, @NonNull ImageView publicAdapterLabel,
      @NonNull RelativeLayout publicAdapterLayout, @NonNull TextView publicAdapterTitle,
      @NonNull LinearLayout publicAdapterTopMoreLayout,
      @NonNull BaseRecycleView publicAdapterTopRecyclerView) {
    this.rootView = rootView;
    this.publicAdapterBottomRecyclerView = publicAdapterBottomRecyclerView;
    this.publicAdapterContentLayout = publicAdapterContentLayout;
    this.publicAdapterCountTime = publicAdapterCountTime;
    this.publicAdapterLabel = publicAdapterLabel;
    this.publicAdapterLayout = publicAdapterLayout;
    this.publicAdapterTitle = publicAdapterTitle;
    this.publicAdapterTopMoreLayout = publicAdapterTopMoreLayout;
    this.publicAdapterTopRecyclerView = publicAdapterTopRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainStoareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ItemMainStoareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.item_main_stoare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainStoareBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.public_adapter_bottom_recyclerView;
      // findChildViewById searches only beneath rootView and never matches the root itself, so the
      // root cannot be looked up this way.
      RecyclerView publicAdapterBottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterBottomRecyclerView == null) {
        break missingId;
      }

      id = R.id.public_adapter_content_layout;
      LinearLayout publicAdapterContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterContentLayout == null) {
        break missingId;
      }

      id = R.id.public_adapter_countTime;
      CountDownView publicAdapterCountTime = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterCountTime == null) {
        break missingId;
      }

      id = R.id.public_adapter_label;
      ImageView publicAdapterLabel = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterLabel == null) {
        break missingId;
      }

      // Bound from the root by a cast rather than a lookup, for the reason above. id is not
      // updated here, so a wrong root type is reported by a ClassCastException, not by the
      // missing-id message.
      RelativeLayout publicAdapterLayout = (RelativeLayout) rootView;

      id = R.id.public_adapter_title;
      TextView publicAdapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterTitle == null) {
        break missingId;
      }

      id = R.id.public_adapter_top_more_layout;
      LinearLayout publicAdapterTopMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterTopMoreLayout == null) {
        break missingId;
      }

      id = R.id.public_adapter_top_recyclerView;
      BaseRecycleView publicAdapterTopRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterTopRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast again for the private field.
      return new ItemMainStoareBinding((RelativeLayout) rootView, publicAdapterBottomRecyclerView,
          publicAdapterContentLayout, publicAdapterCountTime, publicAdapterLabel,
          publicAdapterLayout, publicAdapterTitle, publicAdapterTopMoreLayout,
          publicAdapterTopRecyclerView);
    }
    // id still holds the id of the failed lookup. For example, a missing title leaves
    // R.id.public_adapter_title, and getResourceName turns it into a readable
    // "package:id/public_adapter_title" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
