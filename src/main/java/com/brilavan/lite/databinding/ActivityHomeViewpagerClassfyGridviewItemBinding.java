/*
 * Binds one grid item: a LinearLayout root holding a flag TextView, a CheckBox, a RoundImageView
 * with a separate background View, a RelativeLayout container and a caption TextView. inflate
 * builds the tree from R.layout.activity_home_viewpager_classfy_gridview_item and passes its root
 * to bind. bind resolves six child ids in a fixed order. It returns an instance with every field
 * filled, or throws a NullPointerException naming the first absent id. The root is kept only as
 * the private rootView, reachable through getRoot.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;

public final class ActivityHomeViewpagerClassfyGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityHomeFlag;

  @NonNull
  public final CheckBox activityHomeViewpagerClassfyGridViewBox;

  @NonNull
  public final RoundImageView activityHomeViewpagerClassfyGridViewImg;

  /**
   * Held as a plain View, so any View subclass at this id satisfies the lookup.
   */
  @NonNull
  public final View activityHomeViewpagerClassfyGridViewImgBg;

  @NonNull
  public final RelativeLayout activityHomeViewpagerClassfyGridViewLaiout;

  @NonNull
  public final TextView activityHomeViewpagerClassfyGridViewTv;

  /**
   * Private, so bind is the only caller, and it passes the views in the same order as its lookups.
   */
  private ActivityHomeViewpagerClassfyGridviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityHomeFlag, @NonNull CheckBox activityHomeViewpagerClassfyGridViewBox,
      @NonNull RoundImageView activityHomeViewpagerClassfyGridViewImg,
      @NonNull View activityHomeViewpagerClassfyGridViewImgBg,
      @NonNull RelativeLayout activityHomeViewpagerClassfyGridViewLaiout,
      @NonNull TextView activityHomeViewpagerClassfyGridViewTv) {
    this.rootView = rootView;
    this.activityHomeFlag = activityHomeFlag;
    this.activityHomeViewpagerClassfyGridViewBox = activityHomeViewpagerClassfyGridViewBox;
    this.activityHomeViewpagerClassfyGridViewImg = activityHomeViewpagerClassfyGridViewImg;
    this.activityHomeViewpagerClassfyGridViewImgBg = activityHomeViewpagerClassfyGridViewImgBg;
    this.activityHomeViewpagerClassfyGridViewLaiout = activityHomeViewpagerClassfyGridViewLaiout;
    this.activityHomeViewpagerClassfyGridViewTv = activityHomeViewpagerClassfyGridViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeViewpagerClassfyGridviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root is detached and gets no container LayoutParams
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeViewpagerClassfyGridviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the item root LayoutParams of the
    // parent's type without attaching it. If parent is an AdapterView, attachToParent must stay
    // false, because AdapterView rejects addView.
    View root = inflater.inflate(R.layout.activity_home_viewpager_classfy_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeViewpagerClassfyGridviewItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run flag, box, img, img_bg, laiout, then tv. If both the CheckBox and the caption
    // are absent, the break happens at the box check, and the message names
    // activity_home_viewpager_classfy_GridView_box.
    missingId: {
      id = R.id.activity_home_flag;
      TextView activityHomeFlag = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeFlag == null) {
        break missingId;
      }

      id = R.id.activity_home_viewpager_classfy_GridView_box;
      CheckBox activityHomeViewpagerClassfyGridViewBox = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeViewpagerClassfyGridViewBox == null) {
        break missingId;
      }

      id = R.id.activity_home_viewpager_classfy_GridView_img;
      RoundImageView activityHomeViewpagerClassfyGridViewImg = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeViewpagerClassfyGridViewImg == null) {
        break missingId;
      }

      id = R.id.activity_home_viewpager_classfy_GridView_img_bg;
      View activityHomeViewpagerClassfyGridViewImgBg = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeViewpagerClassfyGridViewImgBg == null) {
        break missingId;
      }

      id = R.id.activity_home_viewpager_classfy_GridView_laiout;
      RelativeLayout activityHomeViewpagerClassfyGridViewLaiout = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeViewpagerClassfyGridViewLaiout == null) {
        break missingId;
      }

      id = R.id.activity_home_viewpager_classfy_GridView_tv;
      TextView activityHomeViewpagerClassfyGridViewTv = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeViewpagerClassfyGridViewTv == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed, so a missing child is always
      // reported before a wrong root type would be.
      return new ActivityHomeViewpagerClassfyGridviewItemBinding((LinearLayout) rootView,
          activityHomeFlag, activityHomeViewpagerClassfyGridViewBox,
          activityHomeViewpagerClassfyGridViewImg, activityHomeViewpagerClassfyGridViewImgBg,
          activityHomeViewpagerClassfyGridViewLaiout, activityHomeViewpagerClassfyGridViewTv);
    }
    // For example, "com.brilavan.lite:id/activity_home_flag" when the flag TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
