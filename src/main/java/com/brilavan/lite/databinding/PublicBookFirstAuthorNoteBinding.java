/*
 * Binds the public_book_first_author_note layout: a RelativeLayout root over nine children. These
 * are four TextViews, two LinearLayouts, a plain View, an ImageView and a nested RelativeLayout
 * called container. Inflation goes through inflate, which may add the root to a parent by hand,
 * and always ends in bind. bind resolves the children one id at a time, in field order, and
 * returns the binding only when all nine resolve. Otherwise it throws a NullPointerException
 * naming the first missing id. The binding keeps the root and every child in final fields.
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

public final class PublicBookFirstAuthorNoteBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class when constructing the
   * binding, which fails with a ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookAuthorTv;

  @NonNull
  public final LinearLayout bookFirstAuthorFirstLayout;

  @NonNull
  public final View bookFirstAuthorLine;

  @NonNull
  public final LinearLayout bookFirstAuthorSecondLayout;

  @NonNull
  public final TextView bookFirstAuthorTv;

  @NonNull
  public final TextView bookFirstContentTv;

  @NonNull
  public final ImageView bookFirstCover;

  @NonNull
  public final TextView bookFirstName;

  /**
   * A RelativeLayout found by id under the root, held alongside the rootView reference as its own
   * field.
   */
  @NonNull
  public final RelativeLayout container;

  private PublicBookFirstAuthorNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookAuthorTv, @NonNull LinearLayout bookFirstAuthorFirstLayout,
      @NonNull View bookFirstAuthorLine, @NonNull LinearLayout bookFirstAuthorSecondLayout,
      @NonNull TextView bookFirstAuthorTv, @NonNull TextView bookFirstContentTv,
      @NonNull ImageView bookFirstCover, @NonNull TextView bookFirstName,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.bookAuthorTv = bookAuthorTv;
    this.bookFirstAuthorFirstLayout = bookFirstAuthorFirstLayout;
    this.bookFirstAuthorLine = bookFirstAuthorLine;
    this.bookFirstAuthorSecondLayout = bookFirstAuthorSecondLayout;
    this.bookFirstAuthorTv = bookFirstAuthorTv;
    this.bookFirstContentTv = bookFirstContentTv;
    this.bookFirstCover = bookFirstCover;
    this.bookFirstName = bookFirstName;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicBookFirstAuthorNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is built without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicBookFirstAuthorNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. attachToParent true is handled by the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.public_book_first_author_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicBookFirstAuthorNoteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up, so after any break the id left in
      // that variable is exactly the one that was not found.
      id = R.id.book_author_tv;
      TextView bookAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthorTv == null) {
        break missingId;
      }

      id = R.id.book_first_author_first_layout;
      LinearLayout bookFirstAuthorFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookFirstAuthorFirstLayout == null) {
        break missingId;
      }

      id = R.id.book_first_author_line;
      // Declared as View, so this child passes the check whatever its concrete class.
      View bookFirstAuthorLine = ViewBindings.findChildViewById(rootView, id);
      if (bookFirstAuthorLine == null) {
        break missingId;
      }

      id = R.id.book_first_author_second_layout;
      LinearLayout bookFirstAuthorSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookFirstAuthorSecondLayout == null) {
        break missingId;
      }

      id = R.id.book_first_author_tv;
      TextView bookFirstAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (bookFirstAuthorTv == null) {
        break missingId;
      }

      id = R.id.book_first_content_tv;
      TextView bookFirstContentTv = ViewBindings.findChildViewById(rootView, id);
      if (bookFirstContentTv == null) {
        break missingId;
      }

      id = R.id.book_first_cover;
      ImageView bookFirstCover = ViewBindings.findChildViewById(rootView, id);
      if (bookFirstCover == null) {
        break missingId;
      }

      id = R.id.book_first_name;
      TextView bookFirstName = ViewBindings.findChildViewById(rootView, id);
      if (bookFirstName == null) {
        break missingId;
      }

      id = R.id.container;
      // Checked last, so a missing container is reported only when all eight earlier ids resolved.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // All nine lookups succeeded here, so each @NonNull field receives a non-null view.
      return new PublicBookFirstAuthorNoteBinding((RelativeLayout) rootView, bookAuthorTv,
          bookFirstAuthorFirstLayout, bookFirstAuthorLine, bookFirstAuthorSecondLayout,
          bookFirstAuthorTv, bookFirstContentTv, bookFirstCover, bookFirstName, container);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
