/*
 * Adds a placeholder layout to a parent container for a while and hides the real content, then
 * after a delay removes the placeholder and shows the content again. Configuration goes through
 * the Builder, whose methods act on the single static skeletonView and return the shared static
 * builder. newInstance must therefore come first, and a second newInstance replaces the view the
 * other calls configure. show and hide mirror each other: what show hides or adds, the handler
 * message shows again or removes.
 */
package com.brilavan.lite.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

public class SkeletonView extends FrameLayout {
    /**
     * Holds the view most recently created by Builder.newInstance; every builder call acts on it.
     */
    public static SkeletonView skeletonView;

    public SkeletonView(Context context) {
        super(context);
        this.context=context;
    }
    private View temroot;
    private final Context context;
    private View root;
    private View realroot;
    private View extraView;

    private void load(View root){
         this.root=root;
    }
    private void setRealRootView(View root){
        this.realroot=root;
    }
    private void setExtraView(View root){
        this.extraView=root;
    }

    private void setTemHide(View root){
        this.temroot=root;
    }
    private void setTemListHide(List<View> root){
        this.listHide=root;
    }
    private void setRootView(View root){
        this.rootView =root;
    }

    private List<View> listHide;
    /**
     * Hidden in addition to either listHide or temroot.
     */
    private View rootView;
    private void show() {
        if (rootView != null) {
            rootView.setVisibility(GONE);
        }
        // A non-empty listHide takes precedence; temroot is hidden only when the list is null or
        // empty.
        if (listHide != null&&listHide.size()>0) {

            for (View view : listHide) {
                view.setVisibility(GONE);
            }

        } else if(temroot!=null){
            temroot.setVisibility(GONE);
        }

        // The -1, -1 arguments are MATCH_PARENT for width and height. A realroot that is neither a
        // RelativeLayout nor a ConstraintLayout is cast to LinearLayout, so the container must be
        // one of these three.
        if (realroot instanceof RelativeLayout) {
            ((RelativeLayout) realroot).addView(root, -1, -1);
        } else if (realroot instanceof ConstraintLayout) {

            ((ConstraintLayout) realroot).addView(root, -1, -1);
        } else {
            ((LinearLayout) realroot).addView(root, -1, -1);
        }
        // extraView is added with default layout params, and the cast requires realroot to be a
        // RelativeLayout whenever extraView is set.
        if(extraView!=null){
            ((RelativeLayout)realroot).addView(extraView);
        }

    }


    private void hide(int delayMillis){
        // Even a delay of 0 goes through the message queue, so the placeholder is removed only
        // after the current work on this thread finishes.
        handler.sendEmptyMessageDelayed(1,delayMillis);
    }
    /**
     * Bound to the Looper of the thread that constructs the view, which must have one.
     */
    Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(extraView!=null){
                ((RelativeLayout)realroot).removeView(extraView);
            }
                // Removal uses the same container-type choice as show, so realroot must still be
                // the container that received root.
                if (realroot instanceof RelativeLayout) {
                    ((RelativeLayout) realroot).removeView(root);
                } else if (realroot instanceof ConstraintLayout) {
                    ((ConstraintLayout) realroot).removeView(root);
                }else {
                    ((LinearLayout) realroot).removeView(root);
                }
                if (rootView != null) {
                    rootView.setVisibility(VISIBLE);

                }
            // Shows again the views that show hid, with the same precedence of listHide over
            // temroot.
            if (listHide != null&&listHide.size()>0) {

                for (View view : listHide) {
                    view.setVisibility(VISIBLE);
                }

            } else if(temroot!=null){
                temroot.setVisibility(VISIBLE);
            }
            return false;
        }
    });


    public static class Builder {
        /**
         * Shared builder that every method, newInstance included, returns.
         */
        public static Builder instance = new Builder();
        public static Builder newInstance(Context context) {
            skeletonView = new SkeletonView(context);
            return instance;
        }

        public SkeletonView build() {
            return skeletonView;
        }

        Context context;



        public Builder load(View view){
            skeletonView.load(view);
            return instance;
        }
        public Builder setRealRootView(View rootView){
            skeletonView.setRealRootView(rootView);
            return instance;
        }

        public Builder setExtraView(View rootView){
            skeletonView.setExtraView(rootView);
            return instance;
        }
        public Builder setTemHide(View rootView){
            skeletonView.setTemHide(rootView);
            return instance;
        }

        public Builder setRootView(View rootView){
            skeletonView.setRootView(rootView);
            return instance;
        }
        public Builder setTemListHide(List<View> view){
            skeletonView.setTemListHide(view);
            return instance;
        }



        public Builder show() {
            skeletonView.show();
            return instance;
        }
        public Builder hide(int delayMillis) {
            skeletonView.hide(delayMillis);
            return instance;
        }





        /**
         * A builder made this way keeps the context, but its methods still act on the static
         * skeletonView and return instance rather than this builder.
         */
        public Builder(Context context) {
            this.context = context;
        }

        private Builder() {
        }


    }


}
