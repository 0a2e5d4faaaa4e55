/*
 * Inflates the comicinfo_head layout, or wraps a tree inflated elsewhere, and keeps its
 * RelativeLayout root and seven child views found by ID in final fields. Both inflate overloads
 * end in bind. bind looks the children up one at a time and either returns a binding with every
 * field non-null or throws naming the first absent view. Unlike the root-typed fields in similar
 * bindings, each field here except rootView comes from a lookup.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ComicinfoHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a root of another type
   * fails with ClassCastException before any lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named the same as its type. Java tells the two apart by context, so declarations of
   * LinearLayout variables after it still resolve to the type.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final TextView activityBookInfoContentAuthor;

  @NonNull
  public final TextView activityBookInfoContentName;

  @NonNull
  public final TextView activityBookInfoContentShoucang;

  @NonNull
  public final TextView activityBookInfoContentShoucannum;

  @NonNull
  public final LinearLayout activityBookInfoContentTag;

  @NonNull
  public final TextView activityBookInfoContentTotalHot;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already null-checked.
   */
  private ComicinfoHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayout, @NonNull TextView activityBookInfoContentAuthor,
      @NonNull TextView activityBookInfoContentName,
      @NonNull TextView activityBookInfoContentShoucang,
      @NonNull TextView activityBookInfoContentShoucannum,
      @NonNull LinearLayout activityBookInfoContentTag,
      @NonNull TextView activityBookInfoContentTotalHot) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.activityBookInfoContentAuthor = activityBookInfoContentAuthor;
    this.activityBookInfoContentName = activityBookInfoContentName;
    this.activityBookInfoContentShoucang = activityBookInfoContentShoucang;
    this.activityBookInfoContentShoucannum = activityBookInfoContentShoucannum;
    this.activityBookInfoContentTag = activityBookInfoContentTag;
    this.activityBookInfoContentTotalHot = activityBookInfoContentTotalHot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComicinfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root to parent only when attachToParent
   * is true. A null parent then throws NullPointerException at addView.
   */
  @NonNull
  public static ComicinfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comicinfo_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComicinfoHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; the first missing one is reported.
    int id;
    // Lookups run in the order of the fields, so with both the author text and the tag layout
    // absent, the message names the author text. id is assigned before each break, which the code
    // after the block relies on to read it.
    missingId: {
      // Looked up by an ID of the same name as the field, like the other children.
      id = R.id.LinearLayout;
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.activity_book_info_content_author;
      TextView activityBookInfoContentAuthor = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoContentAuthor == null) {
        break missingId;
      }

      id = R.id.activity_book_info_content_name;
      TextView activityBookInfoContentName = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoContentName == null) {
        break missingId;
      }

      id = R.id.activity_book_info_content_shoucang;
      TextView activityBookInfoContentShoucang = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoContentShoucang == null) {
        break missingId;
      }

      id = R.id.activity_book_info_content_shoucannum;
      TextView activityBookInfoContentShoucannum = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoContentShoucannum == null) {
        break missingId;
      }

      id = R.id.activity_book_info_content_tag;
      LinearLayout activityBookInfoContentTag = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoContentTag == null) {
        break missingId;
      }

      id = R.id.activity_book_info_content_total_hot;
      TextView activityBookInfoContentTotalHot = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoContentTotalHot == null) {
        break missingId;
      }

      return new ComicinfoHeadBinding((RelativeLayout) rootView, LinearLayout,
          activityBookInfoContentAuthor, activityBookInfoContentName,
          activityBookInfoContentShoucang, activityBookInfoContentShoucannum,
          activityBookInfoContentTag, activityBookInfoContentTotalHot);
    }
    // Reached only through a break; getResourceName turns id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
