/*
 * Binds the dialog_report_more layout, whose FrameLayout root contains two ImageViews, a
 * LinearLayout and a TextView. inflate builds the tree and passes it to bind. bind checks the four
 * ids in order and either builds the binding or throws a NullPointerException carrying the
 * resource name of the first missing id. No field refers back to the root; getRoot is the only way
 * to reach it.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class DialogReportMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogReportHisImg;

  @NonNull
  public final ImageView dialogReportMoreBg;

  @NonNull
  public final LinearLayout dialogReportMoreHis;

  @NonNull
  public final TextView dialogReportMoreHisText;

  private DialogReportMoreBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogReportHisImg, @NonNull ImageView dialogReportMoreBg,
      @NonNull LinearLayout dialogReportMoreHis, @NonNull TextView dialogReportMoreHisText) {
    this.rootView = rootView;
    this.dialogReportHisImg = dialogReportHisImg;
    this.dialogReportMoreBg = dialogReportMoreBg;
    this.dialogReportMoreHis = dialogReportMoreHis;
    this.dialogReportMoreHisText = dialogReportMoreHisText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; any attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_report_his_img;
      ImageView dialogReportHisImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportHisImg == null) {
        break missingId;
      }

      id = R.id.dialog_report_more_bg;
      ImageView dialogReportMoreBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportMoreBg == null) {
        break missingId;
      }

      id = R.id.dialog_report_more_his;
      LinearLayout dialogReportMoreHis = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportMoreHis == null) {
        break missingId;
      }

      id = R.id.dialog_report_more_his_text;
      TextView dialogReportMoreHisText = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportMoreHisText == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a wrong root type surfaces as
      // ClassCastException only once every child was found.
      return new DialogReportMoreBinding((FrameLayout) rootView, dialogReportHisImg,
          dialogReportMoreBg, dialogReportMoreHis, dialogReportMoreHisText);
    }
    // The message uses the id's full resource name, such as the package name followed by
    // id/dialog_report_more_bg, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
