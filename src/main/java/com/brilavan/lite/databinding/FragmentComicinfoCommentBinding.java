/*
 * Binds the views of the fragment_comicinfo_comment layout to typed fields so callers can reach
 * them without doing their own lookups. Callers start from one of the two inflate methods, or from
 * bind on a view that is already inflated. inflate builds the view tree and hands it to bind,
 * which looks up each required child by id, wraps three included sub-layouts in their own binding
 * objects and passes everything to the private constructor. The object holds no other state, and
 * every field is final, so it always reflects the tree as it was when bind ran.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.AutoTextView;

/**
 * Instances exist only through bind, because the constructor is private. Each instance is tied to
 * one inflated tree, and its fields keep pointing at those view objects for as long as it is held.
 */
public final class FragmentComicinfoCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView activityBookInfoContentCommentContainer;

  @NonNull
  public final RecyclerView activityBookInfoContentLabelContainer;

  @NonNull
  public final View10Binding fragmentComicCommentSpace;

  @NonNull
  public final LinearLayout fragmentComicInfoAddComment;

  @NonNull
  public final TextView fragmentComicInfoAddCommentNums;

  @NonNull
  public final ImageView fragmentComicInfoCommentImg;

  @NonNull
  public final TextView fragmentComicInfoCommentTitle;

  @NonNull
  public final View10Binding fragmentComicInfoContentLabelLine;

  @NonNull
  public final LinearLayout fragmentComicInfoContentWriteCommentLayout;

  @NonNull
  public final ImageView fragmentComicInfoDesImg;

  @NonNull
  public final RelativeLayout fragmentComicInfoDesLayout;

  @NonNull
  public final AutoTextView fragmentComicInfoDesTv;

  @NonNull
  public final TextView fragmentComicInfoTitle;

  @NonNull
  public final View03Binding includeLine;

  /**
   * Only stores its arguments, because bind has already checked every looked-up view for null
   * before calling this.
   */
  private FragmentComicinfoCommentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView activityBookInfoContentCommentContainer,
      @NonNull RecyclerView activityBookInfoContentLabelContainer,
      @NonNull View10Binding fragmentComicCommentSpace,
      @NonNull LinearLayout fragmentComicInfoAddComment,
      @NonNull TextView fragmentComicInfoAddCommentNums, @NonNull ImageView fragmentComicInfoCommentImg,
      @NonNull TextView fragmentComicInfoCommentTitle,
      @NonNull View10Binding fragmentComicInfoContentLabelLine,
      @NonNull LinearLayout fragmentComicInfoContentWriteCommentLayout,
      @NonNull ImageView fragmentComicInfoDesImg, @NonNull RelativeLayout fragmentComicInfoDesLayout,
      @NonNull AutoTextView fragmentComicInfoDesTv, @NonNull TextView fragmentComicInfoTitle,
      @NonNull View03Binding includeLine) {
    this.rootView = rootView;
    this.activityBookInfoContentCommentContainer = activityBookInfoContentCommentContainer;
    this.activityBookInfoContentLabelContainer = activityBookInfoContentLabelContainer;
    this.fragmentComicCommentSpace = fragmentComicCommentSpace;
    this.fragmentComicInfoAddComment = fragmentComicInfoAddComment;
    this.fragmentComicInfoAddCommentNums = fragmentComicInfoAddCommentNums;
    this.fragmentComicInfoCommentImg = fragmentComicInfoCommentImg;
    this.fragmentComicInfoCommentTitle = fragmentComicInfoCommentTitle;
    this.fragmentComicInfoContentLabelLine = fragmentComicInfoContentLabelLine;
    this.fragmentComicInfoContentWriteCommentLayout = fragmentComicInfoContentWriteCommentLayout;
    this.fragmentComicInfoDesImg = fragmentComicInfoDesImg;
    this.fragmentComicInfoDesLayout = fragmentComicInfoDesLayout;
    this.fragmentComicInfoDesTv = fragmentComicInfoDesTv;
    this.fragmentComicInfoTitle = fragmentComicInfoTitle;
    this.includeLine = includeLine;
  }

  /**
   * Returns the same view that was passed to bind, typed as a FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout parameters from a container
   * and stays detached.
   */
  @NonNull
  public static FragmentComicinfoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComicinfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout parameters that suit that container, and the attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_comicinfo_comment, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from fragment_comicinfo_comment, whether it came from the inflate
   * methods or from elsewhere. The root must be a FrameLayout, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentComicinfoCommentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup failed.
    int id;
    // Each lookup sets id first and breaks out if the result is null. The checks run in the order
    // below, so only the first missing view is reported, and any views found before the break are
    // dropped.
    missingId: {
      id = R.id.activity_book_info_content_comment_container;
      RecyclerView activityBookInfoContentCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoContentCommentContainer == null) {
        break missingId;
      }

      id = R.id.activity_book_info_content_label_container;
      RecyclerView activityBookInfoContentLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoContentLabelContainer == null) {
        break missingId;
      }

      id = R.id.fragment_comic_comment_space;
      View fragmentComicCommentSpace = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicCommentSpace == null) {
        break missingId;
      }
      // The include is found as a plain View and then handed to View10Binding.bind, so the field
      // exposes that binding rather than the raw view.
      View10Binding binding_fragmentComicCommentSpace = View10Binding.bind(fragmentComicCommentSpace);

      id = R.id.fragment_comic_info_add_comment;
      LinearLayout fragmentComicInfoAddComment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicInfoAddComment == null) {
        break missingId;
      }

      id = R.id.fragment_comic_info_add_comment_nums;
      TextView fragmentComicInfoAddCommentNums = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicInfoAddCommentNums == null) {
        break missingId;
      }

      id = R.id.fragment_comic_info_comment_img;
      ImageView fragmentComicInfoCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicInfoCommentImg == null) {
        break missingId;
      }

      id = R.id.fragment_comic_info_comment_title;
      TextView fragmentComicInfoCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicInfoCommentTitle == null) {
        break missingId;
      }

      id = R.id.fragment_comic_info_content_label_line;
      View fragmentComicInfoContentLabelLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicInfoContentLabelLine == null) {
        break missingId;
      }
      // Wrapped the same way as fragment_comic_comment_space; both of these includes go through
      // View10Binding.
      View10Binding binding_fragmentComicInfoContentLabelLine = View10Binding.bind(fragmentComicInfoContentLabelLine);

      id = R.id.fragment_comic_info_content_write_comment_layout;
      LinearLayout fragmentComicInfoContentWriteCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicInfoContentWriteCommentLayout == null) {
        break missingId;
      }

      id = R.id.fragment_comic_info_des_img;
      ImageView fragmentComicInfoDesImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicInfoDesImg == null) {
        break missingId;
      }

      id = R.id.fragment_comic_info_des_layout;
      RelativeLayout fragmentComicInfoDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicInfoDesLayout == null) {
        break missingId;
      }

      id = R.id.fragment_comic_info_des_tv;
      AutoTextView fragmentComicInfoDesTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicInfoDesTv == null) {
        break missingId;
      }

      id = R.id.fragment_comic_info_title;
      TextView fragmentComicInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicInfoTitle == null) {
        break missingId;
      }

      id = R.id.include_line;
      View includeLine = ViewBindings.findChildViewById(rootView, id);
      if (includeLine == null) {
        break missingId;
      }
      // This include is wrapped with View03Binding rather than View10Binding.
      View03Binding binding_includeLine = View03Binding.bind(includeLine);

      // Reached only when all fourteen lookups have found their views.
      return new FragmentComicinfoCommentBinding((FrameLayout) rootView,
          activityBookInfoContentCommentContainer, activityBookInfoContentLabelContainer,
          binding_fragmentComicCommentSpace, fragmentComicInfoAddComment,
          fragmentComicInfoAddCommentNums, fragmentComicInfoCommentImg, fragmentComicInfoCommentTitle,
          binding_fragmentComicInfoContentLabelLine, fragmentComicInfoContentWriteCommentLayout,
          fragmentComicInfoDesImg, fragmentComicInfoDesLayout, fragmentComicInfoDesTv,
          fragmentComicInfoTitle, binding_includeLine);
    }
    // Turns the failing id into its full resource name for the message. For example, if
    // fragment_comic_info_des_tv is absent, id still holds R.id.fragment_comic_info_des_tv and the
    // message ends with id/fragment_comic_info_des_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
