/*
 * Binds the item_ranking_left layout, a LinearLayout root holding a RelativeLayout, a plain View
 * and a text view, to final typed fields. inflate inflates the layout and passes the root to bind.
 * bind finds the three children by id in order and builds the binding, or throws naming the first
 * missing id.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ItemRankingLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemFenleipaihangLeftBg;

  /**
   * Typed as plain View, so its lookup accepts any view class at that id.
   */
  @NonNull
  public final View itemFenleipaihangLeftLine;

  @NonNull
  public final TextView itemFenleipaihangLeftText;

  private ItemRankingLeftBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemFenleipaihangLeftBg, @NonNull View itemFenleipaihangLeftLine,
      @NonNull TextView itemFenleipaihangLeftText) {
    this.rootView = rootView;
    this.itemFenleipaihangLeftBg = itemFenleipaihangLeftBg;
    this.itemFenleipaihangLeftLine = itemFenleipaihangLeftLine;
    this.itemFenleipaihangLeftText = itemFenleipaihangLeftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand only when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static ItemRankingLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranking_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before every lookup so a break leaves it on the failed view; with
   * item_fenleipaihang_left_bg missing, that id is reported regardless of the others.
   */
  @NonNull
  public static ItemRankingLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_fenleipaihang_left_bg;
      RelativeLayout itemFenleipaihangLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (itemFenleipaihangLeftBg == null) {
        break missingId;
      }

      id = R.id.item_fenleipaihang_left_line;
      View itemFenleipaihangLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (itemFenleipaihangLeftLine == null) {
        break missingId;
      }

      id = R.id.item_fenleipaihang_left_text;
      TextView itemFenleipaihangLeftText = ViewBindings.findChildViewById(rootView, id);
      if (itemFenleipaihangLeftText == null) {
        break missingId;
      }

      // The cast fixes the root type to LinearLayout; any other root throws ClassCastException.
      return new ItemRankingLeftBinding((LinearLayout) rootView, itemFenleipaihangLeftBg,
          itemFenleipaihangLeftLine, itemFenleipaihangLeftText);
    }
    // getResourceName turns the stored id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
