/*
 * Opens LoginActivity from the given context through gotoLogin; the class holds no state.
 */
package com.brilavan.lite.ui.utils;

import android.content.Context;
import android.content.Intent;

import com.brilavan.lite.ui.activity.LoginActivity;

public class LoginTypeJudge {
    public LoginTypeJudge() {
    }

    public void gotoLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}
