/*
 * Binds fragment_base_list_fragment, a LinearLayout root holding a TagsView and an SCRecyclerView.
 * The root is exposed twice, through getRoot and through fragmentBaseListLayout, and both
 * reference the same object. bind looks up the two descendants by ID and throws on the first one
 * missing.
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

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.TagsView;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;

public final class FragmentBaseListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagsView fragmentBaseListHeadLinebreaklayout;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final LinearLayout fragmentBaseListLayout;

  @NonNull
  public final SCRecyclerView fragmentBaseListRecyclerView;

  private FragmentBaseListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TagsView fragmentBaseListHeadLinebreaklayout,
      @NonNull LinearLayout fragmentBaseListLayout,
      @NonNull SCRecyclerView fragmentBaseListRecyclerView) {
    this.rootView = rootView;
    this.fragmentBaseListHeadLinebreaklayout = fragmentBaseListHeadLinebreaklayout;
    this.fragmentBaseListLayout = fragmentBaseListLayout;
    this.fragmentBaseListRecyclerView = fragmentBaseListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs, while parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_base_list_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Only two views are searched. A miss on the TagsView stops before the recycler view is
    // checked.
    missingId: {
      id = R.id.fragment_base_list_head_linebreaklayout;
      TagsView fragmentBaseListHeadLinebreaklayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseListHeadLinebreaklayout == null) {
        break missingId;
      }

      // No lookup here, since this view is the root and the child search does not examine the root
      // itself. It is taken by cast and can never trigger the missing-ID path.
      LinearLayout fragmentBaseListLayout = (LinearLayout) rootView;

      id = R.id.fragment_base_list_recyclerView;
      SCRecyclerView fragmentBaseListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseListRecyclerView == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, giving two references to one view.
      return new FragmentBaseListFragmentBinding((LinearLayout) rootView,
          fragmentBaseListHeadLinebreaklayout, fragmentBaseListLayout, fragmentBaseListRecyclerView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
