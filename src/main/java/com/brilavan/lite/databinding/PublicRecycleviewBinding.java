/*
 * Binds the public_recycleview layout. inflate builds the view tree from
 * R.layout.public_recycleview and passes it to bind. bind looks up the button text, the linear
 * container and the SCRecyclerView by ID and stores them in final fields. The root RelativeLayout
 * is held twice, as rootView for getRoot and as piblicRecycleviewLayout, and both are the same
 * object. Callers can inflate a new tree or bind one they already have, and in both cases bind
 * must find every child or it throws.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;

public final class PublicRecycleviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout piblicRecycleviewLayout;

  @NonNull
  public final TextView publicButtonText;

  @NonNull
  public final LinearLayout publicLinear;

  @NonNull
  public final SCRecyclerView publicRecycleview;

  private PublicRecycleviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout piblicRecycleviewLayout, @NonNull TextView publicButtonText,
      @NonNull LinearLayout publicLinear, @NonNull SCRecyclerView publicRecycleview) {
    this.rootView = rootView;
    this.piblicRecycleviewLayout = piblicRecycleviewLayout;
    this.publicButtonText = publicButtonText;
    this.publicLinear = publicLinear;
    this.publicRecycleview = publicRecycleview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so the parent only supplies layout params. Attaching
    // happens afterwards through addView, so the parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.public_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicRecycleviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout piblicRecycleviewLayout = (RelativeLayout) rootView;

    int id;
    // id always holds the last ID tried, so a break out of this block leaves the ID of the first
    // missing view. For example, if public_linear is absent, the message names public_linear, not
    // public_button_text.
    missingId: {
      id = R.id.public_button_text;
      TextView publicButtonText = ViewBindings.findChildViewById(rootView, id);
      if (publicButtonText == null) {
        break missingId;
      }

      id = R.id.public_linear;
      LinearLayout publicLinear = ViewBindings.findChildViewById(rootView, id);
      if (publicLinear == null) {
        break missingId;
      }

      id = R.id.public_recycleview;
      SCRecyclerView publicRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (publicRecycleview == null) {
        break missingId;
      }

      return new PublicRecycleviewBinding((RelativeLayout) rootView, piblicRecycleviewLayout,
          publicButtonText, publicLinear, publicRecycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
