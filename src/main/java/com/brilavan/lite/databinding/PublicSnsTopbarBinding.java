/*
 * Binds the public_sns_topbar layout. It is a RelativeLayout top bar with a back area and its
 * image, a title, and a right-hand group holding an image, a text and another container. inflate
 * creates the tree from R.layout.public_sns_topbar and passes it to bind, which resolves seven
 * children by ID into final fields. The root itself fills publicSnsTopbarLayout as well as
 * rootView. Callers reach the views through the public fields and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class PublicSnsTopbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout publicSnsTopbarBack;

  @NonNull
  public final ImageView publicSnsTopbarBackImg;

  @NonNull
  public final RelativeLayout publicSnsTopbarLayout;

  @NonNull
  public final LinearLayout publicSnsTopbarRight;

  @NonNull
  public final ImageView publicSnsTopbarRightImg;

  @NonNull
  public final RelativeLayout publicSnsTopbarRightOther;

  @NonNull
  public final TextView publicSnsTopbarRightTv;

  @NonNull
  public final TextView publicSnsTopbarTitle;

  private PublicSnsTopbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout publicSnsTopbarBack, @NonNull ImageView publicSnsTopbarBackImg,
      @NonNull RelativeLayout publicSnsTopbarLayout, @NonNull LinearLayout publicSnsTopbarRight,
      @NonNull ImageView publicSnsTopbarRightImg,
      @NonNull RelativeLayout publicSnsTopbarRightOther,
      @NonNull TextView publicSnsTopbarRightTv, @NonNull TextView publicSnsTopbarTitle) {
    this.rootView = rootView;
    this.publicSnsTopbarBack = publicSnsTopbarBack;
    this.publicSnsTopbarBackImg = publicSnsTopbarBackImg;
    this.publicSnsTopbarLayout = publicSnsTopbarLayout;
    this.publicSnsTopbarRight = publicSnsTopbarRight;
    this.publicSnsTopbarRightImg = publicSnsTopbarRightImg;
    this.publicSnsTopbarRightOther = publicSnsTopbarRightOther;
    this.publicSnsTopbarRightTv = publicSnsTopbarRightTv;
    this.publicSnsTopbarTitle = publicSnsTopbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicSnsTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicSnsTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation picks up its layout params. Attaching waits until
    // after inflation, through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.public_sns_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicSnsTopbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching. When a lookup returns null, the break leaves id on
    // that view, so the message after the block names the first missing ID in this order.
    missingId: {
      id = R.id.public_sns_topbar_back;
      // ViewBindings.findChildViewById searches the descendants of rootView, and its result is
      // assigned to the declared type. A view with this ID but a different class therefore fails
      // with ClassCastException rather than the missing-view error.
      RelativeLayout publicSnsTopbarBack = ViewBindings.findChildViewById(rootView, id);
      if (publicSnsTopbarBack == null) {
        break missingId;
      }

      id = R.id.public_sns_topbar_back_img;
      ImageView publicSnsTopbarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (publicSnsTopbarBackImg == null) {
        break missingId;
      }

      // The layout's root is the top bar itself, so it is cast rather than searched for, because
      // findChildViewById only looks among children and would not return it. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout publicSnsTopbarLayout = (RelativeLayout) rootView;

      id = R.id.public_sns_topbar_right;
      LinearLayout publicSnsTopbarRight = ViewBindings.findChildViewById(rootView, id);
      if (publicSnsTopbarRight == null) {
        break missingId;
      }

      id = R.id.public_sns_topbar_right_img;
      ImageView publicSnsTopbarRightImg = ViewBindings.findChildViewById(rootView, id);
      if (publicSnsTopbarRightImg == null) {
        break missingId;
      }

      id = R.id.public_sns_topbar_right_other;
      RelativeLayout publicSnsTopbarRightOther = ViewBindings.findChildViewById(rootView, id);
      if (publicSnsTopbarRightOther == null) {
        break missingId;
      }

      id = R.id.public_sns_topbar_right_tv;
      TextView publicSnsTopbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (publicSnsTopbarRightTv == null) {
        break missingId;
      }

      id = R.id.public_sns_topbar_title;
      TextView publicSnsTopbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicSnsTopbarTitle == null) {
        break missingId;
      }

      return new PublicSnsTopbarBinding((RelativeLayout) rootView, publicSnsTopbarBack,
          publicSnsTopbarBackImg, publicSnsTopbarLayout, publicSnsTopbarRight,
          publicSnsTopbarRightImg, publicSnsTopbarRightOther, publicSnsTopbarRightTv,
          publicSnsTopbarTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
