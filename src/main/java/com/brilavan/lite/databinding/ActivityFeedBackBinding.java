/*
 * Binds the feedback layout, a LinearLayout root holding one ListView, into typed fields. inflate
 * builds the tree from R.layout.activity_feed_back and calls bind. bind casts the root, looks up
 * the ListView by id, and throws a NullPointerException naming that id if the ListView is absent.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityFeedBackLayout;

  @NonNull
  public final ListView activityFeedBackView;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFeedBackLayout,
      @NonNull ListView activityFeedBackView) {
    this.rootView = rootView;
    this.activityFeedBackLayout = activityFeedBackLayout;
    this.activityFeedBackView = activityFeedBackView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout's own root comes back. attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails with ClassCastException
      // first. id is still unassigned here, which the language allows only because the single
      // break follows its assignment.
      LinearLayout activityFeedBackLayout = (LinearLayout) rootView;
      id = R.id.activity_feed_back_view;
      ListView activityFeedBackView = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackView == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((LinearLayout) rootView, activityFeedBackLayout,
          activityFeedBackView);
    }
    // With a single required child, this path can only ever name activity_feed_back_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
