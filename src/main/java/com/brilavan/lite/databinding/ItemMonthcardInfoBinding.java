/*
 * Binds the item_monthcard_info layout, a ConstraintLayout with a Guideline, an ImageView, a
 * DrawableTextView and a title TextView, to final fields. Both inflate overloads inflate the
 * layout and call bind. bind looks up the four ids in declaration order and stops with a
 * NullPointerException at the first one not found. So a returned instance has every field set.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.DrawableTextView;

public final class ItemMonthcardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is required as well, so removing it from the layout makes bind fail even though
   * it draws nothing.
   */
  @NonNull
  public final Guideline itemMonthcardGuideline;

  @NonNull
  public final ImageView itemMonthcardInfoIvNow;

  /**
   * A view with this id but a type other than DrawableTextView makes bind throw ClassCastException
   * instead of the missing-view NullPointerException.
   */
  @NonNull
  public final DrawableTextView itemMonthcardInfoTvNow;

  @NonNull
  public final TextView itemMonthcardInfoTvNowTitle;

  private ItemMonthcardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline itemMonthcardGuideline, @NonNull ImageView itemMonthcardInfoIvNow,
      @NonNull DrawableTextView itemMonthcardInfoTvNow,
      @NonNull TextView itemMonthcardInfoTvNowTitle) {
    this.rootView = rootView;
    this.itemMonthcardGuideline = itemMonthcardGuideline;
    this.itemMonthcardInfoIvNow = itemMonthcardInfoIvNow;
    this.itemMonthcardInfoTvNow = itemMonthcardInfoTvNow;
    this.itemMonthcardInfoTvNowTitle = itemMonthcardInfoTvNowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthcardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthcardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own ConstraintLayout. A non-null
    // parent only shapes its layout params until addView attaches it.
    View root = inflater.inflate(R.layout.item_monthcard_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a view inflated elsewhere. It must be a ConstraintLayout, because the
   * constructor call casts it once all lookups succeed.
   */
  @NonNull
  public static ItemMonthcardInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.item_monthcard_guideline;
      Guideline itemMonthcardGuideline = ViewBindings.findChildViewById(rootView, id);
      if (itemMonthcardGuideline == null) {
        break missingId;
      }

      id = R.id.item_monthcard_info_iv_now;
      ImageView itemMonthcardInfoIvNow = ViewBindings.findChildViewById(rootView, id);
      if (itemMonthcardInfoIvNow == null) {
        break missingId;
      }

      id = R.id.item_monthcard_info_tv_now;
      DrawableTextView itemMonthcardInfoTvNow = ViewBindings.findChildViewById(rootView, id);
      if (itemMonthcardInfoTvNow == null) {
        break missingId;
      }

      id = R.id.item_monthcard_info_tv_now_title;
      TextView itemMonthcardInfoTvNowTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMonthcardInfoTvNowTitle == null) {
        break missingId;
      }

      return new ItemMonthcardInfoBinding((ConstraintLayout) rootView, itemMonthcardGuideline,
          itemMonthcardInfoIvNow, itemMonthcardInfoTvNow, itemMonthcardInfoTvNowTitle);
    }
    // If item_monthcard_info_iv_now were missing, id would hold that value when the block exits,
    // and the message would end with its package:id/item_monthcard_info_iv_now name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
