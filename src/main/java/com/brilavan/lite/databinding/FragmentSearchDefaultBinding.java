/*
 * Binding for the fragment_search_default layout: a FrameLayout root holding an
 * AdaptionGridViewNoMargin, a RelativeLayout with id fragment_search_noData, a recommendation
 * header made of an ImageView, a LinearLayout and a TextView, and a RecyclerView. inflate passes
 * the inflated root to bind, which resolves the six children in declaration order. bind throws
 * NullPointerException with the resource name of the first absent child. Otherwise it returns a
 * binding whose public fields expose those views directly.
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
import com.brilavan.lite.ui.view.AdaptionGridViewNoMargin;

public final class FragmentSearchDefaultBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * findChildViewById is generic, so assigning its result to this type inserts a cast. A view of
   * another class under fragment_search_hot_word_grid throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final AdaptionGridViewNoMargin fragmentSearchHotWordGrid;

  @NonNull
  public final RelativeLayout fragmentSearchNoData;

  @NonNull
  public final ImageView fragmentSearchRecommendHeadImg;

  @NonNull
  public final LinearLayout fragmentSearchRecommendHeadLayout;

  @NonNull
  public final TextView fragmentSearchRecommendHeadName;

  @NonNull
  public final RecyclerView fragmentSearchRecommendRecyclerView;

  private FragmentSearchDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull AdaptionGridViewNoMargin fragmentSearchHotWordGrid,
      @NonNull RelativeLayout fragmentSearchNoData,
      @NonNull ImageView fragmentSearchRecommendHeadImg,
      @NonNull LinearLayout fragmentSearchRecommendHeadLayout,
      @NonNull TextView fragmentSearchRecommendHeadName,
      @NonNull RecyclerView fragmentSearchRecommendRecyclerView) {
    this.rootView = rootView;
    this.fragmentSearchHotWordGrid = fragmentSearchHotWordGrid;
    this.fragmentSearchNoData = fragmentSearchNoData;
    this.fragmentSearchRecommendHeadImg = fragmentSearchRecommendHeadImg;
    this.fragmentSearchRecommendHeadLayout = fragmentSearchRecommendHeadLayout;
    this.fragmentSearchRecommendHeadName = fragmentSearchRecommendHeadName;
    this.fragmentSearchRecommendRecyclerView = fragmentSearchRecommendRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root carries no container layout params; the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added afterwards, so bind always receives the
    // layout root. A true flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Only the first missing view is reported. For example, if the grid and the recycler view
      // are both absent, the message names fragment_search_hot_word_grid, and the others are never
      // checked.
      id = R.id.fragment_search_hot_word_grid;
      AdaptionGridViewNoMargin fragmentSearchHotWordGrid = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchHotWordGrid == null) {
        break missingId;
      }

      id = R.id.fragment_search_noData;
      RelativeLayout fragmentSearchNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchNoData == null) {
        break missingId;
      }

      id = R.id.fragment_search_recommend_head_img;
      ImageView fragmentSearchRecommendHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchRecommendHeadImg == null) {
        break missingId;
      }

      id = R.id.fragment_search_recommend_head_layout;
      LinearLayout fragmentSearchRecommendHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchRecommendHeadLayout == null) {
        break missingId;
      }

      id = R.id.fragment_search_recommend_head_name;
      TextView fragmentSearchRecommendHeadName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchRecommendHeadName == null) {
        break missingId;
      }

      id = R.id.fragment_search_recommend_recyclerView;
      // The plain RecyclerView type is enough here. Any RecyclerView subclass placed under this id
      // also satisfies the assignment.
      RecyclerView fragmentSearchRecommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchRecommendRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A non-FrameLayout root with every
      // child present throws ClassCastException.
      return new FragmentSearchDefaultBinding((FrameLayout) rootView, fragmentSearchHotWordGrid,
          fragmentSearchNoData, fragmentSearchRecommendHeadImg, fragmentSearchRecommendHeadLayout,
          fragmentSearchRecommendHeadName, fragmentSearchRecommendRecyclerView);
    }
    // getResourceName maps the id left by the break to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
