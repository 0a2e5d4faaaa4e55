/*
 * Inflates the bookinfo_title_view layout, or wraps a tree inflated elsewhere, and keeps its
 * RelativeLayout root and seven child views found by ID in final fields. Both inflate overloads
 * end in bind. bind checks each lookup in a fixed order and either returns a binding with every
 * field non-null or throws naming the first absent view. Fields are assigned once in the private
 * constructor and never reassigned.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class BookinfoTitleViewBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as activityBookInfoToolbarLayout, since bind uses the
   * passed root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView activityBookInfoToolbarBackImg;

  @NonNull
  public final LinearLayout activityBookInfoToolbarBackLayout;

  @NonNull
  public final AppCompatImageView activityBookInfoToolbarDownImg;

  @NonNull
  public final RelativeLayout activityBookInfoToolbarDownLayout;

  @NonNull
  public final RelativeLayout activityBookInfoToolbarLayout;

  @NonNull
  public final AppCompatImageView activityBookInfoToolbarShareImg;

  @NonNull
  public final RelativeLayout activityBookInfoToolbarShareLayout;

  @NonNull
  public final TextView activityBookInfoToolbarTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the NonNull marks hold for
   * each field.
   */
  private BookinfoTitleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView activityBookInfoToolbarBackImg,
      @NonNull LinearLayout activityBookInfoToolbarBackLayout,
      @NonNull AppCompatImageView activityBookInfoToolbarDownImg,
      @NonNull RelativeLayout activityBookInfoToolbarDownLayout,
      @NonNull RelativeLayout activityBookInfoToolbarLayout,
      @NonNull AppCompatImageView activityBookInfoToolbarShareImg,
      @NonNull RelativeLayout activityBookInfoToolbarShareLayout,
      @NonNull TextView activityBookInfoToolbarTitle) {
    this.rootView = rootView;
    this.activityBookInfoToolbarBackImg = activityBookInfoToolbarBackImg;
    this.activityBookInfoToolbarBackLayout = activityBookInfoToolbarBackLayout;
    this.activityBookInfoToolbarDownImg = activityBookInfoToolbarDownImg;
    this.activityBookInfoToolbarDownLayout = activityBookInfoToolbarDownLayout;
    this.activityBookInfoToolbarLayout = activityBookInfoToolbarLayout;
    this.activityBookInfoToolbarShareImg = activityBookInfoToolbarShareImg;
    this.activityBookInfoToolbarShareLayout = activityBookInfoToolbarShareLayout;
    this.activityBookInfoToolbarTitle = activityBookInfoToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookinfoTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, then adds the root to parent itself when
   * attachToParent is true. A null parent in that case throws NullPointerException at addView
   * instead of inside the inflater.
   */
  @NonNull
  public static BookinfoTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookinfo_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookinfoTitleViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; the first missing one is reported.
    int id;
    // Lookups run back, down, root, share, title, so with both the down image and the title absent
    // the message names the down image. id is assigned before every break, which the code after
    // the block needs in order to read it.
    missingId: {
      id = R.id.activity_book_info_toolbar_back_img;
      AppCompatImageView activityBookInfoToolbarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoToolbarBackImg == null) {
        break missingId;
      }

      id = R.id.activity_book_info_toolbar_back_layout;
      LinearLayout activityBookInfoToolbarBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoToolbarBackLayout == null) {
        break missingId;
      }

      id = R.id.activity_book_info_toolbar_down_img;
      AppCompatImageView activityBookInfoToolbarDownImg = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoToolbarDownImg == null) {
        break missingId;
      }

      id = R.id.activity_book_info_toolbar_down_layout;
      RelativeLayout activityBookInfoToolbarDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoToolbarDownLayout == null) {
        break missingId;
      }

      // No lookup for this view: the root itself is used, and a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view exception.
      RelativeLayout activityBookInfoToolbarLayout = (RelativeLayout) rootView;

      id = R.id.activity_book_info_toolbar_share_img;
      AppCompatImageView activityBookInfoToolbarShareImg = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoToolbarShareImg == null) {
        break missingId;
      }

      id = R.id.activity_book_info_toolbar_share_layout;
      RelativeLayout activityBookInfoToolbarShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoToolbarShareLayout == null) {
        break missingId;
      }

      id = R.id.activity_book_info_toolbar_title;
      TextView activityBookInfoToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoToolbarTitle == null) {
        break missingId;
      }

      // The root is cast again rather than reusing activityBookInfoToolbarLayout; both refer to
      // the same object.
      return new BookinfoTitleViewBinding((RelativeLayout) rootView,
          activityBookInfoToolbarBackImg, activityBookInfoToolbarBackLayout,
          activityBookInfoToolbarDownImg, activityBookInfoToolbarDownLayout,
          activityBookInfoToolbarLayout, activityBookInfoToolbarShareImg,
          activityBookInfoToolbarShareLayout, activityBookInfoToolbarTitle);
    }
    // Reached only through a break; getResourceName maps id back to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
