/*
 * Binds a progress layout whose views are inflated straight into a parent supplied by the caller,
 * so the binding's root is that parent rather than a view of its own. It exposes an auto-read
 * ProgressBar and a RewardProgressLayout, both found by ID under the parent in bind.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.reward.RewardProgressLayout;

public final class ReadpageProgressBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever parent or view was passed to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar autoReadProgressBar;

  @NonNull
  public final RewardProgressLayout readRewardProgressLayout;

  private ReadpageProgressBinding(@NonNull View rootView,
      @NonNull ProgressBar autoReadProgressBar,
      @NonNull RewardProgressLayout readRewardProgressLayout) {
    this.rootView = rootView;
    this.autoReadProgressBar = autoReadProgressBar;
    this.readRewardProgressLayout = readRewardProgressLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadpageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the parent becomes the root; a null parent fails here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so no addView call is
    // needed. For the same reason there is no inflate overload without a parent.
    inflater.inflate(R.layout.readpage_progress, parent);
    // Binds parent rather than the value inflate returns, which is why the lookups search the
    // parent's children.
    return bind(parent);
  }

  @NonNull
  public static ReadpageProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auto_read_progress_bar;
      ProgressBar autoReadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (autoReadProgressBar == null) {
        break missingId;
      }

      id = R.id.read_rewardProgressLayout;
      RewardProgressLayout readRewardProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (readRewardProgressLayout == null) {
        break missingId;
      }

      return new ReadpageProgressBinding(rootView, autoReadProgressBar, readRewardProgressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
