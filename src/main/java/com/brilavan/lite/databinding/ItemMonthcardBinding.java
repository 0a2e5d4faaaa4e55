/*
 * Binds the item_monthcard layout to final fields: a ConstraintLayout root holding an inner
 * ConstraintLayout, a RecyclerView, a SizeAnmotionTextview and a title TextView. inflate builds
 * the view tree and passes it to bind. bind resolves the four required ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.SizeAnmotionTextview;

public final class ItemMonthcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id among the root's descendants, so it is a separate object from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout itemMonthcardLayout;

  @NonNull
  public final RecyclerView itemMonthcardRecycler;

  @NonNull
  public final SizeAnmotionTextview itemMonthcardTvBuy;

  @NonNull
  public final TextView itemMonthcardTvTitle;

  private ItemMonthcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemMonthcardLayout,
      @NonNull RecyclerView itemMonthcardRecycler,
      @NonNull SizeAnmotionTextview itemMonthcardTvBuy,
      @NonNull TextView itemMonthcardTvTitle) {
    this.rootView = rootView;
    this.itemMonthcardLayout = itemMonthcardLayout;
    this.itemMonthcardRecycler = itemMonthcardRecycler;
    this.itemMonthcardTvBuy = itemMonthcardTvBuy;
    this.itemMonthcardTvTitle = itemMonthcardTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here. addView does the attaching
    // and requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_monthcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the final constructor call casts it. It must also
   * contain item_monthcard_layout, item_monthcard_recycler, item_monthcard_tv_buy and
   * item_monthcard_tv_title beneath it.
   */
  @NonNull
  public static ItemMonthcardBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.item_monthcard_layout;
      ConstraintLayout itemMonthcardLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMonthcardLayout == null) {
        break missingId;
      }

      id = R.id.item_monthcard_recycler;
      RecyclerView itemMonthcardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemMonthcardRecycler == null) {
        break missingId;
      }

      // The generic lookup casts its result to SizeAnmotionTextview. A view with this id but
      // another class therefore fails with ClassCastException rather than the missing-view error.
      id = R.id.item_monthcard_tv_buy;
      SizeAnmotionTextview itemMonthcardTvBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemMonthcardTvBuy == null) {
        break missingId;
      }

      id = R.id.item_monthcard_tv_title;
      TextView itemMonthcardTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMonthcardTvTitle == null) {
        break missingId;
      }

      return new ItemMonthcardBinding((ConstraintLayout) rootView, itemMonthcardLayout,
          itemMonthcardRecycler, itemMonthcardTvBuy, itemMonthcardTvTitle);
    }
    // For example, if only item_monthcard_tv_title is absent, the first three lookups succeed and
    // the message names item_monthcard_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
