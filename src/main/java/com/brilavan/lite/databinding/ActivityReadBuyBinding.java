/*
 * Binds the activity_read_buy layout, rooted at a LinearLayout, to typed fields: two line views,
 * two BorderTextView options, a text view and a nested container. inflate builds the view tree and
 * calls bind. bind resolves each child by id in a fixed order. It either returns a binding with
 * every field set or throws naming the first absent id.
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
import com.brilavan.lite.ui.view.BorderTextView;

public final class ActivityReadBuyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as plain View, so any view class at R.id.activity_read_line_left satisfies the lookup;
     * activityReadLineRight works the same way.
     */
    @NonNull
    public final View activityReadLineLeft;

    @NonNull
    public final View activityReadLineRight;

    /**
     * The root LinearLayout itself, the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout activityReadPurchase;

    @NonNull
    public final LinearLayout activityReadPurchaseHavemoney;

    /**
     * Must be a BorderTextView or subclass. The lookup result is cast at assignment, so another
     * class there fails with ClassCastException.
     */
    @NonNull
    public final BorderTextView activityReadPurchaseOne;

    @NonNull
    public final BorderTextView activityReadPurchaseSome;

    @NonNull
    public final TextView activityReadSupport;

    private ActivityReadBuyBinding(@NonNull LinearLayout rootView,
                                   @NonNull View activityReadLineLeft, @NonNull View activityReadLineRight,
                                   @NonNull LinearLayout activityReadPurchase,
                                   @NonNull LinearLayout activityReadPurchaseHavemoney,
                                   @NonNull BorderTextView activityReadPurchaseOne,
                                   @NonNull BorderTextView activityReadPurchaseSome,
                                   @NonNull TextView activityReadSupport) {
        this.rootView = rootView;
        this.activityReadLineLeft = activityReadLineLeft;
        this.activityReadLineRight = activityReadLineRight;
        this.activityReadPurchase = activityReadPurchase;
        this.activityReadPurchaseHavemoney = activityReadPurchaseHavemoney;
        this.activityReadPurchaseOne = activityReadPurchaseOne;
        this.activityReadPurchaseSome = activityReadPurchaseSome;
        this.activityReadSupport = activityReadSupport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No-parent form: the root comes back detached, and layout attributes on the root element that
     * need a parent are not applied.
     */
    @NonNull
    public static ActivityReadBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never attaches during inflation. When attachToParent is true, the root is added to parent
     * afterwards with addView, so parent must be non-null in that case.
     */
    @NonNull
    public static ActivityReadBuyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_read_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadBuyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each lookup stores its id first, so a break leaves id naming the view that was null. If
        // several are missing, only the earliest in this order is reported.
        missingId: {
            id = R.id.activity_read_line_left;
            View activityReadLineLeft = ViewBindings.findChildViewById(rootView, id);
            if (activityReadLineLeft == null) {
                break missingId;
            }

            id = R.id.activity_read_line_right;
            View activityReadLineRight = ViewBindings.findChildViewById(rootView, id);
            if (activityReadLineRight == null) {
                break missingId;
            }

            // Found by cast, not by id, because findChildViewById looks only at descendants of the
            // root; a root that is not a LinearLayout fails here.
            LinearLayout activityReadPurchase = (LinearLayout) rootView;

            id = R.id.activity_read_purchase_havemoney;
            LinearLayout activityReadPurchaseHavemoney = ViewBindings.findChildViewById(rootView, id);
            if (activityReadPurchaseHavemoney == null) {
                break missingId;
            }

            id = R.id.activity_read_purchase_one;
            BorderTextView activityReadPurchaseOne = ViewBindings.findChildViewById(rootView, id);
            if (activityReadPurchaseOne == null) {
                break missingId;
            }

            id = R.id.activity_read_purchase_some;
            BorderTextView activityReadPurchaseSome = ViewBindings.findChildViewById(rootView, id);
            if (activityReadPurchaseSome == null) {
                break missingId;
            }

            id = R.id.activity_read_support;
            TextView activityReadSupport = ViewBindings.findChildViewById(rootView, id);
            if (activityReadSupport == null) {
                break missingId;
            }

            return new ActivityReadBuyBinding((LinearLayout) rootView, activityReadLineLeft,
                    activityReadLineRight, activityReadPurchase, activityReadPurchaseHavemoney,
                    activityReadPurchaseOne, activityReadPurchaseSome, activityReadSupport);
        }
        // Example: with activity_read_support missing, all earlier lookups pass and the message
        // ends with "com.brilavan.lite:id/activity_read_support".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
