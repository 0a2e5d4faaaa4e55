package com.brilavan.lite.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * One option of a filter row in the list headers. It carries the request field of its row and
 * the row's number.
 */
public class MyRadioButton extends AppCompatRadioButton {
    private String field;
    private int raw;

    public MyRadioButton(Context context) {
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getField() {
        return field;
    }

    public void setfield(String field) {
        this.field = field;
    }

    public void setRaw(int raw) {
        this.raw = raw;
    }
}
