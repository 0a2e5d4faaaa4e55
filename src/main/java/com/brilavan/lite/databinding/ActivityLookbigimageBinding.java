/*
 * Binds the activity_lookbigimage layout, whose FrameLayout root holds a back RelativeLayout, two
 * TextViews and a ViewPager2, each exposed as a final field. inflate creates the tree from the
 * layout and passes it to bind. bind resolves the four children by id in a fixed order and returns
 * a binding only when every one is present. The fields are set once, so each keeps the view found
 * at bind time.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilavan.lite.R;

public final class ActivityLookbigimageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout activityLookbigimageBack;

  @NonNull
  public final TextView activityLookbigimageTitle1;

  @NonNull
  public final TextView activityLookbigimageTitle2;

  @NonNull
  public final ViewPager2 activityLookbigimageViewPager2;

  private ActivityLookbigimageBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout activityLookbigimageBack,
      @NonNull TextView activityLookbigimageTitle1, @NonNull TextView activityLookbigimageTitle2,
      @NonNull ViewPager2 activityLookbigimageViewPager2) {
    this.rootView = rootView;
    this.activityLookbigimageBack = activityLookbigimageBack;
    this.activityLookbigimageTitle1 = activityLookbigimageTitle1;
    this.activityLookbigimageTitle2 = activityLookbigimageTitle2;
    this.activityLookbigimageViewPager2 = activityLookbigimageViewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookbigimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookbigimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root. false keeps the root
    // detached until addView below.
    View root = inflater.inflate(R.layout.activity_lookbigimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookbigimageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so when a lookup returns null and breaks out, id names
    // the first missing child and later children are not searched. If title1 is absent, for
    // example, the back view is found, the break happens at title1, and title2 and the ViewPager2
    // go unchecked.
    missingId: {
      id = R.id.activity_lookbigimage_back;
      RelativeLayout activityLookbigimageBack = ViewBindings.findChildViewById(rootView, id);
      if (activityLookbigimageBack == null) {
        break missingId;
      }

      id = R.id.activity_lookbigimage_title1;
      TextView activityLookbigimageTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (activityLookbigimageTitle1 == null) {
        break missingId;
      }

      id = R.id.activity_lookbigimage_title2;
      TextView activityLookbigimageTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (activityLookbigimageTitle2 == null) {
        break missingId;
      }

      id = R.id.activity_lookbigimage_ViewPager2;
      ViewPager2 activityLookbigimageViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (activityLookbigimageViewPager2 == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root that is not a FrameLayout
      // therefore surfaces as a ClassCastException, not the missing-view message.
      return new ActivityLookbigimageBinding((FrameLayout) rootView, activityLookbigimageBack,
          activityLookbigimageTitle1, activityLookbigimageTitle2, activityLookbigimageViewPager2);
    }
    // getResourceName turns the numeric id into the package:id/name form used in the message,
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
