/*
 * Binds a reading-screen menu layout whose RelativeLayout root holds a back area and three toolbar
 * entries, each entry a RelativeLayout wrapping an ImageView. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which looks up every child by ID and fails fast with a NullPointerException naming the
 * first ID it cannot find. Once built, the binding only hands out the references it stored.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ReadpageMenuBinding implements ViewBinding {
  /**
   * Same object as activityReadTopMenu, since bind passes the root, cast to RelativeLayout, for
   * both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityReadTopBackImage;

  @NonNull
  public final LinearLayout activityReadTopBackLayout;

  @NonNull
  public final RelativeLayout activityReadTopMenu;

  @NonNull
  public final RelativeLayout toolbarIntoDown;

  @NonNull
  public final ImageView toolbarIntoDownImage;

  @NonNull
  public final RelativeLayout toolbarIntoMore;

  @NonNull
  public final ImageView toolbarIntoMoreImage;

  @NonNull
  public final RelativeLayout toolbarIntoReward;

  @NonNull
  public final ImageView toolbarIntoRewardImage;

  private ReadpageMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityReadTopBackImage,
      @NonNull LinearLayout activityReadTopBackLayout,
      @NonNull RelativeLayout activityReadTopMenu, @NonNull RelativeLayout toolbarIntoDown,
      @NonNull ImageView toolbarIntoDownImage, @NonNull RelativeLayout toolbarIntoMore,
      @NonNull ImageView toolbarIntoMoreImage, @NonNull RelativeLayout toolbarIntoReward,
      @NonNull ImageView toolbarIntoRewardImage) {
    this.rootView = rootView;
    this.activityReadTopBackImage = activityReadTopBackImage;
    this.activityReadTopBackLayout = activityReadTopBackLayout;
    this.activityReadTopMenu = activityReadTopMenu;
    this.toolbarIntoDown = toolbarIntoDown;
    this.toolbarIntoDownImage = toolbarIntoDownImage;
    this.toolbarIntoMore = toolbarIntoMore;
    this.toolbarIntoMoreImage = toolbarIntoMoreImage;
    this.toolbarIntoReward = toolbarIntoReward;
    this.toolbarIntoRewardImage = toolbarIntoRewardImage;
  }

  /**
   * Returns the view given to bind, which in the inflate paths is the inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadpageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes get no parent to build
    // LayoutParams from, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadpageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built for the root. attachToRoot is false,
    // so inflate returns the layout's own root rather than parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.readpage_menu, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadpageMenuBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here before searching, so after an early exit id still holds the
    // ID that failed.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path.
    // Lookups run in a fixed order and stop at the first absent view. Example: if the back image
    // and back layout are found but toolbar_into_down is not, id equals R.id.toolbar_into_down and
    // the remaining four lookups never run.
    missingId: {
      id = R.id.activity_read_top_back_image;
      ImageView activityReadTopBackImage = ViewBindings.findChildViewById(rootView, id);
      if (activityReadTopBackImage == null) {
        break missingId;
      }

      id = R.id.activity_read_top_back_layout;
      LinearLayout activityReadTopBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityReadTopBackLayout == null) {
        break missingId;
      }

      // No lookup is done here because this view is the root itself. If the root is not a
      // RelativeLayout, the cast throws ClassCastException instead of the missing-view error.
      RelativeLayout activityReadTopMenu = (RelativeLayout) rootView;

      id = R.id.toolbar_into_down;
      RelativeLayout toolbarIntoDown = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIntoDown == null) {
        break missingId;
      }

      id = R.id.toolbar_into_down_image;
      ImageView toolbarIntoDownImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIntoDownImage == null) {
        break missingId;
      }

      id = R.id.toolbar_into_more;
      RelativeLayout toolbarIntoMore = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIntoMore == null) {
        break missingId;
      }

      id = R.id.toolbar_into_more_image;
      ImageView toolbarIntoMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIntoMoreImage == null) {
        break missingId;
      }

      id = R.id.toolbar_into_reward;
      RelativeLayout toolbarIntoReward = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIntoReward == null) {
        break missingId;
      }

      id = R.id.toolbar_into_reward_image;
      ImageView toolbarIntoRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIntoRewardImage == null) {
        break missingId;
      }

      return new ReadpageMenuBinding((RelativeLayout) rootView, activityReadTopBackImage,
          activityReadTopBackLayout, activityReadTopMenu, toolbarIntoDown, toolbarIntoDownImage,
          toolbarIntoMore, toolbarIntoMoreImage, toolbarIntoReward, toolbarIntoRewardImage);
    }
    // Turns the numeric ID into its full resource name, so the message points at the layout entry
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
