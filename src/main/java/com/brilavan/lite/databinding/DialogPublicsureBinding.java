/*
 * Binds the views of R.layout.dialog_publicsure to four typed fields under a FrameLayout root.
 * Inflation and binding follow one path: inflate creates the tree and passes it to bind. bind
 * either builds an instance whose fields are all non-null or throws naming the first absent view.
 * Nothing is stored beyond these references.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class DialogPublicsureBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RelativeLayout dialogAddShelfFinish;

  @NonNull
  public final TextView publicDialogTips;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind's checks are the only route in and no field can hold null.
   */
  private DialogPublicsureBinding(@NonNull FrameLayout rootView, @NonNull TextView confirm,
      @NonNull RelativeLayout dialogAddShelfFinish, @NonNull TextView publicDialogTips,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.dialogAddShelfFinish = dialogAddShelfFinish;
    this.publicDialogTips = publicDialogTips;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicsureBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the layout's own root, which bind requires, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.dialog_publicsure, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null one throws NullPointerException at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicsureBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed, and id names which one.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dialog_add_shelf_finish;
      RelativeLayout dialogAddShelfFinish = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddShelfFinish == null) {
        break missingId;
      }

      id = R.id.public_dialog_tips;
      TextView publicDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (publicDialogTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException results if the root view is not a FrameLayout.
      return new DialogPublicsureBinding((FrameLayout) rootView, confirm, dialogAddShelfFinish,
          publicDialogTips, title);
    }
    // With confirm present but title absent, all lookups before title succeed and the message
    // reports title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
