/*
 * Holds every view of one reader page: inflate builds R.layout.item_readbook_ver and can add it to
 * a parent, then bind resolves sixteen child ids in a fixed order and passes them, with the root,
 * to the private constructor. The FrameLayout root fills two slots, getRoot's rootView and
 * itemReadbookVerLayout, so both refer to the same object. Lookup stops at the first id that is
 * absent, so a layout missing several views reports only the earliest one in bind's order. Callers
 * get either a fully populated binding or an exception, never a partial one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

/**
 * Binds R.layout.item_readbook_ver, one page of the scrolling reader: chapter text, first page, ad and retry layers in a FrameLayout.
 */
public final class ItemReadbookVerBinding implements ViewBinding {
  /**
   * Same object as itemReadbookVerLayout; both come from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout itemReadbookVerAdLayout;

  @NonNull
  public final FrameLayout itemReadbookVerAdLayoutNet;

  @NonNull
  public final RelativeLayout itemReadbookVerContentLayout;

  @NonNull
  public final TextView itemReadbookVerContentLayoutContent;

  @NonNull
  public final TextView itemReadbookVerContentLayoutTitle;

  /**
   * Typed as a plain View, so bind accepts any view class under that id.
   */
  @NonNull
  public final View itemReadbookVerFirstPageAuthorLine;

  @NonNull
  public final TextView itemReadbookVerFirstPageAuthorNote1;

  @NonNull
  public final TextView itemReadbookVerFirstPageAuthorNote2;

  @NonNull
  public final TextView itemReadbookVerFirstPageAuthorNote3;

  @NonNull
  public final LinearLayout itemReadbookVerFirstPageAuthorNoteLayout;

  @NonNull
  public final TextView itemReadbookVerFirstPageBookName;

  @NonNull
  public final ImageView itemReadbookVerFirstPageCover;

  @NonNull
  public final FrameLayout itemReadbookVerFirstPageLayout;

  /**
   * Filled from the root itself in bind, not from a child lookup.
   */
  @NonNull
  public final FrameLayout itemReadbookVerLayout;

  @NonNull
  public final RelativeLayout itemReadbookVerTryLayout;

  @NonNull
  public final TextView itemReadbookVerTryText;

  @NonNull
  public final TextView itemReadbookVerTryTips;

  /**
   * Private, so bind is the only path that creates instances, and only after every lookup
   * succeeded. Eight parameters are TextViews and several others share a type, so arguments passed
   * in the wrong order still compile but bind views to the wrong fields.
   */
  private ItemReadbookVerBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout itemReadbookVerAdLayout,
      @NonNull FrameLayout itemReadbookVerAdLayoutNet,
      @NonNull RelativeLayout itemReadbookVerContentLayout,
      @NonNull TextView itemReadbookVerContentLayoutContent,
      @NonNull TextView itemReadbookVerContentLayoutTitle,
      @NonNull View itemReadbookVerFirstPageAuthorLine,
      @NonNull TextView itemReadbookVerFirstPageAuthorNote1,
      @NonNull TextView itemReadbookVerFirstPageAuthorNote2,
      @NonNull TextView itemReadbookVerFirstPageAuthorNote3,
      @NonNull LinearLayout itemReadbookVerFirstPageAuthorNoteLayout,
      @NonNull TextView itemReadbookVerFirstPageBookName,
      @NonNull ImageView itemReadbookVerFirstPageCover,
      @NonNull FrameLayout itemReadbookVerFirstPageLayout,
      @NonNull FrameLayout itemReadbookVerLayout,
      @NonNull RelativeLayout itemReadbookVerTryLayout,
      @NonNull TextView itemReadbookVerTryText,
      @NonNull TextView itemReadbookVerTryTips) {
    this.rootView = rootView;
    this.itemReadbookVerAdLayout = itemReadbookVerAdLayout;
    this.itemReadbookVerAdLayoutNet = itemReadbookVerAdLayoutNet;
    this.itemReadbookVerContentLayout = itemReadbookVerContentLayout;
    this.itemReadbookVerContentLayoutContent = itemReadbookVerContentLayoutContent;
    this.itemReadbookVerContentLayoutTitle = itemReadbookVerContentLayoutTitle;
    this.itemReadbookVerFirstPageAuthorLine = itemReadbookVerFirstPageAuthorLine;
    this.itemReadbookVerFirstPageAuthorNote1 = itemReadbookVerFirstPageAuthorNote1;
    this.itemReadbookVerFirstPageAuthorNote2 = itemReadbookVerFirstPageAuthorNote2;
    this.itemReadbookVerFirstPageAuthorNote3 = itemReadbookVerFirstPageAuthorNote3;
    this.itemReadbookVerFirstPageAuthorNoteLayout = itemReadbookVerFirstPageAuthorNoteLayout;
    this.itemReadbookVerFirstPageBookName = itemReadbookVerFirstPageBookName;
    this.itemReadbookVerFirstPageCover = itemReadbookVerFirstPageCover;
    this.itemReadbookVerFirstPageLayout = itemReadbookVerFirstPageLayout;
    this.itemReadbookVerLayout = itemReadbookVerLayout;
    this.itemReadbookVerTryLayout = itemReadbookVerTryLayout;
    this.itemReadbookVerTryText = itemReadbookVerTryText;
    this.itemReadbookVerTryTips = itemReadbookVerTryTips;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the layout_
   * attributes on the root are dropped.
   */
  @NonNull
  public static ItemReadbookVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadbookVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call. The parent only supplies layout params, and the
    // inflater returns the inflated root instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_readbook_ver, parent, false);
    // Needs a non-null parent when true; addView attaches the root after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree, as long as all sixteen child ids exist below rootView and rootView
   * is a FrameLayout.
   */
  @NonNull
  public static ItemReadbookVerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Order matters only for the error message. For example, if both ad ids are missing,
      // item_readbook_ver_ad_layout is the one named, because it is checked first.
      id = R.id.item_readbook_ver_ad_layout;
      RelativeLayout itemReadbookVerAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemReadbookVerAdLayout == null) {
        break missingId;
      }

      id = R.id.item_readbook_ver_ad_layout_net;
      FrameLayout itemReadbookVerAdLayoutNet = ViewBindings.findChildViewById(rootView, id);
      if (itemReadbookVerAdLayoutNet == null) {
        break missingId;
      }

      id = R.id.item_readbook_ver_content_layout;
      RelativeLayout itemReadbookVerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemReadbookVerContentLayout == null) {
        break missingId;
      }

      id = R.id.item_readbook_ver_content_layout_content;
      TextView itemReadbookVerContentLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (itemReadbookVerContentLayoutContent == null) {
        break missingId;
      }

      id = R.id.item_readbook_ver_content_layout_title;
      TextView itemReadbookVerContentLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemReadbookVerContentLayoutTitle == null) {
        break missingId;
      }

      id = R.id.item_readbook_ver_first_page_author_line;
      View itemReadbookVerFirstPageAuthorLine = ViewBindings.findChildViewById(rootView, id);
      if (itemReadbookVerFirstPageAuthorLine == null) {
        break missingId;
      }

      id = R.id.item_readbook_ver_first_page_author_note1;
      TextView itemReadbookVerFirstPageAuthorNote1 = ViewBindings.findChildViewById(rootView, id);
      if (itemReadbookVerFirstPageAuthorNote1 == null) {
        break missingId;
      }

      id = R.id.item_readbook_ver_first_page_author_note2;
      TextView itemReadbookVerFirstPageAuthorNote2 = ViewBindings.findChildViewById(rootView, id);
      if (itemReadbookVerFirstPageAuthorNote2 == null) {
        break missingId;
      }

      id = R.id.item_readbook_ver_first_page_author_note3;
      TextView itemReadbookVerFirstPageAuthorNote3 = ViewBindings.findChildViewById(rootView, id);
      if (itemReadbookVerFirstPageAuthorNote3 == null) {
        break missingId;
      }

      id = R.id.item_readbook_ver_first_page_author_note_layout;
      LinearLayout itemReadbookVerFirstPageAuthorNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemReadbookVerFirstPageAuthorNoteLayout == null) {
        break missingId;
      }

      id = R.id.item_readbook_ver_first_page_book_name;
      TextView itemReadbookVerFirstPageBookName = ViewBindings.findChildViewById(rootView, id);
      if (itemReadbookVerFirstPageBookName == null) {
        break missingId;
      }

      id = R.id.item_readbook_ver_first_page_cover;
      ImageView itemReadbookVerFirstPageCover = ViewBindings.findChildViewById(rootView, id);
      if (itemReadbookVerFirstPageCover == null) {
        break missingId;
      }

      id = R.id.item_readbook_ver_first_page_layout;
      FrameLayout itemReadbookVerFirstPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemReadbookVerFirstPageLayout == null) {
        break missingId;
      }

      // The root carries this id; findChildViewById searches only below it.
      FrameLayout itemReadbookVerLayout = (FrameLayout) rootView;

      // Lookups resume after the root assignment. At this point id still holds the first-page id,
      // but it is overwritten before any break can use it.
      id = R.id.item_readbook_ver_try_layout;
      RelativeLayout itemReadbookVerTryLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemReadbookVerTryLayout == null) {
        break missingId;
      }

      id = R.id.item_readbook_ver_try_text;
      TextView itemReadbookVerTryText = ViewBindings.findChildViewById(rootView, id);
      if (itemReadbookVerTryText == null) {
        break missingId;
      }

      id = R.id.item_readbook_ver_try_tips;
      TextView itemReadbookVerTryTips = ViewBindings.findChildViewById(rootView, id);
      if (itemReadbookVerTryTips == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The cast throws a ClassCastException when
      // the root is not a FrameLayout.
      return new ItemReadbookVerBinding((FrameLayout) rootView, itemReadbookVerAdLayout, itemReadbookVerAdLayoutNet, itemReadbookVerContentLayout, itemReadbookVerContentLayoutContent, itemReadbookVerContentLayoutTitle, itemReadbookVerFirstPageAuthorLine, itemReadbookVerFirstPageAuthorNote1, itemReadbookVerFirstPageAuthorNote2, itemReadbookVerFirstPageAuthorNote3, itemReadbookVerFirstPageAuthorNoteLayout, itemReadbookVerFirstPageBookName, itemReadbookVerFirstPageCover, itemReadbookVerFirstPageLayout, itemReadbookVerLayout, itemReadbookVerTryLayout, itemReadbookVerTryText, itemReadbookVerTryTips);
    }
    // getResourceName yields the qualified package:type/name form, for example ending in
    // id/item_readbook_ver_try_tips when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatch between the layout and this binding fail at bind time rather
    // than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
