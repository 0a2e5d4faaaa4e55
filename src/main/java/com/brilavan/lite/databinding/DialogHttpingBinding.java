/*
 * Binds the dialog_httping layout. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up an AVLoadingIndicatorView, two RelativeLayouts and a
 * TextView by id and stores them with the root in final fields. bind throws on the first missing
 * id, so a returned binding never holds a null view. getRoot gives back the RelativeLayout that a
 * caller places in a dialog or parent.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogHttpingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView dialogHttpingAVLoadingIndicatorView;

  @NonNull
  public final RelativeLayout dialogHttpingFinish;

  @NonNull
  public final RelativeLayout dialogHttpingLayout;

  @NonNull
  public final TextView idTvLoadingmsg;

  private DialogHttpingBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView dialogHttpingAVLoadingIndicatorView,
      @NonNull RelativeLayout dialogHttpingFinish, @NonNull RelativeLayout dialogHttpingLayout,
      @NonNull TextView idTvLoadingmsg) {
    this.rootView = rootView;
    this.dialogHttpingAVLoadingIndicatorView = dialogHttpingAVLoadingIndicatorView;
    this.dialogHttpingFinish = dialogHttpingFinish;
    this.dialogHttpingLayout = dialogHttpingLayout;
    this.idTvLoadingmsg = idTvLoadingmsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHttpingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHttpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root to it is a separate step, and
    // that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_httping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHttpingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several views are missing, only the first in the
      // order, the indicator, is named in the exception.
      id = R.id.dialog_httping_AVLoadingIndicatorView;
      AVLoadingIndicatorView dialogHttpingAVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (dialogHttpingAVLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.dialog_httping_finish;
      RelativeLayout dialogHttpingFinish = ViewBindings.findChildViewById(rootView, id);
      if (dialogHttpingFinish == null) {
        break missingId;
      }

      id = R.id.dialog_httping_layout;
      RelativeLayout dialogHttpingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogHttpingLayout == null) {
        break missingId;
      }

      id = R.id.id_tv_loadingmsg;
      TextView idTvLoadingmsg = ViewBindings.findChildViewById(rootView, id);
      if (idTvLoadingmsg == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after all four lookups succeed. A root of another
      // type therefore fails here with ClassCastException rather than with the missing-view
      // message.
      return new DialogHttpingBinding((RelativeLayout) rootView,
          dialogHttpingAVLoadingIndicatorView, dialogHttpingFinish, dialogHttpingLayout,
          idTvLoadingmsg);
    }
    // getResourceName turns the saved integer id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
