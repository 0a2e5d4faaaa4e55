/*
 * Shows a single full-screen view with an image background; each tap spins the view one full turn.
 */
package com.brilavan.lite.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import com.brilavan.lite.R;

public class TestA extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = new View(this);
        view.setBackgroundResource(R.mipmap.activity_home_mine_normal);
        setContentView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationSet as = new AnimationSet(true);
                // Rotates 0 to 360 degrees around the view's own centre, given as 0.5 of its width
                // and height.
                Animation a = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
                // Each spin lasts 800 ms; tapping again restarts the animation from 0.
                a.setDuration(800);
                //用AnimationSet添加动画
                as.addAnimation(a);
                //用View.startAnimation()执行动画
                view.startAnimation(as);
            }
        });
    }
}
