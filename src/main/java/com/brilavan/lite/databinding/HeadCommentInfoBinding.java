/*
 * Binds the views of the head_comment_info layout, whose root is a LinearLayout, to typed fields
 * so callers avoid repeated id lookups. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each child id in turn, wraps the comment-number line in its own
 * View10Binding, and builds the instance only when every lookup succeeds. A failed lookup ends in
 * a NullPointerException that names the missing resource. The instance holds only references to
 * views in the inflated hierarchy and keeps no other state.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;

/**
 * Every field is final and set once in the private constructor, so instances come only from
 * inflate or bind.
 */
public final class HeadCommentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headCommentInfoBookAuthor;

  @NonNull
  public final FrameLayout headCommentInfoBookBg;

  @NonNull
  public final RoundImageView headCommentInfoBookCover;

  @NonNull
  public final LinearLayout headCommentInfoBookLayout;

  @NonNull
  public final TextView headCommentInfoBookName;

  @NonNull
  public final TextView headCommentInfoCommentNum;

  /**
   * This is a nested binding, not a view, built from the included layout found under
   * head_comment_info_comment_num_line; reach its views through that binding.
   */
  @NonNull
  public final View10Binding headCommentInfoCommentNumLine;

  @NonNull
  public final TextView headCommentInfoContext;

  @NonNull
  public final TextView headCommentInfoContextReplyInfo;

  @NonNull
  public final RoundImageView headCommentInfoHeadImage;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child id.
   */
  @NonNull
  public final LinearLayout headCommentInfoLayout;

  @NonNull
  public final TextView headCommentInfoName;

  @NonNull
  public final TextView headCommentInfoNoComment;

  @NonNull
  public final TextView headCommentInfoTime;

  @NonNull
  public final ImageView headCommentInfoVipImage;

  @NonNull
  public final AppCompatImageView itemInfoContentCommentReport;

  private HeadCommentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headCommentInfoBookAuthor, @NonNull FrameLayout headCommentInfoBookBg,
      @NonNull RoundImageView headCommentInfoBookCover,
      @NonNull LinearLayout headCommentInfoBookLayout, @NonNull TextView headCommentInfoBookName,
      @NonNull TextView headCommentInfoCommentNum,
      @NonNull View10Binding headCommentInfoCommentNumLine, @NonNull TextView headCommentInfoContext,
      @NonNull TextView headCommentInfoContextReplyInfo,
      @NonNull RoundImageView headCommentInfoHeadImage, @NonNull LinearLayout headCommentInfoLayout,
      @NonNull TextView headCommentInfoName, @NonNull TextView headCommentInfoNoComment,
      @NonNull TextView headCommentInfoTime, @NonNull ImageView headCommentInfoVipImage,
      @NonNull AppCompatImageView itemInfoContentCommentReport) {
    this.rootView = rootView;
    this.headCommentInfoBookAuthor = headCommentInfoBookAuthor;
    this.headCommentInfoBookBg = headCommentInfoBookBg;
    this.headCommentInfoBookCover = headCommentInfoBookCover;
    this.headCommentInfoBookLayout = headCommentInfoBookLayout;
    this.headCommentInfoBookName = headCommentInfoBookName;
    this.headCommentInfoCommentNum = headCommentInfoCommentNum;
    this.headCommentInfoCommentNumLine = headCommentInfoCommentNumLine;
    this.headCommentInfoContext = headCommentInfoContext;
    this.headCommentInfoContextReplyInfo = headCommentInfoContextReplyInfo;
    this.headCommentInfoHeadImage = headCommentInfoHeadImage;
    this.headCommentInfoLayout = headCommentInfoLayout;
    this.headCommentInfoName = headCommentInfoName;
    this.headCommentInfoNoComment = headCommentInfoNoComment;
    this.headCommentInfoTime = headCommentInfoTime;
    this.headCommentInfoVipImage = headCommentInfoVipImage;
    this.itemInfoContentCommentReport = itemInfoContentCommentReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that parent only supplies layout params, and
    // attaching is done by hand below. That way the returned root is the layout's own view rather
    // than the parent. With attachToParent true and a null parent, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.head_comment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all lookups to bind, so inflate and bind fail the same way when the layout lacks
    // an id.
    return bind(root);
  }

  @NonNull
  public static HeadCommentInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Each lookup assigns id before searching, so on break the variable still names the view that
    // was not found. ViewBindings.findChildViewById searches the root's descendants, not the root
    // itself.
    missingId: {
      id = R.id.head_comment_info_book_author;
      TextView headCommentInfoBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (headCommentInfoBookAuthor == null) {
        break missingId;
      }

      id = R.id.head_comment_info_book_bg;
      FrameLayout headCommentInfoBookBg = ViewBindings.findChildViewById(rootView, id);
      if (headCommentInfoBookBg == null) {
        break missingId;
      }

      id = R.id.head_comment_info_book_cover;
      RoundImageView headCommentInfoBookCover = ViewBindings.findChildViewById(rootView, id);
      if (headCommentInfoBookCover == null) {
        break missingId;
      }

      id = R.id.head_comment_info_book_layout;
      LinearLayout headCommentInfoBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (headCommentInfoBookLayout == null) {
        break missingId;
      }

      id = R.id.head_comment_info_book_name;
      TextView headCommentInfoBookName = ViewBindings.findChildViewById(rootView, id);
      if (headCommentInfoBookName == null) {
        break missingId;
      }

      id = R.id.head_comment_info_comment_num;
      TextView headCommentInfoCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (headCommentInfoCommentNum == null) {
        break missingId;
      }

      id = R.id.head_comment_info_comment_num_line;
      View headCommentInfoCommentNumLine = ViewBindings.findChildViewById(rootView, id);
      if (headCommentInfoCommentNumLine == null) {
        break missingId;
      }
      // The included view must be found before View10Binding.bind runs. Any failure inside that
      // call belongs to that class and is not routed through the missingId report here.
      View10Binding binding_headCommentInfoCommentNumLine = View10Binding.bind(headCommentInfoCommentNumLine);

      id = R.id.head_comment_info_context;
      TextView headCommentInfoContext = ViewBindings.findChildViewById(rootView, id);
      if (headCommentInfoContext == null) {
        break missingId;
      }

      id = R.id.head_comment_info_context_reply_info;
      TextView headCommentInfoContextReplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (headCommentInfoContextReplyInfo == null) {
        break missingId;
      }

      id = R.id.head_comment_info_head_image;
      RoundImageView headCommentInfoHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (headCommentInfoHeadImage == null) {
        break missingId;
      }

      // The root is used as-is, with no lookup and no change to id. A root that is not a
      // LinearLayout fails here with a ClassCastException rather than with the missing-view
      // message.
      LinearLayout headCommentInfoLayout = (LinearLayout) rootView;

      id = R.id.head_comment_info_name;
      TextView headCommentInfoName = ViewBindings.findChildViewById(rootView, id);
      if (headCommentInfoName == null) {
        break missingId;
      }

      id = R.id.head_comment_info_no_comment;
      TextView headCommentInfoNoComment = ViewBindings.findChildViewById(rootView, id);
      if (headCommentInfoNoComment == null) {
        break missingId;
      }

      id = R.id.head_comment_info_time;
      TextView headCommentInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (headCommentInfoTime == null) {
        break missingId;
      }

      id = R.id.head_comment_info_vip_image;
      ImageView headCommentInfoVipImage = ViewBindings.findChildViewById(rootView, id);
      if (headCommentInfoVipImage == null) {
        break missingId;
      }

      id = R.id.item_info_content_comment_report;
      AppCompatImageView itemInfoContentCommentReport = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoContentCommentReport == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast a second time for the
      // private rootView field.
      return new HeadCommentInfoBinding((LinearLayout) rootView, headCommentInfoBookAuthor,
          headCommentInfoBookBg, headCommentInfoBookCover, headCommentInfoBookLayout,
          headCommentInfoBookName, headCommentInfoCommentNum, binding_headCommentInfoCommentNumLine,
          headCommentInfoContext, headCommentInfoContextReplyInfo, headCommentInfoHeadImage,
          headCommentInfoLayout, headCommentInfoName, headCommentInfoNoComment, headCommentInfoTime,
          headCommentInfoVipImage, itemInfoContentCommentReport);
    }
    // For example, if head_comment_info_time is absent, id still holds
    // R.id.head_comment_info_time. getResourceName then turns it into the full package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
