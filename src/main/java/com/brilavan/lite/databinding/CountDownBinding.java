/*
 * Holds typed references to the five text views of the countdown layout under a LinearLayout root:
 * hour, minute and second, plus the hour spot and minute spot views. inflate builds the tree from
 * R.layout.count_down and passes it to bind, and bind can also be used alone on a tree inflated
 * elsewhere. bind resolves hour, hour spot, minute, minute spot and second in that order and stops
 * at the first one missing.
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

public final class CountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countDownHour;

  @NonNull
  public final TextView countDownHourSpot;

  @NonNull
  public final TextView countDownMinute;

  @NonNull
  public final TextView countDownMinuteSpot;

  @NonNull
  public final TextView countDownSecond;

  private CountDownBinding(@NonNull LinearLayout rootView, @NonNull TextView countDownHour,
      @NonNull TextView countDownHourSpot, @NonNull TextView countDownMinute,
      @NonNull TextView countDownMinuteSpot, @NonNull TextView countDownSecond) {
    this.rootView = rootView;
    this.countDownHour = countDownHour;
    this.countDownHourSpot = countDownHourSpot;
    this.countDownMinute = countDownMinute;
    this.countDownMinuteSpot = countDownMinuteSpot;
    this.countDownSecond = countDownSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.count_down, parent, false);
    // addView runs only after inflation with attach set to false, so the view is added once. A
    // null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the id that failed, which skips
    // the constructor. Reaching the end of the block means all five views were found.
    missingId: {
      id = R.id.count_down_hour;
      TextView countDownHour = ViewBindings.findChildViewById(rootView, id);
      if (countDownHour == null) {
        break missingId;
      }

      id = R.id.count_down_hour_spot;
      TextView countDownHourSpot = ViewBindings.findChildViewById(rootView, id);
      if (countDownHourSpot == null) {
        break missingId;
      }

      id = R.id.count_down_minute;
      TextView countDownMinute = ViewBindings.findChildViewById(rootView, id);
      if (countDownMinute == null) {
        break missingId;
      }

      id = R.id.count_down_minute_spot;
      TextView countDownMinuteSpot = ViewBindings.findChildViewById(rootView, id);
      if (countDownMinuteSpot == null) {
        break missingId;
      }

      id = R.id.count_down_second;
      TextView countDownSecond = ViewBindings.findChildViewById(rootView, id);
      if (countDownSecond == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new CountDownBinding((LinearLayout) rootView, countDownHour, countDownHourSpot,
          countDownMinute, countDownMinuteSpot, countDownSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
