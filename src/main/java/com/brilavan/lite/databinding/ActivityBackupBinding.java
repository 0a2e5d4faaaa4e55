/*
 * Turns the backup screen's layout into typed fields: a LinearLayout root holding an ImageView, a
 * TextView and a RelativeLayout for each of its backups and synchronization entries, plus an
 * included block. Either inflate overload builds the tree and passes the root to bind. bind looks
 * up the six entry views by id, takes the layout field from the root itself, and wraps the
 * included block in a View03Binding. Any absent view aborts with a NullPointerException naming it,
 * so a half-filled binding is never built.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ActivityBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityBackupBackupsIv;

  @NonNull
  public final RelativeLayout activityBackupBackupsLayout;

  @NonNull
  public final TextView activityBackupBackupsTitle;

  @NonNull
  public final LinearLayout activityBackupLayout;

  @NonNull
  public final ImageView activityBackupSynchronizationIv;

  @NonNull
  public final RelativeLayout activityBackupSynchronizationLayout;

  @NonNull
  public final TextView activityBackupSynchronizationTitle;

  /**
   * Holds the View03Binding that bind builds from the view with id include_line, not that view
   * itself.
   */
  @NonNull
  public final View03Binding includeLine;

  private ActivityBackupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityBackupBackupsIv,
      @NonNull RelativeLayout activityBackupBackupsLayout,
      @NonNull TextView activityBackupBackupsTitle, @NonNull LinearLayout activityBackupLayout,
      @NonNull ImageView activityBackupSynchronizationIv,
      @NonNull RelativeLayout activityBackupSynchronizationLayout,
      @NonNull TextView activityBackupSynchronizationTitle, @NonNull View03Binding includeLine) {
    this.rootView = rootView;
    this.activityBackupBackupsIv = activityBackupBackupsIv;
    this.activityBackupBackupsLayout = activityBackupBackupsLayout;
    this.activityBackupBackupsTitle = activityBackupBackupsTitle;
    this.activityBackupLayout = activityBackupLayout;
    this.activityBackupSynchronizationIv = activityBackupSynchronizationIv;
    this.activityBackupSynchronizationLayout = activityBackupSynchronizationLayout;
    this.activityBackupSynchronizationTitle = activityBackupSynchronizationTitle;
    this.includeLine = includeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor sized against a container, and the null
    // parent is never touched because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Lookups follow the field order, so the first absent id in that order is the one reported.
    // For example, if only activity_backup_synchronization_title and include_line are missing, the
    // message names the title.
    missingId: {
      id = R.id.activity_backup_backups_iv;
      ImageView activityBackupBackupsIv = ViewBindings.findChildViewById(rootView, id);
      if (activityBackupBackupsIv == null) {
        break missingId;
      }

      id = R.id.activity_backup_backups_layout;
      RelativeLayout activityBackupBackupsLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBackupBackupsLayout == null) {
        break missingId;
      }

      id = R.id.activity_backup_backups_title;
      TextView activityBackupBackupsTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityBackupBackupsTitle == null) {
        break missingId;
      }

      // The layout field is the root itself; this cast, like the one in the return, throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout activityBackupLayout = (LinearLayout) rootView;

      id = R.id.activity_backup_synchronization_iv;
      ImageView activityBackupSynchronizationIv = ViewBindings.findChildViewById(rootView, id);
      if (activityBackupSynchronizationIv == null) {
        break missingId;
      }

      id = R.id.activity_backup_synchronization_layout;
      RelativeLayout activityBackupSynchronizationLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBackupSynchronizationLayout == null) {
        break missingId;
      }

      id = R.id.activity_backup_synchronization_title;
      TextView activityBackupSynchronizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityBackupSynchronizationTitle == null) {
        break missingId;
      }

      id = R.id.include_line;
      // The include root is fetched as a plain View, because only its presence is checked here
      // before it is handed to View03Binding.bind.
      View includeLine = ViewBindings.findChildViewById(rootView, id);
      if (includeLine == null) {
        break missingId;
      }
      // Runs only after every other lookup has passed; anything View03Binding.bind throws
      // propagates out of this method unchanged.
      View03Binding binding_includeLine = View03Binding.bind(includeLine);

      return new ActivityBackupBinding((LinearLayout) rootView, activityBackupBackupsIv,
          activityBackupBackupsLayout, activityBackupBackupsTitle, activityBackupLayout,
          activityBackupSynchronizationIv, activityBackupSynchronizationLayout,
          activityBackupSynchronizationTitle, binding_includeLine);
    }
    // The numeric id becomes its resource name, so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
