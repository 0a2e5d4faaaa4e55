/*
 * Inflates a layout whose ConstraintLayout root has a single required text view and binds the two
 * into an immutable holder; bind either returns the holder or throws a NullPointerException naming
 * the missing id.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemReportTvContent;

  private ItemReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemReportTvContent) {
    this.rootView = rootView;
    this.itemReportTvContent = itemReportTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root rather than the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.item_report_tv_content;
      TextView itemReportTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemReportTvContent == null) {
        break missingId;
      }

      // Only one id is checked, so the cast to ConstraintLayout is the remaining failure point,
      // giving ClassCastException for a root of another type.
      return new ItemReportBinding((ConstraintLayout) rootView, itemReportTvContent);
    }
    // The message can name only item_report_tv_content, the single id checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
