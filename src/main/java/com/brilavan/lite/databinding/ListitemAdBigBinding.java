/*
 * Wraps the listitem_ad_big layout, whose root view is itself a TemplateView, in a typed holder.
 * Both inflate overloads funnel into bind, and bind also works on a view inflated elsewhere. Every
 * path stores the same root object as both rootView and myTemplate.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.brilavan.lite.R;

public final class ListitemAdBigBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  @NonNull
  public final TemplateView myTemplate;

  private ListitemAdBigBinding(@NonNull TemplateView rootView, @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public TemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params suited to it. Attaching is left false
    // here and done by the addView below, so the view is added to parent at most once.
    View root = inflater.inflate(R.layout.listitem_ad_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdBigBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TemplateView myTemplate = (TemplateView) rootView;

    return new ListitemAdBigBinding((TemplateView) rootView, myTemplate);
  }
}
