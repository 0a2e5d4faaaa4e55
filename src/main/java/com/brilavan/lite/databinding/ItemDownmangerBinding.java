/*
 * Binds item_downmanger: a LinearLayout root with a CheckBox, a second view under a related id, a
 * RoundImageView cover, six TextViews and three nested layouts. Both inflate overloads inflate the
 * layout and hand it to bind. bind resolves all twelve children in a fixed order and aborts on the
 * first missing id. The resulting fields are final and non-null, so a holder of a binding returned
 * by inflate or bind can read any of them without checks.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;

public final class ItemDownmangerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemBianjiCheckBox;

  /**
   * Typed as plain View, so any view class under item_bianji_checkBox2 is accepted; bind checks
   * only that it exists.
   */
  @NonNull
  public final View itemBianjiCheckBox2;

  /**
   * The app's own view class; the layout must use it or a subclass under this id, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView itemDowmmangerCover;

  @NonNull
  public final TextView itemDowmmangerDownoptionDate;

  @NonNull
  public final TextView itemDowmmangerDownoptionSize;

  @NonNull
  public final TextView itemDowmmangerDownoptionTitle;

  /**
   * Must be a RelativeLayout in the layout; another class under this id fails in bind with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout itemDowmmangerDownoptionTitleLAYOUT;

  @NonNull
  public final TextView itemDowmmangerDownoptionYixizai;

  @NonNull
  public final LinearLayout itemDowmmangerLinearLayout1;

  @NonNull
  public final TextView itemDowmmangerName;

  @NonNull
  public final TextView itemDowmmangerOpen;

  /**
   * Same typing rule as the title layout: the view under item_dowmmanger_open_layout has to be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemDowmmangerOpenLayout;

  /**
   * Parameters follow the order in which bind looks the views up; the constructor only stores
   * them, so all checking happens before it is called.
   */
  private ItemDownmangerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemBianjiCheckBox, @NonNull View itemBianjiCheckBox2,
      @NonNull RoundImageView itemDowmmangerCover, @NonNull TextView itemDowmmangerDownoptionDate,
      @NonNull TextView itemDowmmangerDownoptionSize,
      @NonNull TextView itemDowmmangerDownoptionTitle,
      @NonNull RelativeLayout itemDowmmangerDownoptionTitleLAYOUT,
      @NonNull TextView itemDowmmangerDownoptionYixizai,
      @NonNull LinearLayout itemDowmmangerLinearLayout1, @NonNull TextView itemDowmmangerName,
      @NonNull TextView itemDowmmangerOpen, @NonNull RelativeLayout itemDowmmangerOpenLayout) {
    this.rootView = rootView;
    this.itemBianjiCheckBox = itemBianjiCheckBox;
    this.itemBianjiCheckBox2 = itemBianjiCheckBox2;
    this.itemDowmmangerCover = itemDowmmangerCover;
    this.itemDowmmangerDownoptionDate = itemDowmmangerDownoptionDate;
    this.itemDowmmangerDownoptionSize = itemDowmmangerDownoptionSize;
    this.itemDowmmangerDownoptionTitle = itemDowmmangerDownoptionTitle;
    this.itemDowmmangerDownoptionTitleLAYOUT = itemDowmmangerDownoptionTitleLAYOUT;
    this.itemDowmmangerDownoptionYixizai = itemDowmmangerDownoptionYixizai;
    this.itemDowmmangerLinearLayout1 = itemDowmmangerLinearLayout1;
    this.itemDowmmangerName = itemDowmmangerName;
    this.itemDowmmangerOpen = itemDowmmangerOpen;
    this.itemDowmmangerOpenLayout = itemDowmmangerOpenLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownmangerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownmangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; when attachToParent is true the addView below does it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_downmanger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownmangerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twelve lookups, each writing id first; a null result breaks out with id pointing at that
    // lookup, so the remaining views are never searched.
    missingId: {
      id = R.id.item_bianji_checkBox;
      CheckBox itemBianjiCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemBianjiCheckBox == null) {
        break missingId;
      }

      id = R.id.item_bianji_checkBox2;
      // Only non-null is checked here, matching the plain View type of the field.
      View itemBianjiCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBianjiCheckBox2 == null) {
        break missingId;
      }

      id = R.id.item_dowmmanger_cover;
      RoundImageView itemDowmmangerCover = ViewBindings.findChildViewById(rootView, id);
      if (itemDowmmangerCover == null) {
        break missingId;
      }

      id = R.id.item_dowmmanger_Downoption_date;
      TextView itemDowmmangerDownoptionDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDowmmangerDownoptionDate == null) {
        break missingId;
      }

      id = R.id.item_dowmmanger_Downoption_size;
      TextView itemDowmmangerDownoptionSize = ViewBindings.findChildViewById(rootView, id);
      if (itemDowmmangerDownoptionSize == null) {
        break missingId;
      }

      id = R.id.item_dowmmanger_Downoption_title;
      TextView itemDowmmangerDownoptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDowmmangerDownoptionTitle == null) {
        break missingId;
      }

      // Resource ids are matched exactly, so this lookup depends on the layout using the same
      // mixed-case name as the R.id field.
      id = R.id.item_dowmmanger_Downoption_title_LAYOUT;
      RelativeLayout itemDowmmangerDownoptionTitleLAYOUT = ViewBindings.findChildViewById(rootView, id);
      if (itemDowmmangerDownoptionTitleLAYOUT == null) {
        break missingId;
      }

      id = R.id.item_dowmmanger_Downoption_yixizai;
      TextView itemDowmmangerDownoptionYixizai = ViewBindings.findChildViewById(rootView, id);
      if (itemDowmmangerDownoptionYixizai == null) {
        break missingId;
      }

      id = R.id.item_dowmmanger_LinearLayout1;
      LinearLayout itemDowmmangerLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDowmmangerLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.item_dowmmanger_name;
      TextView itemDowmmangerName = ViewBindings.findChildViewById(rootView, id);
      if (itemDowmmangerName == null) {
        break missingId;
      }

      id = R.id.item_dowmmanger_open;
      TextView itemDowmmangerOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemDowmmangerOpen == null) {
        break missingId;
      }

      id = R.id.item_dowmmanger_open_layout;
      RelativeLayout itemDowmmangerOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDowmmangerOpenLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast of the root throws if the layout
      // root is not a LinearLayout.
      return new ItemDownmangerBinding((LinearLayout) rootView, itemBianjiCheckBox,
          itemBianjiCheckBox2, itemDowmmangerCover, itemDowmmangerDownoptionDate,
          itemDowmmangerDownoptionSize, itemDowmmangerDownoptionTitle,
          itemDowmmangerDownoptionTitleLAYOUT, itemDowmmangerDownoptionYixizai,
          itemDowmmangerLinearLayout1, itemDowmmangerName, itemDowmmangerOpen,
          itemDowmmangerOpenLayout);
    }
    // Example: a layout lacking the open text view stops at that lookup with id equal to
    // R.id.item_dowmmanger_open. The exception message then ends with that resource's full
    // package:type/entry name, which pinpoints the id to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
