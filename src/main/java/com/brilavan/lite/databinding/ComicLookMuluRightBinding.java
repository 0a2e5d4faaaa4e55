/*
 * Inflates the comic_look_mulu_right layout, or wraps a tree inflated elsewhere, and keeps its
 * RelativeLayout root plus one TextView and one ImageView in final fields. Both inflate overloads
 * end in bind, which returns a full binding or throws naming the first view it cannot find.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ComicLookMuluRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentComicinfoMuluLayout;

  @NonNull
  public final TextView fragmentComicinfoMuluXu;

  @NonNull
  public final ImageView fragmentComicinfoMuluXuImg;

  private ComicLookMuluRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentComicinfoMuluLayout,
      @NonNull TextView fragmentComicinfoMuluXu,
      @NonNull ImageView fragmentComicinfoMuluXuImg) {
    this.rootView = rootView;
    this.fragmentComicinfoMuluLayout = fragmentComicinfoMuluLayout;
    this.fragmentComicinfoMuluXu = fragmentComicinfoMuluXu;
    this.fragmentComicinfoMuluXuImg = fragmentComicinfoMuluXuImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComicLookMuluRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds to parent only if attachToParent is true; that case
   * needs a non-null parent.
   */
  @NonNull
  public static ComicLookMuluRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comic_look_mulu_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComicLookMuluRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; the first missing one is reported.
    int id;
    // Every break follows an assignment to id, so id is set when the code after the block reads
    // it. If both children are absent, only fragment_comicinfo_mulu_xu is named, because it is
    // checked first.
    missingId: {
      // Runs before id is first assigned, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view exception.
      RelativeLayout fragmentComicinfoMuluLayout = (RelativeLayout) rootView;

      id = R.id.fragment_comicinfo_mulu_xu;
      TextView fragmentComicinfoMuluXu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicinfoMuluXu == null) {
        break missingId;
      }

      id = R.id.fragment_comicinfo_mulu_xu_img;
      ImageView fragmentComicinfoMuluXuImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComicinfoMuluXuImg == null) {
        break missingId;
      }

      return new ComicLookMuluRightBinding((RelativeLayout) rootView, fragmentComicinfoMuluLayout,
          fragmentComicinfoMuluXu, fragmentComicinfoMuluXuImg);
    }
    // getResourceName maps the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
