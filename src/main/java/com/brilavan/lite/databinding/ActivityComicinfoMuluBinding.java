/*
 * Binds the activity_comicinfo_mulu layout, whose FrameLayout root holds one SCRecyclerView child;
 * inflate delegates to bind, which throws if that child is missing.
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

public final class ActivityComicinfoMuluBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final FrameLayout activityComicCatalogLayout;

  @NonNull
  public final SCRecyclerView activityComicCatalogRecyclerView;

  private ActivityComicinfoMuluBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityComicCatalogLayout,
      @NonNull SCRecyclerView activityComicCatalogRecyclerView) {
    this.rootView = rootView;
    this.activityComicCatalogLayout = activityComicCatalogLayout;
    this.activityComicCatalogRecyclerView = activityComicCatalogRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComicinfoMuluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComicinfoMuluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root for bind; attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comicinfo_mulu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComicinfoMuluBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root that is not a FrameLayout throws ClassCastException before the
      // recycler view is looked up.
      FrameLayout activityComicCatalogLayout = (FrameLayout) rootView;

      id = R.id.activity_comic_catalog_recyclerView;
      SCRecyclerView activityComicCatalogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityComicCatalogRecyclerView == null) {
        break missingId;
      }

      return new ActivityComicinfoMuluBinding((FrameLayout) rootView, activityComicCatalogLayout,
          activityComicCatalogRecyclerView);
    }
    // Only the recycler view lookup can break, so at this point id is always
    // R.id.activity_comic_catalog_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
