/*
 * Binds the fragment_downmanger layout, whose root is a FrameLayout, to typed fields for a list
 * and a bottom bar made of a layout, two text views and a line. The inflate methods build the tree
 * and call bind. bind takes the root directly and looks up the five children by id in a fixed
 * order, and the first missing child aborts with an exception that names it.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class FragmentDownmangerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both fields from the root.
   */
  @NonNull
  public final FrameLayout fragmentDownManagerLayout;

  @NonNull
  public final ListView mActivityDownmangerList;

  @NonNull
  public final LinearLayout publicRecycleviewButtom;

  @NonNull
  public final TextView publicRecycleviewButtom1;

  @NonNull
  public final TextView publicRecycleviewButtom2;

  @NonNull
  public final View publicRecycleviewButtomLine;

  private FragmentDownmangerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentDownManagerLayout, @NonNull ListView mActivityDownmangerList,
      @NonNull LinearLayout publicRecycleviewButtom,
      @NonNull TextView publicRecycleviewButtom1, @NonNull TextView publicRecycleviewButtom2,
      @NonNull View publicRecycleviewButtomLine) {
    this.rootView = rootView;
    this.fragmentDownManagerLayout = fragmentDownManagerLayout;
    this.mActivityDownmangerList = mActivityDownmangerList;
    this.publicRecycleviewButtom = publicRecycleviewButtom;
    this.publicRecycleviewButtom1 = publicRecycleviewButtom1;
    this.publicRecycleviewButtom2 = publicRecycleviewButtom2;
    this.publicRecycleviewButtomLine = publicRecycleviewButtomLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownmangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownmangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_downmanger, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownmangerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than by id, because findChildViewById only searches below
      // the root. A root that is not a FrameLayout throws ClassCastException here, before any
      // lookup runs.
      FrameLayout fragmentDownManagerLayout = (FrameLayout) rootView;

      // From here on, each lookup sets id before searching, so a break leaves the failing id
      // behind for the message.
      id = R.id.mActivityDownmangerList;
      ListView mActivityDownmangerList = ViewBindings.findChildViewById(rootView, id);
      if (mActivityDownmangerList == null) {
        break missingId;
      }

      id = R.id.public_recycleview_buttom;
      LinearLayout publicRecycleviewButtom = ViewBindings.findChildViewById(rootView, id);
      if (publicRecycleviewButtom == null) {
        break missingId;
      }

      id = R.id.public_recycleview_buttom_1;
      TextView publicRecycleviewButtom1 = ViewBindings.findChildViewById(rootView, id);
      if (publicRecycleviewButtom1 == null) {
        break missingId;
      }

      id = R.id.public_recycleview_buttom_2;
      TextView publicRecycleviewButtom2 = ViewBindings.findChildViewById(rootView, id);
      if (publicRecycleviewButtom2 == null) {
        break missingId;
      }

      id = R.id.public_recycleview_buttom_line;
      View publicRecycleviewButtomLine = ViewBindings.findChildViewById(rootView, id);
      if (publicRecycleviewButtomLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as fragmentDownManagerLayout.
      return new FragmentDownmangerBinding((FrameLayout) rootView, fragmentDownManagerLayout,
          mActivityDownmangerList, publicRecycleviewButtom, publicRecycleviewButtom1,
          publicRecycleviewButtom2, publicRecycleviewButtomLine);
    }
    // For example, if public_recycleview_buttom_2 is missing, id holds
    // R.id.public_recycleview_buttom_2 and the thrown message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
