/*
 * Wraps an inflated skeleton_fragment_search layout in an object that holds one typed reference
 * per named child view, so callers use fields instead of repeated lookups. Both inflate overloads
 * end in the three-argument form, which inflates the layout and hands its root to bind. bind
 * resolves 35 children by ID, stops at the first one it cannot find, and otherwise passes them
 * with the root to the private constructor. Every field is final and set once, and getRoot returns
 * the ShimmerFrameLayout that must be the layout's top element.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.RoundImageView;
import com.brilavan.lite.ui.view.shimmerlayout.ShimmerFrameLayout;

public final class SkeletonFragmentSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed ShimmerFrameLayout because bind casts
   * the inflated root to that class, so the layout's top-level element must be one.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Banner is the only child typed RoundImageView; assigning the generic result of
   * findChildViewById to this type casts it, so a view of another class under this ID throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final RoundImageView skeletonSearchBanner;

  /**
   * The content fields come in three runs, 11 to 16, 21 to 26 and 31 to 36, eighteen in all; they
   * are plain View references, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View skeletonSearchContent11;

  @NonNull
  public final View skeletonSearchContent12;

  @NonNull
  public final View skeletonSearchContent13;

  @NonNull
  public final View skeletonSearchContent14;

  @NonNull
  public final View skeletonSearchContent15;

  @NonNull
  public final View skeletonSearchContent16;

  @NonNull
  public final View skeletonSearchContent21;

  @NonNull
  public final View skeletonSearchContent22;

  @NonNull
  public final View skeletonSearchContent23;

  @NonNull
  public final View skeletonSearchContent24;

  @NonNull
  public final View skeletonSearchContent25;

  @NonNull
  public final View skeletonSearchContent26;

  @NonNull
  public final View skeletonSearchContent31;

  @NonNull
  public final View skeletonSearchContent32;

  @NonNull
  public final View skeletonSearchContent33;

  @NonNull
  public final View skeletonSearchContent34;

  @NonNull
  public final View skeletonSearchContent35;

  @NonNull
  public final View skeletonSearchContent36;

  /**
   * Cover fields come in three runs of three, 1/11/111, 2/22/222 and 3/33/333, and like the
   * content fields are typed only as View.
   */
  @NonNull
  public final View skeletonSearchCover1;

  @NonNull
  public final View skeletonSearchCover11;

  @NonNull
  public final View skeletonSearchCover111;

  @NonNull
  public final View skeletonSearchCover2;

  @NonNull
  public final View skeletonSearchCover22;

  @NonNull
  public final View skeletonSearchCover222;

  @NonNull
  public final View skeletonSearchCover3;

  @NonNull
  public final View skeletonSearchCover33;

  @NonNull
  public final View skeletonSearchCover333;

  /**
   * Found as a descendant of the root, not as the root itself, and typed ConstraintLayout, so the
   * same ClassCastException rule as the banner applies.
   */
  @NonNull
  public final ConstraintLayout skeletonSearchLayout;

  /**
   * Each title field pairs with a Text field of the same number; all six are plain View.
   */
  @NonNull
  public final View skeletonSearchTitle1;

  @NonNull
  public final View skeletonSearchTitle1Text;

  @NonNull
  public final View skeletonSearchTitle2;

  @NonNull
  public final View skeletonSearchTitle2Text;

  @NonNull
  public final View skeletonSearchTitle3;

  @NonNull
  public final View skeletonSearchTitle3Text;

  /**
   * Only stores references and checks nothing, so it depends on bind having rejected nulls first.
   * Argument order must match bind's final call exactly: almost every parameter has type View, so
   * swapping two would still compile and silently wire the wrong view to a field.
   */
  private SkeletonFragmentSearchBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull RoundImageView skeletonSearchBanner, @NonNull View skeletonSearchContent11,
      @NonNull View skeletonSearchContent12, @NonNull View skeletonSearchContent13,
      @NonNull View skeletonSearchContent14, @NonNull View skeletonSearchContent15,
      @NonNull View skeletonSearchContent16, @NonNull View skeletonSearchContent21,
      @NonNull View skeletonSearchContent22, @NonNull View skeletonSearchContent23,
      @NonNull View skeletonSearchContent24, @NonNull View skeletonSearchContent25,
      @NonNull View skeletonSearchContent26, @NonNull View skeletonSearchContent31,
      @NonNull View skeletonSearchContent32, @NonNull View skeletonSearchContent33,
      @NonNull View skeletonSearchContent34, @NonNull View skeletonSearchContent35,
      @NonNull View skeletonSearchContent36, @NonNull View skeletonSearchCover1,
      @NonNull View skeletonSearchCover11, @NonNull View skeletonSearchCover111,
      @NonNull View skeletonSearchCover2, @NonNull View skeletonSearchCover22,
      @NonNull View skeletonSearchCover222, @NonNull View skeletonSearchCover3,
      @NonNull View skeletonSearchCover33, @NonNull View skeletonSearchCover333,
      @NonNull ConstraintLayout skeletonSearchLayout, @NonNull View skeletonSearchTitle1,
      @NonNull View skeletonSearchTitle1Text, @NonNull View skeletonSearchTitle2,
      @NonNull View skeletonSearchTitle2Text, @NonNull View skeletonSearchTitle3,
      @NonNull View skeletonSearchTitle3Text) {
    this.rootView = rootView;
    this.skeletonSearchBanner = skeletonSearchBanner;
    this.skeletonSearchContent11 = skeletonSearchContent11;
    this.skeletonSearchContent12 = skeletonSearchContent12;
    this.skeletonSearchContent13 = skeletonSearchContent13;
    this.skeletonSearchContent14 = skeletonSearchContent14;
    this.skeletonSearchContent15 = skeletonSearchContent15;
    this.skeletonSearchContent16 = skeletonSearchContent16;
    this.skeletonSearchContent21 = skeletonSearchContent21;
    this.skeletonSearchContent22 = skeletonSearchContent22;
    this.skeletonSearchContent23 = skeletonSearchContent23;
    this.skeletonSearchContent24 = skeletonSearchContent24;
    this.skeletonSearchContent25 = skeletonSearchContent25;
    this.skeletonSearchContent26 = skeletonSearchContent26;
    this.skeletonSearchContent31 = skeletonSearchContent31;
    this.skeletonSearchContent32 = skeletonSearchContent32;
    this.skeletonSearchContent33 = skeletonSearchContent33;
    this.skeletonSearchContent34 = skeletonSearchContent34;
    this.skeletonSearchContent35 = skeletonSearchContent35;
    this.skeletonSearchContent36 = skeletonSearchContent36;
    this.skeletonSearchCover1 = skeletonSearchCover1;
    this.skeletonSearchCover11 = skeletonSearchCover11;
    this.skeletonSearchCover111 = skeletonSearchCover111;
    this.skeletonSearchCover2 = skeletonSearchCover2;
    this.skeletonSearchCover22 = skeletonSearchCover22;
    this.skeletonSearchCover222 = skeletonSearchCover222;
    this.skeletonSearchCover3 = skeletonSearchCover3;
    this.skeletonSearchCover33 = skeletonSearchCover33;
    this.skeletonSearchCover333 = skeletonSearchCover333;
    this.skeletonSearchLayout = skeletonSearchLayout;
    this.skeletonSearchTitle1 = skeletonSearchTitle1;
    this.skeletonSearchTitle1Text = skeletonSearchTitle1Text;
    this.skeletonSearchTitle2 = skeletonSearchTitle2;
    this.skeletonSearchTitle2Text = skeletonSearchTitle2Text;
    this.skeletonSearchTitle3 = skeletonSearchTitle3;
    this.skeletonSearchTitle3Text = skeletonSearchTitle3Text;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    // Returns the covariant ShimmerFrameLayout type rather than View, so callers can use that
    // class's methods without casting.
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams;
   * the caller must supply them when adding the view somewhere.
   */
  @NonNull
  public static SkeletonFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent; a
    // non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.skeleton_fragment_search, parent, false);
    // Attaching is done here by hand; attachToParent true with a null parent throws
    // NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, a root added above stays in the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one from inflate; rootView must be a
   * ShimmerFrameLayout that contains all 35 IDs.
   */
  @NonNull
  public static SkeletonFragmentSearchBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and lands on the throw below; id then
    // still holds the ID of the lookup that failed.
    missingId: {
      // Lookup order decides which ID is reported when several are absent: if both content11 and
      // title3 are gone, only content11 is named.
      id = R.id.skeleton_search_banner;
      // findChildViewById searches inside rootView and returns null when the ID is absent, which
      // is the only case that reaches break.
      RoundImageView skeletonSearchBanner = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchBanner == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content11;
      View skeletonSearchContent11 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent11 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content12;
      View skeletonSearchContent12 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent12 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content13;
      View skeletonSearchContent13 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent13 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content14;
      View skeletonSearchContent14 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent14 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content15;
      View skeletonSearchContent15 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent15 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content16;
      View skeletonSearchContent16 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent16 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content21;
      View skeletonSearchContent21 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent21 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content22;
      View skeletonSearchContent22 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent22 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content23;
      View skeletonSearchContent23 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent23 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content24;
      View skeletonSearchContent24 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent24 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content25;
      View skeletonSearchContent25 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent25 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content26;
      View skeletonSearchContent26 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent26 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content31;
      View skeletonSearchContent31 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent31 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content32;
      View skeletonSearchContent32 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent32 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content33;
      View skeletonSearchContent33 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent33 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content34;
      View skeletonSearchContent34 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent34 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content35;
      View skeletonSearchContent35 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent35 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_content36;
      View skeletonSearchContent36 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchContent36 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_cover1;
      View skeletonSearchCover1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchCover1 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_cover11;
      View skeletonSearchCover11 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchCover11 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_cover111;
      View skeletonSearchCover111 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchCover111 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_cover2;
      View skeletonSearchCover2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchCover2 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_cover22;
      View skeletonSearchCover22 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchCover22 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_cover222;
      View skeletonSearchCover222 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchCover222 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_cover3;
      View skeletonSearchCover3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchCover3 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_cover33;
      View skeletonSearchCover33 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchCover33 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_cover333;
      View skeletonSearchCover333 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchCover333 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_layout;
      // The assignment to ConstraintLayout casts the result, so a different view class under this
      // ID fails here with ClassCastException.
      ConstraintLayout skeletonSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchLayout == null) {
        break missingId;
      }

      id = R.id.skeleton_search_title1;
      View skeletonSearchTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchTitle1 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_title1_text;
      View skeletonSearchTitle1Text = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchTitle1Text == null) {
        break missingId;
      }

      id = R.id.skeleton_search_title2;
      View skeletonSearchTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchTitle2 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_title2_text;
      View skeletonSearchTitle2Text = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchTitle2Text == null) {
        break missingId;
      }

      id = R.id.skeleton_search_title3;
      View skeletonSearchTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchTitle3 == null) {
        break missingId;
      }

      id = R.id.skeleton_search_title3_text;
      View skeletonSearchTitle3Text = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchTitle3Text == null) {
        break missingId;
      }

      // The cast to ShimmerFrameLayout runs only after every child is found, so a wrong root class
      // shows up as ClassCastException, not as the missing-view error.
      return new SkeletonFragmentSearchBinding((ShimmerFrameLayout) rootView, skeletonSearchBanner,
          skeletonSearchContent11, skeletonSearchContent12, skeletonSearchContent13,
          skeletonSearchContent14, skeletonSearchContent15, skeletonSearchContent16,
          skeletonSearchContent21, skeletonSearchContent22, skeletonSearchContent23,
          skeletonSearchContent24, skeletonSearchContent25, skeletonSearchContent26,
          skeletonSearchContent31, skeletonSearchContent32, skeletonSearchContent33,
          skeletonSearchContent34, skeletonSearchContent35, skeletonSearchContent36,
          skeletonSearchCover1, skeletonSearchCover11, skeletonSearchCover111, skeletonSearchCover2,
          skeletonSearchCover22, skeletonSearchCover222, skeletonSearchCover3, skeletonSearchCover33,
          skeletonSearchCover333, skeletonSearchLayout, skeletonSearchTitle1,
          skeletonSearchTitle1Text, skeletonSearchTitle2, skeletonSearchTitle2Text,
          skeletonSearchTitle3, skeletonSearchTitle3Text);
    }
    // Example: if banner and content11 to content16 are found but content21 is not, id equals
    // R.id.skeleton_search_content21 here, and getResourceName gives a name of the form
    // package:id/skeleton_search_content21. This String shares its name with the label, which Java
    // allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name rather than the bare integer ID, so the absent
    // view can be identified from a crash log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
