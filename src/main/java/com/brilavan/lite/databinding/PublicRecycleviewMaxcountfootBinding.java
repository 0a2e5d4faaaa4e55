package com.brilavan.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilavan.lite.R;

/**
 * ViewBinding class for the public_recycleview_maxcountfoot.xml layout file.
 */
public final class PublicRecycleviewMaxcountfootBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Resolved from a descendant of the root, never from the root itself.
     */
    @NonNull
    public final TextView activityRecycleviewMaxfoot;

    /**
     * Use the static factory methods to create new instances.
     */
    private PublicRecycleviewMaxcountfootBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView activityRecycleviewMaxfoot) {
        this.rootView = rootView;
        this.activityRecycleviewMaxfoot = activityRecycleviewMaxfoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and returns a new instance of this view binding without a parent.
     *
     * @return A new instance of this binding class.
     */
    @NonNull
    public static PublicRecycleviewMaxcountfootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and returns a new instance of this view binding.
     *
     * @param inflater The inflater used to instantiate the returned view.
     * @param parent An optional parent to be used for the inflated view's layout params.
     * @param attachToParent whether the root of the inflated hierarchy should be attached to
     *     parent.
     *
     * @return A new instance of this binding class.
     */
    @NonNull
    public static PublicRecycleviewMaxcountfootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done separately so bind always
        // receives this layout's root.
        View root = inflater.inflate(R.layout.public_recycleview_maxcountfoot, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given <code>View</code> to a new instance of this class.
     *
     * @param rootView The view to bind to.
     *
     * @return A new instance.
     *
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static PublicRecycleviewMaxcountfootBinding bind(@NonNull View rootView) {
        int id;
        // id records which lookup failed, and getResourceName turns it into the resource's full
        // name for the exception message.
        missingId: {
            id = R.id.activity_recycleview_maxfoot;
            // Only descendants of rootView are searched, so a root view carrying this ID would not
            // be found.
            TextView activityRecycleviewMaxfoot = ViewBindings.findChildViewById(rootView, id);
            if (activityRecycleviewMaxfoot == null) {
                break missingId;
            }

            // The cast runs only after the child was found, so a missing child is reported before
            // a root of the wrong type could throw ClassCastException.
            return new PublicRecycleviewMaxcountfootBinding((RelativeLayout) rootView, activityRecycleviewMaxfoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
