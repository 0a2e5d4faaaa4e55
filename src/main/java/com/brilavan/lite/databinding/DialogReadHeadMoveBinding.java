/*
 * Holds typed references to the views of the dialog_read_head_move layout. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each required child by id, casts it to
 * the field's widget type and hands everything to the private constructor. If a required child is
 * absent, bind stops at the first one and throws a NullPointerException naming that id, so a
 * binding exists only with every field set.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;

public final class DialogReadHeadMoveBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton dialogReadHeadAutoPurchaseSwitchButton;

  @NonNull
  public final AppCompatImageView dialogReadHeadBookImg;

  @NonNull
  public final ConstraintLayout dialogReadHeadBookShare;

  @NonNull
  public final TextView dialogReadHeadBookShareTv;

  @NonNull
  public final AppCompatImageView dialogReadHeadBookShareTvInto;

  @NonNull
  public final ConstraintLayout dialogReadHeadBookmark;

  @NonNull
  public final AppCompatImageView dialogReadHeadBookmarkImg;

  @NonNull
  public final TextView dialogReadHeadBookmarkTitle;

  @NonNull
  public final LinearLayout dialogReadHeadClose;

  @NonNull
  public final TextView dialogReadHeadCloseTv;

  @NonNull
  public final RoundImageView dialogReadHeadCover;

  @NonNull
  public final ConstraintLayout dialogReadHeadCoverLayout;

  @NonNull
  public final AppCompatImageView dialogReadHeadInto;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching for a child with
   * this id.
   */
  @NonNull
  public final LinearLayout dialogReadHeadLayout;

  @NonNull
  public final TextView dialogReadHeadName;

  @NonNull
  public final TextView dialogReadHeadStatus;

  /**
   * Required like every other child, so a layout without this Guideline fails bind even though a
   * Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Private, so within this class only bind creates instances, and bind calls this only after
   * every lookup returned non-null; nothing is checked here.
   */
  private DialogReadHeadMoveBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton dialogReadHeadAutoPurchaseSwitchButton,
      @NonNull AppCompatImageView dialogReadHeadBookImg,
      @NonNull ConstraintLayout dialogReadHeadBookShare,
      @NonNull TextView dialogReadHeadBookShareTv,
      @NonNull AppCompatImageView dialogReadHeadBookShareTvInto,
      @NonNull ConstraintLayout dialogReadHeadBookmark,
      @NonNull AppCompatImageView dialogReadHeadBookmarkImg,
      @NonNull TextView dialogReadHeadBookmarkTitle, @NonNull LinearLayout dialogReadHeadClose,
      @NonNull TextView dialogReadHeadCloseTv, @NonNull RoundImageView dialogReadHeadCover,
      @NonNull ConstraintLayout dialogReadHeadCoverLayout,
      @NonNull AppCompatImageView dialogReadHeadInto, @NonNull LinearLayout dialogReadHeadLayout,
      @NonNull TextView dialogReadHeadName, @NonNull TextView dialogReadHeadStatus,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.dialogReadHeadAutoPurchaseSwitchButton = dialogReadHeadAutoPurchaseSwitchButton;
    this.dialogReadHeadBookImg = dialogReadHeadBookImg;
    this.dialogReadHeadBookShare = dialogReadHeadBookShare;
    this.dialogReadHeadBookShareTv = dialogReadHeadBookShareTv;
    this.dialogReadHeadBookShareTvInto = dialogReadHeadBookShareTvInto;
    this.dialogReadHeadBookmark = dialogReadHeadBookmark;
    this.dialogReadHeadBookmarkImg = dialogReadHeadBookmarkImg;
    this.dialogReadHeadBookmarkTitle = dialogReadHeadBookmarkTitle;
    this.dialogReadHeadClose = dialogReadHeadClose;
    this.dialogReadHeadCloseTv = dialogReadHeadCloseTv;
    this.dialogReadHeadCover = dialogReadHeadCover;
    this.dialogReadHeadCoverLayout = dialogReadHeadCoverLayout;
    this.dialogReadHeadInto = dialogReadHeadInto;
    this.dialogReadHeadLayout = dialogReadHeadLayout;
    this.dialogReadHeadName = dialogReadHeadName;
    this.dialogReadHeadStatus = dialogReadHeadStatus;
    this.guideline = guideline;
  }

  /**
   * Returns the root with its concrete LinearLayout type, narrowing the View return type of
   * ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes from the XML
   * produce no LayoutParams; the caller places getRoot() itself.
   */
  @NonNull
  public static DialogReadHeadMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadHeadMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. parent only supplies
    // LayoutParams for the root, and inflate therefore returns the layout's own root, which is
    // what bind needs, rather than parent.
    View root = inflater.inflate(R.layout.dialog_read_head_move, parent, false);
    // The add is done by hand after inflating. With attachToParent true and parent null, this
    // dereferences null, so callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order inside the labeled block. Each lookup first stores its
   * id in id, so a null result breaks out with id naming that view. Views after the first missing
   * one are never looked up.
   */
  @NonNull
  public static DialogReadHeadMoveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_read_head_auto_purchase_switchButton;
      // findChildViewById is generic, so the result is cast to SwitchButton on assignment; a
      // different widget under this id throws ClassCastException instead of breaking out.
      SwitchButton dialogReadHeadAutoPurchaseSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadHeadAutoPurchaseSwitchButton == null) {
        break missingId;
      }

      id = R.id.dialog_read_head_book_img;
      AppCompatImageView dialogReadHeadBookImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadHeadBookImg == null) {
        break missingId;
      }

      id = R.id.dialog_read_head_book_share;
      ConstraintLayout dialogReadHeadBookShare = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadHeadBookShare == null) {
        break missingId;
      }

      id = R.id.dialog_read_head_book_share_tv;
      TextView dialogReadHeadBookShareTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadHeadBookShareTv == null) {
        break missingId;
      }

      id = R.id.dialog_read_head_book_share_tv_into;
      AppCompatImageView dialogReadHeadBookShareTvInto = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadHeadBookShareTvInto == null) {
        break missingId;
      }

      id = R.id.dialog_read_head_bookmark;
      ConstraintLayout dialogReadHeadBookmark = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadHeadBookmark == null) {
        break missingId;
      }

      id = R.id.dialog_read_head_bookmark_img;
      AppCompatImageView dialogReadHeadBookmarkImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadHeadBookmarkImg == null) {
        break missingId;
      }

      id = R.id.dialog_read_head_bookmark_title;
      TextView dialogReadHeadBookmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadHeadBookmarkTitle == null) {
        break missingId;
      }

      id = R.id.dialog_read_head_close;
      LinearLayout dialogReadHeadClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadHeadClose == null) {
        break missingId;
      }

      id = R.id.dialog_read_head_close_tv;
      TextView dialogReadHeadCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadHeadCloseTv == null) {
        break missingId;
      }

      id = R.id.dialog_read_head_cover;
      RoundImageView dialogReadHeadCover = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadHeadCover == null) {
        break missingId;
      }

      id = R.id.dialog_read_head_cover_layout;
      ConstraintLayout dialogReadHeadCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadHeadCoverLayout == null) {
        break missingId;
      }

      id = R.id.dialog_read_head_into;
      AppCompatImageView dialogReadHeadInto = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadHeadInto == null) {
        break missingId;
      }

      // No lookup and no id update happen here, so a missing-view error never names this field.
      LinearLayout dialogReadHeadLayout = (LinearLayout) rootView;

      id = R.id.dialog_read_head_name;
      TextView dialogReadHeadName = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadHeadName == null) {
        break missingId;
      }

      id = R.id.dialog_read_head_status;
      TextView dialogReadHeadStatus = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadHeadStatus == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for rootView, so rootView
      // and dialogReadHeadLayout are the same object.
      return new DialogReadHeadMoveBinding((LinearLayout) rootView,
          dialogReadHeadAutoPurchaseSwitchButton, dialogReadHeadBookImg, dialogReadHeadBookShare,
          dialogReadHeadBookShareTv, dialogReadHeadBookShareTvInto, dialogReadHeadBookmark,
          dialogReadHeadBookmarkImg, dialogReadHeadBookmarkTitle, dialogReadHeadClose,
          dialogReadHeadCloseTv, dialogReadHeadCover, dialogReadHeadCoverLayout, dialogReadHeadInto,
          dialogReadHeadLayout, dialogReadHeadName, dialogReadHeadStatus, guideline);
    }
    // getResourceName expands the numeric id to its full name. For example, a null
    // dialog_read_head_cover lookup yields the package name, a colon, then
    // id/dialog_read_head_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
