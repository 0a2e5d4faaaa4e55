/*
 * Binds the public_sns_topbar_selection layout, a RelativeLayout bar with a back area, its image
 * and a SmartTabLayout. inflate builds the tree from R.layout.public_sns_topbar_selection and
 * calls bind. bind casts the root into both rootView and baseOptionSelectionLayout and looks up
 * the three children by ID. A missing child stops bind with a NullPointerException that names the
 * ID.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.smart.SmartTabLayout;

public final class PublicSnsTopbarSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseOptionSelectionLayout;

  @NonNull
  public final SmartTabLayout publicSelectionXTabLayout;

  @NonNull
  public final RelativeLayout publicSnsTopbarSelectionBack;

  @NonNull
  public final ImageView publicSnsTopbarSelectionBackImg;

  private PublicSnsTopbarSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseOptionSelectionLayout,
      @NonNull SmartTabLayout publicSelectionXTabLayout,
      @NonNull RelativeLayout publicSnsTopbarSelectionBack,
      @NonNull ImageView publicSnsTopbarSelectionBackImg) {
    this.rootView = rootView;
    this.baseOptionSelectionLayout = baseOptionSelectionLayout;
    this.publicSelectionXTabLayout = publicSelectionXTabLayout;
    this.publicSnsTopbarSelectionBack = publicSnsTopbarSelectionBack;
    this.publicSnsTopbarSelectionBackImg = publicSnsTopbarSelectionBackImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicSnsTopbarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicSnsTopbarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params during inflation. The view is attached afterwards
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.public_sns_topbar_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicSnsTopbarSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout baseOptionSelectionLayout = (RelativeLayout) rootView;

    int id;
    // The three lookups run in declared order and stop at the first null, and id still holds that
    // view's ID. For example, a layout that has the tab layout but lacks
    // public_sns_topbar_selection_back reports public_sns_topbar_selection_back.
    missingId: {
      id = R.id.public_selection_XTabLayout;
      SmartTabLayout publicSelectionXTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicSelectionXTabLayout == null) {
        break missingId;
      }

      id = R.id.public_sns_topbar_selection_back;
      RelativeLayout publicSnsTopbarSelectionBack = ViewBindings.findChildViewById(rootView, id);
      if (publicSnsTopbarSelectionBack == null) {
        break missingId;
      }

      id = R.id.public_sns_topbar_selection_back_img;
      ImageView publicSnsTopbarSelectionBackImg = ViewBindings.findChildViewById(rootView, id);
      if (publicSnsTopbarSelectionBackImg == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It is the same object as
      // baseOptionSelectionLayout, so both fields refer to the one RelativeLayout.
      return new PublicSnsTopbarSelectionBinding((RelativeLayout) rootView,
          baseOptionSelectionLayout, publicSelectionXTabLayout, publicSnsTopbarSelectionBack,
          publicSnsTopbarSelectionBackImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
