/*
 * Binds the item_new_chapter_purchase layout, a ConstraintLayout root holding two nested
 * ConstraintLayouts, an EditText, a FrameLayout, two TextViews and a plain View. Both inflate
 * overloads build the tree and end in bind. bind looks up seven children by ID in a fixed order
 * and takes an eighth reference straight from the root. It returns a binding only when every
 * lookup succeeds, and otherwise throws naming the first missing ID.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ItemNewChapterPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemAddNewChapterPurchase;

  /**
   * A nested ConstraintLayout found by ID, distinct from the root and from
   * itemConstraintNewChapterPurchase.
   */
  @NonNull
  public final ConstraintLayout itemConstraintManualNewChapterPurchase;

  /**
   * The same ConstraintLayout object that getRoot returns, not a nested child.
   */
  @NonNull
  public final ConstraintLayout itemConstraintNewChapterPurchase;

  @NonNull
  public final EditText itemEtManualnumNewChapterPurchase;

  @NonNull
  public final FrameLayout itemMinusNewChapterPurchase;

  @NonNull
  public final TextView itemTvChapterTagNewChapterPurchase;

  @NonNull
  public final TextView itemTvNumNewChapterPurchase;

  /**
   * Typed only as View, so any widget class under this ID is accepted without a cast failure.
   */
  @NonNull
  public final View itemViewMinusNewChapterPurchase;

  private ItemNewChapterPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemAddNewChapterPurchase,
      @NonNull ConstraintLayout itemConstraintManualNewChapterPurchase,
      @NonNull ConstraintLayout itemConstraintNewChapterPurchase,
      @NonNull EditText itemEtManualnumNewChapterPurchase,
      @NonNull FrameLayout itemMinusNewChapterPurchase,
      @NonNull TextView itemTvChapterTagNewChapterPurchase,
      @NonNull TextView itemTvNumNewChapterPurchase,
      @NonNull View itemViewMinusNewChapterPurchase) {
    this.rootView = rootView;
    this.itemAddNewChapterPurchase = itemAddNewChapterPurchase;
    this.itemConstraintManualNewChapterPurchase = itemConstraintManualNewChapterPurchase;
    this.itemConstraintNewChapterPurchase = itemConstraintNewChapterPurchase;
    this.itemEtManualnumNewChapterPurchase = itemEtManualnumNewChapterPurchase;
    this.itemMinusNewChapterPurchase = itemMinusNewChapterPurchase;
    this.itemTvChapterTagNewChapterPurchase = itemTvChapterTagNewChapterPurchase;
    this.itemTvNumNewChapterPurchase = itemTvNumNewChapterPurchase;
    this.itemViewMinusNewChapterPurchase = itemViewMinusNewChapterPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewChapterPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element gets no layout params from a container, so its layout_
    // attributes are not applied until the view is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewChapterPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches separately, so attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_new_chapter_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewChapterPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, and a break leaves it on the first missing child. If
      // item_et_manualnum_new_chapter_purchase is absent, the two lookups before it pass, the root
      // step in between needs no lookup, and the message names that EditText's ID.
      id = R.id.item_add_new_chapter_purchase;
      ConstraintLayout itemAddNewChapterPurchase = ViewBindings.findChildViewById(rootView, id);
      if (itemAddNewChapterPurchase == null) {
        break missingId;
      }

      id = R.id.item_constraint_manual_new_chapter_purchase;
      ConstraintLayout itemConstraintManualNewChapterPurchase = ViewBindings.findChildViewById(rootView, id);
      if (itemConstraintManualNewChapterPurchase == null) {
        break missingId;
      }

      // The lookups search below the root, so this field is taken from the root by cast. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run. No break can occur before id is reassigned on the next lookup.
      ConstraintLayout itemConstraintNewChapterPurchase = (ConstraintLayout) rootView;

      id = R.id.item_et_manualnum_new_chapter_purchase;
      // As with every lookup, the declared type is applied to the result, so a view of another
      // class under this ID throws ClassCastException rather than taking the missing-ID path.
      EditText itemEtManualnumNewChapterPurchase = ViewBindings.findChildViewById(rootView, id);
      if (itemEtManualnumNewChapterPurchase == null) {
        break missingId;
      }

      id = R.id.item_minus_new_chapter_purchase;
      FrameLayout itemMinusNewChapterPurchase = ViewBindings.findChildViewById(rootView, id);
      if (itemMinusNewChapterPurchase == null) {
        break missingId;
      }

      id = R.id.item_tv_chapter_tag_new_chapter_purchase;
      TextView itemTvChapterTagNewChapterPurchase = ViewBindings.findChildViewById(rootView, id);
      if (itemTvChapterTagNewChapterPurchase == null) {
        break missingId;
      }

      id = R.id.item_tv_num_new_chapter_purchase;
      TextView itemTvNumNewChapterPurchase = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNumNewChapterPurchase == null) {
        break missingId;
      }

      id = R.id.item_view_minus_new_chapter_purchase;
      View itemViewMinusNewChapterPurchase = ViewBindings.findChildViewById(rootView, id);
      if (itemViewMinusNewChapterPurchase == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and itemConstraintNewChapterPurchase
      // refer to the same object.
      return new ItemNewChapterPurchaseBinding((ConstraintLayout) rootView,
          itemAddNewChapterPurchase, itemConstraintManualNewChapterPurchase,
          itemConstraintNewChapterPurchase, itemEtManualnumNewChapterPurchase,
          itemMinusNewChapterPurchase, itemTvChapterTagNewChapterPurchase,
          itemTvNumNewChapterPurchase, itemViewMinusNewChapterPurchase);
    }
    // Reached only via a break. getResourceName converts the stored ID into a readable name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
