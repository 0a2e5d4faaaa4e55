/*
 * Binds the page-reading layout: a RelativeLayout root holding a PageView and a battery area that
 * is wrapped in its own PublicBookBatteryBinding. The inflate overloads produce the root, and bind
 * resolves each child by ID. A missing child raises a NullPointerException carrying the first
 * missing ID's resource name.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.read.page.PageView;

public final class ReadpagePageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageView readPageView;

  /**
   * Holds a nested binding rather than a View; the battery views are reached through this object.
   */
  @NonNull
  public final PublicBookBatteryBinding readPageViewBatteryLayout;

  /**
   * Refers to the root itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout readPageViewLayout;

  private ReadpagePageviewBinding(@NonNull RelativeLayout rootView, @NonNull PageView readPageView,
      @NonNull PublicBookBatteryBinding readPageViewBatteryLayout,
      @NonNull RelativeLayout readPageViewLayout) {
    this.rootView = rootView;
    this.readPageView = readPageView;
    this.readPageViewBatteryLayout = readPageViewBatteryLayout;
    this.readPageViewLayout = readPageViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadpagePageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadpagePageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated layout root, not parent, is what gets bound.
    // Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.readpage_pageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadpagePageviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.read_PageView;
      PageView readPageView = ViewBindings.findChildViewById(rootView, id);
      if (readPageView == null) {
        break missingId;
      }

      id = R.id.read_pageView_battery_layout;
      // Looked up as a plain View because only its presence is checked here; the typed wrapper is
      // made on the next step.
      View readPageViewBatteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (readPageViewBatteryLayout == null) {
        break missingId;
      }
      // The found view is passed to PublicBookBatteryBinding.bind, which builds the nested binding
      // from that view rather than from this layout's root.
      PublicBookBatteryBinding binding_readPageViewBatteryLayout = PublicBookBatteryBinding.bind(readPageViewBatteryLayout);

      RelativeLayout readPageViewLayout = (RelativeLayout) rootView;

      return new ReadpagePageviewBinding((RelativeLayout) rootView, readPageView,
          binding_readPageViewBatteryLayout, readPageViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
