/*
 * Binds the dialog_setting layout to typed fields so callers reach its views without repeated id
 * lookups. Either inflate overload inflates the layout and hands the root to bind, which finds
 * each required descendant by id, stops at the first one that is absent, and otherwise passes all
 * of them to the private constructor. The resulting object only holds references: the root, 32
 * descendant views and three guidelines, all set once and never reassigned. A layout change that
 * removes or renames one of these ids makes every bind call throw, not just the code that uses
 * that view.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.view.seekBar.DragSeekBar;

/**
 * Holds one set of view references for a single inflated dialog_setting tree; a new instance is
 * needed for each inflated copy, because the fields point at the specific views found under one
 * root.
 */
public final class DialogSettingBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to FrameLayout, so the top element of
   * dialog_setting must be a FrameLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is final and non-null: bind either finds the view for each one or
   * throws, so callers need no null checks.
   */
  @NonNull
  public final AppCompatImageView dialogReadSettingAutoReadImage;

  @NonNull
  public final ConstraintLayout dialogReadSettingAutoReadLayout;

  @NonNull
  public final TextView dialogReadSettingAutoReadText;

  @NonNull
  public final ConstraintLayout dialogReadSettingBgStyleLayout;

  @NonNull
  public final FrameLayout dialogReadSettingBlackBg;

  @NonNull
  public final AppCompatImageView dialogReadSettingBrightHigh;

  @NonNull
  public final ConstraintLayout dialogReadSettingBrightLayout;

  @NonNull
  public final AppCompatImageView dialogReadSettingBrightLow;

  /**
   * Typed as the app's own DragSeekBar, so the view with this id in the layout must be that class
   * (or a subclass); any other class makes bind fail at the assignment with a ClassCastException.
   */
  @NonNull
  public final DragSeekBar dialogReadSettingBrightSeekBar;

  @NonNull
  public final TextView dialogReadSettingFontAdd;

  @NonNull
  public final ConstraintLayout dialogReadSettingFontLayout;

  @NonNull
  public final ConstraintLayout dialogReadSettingFontLineSpacingLayout;

  @NonNull
  public final TextView dialogReadSettingFontSubtract;

  @NonNull
  public final FrameLayout dialogReadSettingGreenBg;

  @NonNull
  public final LinearLayoutCompat dialogReadSettingLayout;

  @NonNull
  public final ConstraintLayout dialogReadSettingLineSpacingLayout;

  @NonNull
  public final FrameLayout dialogReadSettingMarginBig;

  @NonNull
  public final AppCompatImageView dialogReadSettingMarginBigImage;

  @NonNull
  public final FrameLayout dialogReadSettingMarginSmall;

  @NonNull
  public final AppCompatImageView dialogReadSettingMarginSmallImage;

  @NonNull
  public final ConstraintLayout dialogReadSettingStyleCover;

  /**
   * Declared as plain View, so any view class with this id is accepted; the same holds for the
   * other two line fields.
   */
  @NonNull
  public final View dialogReadSettingStyleCoverLine;

  @NonNull
  public final TextView dialogReadSettingStyleCoverTitle;

  @NonNull
  public final ConstraintLayout dialogReadSettingStyleSimulation;

  @NonNull
  public final View dialogReadSettingStyleSimulationLine;

  @NonNull
  public final TextView dialogReadSettingStyleSimulationTitle;

  @NonNull
  public final ConstraintLayout dialogReadSettingStyleSlide;

  @NonNull
  public final View dialogReadSettingStyleSlideLine;

  @NonNull
  public final TextView dialogReadSettingStyleSlideTitle;

  @NonNull
  public final FrameLayout dialogReadSettingWhiteBg;

  @NonNull
  public final FrameLayout dialogReadSettingYellowBg;

  /**
   * ConstraintLayout guidelines; they are required like every other field, so deleting one from
   * the layout breaks bind even though it only positions other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Only bind calls this constructor. Arguments are positional and several share a type, so two
   * swapped arguments of the same type would still compile and leave fields pointing at the wrong
   * views; the argument order must stay aligned with the call in bind.
   */
  private DialogSettingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView dialogReadSettingAutoReadImage,
      @NonNull ConstraintLayout dialogReadSettingAutoReadLayout,
      @NonNull TextView dialogReadSettingAutoReadText,
      @NonNull ConstraintLayout dialogReadSettingBgStyleLayout,
      @NonNull FrameLayout dialogReadSettingBlackBg,
      @NonNull AppCompatImageView dialogReadSettingBrightHigh,
      @NonNull ConstraintLayout dialogReadSettingBrightLayout,
      @NonNull AppCompatImageView dialogReadSettingBrightLow,
      @NonNull DragSeekBar dialogReadSettingBrightSeekBar,
      @NonNull TextView dialogReadSettingFontAdd,
      @NonNull ConstraintLayout dialogReadSettingFontLayout,
      @NonNull ConstraintLayout dialogReadSettingFontLineSpacingLayout,
      @NonNull TextView dialogReadSettingFontSubtract, @NonNull FrameLayout dialogReadSettingGreenBg,
      @NonNull LinearLayoutCompat dialogReadSettingLayout,
      @NonNull ConstraintLayout dialogReadSettingLineSpacingLayout,
      @NonNull FrameLayout dialogReadSettingMarginBig,
      @NonNull AppCompatImageView dialogReadSettingMarginBigImage,
      @NonNull FrameLayout dialogReadSettingMarginSmall,
      @NonNull AppCompatImageView dialogReadSettingMarginSmallImage,
      @NonNull ConstraintLayout dialogReadSettingStyleCover,
      @NonNull View dialogReadSettingStyleCoverLine,
      @NonNull TextView dialogReadSettingStyleCoverTitle,
      @NonNull ConstraintLayout dialogReadSettingStyleSimulation,
      @NonNull View dialogReadSettingStyleSimulationLine,
      @NonNull TextView dialogReadSettingStyleSimulationTitle,
      @NonNull ConstraintLayout dialogReadSettingStyleSlide,
      @NonNull View dialogReadSettingStyleSlideLine,
      @NonNull TextView dialogReadSettingStyleSlideTitle,
      @NonNull FrameLayout dialogReadSettingWhiteBg,
      @NonNull FrameLayout dialogReadSettingYellowBg, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2) {
    this.rootView = rootView;
    this.dialogReadSettingAutoReadImage = dialogReadSettingAutoReadImage;
    this.dialogReadSettingAutoReadLayout = dialogReadSettingAutoReadLayout;
    this.dialogReadSettingAutoReadText = dialogReadSettingAutoReadText;
    this.dialogReadSettingBgStyleLayout = dialogReadSettingBgStyleLayout;
    this.dialogReadSettingBlackBg = dialogReadSettingBlackBg;
    this.dialogReadSettingBrightHigh = dialogReadSettingBrightHigh;
    this.dialogReadSettingBrightLayout = dialogReadSettingBrightLayout;
    this.dialogReadSettingBrightLow = dialogReadSettingBrightLow;
    this.dialogReadSettingBrightSeekBar = dialogReadSettingBrightSeekBar;
    this.dialogReadSettingFontAdd = dialogReadSettingFontAdd;
    this.dialogReadSettingFontLayout = dialogReadSettingFontLayout;
    this.dialogReadSettingFontLineSpacingLayout = dialogReadSettingFontLineSpacingLayout;
    this.dialogReadSettingFontSubtract = dialogReadSettingFontSubtract;
    this.dialogReadSettingGreenBg = dialogReadSettingGreenBg;
    this.dialogReadSettingLayout = dialogReadSettingLayout;
    this.dialogReadSettingLineSpacingLayout = dialogReadSettingLineSpacingLayout;
    this.dialogReadSettingMarginBig = dialogReadSettingMarginBig;
    this.dialogReadSettingMarginBigImage = dialogReadSettingMarginBigImage;
    this.dialogReadSettingMarginSmall = dialogReadSettingMarginSmall;
    this.dialogReadSettingMarginSmallImage = dialogReadSettingMarginSmallImage;
    this.dialogReadSettingStyleCover = dialogReadSettingStyleCover;
    this.dialogReadSettingStyleCoverLine = dialogReadSettingStyleCoverLine;
    this.dialogReadSettingStyleCoverTitle = dialogReadSettingStyleCoverTitle;
    this.dialogReadSettingStyleSimulation = dialogReadSettingStyleSimulation;
    this.dialogReadSettingStyleSimulationLine = dialogReadSettingStyleSimulationLine;
    this.dialogReadSettingStyleSimulationTitle = dialogReadSettingStyleSimulationTitle;
    this.dialogReadSettingStyleSlide = dialogReadSettingStyleSlide;
    this.dialogReadSettingStyleSlideLine = dialogReadSettingStyleSlideLine;
    this.dialogReadSettingStyleSlideTitle = dialogReadSettingStyleSlideTitle;
    this.dialogReadSettingWhiteBg = dialogReadSettingWhiteBg;
    this.dialogReadSettingYellowBg = dialogReadSettingYellowBg;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent the inflater has no container type to
   * build layout params for, so the root element's layout_ attributes are not turned into
   * LayoutParams; the caller adds the root to a window or container itself.
   */
  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it; parent is
    // passed only so the root gets LayoutParams matching that container. Attaching is done by the
    // explicit addView below, so the root handed to bind is the inflated element itself in both
    // cases.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search only under root, so whether it has been attached to parent yet makes no
    // difference to what bind finds.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, for example a root inflated elsewhere.
   * Each id is looked up in turn; on the first one not found, control leaves the labelled block
   * and the method throws, so it never returns a partly filled binding.
   */
  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // Written before each lookup, so when a break leaves the block, id still holds the one that
    // was not found; the code after the block depends on this.
    int id;
    // Any break skips the return at the end of this block and falls through to the throw below it;
    // the only way to return normally is for all 35 lookups to succeed.
    missingId: {
      id = R.id.dialog_read_setting_auto_read_image;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // result type is inferred from the variable, so a view with this id but another class fails
      // here with a ClassCastException, not with the missing-view error.
      AppCompatImageView dialogReadSettingAutoReadImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingAutoReadImage == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields; when several ids are absent, only the first
      // in this order is named in the exception.
      id = R.id.dialog_read_setting_auto_read_layout;
      ConstraintLayout dialogReadSettingAutoReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingAutoReadLayout == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_auto_read_text;
      TextView dialogReadSettingAutoReadText = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingAutoReadText == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_bg_style_layout;
      ConstraintLayout dialogReadSettingBgStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingBgStyleLayout == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_black_bg;
      FrameLayout dialogReadSettingBlackBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingBlackBg == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_bright_high;
      AppCompatImageView dialogReadSettingBrightHigh = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingBrightHigh == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_bright_layout;
      ConstraintLayout dialogReadSettingBrightLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingBrightLayout == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_bright_low;
      AppCompatImageView dialogReadSettingBrightLow = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingBrightLow == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_bright_seekBar;
      // The custom DragSeekBar lookup; a plain SeekBar or other view using this id in the layout
      // would fail the implicit cast on this line.
      DragSeekBar dialogReadSettingBrightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingBrightSeekBar == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_font_add;
      TextView dialogReadSettingFontAdd = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingFontAdd == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_font_layout;
      ConstraintLayout dialogReadSettingFontLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingFontLayout == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_font_line_spacing_layout;
      ConstraintLayout dialogReadSettingFontLineSpacingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingFontLineSpacingLayout == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_font_subtract;
      TextView dialogReadSettingFontSubtract = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingFontSubtract == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_green_bg;
      FrameLayout dialogReadSettingGreenBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingGreenBg == null) {
        break missingId;
      }

      // Looked up as a descendant like the other views, so this id must be on an element below the
      // root FrameLayout, not on the root itself.
      id = R.id.dialog_read_setting_layout;
      LinearLayoutCompat dialogReadSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingLayout == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_line_spacing_layout;
      ConstraintLayout dialogReadSettingLineSpacingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingLineSpacingLayout == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_margin_big;
      FrameLayout dialogReadSettingMarginBig = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingMarginBig == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_margin_big_image;
      AppCompatImageView dialogReadSettingMarginBigImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingMarginBigImage == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_margin_small;
      FrameLayout dialogReadSettingMarginSmall = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingMarginSmall == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_margin_small_image;
      AppCompatImageView dialogReadSettingMarginSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingMarginSmallImage == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_style_cover;
      ConstraintLayout dialogReadSettingStyleCover = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingStyleCover == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_style_cover_line;
      // The target type is View, so this lookup accepts any view class with the id and can only
      // fail when the id is absent.
      View dialogReadSettingStyleCoverLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingStyleCoverLine == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_style_cover_title;
      TextView dialogReadSettingStyleCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingStyleCoverTitle == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_style_simulation;
      ConstraintLayout dialogReadSettingStyleSimulation = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingStyleSimulation == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_style_simulation_line;
      View dialogReadSettingStyleSimulationLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingStyleSimulationLine == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_style_simulation_title;
      TextView dialogReadSettingStyleSimulationTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingStyleSimulationTitle == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_style_slide;
      ConstraintLayout dialogReadSettingStyleSlide = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingStyleSlide == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_style_slide_line;
      View dialogReadSettingStyleSlideLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingStyleSlideLine == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_style_slide_title;
      TextView dialogReadSettingStyleSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingStyleSlideTitle == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_white_bg;
      FrameLayout dialogReadSettingWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingWhiteBg == null) {
        break missingId;
      }

      id = R.id.dialog_read_setting_yellow_bg;
      FrameLayout dialogReadSettingYellowBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogReadSettingYellowBg == null) {
        break missingId;
      }

      // Guideline lookups use the same generic cast, so these ids must belong to Guideline
      // elements.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root cast to FrameLayout happens
      // here, after all lookups, so a root of the wrong class fails with ClassCastException only
      // when no id is missing.
      return new DialogSettingBinding((FrameLayout) rootView, dialogReadSettingAutoReadImage,
          dialogReadSettingAutoReadLayout, dialogReadSettingAutoReadText,
          dialogReadSettingBgStyleLayout, dialogReadSettingBlackBg, dialogReadSettingBrightHigh,
          dialogReadSettingBrightLayout, dialogReadSettingBrightLow,
          dialogReadSettingBrightSeekBar, dialogReadSettingFontAdd, dialogReadSettingFontLayout,
          dialogReadSettingFontLineSpacingLayout, dialogReadSettingFontSubtract,
          dialogReadSettingGreenBg, dialogReadSettingLayout, dialogReadSettingLineSpacingLayout,
          dialogReadSettingMarginBig, dialogReadSettingMarginBigImage,
          dialogReadSettingMarginSmall, dialogReadSettingMarginSmallImage,
          dialogReadSettingStyleCover, dialogReadSettingStyleCoverLine,
          dialogReadSettingStyleCoverTitle, dialogReadSettingStyleSimulation,
          dialogReadSettingStyleSimulationLine, dialogReadSettingStyleSimulationTitle,
          dialogReadSettingStyleSlide, dialogReadSettingStyleSlideLine,
          dialogReadSettingStyleSlideTitle, dialogReadSettingWhiteBg, dialogReadSettingYellowBg,
          guideline, guideline1, guideline2);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // guideline2 would produce the name com.brilavan.lite:id/guideline2.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with that resource name, so the failing id can be read
    // straight from the exception without decoding a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
