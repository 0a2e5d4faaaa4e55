/*
 * A RecyclerView that tracks, in a public static flag, whether a touch gesture is under way. Down
 * and move set the flag, up and cancel clear it, and each event is logged. The event then goes
 * unchanged to RecyclerView. Being static, the flag is shared by every instance.
 */
package com.brilavan.lite.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRecycleView extends RecyclerView {
    public static boolean flag = false; // whether a touch gesture is in progress


    public BaseRecycleView(@NonNull Context context) {
        super(context);
    }

    public BaseRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The raw action is not masked, so pointer events leave flag unchanged; a cancel ends the
        // gesture like an up.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d("BaseRecycleView", "ACTION_DOWN: " + flag);
                flag = true;
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d("BaseRecycleView", "ACTION_MOVE: " + flag);
                flag = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel is logged under the ACTION_UP label too.
                Log.d("BaseRecycleView", "ACTION_UP: " + flag);
                flag = false;
        }
        // Always delegates, so scrolling and the return value stay RecyclerView's own.
        return super.onTouchEvent(e);
    }

}
