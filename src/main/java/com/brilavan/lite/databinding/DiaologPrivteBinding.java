/*
 * Binds the diaolog_privte layout, rooted at a LinearLayout, to five views found under the root by
 * ID: four TextViews and an inner LinearLayout. Callers either inflate through this class or hand
 * an already inflated tree to bind. bind checks each view in a fixed order and throws on the first
 * one it cannot find, so a returned instance never holds a null field.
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

public final class DiaologPrivteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAuthorityCancel;

  @NonNull
  public final TextView dialogAuthorityContent;

  /**
   * Found by searching under the root, so it refers to an inner container rather than to rootView.
   */
  @NonNull
  public final LinearLayout dialogAuthorityLayout;

  @NonNull
  public final TextView dialogAuthorityOk;

  @NonNull
  public final TextView dialogAuthorityTitle;

  /**
   * Only bind constructs instances, and only after all five lookups succeed.
   */
  private DiaologPrivteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAuthorityCancel, @NonNull TextView dialogAuthorityContent,
      @NonNull LinearLayout dialogAuthorityLayout, @NonNull TextView dialogAuthorityOk,
      @NonNull TextView dialogAuthorityTitle) {
    this.rootView = rootView;
    this.dialogAuthorityCancel = dialogAuthorityCancel;
    this.dialogAuthorityContent = dialogAuthorityContent;
    this.dialogAuthorityLayout = dialogAuthorityLayout;
    this.dialogAuthorityOk = dialogAuthorityOk;
    this.dialogAuthorityTitle = dialogAuthorityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaologPrivteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaologPrivteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not the parent,
    // which bind would otherwise wrap.
    View root = inflater.inflate(R.layout.diaolog_privte, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaologPrivteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups go cancel, content, layout, ok, title. Breaking out keeps id at the failed one, so
    // if only the ok view is absent, the message names dialog_authority_ok.
    missingId: {
      id = R.id.dialog_authority_cancel;
      TextView dialogAuthorityCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthorityCancel == null) {
        break missingId;
      }

      id = R.id.dialog_authority_content;
      TextView dialogAuthorityContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthorityContent == null) {
        break missingId;
      }

      id = R.id.dialog_authority_layout;
      LinearLayout dialogAuthorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthorityLayout == null) {
        break missingId;
      }

      id = R.id.dialog_authority_ok;
      TextView dialogAuthorityOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthorityOk == null) {
        break missingId;
      }

      id = R.id.dialog_authority_title;
      TextView dialogAuthorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthorityTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new DiaologPrivteBinding((LinearLayout) rootView, dialogAuthorityCancel,
          dialogAuthorityContent, dialogAuthorityLayout, dialogAuthorityOk, dialogAuthorityTitle);
    }
    // Resolves the failed ID to its package:type/entry name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
