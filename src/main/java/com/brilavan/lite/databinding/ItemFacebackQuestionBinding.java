/*
 * Wraps one feedback question row. inflate creates it from item_faceback_question and bind
 * resolves the text view by id, throwing with the id's resource name when the view is absent.
 */
package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

/**
 * Binds R.layout.item_faceback_question, one numbered feedback question.
 */
public final class ItemFacebackQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFacebackQuestionText;

  private ItemFacebackQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFacebackQuestionText) {
    this.rootView = rootView;
    this.itemFacebackQuestionText = itemFacebackQuestionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacebackQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the row stays detached and gets no LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacebackQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faceback_question, parent, false);
    // Done after inflation so the inflater hands back the row root rather than the parent; parent
    // must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacebackQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.item_faceback_question_text;
      TextView itemFacebackQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (itemFacebackQuestionText == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a LinearLayout.
      return new ItemFacebackQuestionBinding((LinearLayout) rootView, itemFacebackQuestionText);
    }
    // Only this one id can be named here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
