/*
 * Binds the fragment_public_main layout: a LinearLayout root containing a ViewPager and an
 * included top section that has its own binding class. bind first finds the ViewPager, then the
 * included view. It passes that view to PublicMainTopSelectBinding.bind, so the nested binding is
 * complete before this one is constructed. A missing direct child leads to NullPointerException
 * carrying that child's resource name.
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

import com.brilavan.lite.R;

public final class FragmentPublicMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager fragmentPubicMainViewPager;

  /**
   * This field is filled with the root itself, not a looked-up child, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout fragmentPublicMainLayout;

  /**
   * This is the nested binding for the included section, built from the view found under
   * fragment_public_main_store_top. Its own child views are reached through it.
   */
  @NonNull
  public final PublicMainTopSelectBinding fragmentPublicMainStoreTop;

  private FragmentPublicMainBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager fragmentPubicMainViewPager, @NonNull LinearLayout fragmentPublicMainLayout,
      @NonNull PublicMainTopSelectBinding fragmentPublicMainStoreTop) {
    this.rootView = rootView;
    this.fragmentPubicMainViewPager = fragmentPubicMainViewPager;
    this.fragmentPublicMainLayout = fragmentPublicMainLayout;
    this.fragmentPublicMainStoreTop = fragmentPublicMainStoreTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_public_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_pubic_main_ViewPager;
      ViewPager fragmentPubicMainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPubicMainViewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the included view
      // is searched for.
      LinearLayout fragmentPublicMainLayout = (LinearLayout) rootView;

      id = R.id.fragment_public_main_store_top;
      // The view is fetched as a plain View because only its presence matters here; its children
      // are resolved by the nested bind call below.
      View fragmentPublicMainStoreTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPublicMainStoreTop == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so anything thrown by the nested bind passes straight to
      // the caller instead of reaching the missing-view message below.
      PublicMainTopSelectBinding binding_fragmentPublicMainStoreTop = PublicMainTopSelectBinding.bind(fragmentPublicMainStoreTop);

      return new FragmentPublicMainBinding((LinearLayout) rootView, fragmentPubicMainViewPager,
          fragmentPublicMainLayout, binding_fragmentPublicMainStoreTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
