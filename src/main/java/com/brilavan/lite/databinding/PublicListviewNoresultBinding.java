/*
 * Binds the public_listview_noresult layout: a LinearLayout root that is also exposed as
 * fragmentOptionNoresult, plus an ImageView and two TextViews. The inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and pass the root to bind. bind
 * casts the root first, then resolves the three children by id. It returns the binding only when
 * all three are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class PublicListviewNoresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout fragmentOptionNoresult;

  @NonNull
  public final ImageView fragmentOptionNoresultImg;

  @NonNull
  public final TextView fragmentOptionNoresultText;

  @NonNull
  public final TextView fragmentOptionNoresultTry;

  private PublicListviewNoresultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentOptionNoresult, @NonNull ImageView fragmentOptionNoresultImg,
      @NonNull TextView fragmentOptionNoresultText, @NonNull TextView fragmentOptionNoresultTry) {
    this.rootView = rootView;
    this.fragmentOptionNoresult = fragmentOptionNoresult;
    this.fragmentOptionNoresultImg = fragmentOptionNoresultImg;
    this.fragmentOptionNoresultText = fragmentOptionNoresultText;
    this.fragmentOptionNoresultTry = fragmentOptionNoresultTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicListviewNoresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicListviewNoresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true relies on a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.public_listview_noresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicListviewNoresultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before any missing child can be reported.
      LinearLayout rootView0 = (LinearLayout) rootView;

      // Only three ids are searched, because the fourth view is the root itself.
      id = R.id.fragment_option_noresult_img;
      ImageView fragmentOptionNoresultImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOptionNoresultImg == null) {
        break missingId;
      }

      id = R.id.fragment_option_noresult_text;
      TextView fragmentOptionNoresultText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOptionNoresultText == null) {
        break missingId;
      }

      id = R.id.fragment_option_noresult_try;
      TextView fragmentOptionNoresultTry = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOptionNoresultTry == null) {
        break missingId;
      }

      return new PublicListviewNoresultBinding((LinearLayout) rootView, rootView0,
          fragmentOptionNoresultImg, fragmentOptionNoresultText, fragmentOptionNoresultTry);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
