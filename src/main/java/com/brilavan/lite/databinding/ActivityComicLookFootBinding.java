/*
 * Exposes the children of the activity_comic_look_foot layout as typed fields: two LinearLayout
 * containers, two ImageViews and three TextViews, plus the root LinearLayout. inflate produces the
 * root and delegates to bind, which looks up the seven children by ID in order and passes them to
 * the private constructor. The root is kept both as rootView, returned by getRoot, and as
 * comicLookFootLayout. If a child is missing, bind throws and the message names that ID.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

public final class ActivityComicLookFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityComicLookFootShangyihua;

  @NonNull
  public final LinearLayout activityComicLookFootXiayihua;

  @NonNull
  public final TextView activityComicLookFootXiayihuaFootTv;

  @NonNull
  public final ImageView activityComiclookShangyihuaFoot;

  @NonNull
  public final TextView activityComiclookShangyihuaFootTv;

  @NonNull
  public final ImageView activityComiclookXiayihuaFoot;

  @NonNull
  public final TextView activityComiclookXiayihuaFootMove;

  /**
   * Assigned the cast root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout comicLookFootLayout;

  private ActivityComicLookFootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityComicLookFootShangyihua,
      @NonNull LinearLayout activityComicLookFootXiayihua,
      @NonNull TextView activityComicLookFootXiayihuaFootTv,
      @NonNull ImageView activityComiclookShangyihuaFoot,
      @NonNull TextView activityComiclookShangyihuaFootTv,
      @NonNull ImageView activityComiclookXiayihuaFoot,
      @NonNull TextView activityComiclookXiayihuaFootMove,
      @NonNull LinearLayout comicLookFootLayout) {
    this.rootView = rootView;
    this.activityComicLookFootShangyihua = activityComicLookFootShangyihua;
    this.activityComicLookFootXiayihua = activityComicLookFootXiayihua;
    this.activityComicLookFootXiayihuaFootTv = activityComicLookFootXiayihuaFootTv;
    this.activityComiclookShangyihuaFoot = activityComiclookShangyihuaFoot;
    this.activityComiclookShangyihuaFootTv = activityComiclookShangyihuaFootTv;
    this.activityComiclookXiayihuaFoot = activityComiclookXiayihuaFoot;
    this.activityComiclookXiayihuaFootMove = activityComiclookXiayihuaFootMove;
    this.comicLookFootLayout = comicLookFootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComicLookFootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComicLookFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires;
    // parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_comic_look_foot, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComicLookFootBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a null result breaks out of this block the message
    // below names exactly that ID; the first missing one in this order is the one reported.
    missingId: {
      id = R.id.activity_comic_look_foot_shangyihua;
      LinearLayout activityComicLookFootShangyihua = ViewBindings.findChildViewById(rootView, id);
      if (activityComicLookFootShangyihua == null) {
        break missingId;
      }

      id = R.id.activity_comic_look_foot_xiayihua;
      LinearLayout activityComicLookFootXiayihua = ViewBindings.findChildViewById(rootView, id);
      if (activityComicLookFootXiayihua == null) {
        break missingId;
      }

      id = R.id.activity_comic_look_foot_xiayihua_foot_tv;
      TextView activityComicLookFootXiayihuaFootTv = ViewBindings.findChildViewById(rootView, id);
      if (activityComicLookFootXiayihuaFootTv == null) {
        break missingId;
      }

      id = R.id.activity_comiclook_shangyihua_foot;
      ImageView activityComiclookShangyihuaFoot = ViewBindings.findChildViewById(rootView, id);
      if (activityComiclookShangyihuaFoot == null) {
        break missingId;
      }

      id = R.id.activity_comiclook_shangyihua_foot_tv;
      TextView activityComiclookShangyihuaFootTv = ViewBindings.findChildViewById(rootView, id);
      if (activityComiclookShangyihuaFootTv == null) {
        break missingId;
      }

      id = R.id.activity_comiclook_xiayihua_foot;
      ImageView activityComiclookXiayihuaFoot = ViewBindings.findChildViewById(rootView, id);
      if (activityComiclookXiayihuaFoot == null) {
        break missingId;
      }

      id = R.id.activity_comiclook_xiayihua_foot_move;
      TextView activityComiclookXiayihuaFootMove = ViewBindings.findChildViewById(rootView, id);
      if (activityComiclookXiayihuaFootMove == null) {
        break missingId;
      }

      // Unlike the other files' roots, this root is cast after the lookups, so a root that is not
      // a LinearLayout throws ClassCastException only once all seven children were found.
      LinearLayout comicLookFootLayout = (LinearLayout) rootView;

      return new ActivityComicLookFootBinding((LinearLayout) rootView,
          activityComicLookFootShangyihua, activityComicLookFootXiayihua,
          activityComicLookFootXiayihuaFootTv, activityComiclookShangyihuaFoot,
          activityComiclookShangyihuaFootTv, activityComiclookXiayihuaFoot,
          activityComiclookXiayihuaFootMove, comicLookFootLayout);
    }
    // Only reached via break. Example: with activity_comiclook_xiayihua_foot_move absent, the six
    // earlier lookups pass and the message ends with a resource name of the form
    // package:id/activity_comiclook_xiayihua_foot_move.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
