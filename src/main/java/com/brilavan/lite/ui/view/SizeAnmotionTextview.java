/*
 * A text view whose helpers take a message with "###" markers, build the display string and apply
 * color, size or relative-size spans through TextStyleUtils. setMyText with a type decides how the
 * marked parts are laid out. The other helpers span a range the caller gives, and setMyText
 * without a type shrinks a leading dollar sign. Sizes passed to the one-argument setTextSize are
 * read as dp.
 */
package com.brilavan.lite.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.brilavan.lite.R;
import com.brilavan.lite.ui.utils.TextStyleUtils;

public class SizeAnmotionTextview extends AppCompatTextView {


    public SizeAnmotionTextview(Context context) {
        super(context);
    }


    /**
     * Inserts a space after a leading dollar sign, turning "$12" into "$ 12"; other strings come
     * back unchanged. str must not be null.
     */
    public static String set$(String str) {
        String result = str;
        if (str.startsWith("$")) {
            result = "$ " + str.substring(1);
        }

        return result;

    }


    public SizeAnmotionTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Records the type last passed to setMyText.
     */
    int styleType;

    public void setMyText(Activity argHost, String argMessage, int type, int color, int argMessageColor) {
        if (argMessage != null) {
            styleType = type;
            // Type 8 does not split the message: the markers are stripped, and their presence only
            // switches the color from gray to red.
            if (type == 8) {
                if (argMessage.contains("###")) {
                    argMessage = argMessage.replace("###", "");
                    this.setTextColor(Color.RED);
                } else {
                    this.setTextColor(Color.GRAY);
                }
                this.setText(argMessage);
                return;
            }
            // String.split drops trailing empty parts, so "abc###" yields one part and is shown
            // unchanged by the check below, markers included.
            String[] mStrs = argMessage.split("###");
            if (mStrs.length < 2) {

                setText(argMessage);
                return;
            }
            if (type == 1) {

                // Two parts are joined with a space and colored from the end of the first part:
                // "Total###5" becomes "Total 5", with the span covering 5..7, space included.
                if (mStrs.length == 2) {
                    String newMessage = mStrs[0] + " " + mStrs[1];
                    new TextStyleUtils(argHost, newMessage, this)
                            .setColorSpan(color, mStrs[0].length(),
                                    newMessage.length()).setSpanner();
                    // With argMessageColor 1, a second TextStyleUtils pass is built over the same
                    // string, adding a size span of 16 along with the color on the same range.
                    if (argMessageColor == 1) {
                        new TextStyleUtils(argHost, newMessage, this)
                                .setSizeSpan(16, mStrs[0].length(),
                                        newMessage.length())
                                .setColorSpan(color, mStrs[0].length(),
                                        newMessage.length()).setSpanner();
                    }
                } else {

                    // Three or more parts are joined without spaces and only the middle part is
                    // colored; parts after the third are dropped. "Pay ###$5### now" gives "Pay $5
                    // now" with the span on 4..6.
                    String newMessage = mStrs[0] + mStrs[1] + mStrs[2];

                    new TextStyleUtils(argHost, newMessage, this)
                            .setColorSpan(color, mStrs[0].length(),
                                    (mStrs[0].length() + mStrs[1].length())).setSpanner();

                    if (argMessageColor == 1) {
                        new TextStyleUtils(argHost, newMessage, this)
                                .setSizeSpan(16, mStrs[0].length(),
                                        (mStrs[0].length() + mStrs[1].length()))
                                .setColorSpan(color, mStrs[0].length(),
                                        (mStrs[0].length() + mStrs[1].length())).setSpanner();
                    }
                }
            } else if (type == 2 || type == 3) {

                if (mStrs.length >= 3) {
                    // The first part is dropped and the span starts at 0 and covers the second
                    // part; with exactly two parts nothing is applied and the view keeps its
                    // previous text.
                    String newMessage = mStrs[1] + mStrs[2];
                    new TextStyleUtils(argHost, newMessage, this)
                            .setRelativeSizeSpan(2f, 1, 0, mStrs[1].length()).setSpanner();
                }
            } else if (type == 4) {

                // Only exactly three parts are styled, with the middle one colored; other part
                // counts, like any type not handled here, leave the text untouched.
                if (mStrs.length == 3) {
                    String newMessage = mStrs[0] + mStrs[1] + mStrs[2];
                    new TextStyleUtils(argHost, newMessage, this)
                            .setColorSpan(color, mStrs[0].length(),
                                    (mStrs[0].length() + mStrs[1].length())).setSpanner();
                }
            }
        }
    }

    public static void setMainColor(TextView textView, Activity argHost, String argMessage, int start, int end) {
        if (argMessage != null) {
            // Colors start..end of the given message with the app's main color; the indexes must
            // fit within argMessage.
            new TextStyleUtils(argHost, argMessage, textView)
                    .setColorSpan(ContextCompat.getColor(argHost, R.color.main_color), start, end).setSpanner();
        }
    }

    public void setMainColorSize(Activity argHost, String argMessage, String packCount, int start, int end) {
        if (argMessage != null) {
            // Applies the main color and a callback span carrying packCount to the same start..end
            // range.
            new TextStyleUtils(argHost, argMessage, this)
                    .setColorSpan(ContextCompat.getColor(argHost, R.color.main_color), start, end)
                    .setCallBackSpan(7, packCount, start, end)
                    .setSpanner();
        }
    }

    public void setMyText(Activity argHost, String argMessage) {

        if (argMessage != null) {
            String newMessage = argMessage;
            // A leading "$" is spaced out first, so the 0..1 range below covers only the dollar
            // sign: "$9.99" becomes "$ 9.99" with the "$" at 0.9 size. Without a "$", the first
            // character is shrunk.
            if (newMessage.startsWith("$")) {
                newMessage = set$(newMessage);
            }
            setRelativeSize(argHost, newMessage, 0, 1);
        }

    }

    public void setRelativeSize(Activity argHost, String argMessage, int start, int end) {
        if (argMessage != null) {
            new TextStyleUtils(argHost, argMessage, this)
                    .setRelativeSizeSpan(0.9f, start, end).setSpanner();
        }
    }

    @Override
    public void setTextSize(float size) {
        // TextView.setTextSize(float) normally uses sp; routing through COMPLEX_UNIT_DIP means
        // these sizes do not follow the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }
}
