/*
 * Binds the fragment_haed_discover_banner layout, a LinearLayout root holding one
 * ConvenientBanner, so callers get the banner without their own lookup. inflate builds the tree,
 * and bind either finds the banner or throws.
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
import com.brilavan.lite.ui.view.banner.ConvenientBanner;

public final class FragmentHaedDiscoverBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner fragmentDiscoveryBannerMale;

  private FragmentHaedDiscoverBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner fragmentDiscoveryBannerMale) {
    this.rootView = rootView;
    this.fragmentDiscoveryBannerMale = fragmentDiscoveryBannerMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHaedDiscoverBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaedDiscoverBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_haed_discover_banner, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaedDiscoverBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_discovery_banner_male;
      // This is the only required child. If it is absent, id already names it and the exception
      // after the block reports it.
      ConvenientBanner fragmentDiscoveryBannerMale = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscoveryBannerMale == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHaedDiscoverBannerBinding((LinearLayout) rootView,
          fragmentDiscoveryBannerMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
