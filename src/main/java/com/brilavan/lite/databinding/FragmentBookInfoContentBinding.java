/*
 * Holds typed references to the views of the fragment_book_info_content layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * the required children by id and fails on the first one that is absent. The resulting binding
 * never changes, and getRoot returns the same view that was given to bind.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class FragmentBookInfoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentBookInfoContentCommentRecyclerview;

  @NonNull
  public final LinearLayout fragmentBookInfoContentLayout;

  @NonNull
  public final View fragmentBookInfoContentRecommendLine;

  @NonNull
  public final RecyclerView fragmentBookInfoContentRecommendRecyclerview;

  @NonNull
  public final LinearLayout fragmentBookInfoContentWriteCommentLayout;

  private FragmentBookInfoContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentBookInfoContentCommentRecyclerview,
      @NonNull LinearLayout fragmentBookInfoContentLayout,
      @NonNull View fragmentBookInfoContentRecommendLine,
      @NonNull RecyclerView fragmentBookInfoContentRecommendRecyclerview,
      @NonNull LinearLayout fragmentBookInfoContentWriteCommentLayout) {
    this.rootView = rootView;
    this.fragmentBookInfoContentCommentRecyclerview = fragmentBookInfoContentCommentRecyclerview;
    this.fragmentBookInfoContentLayout = fragmentBookInfoContentLayout;
    this.fragmentBookInfoContentRecommendLine = fragmentBookInfoContentRecommendLine;
    this.fragmentBookInfoContentRecommendRecyclerview = fragmentBookInfoContentRecommendRecyclerview;
    this.fragmentBookInfoContentWriteCommentLayout = fragmentBookInfoContentWriteCommentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentBookInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to the parent afterwards only on request.
    // This way bind always receives the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.fragment_book_info_content, parent, false);
    // When attachToParent is true, parent must be non-null for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookInfoContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_book_info_content_comment_recyclerview;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view with this id but an unrelated class throws
      // ClassCastException rather than the missing-view error.
      RecyclerView fragmentBookInfoContentCommentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoContentCommentRecyclerview == null) {
        break missingId;
      }

      // The root itself serves as this field, so it and getRoot refer to the same object. A root
      // that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout fragmentBookInfoContentLayout = (LinearLayout) rootView;

      id = R.id.fragment_book_info_content_recommend_line;
      View fragmentBookInfoContentRecommendLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoContentRecommendLine == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_content_recommend_recyclerview;
      RecyclerView fragmentBookInfoContentRecommendRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoContentRecommendRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_book_info_content_write_comment_layout;
      LinearLayout fragmentBookInfoContentWriteCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookInfoContentWriteCommentLayout == null) {
        break missingId;
      }

      return new FragmentBookInfoContentBinding((LinearLayout) rootView,
          fragmentBookInfoContentCommentRecyclerview, fragmentBookInfoContentLayout,
          fragmentBookInfoContentRecommendLine, fragmentBookInfoContentRecommendRecyclerview,
          fragmentBookInfoContentWriteCommentLayout);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
