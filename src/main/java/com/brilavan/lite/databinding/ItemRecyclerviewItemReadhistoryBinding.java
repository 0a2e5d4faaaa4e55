/*
 * Inflates a layout and binds its LinearLayout root and ten descendant views, among them a
 * HorizontalScrollView, a RoundImageView and several text views, into one immutable holder.
 * Callers enter through either inflate overload or call bind directly on an already inflated view,
 * and every path ends in bind, which checks each id in a fixed sequence before construction. On
 * success every public field refers to a view in the same tree. On the first absent id no holder
 * is created and a NullPointerException naming that id is thrown.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;

/**
 * Holds references only; it neither sets text nor attaches listeners, leaving all population of
 * the views to its callers.
 */
public final class ItemRecyclerviewItemReadhistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recyclerviewItemReadhistoryBook;

  @NonNull
  public final TextView recyclerviewItemReadhistoryDel;

  @NonNull
  public final TextView recyclerviewItemReadhistoryDes;

  @NonNull
  public final TextView recyclerviewItemReadhistoryGoon;

  @NonNull
  public final HorizontalScrollView recyclerviewItemReadhistoryHorizontalScrollView;

  @NonNull
  public final RoundImageView recyclerviewItemReadhistoryImg;

  @NonNull
  public final FrameLayout recyclerviewItemReadhistoryImgLayout;

  @NonNull
  public final TextView recyclerviewItemReadhistoryName;

  @NonNull
  public final TextView recyclerviewItemReadhistoryTime;

  @NonNull
  public final TextView recyclerviewItemReadhistoryUpdate;

  /**
   * Private, so the only way to obtain an instance is bind, which has confirmed every argument was
   * found before this runs.
   */
  private ItemRecyclerviewItemReadhistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recyclerviewItemReadhistoryBook,
      @NonNull TextView recyclerviewItemReadhistoryDel, @NonNull TextView recyclerviewItemReadhistoryDes,
      @NonNull TextView recyclerviewItemReadhistoryGoon,
      @NonNull HorizontalScrollView recyclerviewItemReadhistoryHorizontalScrollView,
      @NonNull RoundImageView recyclerviewItemReadhistoryImg,
      @NonNull FrameLayout recyclerviewItemReadhistoryImgLayout,
      @NonNull TextView recyclerviewItemReadhistoryName,
      @NonNull TextView recyclerviewItemReadhistoryTime,
      @NonNull TextView recyclerviewItemReadhistoryUpdate) {
    this.rootView = rootView;
    this.recyclerviewItemReadhistoryBook = recyclerviewItemReadhistoryBook;
    this.recyclerviewItemReadhistoryDel = recyclerviewItemReadhistoryDel;
    this.recyclerviewItemReadhistoryDes = recyclerviewItemReadhistoryDes;
    this.recyclerviewItemReadhistoryGoon = recyclerviewItemReadhistoryGoon;
    this.recyclerviewItemReadhistoryHorizontalScrollView = recyclerviewItemReadhistoryHorizontalScrollView;
    this.recyclerviewItemReadhistoryImg = recyclerviewItemReadhistoryImg;
    this.recyclerviewItemReadhistoryImgLayout = recyclerviewItemReadhistoryImgLayout;
    this.recyclerviewItemReadhistoryName = recyclerviewItemReadhistoryName;
    this.recyclerviewItemReadhistoryTime = recyclerviewItemReadhistoryTime;
    this.recyclerviewItemReadhistoryUpdate = recyclerviewItemReadhistoryUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewItemReadhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewItemReadhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself; with true the inflater
    // would hand back the parent, which bind could not cast to LinearLayout.
    View root = inflater.inflate(R.layout.item_recyclerview_item_readhistory, parent, false);
    // Attaching is the caller's choice and needs a non-null parent, because addView is called on
    // it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewItemReadhistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups search beneath the root one id at a time, and each found view is held in a local
      // until all ten are confirmed.
      id = R.id.recyclerview_item_readhistory_book;
      LinearLayout recyclerviewItemReadhistoryBook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewItemReadhistoryBook == null) {
        break missingId;
      }

      id = R.id.recyclerview_item_readhistory_del;
      TextView recyclerviewItemReadhistoryDel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewItemReadhistoryDel == null) {
        break missingId;
      }

      id = R.id.recyclerview_item_readhistory_des;
      TextView recyclerviewItemReadhistoryDes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewItemReadhistoryDes == null) {
        break missingId;
      }

      id = R.id.recyclerview_item_readhistory_goon;
      TextView recyclerviewItemReadhistoryGoon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewItemReadhistoryGoon == null) {
        break missingId;
      }

      id = R.id.recyclerview_item_readhistory_HorizontalScrollView;
      HorizontalScrollView recyclerviewItemReadhistoryHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewItemReadhistoryHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview_item_readhistory_img;
      // The generic lookup casts to RoundImageView at this assignment, so a view with this id of
      // another class throws ClassCastException instead of the missing-view error.
      RoundImageView recyclerviewItemReadhistoryImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewItemReadhistoryImg == null) {
        break missingId;
      }

      id = R.id.recyclerview_item_readhistory_img_Layout;
      FrameLayout recyclerviewItemReadhistoryImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewItemReadhistoryImgLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_item_readhistory_name;
      TextView recyclerviewItemReadhistoryName = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewItemReadhistoryName == null) {
        break missingId;
      }

      id = R.id.recyclerview_item_readhistory_time;
      TextView recyclerviewItemReadhistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewItemReadhistoryTime == null) {
        break missingId;
      }

      id = R.id.recyclerview_item_readhistory_update;
      TextView recyclerviewItemReadhistoryUpdate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewItemReadhistoryUpdate == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all ten lookups, so a root of another type
      // with every id present fails with ClassCastException.
      return new ItemRecyclerviewItemReadhistoryBinding((LinearLayout) rootView,
          recyclerviewItemReadhistoryBook, recyclerviewItemReadhistoryDel,
          recyclerviewItemReadhistoryDes, recyclerviewItemReadhistoryGoon,
          recyclerviewItemReadhistoryHorizontalScrollView, recyclerviewItemReadhistoryImg,
          recyclerviewItemReadhistoryImgLayout, recyclerviewItemReadhistoryName,
          recyclerviewItemReadhistoryTime, recyclerviewItemReadhistoryUpdate);
    }
    // Reached only via break, so id still holds the constant from the failed step: if
    // recyclerview_item_readhistory_time alone is absent, the message ends with that entry name as
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
