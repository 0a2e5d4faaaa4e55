/*
 * Binds the activity_new_recharge layout to typed view fields. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up each required child by id, in a
 * fixed order, and passes them all to the private constructor. The root must be a FrameLayout. A
 * missing child makes bind throw with that child's resource name instead of returning a partial
 * binding. Two include slots share the View10Binding type and are bound separately, so each field
 * covers its own subtree.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

/**
 * Instances are built only through bind, so every public field is non-null once construction
 * succeeds.
 */
public final class ActivityNewRechargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView activityRechargeGoldRecyclerView;

  @NonNull
  public final LinearLayout activityRechargeInstructions;

  @NonNull
  public final TextView activityRechargeInstructionsTips;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final FrameLayout activityRechargeLayout;

  @NonNull
  public final LinearLayout activityRechargeLinear;

  @NonNull
  public final LinearLayout activityRechargeRoot;

  @NonNull
  public final TextView fragmentRechargeGold;

  @NonNull
  public final TextView fragmentRechargeGoldName;

  /**
   * Nested binding for the subtree found under R.id.view_10; view101 is a second instance of the
   * same type for R.id.view_10_1, so the two never share views.
   */
  @NonNull
  public final View10Binding view10;

  @NonNull
  public final View10Binding view101;

  private ActivityNewRechargeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView activityRechargeGoldRecyclerView,
      @NonNull LinearLayout activityRechargeInstructions,
      @NonNull TextView activityRechargeInstructionsTips,
      @NonNull FrameLayout activityRechargeLayout, @NonNull LinearLayout activityRechargeLinear,
      @NonNull LinearLayout activityRechargeRoot, @NonNull TextView fragmentRechargeGold,
      @NonNull TextView fragmentRechargeGoldName, @NonNull View10Binding view10,
      @NonNull View10Binding view101) {
    this.rootView = rootView;
    this.activityRechargeGoldRecyclerView = activityRechargeGoldRecyclerView;
    this.activityRechargeInstructions = activityRechargeInstructions;
    this.activityRechargeInstructionsTips = activityRechargeInstructionsTips;
    this.activityRechargeLayout = activityRechargeLayout;
    this.activityRechargeLinear = activityRechargeLinear;
    this.activityRechargeRoot = activityRechargeRoot;
    this.fragmentRechargeGold = fragmentRechargeGold;
    this.fragmentRechargeGoldName = fragmentRechargeGoldName;
    this.view10 = view10;
    this.view101 = view101;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so a given parent only supplies layout parameters; attachment
   * happens afterwards through addView. When attachToParent is true the parent must be non-null,
   * since addView is called on it.
   */
  @NonNull
  public static ActivityNewRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every lookup assigns id before testing its result, so on any break id holds the id of the
    // view that was not found. The order of the checks decides which one is reported when several
    // are absent.
    missingId: {
      id = R.id.activity_recharge_gold_recyclerView;
      RecyclerView activityRechargeGoldRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityRechargeGoldRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_recharge_instructions;
      LinearLayout activityRechargeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (activityRechargeInstructions == null) {
        break missingId;
      }

      id = R.id.activity_recharge_instructions_tips;
      TextView activityRechargeInstructionsTips = ViewBindings.findChildViewById(rootView, id);
      if (activityRechargeInstructionsTips == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is taken by cast; a
      // root of another type fails here with ClassCastException.
      FrameLayout activityRechargeLayout = (FrameLayout) rootView;

      id = R.id.activity_recharge_linear;
      LinearLayout activityRechargeLinear = ViewBindings.findChildViewById(rootView, id);
      if (activityRechargeLinear == null) {
        break missingId;
      }

      id = R.id.activity_recharge_root;
      LinearLayout activityRechargeRoot = ViewBindings.findChildViewById(rootView, id);
      if (activityRechargeRoot == null) {
        break missingId;
      }

      id = R.id.fragment_recharge_gold;
      TextView fragmentRechargeGold = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRechargeGold == null) {
        break missingId;
      }

      id = R.id.fragment_recharge_gold_name;
      TextView fragmentRechargeGoldName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRechargeGoldName == null) {
        break missingId;
      }

      id = R.id.view_10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }
      // View10Binding.bind is reached only with a non-null view, because the null check above
      // breaks out first.
      View10Binding binding_view10 = View10Binding.bind(view10);

      id = R.id.view_10_1;
      View view101 = ViewBindings.findChildViewById(rootView, id);
      if (view101 == null) {
        break missingId;
      }
      View10Binding binding_view101 = View10Binding.bind(view101);

      return new ActivityNewRechargeBinding((FrameLayout) rootView,
          activityRechargeGoldRecyclerView, activityRechargeInstructions,
          activityRechargeInstructionsTips, activityRechargeLayout, activityRechargeLinear,
          activityRechargeRoot, fragmentRechargeGold, fragmentRechargeGoldName, binding_view10,
          binding_view101);
    }
    // Turns the numeric id into its full resource name; for example, a missing
    // fragment_recharge_gold gives a message ending in
    // "com.brilavan.lite:id/fragment_recharge_gold".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
