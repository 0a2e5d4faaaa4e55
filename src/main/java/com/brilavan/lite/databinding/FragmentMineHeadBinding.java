/*
 * Wraps the fragment_mine_head layout: a FrameLayout root holding a background AppCompatImageView,
 * a content LinearLayout and a TextView. The one-argument inflate delegates to the three-argument
 * one, which inflates the layout and hands its root to bind. bind resolves the three children in
 * order. It either returns a binding or throws NullPointerException naming the first id it could
 * not find. Callers reach the root through getRoot and the children through the public final
 * fields.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class FragmentMineHeadBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to FrameLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentMineHeadBg;

  @NonNull
  public final LinearLayout fragmentMineHeadContentLayout;

  @NonNull
  public final TextView fragmentMineHeadWalletGotoVipBottomBtn;

  private FragmentMineHeadBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView fragmentMineHeadBg,
      @NonNull LinearLayout fragmentMineHeadContentLayout,
      @NonNull TextView fragmentMineHeadWalletGotoVipBottomBtn) {
    this.rootView = rootView;
    this.fragmentMineHeadBg = fragmentMineHeadBg;
    this.fragmentMineHeadContentLayout = fragmentMineHeadContentLayout;
    this.fragmentMineHeadWalletGotoVipBottomBtn = fragmentMineHeadWalletGotoVipBottomBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params; the caller attaches getRoot wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the layout root as bind's
    // input. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_mine_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // If more than one child is absent, only the earliest in this order is reported. For
      // example, with the background and the button both missing, the message names
      // fragment_mine_head_bg.
      id = R.id.fragment_mine_head_bg;
      AppCompatImageView fragmentMineHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadBg == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_content_layout;
      LinearLayout fragmentMineHeadContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadContentLayout == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_wallet_goto_vip_bottom_btn;
      TextView fragmentMineHeadWalletGotoVipBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadWalletGotoVipBottomBtn == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A root that is not a FrameLayout
      // but has all its children throws ClassCastException, not the missing-view exception.
      return new FragmentMineHeadBinding((FrameLayout) rootView, fragmentMineHeadBg,
          fragmentMineHeadContentLayout, fragmentMineHeadWalletGotoVipBottomBtn);
    }
    // getResourceName converts the id left by the break into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
