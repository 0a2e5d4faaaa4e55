/*
 * A transparent activity that logs its launch under the "hyper_push" tag and finishes immediately
 * in onCreate.
 */
package com.brilavan.lite.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.utils.MyToast;

public class PendingIntentActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_transparent);
        MyToast.Log("hyper_push", "PendingIntentActivity");
        finish();
    }
}
