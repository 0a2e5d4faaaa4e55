/*
 * Binds the activity_main layout, whose RelativeLayout root holds a CustomScrollViewPager, a
 * RadioGroup and three RadioButtons from the app's own view package. inflate creates the tree and
 * hands it to bind. bind fetches the children by id one at a time and builds the binding once all
 * five are found. The root appears twice: as the private rootView returned by getRoot and as the
 * public activityMainLayout field.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.CustomScrollViewPager;
import com.brilavan.lite.ui.view.RadioButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton activityMainBookshelf;

  @NonNull
  public final RadioButton activityMainBookstore;

  @NonNull
  public final CustomScrollViewPager activityMainFrameLayout;

  @NonNull
  public final RelativeLayout activityMainLayout;

  @NonNull
  public final RadioButton activityMainMine;

  @NonNull
  public final RadioGroup activityMainRadioGroup;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton activityMainBookshelf, @NonNull RadioButton activityMainBookstore,
      @NonNull CustomScrollViewPager activityMainFrameLayout,
      @NonNull RelativeLayout activityMainLayout, @NonNull RadioButton activityMainMine,
      @NonNull RadioGroup activityMainRadioGroup) {
    this.rootView = rootView;
    this.activityMainBookshelf = activityMainBookshelf;
    this.activityMainBookstore = activityMainBookstore;
    this.activityMainFrameLayout = activityMainFrameLayout;
    this.activityMainLayout = activityMainLayout;
    this.activityMainMine = activityMainMine;
    this.activityMainRadioGroup = activityMainRadioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false. Attaching, which needs a non-null parent, happens in the next step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // RadioButton here is com.brilavan.lite.ui.view.RadioButton. A view of another type under
      // this id fails the typed assignment with a ClassCastException instead of reaching the
      // break.
      id = R.id.activity_main_Bookshelf;
      RadioButton activityMainBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (activityMainBookshelf == null) {
        break missingId;
      }

      id = R.id.activity_main_Bookstore;
      RadioButton activityMainBookstore = ViewBindings.findChildViewById(rootView, id);
      if (activityMainBookstore == null) {
        break missingId;
      }

      id = R.id.activity_main_FrameLayout;
      CustomScrollViewPager activityMainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainFrameLayout == null) {
        break missingId;
      }

      // This field is the root cast, not a lookup, because findChildViewById searches only the
      // root's descendants. The cast comes after three lookups, so a missing Bookshelf, Bookstore
      // or FrameLayout view is reported before a wrong root type would be.
      RelativeLayout activityMainLayout = (RelativeLayout) rootView;

      id = R.id.activity_main_mine;
      RadioButton activityMainMine = ViewBindings.findChildViewById(rootView, id);
      if (activityMainMine == null) {
        break missingId;
      }

      id = R.id.activity_main_RadioGroup;
      // RadioGroup is the platform android.widget type, unlike the RadioButton fields.
      RadioGroup activityMainRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (activityMainRadioGroup == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, activityMainBookshelf,
          activityMainBookstore, activityMainFrameLayout, activityMainLayout, activityMainMine,
          activityMainRadioGroup);
    }
    // With Bookshelf and Bookstore present but activity_main_FrameLayout absent, id was last set
    // to that view's id, so the message ends in id/activity_main_FrameLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
