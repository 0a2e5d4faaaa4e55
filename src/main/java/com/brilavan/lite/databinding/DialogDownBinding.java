/*
 * Binds the dialog_down layout. inflate turns the layout resource into a view tree and hands its
 * root to bind. bind finds each required child by id and packs them, with the root, into one
 * holder of final fields. If any required child is missing, bind throws instead of returning a
 * partly filled binding, so every field is non-null once a binding exists. Callers reach the views
 * through the public fields and use getRoot() to place the tree.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class DialogDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogBookDownBgLayout;

  @NonNull
  public final ListView dialogBookDownList;

  @NonNull
  public final RelativeLayout dialogBookDownListLayout;

  @NonNull
  public final TextView dialogBookDownManger;

  @NonNull
  public final TextView dialogBookDownTitle;

  private DialogDownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogBookDownBgLayout, @NonNull ListView dialogBookDownList,
      @NonNull RelativeLayout dialogBookDownListLayout, @NonNull TextView dialogBookDownManger,
      @NonNull TextView dialogBookDownTitle) {
    this.rootView = rootView;
    this.dialogBookDownBgLayout = dialogBookDownBgLayout;
    this.dialogBookDownList = dialogBookDownList;
    this.dialogBookDownListLayout = dialogBookDownListLayout;
    this.dialogBookDownManger = dialogBookDownManger;
    this.dialogBookDownTitle = dialogBookDownTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from that parent without adding it. Attaching happens below only on request. An
    // attachToParent of true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself serves as the background layout, so rootView must be a LinearLayout or
      // this cast throws ClassCastException before any lookup.
      LinearLayout dialogBookDownBgLayout = (LinearLayout) rootView;

      id = R.id.dialog_book_down_list;
      ListView dialogBookDownList = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookDownList == null) {
        break missingId;
      }

      id = R.id.dialog_book_down_list_layout;
      RelativeLayout dialogBookDownListLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookDownListLayout == null) {
        break missingId;
      }

      id = R.id.dialog_book_down_manger;
      TextView dialogBookDownManger = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookDownManger == null) {
        break missingId;
      }

      id = R.id.dialog_book_down_title;
      TextView dialogBookDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBookDownTitle == null) {
        break missingId;
      }

      return new DialogDownBinding((LinearLayout) rootView, dialogBookDownBgLayout,
          dialogBookDownList, dialogBookDownListLayout, dialogBookDownManger, dialogBookDownTitle);
    }
    // Example: if the list and the list layout are found but the dialog_book_down_manger lookup
    // returns null, id still holds R.id.dialog_book_down_manger. Its resource name then ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
