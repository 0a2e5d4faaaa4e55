/*
 * Binding for the fragment_search_list layout: a FrameLayout root holding two SCRecyclerView
 * instances, with ids fragment_search_list_recyclerview and
 * fragment_search_list_recyclerview_skeleton. bind resolves them in that order and builds the
 * binding only when both exist. Otherwise it throws NullPointerException naming the first missing
 * id.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;

public final class FragmentSearchListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SCRecyclerView fragmentSearchListRecyclerview;

  /**
   * This field has the same type as the field above and is passed positionally to the constructor.
   * Swapping the two arguments would compile but cross the fields.
   */
  @NonNull
  public final SCRecyclerView fragmentSearchListRecyclerviewSkeleton;

  private FragmentSearchListBinding(@NonNull FrameLayout rootView,
      @NonNull SCRecyclerView fragmentSearchListRecyclerview,
      @NonNull SCRecyclerView fragmentSearchListRecyclerviewSkeleton) {
    this.rootView = rootView;
    this.fragmentSearchListRecyclerview = fragmentSearchListRecyclerview;
    this.fragmentSearchListRecyclerviewSkeleton = fragmentSearchListRecyclerviewSkeleton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the layout root as bind's input.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_search_list_recyclerview;
      SCRecyclerView fragmentSearchListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListRecyclerview == null) {
        break missingId;
      }

      // This is reached only after the first lookup succeeds. If both views are missing, the
      // message names fragment_search_list_recyclerview.
      id = R.id.fragment_search_list_recyclerview_skeleton;
      SCRecyclerView fragmentSearchListRecyclerviewSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListRecyclerviewSkeleton == null) {
        break missingId;
      }

      return new FragmentSearchListBinding((FrameLayout) rootView, fragmentSearchListRecyclerview,
          fragmentSearchListRecyclerviewSkeleton);
    }
    // The id left by the break becomes its resource name so the message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
