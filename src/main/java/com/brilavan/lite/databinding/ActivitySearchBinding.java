/*
 * Binds the activity_search layout to public typed fields: a cancel TextView, a delete ImageView,
 * an edit LinearLayout, a FrameLayout container and an EditText for keywords. inflate produces the
 * view tree and passes its root to bind, which resolves five children by id in a fixed order and
 * reuses the root LinearLayout itself as activitySearchLayout. Any missing child stops the lookup
 * and surfaces as a NullPointerException naming that id. The private constructor is reached only
 * after every lookup succeeds.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activitySearchCancel;

  @NonNull
  public final ImageView activitySearchEditDelete;

  @NonNull
  public final LinearLayout activitySearchEditLayout;

  @NonNull
  public final FrameLayout activitySearchFragmentContainer;

  @NonNull
  public final EditText activitySearchKeywords;

  @NonNull
  public final LinearLayout activitySearchLayout;

  /**
   * Only bind calls this, so each argument has already been checked non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activitySearchCancel, @NonNull ImageView activitySearchEditDelete,
      @NonNull LinearLayout activitySearchEditLayout,
      @NonNull FrameLayout activitySearchFragmentContainer,
      @NonNull EditText activitySearchKeywords, @NonNull LinearLayout activitySearchLayout) {
    this.rootView = rootView;
    this.activitySearchCancel = activitySearchCancel;
    this.activitySearchEditDelete = activitySearchEditDelete;
    this.activitySearchEditLayout = activitySearchEditLayout;
    this.activitySearchFragmentContainer = activitySearchFragmentContainer;
    this.activitySearchKeywords = activitySearchKeywords;
    this.activitySearchLayout = activitySearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and falls through to the exception below, with
    // id still set to the lookup that failed. For example, if activity_search_cancel and
    // activity_search_edit_delete resolve but activity_search_edit_layout does not, the message
    // names activity_search_edit_layout.
    missingId: {
      id = R.id.activity_search_cancel;
      TextView activitySearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchCancel == null) {
        break missingId;
      }

      id = R.id.activity_search_edit_delete;
      ImageView activitySearchEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchEditDelete == null) {
        break missingId;
      }

      id = R.id.activity_search_edit_layout;
      LinearLayout activitySearchEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchEditLayout == null) {
        break missingId;
      }

      id = R.id.activity_search_fragment_container;
      FrameLayout activitySearchFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchFragmentContainer == null) {
        break missingId;
      }

      id = R.id.activity_search_keywords;
      EditText activitySearchKeywords = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchKeywords == null) {
        break missingId;
      }

      // Not looked up: the root is this view, so this field and getRoot return the same object.
      LinearLayout activitySearchLayout = (LinearLayout) rootView;

      return new ActivitySearchBinding((LinearLayout) rootView, activitySearchCancel,
          activitySearchEditDelete, activitySearchEditLayout, activitySearchFragmentContainer,
          activitySearchKeywords, activitySearchLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
