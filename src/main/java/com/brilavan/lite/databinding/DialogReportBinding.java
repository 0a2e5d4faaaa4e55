/*
 * Binds the dialog_report layout. The inflate overloads create the tree, and bind resolves an
 * ImageView, a RadioGroup, a RecyclerView, a TextView and the child under view_03, in that order.
 * The first id it cannot find is named in a thrown NullPointerException. The root doubles as
 * dialogReportLayout. The view_03 child is passed to View03Binding.bind, and that result is stored
 * as view03 rather than the plain View.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogReportIvClose;

  @NonNull
  public final ConstraintLayout dialogReportLayout;

  @NonNull
  public final RadioGroup dialogReportRadioGroup;

  @NonNull
  public final RecyclerView dialogReportRecycler;

  @NonNull
  public final TextView dialogReportTvTitle;

  @NonNull
  public final View03Binding view03;

  private DialogReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogReportIvClose, @NonNull ConstraintLayout dialogReportLayout,
      @NonNull RadioGroup dialogReportRadioGroup, @NonNull RecyclerView dialogReportRecycler,
      @NonNull TextView dialogReportTvTitle, @NonNull View03Binding view03) {
    this.rootView = rootView;
    this.dialogReportIvClose = dialogReportIvClose;
    this.dialogReportLayout = dialogReportLayout;
    this.dialogReportRadioGroup = dialogReportRadioGroup;
    this.dialogReportRecycler = dialogReportRecycler;
    this.dialogReportTvTitle = dialogReportTvTitle;
    this.view03 = view03;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attachToRoot stays false so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_report_iv_close;
      ImageView dialogReportIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportIvClose == null) {
        break missingId;
      }

      // The root is cast between lookups; a root of another type throws ClassCastException here,
      // before the remaining ids are checked.
      ConstraintLayout dialogReportLayout = (ConstraintLayout) rootView;

      id = R.id.dialog_report_RadioGroup;
      RadioGroup dialogReportRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportRadioGroup == null) {
        break missingId;
      }

      id = R.id.dialog_report_recycler;
      RecyclerView dialogReportRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportRecycler == null) {
        break missingId;
      }

      id = R.id.dialog_report_tv_title;
      TextView dialogReportTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportTvTitle == null) {
        break missingId;
      }

      id = R.id.view_03;
      // Fetched as a plain View because only its presence is tested before wrapping.
      View view03 = ViewBindings.findChildViewById(rootView, id);
      if (view03 == null) {
        break missingId;
      }
      // Runs only after the null check, so View03Binding.bind is never given null; errors raised
      // inside it come from that call, not from the missingId message below.
      View03Binding binding_view03 = View03Binding.bind(view03);

      return new DialogReportBinding((ConstraintLayout) rootView, dialogReportIvClose,
          dialogReportLayout, dialogReportRadioGroup, dialogReportRecycler, dialogReportTvTitle,
          binding_view03);
    }
    // For example, if dialog_report_recycler is missing, id still holds that value here and the
    // message ends with id/dialog_report_recycler; dialog_report_tv_title and view_03 are never
    // tested.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
