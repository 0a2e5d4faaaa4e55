/*
 * Binds the public_book_author_words layout: a LinearLayout root whose six children, including a
 * RoundImageView and a plain View, are found by id and exposed as public final fields. inflate
 * builds the tree and hands it to bind. bind performs the six lookups in a fixed order and either
 * constructs the binding or throws a NullPointerException that names the first missing id. Each
 * instance just holds references into one inflated view tree.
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
import com.brilavan.lite.ui.view.RoundImageView;

public final class PublicBookAuthorWordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookAuthorContent;

  @NonNull
  public final RoundImageView bookAuthorImage;

  @NonNull
  public final LinearLayout bookAuthorLayout;

  /**
   * Typed as a plain View, so whatever class the layout uses for this id is accepted.
   */
  @NonNull
  public final View bookAuthorLine;

  @NonNull
  public final TextView bookAuthorName;

  @NonNull
  public final TextView bookAuthorTitle;

  private PublicBookAuthorWordsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookAuthorContent, @NonNull RoundImageView bookAuthorImage,
      @NonNull LinearLayout bookAuthorLayout, @NonNull View bookAuthorLine,
      @NonNull TextView bookAuthorName, @NonNull TextView bookAuthorTitle) {
    this.rootView = rootView;
    this.bookAuthorContent = bookAuthorContent;
    this.bookAuthorImage = bookAuthorImage;
    this.bookAuthorLayout = bookAuthorLayout;
    this.bookAuthorLine = bookAuthorLine;
    this.bookAuthorName = bookAuthorName;
    this.bookAuthorTitle = bookAuthorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicBookAuthorWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicBookAuthorWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params suited to it, while attaching is done only
    // by the addView below, when asked.
    View root = inflater.inflate(R.layout.public_book_author_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicBookAuthorWordsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.book_author_content;
      TextView bookAuthorContent = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthorContent == null) {
        break missingId;
      }

      id = R.id.book_author_image;
      // The assignment casts the result to RoundImageView, so a view of another class under this
      // id fails with ClassCastException instead of the missing-view message.
      RoundImageView bookAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthorImage == null) {
        break missingId;
      }

      id = R.id.book_author_layout;
      LinearLayout bookAuthorLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthorLayout == null) {
        break missingId;
      }

      id = R.id.book_author_line;
      // The target type is View itself, so only absence can fail this step.
      View bookAuthorLine = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthorLine == null) {
        break missingId;
      }

      id = R.id.book_author_name;
      TextView bookAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthorName == null) {
        break missingId;
      }

      id = R.id.book_author_title;
      TextView bookAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthorTitle == null) {
        break missingId;
      }

      return new PublicBookAuthorWordsBinding((LinearLayout) rootView, bookAuthorContent,
          bookAuthorImage, bookAuthorLayout, bookAuthorLine, bookAuthorName, bookAuthorTitle);
    }
    // id holds the lookup that broke out. For example, if book_author_name is missing, the first
    // four lookups passed and the message names book_author_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
