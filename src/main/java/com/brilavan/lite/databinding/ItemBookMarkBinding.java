/*
 * Binds six child views of a row whose root is a LinearLayout: a container LinearLayout, four
 * TextViews and a HorizontalScrollView. Either inflate overload inflates the row and passes its
 * root to bind. bind checks the children in a fixed order and throws on the first one missing. The
 * resulting object only keeps those references.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ItemBookMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemBookMarkBookLayout;

  @NonNull
  public final TextView itemBookMarkContent;

  @NonNull
  public final TextView itemBookMarkDel;

  @NonNull
  public final HorizontalScrollView itemBookMarkHorizontalScrollView;

  @NonNull
  public final TextView itemBookMarkTime;

  @NonNull
  public final TextView itemBookMarkTitle;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ItemBookMarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBookMarkBookLayout, @NonNull TextView itemBookMarkContent,
      @NonNull TextView itemBookMarkDel,
      @NonNull HorizontalScrollView itemBookMarkHorizontalScrollView,
      @NonNull TextView itemBookMarkTime, @NonNull TextView itemBookMarkTitle) {
    this.rootView = rootView;
    this.itemBookMarkBookLayout = itemBookMarkBookLayout;
    this.itemBookMarkContent = itemBookMarkContent;
    this.itemBookMarkDel = itemBookMarkDel;
    this.itemBookMarkHorizontalScrollView = itemBookMarkHorizontalScrollView;
    this.itemBookMarkTime = itemBookMarkTime;
    this.itemBookMarkTitle = itemBookMarkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, and the addView below does the
    // attaching. This keeps the return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_book_mark, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookMarkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.item_book_mark_book_layout;
      LinearLayout itemBookMarkBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBookMarkBookLayout == null) {
        break missingId;
      }

      id = R.id.item_book_mark_content;
      TextView itemBookMarkContent = ViewBindings.findChildViewById(rootView, id);
      if (itemBookMarkContent == null) {
        break missingId;
      }

      id = R.id.item_book_mark_del;
      TextView itemBookMarkDel = ViewBindings.findChildViewById(rootView, id);
      if (itemBookMarkDel == null) {
        break missingId;
      }

      id = R.id.item_book_mark_HorizontalScrollView;
      // If the first three children exist but this scroller does not, the break leaves id set here
      // and the message names item_book_mark_HorizontalScrollView; time and title are then never
      // checked.
      HorizontalScrollView itemBookMarkHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (itemBookMarkHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.item_book_mark_time;
      TextView itemBookMarkTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBookMarkTime == null) {
        break missingId;
      }

      id = R.id.item_book_mark_title;
      TextView itemBookMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBookMarkTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemBookMarkBinding((LinearLayout) rootView, itemBookMarkBookLayout,
          itemBookMarkContent, itemBookMarkDel, itemBookMarkHorizontalScrollView, itemBookMarkTime,
          itemBookMarkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
