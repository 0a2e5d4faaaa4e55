/*
 * Binds the dialog_share layout to typed fields for its root, a close view and a RecyclerView. It
 * follows the same inflate, bind and private constructor path as other binding classes: bind finds
 * each required id below the root and throws, naming the first absent id, before it builds the
 * binding.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogShareClose;

  @NonNull
  public final LinearLayout dialogShareLayout;

  @NonNull
  public final RecyclerView dialogShareRecyclerView;

  private DialogShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogShareClose, @NonNull LinearLayout dialogShareLayout,
      @NonNull RecyclerView dialogShareRecyclerView) {
    this.rootView = rootView;
    this.dialogShareClose = dialogShareClose;
    this.dialogShareLayout = dialogShareLayout;
    this.dialogShareRecyclerView = dialogShareRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only LayoutParams here; attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block and falls through to the throw, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.dialog_share_close;
      LinearLayout dialogShareClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareClose == null) {
        break missingId;
      }

      // The root itself fills this field, not a child lookup, since findChildViewById does not
      // match rootView. dialogShareLayout and rootView are therefore the same LinearLayout object.
      LinearLayout dialogShareLayout = (LinearLayout) rootView;

      id = R.id.dialog_share_recyclerView;
      RecyclerView dialogShareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time here; a root of another class would already
      // have failed at the earlier cast above.
      return new DialogShareBinding((LinearLayout) rootView, dialogShareClose, dialogShareLayout,
          dialogShareRecyclerView);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
