/*
 * Binds the activity_post_feed_back layout to typed fields covering its text inputs, lists, photo
 * grid and spinner row. inflate builds the view tree from the layout resource and passes the root
 * to bind. bind requires a FrameLayout root and thirteen children found by id. If any child is
 * absent, bind throws with that view's resource name, so a returned binding always has every field
 * set. Callers use inflate when creating the screen, or bind when they already hold an inflated
 * root.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.GridViewForScrollView;

/**
 * Fields hold views of several kinds, including GridViewForScrollView, so callers get them without
 * casting. The class has no setters and keeps no state beyond these references.
 */
public final class ActivityPostFeedBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText activityEditPhotoNumber;

  @NonNull
  public final RelativeLayout activityEditPhotoNumberLayout;

  @NonNull
  public final TextView activityFeedBackSubmit;

  @NonNull
  public final EditText activityFeedbackContent;

  @NonNull
  public final FrameLayout activityFeedbackContentLayout;

  @NonNull
  public final RecyclerView activityFeedbackList;

  @NonNull
  public final TextView activityFeedbackPercentage;

  /**
   * Typed as GridViewForScrollView, so the view at R.id.activity_feedback_photo must be that class
   * or a subclass. The generic lookup result is cast at the assignment in bind, and another class
   * there fails with ClassCastException.
   */
  @NonNull
  public final GridViewForScrollView activityFeedbackPhoto;

  @NonNull
  public final RelativeLayout activityFeedbackSpinner;

  @NonNull
  public final ImageView activityFeedbackSpinnerIcon;

  @NonNull
  public final TextView activityFeedbackSpinnerText;

  /**
   * The root FrameLayout itself, set by cast in bind; getRoot returns the same object.
   */
  @NonNull
  public final FrameLayout activityPostFeedBackLayout;

  @NonNull
  public final ListView dialogBackfaceList;

  /**
   * Looked up independently of dialogBackfaceList, so the layout must contain both ids for bind to
   * succeed.
   */
  @NonNull
  public final FrameLayout dialogBackfaceListLAYOUT;

  private ActivityPostFeedBackBinding(@NonNull FrameLayout rootView,
      @NonNull EditText activityEditPhotoNumber,
      @NonNull RelativeLayout activityEditPhotoNumberLayout,
      @NonNull TextView activityFeedBackSubmit, @NonNull EditText activityFeedbackContent,
      @NonNull FrameLayout activityFeedbackContentLayout, @NonNull RecyclerView activityFeedbackList,
      @NonNull TextView activityFeedbackPercentage,
      @NonNull GridViewForScrollView activityFeedbackPhoto,
      @NonNull RelativeLayout activityFeedbackSpinner,
      @NonNull ImageView activityFeedbackSpinnerIcon,
      @NonNull TextView activityFeedbackSpinnerText,
      @NonNull FrameLayout activityPostFeedBackLayout, @NonNull ListView dialogBackfaceList,
      @NonNull FrameLayout dialogBackfaceListLAYOUT) {
    this.rootView = rootView;
    this.activityEditPhotoNumber = activityEditPhotoNumber;
    this.activityEditPhotoNumberLayout = activityEditPhotoNumberLayout;
    this.activityFeedBackSubmit = activityFeedBackSubmit;
    this.activityFeedbackContent = activityFeedbackContent;
    this.activityFeedbackContentLayout = activityFeedbackContentLayout;
    this.activityFeedbackList = activityFeedbackList;
    this.activityFeedbackPercentage = activityFeedbackPercentage;
    this.activityFeedbackPhoto = activityFeedbackPhoto;
    this.activityFeedbackSpinner = activityFeedbackSpinner;
    this.activityFeedbackSpinnerIcon = activityFeedbackSpinnerIcon;
    this.activityFeedbackSpinnerText = activityFeedbackSpinnerText;
    this.activityPostFeedBackLayout = activityPostFeedBackLayout;
    this.dialogBackfaceList = dialogBackfaceList;
    this.dialogBackfaceListLAYOUT = dialogBackfaceListLAYOUT;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the returned root has no parent, and layout attributes on the root element
   * that need a parent are not applied.
   */
  @NonNull
  public static ActivityPostFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only contributes layout parameters, then attaches
   * with addView when attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static ActivityPostFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostFeedBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step writes id first and then breaks on null, so after a break id still holds the id
    // that failed. With thirteen lookups, the first absent one in this order is the one reported.
    missingId: {
      id = R.id.activity_edit_photoNumber;
      EditText activityEditPhotoNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityEditPhotoNumber == null) {
        break missingId;
      }

      id = R.id.activity_edit_photoNumber_layout;
      RelativeLayout activityEditPhotoNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityEditPhotoNumberLayout == null) {
        break missingId;
      }

      id = R.id.activity_feed_back_submit;
      TextView activityFeedBackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackSubmit == null) {
        break missingId;
      }

      id = R.id.activity_feedback_content;
      EditText activityFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedbackContent == null) {
        break missingId;
      }

      id = R.id.activity_feedback_content_layout;
      FrameLayout activityFeedbackContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedbackContentLayout == null) {
        break missingId;
      }

      id = R.id.activity_feedback_list;
      RecyclerView activityFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedbackList == null) {
        break missingId;
      }

      id = R.id.activity_feedback_percentage;
      TextView activityFeedbackPercentage = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedbackPercentage == null) {
        break missingId;
      }

      id = R.id.activity_feedback_photo;
      GridViewForScrollView activityFeedbackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedbackPhoto == null) {
        break missingId;
      }

      id = R.id.activity_feedback_spinner;
      RelativeLayout activityFeedbackSpinner = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedbackSpinner == null) {
        break missingId;
      }

      id = R.id.activity_feedback_spinner_icon;
      ImageView activityFeedbackSpinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedbackSpinnerIcon == null) {
        break missingId;
      }

      id = R.id.activity_feedback_spinner_text;
      TextView activityFeedbackSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedbackSpinnerText == null) {
        break missingId;
      }

      // Root taken by cast since the lookups only search its descendants. A root that is not a
      // FrameLayout throws ClassCastException here, after the eleven earlier lookups have
      // succeeded.
      FrameLayout activityPostFeedBackLayout = (FrameLayout) rootView;

      id = R.id.dialog_backface_list;
      ListView dialogBackfaceList = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackfaceList == null) {
        break missingId;
      }

      id = R.id.dialog_backface_list_LAYOUT;
      FrameLayout dialogBackfaceListLAYOUT = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackfaceListLAYOUT == null) {
        break missingId;
      }

      return new ActivityPostFeedBackBinding((FrameLayout) rootView, activityEditPhotoNumber,
          activityEditPhotoNumberLayout, activityFeedBackSubmit, activityFeedbackContent,
          activityFeedbackContentLayout, activityFeedbackList, activityFeedbackPercentage,
          activityFeedbackPhoto, activityFeedbackSpinner, activityFeedbackSpinnerIcon,
          activityFeedbackSpinnerText, activityPostFeedBackLayout, dialogBackfaceList,
          dialogBackfaceListLAYOUT);
    }
    // Resolves the failing id into a full name; for example, a missing
    // activity_feedback_spinner_icon yields "Missing required view with ID:
    // com.brilavan.lite:id/activity_feedback_spinner_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
