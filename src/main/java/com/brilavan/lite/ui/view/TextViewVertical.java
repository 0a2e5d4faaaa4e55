/*
 * Stacks text one character per line when the app language is "zh" by rebuilding it with a newline
 * after every character before handing it to AppCompatTextView. In any other language, and for
 * null or empty text, the text is set unchanged.
 */
package com.brilavan.lite.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brilavan.lite.utils.LanguageUtil;

/**
 * 用于文本竖排显示的控件
 */
public class TextViewVertical extends AppCompatTextView {

    public TextViewVertical(Context context) {
        super(context);
    }

    public TextViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 对外提供的设置文本的方法，中文环境下在每个字符后添加换行符再渲染
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        // 检查内容是否为空
        if (text == null || "".contentEquals(text) || text.length() == 0) {
            // Null or empty text is passed straight to super, so the view is cleared.
            super.setText(text, type);
            return;
        }

        String language = LanguageUtil.getLanguage(getContext());
        if (language.equals("zh")) {
            //存储全部文本
            StringBuffer stringBuffer = new StringBuffer();
            int length = text.length();
            for (int index = 0; index < length; index++) {
                // Each char is followed by a newline, so ab becomes a, newline, b, newline; the
                // rebuilt text is plain, so spans on the input are not carried over.
                stringBuffer.append(text.toString().subSequence(index, index + 1));
                stringBuffer.append("\n");
            }
            super.setText(stringBuffer, type);
        }else {
            super.setText(text, type);
        }
    }
}
