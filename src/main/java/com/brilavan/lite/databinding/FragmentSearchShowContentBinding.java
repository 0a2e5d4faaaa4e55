/*
 * Turns the fragment_search_show_content tree into typed fields. inflate creates the views and
 * hands the root to bind, which looks up four children by id in a fixed order. The binding is
 * built only when every one is found. The first id that cannot be found ends the lookup and is
 * named in a NullPointerException, so at most one missing view is reported per call.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.smart.SmartTabLayout;

/**
 * Binds R.layout.fragment_search_show_content: a tab strip over the result pager.
 */
public final class FragmentSearchShowContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout fragmentSearchShowContentSmartTab;

  @NonNull
  public final RelativeLayout fragmentSearchShowContentSmartTabLayout;

  @NonNull
  public final View fragmentSearchShowContentSmartTabLine;

  @NonNull
  public final ViewPager fragmentSearchShowContentViewPager;

  private FragmentSearchShowContentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTabLayout fragmentSearchShowContentSmartTab,
      @NonNull RelativeLayout fragmentSearchShowContentSmartTabLayout,
      @NonNull View fragmentSearchShowContentSmartTabLine,
      @NonNull ViewPager fragmentSearchShowContentViewPager) {
    this.rootView = rootView;
    this.fragmentSearchShowContentSmartTab = fragmentSearchShowContentSmartTab;
    this.fragmentSearchShowContentSmartTabLayout = fragmentSearchShowContentSmartTabLayout;
    this.fragmentSearchShowContentSmartTabLine = fragmentSearchShowContentSmartTabLine;
    this.fragmentSearchShowContentViewPager = fragmentSearchShowContentViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchShowContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchShowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_search_show_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchShowContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The label and the String variable below share the name missingId; Java keeps labels and
    // variables apart, so both stand.
    missingId: {
      id = R.id.fragment_search_show_content_smart_tab;
      // findChildViewById searches under rootView and returns null when nothing has the id. A view
      // with the id but of another class fails instead with a ClassCastException on this
      // assignment.
      SmartTabLayout fragmentSearchShowContentSmartTab = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchShowContentSmartTab == null) {
        break missingId;
      }

      id = R.id.fragment_search_show_content_smart_tab_layout;
      RelativeLayout fragmentSearchShowContentSmartTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchShowContentSmartTabLayout == null) {
        break missingId;
      }

      // Declared as a plain View, so any view class with this id is accepted.
      id = R.id.fragment_search_show_content_smart_tab_line;
      View fragmentSearchShowContentSmartTabLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchShowContentSmartTabLine == null) {
        break missingId;
      }

      id = R.id.fragment_search_show_content_view_pager;
      ViewPager fragmentSearchShowContentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchShowContentViewPager == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a LinearLayout root.
      return new FragmentSearchShowContentBinding((LinearLayout) rootView, fragmentSearchShowContentSmartTab, fragmentSearchShowContentSmartTabLayout, fragmentSearchShowContentSmartTabLine, fragmentSearchShowContentViewPager);
    }
    // id still holds the value set just before the failing lookup. If only the pager is missing,
    // the message names fragment_search_show_content_view_pager in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
