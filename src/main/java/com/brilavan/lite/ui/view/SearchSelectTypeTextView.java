/*
 * A text view that carries a content type number and a selection flag with its text; both are
 * public fields that callers read and change directly.
 */
package com.brilavan.lite.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class SearchSelectTypeTextView extends AppCompatTextView {
    public int content_type;
    public boolean isSelect;

    /**
     * Only this constructor sets the two fields; views built from XML or through the other
     * constructors start with content_type 0 and isSelect false.
     */
    public SearchSelectTypeTextView(Context context, boolean isSelect, int content_type) {
        super(context);
        this.content_type = content_type;
        this.isSelect = isSelect;
    }


    public SearchSelectTypeTextView(@NonNull Context context) {
        super(context);
    }

    public SearchSelectTypeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchSelectTypeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
