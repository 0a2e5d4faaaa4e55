/*
 * Reads android:maxLength from the raw attributes and, when it is present, installs a LengthFilter
 * that also shows a toast whenever it shortens input. The one-argument constructor has no
 * attributes, so it sets no filter.
 */
package com.brilavan.lite.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.utils.LanguageUtil;

/**
 * EditText for comments and feedback: with android:maxLength set, input past the limit is cut at
 * the limit and the "too long" hint (app_comment_maxlength) is shown.
 */
public class EditTextMaxLength extends AppCompatEditText {

    public EditTextMaxLength(Context context) {
        super(context);
    }

    public EditTextMaxLength(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EditTextMaxLength(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Yields -1 when the attribute is absent, which leaves the default filters alone.
        int maxLength = attrs == null ? -1 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", -1);
        if (maxLength >= 0) {
            // setFilters replaces the whole filter array, including any length filter the
            // superclass built from the same attribute.
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    CharSequence result = super.filter(source, start, end, dest, dstart, dend);
                    // LengthFilter returns null when the edit fits as typed. Example: limit 10, 8
                    // characters present, pasting 5 keeps 2 and shows the toast.
                    if (result != null) {
                        // The cast needs the view's context to be an Activity.
                        MyToast.ToashError((Activity) getContext(), LanguageUtil.getString(getContext(), R.string.app_comment_maxlength));
                    }
                    return result;
                }
            }});
        }
    }
}
