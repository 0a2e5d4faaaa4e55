/*
 * Binds the views of the public_book_battery layout: a ConstraintLayout root holding a
 * BatteryView, three TextViews and a Guideline. Both inflate overloads end in bind, and bind can
 * also be called on a root that is already inflated. bind looks up all five children by id and
 * builds the binding only when every one is found. Otherwise it throws a NullPointerException that
 * names the first id it could not find.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.BatteryView;

public final class PublicBookBatteryBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class when it constructs the
   * binding, so a root of another type fails with a ClassCastException after the children have
   * been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BatteryView bookBattery;

  @NonNull
  public final TextView bookBatteryName;

  @NonNull
  public final TextView bookBatterySchedule;

  @NonNull
  public final TextView bookBatteryTime;

  @NonNull
  public final Guideline guideline1;

  private PublicBookBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BatteryView bookBattery, @NonNull TextView bookBatteryName,
      @NonNull TextView bookBatterySchedule, @NonNull TextView bookBatteryTime,
      @NonNull Guideline guideline1) {
    this.rootView = rootView;
    this.bookBattery = bookBattery;
    this.bookBatteryName = bookBatteryName;
    this.bookBatterySchedule = bookBatterySchedule;
    this.bookBatteryTime = bookBatteryTime;
    this.guideline1 = guideline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicBookBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicBookBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent or the addView call
    // throws.
    View root = inflater.inflate(R.layout.public_book_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicBookBatteryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup in a fixed order, so the reported view is the earliest
      // missing one. For example, if book_battery_name is absent, id still holds
      // R.id.book_battery_name when the break lands below.
      id = R.id.book_battery;
      BatteryView bookBattery = ViewBindings.findChildViewById(rootView, id);
      if (bookBattery == null) {
        break missingId;
      }

      id = R.id.book_battery_name;
      TextView bookBatteryName = ViewBindings.findChildViewById(rootView, id);
      if (bookBatteryName == null) {
        break missingId;
      }

      id = R.id.book_battery_schedule;
      TextView bookBatterySchedule = ViewBindings.findChildViewById(rootView, id);
      if (bookBatterySchedule == null) {
        break missingId;
      }

      id = R.id.book_battery_time;
      TextView bookBatteryTime = ViewBindings.findChildViewById(rootView, id);
      if (bookBatteryTime == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      return new PublicBookBatteryBinding((ConstraintLayout) rootView, bookBattery, bookBatteryName,
          bookBatterySchedule, bookBatteryTime, guideline1);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
