/*
 * Holds typed references to the views of the fragment_mine layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up the close ImageView, the
 * RoundImageView and the SCRecyclerView beneath the root, and stops with the resource name of the
 * first one it cannot find. The binding only stores these references and keeps no other state.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout. getRoot returns it, and
   * fragmentMineLayout points at this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogIvCloseNewActivity;

  @NonNull
  public final RoundImageView fragmentMineActivity;

  /**
   * This is not a looked-up child: bind fills it with the root view itself, so it and getRoot
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout fragmentMineLayout;

  @NonNull
  public final SCRecyclerView fragmentMineRecyclerView;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogIvCloseNewActivity, @NonNull RoundImageView fragmentMineActivity,
      @NonNull ConstraintLayout fragmentMineLayout,
      @NonNull SCRecyclerView fragmentMineRecyclerView) {
    this.rootView = rootView;
    this.dialogIvCloseNewActivity = dialogIvCloseNewActivity;
    this.fragmentMineActivity = fragmentMineActivity;
    this.fragmentMineLayout = fragmentMineLayout;
    this.fragmentMineRecyclerView = fragmentMineRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards. This lets parent supply layout
    // params while bind still receives the layout root, not the parent. Passing attachToParent
    // true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the earliest one is
      // reported. For example, if both the close icon and the recycler view are missing, the
      // message names dialog_iv_close_new_activity.
      id = R.id.dialog_iv_close_new_activity;
      ImageView dialogIvCloseNewActivity = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvCloseNewActivity == null) {
        break missingId;
      }

      id = R.id.fragment_mine_activity;
      RoundImageView fragmentMineActivity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineActivity == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout throws ClassCastException here rather than
      // the missing-view exception.
      ConstraintLayout fragmentMineLayout = (ConstraintLayout) rootView;

      id = R.id.fragment_mine_recyclerView;
      SCRecyclerView fragmentMineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineRecyclerView == null) {
        break missingId;
      }

      return new FragmentMineBinding((ConstraintLayout) rootView, dialogIvCloseNewActivity,
          fragmentMineActivity, fragmentMineLayout, fragmentMineRecyclerView);
    }
    // The numeric id left by the break is turned into its resource name, so the message names the
    // view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
