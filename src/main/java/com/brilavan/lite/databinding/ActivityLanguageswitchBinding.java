/*
 * Wraps a view tree built from the activity_languageswitch layout and exposes its root
 * LinearLayout and an SCRecyclerView child as typed fields. inflate creates the tree and hands it
 * to bind, which looks up the child by id and either returns a binding or throws; bind can also be
 * called on a tree inflated elsewhere.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;

public final class ActivityLanguageswitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityLanguageSwitchLayout;

  @NonNull
  public final SCRecyclerView activityLanguageSwitchRecyclerview;

  private ActivityLanguageswitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLanguageSwitchLayout,
      @NonNull SCRecyclerView activityLanguageSwitchRecyclerview) {
    this.rootView = rootView;
    this.activityLanguageSwitchLayout = activityLanguageSwitchLayout;
    this.activityLanguageSwitchRecyclerview = activityLanguageSwitchRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageswitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters from it.
    // Attaching happens separately below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_languageswitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageswitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself fills this field, so it and rootView are the same object. A root that is
      // not a LinearLayout fails here with a ClassCastException.
      LinearLayout activityLanguageSwitchLayout = (LinearLayout) rootView;

      id = R.id.activity_language_switch_recyclerview;
      SCRecyclerView activityLanguageSwitchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (activityLanguageSwitchRecyclerview == null) {
        break missingId;
      }

      return new ActivityLanguageswitchBinding((LinearLayout) rootView,
          activityLanguageSwitchLayout, activityLanguageSwitchRecyclerview);
    }
    // id still holds the id of the lookup that failed, so the message ends in
    // id/activity_language_switch_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
