/*
 * Turns a LinearLayout-rooted layout with two RelativeLayout containers, two ImageViews, a
 * SmartTabLayout and a ViewPager into typed fields. The inflate overloads build the view tree and
 * hand the root to bind. bind looks up each child by id in field order, then either throws a
 * NullPointerException naming the first absent one or passes them all to the private constructor.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.smart.SmartTabLayout;

public final class ActivityBookCatalogMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityBookCatalogMarkBackImg;

  @NonNull
  public final LinearLayout activityBookCatalogMarkLayout;

  @NonNull
  public final RelativeLayout bookCatalogMarkBack;

  @NonNull
  public final RelativeLayout bookCatalogMarkOrder;

  @NonNull
  public final ImageView bookCatalogMarkOrderImg;

  @NonNull
  public final SmartTabLayout bookCatalogMarkSmartTabLayout;

  @NonNull
  public final ViewPager bookCatalogMarkViewPager;

  private ActivityBookCatalogMarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityBookCatalogMarkBackImg,
      @NonNull LinearLayout activityBookCatalogMarkLayout,
      @NonNull RelativeLayout bookCatalogMarkBack, @NonNull RelativeLayout bookCatalogMarkOrder,
      @NonNull ImageView bookCatalogMarkOrderImg,
      @NonNull SmartTabLayout bookCatalogMarkSmartTabLayout,
      @NonNull ViewPager bookCatalogMarkViewPager) {
    this.rootView = rootView;
    this.activityBookCatalogMarkBackImg = activityBookCatalogMarkBackImg;
    this.activityBookCatalogMarkLayout = activityBookCatalogMarkLayout;
    this.bookCatalogMarkBack = bookCatalogMarkBack;
    this.bookCatalogMarkOrder = bookCatalogMarkOrder;
    this.bookCatalogMarkOrderImg = bookCatalogMarkOrderImg;
    this.bookCatalogMarkSmartTabLayout = bookCatalogMarkSmartTabLayout;
    this.bookCatalogMarkViewPager = bookCatalogMarkViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookCatalogMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the three-argument overload never touches the null parent because
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookCatalogMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding manually keeps one path for both cases, while
    // passing the parent still lets the root's layout parameters be built against it.
    View root = inflater.inflate(R.layout.activity_book_catalog_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookCatalogMarkBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // The first lookup sets id before any break can happen, so id is definitely assigned on every
    // path out of the block. For example, a layout missing both book_catalog_mark_order and
    // book_catalog_mark_viewPager reports only the order container, because it is searched first.
    missingId: {
      id = R.id.activity_book_catalog_mark_back_img;
      ImageView activityBookCatalogMarkBackImg = ViewBindings.findChildViewById(rootView, id);
      if (activityBookCatalogMarkBackImg == null) {
        break missingId;
      }

      // No lookup here: the layout field is the root, and a root of another type throws
      // ClassCastException.
      LinearLayout activityBookCatalogMarkLayout = (LinearLayout) rootView;

      id = R.id.book_catalog_mark_back;
      RelativeLayout bookCatalogMarkBack = ViewBindings.findChildViewById(rootView, id);
      if (bookCatalogMarkBack == null) {
        break missingId;
      }

      id = R.id.book_catalog_mark_order;
      RelativeLayout bookCatalogMarkOrder = ViewBindings.findChildViewById(rootView, id);
      if (bookCatalogMarkOrder == null) {
        break missingId;
      }

      id = R.id.book_catalog_mark_order_img;
      ImageView bookCatalogMarkOrderImg = ViewBindings.findChildViewById(rootView, id);
      if (bookCatalogMarkOrderImg == null) {
        break missingId;
      }

      id = R.id.book_catalog_mark_smartTabLayout;
      // The SmartTabLayout type is enforced by the assignment cast, so a view of another type with
      // this id throws ClassCastException rather than binding.
      SmartTabLayout bookCatalogMarkSmartTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookCatalogMarkSmartTabLayout == null) {
        break missingId;
      }

      id = R.id.book_catalog_mark_viewPager;
      ViewPager bookCatalogMarkViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bookCatalogMarkViewPager == null) {
        break missingId;
      }

      return new ActivityBookCatalogMarkBinding((LinearLayout) rootView,
          activityBookCatalogMarkBackImg, activityBookCatalogMarkLayout, bookCatalogMarkBack,
          bookCatalogMarkOrder, bookCatalogMarkOrderImg, bookCatalogMarkSmartTabLayout,
          bookCatalogMarkViewPager);
    }
    // getResourceName makes the message name the view, such as the order container in the case
    // above, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
