/*
 * Binds the dialog_welfare_invite_rule layout, whose root is a LinearLayout, and exposes a title,
 * a dismiss image and two container layouts, one of them a FrameLayout. inflate builds the tree
 * and passes its root to bind. bind finds the four views in order and throws, naming the first
 * absent one.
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

public final class DialogWelfareInviteRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogWelfareInviteRuleDescLayout;

  @NonNull
  public final ImageView dialogWelfareInviteRuleDismiss;

  @NonNull
  public final FrameLayout dialogWelfareInviteRuleLayout;

  @NonNull
  public final TextView dialogWelfareInviteRuleTitle;

  private DialogWelfareInviteRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogWelfareInviteRuleDescLayout,
      @NonNull ImageView dialogWelfareInviteRuleDismiss,
      @NonNull FrameLayout dialogWelfareInviteRuleLayout,
      @NonNull TextView dialogWelfareInviteRuleTitle) {
    // All five references are fixed here and never reassigned, so they stay tied to the tree that
    // was bound.
    this.rootView = rootView;
    this.dialogWelfareInviteRuleDescLayout = dialogWelfareInviteRuleDescLayout;
    this.dialogWelfareInviteRuleDismiss = dialogWelfareInviteRuleDismiss;
    this.dialogWelfareInviteRuleLayout = dialogWelfareInviteRuleLayout;
    this.dialogWelfareInviteRuleTitle = dialogWelfareInviteRuleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareInviteRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareInviteRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching is done below so the
    // layout's own root comes back.
    View root = inflater.inflate(R.layout.dialog_welfare_invite_rule, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareInviteRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: if the desc layout and the dismiss image are found but
    // dialog_welfare_invite_rule_layout is not, the block is left with id set to that layout's ID,
    // and title is never searched.
    missingId: {
      id = R.id.dialog_welfare_invite_rule_desc_layout;
      LinearLayout dialogWelfareInviteRuleDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogWelfareInviteRuleDescLayout == null) {
        break missingId;
      }

      id = R.id.dialog_welfare_invite_rule_dismiss;
      ImageView dialogWelfareInviteRuleDismiss = ViewBindings.findChildViewById(rootView, id);
      if (dialogWelfareInviteRuleDismiss == null) {
        break missingId;
      }

      id = R.id.dialog_welfare_invite_rule_layout;
      // The lookup is generic, so if the view with this ID is not a FrameLayout the assignment
      // throws ClassCastException rather than taking the missing-view path.
      FrameLayout dialogWelfareInviteRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogWelfareInviteRuleLayout == null) {
        break missingId;
      }

      id = R.id.dialog_welfare_invite_rule_title;
      TextView dialogWelfareInviteRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogWelfareInviteRuleTitle == null) {
        break missingId;
      }

      // The root is cast, not searched, so its type must be LinearLayout.
      return new DialogWelfareInviteRuleBinding((LinearLayout) rootView,
          dialogWelfareInviteRuleDescLayout, dialogWelfareInviteRuleDismiss,
          dialogWelfareInviteRuleLayout, dialogWelfareInviteRuleTitle);
    }
    // The message carries the full resource name, which makes the absent view easy to find in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
