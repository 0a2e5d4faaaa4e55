/*
 * Gives typed access to one row of the item_list_taskcenter resource: four TextViews plus an
 * included line view exposed as a View03Binding. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each child in order, wraps the included view with
 * View03Binding.bind, and throws a NullPointerException naming the first required ID that is
 * absent.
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

public final class ItemListTaskcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, so callers go through this binding object instead of a
   * raw View.
   */
  @NonNull
  public final View03Binding listviewTaskCenterLine;

  @NonNull
  public final TextView listviewTaskcenterAward;

  @NonNull
  public final TextView listviewTaskcenterStatus;

  @NonNull
  public final TextView listviewTaskcenterTaskDesc;

  @NonNull
  public final TextView listviewTaskcenterTaskLabe;

  private ItemListTaskcenterBinding(@NonNull LinearLayout rootView,
      @NonNull View03Binding listviewTaskCenterLine, @NonNull TextView listviewTaskcenterAward,
      @NonNull TextView listviewTaskcenterStatus, @NonNull TextView listviewTaskcenterTaskDesc,
      @NonNull TextView listviewTaskcenterTaskLabe) {
    this.rootView = rootView;
    this.listviewTaskCenterLine = listviewTaskCenterLine;
    this.listviewTaskcenterAward = listviewTaskcenterAward;
    this.listviewTaskcenterStatus = listviewTaskcenterStatus;
    this.listviewTaskcenterTaskDesc = listviewTaskcenterTaskDesc;
    this.listviewTaskcenterTaskLabe = listviewTaskcenterTaskLabe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTaskcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTaskcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_taskcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTaskcenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview_task_center_line;
      // Found as a plain View first. The null check must come before View03Binding.bind so that an
      // absent include is reported with this ID.
      View listviewTaskCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (listviewTaskCenterLine == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever View03Binding.bind does with this view
      // happens even when a later TextView turns out to be absent.
      View03Binding binding_listviewTaskCenterLine = View03Binding.bind(listviewTaskCenterLine);

      id = R.id.listview_taskcenter_award;
      TextView listviewTaskcenterAward = ViewBindings.findChildViewById(rootView, id);
      if (listviewTaskcenterAward == null) {
        break missingId;
      }

      id = R.id.listview_taskcenter_status;
      TextView listviewTaskcenterStatus = ViewBindings.findChildViewById(rootView, id);
      if (listviewTaskcenterStatus == null) {
        break missingId;
      }

      id = R.id.listview_taskcenter_task_desc;
      TextView listviewTaskcenterTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (listviewTaskcenterTaskDesc == null) {
        break missingId;
      }

      // Checked last, so this ID appears in the message only when every earlier child was found.
      id = R.id.listview_taskcenter_task_labe;
      TextView listviewTaskcenterTaskLabe = ViewBindings.findChildViewById(rootView, id);
      if (listviewTaskcenterTaskLabe == null) {
        break missingId;
      }

      return new ItemListTaskcenterBinding((LinearLayout) rootView, binding_listviewTaskCenterLine,
          listviewTaskcenterAward, listviewTaskcenterStatus, listviewTaskcenterTaskDesc,
          listviewTaskcenterTaskLabe);
    }
    // id holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
