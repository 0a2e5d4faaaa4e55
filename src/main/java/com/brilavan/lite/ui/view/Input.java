package com.brilavan.lite.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class Input {
    private static Input input;

    public static Input getInstance() {
        if (input == null) {
            input = new Input();
        }
        return input;
    }

    /**
     * True while the keyboard covers more than a quarter of the window's height.
     */
    public boolean isKeyboardVisible(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int height = decorView.getHeight();
        return height - visible.bottom > height / 4;
    }

    /**
     * Hides the keyboard that the view's window shows.
     */
    public void hindInput(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
