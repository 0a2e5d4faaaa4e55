/*
 * Wraps the backface dialog layout, a FrameLayout root holding one ListView. inflate builds it
 * from R.layout.dialog_backface and passes it to bind. bind finds the list by id and throws
 * NullPointerException with the id's resource name if the list is absent.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class DialogBackfaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView dialogBackfaceList;

  private DialogBackfaceBinding(@NonNull FrameLayout rootView,
      @NonNull ListView dialogBackfaceList) {
    this.rootView = rootView;
    this.dialogBackfaceList = dialogBackfaceList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given, so the addView below is the
    // only attachment.
    View root = inflater.inflate(R.layout.dialog_backface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackfaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_backface_list;
      ListView dialogBackfaceList = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackfaceList == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after the list is found; a root of another type
      // throws ClassCastException here.
      return new DialogBackfaceBinding((FrameLayout) rootView, dialogBackfaceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
