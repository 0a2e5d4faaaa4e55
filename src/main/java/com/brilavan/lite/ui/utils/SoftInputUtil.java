/*
 * Shows and hides the on-screen keyboard for an EditText through the system InputMethodManager,
 * either at once or after a short delay.
 */
package com.brilavan.lite.ui.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class SoftInputUtil {
    public static void hideSoftInput(Context activity,EditText inputEdit) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
    }

    public static void showSoftInput(Context activity,EditText inputEdit) {
        // Focus is requested first so that the keyboard attaches to this field.
        inputEdit.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(inputEdit, 0);
    }

    public static void showSoftInputFrom(EditText inputEdit) {
        inputEdit.selectAll();
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();
        // The show request runs 300 ms later on a Timer thread, after the field has been made
        // focusable and asked for focus. All its text is selected first, so typing replaces it.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) inputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(inputEdit, 0);
            }
        }, 300);
    }
}
