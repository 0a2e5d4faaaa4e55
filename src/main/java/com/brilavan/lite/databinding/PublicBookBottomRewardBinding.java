/*
 * Binds the public_book_bottom_reward layout: a LinearLayout root whose children are two
 * LinearLayout groups, four TextViews and a plain View. The inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and then hand the root to bind. bind finds
 * each of the seven children by id, in a fixed order, and constructs the binding only once all are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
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

public final class PublicBookBottomRewardBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that type when it builds the binding, so a
   * differently typed root layout fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookBottomCommentBottomTv;

  @NonNull
  public final LinearLayout bookBottomCommentLayout;

  @NonNull
  public final TextView bookBottomCommentTopTv;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View bookBottomFirstLine;

  @NonNull
  public final TextView bookBottomRewardBottomTv;

  @NonNull
  public final LinearLayout bookBottomRewardLayout;

  @NonNull
  public final TextView bookBottomRewardTopTv;

  private PublicBookBottomRewardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookBottomCommentBottomTv,
      @NonNull LinearLayout bookBottomCommentLayout, @NonNull TextView bookBottomCommentTopTv,
      @NonNull View bookBottomFirstLine, @NonNull TextView bookBottomRewardBottomTv,
      @NonNull LinearLayout bookBottomRewardLayout, @NonNull TextView bookBottomRewardTopTv) {
    this.rootView = rootView;
    this.bookBottomCommentBottomTv = bookBottomCommentBottomTv;
    this.bookBottomCommentLayout = bookBottomCommentLayout;
    this.bookBottomCommentTopTv = bookBottomCommentTopTv;
    this.bookBottomFirstLine = bookBottomFirstLine;
    this.bookBottomRewardBottomTv = bookBottomRewardBottomTv;
    this.bookBottomRewardLayout = bookBottomRewardLayout;
    this.bookBottomRewardTopTv = bookBottomRewardTopTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicBookBottomRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicBookBottomRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; a true value instead adds the view
    // through parent.addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.public_book_bottom_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicBookBottomRewardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Checks run in field order, and id always holds the id being tried. When, say, both reward
      // TextViews are missing, only book_bottom_reward_bottom_tv is reported, because its check
      // comes first and breaks out of the block.
      id = R.id.book_bottom_comment_bottom_tv;
      TextView bookBottomCommentBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bookBottomCommentBottomTv == null) {
        break missingId;
      }

      id = R.id.book_bottom_comment_layout;
      LinearLayout bookBottomCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookBottomCommentLayout == null) {
        break missingId;
      }

      id = R.id.book_bottom_comment_top_tv;
      TextView bookBottomCommentTopTv = ViewBindings.findChildViewById(rootView, id);
      if (bookBottomCommentTopTv == null) {
        break missingId;
      }

      id = R.id.book_bottom_first_line;
      // Only existence is checked here; because the target type is View, no narrower class is
      // required of this child.
      View bookBottomFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (bookBottomFirstLine == null) {
        break missingId;
      }

      id = R.id.book_bottom_reward_bottom_tv;
      TextView bookBottomRewardBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bookBottomRewardBottomTv == null) {
        break missingId;
      }

      id = R.id.book_bottom_reward_layout;
      LinearLayout bookBottomRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookBottomRewardLayout == null) {
        break missingId;
      }

      id = R.id.book_bottom_reward_top_tv;
      TextView bookBottomRewardTopTv = ViewBindings.findChildViewById(rootView, id);
      if (bookBottomRewardTopTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every @NonNull field receives a found
      // view.
      return new PublicBookBottomRewardBinding((LinearLayout) rootView, bookBottomCommentBottomTv,
          bookBottomCommentLayout, bookBottomCommentTopTv, bookBottomFirstLine,
          bookBottomRewardBottomTv, bookBottomRewardLayout, bookBottomRewardTopTv);
    }
    // id still holds the id whose lookup failed, and getResourceName maps it to a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
