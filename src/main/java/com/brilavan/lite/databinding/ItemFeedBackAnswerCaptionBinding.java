/*
 * Binds a feedback answer caption. inflate builds item_feed_back_answer_caption and bind fetches
 * the answer and title text views, answer first, building the binding only when both exist.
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
 * Binds R.layout.item_feed_back_answer_caption, a question title over its answer.
 */
public final class ItemFeedBackAnswerCaptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityFeedBackAnswer;

  @NonNull
  public final TextView activityFeedBackTitle;

  /**
   * The fields keep the answer-then-title order of the lookups in bind.
   */
  private ItemFeedBackAnswerCaptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityFeedBackAnswer,
      @NonNull TextView activityFeedBackTitle) {
    this.rootView = rootView;
    this.activityFeedBackAnswer = activityFeedBackAnswer;
    this.activityFeedBackTitle = activityFeedBackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackAnswerCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackAnswerCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout root is what bind receives. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_feed_back_answer_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackAnswerCaptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Looked up first, so if both views are missing, the error names the answer id, not the
      // title.
      id = R.id.activity_feed_back_answer;
      TextView activityFeedBackAnswer = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackAnswer == null) {
        break missingId;
      }

      id = R.id.activity_feed_back_title;
      // Either view found with the wrong class throws a ClassCastException on assignment rather
      // than the missing-view error.
      TextView activityFeedBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedBackTitle == null) {
        break missingId;
      }

      return new ItemFeedBackAnswerCaptionBinding((LinearLayout) rootView, activityFeedBackAnswer, activityFeedBackTitle);
    }
    // id holds whichever lookup failed; for example, it is activity_feed_back_title when only the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
