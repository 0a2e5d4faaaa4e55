/*
 * Binds a search header layout made of a LinearLayout root containing a HorizontalScrollView and a
 * RadioGroup. The inflate overloads produce that root and pass it to bind. bind finds both
 * children by ID and throws a NullPointerException naming whichever one is missing first.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class SerachHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot; neither public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView itemLibraryHorizontalScrollView;

  @NonNull
  public final RadioGroup srachHeadRadioGroup;

  private SerachHeadBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView itemLibraryHorizontalScrollView,
      @NonNull RadioGroup srachHeadRadioGroup) {
    this.rootView = rootView;
    this.itemLibraryHorizontalScrollView = itemLibraryHorizontalScrollView;
    this.srachHeadRadioGroup = srachHeadRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerachHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerachHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is what gets bound. Attaching happens below only
    // on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.serach_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerachHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names this ID and the radio group is
      // never looked up.
      id = R.id.item_library_horizontalScrollView;
      HorizontalScrollView itemLibraryHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.srach_head_RadioGroup;
      RadioGroup srachHeadRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (srachHeadRadioGroup == null) {
        break missingId;
      }

      return new SerachHeadBinding((LinearLayout) rootView, itemLibraryHorizontalScrollView,
          srachHeadRadioGroup);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
