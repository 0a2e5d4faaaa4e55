/*
 * Collects typed references to eleven child views of a list header layout whose root is a
 * LinearLayout. Either inflate overload inflates the layout and hands its root to bind. bind looks
 * the children up one by one in a fixed order and stops at the first id it cannot find. One child
 * is not kept as a view: the view found at activity_baoyue_member_bg_line is passed to
 * View10Binding.bind, and the resulting binding is stored instead.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;
import com.brilavan.lite.ui.view.banner.ConvenientBanner;

public final class ItemBaseListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner activityBaoyueBannerMale;

  @NonNull
  public final RoundImageView activityBaoyueCircleImg;

  @NonNull
  public final TextView activityBaoyueDesc;

  /**
   * Holds the nested binding that bind builds from the child with id
   * activity_baoyue_member_bg_line, not that child view itself.
   */
  @NonNull
  public final View10Binding activityBaoyueMemberBgLine;

  @NonNull
  public final GridView activityBaoyueMemberGridView;

  @NonNull
  public final TextView activityBaoyueNickname;

  @NonNull
  public final TextView activityBaoyueOk;

  @NonNull
  public final ImageView activityBaoyueVipImage;

  @NonNull
  public final LinearLayout activitySortSelectType;

  @NonNull
  public final LinearLayout fragmentBaseListHeadBaoyueLayout;

  @NonNull
  public final LinearLayout fragmentBaseListHeadLinearLayout;

  /**
   * Private: only bind constructs this, and only after every lookup has succeeded, so no field
   * ever holds null.
   */
  private ItemBaseListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner activityBaoyueBannerMale,
      @NonNull RoundImageView activityBaoyueCircleImg, @NonNull TextView activityBaoyueDesc,
      @NonNull View10Binding activityBaoyueMemberBgLine,
      @NonNull GridView activityBaoyueMemberGridView, @NonNull TextView activityBaoyueNickname,
      @NonNull TextView activityBaoyueOk, @NonNull ImageView activityBaoyueVipImage,
      @NonNull LinearLayout activitySortSelectType,
      @NonNull LinearLayout fragmentBaseListHeadBaoyueLayout,
      @NonNull LinearLayout fragmentBaseListHeadLinearLayout) {
    this.rootView = rootView;
    this.activityBaoyueBannerMale = activityBaoyueBannerMale;
    this.activityBaoyueCircleImg = activityBaoyueCircleImg;
    this.activityBaoyueDesc = activityBaoyueDesc;
    this.activityBaoyueMemberBgLine = activityBaoyueMemberBgLine;
    this.activityBaoyueMemberGridView = activityBaoyueMemberGridView;
    this.activityBaoyueNickname = activityBaoyueNickname;
    this.activityBaoyueOk = activityBaoyueOk;
    this.activityBaoyueVipImage = activityBaoyueVipImage;
    this.activitySortSelectType = activitySortSelectType;
    this.fragmentBaseListHeadBaoyueLayout = fragmentBaseListHeadBaoyueLayout;
    this.fragmentBaseListHeadLinearLayout = fragmentBaseListHeadLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; if the returned root has to be attached, the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view below lets the root get layout params
    // from parent, while attachToParent alone decides whether it is attached.
    View root = inflater.inflate(R.layout.item_base_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseListHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.activity_baoyue_banner_male;
      // Lookups run in a fixed order, and id is reassigned before each one so that after a break
      // it names the first missing view; findChildViewById searches only beneath the root.
      ConvenientBanner activityBaoyueBannerMale = ViewBindings.findChildViewById(rootView, id);
      if (activityBaoyueBannerMale == null) {
        break missingId;
      }

      id = R.id.activity_baoyue_circle_img;
      RoundImageView activityBaoyueCircleImg = ViewBindings.findChildViewById(rootView, id);
      if (activityBaoyueCircleImg == null) {
        break missingId;
      }

      id = R.id.activity_baoyue_desc;
      TextView activityBaoyueDesc = ViewBindings.findChildViewById(rootView, id);
      if (activityBaoyueDesc == null) {
        break missingId;
      }

      id = R.id.activity_baoyue_member_bg_line;
      // Looked up as a plain View because it is only handed on to View10Binding.bind; the null
      // check runs first, so that call never receives null.
      View activityBaoyueMemberBgLine = ViewBindings.findChildViewById(rootView, id);
      if (activityBaoyueMemberBgLine == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so if View10Binding.bind throws, its exception
      // leaves bind before any later child is looked up.
      View10Binding binding_activityBaoyueMemberBgLine = View10Binding.bind(activityBaoyueMemberBgLine);

      id = R.id.activity_baoyue_member_gridView;
      GridView activityBaoyueMemberGridView = ViewBindings.findChildViewById(rootView, id);
      if (activityBaoyueMemberGridView == null) {
        break missingId;
      }

      id = R.id.activity_baoyue_nickname;
      TextView activityBaoyueNickname = ViewBindings.findChildViewById(rootView, id);
      if (activityBaoyueNickname == null) {
        break missingId;
      }

      id = R.id.activity_baoyue_ok;
      TextView activityBaoyueOk = ViewBindings.findChildViewById(rootView, id);
      if (activityBaoyueOk == null) {
        break missingId;
      }

      id = R.id.activity_baoyue_vip_image;
      ImageView activityBaoyueVipImage = ViewBindings.findChildViewById(rootView, id);
      if (activityBaoyueVipImage == null) {
        break missingId;
      }

      id = R.id.activity_sort_select_type;
      LinearLayout activitySortSelectType = ViewBindings.findChildViewById(rootView, id);
      if (activitySortSelectType == null) {
        break missingId;
      }

      id = R.id.fragment_base_list_head_baoyue_layout;
      LinearLayout fragmentBaseListHeadBaoyueLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseListHeadBaoyueLayout == null) {
        break missingId;
      }

      id = R.id.fragment_base_list_head_linearLayout;
      LinearLayout fragmentBaseListHeadLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseListHeadLinearLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all eleven lookups have passed.
      return new ItemBaseListHeaderBinding((LinearLayout) rootView, activityBaoyueBannerMale,
          activityBaoyueCircleImg, activityBaoyueDesc, binding_activityBaoyueMemberBgLine,
          activityBaoyueMemberGridView, activityBaoyueNickname, activityBaoyueOk,
          activityBaoyueVipImage, activitySortSelectType, fragmentBaseListHeadBaoyueLayout,
          fragmentBaseListHeadLinearLayout);
    }
    // getResourceName returns the full package:type/entry name. For example, if only the third
    // lookup failed, the message ends in id/activity_baoyue_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
