/*
 * Wraps an inflated bottom-bar layout whose root is a FrameLayout and gives typed, non-null
 * references to that root and nineteen views found beneath it. Both inflate overloads hand the
 * inflated root to bind, and bind is also the entry point for a view inflated elsewhere. bind
 * looks every required child up once, in a fixed order, and the private constructor is called only
 * from there. The references are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.seekBar.DragSeekBar;
import com.wang.avi.AVLoadingIndicatorView;

public final class ReadpageBottomViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as activityReadBottomView.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so this field and rootView
   * always refer to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout activityReadBottomView;

  @NonNull
  public final AppCompatImageView activityReadChangeDayNight;

  @NonNull
  public final LinearLayout bookReadBottomAddCollectLayout;

  @NonNull
  public final TextView bookReadBottomAddCollectTitle;

  @NonNull
  public final AppCompatImageView bookReadBottomCommentImage;

  @NonNull
  public final AppCompatImageView bookReadBottomDirectoryImage;

  @NonNull
  public final ConstraintLayout bookReadBottomOptionLayout;

  @NonNull
  public final AppCompatImageView bookReadBottomSettingImage;

  @NonNull
  public final TextView bookReadBottomSkipLast;

  @NonNull
  public final RelativeLayout bookReadBottomSkipLastLayout;

  @NonNull
  public final AVLoadingIndicatorView bookReadBottomSkipLastLoad;

  @NonNull
  public final RelativeLayout bookReadBottomSkipLayout;

  @NonNull
  public final TextView bookReadBottomSkipNext;

  @NonNull
  public final RelativeLayout bookReadBottomSkipNextLayout;

  @NonNull
  public final AVLoadingIndicatorView bookReadBottomSkipNextLoad;

  @NonNull
  public final TextView bookReadBottomSkipProgress;

  @NonNull
  public final DragSeekBar bookReadBottomSkipSeekBar;

  @NonNull
  public final LinearLayout bookReadBottomSkipSeekBarLayout;

  @NonNull
  public final TextView bookReadBottomSkipTitle;

  @NonNull
  public final Guideline guideline;

  private ReadpageBottomViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityReadBottomView,
      @NonNull AppCompatImageView activityReadChangeDayNight,
      @NonNull LinearLayout bookReadBottomAddCollectLayout,
      @NonNull TextView bookReadBottomAddCollectTitle,
      @NonNull AppCompatImageView bookReadBottomCommentImage,
      @NonNull AppCompatImageView bookReadBottomDirectoryImage,
      @NonNull ConstraintLayout bookReadBottomOptionLayout,
      @NonNull AppCompatImageView bookReadBottomSettingImage,
      @NonNull TextView bookReadBottomSkipLast,
      @NonNull RelativeLayout bookReadBottomSkipLastLayout,
      @NonNull AVLoadingIndicatorView bookReadBottomSkipLastLoad,
      @NonNull RelativeLayout bookReadBottomSkipLayout, @NonNull TextView bookReadBottomSkipNext,
      @NonNull RelativeLayout bookReadBottomSkipNextLayout,
      @NonNull AVLoadingIndicatorView bookReadBottomSkipNextLoad,
      @NonNull TextView bookReadBottomSkipProgress, @NonNull DragSeekBar bookReadBottomSkipSeekBar,
      @NonNull LinearLayout bookReadBottomSkipSeekBarLayout,
      @NonNull TextView bookReadBottomSkipTitle, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.activityReadBottomView = activityReadBottomView;
    this.activityReadChangeDayNight = activityReadChangeDayNight;
    this.bookReadBottomAddCollectLayout = bookReadBottomAddCollectLayout;
    this.bookReadBottomAddCollectTitle = bookReadBottomAddCollectTitle;
    this.bookReadBottomCommentImage = bookReadBottomCommentImage;
    this.bookReadBottomDirectoryImage = bookReadBottomDirectoryImage;
    this.bookReadBottomOptionLayout = bookReadBottomOptionLayout;
    this.bookReadBottomSettingImage = bookReadBottomSettingImage;
    this.bookReadBottomSkipLast = bookReadBottomSkipLast;
    this.bookReadBottomSkipLastLayout = bookReadBottomSkipLastLayout;
    this.bookReadBottomSkipLastLoad = bookReadBottomSkipLastLoad;
    this.bookReadBottomSkipLayout = bookReadBottomSkipLayout;
    this.bookReadBottomSkipNext = bookReadBottomSkipNext;
    this.bookReadBottomSkipNextLayout = bookReadBottomSkipNextLayout;
    this.bookReadBottomSkipNextLoad = bookReadBottomSkipNextLoad;
    this.bookReadBottomSkipProgress = bookReadBottomSkipProgress;
    this.bookReadBottomSkipSeekBar = bookReadBottomSkipSeekBar;
    this.bookReadBottomSkipSeekBarLayout = bookReadBottomSkipSeekBarLayout;
    this.bookReadBottomSkipTitle = bookReadBottomSkipTitle;
    this.guideline = guideline;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not turned into layout
   * parameters against any container.
   */
  @NonNull
  public static ReadpageBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadpageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to addView below, so bind always receives the inflated root rather than
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.readpage_bottom_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose root is a FrameLayout and which holds all nineteen ids beneath it.
   * Otherwise it throws rather than returning a partly filled binding.
   */
  @NonNull
  public static ReadpageBottomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even if every child is present.
      FrameLayout activityReadBottomView = (FrameLayout) rootView;

      id = R.id.activity_read_change_day_night;
      // findChildViewById searches the views below the root. A null result means this id is absent
      // there, and a view of another type under the id would fail the generic cast on assignment.
      AppCompatImageView activityReadChangeDayNight = ViewBindings.findChildViewById(rootView, id);
      if (activityReadChangeDayNight == null) {
        break missingId;
      }

      id = R.id.book_read_bottom_add_collect_layout;
      LinearLayout bookReadBottomAddCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookReadBottomAddCollectLayout == null) {
        break missingId;
      }

      id = R.id.book_read_bottom_add_collect_title;
      TextView bookReadBottomAddCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookReadBottomAddCollectTitle == null) {
        break missingId;
      }

      id = R.id.book_read_bottom_comment_image;
      AppCompatImageView bookReadBottomCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (bookReadBottomCommentImage == null) {
        break missingId;
      }

      id = R.id.book_read_bottom_directory_image;
      AppCompatImageView bookReadBottomDirectoryImage = ViewBindings.findChildViewById(rootView, id);
      if (bookReadBottomDirectoryImage == null) {
        break missingId;
      }

      id = R.id.book_read_bottom_option_layout;
      ConstraintLayout bookReadBottomOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookReadBottomOptionLayout == null) {
        break missingId;
      }

      id = R.id.book_read_bottom_setting_image;
      AppCompatImageView bookReadBottomSettingImage = ViewBindings.findChildViewById(rootView, id);
      if (bookReadBottomSettingImage == null) {
        break missingId;
      }

      id = R.id.book_read_bottom_skip_last;
      TextView bookReadBottomSkipLast = ViewBindings.findChildViewById(rootView, id);
      if (bookReadBottomSkipLast == null) {
        break missingId;
      }

      id = R.id.book_read_bottom_skip_last_layout;
      RelativeLayout bookReadBottomSkipLastLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookReadBottomSkipLastLayout == null) {
        break missingId;
      }

      id = R.id.book_read_bottom_skip_last_load;
      AVLoadingIndicatorView bookReadBottomSkipLastLoad = ViewBindings.findChildViewById(rootView, id);
      if (bookReadBottomSkipLastLoad == null) {
        break missingId;
      }

      id = R.id.book_read_bottom_skip_layout;
      RelativeLayout bookReadBottomSkipLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookReadBottomSkipLayout == null) {
        break missingId;
      }

      id = R.id.book_read_bottom_skip_next;
      TextView bookReadBottomSkipNext = ViewBindings.findChildViewById(rootView, id);
      if (bookReadBottomSkipNext == null) {
        break missingId;
      }

      id = R.id.book_read_bottom_skip_next_layout;
      RelativeLayout bookReadBottomSkipNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookReadBottomSkipNextLayout == null) {
        break missingId;
      }

      id = R.id.book_read_bottom_skip_next_load;
      AVLoadingIndicatorView bookReadBottomSkipNextLoad = ViewBindings.findChildViewById(rootView, id);
      if (bookReadBottomSkipNextLoad == null) {
        break missingId;
      }

      id = R.id.book_read_bottom_skip_progress;
      TextView bookReadBottomSkipProgress = ViewBindings.findChildViewById(rootView, id);
      if (bookReadBottomSkipProgress == null) {
        break missingId;
      }

      id = R.id.book_read_bottom_skip_seekBar;
      DragSeekBar bookReadBottomSkipSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (bookReadBottomSkipSeekBar == null) {
        break missingId;
      }

      id = R.id.book_read_bottom_skip_seekBar_layout;
      LinearLayout bookReadBottomSkipSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookReadBottomSkipSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.book_read_bottom_skip_title;
      TextView bookReadBottomSkipTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookReadBottomSkipTitle == null) {
        break missingId;
      }

      // Checked last, so when several views are missing the earliest one in this order is
      // reported. For example, with both the comment image and the guideline absent, id is left at
      // book_read_bottom_comment_image and that name goes into the message.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. rootView goes in twice: once as the root
      // and once as activityReadBottomView.
      return new ReadpageBottomViewBinding((FrameLayout) rootView, activityReadBottomView,
          activityReadChangeDayNight, bookReadBottomAddCollectLayout,
          bookReadBottomAddCollectTitle, bookReadBottomCommentImage,
          bookReadBottomDirectoryImage, bookReadBottomOptionLayout, bookReadBottomSettingImage,
          bookReadBottomSkipLast, bookReadBottomSkipLastLayout, bookReadBottomSkipLastLoad,
          bookReadBottomSkipLayout, bookReadBottomSkipNext, bookReadBottomSkipNextLayout,
          bookReadBottomSkipNextLoad, bookReadBottomSkipProgress, bookReadBottomSkipSeekBar,
          bookReadBottomSkipSeekBarLayout, bookReadBottomSkipTitle, guideline);
    }
    // Reachable only through a break, so id holds the resource id that came back null.
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller of bind or of either inflate overload
    // gets a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
