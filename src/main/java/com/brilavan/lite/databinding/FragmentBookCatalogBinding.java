/*
 * Binds fragment_book_catalog, a ConstraintLayout root containing one SCRecyclerView. The root
 * fills both the private root field and fragmentBookCatalogLayout, and only the recycler view is
 * found by ID. bind either returns the binding or throws naming the missing recycler view.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;

public final class FragmentBookCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns the root here rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout fragmentBookCatalogLayout;

  @NonNull
  public final SCRecyclerView fragmentBookCatalogRecyclerview;

  private FragmentBookCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentBookCatalogLayout,
      @NonNull SCRecyclerView fragmentBookCatalogRecyclerview) {
    this.rootView = rootView;
    this.fragmentBookCatalogLayout = fragmentBookCatalogLayout;
    this.fragmentBookCatalogRecyclerview = fragmentBookCatalogRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated ConstraintLayout itself because attachToRoot is false; attaching, if
    // asked, happens below.
    View root = inflater.inflate(R.layout.fragment_book_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookCatalogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the missing-ID path.
      ConstraintLayout fragmentBookCatalogLayout = (ConstraintLayout) rootView;

      id = R.id.fragment_book_catalog_recyclerview;
      SCRecyclerView fragmentBookCatalogRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookCatalogRecyclerview == null) {
        break missingId;
      }

      return new FragmentBookCatalogBinding((ConstraintLayout) rootView,
          fragmentBookCatalogLayout, fragmentBookCatalogRecyclerview);
    }
    // Only one lookup can fail, so the message always names fragment_book_catalog_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
