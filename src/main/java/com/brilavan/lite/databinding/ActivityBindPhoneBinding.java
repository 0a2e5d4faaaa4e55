/*
 * Turns the phone-binding screen's layout into typed fields: a LinearLayout root with two
 * EditTexts, an ImageView, a TextView, a Button and three views kept only as plain View. Inflating
 * goes through bind, which searches for each child in field order and takes the layout field from
 * the root. It throws a NullPointerException naming the first absent id instead of returning a
 * partial binding.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityBindPhoneBtn;

  @NonNull
  public final ImageView activityBindPhoneClear;

  /**
   * Typed TextView, so any TextView subclass with this id binds, while a view of another type
   * fails the cast in bind.
   */
  @NonNull
  public final TextView activityBindPhoneGetMessageBtn;

  @NonNull
  public final LinearLayout activityBindPhoneLayout;

  /**
   * Declared as plain View, like the two other line fields, so a widget of any type with this id
   * binds without a cast failure.
   */
  @NonNull
  public final View activityBindPhoneLine;

  @NonNull
  public final EditText activityBindPhoneMessage;

  @NonNull
  public final View activityBindPhoneMessageLine;

  @NonNull
  public final View activityBindPhoneSendMessageLine;

  @NonNull
  public final EditText activityBindPhoneText;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityBindPhoneBtn, @NonNull ImageView activityBindPhoneClear,
      @NonNull TextView activityBindPhoneGetMessageBtn, @NonNull LinearLayout activityBindPhoneLayout,
      @NonNull View activityBindPhoneLine, @NonNull EditText activityBindPhoneMessage,
      @NonNull View activityBindPhoneMessageLine, @NonNull View activityBindPhoneSendMessageLine,
      @NonNull EditText activityBindPhoneText) {
    this.rootView = rootView;
    this.activityBindPhoneBtn = activityBindPhoneBtn;
    this.activityBindPhoneClear = activityBindPhoneClear;
    this.activityBindPhoneGetMessageBtn = activityBindPhoneGetMessageBtn;
    this.activityBindPhoneLayout = activityBindPhoneLayout;
    this.activityBindPhoneLine = activityBindPhoneLine;
    this.activityBindPhoneMessage = activityBindPhoneMessage;
    this.activityBindPhoneMessageLine = activityBindPhoneMessageLine;
    this.activityBindPhoneSendMessageLine = activityBindPhoneSendMessageLine;
    this.activityBindPhoneText = activityBindPhoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching is left to addView, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Each step stores its id before searching, so a break reports the first missing view in this
    // order. For example, if activity_bind_phone_message and activity_bind_phone_text are both
    // absent, the message view is found missing first and named, and the text field is never
    // searched.
    missingId: {
      id = R.id.activity_bind_phone_btn;
      Button activityBindPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityBindPhoneBtn == null) {
        break missingId;
      }

      id = R.id.activity_bind_phone_clear;
      ImageView activityBindPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (activityBindPhoneClear == null) {
        break missingId;
      }

      id = R.id.activity_bind_phone_get_message_btn;
      TextView activityBindPhoneGetMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityBindPhoneGetMessageBtn == null) {
        break missingId;
      }

      // The layout field is the root itself; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout activityBindPhoneLayout = (LinearLayout) rootView;

      id = R.id.activity_bind_phone_line;
      View activityBindPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (activityBindPhoneLine == null) {
        break missingId;
      }

      id = R.id.activity_bind_phone_message;
      // If the id exists on a view of another type, this lookup fails with ClassCastException, not
      // with null.
      EditText activityBindPhoneMessage = ViewBindings.findChildViewById(rootView, id);
      if (activityBindPhoneMessage == null) {
        break missingId;
      }

      id = R.id.activity_bind_phone_message_line;
      View activityBindPhoneMessageLine = ViewBindings.findChildViewById(rootView, id);
      if (activityBindPhoneMessageLine == null) {
        break missingId;
      }

      id = R.id.activity_bind_phone_send_message_line;
      View activityBindPhoneSendMessageLine = ViewBindings.findChildViewById(rootView, id);
      if (activityBindPhoneSendMessageLine == null) {
        break missingId;
      }

      id = R.id.activity_bind_phone_text;
      EditText activityBindPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (activityBindPhoneText == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((LinearLayout) rootView, activityBindPhoneBtn,
          activityBindPhoneClear, activityBindPhoneGetMessageBtn, activityBindPhoneLayout,
          activityBindPhoneLine, activityBindPhoneMessage, activityBindPhoneMessageLine,
          activityBindPhoneSendMessageLine, activityBindPhoneText);
    }
    // Reached only by a break, so id holds the failing lookup; getResourceName makes it readable
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
