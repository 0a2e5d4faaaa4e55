/*
 * Binds item_discovery_comic: a FrameLayout root with a content LinearLayout, flag and title
 * TextViews, an ImageView and a tag LinearLayout. Unlike the other children, discoveryComicLayout
 * is the root itself, so the same FrameLayout is reachable through both getRoot and that field.
 * Every route goes through bind. bind either returns a binding with all six view fields set or
 * throws, naming the first view that could not be found.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ItemDiscoveryComicBinding implements ViewBinding {
  /**
   * Holds the same object as discoveryComicLayout once bind has run.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout discoveryComicContentLayout;

  /**
   * Not looked up by id: bind assigns the cast root here, so this field has no null check and
   * cannot be reported missing.
   */
  @NonNull
  public final FrameLayout discoveryComicLayout;

  @NonNull
  public final TextView itemDiscoveryComicFlag;

  @NonNull
  public final ImageView itemDiscoveryComicImg;

  @NonNull
  public final LinearLayout itemDiscoveryComicTag;

  @NonNull
  public final TextView itemDiscoveryComicTitle;

  private ItemDiscoveryComicBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout discoveryComicContentLayout,
      @NonNull FrameLayout discoveryComicLayout, @NonNull TextView itemDiscoveryComicFlag,
      @NonNull ImageView itemDiscoveryComicImg, @NonNull LinearLayout itemDiscoveryComicTag,
      @NonNull TextView itemDiscoveryComicTitle) {
    this.rootView = rootView;
    this.discoveryComicContentLayout = discoveryComicContentLayout;
    this.discoveryComicLayout = discoveryComicLayout;
    this.itemDiscoveryComicFlag = itemDiscoveryComicFlag;
    this.itemDiscoveryComicImg = itemDiscoveryComicImg;
    this.itemDiscoveryComicTag = itemDiscoveryComicTag;
    this.itemDiscoveryComicTitle = itemDiscoveryComicTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryComicBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discovery_comic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryComicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.discovery_comic_content_layout;
      LinearLayout discoveryComicContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (discoveryComicContentLayout == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged; the cast throws a ClassCastException if
      // the root is not a FrameLayout.
      FrameLayout discoveryComicLayout = (FrameLayout) rootView;

      id = R.id.item_discovery_comic_flag;
      TextView itemDiscoveryComicFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoveryComicFlag == null) {
        break missingId;
      }

      id = R.id.item_discovery_comic_img;
      ImageView itemDiscoveryComicImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoveryComicImg == null) {
        break missingId;
      }

      id = R.id.item_discovery_comic_tag;
      LinearLayout itemDiscoveryComicTag = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoveryComicTag == null) {
        break missingId;
      }

      id = R.id.item_discovery_comic_title;
      TextView itemDiscoveryComicTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoveryComicTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as discoveryComicLayout, so the two
      // fields alias one view.
      return new ItemDiscoveryComicBinding((FrameLayout) rootView, discoveryComicContentLayout,
          discoveryComicLayout, itemDiscoveryComicFlag, itemDiscoveryComicImg, itemDiscoveryComicTag,
          itemDiscoveryComicTitle);
    }
    // Example: a missing tag LinearLayout leaves id at R.id.item_discovery_comic_tag, so that
    // resource's full name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
