/*
 * Gives typed access to the twenty-three views of the fragment_book_info_content_top layout, which
 * is inflated straight into a caller-supplied parent. inflate adds the layout's views to that
 * parent and then binds the parent, so the parent becomes the binding's root. bind can also be
 * called directly on any view that already contains these children. It resolves each required view
 * by id in a fixed order and throws, naming the resource, at the first one that is absent. On
 * success every field is non-null and final.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.AutoTextView;
import com.brilavan.lite.ui.view.LineBreakLayout;

public final class FragmentBookInfoContentTopBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the caller's parent, not a view created from
   * this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Its R.id name is activity_Book_info_content_last_chapter_time as it stands, so any change to
   * that id must be matched in bind.
   */
  @NonNull
  public final TextView activityBookInfoContentLastChapterTime;

  @NonNull
  public final TextView fragmentBookInfoAuthor;

  @NonNull
  public final TextView fragmentBookInfoBookAdds;

  @NonNull
  public final LinearLayoutCompat fragmentBookInfoBookAddsLayout;

  /**
   * Both category lines are typed as plain View, so any view class carrying those ids satisfies
   * the lookup.
   */
  @NonNull
  public final View fragmentBookInfoBookCategoryBottomLine;

  @NonNull
  public final AppCompatImageView fragmentBookInfoBookCategoryImg;

  @NonNull
  public final AppCompatImageView fragmentBookInfoBookCategoryIntoImg;

  @NonNull
  public final RelativeLayout fragmentBookInfoBookCategoryLayout;

  @NonNull
  public final TextView fragmentBookInfoBookCategoryTitle;

  @NonNull
  public final View fragmentBookInfoBookCategoryTopLine;

  @NonNull
  public final LinearLayoutCompat fragmentBookInfoBookComment;

  @NonNull
  public final TextView fragmentBookInfoBookCommentMoreComments;

  @NonNull
  public final LinearLayout fragmentBookInfoBookCommentMoreLayout;

  @NonNull
  public final TextView fragmentBookInfoBookCommentTitle;

  @NonNull
  public final TextView fragmentBookInfoBookName;

  @NonNull
  public final LineBreakLayout fragmentBookInfoBookTagLayout;

  /**
   * Separate from fragmentBookInfoBookTagLayout, with its own id and typed as a RecyclerView.
   */
  @NonNull
  public final RecyclerView fragmentBookInfoBookTagsLayout;

  @NonNull
  public final TextView fragmentBookInfoBookViews;

  @NonNull
  public final LinearLayoutCompat fragmentBookInfoBookViewsLayout;

  @NonNull
  public final AutoTextView fragmentBookInfoDescription;

  @NonNull
  public final AppCompatImageView fragmentBookInfoDescriptionBtn;

  @NonNull
  public final ConstraintLayout fragmentBookInfoDescriptionLayout;

  @NonNull
  public final LinearLayoutCompat fragmentBookInfoOpenVipLayout;

  /**
   * Private, so instances come only from bind, which passes only views it has found; the non-null
   * annotations therefore hold for every field.
   */
  private FragmentBookInfoContentTopBinding(@NonNull View rootView,
      @NonNull TextView activityBookInfoContentLastChapterTime,
      @NonNull TextView fragmentBookInfoAuthor, @NonNull TextView fragmentBookInfoBookAdds,
      @NonNull LinearLayoutCompat fragmentBookInfoBookAddsLayout,
      @NonNull View fragmentBookInfoBookCategoryBottomLine,
      @NonNull AppCompatImageView fragmentBookInfoBookCategoryImg,
      @NonNull AppCompatImageView fragmentBookInfoBookCategoryIntoImg,
      @NonNull RelativeLayout fragmentBookInfoBookCategoryLayout,
      @NonNull TextView fragmentBookInfoBookCategoryTitle,
      @NonNull View fragmentBookInfoBookCategoryTopLine,
      @NonNull LinearLayoutCompat fragmentBookInfoBookComment,
      @NonNull TextView fragmentBookInfoBookCommentMoreComments,
      @NonNull LinearLayout fragmentBookInfoBookCommentMoreLayout,
      @NonNull TextView fragmentBookInfoBookCommentTitle,
      @NonNull TextView fragmentBookInfoBookName,
      @NonNull LineBreakLayout fragmentBookInfoBookTagLayout,
      @NonNull RecyclerView fragmentBookInfoBookTagsLayout,
      @NonNull TextView fragmentBookInfoBookViews,
      @NonNull LinearLayoutCompat fragmentBookInfoBookViewsLayout,
      @NonNull AutoTextView fragmentBookInfoDescription,
      @NonNull AppCompatImageView fragmentBookInfoDescriptionBtn,
      @NonNull ConstraintLayout fragmentBookInfoDescriptionLayout,
      @NonNull LinearLayoutCompat fragmentBookInfoOpenVipLayout) {
    this.rootView = rootView;
    this.activityBookInfoContentLastChapterTime = activityBookInfoContentLastChapterTime;
    this.fragmentBookInfoAuthor = fragmentBookInfoAuthor;
    this.fragmentBookInfoBookAdds = fragmentBookInfoBookAdds;
    this.fragmentBookInfoBookAddsLayout = fragmentBookInfoBookAddsLayout;
    this.fragmentBookInfoBookCategoryBottomLine = fragmentBookInfoBookCategoryBottomLine;
    this.fragmentBookInfoBookCategoryImg = fragmentBookInfoBookCategoryImg;
    this.fragmentBookInfoBookCategoryIntoImg = fragmentBookInfoBookCategoryIntoImg;
    this.fragmentBookInfoBookCategoryLayout = fragmentBookInfoBookCategoryLayout;
    this.fragmentBookInfoBookCategoryTitle = fragmentBookInfoBookCategoryTitle;
    this.fragmentBookInfoBookCategoryTopLine = fragmentBookInfoBookCategoryTopLine;
    this.fragmentBookInfoBookComment = fragmentBookInfoBookComment;
    this.fragmentBookInfoBookCommentMoreComments = fragmentBookInfoBookCommentMoreComments;
    this.fragmentBookInfoBookCommentMoreLayout = fragmentBookInfoBookCommentMoreLayout;
    this.fragmentBookInfoBookCommentTitle = fragmentBookInfoBookCommentTitle;
    this.fragmentBookInfoBookName = fragmentBookInfoBookName;
    this.fragmentBookInfoBookTagLayout = fragmentBookInfoBookTagLayout;
    this.fragmentBookInfoBookTagsLayout = fragmentBookInfoBookTagsLayout;
    this.fragmentBookInfoBookViews = fragmentBookInfoBookViews;
    this.fragmentBookInfoBookViewsLayout = fragmentBookInfoBookViewsLayout;
    this.fragmentBookInfoDescription = fragmentBookInfoDescription;
    this.fragmentBookInfoDescriptionBtn = fragmentBookInfoDescriptionBtn;
    this.fragmentBookInfoDescriptionLayout = fragmentBookInfoDescriptionLayout;
    this.fragmentBookInfoOpenVipLayout = fragmentBookInfoOpenVipLayout;
  }

  /**
   * Returns the view bind was given; after inflate that is the caller's parent, which may also
   * hold views outside this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag here: the two-argument LayoutInflater.inflate call always
   * attaches the new views to parent.
   */
  @NonNull
  public static FragmentBookInfoContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here, with
    // the message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent. The returned view is ignored because bind works from parent.
    inflater.inflate(R.layout.fragment_book_info_content_top, parent);
    // Binds from parent rather than from an inflated root, so the lookups see every view under
    // parent, including any that were there before this inflation.
    return bind(parent);
  }

  /**
   * Each required view is looked up below rootView and cast to its field's type. A view with the
   * right id but an incompatible class throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static FragmentBookInfoContentTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so when several views are missing the exception names the
      // earliest one. For example, with both the author and book name views absent, the message
      // reports fragment_book_info_author.
      id = R.id.activity_Book_info_content_last_chapter_time;
      TextView activityBookInfoContentLastChapterTime = ViewBindings.findChildViewById(rootView, id);
      if (activityBookInfoContentLastChapterTime == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_author;
      TextView fragmentBookInfoAuthor = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoAuthor == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_book_adds;
      TextView fragmentBookInfoBookAdds = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoBookAdds == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_book_adds_layout;
      LinearLayoutCompat fragmentBookInfoBookAddsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoBookAddsLayout == null) {
        break missingId;
      }

      // A plain View lookup, so only presence is checked.
      id = R.id.fragment_book_info_book_category_bottom_line;
      View fragmentBookInfoBookCategoryBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoBookCategoryBottomLine == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_book_category_img;
      AppCompatImageView fragmentBookInfoBookCategoryImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoBookCategoryImg == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_book_category_into_img;
      AppCompatImageView fragmentBookInfoBookCategoryIntoImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoBookCategoryIntoImg == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_book_category_layout;
      RelativeLayout fragmentBookInfoBookCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoBookCategoryLayout == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_book_category_title;
      TextView fragmentBookInfoBookCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoBookCategoryTitle == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_book_category_top_line;
      View fragmentBookInfoBookCategoryTopLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoBookCategoryTopLine == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_book_comment;
      LinearLayoutCompat fragmentBookInfoBookComment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoBookComment == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_book_comment_more_comments;
      TextView fragmentBookInfoBookCommentMoreComments = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoBookCommentMoreComments == null) {
        break missingId;
      }

      // Typed as a platform LinearLayout while the neighbouring containers are LinearLayoutCompat.
      // LinearLayoutCompat does not extend LinearLayout, so the layout must place a LinearLayout
      // or subclass at this id.
      id = R.id.fragment_book_info_book_comment_more_layout;
      LinearLayout fragmentBookInfoBookCommentMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoBookCommentMoreLayout == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_book_comment_title;
      TextView fragmentBookInfoBookCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoBookCommentTitle == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_book_name;
      TextView fragmentBookInfoBookName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoBookName == null) {
        break missingId;
      }

      // Cast to the project's LineBreakLayout class. A view of another class with this id passes
      // the null check but fails the cast.
      id = R.id.fragment_book_info_book_tag_layout;
      LineBreakLayout fragmentBookInfoBookTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoBookTagLayout == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_book_tags_layout;
      RecyclerView fragmentBookInfoBookTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoBookTagsLayout == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_book_views;
      TextView fragmentBookInfoBookViews = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoBookViews == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_book_views_layout;
      LinearLayoutCompat fragmentBookInfoBookViewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoBookViewsLayout == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_description;
      // Cast to the project's AutoTextView class, so the layout must declare that class or a
      // subclass at this id.
      AutoTextView fragmentBookInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoDescription == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_description_btn;
      AppCompatImageView fragmentBookInfoDescriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoDescriptionBtn == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_description_layout;
      ConstraintLayout fragmentBookInfoDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoDescriptionLayout == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the constructor below means all twenty-three
      // views were found.
      id = R.id.fragment_book_info_open_vip_layout;
      LinearLayoutCompat fragmentBookInfoOpenVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoOpenVipLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches field order. Swapping
      // two of the same type, such as two TextViews, would still compile but bind the wrong views.
      return new FragmentBookInfoContentTopBinding(rootView, activityBookInfoContentLastChapterTime,
          fragmentBookInfoAuthor, fragmentBookInfoBookAdds, fragmentBookInfoBookAddsLayout,
          fragmentBookInfoBookCategoryBottomLine, fragmentBookInfoBookCategoryImg,
          fragmentBookInfoBookCategoryIntoImg, fragmentBookInfoBookCategoryLayout,
          fragmentBookInfoBookCategoryTitle, fragmentBookInfoBookCategoryTopLine,
          fragmentBookInfoBookComment, fragmentBookInfoBookCommentMoreComments,
          fragmentBookInfoBookCommentMoreLayout, fragmentBookInfoBookCommentTitle,
          fragmentBookInfoBookName, fragmentBookInfoBookTagLayout, fragmentBookInfoBookTagsLayout,
          fragmentBookInfoBookViews, fragmentBookInfoBookViewsLayout, fragmentBookInfoDescription,
          fragmentBookInfoDescriptionBtn, fragmentBookInfoDescriptionLayout,
          fragmentBookInfoOpenVipLayout);
    }
    // Reached only via break, with id left at the failed lookup, so the message names exactly the
    // first missing view. The resulting NullPointerException is what callers see when the layout
    // lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
