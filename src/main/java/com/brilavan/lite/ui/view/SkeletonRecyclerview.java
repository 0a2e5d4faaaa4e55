/*
 * Shows a placeholder adapter in an SCRecyclerView while real data loads, then swaps the real
 * adapter back in. State is filled through the Builder, whose setters forward to private fields,
 * so setRecycler, setitemView and setCount must run before show. The adapter must be set, through
 * the Builder or the public show, before hide. hide either swaps at once or defers the swap to a
 * Handler message, and only the deferred path restores temView and runs the stored Runnable.
 */
package com.brilavan.lite.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavan.lite.base.BWNApplication;
import com.brilavan.lite.ui.adapter.SkeletonRecyclerviewAdapter;
import com.brilavan.lite.ui.view.screcyclerview.SCRecyclerView;

public class SkeletonRecyclerview extends FrameLayout {
    private SCRecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    @LayoutRes
    private int itemview;
    private int count;
    private View temView;
    private boolean suppressLayout=false;
    private boolean isNoMore;

    public SkeletonRecyclerview(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    /**
     * Hides temView while the placeholder is up and, when requested, freezes the recycler's
     * layout; the freeze is skipped while a layout pass is being computed.
     */
    private void show() {

        if(temView!=null){
            temView.setVisibility(GONE);
        }

        recyclerView.setAdapter(new SkeletonRecyclerviewAdapter(context,itemview,count));

        if (!recyclerView.isComputingLayout()&& suppressLayout) {
            recyclerView.suppressLayout(true);
        }
    }
    /**
     * Bound to the Looper of the constructing thread, so the view must be built on a thread that
     * has one; the message body runs on that thread after the delay.
     */
    Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Uses the isNoMore value current when the message arrives, so setIsNoMore can still
            // change it during the delay.
            recyclerView.setAdapter(adapter,isNoMore);
            if(temView!=null){
                temView.setVisibility(VISIBLE);
            }
            if(temView!=null){
                temView.setVisibility(VISIBLE);
            }
            if(runnable!=null){
                runnable.run();
            }
            return false;
        }
    });

    /**
     * A delay of 0 swaps synchronously and returns early, so temView stays hidden and the runnable
     * does not run; any other delay goes through the handler.
     */
    public void hide(int delay,boolean isNoMore){
        this.isNoMore=isNoMore;
        if(delay==0){
            recyclerView.setAdapter(adapter,isNoMore);
            return;
        }
        handler.sendEmptyMessageDelayed(1,delay);
    }
    public void setIsNoMore(boolean isNoMore){
        this.isNoMore=isNoMore;
    }
    private final Context context;
    private Runnable runnable;
    public void setRunnable(Runnable runnable){
        this.runnable=runnable;
    }
    /**
     * Puts up the placeholder at once without hiding temView, suppressing layout or storing
     * itemview and count, so a later private show() still uses the Builder values.
     */
    public void show(SCRecyclerView recyclerView, @LayoutRes int itemview, int count, RecyclerView.Adapter adapter) {
        this.adapter=adapter;
        this.recyclerView=recyclerView;
       recyclerView.setAdapter(new SkeletonRecyclerviewAdapter(context,itemview,count));
    }



    private void setRecycler(SCRecyclerView recyclerView) {
        this.recyclerView=recyclerView;
    }

    private void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter=adapter;
    }

    private void setitemView(@LayoutRes int itemview) {
        this.itemview=itemview;
    }

    private void setCount(int count) {
        this.count=count;
    }

    private void setTemView(View tem) {
        this.temView =tem;
    }

    private void setsuppressLayout(boolean suppressLayout) {

        this.suppressLayout=suppressLayout;
    }

    public static class Builder {
        public SkeletonRecyclerview skeletonRecyclerview;

        /**
         * Must be the first builder call, since every other builder method uses
         * skeletonRecyclerview; each call replaces the view with a new one on the application
         * context.
         */
        public Builder newInstance() {
            skeletonRecyclerview = new SkeletonRecyclerview(BWNApplication.applicationContext);
            return this;
        }

        public SkeletonRecyclerview build() {
            return skeletonRecyclerview;
        }

        public Builder setAdapter(RecyclerView.Adapter adapter) {
            skeletonRecyclerview.setAdapter(adapter);
            return this;
        }

        public Builder setsuppressLayout(boolean suppressLayout) {
            skeletonRecyclerview.setsuppressLayout(suppressLayout);
            return this;
        }
        public Builder setTemView(View tem) {
            skeletonRecyclerview.setTemView(tem);
            return this;
        }

        /**
         * Always passes isNoMore false; call the view's own hide for other values.
         */
        public Builder hide(int time) {
            skeletonRecyclerview.hide(time,false);
            return this;
        }


        public Builder setitemView(@LayoutRes int itemview) {
            skeletonRecyclerview.setitemView(itemview);
            return this;
        }

        public Builder setCount(int count) {
            skeletonRecyclerview.setCount(count);
            return this;
        }

        public Builder show() {
            skeletonRecyclerview.show();
            return this;
        }

        public Builder setRecycler(SCRecyclerView recyclerView) {
            skeletonRecyclerview.setRecycler(recyclerView);
            return this;
        }

    }


}
