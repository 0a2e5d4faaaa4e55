/*
 * Binds a reward progress layout whose LinearLayout root contains a RingProgressView and a tips
 * TextView. bind takes the root itself as rewardLayout, then resolves both children by ID. A
 * missing child is reported with a NullPointerException carrying its resource name.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.reward.RingProgressView;

public final class RewardProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final RingProgressView rewardProgress;

  @NonNull
  public final TextView rewardProgressTips;

  private RewardProgressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rewardLayout,
      @NonNull RingProgressView rewardProgress, @NonNull TextView rewardProgressTips) {
    this.rootView = rootView;
    this.rewardLayout = rewardLayout;
    this.rewardProgress = rewardProgress;
    this.rewardProgressTips = rewardProgressTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root is returned and bound; attaching to parent is
    // done afterwards, and only when requested.
    View root = inflater.inflate(R.layout.reward_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardProgressBinding bind(@NonNull View rootView) {
    // Nothing is assigned before the cast below, but id is assigned before every break, so the
    // error path always has a value.
    int id;
    missingId: {
      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      LinearLayout rewardLayout = (LinearLayout) rootView;

      id = R.id.reward_progress;
      RingProgressView rewardProgress = ViewBindings.findChildViewById(rootView, id);
      if (rewardProgress == null) {
        break missingId;
      }

      // Searched only after reward_progress was found. If this view is missing, id is
      // R.id.reward_progress_tips when the error path runs.
      id = R.id.reward_progress_tips;
      TextView rewardProgressTips = ViewBindings.findChildViewById(rootView, id);
      if (rewardProgressTips == null) {
        break missingId;
      }

      return new RewardProgressBinding((LinearLayout) rootView, rewardLayout, rewardProgress,
          rewardProgressTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
