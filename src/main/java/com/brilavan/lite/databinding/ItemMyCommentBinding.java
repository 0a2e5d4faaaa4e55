/*
 * Wraps the item_my_comment layout, rooted in a LinearLayout, exposing its text views, its two
 * image views and an included sub-layout as final fields. The inflate overloads create the view
 * tree and end in bind, which can also be called on a view inflated elsewhere. bind looks up nine
 * IDs in a fixed order and stops at the first one that is absent. Only when every lookup succeeds
 * does it pass the references, along with the root cast to LinearLayout, to the private
 * constructor.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;

public final class ItemMyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding for the included layout rather than the raw view, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final View03Binding includeLine;

  @NonNull
  public final TextView itemMyCommentChapterName;

  @NonNull
  public final TextView itemMyCommentContext;

  @NonNull
  public final RoundImageView itemMyCommentHeadImage;

  /**
   * The same LinearLayout that getRoot returns; bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout itemMyCommentLayout;

  @NonNull
  public final TextView itemMyCommentName;

  @NonNull
  public final TextView itemMyCommentReplyInfo;

  @NonNull
  public final TextView itemMyCommentReplyNum;

  @NonNull
  public final TextView itemMyCommentTime;

  @NonNull
  public final ImageView itemMyCommentVipImage;

  private ItemMyCommentBinding(@NonNull LinearLayout rootView, @NonNull View03Binding includeLine,
      @NonNull TextView itemMyCommentChapterName, @NonNull TextView itemMyCommentContext,
      @NonNull RoundImageView itemMyCommentHeadImage, @NonNull LinearLayout itemMyCommentLayout,
      @NonNull TextView itemMyCommentName, @NonNull TextView itemMyCommentReplyInfo,
      @NonNull TextView itemMyCommentReplyNum, @NonNull TextView itemMyCommentTime,
      @NonNull ImageView itemMyCommentVipImage) {
    this.rootView = rootView;
    this.includeLine = includeLine;
    this.itemMyCommentChapterName = itemMyCommentChapterName;
    this.itemMyCommentContext = itemMyCommentContext;
    this.itemMyCommentHeadImage = itemMyCommentHeadImage;
    this.itemMyCommentLayout = itemMyCommentLayout;
    this.itemMyCommentName = itemMyCommentName;
    this.itemMyCommentReplyInfo = itemMyCommentReplyInfo;
    this.itemMyCommentReplyNum = itemMyCommentReplyNum;
    this.itemMyCommentTime = itemMyCommentTime;
    this.itemMyCommentVipImage = itemMyCommentVipImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand, so attachToParent true
    // with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.item_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break carries the missing ID out of the block.
      // For example, if item_my_comment_context is absent, the two earlier lookups succeed and the
      // exception message ends in that view's resource name, in the form
      // package:id/item_my_comment_context.
      id = R.id.include_line;
      View includeLine = ViewBindings.findChildViewById(rootView, id);
      if (includeLine == null) {
        break missingId;
      }
      // The included view is wrapped straight away, before the remaining lookups run; if a later
      // lookup fails, this sub-binding is dropped along with everything else.
      View03Binding binding_includeLine = View03Binding.bind(includeLine);

      id = R.id.item_my_comment_chapter_name;
      TextView itemMyCommentChapterName = ViewBindings.findChildViewById(rootView, id);
      if (itemMyCommentChapterName == null) {
        break missingId;
      }

      id = R.id.item_my_comment_context;
      TextView itemMyCommentContext = ViewBindings.findChildViewById(rootView, id);
      if (itemMyCommentContext == null) {
        break missingId;
      }

      id = R.id.item_my_comment_head_image;
      RoundImageView itemMyCommentHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMyCommentHeadImage == null) {
        break missingId;
      }

      // The lookups search below the root, so the root is taken by cast here instead. This step
      // cannot break, and id is reassigned before any later break, so the error path never reports
      // this step.
      LinearLayout itemMyCommentLayout = (LinearLayout) rootView;

      id = R.id.item_my_comment_name;
      TextView itemMyCommentName = ViewBindings.findChildViewById(rootView, id);
      if (itemMyCommentName == null) {
        break missingId;
      }

      id = R.id.item_my_comment_reply_info;
      TextView itemMyCommentReplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemMyCommentReplyInfo == null) {
        break missingId;
      }

      id = R.id.item_my_comment_reply_num;
      TextView itemMyCommentReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (itemMyCommentReplyNum == null) {
        break missingId;
      }

      id = R.id.item_my_comment_time;
      TextView itemMyCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (itemMyCommentTime == null) {
        break missingId;
      }

      id = R.id.item_my_comment_vip_image;
      ImageView itemMyCommentVipImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMyCommentVipImage == null) {
        break missingId;
      }

      return new ItemMyCommentBinding((LinearLayout) rootView, binding_includeLine,
          itemMyCommentChapterName, itemMyCommentContext, itemMyCommentHeadImage,
          itemMyCommentLayout, itemMyCommentName, itemMyCommentReplyInfo, itemMyCommentReplyNum,
          itemMyCommentTime, itemMyCommentVipImage);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable name,
    // and the method throws instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
