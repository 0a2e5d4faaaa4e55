/*
 * Inflates the bookinfo_bottom_view layout, or wraps a view tree inflated elsewhere, and keeps its
 * root LinearLayout and five child views in final fields. Both inflate overloads end in bind. bind
 * either returns a binding with every field set or throws, so callers never get a partly filled
 * binding.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class BookinfoBottomViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as activityBookInfoLinearBottom, because bind takes
   * both from the root view it is passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView activityBookInfoAddShelfImg;

  @NonNull
  public final LinearLayoutCompat activityBookInfoAddShelfLayout;

  @NonNull
  public final TextView activityBookInfoAddShelfTv;

  @NonNull
  public final LinearLayout activityBookInfoLinearBottom;

  @NonNull
  public final TextView activityBookInfoStartRead;

  @NonNull
  public final FrameLayout activityBookInfoStartReadLayout;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private BookinfoBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView activityBookInfoAddShelfImg,
      @NonNull LinearLayoutCompat activityBookInfoAddShelfLayout,
      @NonNull TextView activityBookInfoAddShelfTv,
      @NonNull LinearLayout activityBookInfoLinearBottom,
      @NonNull TextView activityBookInfoStartRead,
      @NonNull FrameLayout activityBookInfoStartReadLayout) {
    this.rootView = rootView;
    this.activityBookInfoAddShelfImg = activityBookInfoAddShelfImg;
    this.activityBookInfoAddShelfLayout = activityBookInfoAddShelfLayout;
    this.activityBookInfoAddShelfTv = activityBookInfoAddShelfTv;
    this.activityBookInfoLinearBottom = activityBookInfoLinearBottom;
    this.activityBookInfoStartRead = activityBookInfoStartRead;
    this.activityBookInfoStartReadLayout = activityBookInfoStartReadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookinfoBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false. A non-null parent is still passed so
   * the inflater can build the root's layout params from it. Adding to the parent happens
   * afterwards, so attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static BookinfoBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookinfo_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookinfoBottomViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; the first missing one is reported.
    int id;
    // Each lookup assigns id before it can break out, so id is set whenever control leaves the
    // block early; a new lookup must keep that order. Example: if both the add-shelf image and the
    // start-read text are absent, only the image's ID is reported, because its lookup runs first.
    missingId: {
      id = R.id.activity_Book_info_add_shelf_img;
      AppCompatImageView activityBookInfoAddShelfImg = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoAddShelfImg == null) {
        break missingId;
      }

      id = R.id.activity_Book_info_add_shelf_layout;
      LinearLayoutCompat activityBookInfoAddShelfLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoAddShelfLayout == null) {
        break missingId;
      }

      id = R.id.activity_Book_info_add_shelf_tv;
      TextView activityBookInfoAddShelfTv = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoAddShelfTv == null) {
        break missingId;
      }

      // The root itself serves as this view, so there is no lookup or null check; a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout activityBookInfoLinearBottom = (LinearLayout) rootView;

      id = R.id.activity_Book_info_start_read;
      TextView activityBookInfoStartRead = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoStartRead == null) {
        break missingId;
      }

      id = R.id.activity_Book_info_start_read_layout;
      FrameLayout activityBookInfoStartReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoStartReadLayout == null) {
        break missingId;
      }

      return new BookinfoBottomViewBinding((LinearLayout) rootView, activityBookInfoAddShelfImg,
          activityBookInfoAddShelfLayout, activityBookInfoAddShelfTv, activityBookInfoLinearBottom,
          activityBookInfoStartRead, activityBookInfoStartReadLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
