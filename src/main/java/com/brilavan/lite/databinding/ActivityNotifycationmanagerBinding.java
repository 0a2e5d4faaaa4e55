/*
 * Binds the activity_notifycationmanager layout, whose root must be a LinearLayout, to typed
 * fields. inflate creates the view tree and delegates to bind, which checks each required child in
 * turn. bind then either builds the binding or throws, naming the first missing id.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ActivityNotifycationmanagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityNotifyAuto;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout activityNotifyCationManagerLayout;

  @NonNull
  public final ListView activityNotifyList;

  @NonNull
  public final LinearLayout activitySwitchContainerLayout;

  @NonNull
  public final TextView activitySwitchContainerTitle;

  private ActivityNotifycationmanagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityNotifyAuto,
      @NonNull LinearLayout activityNotifyCationManagerLayout,
      @NonNull ListView activityNotifyList,
      @NonNull LinearLayout activitySwitchContainerLayout,
      @NonNull TextView activitySwitchContainerTitle) {
    this.rootView = rootView;
    this.activityNotifyAuto = activityNotifyAuto;
    this.activityNotifyCationManagerLayout = activityNotifyCationManagerLayout;
    this.activityNotifyList = activityNotifyList;
    this.activitySwitchContainerLayout = activitySwitchContainerLayout;
    this.activitySwitchContainerTitle = activitySwitchContainerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifycationmanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so a supplied parent only provides layout parameters. The
   * root is added to the parent afterwards when asked, which needs a non-null parent.
   */
  @NonNull
  public static ActivityNotifycationmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notifycationmanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifycationmanagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so when a check breaks out it still names the view that was
    // not found. Checks run in this order, so only the first absent view is reported.
    missingId: {
      id = R.id.activity_notify_auto;
      TextView activityNotifyAuto = ViewBindings.findChildViewById(rootView, id);
      if (activityNotifyAuto == null) {
        break missingId;
      }

      // Taken by cast because child lookups do not match the root; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout activityNotifyCationManagerLayout = (LinearLayout) rootView;

      id = R.id.activity_notify_list;
      ListView activityNotifyList = ViewBindings.findChildViewById(rootView, id);
      if (activityNotifyList == null) {
        break missingId;
      }

      id = R.id.activity_switch_container_layout;
      LinearLayout activitySwitchContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySwitchContainerLayout == null) {
        break missingId;
      }

      id = R.id.activity_switch_container_title;
      TextView activitySwitchContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySwitchContainerTitle == null) {
        break missingId;
      }

      return new ActivityNotifycationmanagerBinding((LinearLayout) rootView, activityNotifyAuto,
          activityNotifyCationManagerLayout, activityNotifyList, activitySwitchContainerLayout,
          activitySwitchContainerTitle);
    }
    // Example: without activity_notify_list the id resolves to a name such as
    // "com.brilavan.lite:id/activity_notify_list", which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
