/*
 * Binds a vertical-scroll reading layout: a RelativeLayout root containing a top bar with a title
 * TextView, a SmartRefreshLayout and a RecyclerView. The inflate overloads produce the root and
 * pass it to bind. bind checks the children one by one in a fixed order and throws a
 * NullPointerException naming the first ID it cannot resolve.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brilavan.lite.R;

public final class ReadpageVerScrollBinding implements ViewBinding {
  /**
   * Same object as readSCRecyclerViewLayout, since both are set from the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView readRecyclerView;

  @NonNull
  public final RelativeLayout readSCRecyclerViewLayout;

  @NonNull
  public final RelativeLayout readSCRecyclerViewTopLayout;

  @NonNull
  public final TextView readSCRecyclerViewTopTitle;

  @NonNull
  public final SmartRefreshLayout readSmartRefreshLayout;

  private ReadpageVerScrollBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView readRecyclerView, @NonNull RelativeLayout readSCRecyclerViewLayout,
      @NonNull RelativeLayout readSCRecyclerViewTopLayout, @NonNull TextView readSCRecyclerViewTopTitle,
      @NonNull SmartRefreshLayout readSmartRefreshLayout) {
    this.rootView = rootView;
    this.readRecyclerView = readRecyclerView;
    this.readSCRecyclerViewLayout = readSCRecyclerViewLayout;
    this.readSCRecyclerViewTopLayout = readSCRecyclerViewTopLayout;
    this.readSCRecyclerViewTopTitle = readSCRecyclerViewTopTitle;
    this.readSmartRefreshLayout = readSmartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadpageVerScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent; the caller has to place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadpageVerScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take LayoutParams from parent, while
    // the inflated root stays the value that gets bound.
    View root = inflater.inflate(R.layout.readpage_ver_scroll, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadpageVerScrollBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the failing ID.
    missingId: {
      id = R.id.read_recyclerView;
      RecyclerView readRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (readRecyclerView == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so a root that is not a RelativeLayout
      // raises ClassCastException here.
      RelativeLayout readSCRecyclerViewLayout = (RelativeLayout) rootView;

      // Example: if the recycler view is found but this top layout is not, the error names
      // R.id.read_SCRecyclerView_top_Layout, and the title and refresh layout are never searched.
      id = R.id.read_SCRecyclerView_top_Layout;
      RelativeLayout readSCRecyclerViewTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (readSCRecyclerViewTopLayout == null) {
        break missingId;
      }

      id = R.id.read_SCRecyclerView_top_title;
      TextView readSCRecyclerViewTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (readSCRecyclerViewTopTitle == null) {
        break missingId;
      }

      id = R.id.read_smartRefreshLayout;
      SmartRefreshLayout readSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (readSmartRefreshLayout == null) {
        break missingId;
      }

      return new ReadpageVerScrollBinding((RelativeLayout) rootView, readRecyclerView,
          readSCRecyclerViewLayout, readSCRecyclerViewTopLayout, readSCRecyclerViewTopTitle,
          readSmartRefreshLayout);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
