/*
 * Wraps the views of the reader's retry layout: inflate builds the tree from
 * R.layout.item_read_again_try and can add it to a parent, then bind looks up the two TextViews by
 * id and stores them with the LinearLayout root. Callers read the public fields after either
 * factory method returns.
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

/**
 * Binds R.layout.item_read_again_try, the reader's load-failed tips with its retry button.
 */
public final class ItemReadAgainTryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookReadAgainTry;

  @NonNull
  public final TextView bookReadTryTips;

  private ItemReadAgainTryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookReadAgainTry,
      @NonNull TextView bookReadTryTips) {
    this.rootView = rootView;
    this.bookReadAgainTry = bookReadAgainTry;
    this.bookReadTryTips = bookReadTryTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadAgainTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadAgainTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned View is the layout's
    // own root rather than the parent. The parent still supplies the layout params, and a true
    // flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_read_again_try, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadAgainTryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.book_read_again_try;
      TextView bookReadAgainTry = ViewBindings.findChildViewById(rootView, id);
      if (bookReadAgainTry == null) {
        break missingId;
      }

      id = R.id.book_read_try_tips;
      TextView bookReadTryTips = ViewBindings.findChildViewById(rootView, id);
      if (bookReadTryTips == null) {
        break missingId;
      }

      // Reached only when both ids were found. The cast requires the root itself to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ItemReadAgainTryBinding((LinearLayout) rootView, bookReadAgainTry, bookReadTryTips);
    }
    // Turns the last id that was tried into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
