/*
 * Wraps the views of the item_dialog_downadapter layout: a LinearLayout root holding three
 * TextViews and an AVLoadingIndicatorView. Callers either inflate the layout through one of the
 * inflate overloads or hand an already inflated root to bind. Both routes end in bind, which looks
 * up every child by id and only then calls the private constructor. The fields are final, so one
 * instance stays tied to one view tree for its whole life.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ItemDialogDownadapterBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it so callers can place it in a list row or dialog.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDialogDownAdapterDowned;

  @NonNull
  public final TextView itemDialogDownAdapterLabel;

  /**
   * A view of a different class under this id makes the assignment in bind fail with a
   * ClassCastException, because the lookup's result is cast to this declared type.
   */
  @NonNull
  public final AVLoadingIndicatorView itemDialogDownAdapterRotationLoadingView;

  @NonNull
  public final TextView itemDialogDownAdapterTag;

  private ItemDialogDownadapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDialogDownAdapterDowned, @NonNull TextView itemDialogDownAdapterLabel,
      @NonNull AVLoadingIndicatorView itemDialogDownAdapterRotationLoadingView,
      @NonNull TextView itemDialogDownAdapterTag) {
    this.rootView = rootView;
    this.itemDialogDownAdapterDowned = itemDialogDownAdapterDowned;
    this.itemDialogDownAdapterLabel = itemDialogDownAdapterLabel;
    this.itemDialogDownAdapterRotationLoadingView = itemDialogDownAdapterRotationLoadingView;
    this.itemDialogDownAdapterTag = itemDialogDownAdapterTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogDownadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogDownadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so it can supply layout params; attaching is always done
    // by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_downadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogDownadapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that was missing, and later lookups are skipped.
    missingId: {
      id = R.id.item_dialog_down_adapter_downed;
      TextView itemDialogDownAdapterDowned = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogDownAdapterDowned == null) {
        break missingId;
      }

      id = R.id.item_dialog_down_adapter_label;
      TextView itemDialogDownAdapterLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogDownAdapterLabel == null) {
        break missingId;
      }

      id = R.id.item_dialog_down_adapter_RotationLoadingView;
      AVLoadingIndicatorView itemDialogDownAdapterRotationLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogDownAdapterRotationLoadingView == null) {
        break missingId;
      }

      id = R.id.item_dialog_down_adapter_tag;
      TextView itemDialogDownAdapterTag = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogDownAdapterTag == null) {
        break missingId;
      }

      return new ItemDialogDownadapterBinding((LinearLayout) rootView, itemDialogDownAdapterDowned,
          itemDialogDownAdapterLabel, itemDialogDownAdapterRotationLoadingView,
          itemDialogDownAdapterTag);
    }
    // Example: if the label TextView is absent, id still equals
    // R.id.item_dialog_down_adapter_label, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
