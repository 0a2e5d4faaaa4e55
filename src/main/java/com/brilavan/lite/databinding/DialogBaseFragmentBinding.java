/*
 * Binds the dialog_base_fragment layout, which pairs a ViewPager with a SmartTabLayout under a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind resolves the pager first,
 * then the tab layout, and builds the binding only when both exist. The class holds the references
 * and does not connect the tabs to the pager.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.brilavan.lite.R;

public final class DialogBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager activityBaseoptionViewpage;

  @NonNull
  public final SmartTabLayout bookReadDialogXTabLayout;

  private DialogBaseFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager activityBaseoptionViewpage,
      @NonNull SmartTabLayout bookReadDialogXTabLayout) {
    this.rootView = rootView;
    this.activityBaseoptionViewpage = activityBaseoptionViewpage;
    this.bookReadDialogXTabLayout = bookReadDialogXTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to build layout params; attaching depends on the flag below.
    View root = inflater.inflate(R.layout.dialog_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The pager is checked first, so when both views are missing the message names
      // activity_baseoption_viewpage.
      id = R.id.activity_baseoption_viewpage;
      ViewPager activityBaseoptionViewpage = ViewBindings.findChildViewById(rootView, id);
      if (activityBaseoptionViewpage == null) {
        break missingId;
      }

      id = R.id.book_read_dialog_XTabLayout;
      SmartTabLayout bookReadDialogXTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookReadDialogXTabLayout == null) {
        break missingId;
      }

      return new DialogBaseFragmentBinding((LinearLayout) rootView, activityBaseoptionViewpage,
          bookReadDialogXTabLayout);
    }
    // Reached only through a break; the id variable tells which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
