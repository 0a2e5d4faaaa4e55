/*
 * Binding for the fragment_reward layout, whose LinearLayout root holds two TextViews, several
 * LinearLayouts, a MarqueeTextView, a RelativeLayout and a ViewPager. Both inflate overloads reach
 * bind. bind runs seven child lookups in a fixed order and stops at the first that finds nothing.
 * That id's resource name becomes the message of a NullPointerException. When all are found, the
 * root is cast to LinearLayout and stored twice, as rootView and as fragmentRewardLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.MarqueeTextView;

public final class FragmentRewardBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout. getRoot returns it, and
   * fragmentRewardLayout refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMonthTicketBtn;

  @NonNull
  public final TextView dialogMonthYueMoney;

  /**
   * Found by id among the root's children, so this is a descendant LinearLayout, not the root,
   * unlike fragmentRewardLayout.
   */
  @NonNull
  public final LinearLayout fragmentReward;

  @NonNull
  public final LinearLayout fragmentRewardBottomLayout;

  @NonNull
  public final LinearLayout fragmentRewardIndicator;

  /**
   * This field is filled with the root itself rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout fragmentRewardLayout;

  @NonNull
  public final MarqueeTextView fragmentRewardMqTV;

  @NonNull
  public final RelativeLayout fragmentRewardMqlayout;

  @NonNull
  public final ViewPager fragmentRewardViewpager;

  private FragmentRewardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMonthTicketBtn, @NonNull TextView dialogMonthYueMoney,
      @NonNull LinearLayout fragmentReward, @NonNull LinearLayout fragmentRewardBottomLayout,
      @NonNull LinearLayout fragmentRewardIndicator, @NonNull LinearLayout fragmentRewardLayout,
      @NonNull MarqueeTextView fragmentRewardMqTV, @NonNull RelativeLayout fragmentRewardMqlayout,
      @NonNull ViewPager fragmentRewardViewpager) {
    this.rootView = rootView;
    this.dialogMonthTicketBtn = dialogMonthTicketBtn;
    this.dialogMonthYueMoney = dialogMonthYueMoney;
    this.fragmentReward = fragmentReward;
    this.fragmentRewardBottomLayout = fragmentRewardBottomLayout;
    this.fragmentRewardIndicator = fragmentRewardIndicator;
    this.fragmentRewardLayout = fragmentRewardLayout;
    this.fragmentRewardMqTV = fragmentRewardMqTV;
    this.fragmentRewardMqlayout = fragmentRewardMqlayout;
    this.fragmentRewardViewpager = fragmentRewardViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps bind's input the layout root while parent
    // still supplies layout params. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides the message when several views are missing. For
      // example, with dialog_month_yue_money and fragment_reward_viewpager both absent,
      // dialog_month_yue_money is reported because it is checked first.
      id = R.id.dialog_month_ticket_btn;
      TextView dialogMonthTicketBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogMonthTicketBtn == null) {
        break missingId;
      }

      id = R.id.dialog_month_yue_money;
      TextView dialogMonthYueMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogMonthYueMoney == null) {
        break missingId;
      }

      id = R.id.fragment_reward;
      LinearLayout fragmentReward = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReward == null) {
        break missingId;
      }

      id = R.id.fragment_reward_bottom_layout;
      LinearLayout fragmentRewardBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardBottomLayout == null) {
        break missingId;
      }

      id = R.id.fragment_reward_Indicator;
      LinearLayout fragmentRewardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardIndicator == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups, so a non-LinearLayout root throws
      // ClassCastException after the first five checks pass, before the marquee view is searched
      // for.
      LinearLayout fragmentRewardLayout = (LinearLayout) rootView;

      id = R.id.fragment_reward_mqTV;
      MarqueeTextView fragmentRewardMqTV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardMqTV == null) {
        break missingId;
      }

      id = R.id.fragment_reward_mqlayout;
      RelativeLayout fragmentRewardMqlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardMqlayout == null) {
        break missingId;
      }

      id = R.id.fragment_reward_viewpager;
      ViewPager fragmentRewardViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardViewpager == null) {
        break missingId;
      }

      // The arguments are positional and several share a type: two TextViews and four
      // LinearLayouts. Reordering them would still compile but would assign views to the wrong
      // fields.
      return new FragmentRewardBinding((LinearLayout) rootView, dialogMonthTicketBtn,
          dialogMonthYueMoney, fragmentReward, fragmentRewardBottomLayout, fragmentRewardIndicator,
          fragmentRewardLayout, fragmentRewardMqTV, fragmentRewardMqlayout, fragmentRewardViewpager);
    }
    // The id left by the break is converted to its resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
